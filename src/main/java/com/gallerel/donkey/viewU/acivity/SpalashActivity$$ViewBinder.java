/*
 * Wires the login screen's views into a SpalashActivity and sends clicks on six of them to its
 * onViewClicked method, then undoes both when asked. bind creates an InnerUnbinder, whose
 * constructor does every lookup through the Finder against the given source. Each view that gets a
 * click listener is also kept in a private field so that unbind can detach it later. unbind works
 * once only: a second call finds target already null and throws IllegalStateException.
 */
package com.gallerel.donkey.viewU.acivity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.donkey.R;

public class SpalashActivity$$ViewBinder<T extends SpalashActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All binding happens in the unbinder's constructor, so the returned object is the only handle
    // for releasing these bindings.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SpalashActivity> implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and the guard in unbind relies on that to
     * detect a repeat call.
     */
    protected T target;

    /**
     * Each View field keeps a view that received a click listener so unbind can clear it; for
     * wxlogin and btn_login these fields are the only reference, since the activity has no field
     * for them.
     */
    private View view2131362714;

    private View view2131363108;

    private View view2131362460;

    private View view2131362995;

    private View view2131363206;

    private View view2131361974;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView requires the id to exist in source; the string describes which field and
      // method need the view, for the Finder's error when it is missing.
      view = finder.findRequiredView(source, R.id.rlback, "field 'mRlback' and method 'onViewClicked'");
      // castView converts the found view to the declared type of mRlback; the same view object is
      // then kept for unbind and given the click listener.
      target.mRlback = finder.castView(view, R.id.rlback, "field 'mRlback'");
      view2131362714 = view;
      // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a double
      // tap does not call onViewClicked twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views with no click handler are looked up and cast in one step, and no reference to them
      // is kept here.
      target.mTvtitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvtitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.to_register, "field 'mTvRight' and method 'onViewClicked'");
      target.mTvRight = finder.castView(view, R.id.to_register, "field 'mTvRight'");
      view2131363108 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mBtnLogin = finder.findRequiredViewAsType(source, R.id.login_rbtn_login, "field 'mBtnLogin'", CheckBox.class);
      target.frameLayout = finder.findRequiredViewAsType(source, R.id.login_framelayout, "field 'frameLayout'", FrameLayout.class);
      target.mLlphoneLogin = finder.findRequiredViewAsType(source, R.id.ll_phone_login, "field 'mLlphoneLogin'", LinearLayout.class);
      target.mLlPassLogin = finder.findRequiredViewAsType(source, R.id.ll_login, "field 'mLlPassLogin'", LinearLayout.class);
      target.mEtUserName = finder.findRequiredViewAsType(source, R.id.login_et_username, "field 'mEtUserName'", EditText.class);
      target.mEtPassWord = finder.findRequiredViewAsType(source, R.id.login_et_passname, "field 'mEtPassWord'", EditText.class);
      view = finder.findRequiredView(source, R.id.login_tv_forget, "field 'mTvForgetPwd' and method 'onViewClicked'");
      target.mTvForgetPwd = finder.castView(view, R.id.login_tv_forget, "field 'mTvForgetPwd'");
      view2131362460 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_getloginsmscode, "field 'mTvSendCode' and method 'onViewClicked'");
      target.mTvSendCode = finder.castView(view, R.id.tv_getloginsmscode, "field 'mTvSendCode'");
      view2131362995 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mEtPhone = finder.findRequiredViewAsType(source, R.id.login_et_phone_username, "field 'mEtPhone'", EditText.class);
      target.mEtCode = finder.findRequiredViewAsType(source, R.id.login_et_smscode, "field 'mEtCode'", EditText.class);
      target.loginCboxPass = finder.findRequiredViewAsType(source, R.id.login_cbox_pass, "field 'loginCboxPass'", CheckBox.class);
      target.ivSpalash = finder.findRequiredViewAsType(source, R.id.iv_spalash, "field 'ivSpalash'", ImageView.class);
      // wxlogin has a click handler but no activity field, so only the lookup, the kept reference
      // and the listener are needed.
      view = finder.findRequiredView(source, R.id.wxlogin, "method 'onViewClicked'");
      view2131363206 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
      view2131361974 = view;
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
      // Guards against a second unbind, which would otherwise fail on the already-nulled view
      // fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing every bound field on the activity drops its references to the layout's views; any
      // later use of these fields sees null.
      target.mRlback = null;
      target.mTvtitle = null;
      target.mTvRight = null;
      target.mBtnLogin = null;
      target.frameLayout = null;
      target.mLlphoneLogin = null;
      target.mLlPassLogin = null;
      target.mEtUserName = null;
      target.mEtPassWord = null;
      target.mTvForgetPwd = null;
      target.mTvSendCode = null;
      target.mEtPhone = null;
      target.mEtCode = null;
      target.loginCboxPass = null;
      target.ivSpalash = null;

      // Listeners are removed before the references are dropped, because each anonymous listener
      // captures target and would keep the activity reachable from the view.
      view2131362714.setOnClickListener(null);
      view2131362714 = null;
      view2131363108.setOnClickListener(null);
      view2131363108 = null;
      view2131362460.setOnClickListener(null);
      view2131362460 = null;
      view2131362995.setOnClickListener(null);
      view2131362995 = null;
      view2131363206.setOnClickListener(null);
      view2131363206 = null;
      view2131361974.setOnClickListener(null);
      view2131361974 = null;

      // Cleared last so a later unbind call hits the guard above.
      this.target = null;
    }
  }
}
