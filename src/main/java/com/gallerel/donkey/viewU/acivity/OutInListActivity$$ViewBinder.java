/*
 * Connects OutInListActivity's view fields to the views in its layout and wires four of those
 * views to the activity's onViewClicked method. bind only creates an InnerUnbinder, and that
 * constructor does every lookup in order through the Finder. The quoted description passed with
 * each lookup names the field or method it serves. Each clickable view gets a
 * DebouncingOnClickListener that forwards to target.onViewClicked, and the view is kept in a
 * private field. unbind is meant to run once: it nulls every bound field on the target, detaches
 * the four listeners and clears the stored target, so a second call throws.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * bind does no lookups itself; it returns the unbinder that performs them, so the caller must keep
 * the returned object to release the bindings later.
 */
public class OutInListActivity$$ViewBinder<T extends com.gallerel.donkey.viewU.acivity.OutInListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new OutInListActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the four views that were given click listeners, so unbind can detach
   * exactly what the constructor attached.
   */
  protected static class InnerUnbinder<T extends com.gallerel.donkey.viewU.acivity.OutInListActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; its null value is what marks the bindings as
     * cleared.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the listener set on this view; the three view fields below
     * serve the same purpose for the other clickable views.
     */
    private View view2131363126;

    private View view2131362438;

    private View view2131362432;

    private View view2131362721;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup resolves the id within source and casts the view to the given class
      // before storing it on the target.
      target.pubheaderText = finder.findRequiredViewAsType(source, R.id.pubheader_text, "field 'pubheaderText'", TextView.class);
      target.rlUpdownorder = finder.findRequiredViewAsType(source, R.id.rl_updownorder, "field 'rlUpdownorder'", RelativeLayout.class);
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.withdrawlist_recycler, "field 'recyclerView'", RecyclerView.class);
      // tv_updownorder is both a field and a click source, so it is found once untyped, cast for
      // the field, and then reused for the listener.
      view = finder.findRequiredView(source, R.id.tv_updownorder, "field 'mTvRight' and method 'onViewClicked'");
      target.mTvRight = finder.castView(view, R.id.tv_updownorder, "field 'mTvRight'");
      view2131363126 = view;
      // Every listener here forwards to the same onViewClicked, which tells the views apart by
      // their id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tv_confirm = finder.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
      // view_waitConfirm is declared as a plain View on the target, so the lookup needs no cast.
      target.view_waitConfirm = finder.findRequiredView(source, R.id.view_waitConfirm, "field 'view_waitConfirm'");
      view = finder.findRequiredView(source, R.id.ll_waitConfirm, "field 'll_waitConfirm' and method 'onViewClicked'");
      target.ll_waitConfirm = finder.castView(view, R.id.ll_waitConfirm, "field 'll_waitConfirm'");
      view2131362438 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tv_success = finder.findRequiredViewAsType(source, R.id.tv_success, "field 'tv_success'", TextView.class);
      target.view_success = finder.findRequiredView(source, R.id.view_success, "field 'view_success'");
      view = finder.findRequiredView(source, R.id.ll_success, "field 'll_success' and method 'onViewClicked'");
      target.ll_success = finder.castView(view, R.id.ll_success, "field 'll_success'");
      view2131362432 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.emptyTvText = finder.findRequiredViewAsType(source, R.id.empty_tv_text, "field 'emptyTvText'", TextView.class);
      target.mLLayout = finder.findRequiredViewAsType(source, R.id.mLLayout, "field 'mLLayout'", RelativeLayout.class);
      target.frameLayout = finder.findRequiredViewAsType(source, R.id.fl_time, "field 'frameLayout'", RelativeLayout.class);
      target.smartRefreshLayout = finder.findRequiredViewAsType(source, R.id.withdrawlist_smartlayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
      target.mLlEmpty = finder.findRequiredViewAsType(source, R.id.empty_ll_layout, "field 'mLlEmpty'", LinearLayout.class);
      // The back button is only a click source; no field on the target receives it.
      view = finder.findRequiredView(source, R.id.rl_pubheader_back, "method 'onViewClicked'");
      view2131362721 = view;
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
      // Guards against a second unbind, because target is nulled at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling these fields drops the activity's references to the views it was bound to.
      target.pubheaderText = null;
      target.rlUpdownorder = null;
      target.recyclerView = null;
      target.mTvRight = null;
      target.tv_confirm = null;
      target.view_waitConfirm = null;
      target.ll_waitConfirm = null;
      target.tv_success = null;
      target.view_success = null;
      target.ll_success = null;
      target.emptyTvText = null;
      target.mLLayout = null;
      target.frameLayout = null;
      target.smartRefreshLayout = null;
      target.mLlEmpty = null;

      // Listeners are removed before the views are dropped, so the views no longer hold the
      // anonymous classes that capture target.
      view2131363126.setOnClickListener(null);
      view2131363126 = null;
      view2131362438.setOnClickListener(null);
      view2131362438 = null;
      view2131362432.setOnClickListener(null);
      view2131362432 = null;
      view2131362721.setOnClickListener(null);
      view2131362721 = null;

      // Cleared last; this is the state that the guard at the top checks.
      this.target = null;
    }
  }
}
