/*
 * Checks under Robolectric that the bus's observable for one type, tied to an activity, receives
 * only posts of that type and stops receiving once that activity is destroyed.
 */
package com.gallerel.mybase.utils;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RxBusNewTest {

    @Test
    public void deliversEventsOfItsTypeUntilTheOwnerIsDestroyed() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        List<String> received = new ArrayList<>();
        RxBusNew.getInstance().toObservable(controller.get(), String.class).subscribe(received::add);

        RxBusNew.getInstance().post("refresh_income");
        // An Integer post, which the String subscription must not receive.
        RxBusNew.getInstance().post(42);
        // Ends the activity's lifecycle so the subscription tied to it stops before the next post.
        controller.pause().stop().destroy();
        RxBusNew.getInstance().post("after destroy");

        // Only the String posted while the activity was alive may arrive.
        assertEquals(List.of("refresh_income"), received);
    }
}
