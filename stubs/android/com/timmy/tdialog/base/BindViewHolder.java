// Stand-in for TDialog (com.timmy.tdialog.base.BindViewHolder): hands the dialog's inflated
// view to the bind and click listeners.
package com.timmy.tdialog.base;

import android.view.View;

public class BindViewHolder {
    public View bindView;

    public BindViewHolder(View view) {
        bindView = view;
    }
}
