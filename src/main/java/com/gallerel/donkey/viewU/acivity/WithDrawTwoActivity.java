/*
 * Runs the withdrawal step: the user enters an amount, confirms it in a password popup, and it is
 * submitted through WithDrawTwoPresenter. init reads the tax rate and agreement url from the
 * intent, fills labels from shared preferences and registers the presenter callbacks. A
 * TextWatcher and an InputFilter keep the amount normalised with one digit after the point, and
 * enable the submit button only while it does not exceed the stored balance. tixian opens the
 * popup, whose callback sends one request at a time, gated by tixianlock. A success response moves
 * on to WithDrawThreeActivity; the failure callbacks reopen the gate.
 */
package com.gallerel.donkey.viewU.acivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gallerel.donkey.R;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.BaseActivity;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.prsenter.WithDrawTwoPresenter;
import com.gallerel.donkey.utils.EmptyUtil;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.gallerel.donkey.utils.ToastUtil;
import com.gallerel.donkey.view.MyRelayout;
import com.gallerel.donkey.view.PasswordPopupwindow;

import org.json.JSONObject;

public class WithDrawTwoActivity extends BaseActivity<WithDrawTwoPresenter> {
    private int beforeDot, afterDot;

    EditText etBalance;
    Button withdrawTwoNext;
    TextView tvMoneybalance;
    RelativeLayout rlUpdownorder;
    TextView pubheaderText;

    RelativeLayout root;
    TextView tvAccesscardno;
    MyRelayout loadingview;
    /**
     * Submission gate. A value of 1 allows one mPresenter.link call, and the popup callback
     * decrements it to 0. PListener on a non-000 response and PListener3 set it back to 1.
     */
    int tixianlock = 1;
    RelativeLayout mRlDeal;
    TextView mTvTishi;
    RelativeLayout mRlShowBalance;
    TextView tvDetail;
    /**
     * Balance string read once in init; each edit of the amount is compared against it as a float.
     */
    String balance;//余额
    private static final int DECIMAL_DIGITS = 1;

