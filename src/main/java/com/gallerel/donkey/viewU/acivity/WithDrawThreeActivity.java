/*
 * Shows the outcome of a withdrawal order. onCreate binds the views, fills the fixed help text,
 * then takes an order id from the "orderid" extra or, when that is absent or empty, from the JSON
 * in the "result" extra, shows a loading dialog and asks the presenter to look the order up. The
 * presenter listener parses the reply into orderBean, picks the icon, texts and follow-up link by
 * order type, and dismisses the dialog. onViewClicked closes the screen or, once orderBean is set,
 * opens the card change or customer service screen.
 */
package com.gallerel.donkey.viewU.acivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gallerel.donkey.R;
import com.gallerel.donkey.base.BaseActivity;
import com.gallerel.donkey.prsenter.WithDrawThreePresenter;
import com.gallerel.donkey.retrofit.bean.TiXianEndBean;
import com.gallerel.donkey.retrofit.bean.TixanOrderBean;
import com.gallerel.donkey.utils.GsonUtils;
import com.gallerel.donkey.utils.MyLoadingUtils;
import com.hjq.toast.ToastUtils;

/**
 * 提现处理结果页面
 */
public class WithDrawThreeActivity extends BaseActivity<WithDrawThreePresenter> {

    TextView pubheaderText;
    ImageView ivTixian;
    TextView tvTitletixian;
    TextView tvContnttixian;
    TextView tvTixiannum;
    TextView tvAccessnotixian;
    TextView tvDaozhangnum;
    TextView tvTaxpercent;
    TextView tvTixianfail;
    TextView tvChangeCard;
    LinearLayout llOther;

    /**
     * Comes from the "position" extra, defaulting to 0, and is only forwarded to
     * ChangeBankCardActivity.
     */
    private int mPosition = 0;


