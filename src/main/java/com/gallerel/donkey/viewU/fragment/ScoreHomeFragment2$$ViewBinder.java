/*
 * Wires ScoreHomeFragment2's view fields and three click targets to a layout, and undoes that
 * wiring later. bind creates an InnerUnbinder whose constructor looks up eight required views by
 * id, casting each to its field's type. It also attaches debounced click listeners to the
 * integral_income, integral_price and tv_tuiguang_action views, and each of them forwards to
 * target.onViewClicked. The unbinder keeps those three views so that unbind can detach their
 * listeners before nulling every field.
 */
package com.gallerel.donkey.viewU.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.donkey.R;
import com.youth.banner.Banner;

public class ScoreHomeFragment2$$ViewBinder<T extends ScoreHomeFragment2> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups and listener wiring happen in the InnerUnbinder constructor, so the returned
    // object is also the one that undoes them.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ScoreHomeFragment2> implements Unbinder {
    protected T target;

    /**
     * Held only so that unbind can remove the listener from the same view it was set on.
     */
    private View integralIncomeView;

    private View integralPriceView;

    private View tvTuiguangActionView;

    /**
     * Every lookup is required: a missing id makes ButterKnife throw, and the quoted field or
     * method string names the failing binding.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.scorehomeListview = finder.findRequiredViewAsType(source, R.id.scorehome_listview, "field 'scorehomeListview'", RecyclerView.class);
      target.homeScroll = finder.findRequiredViewAsType(source, R.id.home_scroll, "field 'homeScroll'", ScrollView.class);
      target.rl3w = finder.findRequiredViewAsType(source, R.id.rl_3w, "field 'rl3w'", RecyclerView.class);
      target.mBanner = finder.findRequiredViewAsType(source, R.id.scrore_home_banner, "field 'mBanner'", Banner.class);
      target.llRoot = finder.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", RelativeLayout.class);
      target.mRlBack = finder.findRequiredViewAsType(source, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
      target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
      target.mTvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
      view = finder.findRequiredView(source, R.id.integral_income, "method 'onViewClicked'");
      integralIncomeView = view;
      // The debouncing listener ignores further clicks until the current one has been handled, so
      // a quick burst of taps reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.integral_price, "method 'onViewClicked'");
      integralPriceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_tuiguang_action, "method 'onViewClicked'");
      tvTuiguangActionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // This guard makes unbind one-shot: target is nulled at the end, so a second call lands here
      // and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.scorehomeListview = null;
      target.homeScroll = null;
      target.rl3w = null;
      target.mBanner = null;
      target.llRoot = null;
      target.mRlBack = null;
      target.mTvTitle = null;
      target.mTvRight = null;

      // Listeners are removed before the references are dropped, so the views no longer hold a
      // path back to the fragment.
      integralIncomeView.setOnClickListener(null);
      integralIncomeView = null;
      integralPriceView.setOnClickListener(null);
      integralPriceView = null;
      tvTuiguangActionView.setOnClickListener(null);
      tvTuiguangActionView = null;

      this.target = null;
    }
  }
}