    private String mTaxpay;// 费率
    private PasswordPopupwindow pop;
    private String url;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawtwo);
        ButterKnife.bind(this);
        init();
    }


    private void init() {
        url = getIntent().getStringExtra("url");
        mTaxpay = getIntent().getStringExtra("tax_pay");
        // Requires the tax_pay extra to be a decimal string, since Double.parseDouble throws on
        // null or non-numeric text. The rate is shown as a percentage: for example, "0.5" becomes
        // 50.0 and the label reads "50.0%".
        double multiply = Double.parseDouble(mTaxpay) * 100.0d;
        String multiplyStr = multiply + "%";
        String strDetail = "1.税费代扣" + multiplyStr + "\n2.单笔限额:最低10元\n3.到账时间:2个工作日内";

        pubheaderText.setText("余额提现");
        tvDetail.setText(strDetail);

        rlUpdownorder.setVisibility(View.GONE);
        // The button starts disabled; the TextWatcher enables it once the field holds an amount
        // within the balance.
        withdrawTwoNext.setEnabled(false);

        EditTextSet();
        balance = SharedPreferenceUtil.getSharedStringData(App.context, "balance", "0");//余额
        tvMoneybalance.setText("可提现" + SharedPreferenceUtil.getSharedStringData(App.context, "balance", "0"));
        tvAccesscardno.setText(SharedPreferenceUtil.getSharedStringData(App.context, "bankcode", "未设置"));

        // These callbacks follow mPresenter.link from the popup. pop is assigned in tixian before
        // that call, which the pop.getLoadingview calls below depend on.
        mPresenter.setListener(new WithDrawTwoPresenter.PresenterListener() {
            @Override
            public void PListener(String json) {
                loadingview.setVisibility(View.GONE);
                pop.getLoadingview().setVisibility(View.GONE);
                Intent intent = new Intent();
                intent.setClass(App.context, WithDrawThreeActivity.class);
                intent.putExtra("result", json);
                // Success is a substring match on the raw JSON, so the code must be serialised
                // exactly as "code":"000" with no spaces. The whole response is forwarded as the
                // result extra.
                if (json.contains("\"code\":\"000\"")) {
                    startActivity(intent);
                    finish();
                } else {
                    // Reopens the gate so the user can retry. A response whose message cannot be
                    // read shows no toast, because the exception is ignored.
                    tixianlock = 1;
                    try {
                        JSONObject jsonall = new JSONObject(json);
                        ToastUtil.showToast(jsonall.getString("message"));
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void PListener2(String error) {
                // This callback hides only the screen's loading view; the popup's loading view and
                // tixianlock are left unchanged.
                loadingview.setVisibility(View.GONE);
            }

            @Override
            public void PListener3(String json) {
                loadingview.setVisibility(View.GONE);
                pop.getLoadingview().setVisibility(View.GONE);
                tixianlock = 1;
            }
        });
    }

    /**
     * Dispatches by view id for the six views wired in the binder; any other id passes through
     * with no effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_updownorder:
                startActivity(new Intent(this, WithDrawListActivity.class));
                break;
            case R.id.rl_pubheader_back:
                finish();
                break;
            case R.id.tv_takeallmoney:
                // Copies the whole stored balance into the field, which also keeps it in
                // Constants.TrimMoney. setText fires the TextWatcher, so the value is validated
                // and the button enabled just as for typed input.
                Constants.TrimMoney = SharedPreferenceUtil.getSharedStringData(App.context, "balance");
                etBalance.setText(Constants.TrimMoney);
                break;
            case R.id.withdraw_two_next:
                // The trimmed amount goes to tixian, which rejects an empty string; the same text
                // is also stored in Constants.TrimMoney.
                String trim = etBalance.getText().toString().trim();
                Constants.TrimMoney = etBalance.getText().toString().trim();
                tixian(trim);
                break;
            case R.id.ll_changecardno:
                // The current card number travels as old_card_no. onStart rereads bankcode when
                // this screen becomes visible again.
                startActivity(new Intent(this, ChangeBankCardActivity.class).putExtra("old_card_no", SharedPreferenceUtil.getSharedStringData(App.context, "bankcode", "未设置")));
                break;
            case R.id.tv_daohejiaxieyi:
                startActivity(new Intent(this, WebActivity.class).putExtra("url", url).putExtra("arttitle", "《云账户》费用结算服务协议"));
                break;
        }
    }

    public void onViewClicked() {

    }

    /**
     * 控制输入框的值
     */
    private void EditTextSet() {
        etBalance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // judge may edit s, which makes Android run this watcher again on the new text
                // before the rest of this pass continues. The checks below therefore read the
                // normalised field text; for example, typing "." leaves "0." with 35sp text and an
                // enabled button.
                judge(s);
                if (s.length() == 0) {
                    etBalance.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    withdrawTwoNext.setBackgroundResource(R.drawable.viewconer_gray);
                    withdrawTwoNext.setEnabled(false);
                } else {
                    etBalance.setTextSize(TypedValue.COMPLEX_UNIT_SP, 35);
                    withdrawTwoNext.setBackgroundResource(R.drawable.bg_shap_yeji);
                    withdrawTwoNext.setEnabled(true);
                }

                // With balance "100", an input of "150" hides the deal and balance rows, shows the
                // hint and disables the button; "80" restores them. Float.valueOf needs both
                // strings to parse as numbers.
                if (!EmptyUtil.isEmpty(etBalance.getText().toString().trim())) {
                    if (Float.valueOf(balance) < Float.valueOf(etBalance.getText().toString().trim())) {
                        mRlDeal.setVisibility(View.GONE);
                        mTvTishi.setVisibility(View.VISIBLE);
                        mRlShowBalance.setVisibility(View.GONE);
                        withdrawTwoNext.setBackgroundResource(R.drawable.viewconer_gray);
                        withdrawTwoNext.setEnabled(false);
                    } else {
                        mRlDeal.setVisibility(View.VISIBLE);
                        mTvTishi.setVisibility(View.GONE);
                        mRlShowBalance.setVisibility(View.VISIBLE);
                        withdrawTwoNext.setBackgroundResource(R.drawable.bg_shap_yeji);
                        withdrawTwoNext.setEnabled(true);
                    }
                }
            }
        });

        InputFilter lengthfilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Judges each edit against the current text dest: returning "" drops the inserted
                // source, and null keeps it. With dest "12.5" the point is at index 2, so typing
                // at the end gives dend 4 and diff 2, which is rejected. Typing right after "12."
                // gives diff 1 and is accepted, and edits before the point give a negative diff
                // and pass.
                String disText = dest.toString().trim();
                //小数点后已有一位时屏蔽该次输入
                if (disText.contains(".")) {
                    int diff = dend - disText.indexOf(".");
                    if (diff >= 2) {
                        return "";
                    }
                }
                return null;
            }
        };
        // setFilters replaces any filters set earlier, including those from the layout, so this is
        // the only filter on the field.
        etBalance.setFilters(new InputFilter[]{lengthfilter});
    }

    /**
     * Normalises a leading point and leading zeros, making one change per call and returning,
     * because the watcher calls it again on the edited text. For example, ".5" becomes "0.5", "00"
     * becomes "0", "05" becomes "5" and "01.5" becomes "1.5". "0" and "0.5" are kept, since their
     * point is absent or at index 1.
     */
    private void judge(Editable editable) {
        String inputstr = editable.toString().trim();
        int indexOfdian = inputstr.indexOf(".");
        if (indexOfdian == 0) {
            editable.insert(0, "0");
            return;
        }
        if (inputstr.equals("00")) {//"00" 连续输入  只转换成为 "0"
            editable.delete(1, 2);
            return;
        }
        if (inputstr.startsWith("0") && inputstr.length() > 1 //输入"0" 是可以的 "01" 不允许
                && (indexOfdian == -1 || indexOfdian > 1)) {  //输入"0.00"是可以的
            editable.delete(0, 1);
            return;
        }
    }

    public void tixian(final String trim) {
        if (trim.equals("")) {
            ToastUtil.showToast("提现金额不能为空");
            return;
        }
        // A new popup is built on each submit and shown anchored to root. Its listener captures
        // trim, so the amount sent is the one present at tap time.
        pop = new PasswordPopupwindow(this);
        pop.showPopupWindow(root);
        pop.setPasswordInputListener(new PasswordPopupwindow.OnPasswordInputListener() {
            @Override
            public void onItemClick(String amoney) {
                // The loading view is shown on every callback, but link runs only while tixianlock
                // is above 0, so a second entry before a response sends nothing. link receives the
                // popup's string, the amount and the balance reread from preferences.
                loadingview.setVisibility(View.VISIBLE);
                if (tixianlock > 0) {
                    tixianlock--;
                    mPresenter.link(amoney, trim, SharedPreferenceUtil.getSharedStringData(App.context, "balance", "0"));

                }
            }

            @Override
            public void onItemClick2(String amoney) {
                // The popup's second action opens MessageConfirmActivity without submitting
                // anything.
                startActivity(new Intent(WithDrawTwoActivity.this, MessageConfirmActivity.class));
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Rereading bankcode here refreshes the card label each time the screen comes back to the
        // foreground, for example after ChangeBankCardActivity.
        tvAccesscardno.setText(SharedPreferenceUtil.getSharedStringData(App.context, "bankcode", "未设置"));
    }
}
