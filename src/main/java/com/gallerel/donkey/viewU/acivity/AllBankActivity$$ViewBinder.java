/*
 * Wires AllBankActivity's annotated view fields and its click handler to the inflated layout, and
 * undoes that wiring on unbind. bind hands off to InnerUnbinder, whose constructor looks up each
 * required view through the Finder and assigns it to the activity field. For the four clickable
 * views it also keeps the view and attaches a debouncing listener that forwards to onViewClicked.
 * unbind must come after the constructor and may run only once: it nulls every activity field,
 * detaches the four listeners and clears target, so a second call throws IllegalStateException.
 */
package com.gallerel.donkey.viewU.acivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.donkey.R;

public class AllBankActivity$$ViewBinder<T extends AllBankActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Callers must keep the returned object to reverse these bindings through unbind.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the target and the four clickable views between binding and unbinding; target also
     * acts as the already-unbound flag once it is set to null.
     */
    protected static class InnerUnbinder<T extends AllBankActivity> implements Unbinder {
        protected T target;

        /**
         * This field and the next three keep the views that got a click listener, so unbind can
         * still detach those listeners after the activity fields have been cleared.
         */
        private View view2131362714;

        private View view2131363108;

        private View view2131362287;

        private View view2131362459;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // findRequiredViewAsType fails with the quoted description if the id is missing from
            // the layout or has the wrong type, so layout mismatches surface at bind time.
            target.mTvTitle = finder.findRequiredViewAsType(source, R.id.mTv_title, "field 'mTvTitle'", TextView.class);
            // One lookup serves both the field and the click method, so the description names
            // both; castView then narrows the plain View to the field's declared type.
            view = finder.findRequiredView(source, R.id.mRl_back, "field 'mRlBack' and method 'onViewClicked'");
            target.mRlBack = finder.castView(view, R.id.mRl_back, "field 'mRlBack'");
            view2131362714 = view;
            // DebouncingOnClickListener suppresses rapid repeat clicks, and every bound click goes
            // to the same onViewClicked, which tells the views apart by id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.mTv_right, "field 'mTvright' and method 'onViewClicked'");
            target.mTvright = finder.castView(view, R.id.mTv_right, "field 'mTvright'");
            view2131363108 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.recyclerView = finder.findRequiredViewAsType(source, R.id.invitemembers_gv_listview, "field 'recyclerView'", RecyclerView.class);
            target.mIvPosters = finder.findRequiredViewAsType(source, R.id.invitemermbers_iv_bigpicture, "field 'mIvPosters'", ImageView.class);
            target.mViewPager = finder.findRequiredViewAsType(source, R.id.inviteviewpager, "field 'mViewPager'", ViewPager.class);
            target.mViewPagerContainer = finder.findRequiredViewAsType(source, R.id.invitePagerContainer, "field 'mViewPagerContainer'", RelativeLayout.class);
            target.mLayoutdot = finder.findRequiredViewAsType(source, R.id.main_linear, "field 'mLayoutdot'", LinearLayout.class);
            view = finder.findRequiredView(source, R.id.invite_btn_next, "field 'inviteBtnNext' and method 'onViewClicked'");
            target.inviteBtnNext = finder.castView(view, R.id.invite_btn_next, "field 'inviteBtnNext'");
            view2131362287 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.login_register_btn, "field 'loginRegisterBtn' and method 'onViewClicked'");
            target.loginRegisterBtn = finder.castView(view, R.id.login_register_btn, "field 'loginRegisterBtn'");
            view2131362459 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.mScrollView = finder.findRequiredViewAsType(source, R.id.invite_scroll, "field 'mScrollView'", ScrollView.class);
        }

        @Override
        public void unbind() {
            // Reading target into a local first lets this null check guard against a second
            // unbind.
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mTvTitle = null;
            target.mRlBack = null;
            target.mTvright = null;
            target.recyclerView = null;
            target.mIvPosters = null;
            target.mViewPager = null;
            target.mViewPagerContainer = null;
            target.mLayoutdot = null;
            target.inviteBtnNext = null;
            target.loginRegisterBtn = null;
            target.mScrollView = null;

            // Listeners are detached through the saved views rather than the activity fields,
            // which are already null at this point.
            view2131362714.setOnClickListener(null);
            view2131362714 = null;
            view2131363108.setOnClickListener(null);
            view2131363108 = null;
            view2131362287.setOnClickListener(null);
            view2131362287 = null;
            view2131362459.setOnClickListener(null);
            view2131362459 = null;

            // Clearing target last marks this binder as spent.
            this.target = null;
        }
    }
}
