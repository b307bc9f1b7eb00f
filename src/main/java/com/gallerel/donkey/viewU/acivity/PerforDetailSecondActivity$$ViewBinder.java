/*
 * Binds PerforDetailSecondActivity's views for ButterKnife. bind hands the target to an
 * InnerUnbinder. Its constructor looks up each required view by id and stores it in the matching
 * target field. It also wires the title view and the back view to the target's onViewClicked.
 * Those two clickable views are kept in private fields so that unbind can detach their listeners.
 * unbind then nulls every bound field and the target, so it can run only once.
 */
package com.gallerel.donkey.viewU.acivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.donkey.R;

public class PerforDetailSecondActivity$$ViewBinder<T extends PerforDetailSecondActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each bind call builds a new InnerUnbinder, which holds the target until unbind clears it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PerforDetailSecondActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can remove the title view's click listener after the target field
     * is nulled.
     */
    private View view2131363106;

    private View view2131362714;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with this description string when the layout lacks the id. The same
      // view is then cast into a field and given a click handler.
      view = finder.findRequiredView(source, R.id.tv_title_mid, "field 'tvTitleMid' and method 'onViewClicked'");
      target.tvTitleMid = finder.castView(view, R.id.tv_title_mid, "field 'tvTitleMid'");
      view2131363106 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // findRequiredViewAsType also checks that the found view is a RecyclerView before assigning
      // it.
      target.recycleviewNameYejidetail = finder.findRequiredViewAsType(source, R.id.recycleview_name_yejidetail, "field 'recycleviewNameYejidetail'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onViewClicked'");
      target.rlLeft = finder.castView(view, R.id.rl_left, "field 'rlLeft'");
      view2131362714 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.rlTend = finder.findRequiredViewAsType(source, R.id.rl_tend, "field 'rlTend'", RecyclerView.class);
      target.emptyLlLayout = finder.findRequiredViewAsType(source, R.id.empty_ll_layout, "field 'emptyLlLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTitleMid = null;
      target.recycleviewNameYejidetail = null;
      target.rlLeft = null;
      target.rlTend = null;
      target.emptyLlLayout = null;

      view2131363106.setOnClickListener(null);
      view2131363106 = null;
      view2131362714.setOnClickListener(null);
      view2131362714 = null;

      this.target = null;
    }
  }
}
