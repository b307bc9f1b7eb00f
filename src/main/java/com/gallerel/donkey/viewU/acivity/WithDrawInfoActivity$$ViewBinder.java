/*
 * Binds the views and click handlers of WithDrawInfoActivity. The constructor fills the activity's
 * view fields and sends clicks from the next and back buttons to onViewClicked. unbind reverses
 * all of it.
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

public class WithDrawInfoActivity$$ViewBinder<T extends com.gallerel.donkey.viewU.acivity.WithDrawInfoActivity> implements ViewBinder<T> {
 @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.gallerel.donkey.viewU.acivity.WithDrawInfoActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the next-button view so that unbind can detach its listener later.
     */
    private View view2131363194;

    /**
     * Keeps the header back view for the same reason.
     */
    private View view2131362721;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each lookup must find a view of the given type. The quoted text names the field in the
      // library's error message when the lookup fails.
      target.pubheaderText = finder.findRequiredViewAsType(source, R.id.pubheader_text, "field 'pubheaderText'", TextView.class);
      target.tvTextname = finder.findRequiredViewAsType(source, R.id.tvTextname, "field 'tvTextname'", TextView.class);
      target.etCardno = finder.findRequiredViewAsType(source, R.id.et_cardno, "field 'etCardno'", EditText.class);
      target.etNewcode = finder.findRequiredViewAsType(source, R.id.et_newcode, "field 'etNewcode'", EditText.class);
      view = finder.findRequiredView(source, R.id.withdraw_btn_next, "method 'onViewClicked'");
      view2131363194 = view;
      // The debouncing listener ignores a repeated click that arrives too soon, which keeps the
      // password change from being submitted twice by a quick double tap.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_pubheader_back, "method 'onViewClicked'");
      view2131362721 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.pubheaderText = null;
      target.tvTextname = null;
      target.etCardno = null;
      target.etNewcode = null;

      // Listeners are removed before the references are dropped, so the views no longer call back
      // into a finished activity.
      view2131363194.setOnClickListener(null);
      view2131363194 = null;
      view2131362721.setOnClickListener(null);
      view2131362721 = null;

      this.target = null;
    }
  }
}
