/*
 * Connects the login-password-change screen's layout to its activity. The inner unbinder's
 * constructor fills eleven target fields from required views in source. Four of those views (the
 * back area, the send-code view, the resend-code view and the confirm view) also get click
 * listeners that call target.onClick, and they are kept in private fields for unbinding. unbind
 * nulls every bound field, removes the four listeners and clears the target, so a second unbind
 * throws.
 */
package com.gallerel.donkey.viewU.acivity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.donkey.R;

public class ChangeLoginPwdActivity$$ViewBinder<T extends ChangeLoginPwdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ChangeLoginPwdActivity> implements Unbinder {
    protected T target;

    private View view2131362714;

    private View view2131363069;

    private View view2131363070;

    private View view2131362963;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // One local is reused for each view that is both a field and a click target: it is found
      // once, cast into the field, stored for unbind and given its listener.
      View view;
      view = finder.findRequiredView(source, R.id.rl_left, "field 'rl_left' and method 'onClick'");
      // castView converts the found view to the field's declared type; the description strings
      // name the field or method for Finder's error messages.
      target.rl_left = finder.castView(view, R.id.rl_left, "field 'rl_left'");
      view2131362714 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_title_mid = finder.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'tv_title_mid'", TextView.class);
      // The field named view is declared as a plain View, so it is bound without any type
      // conversion.
      target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
      target.tv_phoneNum = finder.findRequiredViewAsType(source, R.id.tv_phoneNum, "field 'tv_phoneNum'", TextView.class);
      target.edt_code = finder.findRequiredViewAsType(source, R.id.edt_code, "field 'edt_code'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_sendCode, "field 'tv_sendCode' and method 'onClick'");
      target.tv_sendCode = finder.castView(view, R.id.tv_sendCode, "field 'tv_sendCode'");
      view2131363069 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_timeCountDown = finder.findRequiredViewAsType(source, R.id.tv_timeCountDown, "field 'tv_timeCountDown'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_sendCodeAgain, "field 'tv_sendCodeAgain' and method 'onClick'");
      target.tv_sendCodeAgain = finder.castView(view, R.id.tv_sendCodeAgain, "field 'tv_sendCodeAgain'");
      view2131363070 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.edt_newPwd = finder.findRequiredViewAsType(source, R.id.edt_newPwd, "field 'edt_newPwd'", EditText.class);
      target.edt_newPwdAgain = finder.findRequiredViewAsType(source, R.id.edt_newPwdAgain, "field 'edt_newPwdAgain'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
      target.tv_confirm = finder.castView(view, R.id.tv_confirm, "field 'tv_confirm'");
      view2131362963 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A cleared target means the bindings were already released; failing here avoids calling
      // setOnClickListener on the nulled view fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rl_left = null;
      target.tv_title_mid = null;
      target.view = null;
      target.tv_phoneNum = null;
      target.edt_code = null;
      target.tv_sendCode = null;
      target.tv_timeCountDown = null;
      target.tv_sendCodeAgain = null;
      target.edt_newPwd = null;
      target.edt_newPwdAgain = null;
      target.tv_confirm = null;

      // Listeners are removed before the stored views are dropped, so the views no longer hold the
      // anonymous listeners that reference target.
      view2131362714.setOnClickListener(null);
      view2131362714 = null;
      view2131363069.setOnClickListener(null);
      view2131363069 = null;
      view2131363070.setOnClickListener(null);
      view2131363070 = null;
      view2131362963.setOnClickListener(null);
      view2131362963 = null;

      this.target = null;
    }
  }
}
