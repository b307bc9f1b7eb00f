/*
 * Connects ScoreMineFragment2's view fields to the views with matching ids in the inflated layout,
 * and sends clicks on five of them to the fragment's onViewClicked. bind does no lookups itself.
 * The InnerUnbinder constructor does all of them in one pass and keeps each clicked view. The
 * fragment must call unbind once, after which every bound field is null and every listener is
 * removed.
 */
package com.gallerel.donkey.viewU.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.donkey.R;
import com.gallerel.donkey.view.ImageViewPlus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ScoreMineFragment2$$ViewBinder<T extends com.gallerel.donkey.viewU.fragment.ScoreMineFragment2> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The returned Unbinder is the only handle for undoing these bindings, so the caller has to
    // keep it until the view is destroyed.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the fragment from construction until unbind. A null target marks the bindings as already
   * cleared.
   */
  protected static class InnerUnbinder<T extends com.gallerel.donkey.viewU.fragment.ScoreMineFragment2> implements Unbinder {
    protected T target;

    /**
     * Each of these five fields keeps a view that was given a click listener, so unbind can detach
     * it later.
     */
    private View view2131362163;

    private View view2131362160;

    private View view2131362758;

    private View view2131362759;

    private View view2131362757;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A required lookup throws if the id is not in the layout, and its message includes the
      // quoted field description. A layout missing any of these ids therefore fails at bind time
      // rather than later.
      target.rlScroelist = finder.findRequiredViewAsType(source, R.id.rl_scroelist, "field 'rlScroelist'", RecyclerView.class);
      target.smfreshScore = finder.findRequiredViewAsType(source, R.id.smfresh_score, "field 'smfreshScore'", SmartRefreshLayout.class);
      target.mTvChecking = finder.findRequiredViewAsType(source, R.id.score_tv_checking, "field 'mTvChecking'", TextView.class);
      target.mTvCheckSuccess = finder.findRequiredViewAsType(source, R.id.score_tv_checksuccess, "field 'mTvCheckSuccess'", TextView.class);
      target.mTvCheckFall = finder.findRequiredViewAsType(source, R.id.score_tv_checkfall, "field 'mTvCheckFall'", TextView.class);
      // The three bottom markers are bound as plain View with no cast, so any widget type in the
      // layout fits.
      target.mTvBottom1 = finder.findRequiredView(source, R.id.score_bottom_view1, "field 'mTvBottom1'");
      target.mTvBottom2 = finder.findRequiredView(source, R.id.score_bottom_view2, "field 'mTvBottom2'");
      target.mTvBottom3 = finder.findRequiredView(source, R.id.score_bottom_view3, "field 'mTvBottom3'");
      target.mLlempty = finder.findRequiredViewAsType(source, R.id.empty_ll_layout, "field 'mLlempty'", LinearLayout.class);
      target.f2IvHead = finder.findRequiredViewAsType(source, R.id.f2_iv_head, "field 'f2IvHead'", ImageViewPlus.class);
      target.f2UserName = finder.findRequiredViewAsType(source, R.id.f2_userName, "field 'f2UserName'", TextView.class);
      target.f2PhoneNum = finder.findRequiredViewAsType(source, R.id.f2_phoneNum, "field 'f2PhoneNum'", TextView.class);
      // One lookup serves both the field and the listener, which is why the description names
      // both.
      view = finder.findRequiredView(source, R.id.f2_startlogin, "field 'f2Startlogin' and method 'onViewClicked'");
      target.f2Startlogin = (TextView) finder.castView(view, R.id.f2_startlogin, "field 'f2Startlogin'");
      view2131362163 = view;
      // The anonymous listener captures target, so the view holds a reference to the fragment
      // until unbind removes the listener.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.f2_arrowRight, "field 'f2ArrowRight' and method 'onViewClicked'");
      target.f2ArrowRight = (LinearLayout) finder.castView(view, R.id.f2_arrowRight, "field 'f2ArrowRight'");
      view2131362160 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // These three tab rows get a listener but no field. onViewClicked tells them apart by view
      // id.
      view = finder.findRequiredView(source, R.id.score_ll_checking, "method 'onViewClicked'");
      view2131362758 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.score_ll_checksuccess, "method 'onViewClicked'");
      view2131362759 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.score_ll_checkfall, "method 'onViewClicked'");
      view2131362757 = view;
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
      // A second unbind call fails here instead of dereferencing views that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.rlScroelist = null;
      target.smfreshScore = null;
      target.mTvChecking = null;
      target.mTvCheckSuccess = null;
      target.mTvCheckFall = null;
      target.mTvBottom1 = null;
      target.mTvBottom2 = null;
      target.mTvBottom3 = null;
      target.mLlempty = null;
      target.f2IvHead = null;
      target.f2UserName = null;
      target.f2PhoneNum = null;
      target.f2Startlogin = null;
      target.f2ArrowRight = null;

      // Listeners are removed after the fields are cleared. The views themselves stay reachable
      // through these saved references until each one is nulled.
      view2131362163.setOnClickListener(null);
      view2131362163 = null;
      view2131362160.setOnClickListener(null);
      view2131362160 = null;
      view2131362758.setOnClickListener(null);
      view2131362758 = null;
      view2131362759.setOnClickListener(null);
      view2131362759 = null;
      view2131362757.setOnClickListener(null);
      view2131362757 = null;

      // Cleared last so that the state check at the top rejects any further unbind.
      this.target = null;
    }
  }
}
