/*
 * Connects a CertificationActivity to its layout through ButterKnife. bind returns an unbinder
 * whose constructor looks up twelve views by resource id and stores them in the activity's fields.
 * Clicks on four of them (back, next, front card area and back card area) all go to the activity's
 * single onViewClicked method. The unbinder keeps its own references to those four clickable views
 * so that unbind can detach their listeners after clearing the activity's fields. bind must run
 * after the content view is set, because every lookup is a required one.
 */
package com.gallerel.donkey.viewU.acivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.donkey.R;
import com.gallerel.donkey.view.XCRoundRectImageView;

public class CertificationActivity$$ViewBinder<T extends CertificationActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The finder searches the source object that is passed through here, and the returned
        // unbinder is the only handle that can later undo these bindings.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends CertificationActivity> implements Unbinder {
        /**
         * unbind sets this to null, so its state shows whether the bindings are still live.
         */
        protected T target;

        /**
         * These are kept apart from the activity's fields because unbind clears those fields first
         * and still needs these views to remove their listeners.
         */
        private View rlBackView;
        private View nextBtnView;
        private View frontCardLayoutView;
        private View backCardLayoutView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // Each required lookup fails at bind time if the id is absent from the layout, and the
            // description string names the field in that failure message.
            target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
            // A clickable view is fetched once, then cast for the field and given a listener, so
            // the same instance is both stored and wired.
            view = finder.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
            target.mRlBack = finder.castView(view, R.id.rl_back, "field 'mRlBack'");
            this.rlBackView = view;
            // DebouncingOnClickListener ignores repeated clicks until the main thread's next turn,
            // so rapid taps don't call onViewClicked twice at once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.mEtName = finder.findRequiredViewAsType(source, R.id.certification_et_name, "field 'mEtName'", EditText.class);
            target.mEtCard = finder.findRequiredViewAsType(source, R.id.certification_et_card, "field 'mEtCard'", EditText.class);
            target.mEtBankCard = finder.findRequiredViewAsType(source, R.id.certification_et_bankcard, "field 'mEtBankCard'", EditText.class);
            target.mIvUpIdentityCardPhoto = finder.findRequiredViewAsType(source, R.id.certification_iv_front_identitycard, "field 'mIvUpIdentityCardPhoto'", XCRoundRectImageView.class);
            target.mIvBackIdentityCardPhoto = finder.findRequiredViewAsType(source, R.id.certification_iv_back_identitycard, "field 'mIvBackIdentityCardPhoto'", XCRoundRectImageView.class);
            view = finder.findRequiredView(source, R.id.certification_next_btn, "field 'mBtnNext' and method 'onViewClicked'");
            target.mBtnNext = finder.castView(view, R.id.certification_next_btn, "field 'mBtnNext'");
            this.nextBtnView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.mIvDefaultFront = finder.findRequiredViewAsType(source, R.id.certification_iv_1, "field 'mIvDefaultFront'", ImageView.class);
            target.mIvDefaultBack = finder.findRequiredViewAsType(source, R.id.certification_iv_default_back, "field 'mIvDefaultBack'", ImageView.class);
            target.mEnewpass = finder.findRequiredViewAsType(source, R.id.resetlogin_et_newpass, "field 'mEnewpass'", EditText.class);
            target.mEsurepass = finder.findRequiredViewAsType(source, R.id.resetlogin_et_surenewpass, "field 'mEsurepass'", EditText.class);
            // The two card areas only get click handling; no activity field holds them, so only
            // this unbinder references them.
            view = finder.findRequiredView(source, R.id.certification_rl_frontcard_layout, "method 'onViewClicked'");
            this.frontCardLayoutView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.certification_rl_backcard_layout, "method 'onViewClicked'");
            this.backCardLayoutView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }

        @Override
        public void unbind() {
            // A second unbind call fails here instead of reaching the already-nulled listener
            // views below.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mTvTitle = null;
            target.mRlBack = null;
            target.mEtName = null;
            target.mEtCard = null;
            target.mEtBankCard = null;
            target.mIvUpIdentityCardPhoto = null;
            target.mIvBackIdentityCardPhoto = null;
            target.mBtnNext = null;
            target.mIvDefaultFront = null;
            target.mIvDefaultBack = null;
            target.mEnewpass = null;
            target.mEsurepass = null;

            // Listeners are cleared before the references are dropped, so the views stop holding
            // the anonymous listeners, which capture the activity.
            rlBackView.setOnClickListener(null);
            rlBackView = null;
            nextBtnView.setOnClickListener(null);
            nextBtnView = null;
            frontCardLayoutView.setOnClickListener(null);
            frontCardLayoutView = null;
            backCardLayoutView.setOnClickListener(null);
            backCardLayoutView = null;

            // This is cleared last, and its null state is what the guard at the top checks.
            this.target = null;
        }
    }
}
