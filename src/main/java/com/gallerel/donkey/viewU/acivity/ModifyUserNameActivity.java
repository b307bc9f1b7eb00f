/*
 * Edits the user name through ModifyUserNamePresenter. The field starts with the name passed in.
 * Saving sends the token and the trimmed name to getModifyUserName. PListener handles the reply:
 * on code "000" it stores the name under "agentName" in shared preferences and returns it to the
 * caller. parse is package-visible and is also used by ModifyPhoneActivity to read its replies.
 */
package com.gallerel.donkey.viewU.acivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gallerel.donkey.R;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.BaseActivity;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.prsenter.ModifyUserNamePresenter;
import com.gallerel.donkey.retrofit.ParameterProcessing;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.gallerel.donkey.utils.ToastUtil;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Changes the user name (extra "username" in); on success the new name comes back as "username"
 * with RESULT_OK.
 */
public class ModifyUserNameActivity extends BaseActivity<ModifyUserNamePresenter> {
    private EditText etName;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_username);
        ((TextView) findViewById(R.id.tv_title)).setText("修改用户名");
        etName = findViewById(R.id.et_username);
        etName.setText(getIntent().getStringExtra("username"));
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        mPresenter.setListener(new ModifyUserNamePresenter.PresenterListener() {
            @Override
            public void PListener(String msg) {
                JSONObject json = parse(msg);
                if ("000".equals(json.optString("code"))) {
                    // The name is read from the field again when the reply arrives, not taken from
                    // the value that was sent.
                    String name = etName.getText().toString().trim();
                    // Keeps the locally stored "agentName" in step with the name the server
                    // accepted.
                    SharedPreferenceUtil.setSharedStringData(App.context, "agentName", name);
                    ToastUtil.showToast("修改成功");
                    setResult(RESULT_OK, new Intent().putExtra("username", name));
                    finish();
                } else {
                    // When the reply has no "message", the local fallback text is shown.
                    ToastUtil.showToast(json.optString("message", "修改失败"));
                }
            }

            @Override
            public void PListener2(String msg) {
                // Shows the same network-error toast whatever msg holds.
                ToastUtil.showToast("网络异常");
            }

            @Override
            public void PListener3(String msg) {
            }
        });
        findViewById(R.id.bt_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etName.getText().toString().trim();
                // Because of the trim, a name of only spaces counts as empty and nothing is sent.
                if (name.isEmpty()) {
                    ToastUtil.showToast("请输入用户名");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put(Constants.APPTOKEN, SharedPreferenceUtil.getSharedStringData(App.context, Constants.APPTOKEN, ""));
                map.put("agentName", name);
                mPresenter.getModifyUserName(ParameterProcessing.encryptionParameter(map));
            }
        });
    }

    /**
     * Any exception while parsing, including for null input, gives an empty JSONObject instead of
     * an error. Callers can always use optString: parse("oops").optString("code") is "".
     */
    static JSONObject parse(String s) {
        try {
            return new JSONObject(s);
        } catch (Exception e) {
            return new JSONObject();
        }
    }
}
