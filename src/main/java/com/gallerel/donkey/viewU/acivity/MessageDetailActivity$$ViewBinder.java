/*
 * ButterKnife binder for MessageDetailActivity: the InnerUnbinder constructor looks up the back
 * area, the title texts, the timestamp and the content views, stores five of them in the activity,
 * and wires clicks on rl_left and tv_title_right to onViewClicked. unbind clears those fields and
 * listeners, and it can run only once.
 */
package com.gallerel.donkey.viewU.acivity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.donkey.R;

public class MessageDetailActivity$$ViewBinder<T extends MessageDetailActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends MessageDetailActivity> implements Unbinder {
        protected T target;

        /**
         * The two views that received click listeners are kept here so unbind can detach them.
         */
        private View view2131362714;

        private View view2131363108;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // rl_left serves as both a stored field and a click target, so one lookup supplies
            // both.
            view = finder.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onViewClicked'");
            target.rlLeft = finder.castView(view, R.id.rl_left, "field 'rlLeft'");
            view2131362714 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // Each findRequiredViewAsType throws if activity_messagedetail lacks the id.
            target.tvTitleMid = finder.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'tvTitleMid'", TextView.class);
            target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
            target.tvTimestamp = finder.findRequiredViewAsType(source, R.id.tv_timestamp, "field 'tvTimestamp'", TextView.class);
            target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
            // tv_title_right is wired for clicks, but the activity's switch has no case for its
            // id, so its taps fall through with no effect.
            view = finder.findRequiredView(source, R.id.tv_title_right, "method 'onViewClicked'");
            view2131363108 = view;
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
            // A null target means unbind already ran, so a repeat call throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.rlLeft = null;
            target.tvTitleMid = null;
            target.tvTitle = null;
            target.tvTimestamp = null;
            target.tvContent = null;

            // Listeners are cleared before the views are dropped, since each listener references
            // the activity.
            view2131362714.setOnClickListener(null);
            view2131362714 = null;
            view2131363108.setOnClickListener(null);
            view2131363108 = null;

            this.target = null;
        }
    }
}
