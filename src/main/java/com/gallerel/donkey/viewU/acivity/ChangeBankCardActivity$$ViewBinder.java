/*
 * Connects the bank-card-change screen's layout to its activity. The inner unbinder's constructor
 * looks up each required view in source through the Finder and assigns five display and input
 * views to the target's fields. It also attaches click listeners to the back area and the next
 * button, both of which call target.onViewClicked. Those two clickable views are kept in private
 * fields so unbind can detach their listeners. Bindings are one-shot: unbind clears the fields and
 * the target, and a second unbind throws.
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

public class ChangeBankCardActivity$$ViewBinder<T extends ChangeBankCardActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ChangeBankCardActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can remove the back area's listener; the other view field plays the same
     * role for the next button.
     */
    private View view2131362721;

    private View view2131362562;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.pubheaderText = finder.findRequiredViewAsType(source, R.id.pubheader_text, "field 'pubheaderText'", TextView.class);
      target.tvHoldername = finder.findRequiredViewAsType(source, R.id.tv_holdername, "field 'tvHoldername'", TextView.class);
      target.tvOldCardNo = finder.findRequiredViewAsType(source, R.id.tv_old_card_no, "field 'tvOldCardNo'", TextView.class);
      target.etCardno = finder.findRequiredViewAsType(source, R.id.et_cardno, "field 'etCardno'", EditText.class);
      target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
      view2131362721 = finder.findRequiredView(source, R.id.rl_pubheader_back, "method 'onViewClicked'");
      // DebouncingOnClickListener is ButterKnife's debounced listener, so rapid repeated taps are
      // collapsed before they reach doClick.
      view2131362721.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view2131362562 = finder.findRequiredView(source, R.id.nextbutton, "method 'onViewClicked'");
      view2131362562.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a repeated call fails here instead of
      // dereferencing the already-cleared view fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.pubheaderText = null;
      target.tvHoldername = null;
      target.tvOldCardNo = null;
      target.etCardno = null;
      target.etPhone = null;

      view2131362721.setOnClickListener(null);
      view2131362721 = null;
      view2131362562.setOnClickListener(null);
      view2131362562 = null;

      this.target = null;
    }
  }
}
