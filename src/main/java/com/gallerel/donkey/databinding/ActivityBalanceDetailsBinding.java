package com.gallerel.donkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.gallerel.donkey.R;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityBalanceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final View incomeIndicator;

  @NonNull
  public final TextView tvWithdrawal;

  @NonNull
  public final View withdrawalIndicator;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final Group groupEmpty;

  protected ActivityBalanceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      TextView tvIncome,
      View incomeIndicator,
      TextView tvWithdrawal,
      View withdrawalIndicator,
      SmartRefreshLayout refresh,
      RecyclerView rcy,
      ImageView ivEmpty,
      TextView tvEmpty,
      Group groupEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvIncome = tvIncome;
    this.incomeIndicator = incomeIndicator;
    this.tvWithdrawal = tvWithdrawal;
    this.withdrawalIndicator = withdrawalIndicator;
    this.refresh = refresh;
    this.rcy = rcy;
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
    this.groupEmpty = groupEmpty;
  }

  @NonNull
  public static ActivityBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_balance_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBalanceDetailsBinding>inflateInternal(inflater, R.layout.activity_balance_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_balance_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBalanceDetailsBinding>inflateInternal(inflater, R.layout.activity_balance_details, null, false, component);
  }

  public static ActivityBalanceDetailsBinding bind(@NonNull View view) {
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
  public static ActivityBalanceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBalanceDetailsBinding)bind(component, view, R.layout.activity_balance_details);
  }
}
