/*
 * Binds WxPayActivity's title text, its right-hand header area and its pay button, and forwards
 * clicks on the last two to onViewClicked. The InnerUnbinder constructor performs the lookups and
 * attaches the listeners. unbind must then run once to clear the three fields and both listeners;
 * a second call throws.
 */
package com.gallerel.donkey.viewU.acivity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.donkey.R;

public class WxPayActivity$$ViewBinder<T extends WxPayActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends WxPayActivity> implements Unbinder {
        protected T target;

        /**
         * The two view fields keep the clickable views so unbind can detach their listeners.
         */
        private View view2131362714;

        private View view2131361977;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // findRequiredViewAsType throws an exception naming mTvTitle if tv_title is missing or
            // is not a TextView.
            target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
            view = finder.findRequiredView(source, R.id.rl_right, "field 'mRlright' and method 'onViewClicked'");
            target.mRlright = finder.castView(view, R.id.rl_right, "field 'mRlright'");
            view2131362714 = view;
            // The listener is debounced, so rapid repeat taps on rl_right or btn_login_34 reach
            // onViewClicked once per handled click.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.btn_login_34, "field 'mBtnPay' and method 'onViewClicked'");
            target.mBtnPay = finder.castView(view, R.id.btn_login_34, "field 'mBtnPay'");
            view2131361977 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mTvTitle = null;
            target.mRlright = null;
            target.mBtnPay = null;

            // Detaching the listeners removes the references that run from the views back to
            // target through the anonymous listeners.
            view2131362714.setOnClickListener(null);
            view2131362714 = null;
            view2131361977.setOnClickListener(null);
            view2131361977 = null;

            this.target = null;
        }
    }
}
