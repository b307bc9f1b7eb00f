/*
 * Wires the invite fragment's layout views into its fields and sends four click targets to its
 * single onViewClicked handler. bind creates an InnerUnbinder, and that constructor does every
 * lookup against the source through the Finder. A required id that cannot be found raises an error
 * that quotes the description string. unbind reverses the work: it nulls the fragment's fields and
 * detaches the listeners. To do this, the unbinder keeps its own references to the clickable views
 * and holds the target until the first unbind, which can run only once.
 */
package com.gallerel.donkey.viewU.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.donkey.R;

public class InviteMembersNewFragment$$ViewBinder<T extends com.gallerel.donkey.viewU.fragment.InviteMembersNewFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Binding happens in the constructor, so the returned Unbinder already holds every listener
    // that unbind will later remove.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.gallerel.donkey.viewU.fragment.InviteMembersNewFragment> implements Unbinder {
    protected T target;

    /**
     * Holds the back container so unbind can clear its click listener; each of the three view
     * fields below does the same for its own click target.
     */
    private View view2131362714;

    private View view2131363108;

    private View view2131362459;

    private View view2131362287;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mTvTitle = finder.findRequiredViewAsType(source, R.id.COMMON_tv_name, "field 'mTvTitle'", TextView.class);
      // The untyped lookup is used here because one view supplies both a field and a click
      // listener, and the description names both for the error raised when the id is missing.
      view = finder.findRequiredView(source, R.id.activity_back, "field 'mRlBack' and method 'onViewClicked'");
      target.mRlBack = (RelativeLayout) finder.castView(view, R.id.activity_back, "field 'mRlBack'");
      view2131362714 = view;
      // The debouncing listener drops repeated taps that arrive before the previous one is
      // handled, then forwards the view to onViewClicked, which tells the targets apart by view
      // id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ACTIVITY_tv_mine, "field 'mTvright' and method 'onViewClicked'");
      target.mTvright = (TextView) finder.castView(view, R.id.ACTIVITY_tv_mine, "field 'mTvright'");
      view2131363108 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.invitemembers_gv_listview, "field 'recyclerView'", RecyclerView.class);
      target.mIvPosters = finder.findRequiredViewAsType(source, R.id.invitemermbers_iv_bigpicture, "field 'mIvPosters'", ImageView.class);
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.inviteviewpager, "field 'mViewPager'", ViewPager.class);
      target.mViewPagerContainer = finder.findRequiredViewAsType(source, R.id.invitePagerContainer, "field 'mViewPagerContainer'", RelativeLayout.class);
      target.mLayoutdot = finder.findRequiredViewAsType(source, R.id.main_linear, "field 'mLayoutdot'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.login_register_btn, "field 'loginRegisterBtn' and method 'onViewClicked'");
      target.loginRegisterBtn = (Button) finder.castView(view, R.id.login_register_btn, "field 'loginRegisterBtn'");
      view2131362459 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mScrollView = finder.findRequiredViewAsType(source, R.id.invite_scroll, "field 'mScrollView'", ScrollView.class);
      // This view gets only a click listener and no field, so no cast is made; the fragment knows
      // it only by its id inside onViewClicked.
      view = finder.findRequiredView(source, R.id.invite_btn_next, "method 'onViewClicked'");
      view2131362287 = view;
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
      // A second call fails here because the first call sets target to null at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvTitle = null;
      target.mRlBack = null;
      target.mTvright = null;
      target.recyclerView = null;
      target.mIvPosters = null;
      target.mViewPager = null;
      target.mViewPagerContainer = null;
      target.mLayoutdot = null;
      target.loginRegisterBtn = null;
      target.mScrollView = null;

      // Removing the listeners stops the views from holding the anonymous listeners, each of which
      // captures the fragment.
      view2131362714.setOnClickListener(null);
      view2131362714 = null;
      view2131363108.setOnClickListener(null);
      view2131363108 = null;
      view2131362459.setOnClickListener(null);
      view2131362459 = null;
      view2131362287.setOnClickListener(null);
      view2131362287 = null;

      this.target = null;
    }
  }
}
