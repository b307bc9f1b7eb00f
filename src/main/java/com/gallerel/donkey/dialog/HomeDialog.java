/*
 * Shows one bank offer in a title-less dialog 80% of the screen wide, filling four text views from
 * strings fixed at construction. Cancel only dismisses; go dismisses and then starts
 * SharePostersNewActivity with the bean under the "bankbean" extra. The fields are only read in
 * onCreate.
 */
package com.gallerel.donkey.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.gallerel.donkey.R;
import com.gallerel.donkey.retrofit.bean.BankListBean;
import com.gallerel.donkey.viewU.recent.view.activity.SharePostersNewActivity;

/**
 * A bank's card offer from the home grid: name, title, commission; "go" opens the bank's share poster.
 */
public class HomeDialog extends Dialog {

    private final Activity activity;
    private final String bankName;
    private final String bankTitle;
    private final String mulCommission;
    private final String commission;
    /**
     * Passed through putExtra, so its type must be Parcelable or Serializable for that call to
     * compile.
     */
    private final BankListBean.DataBeanX.DataBean bean;

    public HomeDialog(Activity activity, String bankName, String bankTitle, String mulCommission,
                      String commission, BankListBean.DataBeanX.DataBean bean) {
        super(activity);
        this.activity = activity;
        this.bankName = bankName;
        this.bankTitle = bankTitle;
        this.mulCommission = mulCommission;
        this.commission = commission;
        this.bean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; Android throws if a window feature is requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_home);
        Window window = getWindow();
        if (window != null) {
            // For example, a 1080 px wide screen gives 864 px; the int cast truncates any
            // fraction.
            window.setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ((TextView) findViewById(R.id.tv_dialog_bank_name)).setText(bankName);
        ((TextView) findViewById(R.id.tv_dialog_bank_title)).setText(bankTitle == null ? "" : bankTitle.replace("$", "  "));
        ((TextView) findViewById(R.id.tv_dialog_commission)).setText(TextUtils.isEmpty(commission) ? "" : "佣金：" + commission);
        ((TextView) findViewById(R.id.tv_dialog_mul_commission)).setText(mulCommission == null ? "" : mulCommission);
        // The blank fallbacks above mean null or empty inputs show empty text, and a title such as
        // "A$B" shows as "A  B".
        findViewById(R.id.bt_dialog_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.bt_dialog_go).setOnClickListener(v -> {
            dismiss();
            activity.startActivity(new Intent(activity, SharePostersNewActivity.class).putExtra("bankbean", bean));
        });
    }
}
