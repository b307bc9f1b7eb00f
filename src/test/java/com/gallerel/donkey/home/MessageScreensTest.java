/*
 * Exercises the message center under Robolectric against HomeServer. The announcement list loads
 * first and the message list is opened by a click. Read state is checked directly in the server's
 * messages table through unread, which lets the tests wait on the server-side effects of clicks.
 * The last test seeds extra announcements to cross a page boundary and checks that loading past
 * the last page leaves the list as it was.
 */
package com.gallerel.donkey.home;

import static com.gallerel.donkey.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallerel.donkey.R;
import com.gallerel.donkey.Screens;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.viewU.acivity.MessageActivity;
import com.gallerel.donkey.viewU.acivity.MessageDetailActivity;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Messages and announcements (MessageActivity) and one message (MessageDetailActivity). */
@RunWith(RobolectricTestRunner.class)
public class MessageScreensTest {

    @Before
    public void setUp() throws Exception {
        HomeServer.start();
        HomeServer.logIn();
    }

    @After
    public void tearDown() {
        HomeServer.stop();
    }

    /**
     * Opens MessageActivity with the title extra MainActivity passes, then waits until the
     * announcement list has its two rows, so each test starts from a loaded screen.
     */
    private MessageActivity open() throws Exception {
        MessageActivity a = Robolectric.buildActivity(MessageActivity.class,
                new Intent(App.context, MessageActivity.class).putExtra("title", "MainActivity")).setup().get();
        RecyclerView notices = a.findViewById(R.id.rl_finschool_video2);
        until(() -> notices.getAdapter().getItemCount() == 2);
        return a;
    }

    /**
     * Counts rows of the given type that agent 1001 has not read: announcements (type "1") count
     * for everyone, other types only when agentId is 1001. The read check is a substring test on
     * the readBy array's JSON text, so any entry containing 1001 counts as read.
     */
    private static int unread(String type) {
        int n = 0;
        for (com.google.gson.JsonElement e : HomeServer.server.state().table("messages")) {
            JsonObject m = e.getAsJsonObject();
            boolean mine = "1".equals(type) || "1001".equals(m.get("agentId").getAsString());
            if (type.equals(m.get("type").getAsString()) && mine && !m.getAsJsonArray("readBy").toString().contains("1001")) n++;
        }
        return n;
    }

    @Test
    public void readingAMessageMarksItReadAndOpensItsDetail() throws Exception {
        MessageActivity a = open();
        // Before anything is opened, the badges show two unread announcements and one unread
        // message.
        assertEquals("2", ((TextView) a.findViewById(R.id.tv_gmessange_num)).getText().toString());
        assertEquals("1", ((TextView) a.findViewById(R.id.tv_messange_num)).getText().toString());

        // Switching to the message tab loads the second list and shows its refresh layout.
        a.findViewById(R.id.ll_success).performClick();
        RecyclerView messages = a.findViewById(R.id.rl_finschool_video);
        until(() -> messages.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, a.findViewById(R.id.refreshlayout_video).getVisibility());
        // A layout pass is needed before view holders exist to be clicked.
        messages.measure(0, 0);
        messages.layout(0, 0, 1080, 1800);
        messages.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("订单已审核", detail.getStringExtra("title"));
        // The message badge is hidden as soon as the message is opened, while the server's read
        // mark is awaited separately below.
        assertEquals(View.GONE, a.findViewById(R.id.tv_messange_num).getVisibility());
        until(() -> unread("0") == 0);

        MessageDetailActivity d = Robolectric.buildActivity(MessageDetailActivity.class, detail).setup().get();
        assertEquals("您推广的招商银行信用卡订单已审核通过", ((TextView) d.findViewById(R.id.tv_content)).getText().toString());
        // The expected text is built with the same pattern in the JVM default time zone rather
        // than written out, so the check does not depend on where the test runs.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(1765990800000L)),
                ((TextView) d.findViewById(R.id.tv_timestamp)).getText().toString());
    }

    @Test
    public void markAllReadActsOnTheAnnouncementsShownFirst() throws Exception {
        MessageActivity a = open();
        // Mark-all-read acts on the announcements shown first: type 1 is cleared and the one
        // unread message of type 0 is left.
        a.findViewById(R.id.tv_title_right).performClick();
        until(() -> unread("1") == 0);
        assertEquals(1, unread("0"));
    }

    @Test
    public void loadingMorePastTheLastPageAddsNothing() throws Exception {
        // Adds ten announcements with ids 100 to 109 and createTime values just below one another;
        // with the two seeded ones that makes twelve.
        for (int i = 0; i < 10; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("id", "10" + i);
            m.addProperty("type", "1");
            m.addProperty("agentId", "");
            m.addProperty("title", "公告" + i);
            m.addProperty("content", "内容" + i);
            m.addProperty("createTime", 1765000000000L - i);
            m.add("readBy", new com.google.gson.JsonArray());
            HomeServer.server.state().table("messages").add(m);
        }
        MessageActivity a = Robolectric.buildActivity(MessageActivity.class,
                new Intent(App.context, MessageActivity.class).putExtra("title", "MainActivity")).setup().get();
        RecyclerView notices = a.findViewById(R.id.rl_finschool_video2);
        // The first page shows ten of the twelve, and one load-more brings in the remaining two.
        until(() -> notices.getAdapter().getItemCount() == 10);
        SmartRefreshLayout refresh = a.findViewById(R.id.refreshlayout_video2);
        refresh.autoLoadMore();
        until(() -> notices.getAdapter().getItemCount() == 12);
        // A second load finds nothing more; settle lets pending work finish before checking that
        // the count stays at 12 and the empty view is not shown.
        refresh.autoLoadMore();
        Screens.settle();
        assertEquals(12, notices.getAdapter().getItemCount());
        assertTrue(a.findViewById(R.id.empty_ll_layout).getVisibility() != View.VISIBLE);
    }
}
