/*
 * Identity-check screen: it shows the saved name and ID number from shared preferences as input
 * hints, and when the submit button is pressed it validates the two inputs, shows a loading dialog
 * and asks MessageConfirmPresenter to send them. The presenter reports back through a listener set
 * in initView; both the success and the error callback close the dialog. A response containing
 * code 000 opens WithDrawInfoActivity and closes this screen, while code 222 shows a mismatch
 * toast.
 */
package com.gallerel.donkey.viewU.acivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gallerel.donkey.R;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.BaseActivity;
import com.gallerel.donkey.prsenter.MessageConfirmPresenter;
import com.gallerel.donkey.utils.MyLoadingUtils;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.gallerel.donkey.utils.ToastUtil;
import com.hjq.toast.ToastUtils;

public class MessageConfirmActivity extends BaseActivity<MessageConfirmPresenter> {
    /**
     * These three views are filled by the generated ViewBinder during ButterKnife.bind and are
     * null before it.
     */
    TextView pubheaderText;
    EditText etName;
    EditText etPhonenum;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messageconfirm);
        // Binding must come before initView, which reads the bound fields right away.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        pubheaderText.setText("验证身份");
        //用已保存的姓名和证件号作为输入框提示
        SpannableString truename = new SpannableString("" + SharedPreferenceUtil.getSharedStringData(App.context, "truename", "0"));
        // A missing preference falls back to "0", so a user with no saved data sees "0" as the
        // hint; etPhonenum is given the ID number as its hint.
        SpannableString idcard = new SpannableString("" + SharedPreferenceUtil.getSharedStringData(App.context, "idno", "0"));
        etName.setHint(truename);
        etPhonenum.setHint(idcard);

        // The listener is set during onCreate, before any submit click can call link, so every
        // response has a handler.
        mPresenter.setListener(new MessageConfirmPresenter.PresenterListener() {
            @Override

            public void PListener(String response) {
                //对传入的数据进行分析透析
                MyLoadingUtils.Companion.getInstance().dismisssLoading();
                Log.i("brouse", response);
                // Plain substring matching on the raw JSON: for example a body with "code":"000"
                // counts as success; any other code only closes the dialog, with no message.
                if (response.contains("\"code\":\"000\"")) {
                    Intent idcardIntent = new Intent(App.context, WithDrawInfoActivity.class);//验证合格则跳转到提现信息页
                    MessageConfirmActivity.this.startActivity(idcardIntent);
                    // Finishing removes this screen from the back stack, so Back from the
                    // withdrawal page does not come back here.
                    finish();
                } else if (response.contains("\"code\":\"222\"")) {
                    ToastUtil.showToast("提交信息与原信息不符");
                }
            }

            @Override
            public void PListenerError(String msg) {
                //如果报错呢，则应当去掉loading，并且提供一些显示toast
                MyLoadingUtils.Companion.getInstance().dismisssLoading();
                // The error text from the presenter is shown as is through a different toast
                // helper than ToastUtil.
                ToastUtils.show(msg);
            }
        });
    }

    public void onViewClicked(View view) {
        String name;
        String num;

        switch (view.getId()) {
            case R.id.rl_pubheader_back:
                finish();
                break;
            // Taps on the ID field are caught here on purpose and do nothing.
            case R.id.et_idcard:
                break;
            case R.id.but_gotobussiness:
                name = etName.getText().toString().trim();
                num = etPhonenum.getText().toString().trim();
                // Inputs are trimmed first, so whitespace-only entries count as empty and block
                // submission.
                if (name.equals("") || num.equals("")) {
                    ToastUtil.showToast("请重新填写带*号的信息,以完成验证");
                } else {
                    // The dialog opened here is closed only by one of the presenter's two listener
                    // callbacks.
                    MyLoadingUtils.Companion.getInstance().showLoadingDialog(MessageConfirmActivity.this);
                    mPresenter.link(name + "", num + "");
                }
                break;
        }
    }
}
