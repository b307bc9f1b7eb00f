/*
 * Binds MineFragment's view fields to the views in a source layout and routes clicks on six of
 * those views to the fragment's onClick. bind creates an InnerUnbinder, and its constructor does
 * the work: it looks up each view by id, casts it to the field's type and stores it on the target.
 * For each clickable view it also keeps its own reference, so that unbind can remove the click
 * listener. unbind must run exactly once after binding. It nulls every field it filled, detaches
 * the listeners and clears its target.
 */
package com.gallerel.donkey.viewU.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.donkey.R;
import com.gallerel.donkey.view.Exam_Bing_view;
import com.gallerel.donkey.view.ImageViewPlus;
import com.gallerel.donkey.view.LevelLineView;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ViewBinder<T> {

    /**
     * Called through ButterKnife.bind. All lookups happen in the returned object's constructor, so
     * by the time this returns, every listed field on target is set.
     */
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the bound target and the six clickable views until unbind. A null target marks the
     * bindings as already cleared.
     */
    protected static class InnerUnbinder<T extends MineFragment> implements Unbinder {
        protected T target;
        /**
         * Each of these six fields keeps one clickable view that this class gave a listener to, so
         * unbind can call setOnClickListener(null) on that same view.
         */
        private View view2131231029;
        private View view2131231032;
        private View view2131231033;
        private View view2131230841;
        private View view2131231025;
        private View view2131230836;

        /**
         * Each findRequired call fails with an exception if the id is missing from source. The
         * quoted description names the field, and the handler method where one is wired, so the
         * failure identifies what was expected. One missing view therefore stops the whole bind.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;
            target.ll_personInfo = finder.findRequiredViewAsType(source, R.id.ll_personInfo, "field 'll_personInfo'", LinearLayout.class);
            target.mTvUserName = finder.findRequiredViewAsType(source, R.id.tv_userName, "field 'mTvUserName'", TextView.class);
            target.tv_phoneNum = finder.findRequiredViewAsType(source, R.id.tv_phoneNum, "field 'tv_phoneNum'", TextView.class);
            // A single local is reused for every clickable view. Each one is stored in its own
            // field before the local is overwritten.
            View view;
            view = finder.findRequiredView(source, R.id.ll_depositDetail, "field 'll_depositDetail' and method 'onClick'");
            // castView is done separately from findRequiredView here, because the raw View is also
            // needed for the listener and the saved reference.
            target.ll_depositDetail = (LinearLayout) finder.castView(view, R.id.ll_depositDetail, "field 'll_depositDetail'");
            view2131231032 = view;
            // DebouncingOnClickListener drops a click that arrives while an earlier click is still
            // being handled, so a quick double tap reaches target.onClick once. Every one of the
            // six listeners forwards to the same onClick, which branches on the view id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_deposit, "field 'tv_deposit' and method 'onClick'");
            target.tv_deposit = (TextView) finder.castView(view, R.id.tv_deposit, "field 'tv_deposit'");
            view2131231033 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_morePerformance, "field 'll_morePerformance' and method 'onClick'");
            target.ll_morePerformance = (LinearLayout) finder.castView(view, R.id.ll_morePerformance, "field 'll_morePerformance'");
            view2131231029 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.cricle_yeji_all = finder.findRequiredViewAsType(source, R.id.cricle_yeji_all, "field 'cricle_yeji_all'", Exam_Bing_view.class);
            target.tv_yeji_personal = finder.findRequiredViewAsType(source, R.id.tv_yeji_personal, "field 'tv_yeji_personal'", TextView.class);
            target.tv_yeji_team = finder.findRequiredViewAsType(source, R.id.tv_yeji_team, "field 'tv_yeji_team'", TextView.class);
            target.tv_moneyUpgrade = finder.findRequiredViewAsType(source, R.id.tv_moneyUpgrade, "field 'tv_moneyUpgrade'", TextView.class);
            // The header image is bound as a clickable view. It and iv_arrowRight lead to the same
            // branch in onClick.
            view = finder.findRequiredView(source, R.id.mine_iv_head, "field 'mIvHeader' and method 'onClick'");
            target.mIvHeader = (ImageViewPlus) finder.castView(view, R.id.mine_iv_head, "field 'mIvHeader'");
            view2131231025 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.mTvBalance = finder.findRequiredViewAsType(source, R.id.tv_leftMoney, "field 'mTvBalance'", TextView.class);
            target.tvTotal = finder.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
            target.llineview = finder.findRequiredViewAsType(source, R.id.llineview, "field 'llineview'", LevelLineView.class);
            view = finder.findRequiredView(source, R.id.tv_startlogin, "field 'tvStartlogin' and method 'onClick'");
            target.tvStartlogin = (TextView) finder.castView(view, R.id.tv_startlogin, "field 'tvStartlogin'");
            view2131230841 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.tvMonth = finder.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
            view = finder.findRequiredView(source, R.id.iv_arrowRight, "field 'mIvRight' and method 'onClick'");
            // Although the field name suggests an image, this id is cast to LinearLayout. The
            // layout's view must really be a LinearLayout, or castView throws.
            target.mIvRight = (LinearLayout) finder.castView(view, R.id.iv_arrowRight, "field 'mIvRight'");
            view2131230836 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.recyclerView = finder.findRequiredViewAsType(source, R.id.mine_recyclerview, "field 'recyclerView'", RecyclerView.class);
            target.recyclerView2 = finder.findRequiredViewAsType(source, R.id.mine_recyclerview2, "field 'recyclerView2'", RecyclerView.class);
            target.recyclerView3 = finder.findRequiredViewAsType(source, R.id.mine_recyclerview3, "field 'recyclerView3'", RecyclerView.class);
            target.mLlYeJi = finder.findRequiredViewAsType(source, R.id.mine_ll_yeji, "field 'mLlYeJi'", LinearLayout.class);

        }

        /**
         * Reverses the constructor. It throws IllegalStateException if called a second time,
         * because this.target has already been set to null.
         */
        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // Nulls each field the constructor filled, so the target no longer holds views from
            // the released layout.
            target.ll_personInfo = null;
            target.mTvUserName = null;
            target.tv_phoneNum = null;
            target.ll_depositDetail = null;
            target.tv_deposit = null;
            target.ll_morePerformance = null;
            target.cricle_yeji_all = null;
            target.tv_yeji_personal = null;
            target.tv_yeji_team = null;
            target.tv_moneyUpgrade = null;
            target.mIvHeader = null;
            target.mTvBalance = null;
            target.tvTotal = null;
            target.llineview = null;
            target.tvStartlogin = null;
            target.tvMonth = null;
            target.mIvRight = null;
            target.recyclerView = null;
            target.recyclerView2 = null;
            target.recyclerView3 = null;
            target.mLlYeJi = null;

            // Removes the listeners before dropping the saved views. Otherwise each view would
            // keep a DebouncingOnClickListener that still refers to target.
            view2131231032.setOnClickListener(null);
            view2131231032 = null;
            view2131231033.setOnClickListener(null);
            view2131231033 = null;
            view2131231029.setOnClickListener(null);
            view2131231029 = null;
            view2131231025.setOnClickListener(null);
            view2131231025 = null;
            view2131230841.setOnClickListener(null);
            view2131230841 = null;
            view2131230836.setOnClickListener(null);
            view2131230836 = null;
            // Clearing target last is what makes a repeat unbind hit the check above.
            this.target = null;
        }
    }
}
