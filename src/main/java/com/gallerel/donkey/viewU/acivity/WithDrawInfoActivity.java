/*
 * Screen for changing the withdrawal password. It shows the stored real name and reads a card
 * number and a new password. It checks the password length, then hands both values to the
 * presenter. The presenter's listener ends the loading dialog, then either reports success and
 * closes the screen, or shows a message.
 */
package com.gallerel.donkey.viewU.acivity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gallerel.donkey.R;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.BaseActivity;
import com.gallerel.donkey.prsenter.WithDrawInfoPresenter;
import com.gallerel.donkey.utils.MyLoadingUtils;
import com.gallerel.donkey.utils.RxUtil;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.hjq.toast.ToastUtils;

/**
 * Describe  修改提现密码界面
 */
public class WithDrawInfoActivity extends BaseActivity<WithDrawInfoPresenter> {
    TextView pubheaderText;
    TextView tvTextname;
    EditText etCardno;
    EditText etNewcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawinfo);
        // The views must be bound before init, because init writes to pubheaderText and tvTextname
        // right away.
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void initInject() {
        // Supplies mPresenter through the activity component, and init calls setListener on it.
        getActivityComponent().inject(this);
    }

    private void init() {
        pubheaderText.setText("修改提现密码");
        //真实姓名
        tvTextname.setText("" + SharedPreferenceUtil.getSharedStringData(App.context, "truename", "无姓名"));
        //presenter监听数据
        mPresenter.setListener(new WithDrawInfoPresenter.PresenterListener() {
            @Override
            public void PListener(String result) {
                // The loading dialog opened in onViewClicked is closed here and in PListenerError,
                // so each outcome clears it.
                MyLoadingUtils.Companion.getInstance().dismisssLoading();
                // Success is judged by finding the text "code":"000" anywhere in the raw result,
                // not by parsing it. Every other result is reported as a card number mismatch.
                if (result.contains("\"code\":\"000\"")) {
                    ToastUtils.show("修改成功");
                    // finish runs through RxUtil.performMethodsAfter with 1, not at once, so the
                    // toast is shown while the screen is still open.
                    RxUtil.performMethodsAfter(1, new RxUtil.DealEvent() {
                        @Override
                        public void deal() {
                            finish();
                        }
                    });
                } else {
                    ToastUtils.show("输入的银行卡号与原信息不符");
                }
            }

            @Override
            public void PListenerError(String error) {
                MyLoadingUtils.Companion.getInstance().dismisssLoading();
                ToastUtils.show(error);
            }
        });
    }

    //点击事件
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_pubheader_back:
                finish();
                break;
            case R.id.withdraw_btn_next:
                String cardno = etCardno.getText().toString().trim();
                String newcode = etNewcode.getText().toString().trim();
                // Only the password length is checked: "12345" is rejected, while "123456" or
                // anything longer passes. The card number is sent as typed, even when empty.
                if (newcode.equals("") || newcode.length() < 6) {
                    ToastUtils.show("请输入6位有效密码");
                    return;
                }
                MyLoadingUtils.Companion.getInstance().showLoadingDialog(this);
                mPresenter.link(cardno, newcode);
                break;
            default:
                break;
        }
    }
}
