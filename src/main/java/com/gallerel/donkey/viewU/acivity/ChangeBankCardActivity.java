/*
 * Lets the user replace the stored bank card. The screen shows the saved card number in masked
 * form and the saved holder name, checks that the new card number and phone fields are filled,
 * shows a loading dialog and asks ChangeBankCardPresenter to link the card. The presenter's answer
 * arrives as a raw string in the listener registered in init, and every answer first dismisses the
 * loading dialog. On success it posts refresh events on RxBusNew, saves a newly masked card under
 * the "bankcode" preference, and then closes both this screen and WithDrawThreeActivity. init
 * writes into bound views, so it runs after ButterKnife.bind.
 */
package com.gallerel.donkey.viewU.acivity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallerel.donkey.Event.Event;
import com.gallerel.donkey.R;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.BaseActivity;
import com.gallerel.donkey.prsenter.ChangeBankCardPresenter;
import com.gallerel.donkey.utils.MyLoadingUtils;
import com.gallerel.donkey.utils.RxUtil;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.gallerel.donkey.utils.ToastUtil;
import com.gallerel.donkey.utils.ToolUtis;
import com.gallerel.mybase.utils.ActivityManager;
import com.gallerel.mybase.utils.RxBusNew;
import com.hjq.toast.ToastUtils;

import org.apache.commons.lang3.StringUtils;

/**
 * Description:更換銀行卡
 */


public class ChangeBankCardActivity extends BaseActivity<ChangeBankCardPresenter> {
    @BindView(R.id.pubheader_text)
    TextView pubheaderText;
    @BindView(R.id.tv_holdername)
    TextView tvHoldername;
    @BindView(R.id.tv_old_card_no)
    TextView tvOldCardNo;
    @BindView(R.id.et_cardno)
    EditText etCardno;
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     *记录传递过来的position
     */
    private int mPosition = 0;
    /**
     *记录旧的卡号
     */
    private String mOldCardNo;

    /**
     * Reads the list position from the intent (0 when absent) and the stored masked card number,
     * null when none is stored, before init() uses both.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changebankcard);
        ButterKnife.bind(this);
        mPosition = getIntent().getIntExtra("position", 0);
        mOldCardNo = SharedPreferenceUtil.getSharedStringData(this, "bankcode", null);
        init();
    }

    private void init() {
        pubheaderText.setText("更换卡号");
        // mOldCardNo is null when no "bankcode" preference was found, and a placeholder text is
        // shown instead of a masked number.
        if (mOldCardNo!=null) {

            // Keeps the first and last four characters, e.g. "6222021234567890" gives
            // "6222****7890"; StringUtils.left and right return the whole string when it is
            // shorter than four, so "123" gives "123****123".
            String header = StringUtils.left(mOldCardNo, 4).concat("****");
            String footer = StringUtils.right(mOldCardNo, 4);
            header = header.concat(footer);
            tvOldCardNo.setText(header);
        }else {
            tvOldCardNo.setText("暂无数据");
        }
        // Prefixing "" makes the argument a String even if the lookup returned null, which would
        // then display as "null".
        tvHoldername.setText("" + SharedPreferenceUtil.getSharedStringData(App.context, "truename", ""));
        mPresenter.setListener(new ChangeBankCardPresenter.PresenterListener() {
            @Override
            public void PListener(String s) {
                MyLoadingUtils.Companion.getInstance().dismisssLoading();

                // The outcome is chosen by substring matches on the raw response, not by parsing
                // JSON, so the text must contain exactly "code":"000" with no spaces around the
                // colon.
                if (s.contains("\"code\":\"000\"")) {
                    // The event carries mPosition as read from the intent in onCreate.
                    RxBusNew.getInstance().post(new Event("refresh_income_not_clrer_et", mPosition));
                    ToastUtil.showlongToast("修改成功");
                    String cardNo = etCardno.getText().toString().trim();
                    // The saved form keeps two characters at each end, e.g. "6222021234567890"
                    // becomes "62***********90"; when init later reads it, it shows "62**" +
                    // "****" + "**90" = "62********90".
                    String s1 = cardNo.substring(0, 2);
                    String s2 = cardNo.substring(cardNo.length() - 2);
                    String s3 = s1 + "***********" + s2;
                    SharedPreferenceUtil.setSharedStringData(App.context, "bankcode", s3);
                    RxBusNew.getInstance().post(new Event("refresh_change_card"));


                    // Closing runs from the callback given to RxUtil.performMethodsAfter with
                    // argument 1; it removes WithDrawThreeActivity through ActivityManager and
                    // then finishes this screen.
                    RxUtil.performMethodsAfter(1, new RxUtil.DealEvent() {
                        @Override
                        public void deal() {

                            ActivityManager.INSTANCE.popAssignActivity(WithDrawThreeActivity.class);
                            finish();
                        }
                    });
                } else if (s.contains("\"code\":\"706\"")) {
                    ToastUtil.showToast("姓名或者身份证与银行卡不匹配");
                } else if (s.contains("\"code\":\"101\"")) {//TOKEN过期
                    // Code 101 opens the login-expired dialog on whatever activity ActivityManager
                    // reports as current, not necessarily this one.
                    ToolUtis.showLogtimepassDialog(ActivityManager.INSTANCE.getCurrentActivity());
                } else {
                    ToastUtil.showToast("绑定失败");
                }

            }

            @Override
            public void PErrorListener(String str) {
                // Failures also close the loading dialog shown in onViewClicked, then display the
                // presenter's error text as is.
                MyLoadingUtils.Companion.getInstance().dismisssLoading();
                ToastUtils.show(str);
            }
        });
    }

    /**
     * Runs the activity component's injection, which fills mPresenter through
     * ChangeBankCardActivity_MembersInjector.
     */
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.rl_pubheader_back, R.id.nextbutton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_pubheader_back:
                finish();
                break;
            case R.id.nextbutton:
                // Both fields are checked after trimming, so whitespace-only input counts as
                // empty; the phone is required here but only the card number is passed to link.
                if(etCardno.getText().toString().trim().equals("")){
                    ToastUtil.showToast("请输入银行卡号");
                    return;
                }
                if(etPhone.getText().toString().trim().equals("")){
                    ToastUtil.showToast("请输入预留手机号");
                    return;
                }
                String cardno = etCardno.getText().toString().trim();
                // The dialog shown here is dismissed by either callback of the listener set in
                // init.
                MyLoadingUtils.Companion.getInstance().showLoadingDialog(this);

                mPresenter.link(cardno);
                break;
            default:
                break;
        }
    }


}
