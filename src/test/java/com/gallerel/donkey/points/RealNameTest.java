/*
 * Exercises three identity flows: real-name verification on CertificationActivity, the two-step
 * RealNameAuthen screens, and confirming identity before resetting the pay password. It checks
 * toasts for rejected input, and checks the agent row the server stores for accepted input. Each
 * test logs in its own agent. 13000000000 is used for verification, and 13800000001, whose row
 * carries idno and bankCard, is used for the password reset. The front-photo test stands in for
 * the camera and crop steps by writing a real file and feeding activity results back.
 */
package com.gallerel.donkey.points;

import static com.gallerel.donkey.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.gallerel.donkey.R;
import com.gallerel.donkey.Screens;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.gallerel.donkey.viewU.acivity.CertificationActivity;
import com.gallerel.donkey.viewU.acivity.MessageConfirmActivity;
import com.gallerel.donkey.viewU.acivity.WithDrawInfoActivity;
import com.gallerel.donkey.viewU.recent.view.activity.RealNameAuthenActivity;
import com.gallerel.donkey.viewU.recent.view.activity.RealNameAuthenTwoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Real-name verification with a pay password, and resetting the pay password after confirming the identity. */
@RunWith(RobolectricTestRunner.class)
public class RealNameTest {

    /**
     * There is no login here, because each test picks the agent it needs.
     */
    @Before
    public void setUp() throws Exception {
        PointsServer.start();
    }

    @After
    public void tearDown() {
        PointsServer.stop();
    }

