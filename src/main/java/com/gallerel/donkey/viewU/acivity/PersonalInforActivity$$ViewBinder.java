/*
 * Binds the PersonalInforActivity's annotated view fields to views found in a source, sends clicks
 * on six views to the activity's onViewClicked, and undoes both on unbind. bind only creates an
 * InnerUnbinder, and that constructor does every lookup, so each required view must already exist
 * in the source when bind is called. The unbinder keeps the target and each clickable view so that
 * unbind can remove their listeners later. unbind works once: a second call finds target null and
 * throws.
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

public class PersonalInforActivity$$ViewBinder<T extends PersonalInforActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the six click-wired views from bind to unbind; a null target marks an
   * unbinder that has already been cleared.
   */
  protected static class InnerUnbinder<T extends PersonalInforActivity> implements Unbinder {
    protected T target;

    private View view2131362714;

    private View view2131362607;

    private View view2131362603;

    private View view2131362604;

    private View view2131362605;

    private View view2131362606;

    /**
     * Views that also get a listener are fetched with findRequiredView and cast separately, so the
     * same View fills the target field and is kept here for later listener removal.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
      target.mRlBack = finder.castView(view, R.id.rl_back, "field 'mRlBack'");
      view2131362714 = view;
      // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a double tap
      // reaches onViewClicked once; every listener passes the clicked View so the activity can
      // switch on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.personalinfo_rl_username, "field 'mRlUserName' and method 'onViewClicked'");
      target.mRlUserName = finder.castView(view, R.id.personalinfo_rl_username, "field 'mRlUserName'");
      view2131362607 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mIvHeader = finder.findRequiredViewAsType(source, R.id.personalinfo_iv_header, "field 'mIvHeader'", ImageViewPlus.class);
      target.mIvRealName = finder.findRequiredViewAsType(source, R.id.iv_realname, "field 'mIvRealName'", ImageView.class);
      target.mIvWeiChat = finder.findRequiredViewAsType(source, R.id.iv_weichat, "field 'mIvWeiChat'", ImageView.class);
      target.mTvUserName = finder.findRequiredViewAsType(source, R.id.personalinfo_tv_username, "field 'mTvUserName'", TextView.class);
      view = finder.findRequiredView(source, R.id.personalinfo_rl_bindwx, "field 'mUnbindWX' and method 'onViewClicked'");
      target.mUnbindWX = finder.castView(view, R.id.personalinfo_rl_bindwx, "field 'mUnbindWX'");
      view2131362603 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.personalinfoTvTruename = finder.findRequiredViewAsType(source, R.id.personalinfo_tv_truename, "field 'personalinfoTvTruename'", TextView.class);
      target.personalinfoTvPhone = finder.findRequiredViewAsType(source, R.id.personalinfo_tv_phone, "field 'personalinfoTvPhone'", TextView.class);
      target.personalinfoTvBindwx = finder.findRequiredViewAsType(source, R.id.personalinfo_tv_bindwx, "field 'personalinfoTvBindwx'", TextView.class);
      // These last three views are click targets only: no activity field receives them, so this
      // unbinder holds the only reference used to clear them.
      view = finder.findRequiredView(source, R.id.personalinfo_rl_headerlayout, "method 'onViewClicked'");
      view2131362604 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.personalinfo_rl_phone, "method 'onViewClicked'");
      view2131362605 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.personalinfo_rl_truename, "method 'onViewClicked'");
      view2131362606 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // The local copy is checked first, so a second unbind fails fast with IllegalStateException
      // instead of calling setOnClickListener on views already set to null.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvTitle = null;
      target.mRlBack = null;
      target.mRlUserName = null;
      target.mIvHeader = null;
      target.mIvRealName = null;
      target.mIvWeiChat = null;
      target.mTvUserName = null;
      target.mUnbindWX = null;
      target.personalinfoTvTruename = null;
      target.personalinfoTvPhone = null;
      target.personalinfoTvBindwx = null;

      // Listeners are removed before the references are dropped, so the views no longer keep
      // callbacks that reach into the activity.
      view2131362714.setOnClickListener(null);
      view2131362714 = null;
      view2131362607.setOnClickListener(null);
      view2131362607 = null;
      view2131362603.setOnClickListener(null);
      view2131362603 = null;
      view2131362604.setOnClickListener(null);
      view2131362604 = null;
      view2131362605.setOnClickListener(null);
      view2131362605 = null;
      view2131362606.setOnClickListener(null);
      view2131362606 = null;

      // Nulling target last is what makes the check at the top of unbind reject a repeat call.
      this.target = null;
    }
  }
}
