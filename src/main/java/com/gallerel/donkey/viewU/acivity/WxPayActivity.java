/*
 * Shows a recharge screen whose pay button fetches order parameters from the server through
 * WxPayPresenter and hands them to the WeChat OpenSDK. onCreate creates the IWXAPI with
 * Constants.APP_ID. getWxPay sends the encrypted app token, and on a response containing code 000
 * it copies the nested payment fields into a PayReq sent through that api. The right-hand header
 * area closes the screen.
 */
package com.gallerel.donkey.viewU.acivity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gallerel.donkey.R;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.BaseActivity;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.prsenter.WxPayPresenter;
import com.gallerel.donkey.retrofit.ParameterProcessing;
import com.gallerel.donkey.retrofit.bean.WxPayBean;
import com.gallerel.donkey.utils.GsonUtils;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

public class WxPayActivity extends BaseActivity<WxPayPresenter> {
    TextView mTvTitle;
    RelativeLayout mRlright;
    Button mBtnPay;
    private IWXAPI api;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay);
        ButterKnife.bind(this);
        mTvTitle.setText("充值服务");
        mRlright.setVisibility(View.VISIBLE);
        // api must exist before the first pay tap, because the success callback calls api.sendReq.
        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login_34:
                getWxPay();
                break;
            case R.id.rl_right:
                finish();
                break;
        }
    }

    private void getWxPay() {
        Map<String, String> params = new HashMap<>();
        // Only the stored app token is sent; ParameterProcessing turns the plain map into the
        // encrypted map that the presenter receives.
        params.put("apptoken", SharedPreferenceUtil.getSharedStringData(App.context, Constants.APPTOKEN));
        Map<String, String> encryptionParameter = ParameterProcessing.encryptionParameter(params);
        mPresenter.getWxPay(encryptionParameter);
        // The listener is registered after getWxPay has been called, and every tap creates and
        // registers a new one.
        mPresenter.setListener(new WxPayPresenter.PresenterListener() {
            @Override
            public void PListener(String json) {
                // Success is a substring match on the raw JSON; other responses and the three
                // remaining callbacks do nothing.
                if (json.contains("\"code\":\"000\"")) {
                    WxPayBean wxPayBean = GsonUtils.json2Bean(json, WxPayBean.class);
                    PayReq req = new PayReq();
                    // The payment fields sit two data levels deep in the response, and the "" +
                    // prefix turns each one into the String that PayReq holds.
                    req.appId = "" + wxPayBean.getData().getData().getAppid();
                    req.partnerId = "" + wxPayBean.getData().getData().getPartnerid();
                    req.prepayId = "" + wxPayBean.getData().getData().getPrepayid();
                    req.packageValue = "" + wxPayBean.getData().getData().getPackages();
                    req.nonceStr = "" + wxPayBean.getData().getData().getNoncestr();
                    req.timeStamp = "" + wxPayBean.getData().getData().getTimestamp();
                    req.sign = "" + wxPayBean.getData().getData().getSign();
                    api.sendReq(req);
                }
            }

            @Override
            public void PListener2(String json) {
            }

            @Override
            public void PListener3(String error) {
            }

            @Override
            public void PListenerError(String json) {

            }

        });
    }
}
