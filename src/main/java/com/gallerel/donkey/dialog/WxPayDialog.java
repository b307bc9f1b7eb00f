/*
 * Shows a fixed-width payment confirmation dialog that back presses and outside touches cannot
 * close. The constructor inflates dialog_wxpay and sends clicks on both buttons to this class.
 * init fills in the amount and the points text and stores the listener. onClick hands the pay
 * button to that listener and the close icon to dismiss. Call init before show: a click with no
 * listener set returns at once, so even the close icon then does nothing.
 */
package com.gallerel.donkey.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallerel.donkey.R;
import com.gallerel.donkey.utils.DisplayUtil;

public class WxPayDialog extends Dialog implements View.OnClickListener {

    Context mContext;
    TextView mTvMoney, mTvShow;
    Button mBtnPay;
    ImageView mIvCancle;
    private OnCustomDialogClickListener mListener;

    public WxPayDialog(Context context) { //改变样式为自定义的
        super(context,R.style.dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_wxpay);
        mContext = context;

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = mContext.getResources().getDisplayMetrics();
        // Only the width is overridden: the screen width in pixels less what DisplayUtil.dip2px
        // gives for 80.
        lp.width = (int) (d.widthPixels - DisplayUtil.dip2px(context, 80)); // 宽度
        dialogWindow.setAttributes(lp);

        mTvMoney = this.findViewById(R.id.wxpay_tv_money);
        mTvShow = this.findViewById(R.id.wxpay_tv_score);
        mBtnPay = this.findViewById(R.id.wxpay_btn_sure);
        mIvCancle = this.findViewById(R.id.wxpay_iv_cancel);
        mIvCancle.setOnClickListener(this);
        mBtnPay.setOnClickListener(this);
    }

    public WxPayDialog init(String money, String revert, OnCustomDialogClickListener mListener) {
        // Drops the last digit of money and divides by 100. For example, "1234" gives 123.4,
        // floored to 123, times 10 is 1230, so 12.3 is shown. A non-numeric string throws
        // NumberFormatException.
        double m = Math.floor(Double.valueOf(money) / 10) * 10;
        m = m / 100;
        mTvMoney.setText(m + "");
        // revert goes into the coloured font span as given, without escaping.
        mTvShow.setText(Html.fromHtml("服务费将在累计兑换<font color=\"#FF6F5A\">" +revert + "</font>积分后退回"));
        this.mListener = mListener;
        return this;
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onClick(View v) {
        if (mListener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.wxpay_btn_sure:
                // Only the pay button reaches the listener, and always with Type.DONW; the close
                // icon dismisses without any callback.
                mListener.onClick(this, Type.DONW);
                break;
            case R.id.wxpay_iv_cancel:
                dismiss();
                break;
        }
    }

    public enum Type {
        UP, DONW
    }

    public interface OnCustomDialogClickListener {
        void onClick(WxPayDialog dialog, Type type);
    }
}
