/*
 * A title-less dialog, 80% of the screen wide, filled from the server's version response. Cancel
 * only dismisses. Update dismisses first, then opens the apkname value as a URL in whatever app
 * handles it, in a new task because the dialog's context need not be an activity. versonBean must
 * hold data.data, or onCreate throws.
 */
package com.gallerel.donkey.version;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.gallerel.donkey.R;
import com.gallerel.donkey.retrofit.bean.VersonBean;

/**
 * Tells of a newer app version and its notes; "update" opens the package's download address.
 */
public class VersionDialog extends Dialog {

    private final VersonBean versonBean;

    public VersionDialog(Context context, VersonBean versonBean) {
        super(context);
        this.versonBean = versonBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, as the platform requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_version);
        Window window = getWindow();
        if (window != null) {
            // For example, a 1080 px wide screen gives a dialog 864 px wide; the height wraps its
            // content.
            window.setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        VersonBean.DataBeanX.DataBean version = versonBean.getData().getData();
        // Each space in the notes becomes a line break, so "1.fix 2.new" shows as two lines; null
        // notes show nothing.
        String des = version.getUpgradedes() == null ? "" : version.getUpgradedes().replace(" ", "\n");
        ((TextView) findViewById(R.id.tv_version_des)).setText(des);
        findViewById(R.id.bt_version_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.bt_version_update).setOnClickListener(v -> {
            dismiss();
            try {
                // If no installed app can open the address, the exception is swallowed and the tap
                // ends with the dialog closed.
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.getApkname()))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (ActivityNotFoundException ignored) {
                // no app can open the address
            }
        });
    }
}
