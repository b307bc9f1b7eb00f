/*
 * Finds MyTeamActivity's views in the layout, assigns them to its fields and sends clicks on the
 * back view and the right title text to the activity's onClick. bind does all lookups when it
 * builds an InnerUnbinder. That unbinder keeps the two clickable views so that unbind can detach
 * their listeners and null every field. It can be unbound only once.
 */
package com.gallerel.donkey.viewU.acivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.donkey.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * bind returns the unbinder that did the lookups, and the caller must keep it to release the views
 * later.
 */
public class MyTeamActivity$$ViewBinder<T extends MyTeamActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyTeamActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.rl_left so that unbind can still reach the view after it has cleared
     * the target's fields.
     */
    private View rlLeftView;

    private View mTvRightView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws if the id is missing from the layout, and the description string
      // is used in that error message.
      view = finder.findRequiredView(source, R.id.rl_left, "field 'rl_left' and method 'onClick'");
      target.rl_left = finder.castView(view, R.id.rl_left, "field 'rl_left'");
      rlLeftView = view;
      // The debouncing listener drops a repeat click that arrives before the first one is handled,
      // so a double tap calls onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      target.tv_title_mid = finder.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'tv_title_mid'", TextView.class);
      target.tv_teamSize = finder.findRequiredViewAsType(source, R.id.tv_teamSize, "field 'tv_teamSize'", TextView.class);
      target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
      target.rc_team = finder.findRequiredViewAsType(source, R.id.rc_team, "field 'rc_team'", RecyclerView.class);
      target.refreshlayout = finder.findRequiredViewAsType(source, R.id.refreshlayout_MyTeam, "field 'refreshlayout'", SmartRefreshLayout.class);
      target.tvAllteamnum = finder.findRequiredViewAsType(source, R.id.tv_allteamnum, "field 'tvAllteamnum'", TextView.class);
      target.mLlempty = finder.findRequiredViewAsType(source, R.id.empty_ll_layout, "field 'mLlempty'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
      target.mTvRight = finder.castView(view, R.id.tv_right, "field 'mTvRight'");
      mTvRightView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so a second call fails here instead of touching
      // views that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rl_left = null;
      target.tv_title_mid = null;
      target.tv_teamSize = null;
      target.view = null;
      target.rc_team = null;
      target.refreshlayout = null;
      target.tvAllteamnum = null;
      target.mLlempty = null;
      target.mTvRight = null;

      // Removing the listener drops the anonymous listener that captures target, so the view no
      // longer holds the activity.
      rlLeftView.setOnClickListener(null);
      rlLeftView = null;
      mTvRightView.setOnClickListener(null);
      mTvRightView = null;

      this.target = null;
    }
  }
}
