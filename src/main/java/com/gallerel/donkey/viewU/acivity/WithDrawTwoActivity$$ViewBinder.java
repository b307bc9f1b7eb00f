/*
 * Binds the withdrawal screen's views to fields of WithDrawTwoActivity, routes clicks on six views
 * to its onViewClicked methods, and later undoes both. bind creates an InnerUnbinder. Its
 * constructor looks up every view from source, assigns the typed fields, keeps a private reference
 * to each clickable view and attaches a debounced listener to it. unbind must then run once to
 * clear the same fields and listeners; a second call throws because target has already been reset
 * to null.
 */
package com.gallerel.donkey.viewU.acivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.donkey.R;
import com.gallerel.donkey.view.MyRelayout;

/**
 * The bound on T lets one binder serve WithDrawTwoActivity and any subclass. bind does no work
 * itself beyond returning the unbinder that holds all bindings.
 */
public class WithDrawTwoActivity$$ViewBinder<T extends WithDrawTwoActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends WithDrawTwoActivity> implements Unbinder {
        protected T target;

        /**
         * These six private view fields keep the clickable views found in the constructor, so
         * unbind can detach their listeners. This includes views such as rl_pubheader_back that
         * are never stored on the target.
         */
        private View view2131363198;

        private View view2131362735;

        private View view2131362721;

        private View view2131362409;

        private View view2131363095;

        private View view2131362976;

        /**
         * findRequiredView and findRequiredViewAsType throw when an id is missing from the layout,
         * and the message names the field or method from the description string. Binding therefore
         * fails at once instead of leaving a null field.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            view = finder.findRequiredView(source, R.id.withdraw_two_next, "field 'withdrawTwoNext' and method 'onViewClicked'");
            target.withdrawTwoNext = finder.castView(view, R.id.withdraw_two_next, "field 'withdrawTwoNext'");
            view2131363198 = view;
            // DebouncingOnClickListener ignores further clicks until the current one has been
            // handled on the main thread, so a fast double tap on the submit button yields one
            // onViewClicked call.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.root = finder.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
            target.loadingview = finder.findRequiredViewAsType(source, R.id.loadingview, "field 'loadingview'", MyRelayout.class);
            target.pubheaderText = finder.findRequiredViewAsType(source, R.id.pubheader_text, "field 'pubheaderText'", TextView.class);
            view = finder.findRequiredView(source, R.id.rl_updownorder, "field 'rlUpdownorder' and method 'onViewClicked'");
            target.rlUpdownorder = finder.castView(view, R.id.rl_updownorder, "field 'rlUpdownorder'");
            view2131362735 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.tvMoneybalance = finder.findRequiredViewAsType(source, R.id.tv_moneybalance, "field 'tvMoneybalance'", TextView.class);
            target.tvAccesscardno = finder.findRequiredViewAsType(source, R.id.tv_accesscardno, "field 'tvAccesscardno'", TextView.class);
            target.etBalance = finder.findRequiredViewAsType(source, R.id.et_balance, "field 'etBalance'", EditText.class);
            target.mRlDeal = finder.findRequiredViewAsType(source, R.id.withdraw_rl_deal, "field 'mRlDeal'", RelativeLayout.class);
            target.mTvTishi = finder.findRequiredViewAsType(source, R.id.withdraw_tv_tishi, "field 'mTvTishi'", TextView.class);
            target.mRlShowBalance = finder.findRequiredViewAsType(source, R.id.withdraw_rl_showbalance, "field 'mRlShowBalance'", RelativeLayout.class);
            target.tvDetail = finder.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
            // rl_pubheader_back, ll_changecardno, tv_takeallmoney and tv_daohejiaxieyi are wired
            // for clicks only; no target field receives them.
            view = finder.findRequiredView(source, R.id.rl_pubheader_back, "method 'onViewClicked'");
            view2131362721 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_changecardno, "method 'onViewClicked'");
            view2131362409 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_takeallmoney, "method 'onViewClicked' and method 'onViewClicked'");
            view2131363095 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // This view calls both overloads in turn. The view-based dispatcher fills the
                    // amount field from the stored balance, then the activity's no-argument
                    // onViewClicked runs.
                    target.onViewClicked(p0);      target.onViewClicked();
                }
            });
            view = finder.findRequiredView(source, R.id.tv_daohejiaxieyi, "method 'onViewClicked'");
            view2131362976 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }

        @Override
        public void unbind() {
            // Copying target to a local lets the null check and all the clears use one reference,
            // while this.target is reset at the end.
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Only the twelve fields assigned in the constructor are cleared; the activity's other
            // state is left as it is.
            target.withdrawTwoNext = null;
            target.root = null;
            target.loadingview = null;
            target.pubheaderText = null;
            target.rlUpdownorder = null;
            target.tvMoneybalance = null;
            target.tvAccesscardno = null;
            target.etBalance = null;
            target.mRlDeal = null;
            target.mTvTishi = null;
            target.mRlShowBalance = null;
            target.tvDetail = null;

            // Removing each listener cuts the view's path back to target through the anonymous
            // listener, so a view that outlives the activity no longer keeps it reachable.
            view2131363198.setOnClickListener(null);
            view2131363198 = null;
            view2131362735.setOnClickListener(null);
            view2131362735 = null;
            view2131362721.setOnClickListener(null);
            view2131362721 = null;
            view2131362409.setOnClickListener(null);
            view2131362409 = null;
            view2131363095.setOnClickListener(null);
            view2131363095 = null;
            view2131362976.setOnClickListener(null);
            view2131362976 = null;

            // Nulling target last is what makes a later unbind call hit the IllegalStateException
            // above.
            this.target = null;
        }
    }
}