    /**
     * Sets an EditText found by id, for screens whose fields have known ids.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void certificationChecksTheIdCardThenVerifiesTheAgent() throws Exception {
        PointsServer.logIn("13000000000");
        CertificationActivity a = Robolectric.buildActivity(CertificationActivity.class,
                new Intent(App.context, CertificationActivity.class)).setup().get();
        type(a, R.id.certification_et_name, "王小明");
        type(a, R.id.certification_et_card, "110105199003071238");
        type(a, R.id.certification_et_bankcard, "6222021234567890123");
        type(a, R.id.resetlogin_et_newpass, "123456");
        type(a, R.id.resetlogin_et_surenewpass, "123456");
        // The ID number is checked before the passwords are compared. Here both passwords match,
        // but the wrong check digit still gets the ID-card toast.
        Screens.click(a.findViewById(R.id.certification_next_btn));
        assertEquals("请填写正确的身份证号", ShadowToast.getTextOfLatestToast());

        type(a, R.id.certification_et_card, "110105199003071239");
        // With the ID fixed, a confirmation that differs from the password is rejected and the
        // screen stays open.
        type(a, R.id.resetlogin_et_surenewpass, "123457");
        Screens.click(a.findViewById(R.id.certification_next_btn));
        assertEquals("两次输入的密码不同", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        type(a, R.id.resetlogin_et_surenewpass, "123456");
        Screens.click(a.findViewById(R.id.certification_next_btn));
        // With every field valid, the screen finishes with RESULT_OK. It also sets the local
        // ISAUTO flag to "1".
        until(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("1", SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISAUTO));
        com.google.gson.JsonObject agent = PointsServer.agent("13000000000");
        assertEquals("王小明", agent.get("truename").getAsString());
        assertEquals("1", agent.get("isauto").getAsString());
        // The server stores payPassword as this fixed string, not the typed digits.
        assertEquals("e14fcd72fc01736928c70c08a0328de5", agent.get("payPassword").getAsString());
    }

    @Test
    public void frontIdPhotoIsTakenThenCropped() throws Exception {
        PointsServer.logIn("13000000000");
        CertificationActivity a = Robolectric.buildActivity(CertificationActivity.class,
                new Intent(App.context, CertificationActivity.class)).setup().get();
        // The permissions are granted before the tap, so the photo dialog can go on to the camera.
        shadowOf(a.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.click(a.findViewById(R.id.certification_rl_frontcard_layout));
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Choosing dialog item 0 starts the camera for a result. Its EXTRA_OUTPUT uri is the path
        // the app reads the photo from afterwards.
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        android.net.Uri shot = camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // No camera runs, so a real 400×300 PNG is written to that path. RESULT_OK then tells the
        // activity the shot exists.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(shot.getPath())) {
            android.graphics.Bitmap.createBitmap(400, 300, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);

        // The camera result leads to the crop screen, which is started for a result and built here
        // from its intent.
        Intent toCrop = shadowOf(a).getNextStartedActivityForResult().intent;
        com.gallerel.donkey.viewU.acivity.CropPhotoActivity crop = Robolectric.buildActivity(
                com.gallerel.donkey.viewU.acivity.CropPhotoActivity.class, toCrop).setup().get();
        crop.findViewById(R.id.tv_crop_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Intent cropped = shadowOf(crop).getResultIntent();
        // The crop result's url extra names the cropped file, which must be non-empty.
        assertTrue(new java.io.File(cropped.getStringExtra("url")).length() > 0);
        // Handing the crop result back starts the upload. Success shows a toast and hides
        // certification_iv_1.
        shadowOf(a).receiveResult(toCrop, Activity.RESULT_OK, cropped);
        until(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, a.findViewById(R.id.certification_iv_1).getVisibility());
    }

    @Test
    public void identityConfirmedThenPayPasswordChanged() throws Exception {
        PointsServer.logIn("13800000001");
        MessageConfirmActivity confirm = Robolectric.buildActivity(MessageConfirmActivity.class,
                new Intent(App.context, MessageConfirmActivity.class)).setup().get();
        type(confirm, R.id.et_name, "张三");
        type(confirm, R.id.et_phonenum, "110101199001011235");
        Screens.click(confirm.findViewById(R.id.but_gotobussiness));
        // The et_phonenum field takes the ID number here. A number differing from the stored idno
        // is refused with "提交信息与原信息不符" (doesn't match the original).
        until(() -> "提交信息与原信息不符".equals(ShadowToast.getTextOfLatestToast()));

        // Using the idno from the agent's server row passes the check. The confirm screen then
        // finishes and starts WithDrawInfoActivity.
        type(confirm, R.id.et_phonenum, PointsServer.agent("13800000001").get("idno").getAsString());
        Screens.click(confirm.findViewById(R.id.but_gotobussiness));
        until(confirm::isFinishing);
        Intent next = shadowOf(confirm).getNextStartedActivity();
        assertEquals(WithDrawInfoActivity.class.getName(), next.getComponent().getClassName());

        WithDrawInfoActivity info = Robolectric.buildActivity(WithDrawInfoActivity.class, next).setup().get();
        type(info, R.id.et_cardno, PointsServer.agent("13800000001").get("bankCard").getAsString());
        type(info, R.id.et_newcode, "654321");
        Screens.click(info.findViewById(R.id.withdraw_btn_next));
        // Giving the stored bank card and a new code changes payPassword on the server to the
        // expected stored form.
        until(() -> "c3a5d5e3db1f84500ea96e43e1d80fe1".equals(PointsServer.agent("13800000001").get("payPassword").getAsString()));
    }

    @Test
    public void twoStepVerificationSendsACodeThenSubmits() throws Exception {
        PointsServer.logIn("13000000000");
        RealNameAuthenActivity one = Robolectric.buildActivity(RealNameAuthenActivity.class,
                new Intent(App.context, RealNameAuthenActivity.class)).setup().get();
        // The fields are found by walking the view tree, not by id. The loop below assumes the
        // order name, ID, card, password, confirmation.
        java.util.List<EditText> fields = new java.util.ArrayList<>();
        editTexts(one.getWindow().getDecorView(), fields);
        // "12a456" goes into the password field at index 3.
        String[] typed = {"王小明", "110105199003071239", "6222021234567890123", "12a456", "123456"};
        for (int i = 0; i < typed.length; i++) fields.get(i).setText(typed[i]);
        View next = one.findViewById(R.id.tv_next);
        // settle lets the screen react to the typed text before next is checked as enabled.
        Screens.settle();
        assertTrue(next.isEnabled());
        next.performClick();
        // A password that isn't six digits is rejected before the two passwords are compared.
        assertEquals("请输入6位数数字密码", ShadowToast.getTextOfLatestToast());
        fields.get(3).setText("123457");
        next.performClick();
        // With 123457 against the confirmation's 123456, the mismatch toast shows.
        assertEquals("请确定两次密码相同", ShadowToast.getTextOfLatestToast());
        fields.get(3).setText("123456");
        next.performClick();
        Intent toTwo = shadowOf(one).getNextStartedActivity();
        // Step one hands the card number to step two in the "card" extra.
        assertEquals("6222021234567890123", toTwo.getStringExtra("card"));

        RealNameAuthenTwoActivity two = Robolectric.buildActivity(RealNameAuthenTwoActivity.class, toTwo).setup().get();
        View submit = two.findViewById(R.id.tv_submit);
        // Submit stays disabled until a code has been entered.
        assertFalse(submit.isEnabled());
        Screens.withText(two.getWindow().getDecorView(), "发送验证码").performClick();
        until(() -> PointsServer.server.lastSmsCode("13000000000") != null);
        type(two, R.id.et_code, PointsServer.server.lastSmsCode("13000000000"));
        until(submit::isEnabled);
        submit.performClick();
        until(two::isFinishing);
        // Finishing step two also finishes step one, so both screens close together.
        assertTrue(one.isFinishing());
        com.google.gson.JsonObject agent = PointsServer.agent("13000000000");
        assertEquals("1", agent.get("isauto").getAsString());
        assertEquals("6222021234567890123", agent.get("bankCard").getAsString());
        assertEquals("e14fcd72fc01736928c70c08a0328de5", agent.get("payPassword").getAsString());
    }

    /**
     * Adds EditTexts depth-first, parent before children. Their order in the list is the order of
     * their views in the tree.
     */
    private static void editTexts(View v, java.util.List<EditText> out) {
        if (v instanceof EditText) out.add((EditText) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) editTexts(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
