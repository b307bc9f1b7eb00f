/*
 * Connects a ScoreOrderActivity to its layout views and its clicks. bind builds an InnerUnbinder,
 * whose constructor looks up each view by id in source, stores it in the activity's fields, and
 * wires four clickable views to the activity's onViewClicked. The unbinder keeps those four views
 * so that unbind can detach their listeners, null the activity fields and drop its own target.
 * unbind works once per bind.
 */
package com.gallerel.donkey.viewU.acivity;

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

public class ScoreOrderActivity$$ViewBinder<T extends ScoreOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity and the click views between bind and unbind; a null target marks a
   * finished unbind.
   */
  protected static class InnerUnbinder<T extends ScoreOrderActivity> implements Unbinder {
    protected T target;

    private View rlBackView;

    private View llCheckingView;

    private View llCheckSuccessView;

    private View llCheckFallView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup fails with an error naming the field when the id is missing from
      // source, so a layout that drops one of these ids breaks binding at once.
      target.rlScroelist = finder.findRequiredViewAsType(source, R.id.rl_scroelist, "field 'rlScroelist'", RecyclerView.class);
      target.smfreshScore = finder.findRequiredViewAsType(source, R.id.smfresh_score, "field 'smfreshScore'", SmartRefreshLayout.class);
      target.mTvChecking = finder.findRequiredViewAsType(source, R.id.score_tv_checking, "field 'mTvChecking'", TextView.class);
      target.mTvCheckSuccess = finder.findRequiredViewAsType(source, R.id.score_tv_checksuccess, "field 'mTvCheckSuccess'", TextView.class);
      target.mTvCheckFall = finder.findRequiredViewAsType(source, R.id.score_tv_checkfall, "field 'mTvCheckFall'", TextView.class);
      // The bottom markers are declared as plain View, so no type cast is needed for them.
      target.mTvBottom1 = finder.findRequiredView(source, R.id.score_bottom_view1, "field 'mTvBottom1'");
      target.mTvBottom2 = finder.findRequiredView(source, R.id.score_bottom_view2, "field 'mTvBottom2'");
      target.mTvBottom3 = finder.findRequiredView(source, R.id.score_bottom_view3, "field 'mTvBottom3'");
      target.mLlempty = finder.findRequiredViewAsType(source, R.id.empty_ll_layout, "field 'mLlempty'", LinearLayout.class);
      // The back button is both a field and a click target: the view is fetched once, cast into
      // mRlBack, and kept in rlBackView so its listener can be removed later.
      view = finder.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
      target.mRlBack = finder.castView(view, R.id.rl_back, "field 'mRlBack'");
      rlBackView = view;
      // The debouncing listener drops a click that follows another too soon, so a double tap
      // reaches onViewClicked only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
      // The three tab containers are click targets only; their view ids tell onViewClicked which
      // tab was picked.
      view = finder.findRequiredView(source, R.id.score_ll_checking, "method 'onViewClicked'");
      llCheckingView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.score_ll_checksuccess, "method 'onViewClicked'");
      llCheckSuccessView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.score_ll_checkfall, "method 'onViewClicked'");
      llCheckFallView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind is rejected instead of silently clearing nothing.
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
      target.mRlBack = null;
      target.mTvTitle = null;

      // Listeners are cleared before the references are dropped, because these stored views are
      // this object's only handle on them.
      rlBackView.setOnClickListener(null);
      rlBackView = null;
      llCheckingView.setOnClickListener(null);
      llCheckingView = null;
      llCheckSuccessView.setOnClickListener(null);
      llCheckSuccessView = null;
      llCheckFallView.setOnClickListener(null);
      llCheckFallView = null;

      // Nulling target last releases the activity and makes any later unbind throw.
      this.target = null;
    }
  }
}
