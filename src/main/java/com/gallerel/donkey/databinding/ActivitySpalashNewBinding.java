package com.gallerel.donkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.gallerel.donkey.R;
import android.widget.Button;
import android.widget.ImageView;
import com.zhengsr.viewpagerlib.indicator.TransIndicator;
import com.zhengsr.viewpagerlib.view.GlideViewPager;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivitySpalashNewBinding extends ViewDataBinding {
  @NonNull
  public final GlideViewPager splaseViewpager;

  @NonNull
  public final TransIndicator splaseBottomLayout;

  @NonNull
  public final Button splaseStartBtn;

  @NonNull
  public final ImageView ivSpalash;

  protected ActivitySpalashNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlideViewPager splaseViewpager,
      TransIndicator splaseBottomLayout,
      Button splaseStartBtn,
      ImageView ivSpalash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splaseViewpager = splaseViewpager;
    this.splaseBottomLayout = splaseBottomLayout;
    this.splaseStartBtn = splaseStartBtn;
    this.ivSpalash = ivSpalash;
  }

  @NonNull
  public static ActivitySpalashNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_spalash_new, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySpalashNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpalashNewBinding>inflateInternal(inflater, R.layout.activity_spalash_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpalashNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_spalash_new, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySpalashNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpalashNewBinding>inflateInternal(inflater, R.layout.activity_spalash_new, null, false, component);
  }

  public static ActivitySpalashNewBinding bind(@NonNull View view) {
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
  public static ActivitySpalashNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySpalashNewBinding)bind(component, view, R.layout.activity_spalash_new);
  }
}
