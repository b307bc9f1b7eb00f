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
import com.gallerel.donkey.retrofit.bean.WithDrawListBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemBalanceTixianListBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundRelativeLayout balanceLlList;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView balanceTvTime;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final QMUIRoundButton btStatus;

  @Bindable
  protected WithDrawListBean.DataBeanX.DataBean mItemValue;

  protected ItemBalanceTixianListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundRelativeLayout balanceLlList,
      TextView tvOrderTitle,
      TextView tvCopy,
      TextView balanceTvTime,
      TextView tvMoney,
      QMUIRoundButton btStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLlList = balanceLlList;
    this.tvOrderTitle = tvOrderTitle;
    this.tvCopy = tvCopy;
    this.balanceTvTime = balanceTvTime;
    this.tvMoney = tvMoney;
    this.btStatus = btStatus;
  }

  public abstract void setItemValue(@Nullable WithDrawListBean.DataBeanX.DataBean itemValue);

  @Nullable
  public WithDrawListBean.DataBeanX.DataBean getItemValue() {
    return mItemValue;
  }

  @NonNull
  public static ItemBalanceTixianListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_balance_tixian_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemBalanceTixianListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBalanceTixianListBinding>inflateInternal(inflater, R.layout.item_balance_tixian_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBalanceTixianListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_balance_tixian_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemBalanceTixianListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBalanceTixianListBinding>inflateInternal(inflater, R.layout.item_balance_tixian_list, null, false, component);
  }

  public static ItemBalanceTixianListBinding bind(@NonNull View view) {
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
  public static ItemBalanceTixianListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBalanceTixianListBinding)bind(component, view, R.layout.item_balance_tixian_list);
  }
}
