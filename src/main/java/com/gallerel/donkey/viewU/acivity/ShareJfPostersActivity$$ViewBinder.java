/*
 * Wires the views of ShareJfPostersActivity to its fields and click handler. bind returns an
 * InnerUnbinder whose constructor finds each required view in the source, casts it, stores it in
 * the activity's field, and attaches a debouncing click listener to four views, each forwarding to
 * target.onViewClicked. unbind reverses this: it clears the activity's fields, detaches the
 * listeners and drops its own references. It may run only once per binding.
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

public class ShareJfPostersActivity$$ViewBinder<T extends ShareJfPostersActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ShareJfPostersActivity> implements Unbinder {
    protected T target;

    /**
     * The click views are kept here so that unbind can detach their listeners even after the
     * matching activity fields have been nulled.
     */
    private View viewTitleRight;

    private View viewBack;

    private View viewLinkPost;

    private View viewPoster;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.inviteviewpager, "field 'mViewPager'", ViewPager.class);
      target.mViewPagerContainer = finder.findRequiredViewAsType(source, R.id.invitePagerContainer, "field 'mViewPagerContainer'", RelativeLayout.class);
      target.tvTitleMid = finder.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'tvTitleMid'", TextView.class);
      // The description names both the field and the method, so a missing view is reported against
      // both uses.
      view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
      target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
      viewTitleRight = view;
      viewTitleRight.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLayoutdot = finder.findRequiredViewAsType(source, R.id.main_linear, "field 'mLayoutdot'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
      target.mRlBack = finder.castView(view, R.id.rl_back, "field 'mRlBack'");
      viewBack = view;
      viewBack.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // lin_linkpost and lin_poster have no activity field; they are found only to receive the
      // click listener.
      viewLinkPost = finder.findRequiredView(source, R.id.lin_linkpost, "method 'onViewClicked'");
      viewLinkPost.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      viewPoster = finder.findRequiredView(source, R.id.lin_poster, "method 'onViewClicked'");
      viewPoster.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call fails instead of passing
      // silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mViewPager = null;
      target.mViewPagerContainer = null;
      target.tvTitleMid = null;
      target.tvTitleRight = null;
      target.mLayoutdot = null;
      target.mRlBack = null;

      // Listeners are removed before the references are dropped so that the views no longer call
      // back into the activity.
      viewTitleRight.setOnClickListener(null);
      viewTitleRight = null;
      viewBack.setOnClickListener(null);
      viewBack = null;
      viewLinkPost.setOnClickListener(null);
      viewLinkPost = null;
      viewPoster.setOnClickListener(null);
      viewPoster = null;

      // Clearing the target last is what makes a repeated unbind throw.
      this.target = null;
    }
  }
}
