/*
 * Changes the login phone in two steps through ModifyPhonePresenter. The send-code tap checks the
 * new number's length and calls verificationPhone. PListener3 receives that check. On code "000"
 * it asks getSendNote to text a code to the new number with type "upphone". The confirm tap sends
 * the token, the phone and that code to getModifyPhone. PListener handles the outcome: on "000" it
 * returns RESULT_OK and closes. PListener2 and PListener4 only show toasts.
 */
package com.gallerel.donkey.viewU.acivity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gallerel.donkey.R;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.BaseActivity;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.prsenter.ModifyPhonePresenter;
import com.gallerel.donkey.retrofit.ParameterProcessing;
import com.gallerel.donkey.utils.CommonUrils;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.gallerel.donkey.utils.ToastUtil;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Changes the login phone (extra "phone" in): the new number is checked (preUpdatePhone), then a
 * code is sent to it; confirming with the code changes the phone and answers RESULT_OK, after
 * which the caller logs out.
 */
public class ModifyPhoneActivity extends BaseActivity<ModifyPhonePresenter> {
    /**
     * Both fields are set in onCreate and read later by the click handlers and newPhone.
     */
    private EditText etPhone, etCode;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_phone);
        ((TextView) findViewById(R.id.tv_title)).setText("修改手机号");
        ((TextView) findViewById(R.id.tv_old_phone)).setText("当前手机号：" + CommonUrils.settingPhone(getIntent().getStringExtra("phone")));
        etPhone = findViewById(R.id.et_new_phone);
        etCode = findViewById(R.id.et_code);
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        mPresenter.setListener(new ModifyPhonePresenter.PresenterListener() {
            @Override
            public void PListener(String msg) {
                // parse turns an unreadable reply into an empty object. optString("code") then
                // gives "", so a garbled reply takes the failure branch and shows the fallback
                // message.
                JSONObject json = ModifyUserNameActivity.parse(msg);
                if ("000".equals(json.optString("code"))) {
                    ToastUtil.showToast("修改成功，请重新登录");
                    // No data is returned; RESULT_OK alone tells the caller that the phone
                    // changed.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtil.showToast(json.optString("message", "修改失败"));
                }
            }

            @Override
            public void PListener2(String msg) {
                ToastUtil.showToast(ModifyUserNameActivity.parse(msg).optString("message"));
            }

            @Override
            public void PListener3(String msg) {
                JSONObject json = ModifyUserNameActivity.parse(msg);
                if ("000".equals(json.optString("code"))) {
                    Map<String, String> map = new HashMap<>();
                    // The number is read again from the field when the reply arrives. If the field
                    // was edited after the tap, the code goes to the edited number.
                    map.put("phone", newPhone());
                    map.put("type", "upphone");
                    // This SMS request carries only the phone and type, with no token, unlike
                    // params().
                    mPresenter.getSendNote(ParameterProcessing.encryptionParameter(map));
                } else {
                    ToastUtil.showToast(json.optString("message", "该手机号不可用"));
                }
            }

            @Override
            public void PListener4(String msg) {
                ToastUtil.showToast(msg);
            }
        });
        findViewById(R.id.tv_sendCode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the length is checked here. Whether the number is usable is decided by the
                // server's reply in PListener3.
                if (newPhone().length() != 11) {
                    ToastUtil.showToast("请输入11位手机号");
                    return;
                }
                // The check sends the stored token and the new phone.
                mPresenter.verificationPhone(ParameterProcessing.encryptionParameter(params()));
            }
        });
        findViewById(R.id.bt_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The change is sent only with an 11-character phone and a non-blank code.
                // Trimming means a code of spaces counts as empty.
                if (newPhone().length() != 11 || etCode.getText().toString().trim().isEmpty()) {
                    ToastUtil.showToast("请输入手机号和验证码");
                    return;
                }
                Map<String, String> map = params();
                // The code is added under "phonecode" next to the token and phone from params().
                map.put("phonecode", etCode.getText().toString().trim());
                mPresenter.getModifyPhone(ParameterProcessing.encryptionParameter(map));
            }
        });
    }

    private String newPhone() {
        return etPhone.getText().toString().trim();
    }

    /**
     * Builds a new map on each call, so callers can add keys without touching other requests. The
     * token comes from shared preferences and is "" when none is stored.
     */
    private Map<String, String> params() {
        Map<String, String> map = new HashMap<>();
        map.put(Constants.APPTOKEN, SharedPreferenceUtil.getSharedStringData(App.context, Constants.APPTOKEN, ""));
        map.put("phone", newPhone());
        return map;
    }
}
