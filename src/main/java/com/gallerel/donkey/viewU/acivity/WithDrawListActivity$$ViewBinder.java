/*
 * Binds the views and click handlers of WithDrawListActivity. The constructor sets seven view
 * fields on the activity. It sends clicks on the time filter text and the header back button to
 * onViewClicked. unbind clears the fields, removes both listeners and drops the target.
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

public class WithDrawListActivity$$ViewBinder<T extends com.gallerel.donkey.viewU.acivity.WithDrawListActivity> implements ViewBinder<T> {
 @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.gallerel.donkey.viewU.acivity.WithDrawListActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the time filter text view so that unbind can remove its listener.
     */
    private View view2131363126;

    /**
     * Keeps the header back view for the same reason.
     */
    private View view2131362721;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.pubheaderText = finder.findRequiredViewAsType(source, R.id.pubheader_text, "field 'pubheaderText'", TextView.class);
      target.rlUpdownorder = finder.findRequiredViewAsType(source, R.id.rl_updownorder, "field 'rlUpdownorder'", RelativeLayout.class);
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.withdrawlist_recycler, "field 'recyclerView'", RecyclerView.class);
      // One lookup serves two bindings: the same view becomes the mTvRight field and also gets the
      // click listener below. This is why the message names both.
      view = finder.findRequiredView(source, R.id.tv_updownorder, "field 'mTvRight' and method 'onViewClicked'");
      // castView turns the view already found into the declared type of mTvRight. The text is used
      // in the error message if the cast does not fit.
      target.mTvRight = finder.castView(view, R.id.tv_updownorder, "field 'mTvRight'");
      view2131363126 = view;
      // The debouncing listener drops a too-quick repeat tap, so the time picker is not toggled
      // twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
      // fl_time is bound as a RelativeLayout. The activity uses it as the container that the time
      // picker draws into.
      target.frameLayout = finder.findRequiredViewAsType(source, R.id.fl_time, "field 'frameLayout'", RelativeLayout.class);
      target.smartRefreshLayout = finder.findRequiredViewAsType(source, R.id.withdrawlist_smartlayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
      target.mLlEmpty = finder.findRequiredViewAsType(source, R.id.empty_ll_layout, "field 'mLlEmpty'", LinearLayout.class);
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
      // A second unbind throws, because target was already set to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.pubheaderText = null;
      target.rlUpdownorder = null;
      target.recyclerView = null;
      target.mTvRight = null;
      target.frameLayout = null;
      target.smartRefreshLayout = null;
      target.mLlEmpty = null;

      // Listeners come off before the view references are cleared.
      view2131363126.setOnClickListener(null);
      view2131363126 = null;
      view2131362721.setOnClickListener(null);
      view2131362721 = null;

      this.target = null;
    }
  }
}
