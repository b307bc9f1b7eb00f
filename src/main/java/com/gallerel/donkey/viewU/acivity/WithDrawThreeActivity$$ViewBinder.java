/*
 * Binds the withdrawal result screen's views to an activity's fields and wires its click handlers.
 * bind creates an InnerUnbinder whose constructor looks up each view by id in the source, stores
 * it on the target and attaches debounced listeners that all route to the target's onViewClicked.
 * The unbinder keeps the three clickable views itself so unbind can detach their listeners, then
 * clears every bound field and its own target reference; a second unbind throws.
 */
package com.gallerel.donkey.viewU.acivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.donkey.R;

public class WithDrawThreeActivity$$ViewBinder<T extends com.gallerel.donkey.viewU.acivity.WithDrawThreeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.gallerel.donkey.viewU.acivity.WithDrawThreeActivity> implements Unbinder {
    protected T target;

    /**
     * These three references exist only so unbind can detach the click listeners, including for
     * the two clickable views the activity keeps no field for.
     */
    private View tvChangeCardView;

    private View rlPubheaderBackView;

    private View loginRegisterBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup throws if the id is missing from the layout or the view is not of the
      // given class; the quoted text names the field in that error.
      target.pubheaderText = finder.findRequiredViewAsType(source, R.id.pubheader_text, "field 'pubheaderText'", TextView.class);
      target.ivTixian = finder.findRequiredViewAsType(source, R.id.iv_tixian, "field 'ivTixian'", ImageView.class);
      target.tvTitletixian = finder.findRequiredViewAsType(source, R.id.tv_titletixian, "field 'tvTitletixian'", TextView.class);
      target.tvContnttixian = finder.findRequiredViewAsType(source, R.id.tv_contnttixian, "field 'tvContnttixian'", TextView.class);
      target.tvTixiannum = finder.findRequiredViewAsType(source, R.id.tv_tixiannum, "field 'tvTixiannum'", TextView.class);
      target.tvAccessnotixian = finder.findRequiredViewAsType(source, R.id.tv_accessnotixian, "field 'tvAccessnotixian'", TextView.class);
      target.tvDaozhangnum = finder.findRequiredViewAsType(source, R.id.tv_daozhangnum, "field 'tvDaozhangnum'", TextView.class);
      target.tvTaxpercent = finder.findRequiredViewAsType(source, R.id.tv_taxpercent, "field 'tvTaxpercent'", TextView.class);
      target.tvTixianfail = finder.findRequiredViewAsType(source, R.id.tv_tixianfail, "field 'tvTixianfail'", TextView.class);
      View view;
      // tv_change_card is both a field and a click target, so it is found once as a plain View,
      // cast for the field and reused for the listener.
      view = finder.findRequiredView(source, R.id.tv_change_card, "field 'tvChangeCard' and method 'onViewClicked'");
      target.tvChangeCard = finder.castView(view, R.id.tv_change_card, "field 'tvChangeCard'");
      tvChangeCardView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.llOther = finder.findRequiredViewAsType(source, R.id.ll_others, "field 'llOther'", LinearLayout.class);
      // No field on the target receives this view; it is bound only for its click handler.
      view = finder.findRequiredView(source, R.id.rl_pubheader_back, "method 'onViewClicked'");
      rlPubheaderBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.login_register_btn, "method 'onViewClicked'");
      loginRegisterBtnView = view;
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
      // A null target means unbind already ran, so a repeated call fails here instead of touching
      // the cleared view references.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.pubheaderText = null;
      target.ivTixian = null;
      target.tvTitletixian = null;
      target.tvContnttixian = null;
      target.tvTixiannum = null;
      target.tvAccessnotixian = null;
      target.tvDaozhangnum = null;
      target.tvTaxpercent = null;
      target.tvTixianfail = null;
      target.tvChangeCard = null;
      target.llOther = null;

      // Listeners are detached before the references are dropped, so the views stop holding the
      // anonymous listeners that capture the target.
      tvChangeCardView.setOnClickListener(null);
      tvChangeCardView = null;
      rlPubheaderBackView.setOnClickListener(null);
      rlPubheaderBackView = null;
      loginRegisterBtnView.setOnClickListener(null);
      loginRegisterBtnView = null;

      this.target = null;
    }
  }
}