    /**
     * Injects through the activity component, which sets the mPresenter that onCreate uses.
     */
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawthree);
        // Binding must come before any use of the view fields below, which are null until then.
        ButterKnife.bind(this);
        tvTixianfail.setText(Html.fromHtml(" <h4>处理办法：</h4>\n" +
                "    <tr>\n" +
                "\n" +
                "        <td>1.请检查您的到账银行卡是否可用,更换新的银行卡</td><br/>\n" +
                "        <td>2.仍有疑问,联系客服</td><br/>\n" +
                "        <td></td><br/>"));
        // Prefixing "" turns a missing extra into the string "null", so the check below treats an
        // absent id and the literal "null" alike and falls back to init.
        String orderid = ""+getIntent().getStringExtra("orderid");
        mPosition = getIntent().getIntExtra("position",0);
        if (!orderid.equals("") && !orderid.equals("null")) {
            pubheaderText.setText("提现结果");
            MyLoadingUtils.Companion.getInstance().showLoadingDialog(this);
            mPresenter.link(orderid);
        }else {
            init();
        }
        initPresenter();

    }


    /**
     * PListener handles the order lookup reply, PListener3 dismisses the dialog and toasts the
     * given text, and PListener2 ignores its input.
     */
    private void initPresenter() {
        mPresenter.setListener(new WithDrawThreePresenter.PresenterListener() {
            @Override
            public void PListener(String entity) {
                // Success is found by a literal substring match on the raw JSON, so the reply must
                // contain "code":"000" exactly, with no spaces; any other reply dismisses the
                // dialog and shows an error toast.
                if (entity.contains("\"code\":\"000\"")) {
                    MyLoadingUtils.Companion.getInstance().dismisssLoading();
                    orderBean = GsonUtils.json2Bean(entity, TixanOrderBean.class);
                    // The status check guards only the icon and link; the amount lines below are
                    // filled whenever the code matches.
                    if (orderBean.getStatus().equals("200")) {
                        // The link text set here matches onViewClicked. There, "3" opens the card
                        // change screen and any other type customer service.
                        switch (orderBean.getData().getData().getType()) {
                            // Type "1" is in transit: it shows the expected arrival time and hides
                            // the failure help and the link.
                            case "1"://在途
                                ivTixian.setImageResource(R.mipmap.withdraw_wait);
                                tvTitletixian.setText(orderBean.getData().getData().getMoneyType() + "");
                                tvContnttixian.setText("预计" + orderBean.getData().getData().getDaotime() + "前到账");
                                tvTixianfail.setVisibility(View.GONE);
                                tvChangeCard.setVisibility(View.GONE);
                                break;
                            case "2"://完成
                                ivTixian.setImageResource(R.mipmap.withdraw_success);
                                tvTitletixian.setText(orderBean.getData().getData().getMoneyType() + "");
                                tvContnttixian.setText("");
                                tvTixianfail.setVisibility(View.GONE);
                                tvChangeCard.setVisibility(View.GONE);
                                break;
                            case "3"://失败
                                ivTixian.setImageResource(R.mipmap.withdraw_failed);
                                tvTitletixian.setText(orderBean.getData().getData().getMoneyType() + "");
                                tvContnttixian.setText("");
                                tvTixianfail.setVisibility(View.VISIBLE);
                                tvChangeCard.setVisibility(View.VISIBLE);
                                tvChangeCard.setText("更换银行卡号>>");
                                llOther.setVisibility(View.GONE);
                                break;
                            // Unknown types get the same failed layout as type 3, differing only
                            // in the link text.
                            default://失败
                                ivTixian.setImageResource(R.mipmap.withdraw_failed);
                                tvTitletixian.setText(orderBean.getData().getData().getMoneyType() + "");
                                tvContnttixian.setText("");
                                tvTixianfail.setVisibility(View.VISIBLE);
                                tvChangeCard.setVisibility(View.VISIBLE);
                                tvChangeCard.setText("联系客服>>");
                                llOther.setVisibility(View.GONE);
                                break;
                        }
                    }
                    // Taxpay is read as a fraction and scaled to a percentage rounded to two places,
                    // so "0.5" shows as 50.0% and "0.07" as 7.0%. A missing or non-numeric value
                    // makes parseDouble throw.
                    tvTaxpercent.setText("到账金额(税费代扣" + Math.round(Double.parseDouble(orderBean.getData().getData().getTaxpay()) * 10000) / 100.0 + "%)");
                    tvDaozhangnum.setText(orderBean.getData().getData().getDaopay() + "元");
                    tvTixiannum.setText(orderBean.getData().getData().getPay() + "元");
                    tvAccessnotixian.setText(orderBean.getData().getData().getCardend() + "");
                } else {
                    MyLoadingUtils.Companion.getInstance().dismisssLoading();
                    ToastUtils.show("查询错误，请联系客服");
                }

            }

            @Override
            public void PListener3(String entity) {
                MyLoadingUtils.Companion.getInstance().dismisssLoading();
                ToastUtils.show(entity);
            }

            @Override
            public void PListener2(String entity) {
            }
        });
    }


    /**
     * Null until a successful reply is parsed.
     */
    private TixanOrderBean orderBean;

    /**
     * Fallback when no usable orderid extra arrived: the order id nested in the parsed "result"
     * extra is looked up the same way as on the direct path.
     */
    private void init() {
        pubheaderText.setText("提现结果");
        TiXianEndBean endBean = GsonUtils.json2Bean(getIntent().getStringExtra("result"), TiXianEndBean.class);
        MyLoadingUtils.Companion.getInstance().showLoadingDialog(this);
        mPresenter.link(endBean.getData().getData().getOrder_id());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_pubheader_back:
                finish();
                break;
            // The back arrow and this button both just close the screen.
            case R.id.login_register_btn:
                finish();
                break;
            case R.id.tv_change_card:
                // Clicks that arrive before the order reply is parsed do nothing.
                if (orderBean != null) {
                    if (orderBean.getData().getData().getType().equals("3")) {
                        startActivity(new Intent(this, ChangeBankCardActivity.class).putExtra("position",mPosition));
                    }else{
                        startActivity(new Intent(this, ConnectServiceActivity.class));
                    }
                }
                break;
            default:
                break;
        }
    }
}
