/*
 * Binds PerformanceDetailActivity's views for ButterKnife. bind returns an InnerUnbinder whose
 * constructor looks up sixteen required views by id, including two Exam_Bing_view fields, and
 * casts each into the matching target field. The back view and the right title view also get
 * debounced click listeners that forward to onViewClicked. Both are kept in private fields for
 * unbind. unbind nulls all sixteen fields, detaches both listeners and clears target, so it can
 * run only once.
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
import com.gallerel.donkey.view.Exam_Bing_view;

public class PerformanceDetailActivity$$ViewBinder<T extends PerformanceDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each bind call builds a new InnerUnbinder, which keeps the target until unbind.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PerformanceDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Back view saved so that unbind can remove its listener.
     */
    private View view2131362714;

    /**
     * Right title view saved for the same reason.
     */
    private View view2131363108;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType checks that the id exists and that the view has the requested
      // class. On failure it reports the description string.
      target.tv_title_mid = finder.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'tv_title_mid'", TextView.class);
      target.bing_view_performance = finder.findRequiredViewAsType(source, R.id.bing_view_performance, "field 'bing_view_performance'", Exam_Bing_view.class);
      target.bing_view_earnings = finder.findRequiredViewAsType(source, R.id.bing_view_earnings, "field 'bing_view_earnings'", Exam_Bing_view.class);
      target.mEmpty = finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmpty'", LinearLayout.class);
      target.tvMonth = finder.findRequiredViewAsType(source, R.id.tv_yjmonth, "field 'tvMonth'", TextView.class);
      target.tvYjPersonal = finder.findRequiredViewAsType(source, R.id.tv_yj_personal, "field 'tvYjPersonal'", TextView.class);
      target.tvYjTeam = finder.findRequiredViewAsType(source, R.id.tv_yj_team, "field 'tvYjTeam'", TextView.class);
      target.tvMonth2 = finder.findRequiredViewAsType(source, R.id.tv_symonth, "field 'tvMonth2'", TextView.class);
      target.tvSyPersonal = finder.findRequiredViewAsType(source, R.id.tv_sy_personal, "field 'tvSyPersonal'", TextView.class);
      target.tvSyTeam = finder.findRequiredViewAsType(source, R.id.tv_sy_team, "field 'tvSyTeam'", TextView.class);
      target.rlTend = finder.findRequiredViewAsType(source, R.id.rl_tend, "field 'rlTend'", RecyclerView.class);
      // One local variable is reused for both clickable views. Each is saved to its own field
      // before the variable is reassigned.
      view = finder.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onViewClicked'");
      target.rlLeft = finder.castView(view, R.id.rl_left, "field 'rlLeft'");
      view2131362714 = view;
      // DebouncingOnClickListener drops clicks that arrive in quick succession before calling
      // doClick, so a rapid double tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvYjAll = finder.findRequiredViewAsType(source, R.id.tv_yj_all, "field 'tvYjAll'", TextView.class);
      target.tvSyAll = finder.findRequiredViewAsType(source, R.id.tv_sy_all, "field 'tvSyAll'", TextView.class);
      target.tvLastlevel = finder.findRequiredViewAsType(source, R.id.tv_lastlevel, "field 'tvLastlevel'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
      target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
      view2131363108 = view;
      // The right title view shares onViewClicked with the back view, and the handler tells them
      // apart by id.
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
      // Bindings can be cleared once. A repeated call throws instead of dereferencing null fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_title_mid = null;
      target.bing_view_performance = null;
      target.bing_view_earnings = null;
      target.mEmpty = null;
      target.tvMonth = null;
      target.tvYjPersonal = null;
      target.tvYjTeam = null;
      target.tvMonth2 = null;
      target.tvSyPersonal = null;
      target.tvSyTeam = null;
      target.rlTend = null;
      target.rlLeft = null;
      target.tvYjAll = null;
      target.tvSyAll = null;
      target.tvLastlevel = null;
      target.tvTitleRight = null;

      // Listeners are removed through the saved references, because the target fields are already
      // null at this point.
      view2131362714.setOnClickListener(null);
      view2131362714 = null;
      view2131363108.setOnClickListener(null);
      view2131363108 = null;

      this.target = null;
    }
  }
}
