/*
 * Wires a LoginTwoActivity to its inflated layout. The InnerUnbinder constructor does all the
 * work. It looks up each view in source through the Finder, stores typed references into the
 * activity's package-visible fields, and routes every clickable view to the activity's single
 * onViewClicked(View), which switches on the view id. bind only creates that unbinder and returns
 * it as the handle for undoing the wiring. The unbinder keeps the target and every view that got a
 * listener, so unbind can later null the activity's fields and detach those listeners. unbind may
 * run only once, because a second call throws.
 */
package com.gallerel.donkey.viewU.acivity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.donkey.R;

/**
 * Generic over T so any subclass of LoginTwoActivity binds through the same lookups.
 */
public class LoginTwoActivity$$ViewBinder<T extends LoginTwoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // No lookup happens here; the returned unbinder's constructor performs it, and that object is
    // the only way to undo it.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target and the clicked views between binding and unbind.
   */
  protected static class InnerUnbinder<T extends LoginTwoActivity> implements Unbinder {
    /**
     * Set in the constructor and nulled at the end of unbind; null means the bindings were already
     * cleared.
     */
    protected T target;

    /**
     * Each of these view fields keeps one view that received a click listener, including views
     * with no activity field, so unbind can detach them later.
     */
    private View view2131362714;

    private View view2131363108;

    private View view2131362446;

    private View view2131362447;

    private View view2131361975;

    private View view2131362995;

    private View view2131362449;

    private View view2131361976;

    private View view2131362448;

    private View view2131362444;

    private View view2131362445;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the layout lacks the id; the description string names the
      // field and method for that failure message.
      view = finder.findRequiredView(source, R.id.forget_riv_head, "field 'mRlback' and method 'onViewClicked'");
      target.mRlback = finder.castView(view, R.id.forget_riv_head, "field 'mRlback'");
      view2131362714 = view;
      // Every listener here forwards to the same target.onViewClicked; DebouncingOnClickListener
      // guards against repeated rapid clicks before doClick runs.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views that are only read, never clicked, are found and cast in one step and need no saved
      // view field.
      target.mTvtitle = finder.findRequiredViewAsType(source, R.id.forget_tv_title, "field 'mTvtitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.forget_tv_2, "field 'mTvRight' and method 'onViewClicked'");
      target.mTvRight = finder.castView(view, R.id.forget_tv_2, "field 'mTvRight'");
      view2131363108 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLlPwLogin = finder.findRequiredViewAsType(source, R.id.ll_login_2, "field 'mLlPwLogin'", LinearLayout.class);
      target.mLlWxLogin = finder.findRequiredViewAsType(source, R.id.ll_wx_login, "field 'mLlWxLogin'", LinearLayout.class);
      target.mLlPhoneLogin = finder.findRequiredViewAsType(source, R.id.ll_phone_login, "field 'mLlPhoneLogin'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.login2_tv_1, "field 'mTvLeft' and method 'onViewClicked'");
      target.mTvLeft = finder.castView(view, R.id.login2_tv_1, "field 'mTvLeft'");
      view2131362446 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.login2_tv_2, "field 'mTvRightLogin' and method 'onViewClicked'");
      target.mTvRightLogin = finder.castView(view, R.id.login2_tv_2, "field 'mTvRightLogin'");
      view2131362447 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_login_2, "field 'mBtnSure' and method 'onViewClicked'");
      target.mBtnSure = finder.castView(view, R.id.btn_login_2, "field 'mBtnSure'");
      view2131361975 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mEtUserName = finder.findRequiredViewAsType(source, R.id.login_et_username, "field 'mEtUserName'", EditText.class);
      target.mEtPassWord = finder.findRequiredViewAsType(source, R.id.login_et_passname, "field 'mEtPassWord'", EditText.class);
      target.mEtPhone = finder.findRequiredViewAsType(source, R.id.login_et_phone_username, "field 'mEtPhone'", EditText.class);
      target.mEtCode = finder.findRequiredViewAsType(source, R.id.login_et_smscode, "field 'mEtCode'", EditText.class);
      target.loginCboxPass = finder.findRequiredViewAsType(source, R.id.login_cbox_pass, "field 'loginCboxPass'", CheckBox.class);
      view = finder.findRequiredView(source, R.id.tv_getloginsmscode, "field 'mTvSendCode' and method 'onViewClicked'");
      target.mTvSendCode = finder.castView(view, R.id.tv_getloginsmscode, "field 'mTvSendCode'");
      view2131362995 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.login2_wx_login_ll, "field 'mLlWxSure' and method 'onViewClicked'");
      target.mLlWxSure = finder.castView(view, R.id.login2_wx_login_ll, "field 'mLlWxSure'");
      view2131362449 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_login_3, "field 'mBtnSure3' and method 'onViewClicked'");
      target.mBtnSure3 = finder.castView(view, R.id.btn_login_3, "field 'mBtnSure3'");
      view2131361976 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // These three views have no activity field and exist only to route clicks, so the saved view
      // reference is the only way unbind can reach them.
      view = finder.findRequiredView(source, R.id.login2_tv_forgetpw, "method 'onViewClicked'");
      view2131362448 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.login2_btn_sure_wx, "method 'onViewClicked'");
      view2131362444 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.login2_iv_image, "method 'onViewClicked'");
      view2131362445 = view;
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
      // A second unbind fails here because the first call sets this.target to null at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the activity's fields first means the activity holds none of its views after
      // unbind.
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

      // Each listener is removed before its reference is dropped; the anonymous listeners capture
      // target, so leaving them attached would keep the activity reachable from its views.
      view2131362714.setOnClickListener(null);
      view2131362714 = null;
      view2131363108.setOnClickListener(null);
      view2131363108 = null;
      view2131362446.setOnClickListener(null);
      view2131362446 = null;
      view2131362447.setOnClickListener(null);
      view2131362447 = null;
      view2131361975.setOnClickListener(null);
      view2131361975 = null;
      view2131362995.setOnClickListener(null);
      view2131362995 = null;
      view2131362449.setOnClickListener(null);
      view2131362449 = null;
      view2131361976.setOnClickListener(null);
      view2131361976 = null;
      view2131362448.setOnClickListener(null);
      view2131362448 = null;
      view2131362444.setOnClickListener(null);
      view2131362444 = null;
      view2131362445.setOnClickListener(null);
      view2131362445 = null;

      // Cleared last, so the null check above only trips once every field and listener has been
      // released.
      this.target = null;
    }
  }
}
