/*
 * Binds the login screen's views to LoginTwo2Activity fields and routes their taps to its
 * onViewClicked, then undoes both on request. bind creates an InnerUnbinder. Its constructor looks
 * up each view by resource id through the Finder, casts it into the matching target field, and
 * gives each clickable view a debouncing listener that forwards the tapped view. The unbinder
 * keeps its own reference to every view that got a listener so that unbind can detach them later.
 * unbind may run only once: it clears the target, and a second call throws.
 */
package com.gallerel.donkey.viewU.acivity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.donkey.R;

/**
 * Generic over the activity type so the same binder also serves subclasses of LoginTwo2Activity,
 * whose inherited fields it fills directly; those fields must therefore stay non-private.
 */
public class LoginTwo2Activity$$ViewBinder<T extends LoginTwo2Activity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All binding work happens eagerly in the unbinder's constructor, so every view exists and is
    // wired by the time bind returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target plus one reference per view that got a click listener; these references are
   * what unbind uses to detach the listeners.
   */
  protected static class InnerUnbinder<T extends LoginTwo2Activity> implements Unbinder {
    protected T target;

    /**
     * Set once in the constructor and nulled in unbind. Four of these views have no matching field
     * on the activity, so this is the only place they are kept.
     */
    private View rlbackView;
    private View tvRightView;
    private View tvLeftView;
    private View tvRightLoginView;
    private View btnSureView;
    private View btnSure3View;
    private View sendCodeView;
    private View wxSureView;
    private View forgetPwView;
    private View sureWxView;
    private View ivImageView;
    private View agreementClickView;

    /**
     * Each lookup is required: a missing id fails the whole bind with an exception that carries
     * the description string, instead of leaving a null field.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description text is used only in the error message when the id is absent from the
      // layout; findRequiredView throws rather than returning null.
      view = finder.findRequiredView(source, R.id.rl_back, "field 'mRlback' and method 'onViewClicked'");
      // castView casts to the type of the field being assigned; a layout view of another class
      // fails here with a message naming the field.
      target.mRlback = finder.castView(view, R.id.rl_back, "field 'mRlback'");
      // Kept so unbind can remove this listener after the target field has been nulled.
      rlbackView = view;
      // The debouncing listener filters rapid repeat taps before doClick runs. Every listener here
      // forwards to the same onViewClicked, which tells the views apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      // Views with no click handler are found and cast in one call, and the unbinder stores no
      // reference to them.
      target.mTvtitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvtitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
      target.mTvRight = finder.castView(view, R.id.tv_right, "field 'mTvRight'");
      tvRightView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      target.mLlPwLogin = finder.findRequiredViewAsType(source, R.id.ll_login_2, "field 'mLlPwLogin'", LinearLayout.class);
      target.mLlWxLogin = finder.findRequiredViewAsType(source, R.id.ll_wx_login, "field 'mLlWxLogin'", LinearLayout.class);
      target.mLlPhoneLogin = finder.findRequiredViewAsType(source, R.id.ll_phone_login, "field 'mLlPhoneLogin'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.login2_tv_1, "field 'mTvLeft' and method 'onViewClicked'");
      target.mTvLeft = finder.castView(view, R.id.login2_tv_1, "field 'mTvLeft'");
      tvLeftView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.login2_tv_2, "field 'mTvRightLogin' and method 'onViewClicked'");
      target.mTvRightLogin = finder.castView(view, R.id.login2_tv_2, "field 'mTvRightLogin'");
      tvRightLoginView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_login_2, "field 'mBtnSure' and method 'onViewClicked'");
      target.mBtnSure = finder.castView(view, R.id.btn_login_2, "field 'mBtnSure'");
      btnSureView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      target.mEtUserName = finder.findRequiredViewAsType(source, R.id.login_et_username, "field 'mEtUserName'", EditText.class);
      target.mEtPassWord = finder.findRequiredViewAsType(source, R.id.login_et_passname, "field 'mEtPassWord'", EditText.class);
      target.mEtPhone = finder.findRequiredViewAsType(source, R.id.login_et_phone_username, "field 'mEtPhone'", EditText.class);
      target.mEtCode = finder.findRequiredViewAsType(source, R.id.login_et_smscode, "field 'mEtCode'", EditText.class);
      target.loginCboxPass = finder.findRequiredViewAsType(source, R.id.login_cbox_pass, "field 'loginCboxPass'", CheckBox.class);
      view = finder.findRequiredView(source, R.id.tv_getloginsmscode, "field 'mTvSendCode' and method 'onViewClicked'");
      target.mTvSendCode = finder.castView(view, R.id.tv_getloginsmscode, "field 'mTvSendCode'");
      sendCodeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.login2_wx_login_ll, "field 'mLlWxSure' and method 'onViewClicked'");
      target.mLlWxSure = finder.castView(view, R.id.login2_wx_login_ll, "field 'mLlWxSure'");
      wxSureView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_login_3, "field 'mBtnSure3' and method 'onViewClicked'");
      target.mBtnSure3 = finder.castView(view, R.id.btn_login_3, "field 'mBtnSure3'");
      btnSure3View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      target.mAgree = finder.findRequiredViewAsType(source, R.id.cb_agreement, "field 'mAgree'", CheckBox.class);
      // Only the click is bound for this id, so the activity has no field for it and forgetPwView
      // is its sole holder.
      view = finder.findRequiredView(source, R.id.login2_tv_forgetpw, "method 'onViewClicked'");
      forgetPwView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.login2_btn_sure_wx, "method 'onViewClicked'");
      sureWxView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.login2_iv_image, "method 'onViewClicked'");
      ivImageView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_agreement_click, "method 'onViewClicked'");
      agreementClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    }

    /**
     * Reverses the constructor: it nulls every target field, detaches and drops each stored
     * listener view, and then drops the target.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of touching views
      // that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRlback = null;
      target.mTvtitle = null;
      target.mTvRight = null;
      target.mLlPwLogin = null;
      target.mLlWxLogin = null;
      target.mLlPhoneLogin = null;
      target.mTvLeft = null;
      target.mTvRightLogin = null;
      target.mBtnSure = null;
      target.mEtUserName = null;
      target.mEtPassWord = null;
      target.mEtPhone = null;
      target.mEtCode = null;
      target.loginCboxPass = null;
      target.mTvSendCode = null;
      target.mLlWxSure = null;
      target.mBtnSure3 = null;
      target.mAgree = null;

      // Each listener is cleared before its reference is dropped. All of these fields were set in
      // the constructor, so none is null on the first call.
      rlbackView.setOnClickListener(null);
      rlbackView = null;
      tvRightView.setOnClickListener(null);
      tvRightView = null;
      tvLeftView.setOnClickListener(null);
      tvLeftView = null;
      tvRightLoginView.setOnClickListener(null);
      tvRightLoginView = null;
      btnSureView.setOnClickListener(null);
      btnSureView = null;
      sendCodeView.setOnClickListener(null);
      sendCodeView = null;
      wxSureView.setOnClickListener(null);
      wxSureView = null;
      btnSure3View.setOnClickListener(null);
      btnSure3View = null;
      forgetPwView.setOnClickListener(null);
      forgetPwView = null;
      sureWxView.setOnClickListener(null);
      sureWxView = null;
      ivImageView.setOnClickListener(null);
      ivImageView = null;
      agreementClickView.setOnClickListener(null);
      agreementClickView = null;

      // Clearing the target last is what makes the guard at the top fire on a repeat call.
      this.target = null;
    }
  }
}
