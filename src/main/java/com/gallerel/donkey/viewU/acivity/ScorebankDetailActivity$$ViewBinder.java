/*
 * Binds the views of ScorebankDetailActivity for ButterKnife. bind creates an InnerUnbinder whose
 * constructor looks up each view in the source, assigns typed references to the activity's fields,
 * and routes clicks on three views to the activity's onViewClicked. The unbinder keeps its own
 * references to those three clickable views so that unbind can detach their listeners after
 * nulling the activity fields. Bind must come before unbind, and unbind can run only once per
 * binding.
 */
package com.gallerel.donkey.viewU.acivity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.donkey.R;

public class ScorebankDetailActivity$$ViewBinder<T extends ScorebankDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Every lookup happens eagerly in the constructor, so a missing required view makes the finder
    // throw before any unbinder is returned.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ScorebankDetailActivity> implements Unbinder {
    /**
     * Kept only so unbind can clear the click listener, since the activity field holding the same
     * view is nulled first.
     */
    private View mTvCopyView;

    private View mTvRightView;

    /**
     * The activity has no field for this view, so this is the only reference unbind can use to
     * detach its listener.
     */
    private View suanscoreView;

    /**
     * Set to null by unbind and then used as the marker that the bindings are already cleared.
     */
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tvTitleMid = finder.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'tvTitleMid'", TextView.class);
      target.mRlBack = finder.findRequiredViewAsType(source, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
      target.etScoredetail = finder.findRequiredViewAsType(source, R.id.et_scoredetail, "field 'etScoredetail'", EditText.class);
      target.rlGiftlist = finder.findRequiredViewAsType(source, R.id.rl_giftlist, "field 'rlGiftlist'", RecyclerView.class);
      target.tvCheckscore = finder.findRequiredViewAsType(source, R.id.tv_checkscore, "field 'tvCheckscore'", TextView.class);
      target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
      // One lookup feeds both the field and the click handler, and the description string names
      // both uses so an error for a missing view reports each of them.
      view = finder.findRequiredView(source, R.id.mTvCopy, "field 'mTvCopy' and method 'onViewClicked'");
      target.mTvCopy = finder.castView(view, R.id.mTvCopy, "field 'mTvCopy'");
      mTvCopyView = view;
      // DebouncingOnClickListener drops repeat clicks until the next main-thread frame. For
      // mTvCopy this listener is later replaced by the one that initdata sets.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.mTvRight, "field 'mTvRight' and method 'onViewClicked'");
      target.mTvRight = finder.castView(view, R.id.mTvRight, "field 'mTvRight'");
      mTvRightView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // tv_suanscore is bound for its click only, with no field on the activity.
      view = finder.findRequiredView(source, R.id.tv_suanscore, "method 'onViewClicked'");
      suanscoreView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // A second unbind fails fast here instead of touching views that are already nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTitleMid = null;
      target.mRlBack = null;
      target.etScoredetail = null;
      target.rlGiftlist = null;
      target.tvCheckscore = null;
      target.tvContent = null;
      target.mTvCopy = null;
      target.mTvRight = null;

      // Clearing the listeners stops the views from holding the anonymous classes that reference
      // target.
      mTvCopyView.setOnClickListener(null);
      mTvCopyView = null;
      mTvRightView.setOnClickListener(null);
      mTvRightView = null;
      suanscoreView.setOnClickListener(null);
      suanscoreView = null;

      this.target = null;
    }
  }
}
