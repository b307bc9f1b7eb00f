/*
 * Binds ScoreMineFragment's view fields and its three tab click handlers to views looked up by id
 * through ButterKnife's Finder, and later releases them. bind only creates an InnerUnbinder, whose
 * constructor does every lookup and listener hookup at once. The unbinder keeps the three
 * clickable views so that unbind can detach their listeners, null the fragment's fields and mark
 * itself cleared.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ScoreMineFragment$$ViewBinder<T extends ScoreMineFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups run eagerly in the constructor, so a required view missing from the layout fails
    // at bind time rather than at first use.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ScoreMineFragment> implements Unbinder {
    /**
     * Nulled by unbind. A null target marks the bindings as already cleared, so a second unbind
     * throws.
     */
    protected T target;

    /**
     * The three view fields are kept only so unbind can remove the click listeners from the tab
     * containers.
     */
    private View view2131362758;

    private View view2131362759;

    private View view2131362757;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.rlScroelist = finder.findRequiredViewAsType(source, R.id.rl_scroelist, "field 'rlScroelist'", RecyclerView.class);
      target.smfreshScore = finder.findRequiredViewAsType(source, R.id.smfresh_score, "field 'smfreshScore'", SmartRefreshLayout.class);
      target.mTvChecking = finder.findRequiredViewAsType(source, R.id.score_tv_checking, "field 'mTvChecking'", TextView.class);
      target.mTvCheckSuccess = finder.findRequiredViewAsType(source, R.id.score_tv_checksuccess, "field 'mTvCheckSuccess'", TextView.class);
      target.mTvCheckFall = finder.findRequiredViewAsType(source, R.id.score_tv_checkfall, "field 'mTvCheckFall'", TextView.class);
      // The bottom indicators are bound as plain View with no type cast, and the fragment only
      // toggles their visibility.
      target.mTvBottom1 = finder.findRequiredView(source, R.id.score_bottom_view1, "field 'mTvBottom1'");
      target.mTvBottom2 = finder.findRequiredView(source, R.id.score_bottom_view2, "field 'mTvBottom2'");
      target.mTvBottom3 = finder.findRequiredView(source, R.id.score_bottom_view3, "field 'mTvBottom3'");
      target.mLlempty = finder.findRequiredViewAsType(source, R.id.empty_ll_layout, "field 'mLlempty'", LinearLayout.class);
      // The description string is used in the error message if the id is absent. All three tab
      // containers route clicks to the same onViewClicked, which tells them apart by view id.
      view = finder.findRequiredView(source, R.id.score_ll_checking, "method 'onViewClicked'");
      view2131362758 = view;
      // The debouncing listener filters out rapid repeated clicks, so a double tap triggers a
      // single tab switch and request.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.score_ll_checksuccess, "method 'onViewClicked'");
      view2131362759 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.score_ll_checkfall, "method 'onViewClicked'");
      view2131362757 = view;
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

      target.rlScroelist = null;
      target.smfreshScore = null;
      target.mTvChecking = null;
      target.mTvCheckSuccess = null;
      target.mTvCheckFall = null;
      target.mTvBottom1 = null;
      target.mTvBottom2 = null;
      target.mTvBottom3 = null;
      target.mLlempty = null;

      // Removing the listeners drops the anonymous classes' reference to target, so the views no
      // longer hold the fragment.
      view2131362758.setOnClickListener(null);
      view2131362758 = null;
      view2131362759.setOnClickListener(null);
      view2131362759 = null;
      view2131362757.setOnClickListener(null);
      view2131362757 = null;

      this.target = null;
    }
  }
}
