/*
 * Binds HomeFragment's views and click handlers. bind passes the finder, the fragment and the
 * source to a new InnerUnbinder. Its constructor looks up each view in the source, casts it and
 * assigns it to the matching fragment field, and routes clicks on three views to the fragment's
 * onViewClicked. The unbinder keeps those three views so unbind can detach their listeners and
 * clear every field it assigned. unbind can run only once per bind.
 */
package com.gallerel.donkey.viewU.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.donkey.R;
import com.gallerel.donkey.view.DragFloatActionButton;
import com.gallerel.donkey.view.MarqueeTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.zhpan.bannerview.BannerViewPager;

public class HomeFragment$$ViewBinder<T extends HomeFragment>
        implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the click-wired views between bind and unbind. A null target marks the
   * bindings as cleared.
   */
  protected static class InnerUnbinder<T extends HomeFragment> implements Unbinder {
    protected T target;

    private View view2131362958;

    private View view2131363120;

    private View view2131362186;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.banner_view, "field 'mViewPager'", BannerViewPager.class);
      target.mCoordinator = finder.findRequiredViewAsType(source, R.id.coordinator_root, "field 'mCoordinator'", CoordinatorLayout.class);
      // float_button is fetched once as a plain View. That same instance is cast into floatbutton
      // and also kept in view2131362186, so unbind can remove its listener.
      view = finder.findRequiredView(source, R.id.float_button, "field 'floatbutton' and method 'onViewClicked'");
      target.floatbutton = (DragFloatActionButton) finder.castView(view, R.id.float_button, "field 'floatbutton'");
      view2131362186 = view;
      // ButterKnife's debouncing listener drops a repeat click that comes in quick succession, so
      // a fast double tap reaches onViewClicked only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });

      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", MarqueeTextView.class);
      target.messagegif = finder.findRequiredViewAsType(source, R.id.messagegif, "field 'messagegif'", ImageView.class);
      target.mTabBar = finder.findRequiredViewAsType(source, R.id.slide_tab_bar, "field 'mTabBar'", SlidingTabLayout.class);
      target.mBottomVP = finder.findRequiredViewAsType(source, R.id.view_page, "field 'mBottomVP'", ViewPager.class);

      // tv_checkme and tv_tuiguangall get no fragment field. They are looked up only to attach the
      // click listener and are kept for unbind.
      view = finder.findRequiredView(source, R.id.tv_checkme, "method 'onViewClicked'");
      view2131362958 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_tuiguangall, "method 'onViewClicked'");
      view2131363120 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws here instead of dereferencing views that were already set to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mViewPager = null;
      target.mCoordinator = null;

      target.floatbutton = null;
      target.tvName = null;
      target.messagegif = null;

      target.mTabBar = null;
      target.mBottomVP = null;

      // Listeners are removed before the references are dropped, so the views no longer hold
      // anonymous listeners that capture the fragment.
      view2131362186.setOnClickListener(null);
      view2131362186 = null;
      view2131362958.setOnClickListener(null);
      view2131362958 = null;
      view2131363120.setOnClickListener(null);
      view2131363120 = null;

      this.target = null;
    }
  }
}
