/*
 * Registers a user or resets a password with one form of phone, SMS code and password. The forget
 * flag, taken from the "activity" extra, chooses the title, the SMS type ("forget" or "register")
 * and the endpoint ("forgetPasswd" or "register"). Requests go straight through RetrofitHelper,
 * not a presenter. request decrypts each reply, shows its message and runs a success action only
 * for status 200 with code 000. A 60-second countdown locks the send-code button once the phone
 * passes validation.
 */
package com.gallerel.donkey.viewU.acivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gallerel.donkey.R;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.retrofit.HttpEcurity;
import com.gallerel.donkey.retrofit.ParameterProcessing;
import com.gallerel.donkey.retrofit.RetrofitHelper;
import com.gallerel.donkey.retrofit.bean.SendCodeBean;
import com.gallerel.donkey.utils.EmptyUtil;
import com.gallerel.donkey.utils.Examine;
import com.gallerel.donkey.utils.GsonUtils;
import com.gallerel.donkey.utils.MD5Utils;
import com.gallerel.donkey.utils.RxUtil;
import com.gallerel.donkey.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;
import rx.Observable;
import rx.functions.Action1;

/**
 * Registers an agent, or with the extra activity="忘记密码" sets a new password: phone, SMS code
 * and password. A registration returns result 3 to the login screen that asked for it.
 */
public class RegisterActivity extends AppCompatActivity {
    /**
     * Matched against the "activity" extra, and also shown as the title in reset mode.
     */
    static final String FORGET = "忘记密码";

    private final RetrofitHelper helper = new RetrofitHelper();
    private boolean forget;
    private EditText mEtPhone, mEtCode, mEtPassword;
    private TextView mTvSendCode;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        forget = FORGET.equals(getIntent().getStringExtra("activity"));
        ((TextView) findViewById(R.id.tv_title)).setText(forget ? FORGET : getString(R.string.login_register));
        mEtPhone = findViewById(R.id.register_et_phone);
        mEtCode = findViewById(R.id.register_et_code);
        mEtPassword = findViewById(R.id.register_et_password);
        mTvSendCode = findViewById(R.id.tv_getloginsmscode);
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        mTvSendCode.setOnClickListener(v -> sendCode());
        findViewById(R.id.register_btn_sure).setOnClickListener(v -> submit());
        // Counts 60 000 ms in ticks of 1 000 ms. Integer division turns the remaining time into
        // whole seconds: 42 500 ms shows 42.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvSendCode.setText(millisUntilFinished / 1000 + "秒后重新获取");
                // Setting the label unclickable on every tick prevents a second request during the
                // countdown. onFinish makes it clickable again.
                mTvSendCode.setClickable(false);
            }

            @Override
            public void onFinish() {
                mTvSendCode.setText("发送验证码");
                mTvSendCode.setClickable(true);
            }
        };
    }

    private void sendCode() {
        String phone = mEtPhone.getText().toString().trim();
        // The same phone check runs again in submit, because the number can change between sending
        // the code and submitting.
        if (EmptyUtil.isEmpty(phone) || !Examine.isPhone(phone)) {
            ToastUtil.showToast("请输入正确手机号");
            return;
        }
        // The timer starts before the request is sent, so the button stays locked for the full
        // minute even if the request fails.
        countDownTimer.start();
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("type", forget ? "forget" : "register");
        // The success action is empty: the user only sees the reply's message.
        request(helper.getSendNote(ParameterProcessing.encryptionParameter(map)), bean -> { });
    }

    private void submit() {
        String phone = mEtPhone.getText().toString().trim();
        String code = mEtCode.getText().toString().trim();
        String password = mEtPassword.getText().toString().trim();
        if (EmptyUtil.isEmpty(phone) || !Examine.isPhone(phone)) {
            ToastUtil.showToast("请输入正确手机号");
            return;
        }
        if (EmptyUtil.isEmpty(code) || EmptyUtil.isEmpty(password)) {
            ToastUtil.showToast("请输入验证码和密码");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("note", code);
        // The password is sent as its MD5 hash, not as typed.
        map.put("passwd", MD5Utils.md5(password));
        // Both modes post to the Constants.LOGIN group. Only the action name differs.
        Observable<ResponseBody> call = helper.getLink(Constants.LOGIN, forget ? "forgetPasswd" : "register",
                ParameterProcessing.encryptionParameter(map));
        request(call, bean -> {
            if (!forget) {
                // Result code 3 tells the login screen that a registration succeeded. In reset
                // mode the screen closes without setting a result.
                setResult(3, new Intent());
            }
            finish();
        });
    }

    /** Shows the answer's message; runs onSuccess when it is status 200 / code 000. */
    private void request(Observable<ResponseBody> call, Action1<SendCodeBean> onSuccess) {
        // Each reply body is decrypted with HttpEcurity.RSA_AESdecode and parsed into a
        // SendCodeBean. Its message is always shown. onSuccess runs only when the status is "200"
        // and the code is "000". A failed call shows a network toast and never reaches onSuccess.
        call.compose(RxUtil.<ResponseBody>rxSchedulerHelper()).subscribe(body -> {
            SendCodeBean bean = GsonUtils.json2Bean(HttpEcurity.RSA_AESdecode(body, ""), SendCodeBean.class);
            ToastUtil.showToast(bean.getMessage());
            if ("200".equals(bean.getStatus()) && "000".equals(bean.getCode())) {
                onSuccess.call(bean);
            }
        }, e -> ToastUtil.showToast("网络不给力"));
    }
}
