/*
 * Covers the account screens against a MineServer logged in as one phone number, which is also
 * stored in shared preferences. Tests build activities from intents, take started intents and
 * results from Robolectric shadows, and check the effects both on screen and in the server's agent
 * rows through agent and field. Several tests first cut the network with Screens.cutOff to get the
 * error toast, then re-point at the server with Screens.pointAt and retry. tearDown resets the
 * RxJava hooks because one test replaces the computation scheduler.
 */
package com.gallerel.donkey.mine;

import static com.gallerel.donkey.mine.MineServer.agent;
import static com.gallerel.donkey.mine.MineServer.field;
import static com.gallerel.donkey.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.gallerel.donkey.R;
import com.gallerel.donkey.Screens;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.gallerel.donkey.viewU.acivity.ChangeBankCardActivity;
import com.gallerel.donkey.viewU.acivity.ChangeLoginPwdActivity;
import com.gallerel.donkey.viewU.acivity.ModifyPhoneActivity;
import com.gallerel.donkey.viewU.acivity.ModifyUserNameActivity;
import com.gallerel.donkey.viewU.acivity.CropPhotoActivity;
import com.gallerel.donkey.viewU.acivity.PersonalInforActivity;
import com.gallerel.donkey.viewU.acivity.PersonalInforActivity2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The profile (name, phone, delete account), the payout card and the login password. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    static final String PHONE = "13800000001";

    @Before
    public void setUp() throws Exception {
        MineServer.start();
        MineServer.logIn(PHONE);
        // The password screen gets no phone extra yet shows the masked number, so the phone is
        // also stored here.
        SharedPreferenceUtil.setSharedStringData(App.context, "phone", PHONE);
    }

    @After
    public void tearDown() {
        // Undoes any scheduler hook a test installed, so the next test gets normal schedulers.
        rx.plugins.RxJavaHooks.reset();
        MineServer.stop();
    }

    /**
     * Builds the profile screen from extras as the caller would pass them: empty header URL, name
     * 张三 and the logged-in phone.
     */
    private static PersonalInforActivity2 profile() {
        return Robolectric.buildActivity(PersonalInforActivity2.class, new Intent(App.context, PersonalInforActivity2.class)
                .putExtra("headerUrl", "").putExtra("userName", "张三").putExtra("trueName", "张三")
                .putExtra("phone", PHONE).putExtra("bindwx", "未绑定").putExtra("isauto", "1")).setup().get();
    }

    @Test
    public void renameComesBackToTheProfile() throws Exception {
        PersonalInforActivity2 p = profile();
        p.findViewById(R.id.personalinfo_rl_username).performClick();
        // The rename screen is started for a result, so its intent comes from the for-result queue
        // and is later used to hand the result back to the profile.
        Intent edit = shadowOf(p).getNextStartedActivityForResult().intent;
        ModifyUserNameActivity m = Robolectric.buildActivity(ModifyUserNameActivity.class, edit).setup().get();
        assertEquals("张三", ((EditText) m.findViewById(R.id.et_username)).getText().toString());
        ((EditText) m.findViewById(R.id.et_username)).setText("张三丰");
        // With the network cut, saving fails with a toast and the screen stays open; after
        // re-pointing, the same click succeeds and finishes the activity.
        Screens.cutOff();
        m.findViewById(R.id.bt_save).performClick();
        until(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
        Screens.pointAt(MineServer.server);
        m.findViewById(R.id.bt_save).performClick();
        until(m::isFinishing);
        assertEquals("张三丰", field(agent(PHONE), "name"));
        // The result is not passed between separately built activities by itself, so the test
        // hands ModifyUserNameActivity's result intent to the profile.
        shadowOf(p).receiveResult(edit, Activity.RESULT_OK, shadowOf(m).getResultIntent());
        assertEquals("张三丰", ((TextView) p.findViewById(R.id.personalinfo_tv_username)).getText().toString());
    }

    @Test
    public void phoneChangeNeedsTheCodeSentToTheNewNumber() throws Exception {
        ModifyPhoneActivity m = Robolectric.buildActivity(ModifyPhoneActivity.class,
                new Intent(App.context, ModifyPhoneActivity.class).putExtra("phone", PHONE)).setup().get();
        // The old number shows its first three and last four digits: 13800000001 becomes
        // 138****0001.
        assertEquals("当前手机号：138****0001", ((TextView) m.findViewById(R.id.tv_old_phone)).getText().toString());
        ((EditText) m.findViewById(R.id.et_new_phone)).setText("13900000003");
        // 13900000003 already belongs to an agent, so the code request is refused with a toast.
        m.findViewById(R.id.tv_sendCode).performClick();
        until(() -> "该手机号已被注册".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) m.findViewById(R.id.et_new_phone)).setText("13811112222");
        m.findViewById(R.id.tv_sendCode).performClick();
        // The server keeps the last SMS code sent to each number; the test reads it back to fill
        // in the field.
        until(() -> MineServer.server.lastSmsCode("13811112222") != null);
        ((EditText) m.findViewById(R.id.et_code)).setText(MineServer.server.lastSmsCode("13811112222"));
        m.findViewById(R.id.bt_confirm).performClick();
        until(m::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(m).getResultCode());
        // The agent is looked up by id 1001 because the phone it was found by has just changed.
        assertEquals("13811112222", field(MineServer.server.state().row("agents", "id", "1001"), "phone"));
    }

    @Test
    public void deletingTheAccountRemovesTheAgent() throws Exception {
        // the app exits (System.exit) a second after the answer: that timer is held here
        rx.plugins.RxJavaHooks.setOnComputationScheduler(s -> new rx.schedulers.TestScheduler());
        PersonalInforActivity2 p = profile();
        p.findViewById(R.id.personalinfo_tv_destroy).performClick();
        // The delete confirmation is a dialog; dialogView gives its content so the button can be
        // clicked.
        Screens.dialogView(p).findViewById(R.id.bt_delete).performClick();
        until(() -> "用户已注销".equals(ShadowToast.getTextOfLatestToast()));
        // agent returns null once the row for the phone is gone.
        assertNull(agent(PHONE));
    }

    @Test
    public void newPayoutCardIsCheckedAndMasked() throws Exception {
        // Seeds the masked card number the screen shows as the current one.
        SharedPreferenceUtil.setSharedStringData(App.context, "bankcode", "6222****3445");
        ChangeBankCardActivity c = Robolectric.buildActivity(ChangeBankCardActivity.class,
                new Intent(App.context, ChangeBankCardActivity.class).putExtra("position", 0)).setup().get();
        assertEquals("6222****3445", ((TextView) c.findViewById(R.id.tv_old_card_no)).getText().toString());
        ((EditText) c.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) c.findViewById(R.id.et_cardno)).setText("6222020200112233445");
        // The first card number is refused with a mismatch toast; the retry with 4111111111111111
        // is saved.
        c.findViewById(R.id.nextbutton).performClick();
        until(() -> "姓名或者身份证与银行卡不匹配".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) c.findViewById(R.id.et_cardno)).setText("4111111111111111");
        c.findViewById(R.id.nextbutton).performClick();
        until(() -> "4111111111111111".equals(field(agent(PHONE), "bankCard")));
        // The form kept on the device is masked as 41***********11: the first two and last two
        // digits around eleven stars.
        until(() -> "41***********11".equals(SharedPreferenceUtil.getSharedStringData(App.context, "bankcode")));
    }

    @Test
    public void loginPasswordChangesWithTheSmsCode() throws Exception {
        ChangeLoginPwdActivity c = Robolectric.buildActivity(ChangeLoginPwdActivity.class,
                new Intent(App.context, ChangeLoginPwdActivity.class)).setup().get();
        assertEquals("138****0001", ((TextView) c.findViewById(R.id.tv_phoneNum)).getText().toString());
        c.findViewById(R.id.tv_sendCode).performClick();
        until(() -> MineServer.server.lastSmsCode(PHONE) != null);
        ((EditText) c.findViewById(R.id.edt_code)).setText(MineServer.server.lastSmsCode(PHONE));
        ((EditText) c.findViewById(R.id.edt_newPwd)).setText("654321");
        ((EditText) c.findViewById(R.id.edt_newPwdAgain)).setText("654320");
        c.findViewById(R.id.tv_confirm).performClick();
        // The mismatch is caught before any request, so the toast is checked at once without
        // waiting.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // Idles the main looper so the toast and any queued UI work are done before the next
        // attempt.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((EditText) c.findViewById(R.id.edt_newPwdAgain)).setText("654321");
        // Same cut-then-retry cycle as the rename test: one failure toast, then a real request.
        Screens.cutOff();
        c.findViewById(R.id.tv_confirm).performClick();
        until(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
        Screens.pointAt(MineServer.server);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        c.findViewById(R.id.tv_confirm).performClick();
        // The stored password is compared in the form the server keeps it, not as the plain
        // 654321.
        until(() -> "c3a5d5e3db1f84500ea96e43e1d80fe1".equals(field(agent(PHONE), "password")));
    }

    /** As the Mine tab's avatar opens the profile, with what myInformation answered. */
    private static PersonalInforActivity mineProfile(String phone, String bindwx) throws Exception {
        com.gallerel.donkey.Screens.armClicks();
        return Robolectric.buildActivity(PersonalInforActivity.class, new Intent(App.context, PersonalInforActivity.class)
                .putExtra("headerUrl", "").putExtra("userName", "李四").putExtra("trueName", "李四")
                .putExtra("phone", phone).putExtra("bindwx", bindwx).putExtra("isauto", "1")).setup().get();
    }

    @Test
    public void avatarIsTakenCroppedSquareAndShown() throws Exception {
        // Storage permissions are granted before the click, as the photo flow reads and writes
        // files.
        shadowOf(App.getInstance()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PersonalInforActivity p = mineProfile(PHONE, "未绑定");
        p.findViewById(R.id.personalinfo_rl_headerlayout).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult camera = shadowOf(p).getNextStartedActivityForResult();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // the camera writes its photo where it was asked to
        android.net.Uri out = camera.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // Writes a 300 by 200 PNG where EXTRA_OUTPUT points, giving the crop step a non-square
        // image.
        try (java.io.FileOutputStream os = new java.io.FileOutputStream(out.getPath())) {
            android.graphics.Bitmap.createBitmap(300, 200, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, os);
        }
        shadowOf(p).receiveResult(camera.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult crop = shadowOf(p).getNextStartedActivityForResult();
        CropPhotoActivity c = Robolectric.buildActivity(CropPhotoActivity.class, crop.intent).setup().get();
        c.findViewById(R.id.tv_crop_confirm).performClick();
        String url = shadowOf(c).getResultIntent().getStringExtra("url");
        android.graphics.Bitmap cropped = android.graphics.BitmapFactory.decodeFile(url);
        // The crop is square on the shorter side: 300 by 200 becomes 200 by 200.
        assertEquals(200, cropped.getWidth());
        assertEquals(200, cropped.getHeight());
        android.widget.ImageView header = p.findViewById(R.id.personalinfo_iv_header);
        // Keeps the current drawable so the wait below can tell when the header image has been
        // replaced.
        android.graphics.drawable.Drawable placeholder = header.getDrawable();
        shadowOf(p).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(c).getResultIntent());
        until(() -> header.getDrawable() != placeholder);
    }

    @Test
    public void weChatIsUnbound() throws Exception {
        // Logs in as the second agent, the one shown with WeChat bound.
        MineServer.logIn("13900000003");
        PersonalInforActivity p = mineProfile("13900000003", "已绑定");
        p.findViewById(R.id.personalinfo_rl_bindwx).performClick();
        Screens.dialogView(p).findViewById(R.id.bt_sure).performClick();
        until(() -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("未绑定", ((TextView) p.findViewById(R.id.personalinfo_tv_bindwx)).getText().toString());
        // Unbinding leaves wxUnionId as an empty string rather than removing the field.
        assertEquals("", field(agent("13900000003"), "wxUnionId"));
    }
}
