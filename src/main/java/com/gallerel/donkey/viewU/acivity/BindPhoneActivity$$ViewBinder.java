/*
 * Connects a BindPhoneActivity to its inflated layout. bind builds an InnerUnbinder, and its
 * constructor looks up each required view in source and stores it on the target's fields. It also
 * routes clicks on the back bar, the send-code text and the login button to target.onViewClicked.
 * The unbinder keeps the target and those three views so unbind can later null the fields and
 * detach the listeners. unbind works once per bind, and a second call finds target null and
 * throws.
 */
package com.gallerel.donkey.viewU.acivity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.donkey.R;

public class BindPhoneActivity$$ViewBinder<T extends BindPhoneActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BindPhoneActivity> implements Unbinder {
    protected T target;

    private View view2131362714;

    private View view2131362995;

    /**
     * Kept only so unbind can remove the login button's listener; the button has no target field,
     * so this reference is the only handle on it.
     */
    private View view2131361979;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with the quoted description in its error if the id is absent, so a
      // layout without rlback breaks at bind time rather than on the first click.
      view = finder.findRequiredView(source, R.id.rlback, "field 'mRlback' and method 'onViewClicked'");
      target.mRlback = finder.castView(view, R.id.rlback, "field 'mRlback'");
      view2131362714 = view;
      // DebouncingOnClickListener drops clicks that closely follow another, so a quick double tap
      // reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // These views need no listener, so each is looked up and cast to the given class in one
      // call.
      target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
      target.mTvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
      target.mEtPhone = finder.findRequiredViewAsType(source, R.id.login_et_phone_username, "field 'mEtPhone'", EditText.class);
      target.mTvTopTitle = finder.findRequiredViewAsType(source, R.id.login_phonelogin_title, "field 'mTvTopTitle'", TextView.class);
      target.mEtCode = finder.findRequiredViewAsType(source, R.id.login_et_smscode, "field 'mEtCode'", EditText.class);
      target.mLlayout = finder.findRequiredViewAsType(source, R.id.ll_phone_login, "field 'mLlayout'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_getloginsmscode, "field 'mTvSendCode' and method 'onViewClicked'");
      target.mTvSendCode = finder.castView(view, R.id.tv_getloginsmscode, "field 'mTvSendCode'");
      view2131362995 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_login_phone, "method 'onViewClicked'");
      view2131361979 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind, or any call after the target was cleared, stops here before touching a
      // field.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRlback = null;
      target.mTvTitle = null;
      target.mTvRight = null;
      target.mEtPhone = null;
      target.mTvTopTitle = null;
      target.mEtCode = null;
      target.mLlayout = null;
      target.mTvSendCode = null;

      // Listeners are removed before the references are dropped, so the views no longer hold
      // anonymous classes that capture target.
      view2131362714.setOnClickListener(null);
      view2131362714 = null;
      view2131362995.setOnClickListener(null);
      view2131362995 = null;
      view2131361979.setOnClickListener(null);
      view2131361979 = null;

      this.target = null;
    }
  }
}
