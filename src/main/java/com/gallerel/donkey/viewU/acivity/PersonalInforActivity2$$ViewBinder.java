/*
 * Binds the personal-information screen's views to fields of PersonalInforActivity2 and routes
 * clicks on eight of them to its single onViewClicked handler. bind only creates an InnerUnbinder,
 * whose constructor does every lookup through the given Finder and source. Each required lookup
 * fails at bind time if its view is absent, and the description string names the field or method
 * involved. Views that got a click listener are kept in the unbinder so unbind can detach them
 * later. unbind then nulls the target's fields and drops the target, and a second unbind throws
 * IllegalStateException.
 */
package com.gallerel.donkey.viewU.acivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.donkey.R;
import com.gallerel.donkey.view.ImageViewPlus;

/**
 * Registered with ButterKnife for PersonalInforActivity2; it holds no state itself, and each bind
 * call returns a fresh unbinder tied to one target.
 */
public class PersonalInforActivity2$$ViewBinder<T extends com.gallerel.donkey.viewU.acivity.PersonalInforActivity2> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups and listener wiring happen inside the InnerUnbinder constructor, so a missing
    // required view fails here, when bind is called.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.gallerel.donkey.viewU.acivity.PersonalInforActivity2> implements Unbinder {
    /**
     * Each of the eight clickable views is kept here so unbind can remove its listener; four of
     * them have no field on the target at all, so this is the only reference to them.
     */
    private View view2131362714;

    private View view2131362607;

    private View view2131362617;

    private View view2131362604;

    private View view2131362605;

    private View view2131362612;

    private View view2131362610;

    private View view2131362609;

    /**
     * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
     */
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
      // One lookup serves both the field cast and the click listener, so the same view instance
      // ends up in mRlBack and in the listener field.
      view = finder.findRequiredView(source, R.id.main_rl_back, "field 'mRlBack' and method 'onViewClicked'");
      target.mRlBack = finder.castView(view, R.id.main_rl_back, "field 'mRlBack'");
      view2131362714 = view;
      // Every listener here forwards to the same onViewClicked, which tells the views apart by id;
      // the debouncing base class filters rapid repeated clicks before doClick runs.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.personalinfo_rl_username, "field 'mRlUserName' and method 'onViewClicked'");
      target.mRlUserName = finder.castView(view, R.id.personalinfo_rl_username, "field 'mRlUserName'");
      view2131362607 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Display-only views are fetched already cast to their type and get no listener.
      target.mIvHeader = finder.findRequiredViewAsType(source, R.id.personalinfo_iv_header, "field 'mIvHeader'", ImageViewPlus.class);
      target.mTvUserName = finder.findRequiredViewAsType(source, R.id.personalinfo_tv_username, "field 'mTvUserName'", TextView.class);
      target.mIvRealName = finder.findRequiredViewAsType(source, R.id.iv_realname, "field 'mIvRealName'", ImageView.class);
      target.mIvWeiChat = finder.findRequiredViewAsType(source, R.id.iv_weichat, "field 'mIvWeiChat'", ImageView.class);
      target.personalinfoTvTruename = finder.findRequiredViewAsType(source, R.id.personalinfo_tv_truename, "field 'personalinfoTvTruename'", TextView.class);
      target.personalinfoTvPhone = finder.findRequiredViewAsType(source, R.id.personalinfo_tv_phone, "field 'personalinfoTvPhone'", TextView.class);
      target.personalinfoTvBindwx = finder.findRequiredViewAsType(source, R.id.personalinfo_tv_bindwx, "field 'personalinfoTvBindwx'", TextView.class);
      view = finder.findRequiredView(source, R.id.pinfo2_logout, "field 'pinfo2Logout' and method 'onViewClicked'");
      target.pinfo2Logout = finder.castView(view, R.id.pinfo2_logout, "field 'pinfo2Logout'");
      view2131362617 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // These four views are bound only for their click, so the target gets no field for them.
      view = finder.findRequiredView(source, R.id.personalinfo_rl_headerlayout, "method 'onViewClicked'");
      view2131362604 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.personalinfo_rl_phone, "method 'onViewClicked'");
      view2131362605 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.personalinfo_tv_service, "method 'onViewClicked'");
      view2131362612 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.personalinfo_tv_hide, "method 'onViewClicked'");
      view2131362610 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.personalinfo_tv_destroy, "method 'onViewClicked'");
      view2131362609 = view;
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
      // A second unbind finds target null and throws instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // The target's field references are dropped first; the listener-holding views stay reachable
      // through this unbinder's own fields until the steps below.
      target.mTvTitle = null;
      target.mRlBack = null;
      target.mRlUserName = null;
      target.mIvHeader = null;
      target.mTvUserName = null;
      target.mIvRealName = null;
      target.mIvWeiChat = null;
      target.personalinfoTvTruename = null;
      target.personalinfoTvPhone = null;
      target.personalinfoTvBindwx = null;
      target.pinfo2Logout = null;

      // Removing each listener breaks the reference from the view to the target that the anonymous
      // listener holds, and then the stored view is released.
      view2131362714.setOnClickListener(null);
      view2131362714 = null;
      view2131362607.setOnClickListener(null);
      view2131362607 = null;
      view2131362617.setOnClickListener(null);
      view2131362617 = null;
      view2131362604.setOnClickListener(null);
      view2131362604 = null;
      view2131362605.setOnClickListener(null);
      view2131362605 = null;
      view2131362612.setOnClickListener(null);
      view2131362612 = null;
      view2131362610.setOnClickListener(null);
      view2131362610 = null;
      view2131362609.setOnClickListener(null);
      view2131362609 = null;

      this.target = null;
    }
  }
}
