package com.gallerel.donkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.gallerel.donkey.R;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivitySharepostersNewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final TextView tvTitleMid;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final TextView sharelinkBtn;

  @NonNull
  public final TextView sharephotoNext;

  protected ActivitySharepostersNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlLeft,
      TextView tvTitleMid,
      TextView tvTitleRight,
      BannerViewPager bannerView,
      IndicatorView indicatorView,
      TextView sharelinkBtn,
      TextView sharephotoNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLeft = rlLeft;
    this.tvTitleMid = tvTitleMid;
    this.tvTitleRight = tvTitleRight;
    this.bannerView = bannerView;
    this.indicatorView = indicatorView;
    this.sharelinkBtn = sharelinkBtn;
    this.sharephotoNext = sharephotoNext;
  }

  @NonNull
  public static ActivitySharepostersNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_shareposters_new, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySharepostersNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySharepostersNewBinding>inflateInternal(inflater, R.layout.activity_shareposters_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySharepostersNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_shareposters_new, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySharepostersNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySharepostersNewBinding>inflateInternal(inflater, R.layout.activity_shareposters_new, null, false, component);
  }

  public static ActivitySharepostersNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySharepostersNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySharepostersNewBinding)bind(component, view, R.layout.activity_shareposters_new);
  }
}
