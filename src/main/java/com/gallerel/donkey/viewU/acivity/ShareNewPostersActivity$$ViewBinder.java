/*
 * Connects ShareNewPostersActivity to its layout through ButterKnife. bind creates an
 * InnerUnbinder, and its constructor looks up each view by id. It stores six views in the
 * activity's fields and gives four views a click listener that forwards to the activity's
 * onViewClicked. The activity must call bind after its content view is set, because every lookup
 * is required and fails if the id is absent. unbind reverses all of this once: it nulls the
 * fields, detaches the listeners and drops the target.
 */
package com.gallerel.donkey.viewU.acivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.donkey.R;

public class ShareNewPostersActivity$$ViewBinder<T extends ShareNewPostersActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the four clickable views between binding and unbinding, so unbind can
   * detach exactly the listeners it attached.
   */
  protected static class InnerUnbinder<T extends ShareNewPostersActivity> implements Unbinder {
    protected T target;

    private View view2131363108;

    private View view2131362714;

    private View view2131362822;

    private View view2131362823;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.inviteviewpager, "field 'mViewPager'", ViewPager.class);
      target.mViewPagerContainer = finder.findRequiredViewAsType(source, R.id.invitePagerContainer, "field 'mViewPagerContainer'", RelativeLayout.class);
      target.tvTitleMid = finder.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'tvTitleMid'", TextView.class);
      // The right title view is both a field and a click source, so it is looked up once as a
      // plain View, cast for the field, and kept for unbind.
      view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
      target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
      view2131363108 = view;
      // Each of the four debouncing listeners calls the same onViewClicked, which tells the views
      // apart by their id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLayoutdot = finder.findRequiredViewAsType(source, R.id.main_linear, "field 'mLayoutdot'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
      target.mRlBack = finder.castView(view, R.id.rl_back, "field 'mRlBack'");
      view2131362714 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The share and share-link views get a listener but no field, so they are kept only to clear
      // that listener later.
      view = finder.findRequiredView(source, R.id.tv_share_link, "method 'onViewClicked'");
      view2131362822 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
      view2131362823 = view;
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
      // target doubles as the bound flag and is nulled last, so a second unbind call lands here
      // and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mViewPager = null;
      target.mViewPagerContainer = null;
      target.tvTitleMid = null;
      target.tvTitleRight = null;
      target.mLayoutdot = null;
      target.mRlBack = null;

      view2131363108.setOnClickListener(null);
      view2131363108 = null;
      view2131362714.setOnClickListener(null);
      view2131362714 = null;
      view2131362822.setOnClickListener(null);
      view2131362822 = null;
      view2131362823.setOnClickListener(null);
      view2131362823 = null;

      this.target = null;
    }
  }
}
