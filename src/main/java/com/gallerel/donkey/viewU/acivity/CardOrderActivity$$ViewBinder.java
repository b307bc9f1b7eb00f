/*
 * Binds CardOrderActivity's layout views to its fields and sends taps on four of them to its
 * onClick. bind creates an InnerUnbinder. Its constructor finds each view in source through the
 * Finder and assigns it to the target's field. For the four clickable views it also keeps the view
 * in a private field and attaches a debouncing listener. unbind reverses this: it nulls every
 * bound field, removes the four listeners and drops the target, so it can run only once per
 * binding.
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
import com.gallerel.donkey.view.MyRelayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The type bound lets bind accept CardOrderActivity or a subclass; the target's fields are
 * package-private, so this class must sit in the same package.
 */
public class CardOrderActivity$$ViewBinder<T extends CardOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups happen in the InnerUnbinder constructor, so a missing required view fails during
    // bind, before anything is returned.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CardOrderActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove this view's click listener; the other three view fields below
     * serve the same purpose.
     */
    private View view2131362714;

    private View view2131362438;

    private View view2131362432;

    private View view2131362414;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The view is found as a plain View and then cast, because it is needed both as the typed
      // field and as the View the listener is attached to; the description string shows up in the
      // error if the id is missing or the cast fails.
      view = finder.findRequiredView(source, R.id.rl_left, "field 'rl_left' and method 'onClick'");
      target.rl_left = finder.castView(view, R.id.rl_left, "field 'rl_left'");
      view2131362714 = view;
      // DebouncingOnClickListener ignores a tap that arrives while a previous tap is still being
      // dispatched, so a quick double tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_title_mid = finder.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'tv_title_mid'", TextView.class);
      // Fetched as a plain View, so no cast is needed, and it gets no listener.
      target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
      view = finder.findRequiredView(source, R.id.ll_waitConfirm, "field 'll_waitConfirm' and method 'onClick'");
      target.ll_waitConfirm = finder.castView(view, R.id.ll_waitConfirm, "field 'll_waitConfirm'");
      view2131362438 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_confirm = finder.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
      target.view_waitConfirm = finder.findRequiredView(source, R.id.view_waitConfirm, "field 'view_waitConfirm'");
      view = finder.findRequiredView(source, R.id.ll_success, "field 'll_success' and method 'onClick'");
      target.ll_success = finder.castView(view, R.id.ll_success, "field 'll_success'");
      view2131362432 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_success = finder.findRequiredViewAsType(source, R.id.tv_success, "field 'tv_success'", TextView.class);
      target.view_success = finder.findRequiredView(source, R.id.view_success, "field 'view_success'");
      target.rl_container = finder.findRequiredViewAsType(source, R.id.rl_container, "field 'rl_container'", RecyclerView.class);
      target.refreshlayout_CardWait = finder.findRequiredViewAsType(source, R.id.refreshlayout_CardWait, "field 'refreshlayout_CardWait'", SmartRefreshLayout.class);
      // Here the field name differs from the id name, and the description string uses the field
      // name.
      target.mTvTishi = finder.findRequiredViewAsType(source, R.id.tv_tishi, "field 'mTvTishi'", TextView.class);
      target.mLoading = finder.findRequiredViewAsType(source, R.id.loadingview, "field 'mLoading'", MyRelayout.class);
      target.mLlEmpty = finder.findRequiredViewAsType(source, R.id.empty_ll_layout, "field 'mLlEmpty'", LinearLayout.class);
      target.tvFail = finder.findRequiredViewAsType(source, R.id.tv_fail, "field 'tvFail'", TextView.class);
      target.viewFail = finder.findRequiredView(source, R.id.view_fail, "field 'viewFail'");
      view = finder.findRequiredView(source, R.id.ll_fail, "field 'llFail' and method 'onClick'");
      target.llFail = finder.castView(view, R.id.ll_fail, "field 'llFail'");
      view2131362414 = view;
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
      // target is cleared last, so a second call fails here instead of writing to fields that are
      // already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // After this, the activity's code must not touch these fields; they are null until the next
      // bind.
      target.rl_left = null;
      target.tv_title_mid = null;
      target.view = null;
      target.ll_waitConfirm = null;
      target.tv_confirm = null;
      target.view_waitConfirm = null;
      target.ll_success = null;
      target.tv_success = null;
      target.view_success = null;
      target.rl_container = null;
      target.refreshlayout_CardWait = null;
      target.mTvTishi = null;
      target.mLoading = null;
      target.mLlEmpty = null;
      target.tvFail = null;
      target.viewFail = null;
      target.llFail = null;

      // Each saved view's listener is removed before the reference is dropped, because the
      // listener holds target.
      view2131362714.setOnClickListener(null);
      view2131362714 = null;
      view2131362438.setOnClickListener(null);
      view2131362438 = null;
      view2131362432.setOnClickListener(null);
      view2131362432 = null;
      view2131362414.setOnClickListener(null);
      view2131362414 = null;

      this.target = null;
    }
  }
}
