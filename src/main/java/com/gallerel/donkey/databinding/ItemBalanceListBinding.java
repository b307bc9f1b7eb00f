package com.gallerel.donkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.gallerel.donkey.R;
import android.widget.TextView;
import com.gallerel.donkey.retrofit.bean.IncomeListBean;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemBalanceListBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceTvTime;

  @Bindable
  protected IncomeListBean.DataBeanX.DataBean mItemValue;

  protected ItemBalanceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balanceTvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceTvTime = balanceTvTime;
  }

  public abstract void setItemValue(@Nullable IncomeListBean.DataBeanX.DataBean itemValue);

  @Nullable
  public IncomeListBean.DataBeanX.DataBean getItemValue() {
    return mItemValue;
  }

  @NonNull
  public static ItemBalanceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_balance_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemBalanceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBalanceListBinding>inflateInternal(inflater, R.layout.item_balance_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBalanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_balance_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemBalanceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBalanceListBinding>inflateInternal(inflater, R.layout.item_balance_list, null, false, component);
  }

  public static ItemBalanceListBinding bind(@NonNull View view) {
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
  public static ItemBalanceListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBalanceListBinding)bind(component, view, R.layout.item_balance_list);
  }
}
