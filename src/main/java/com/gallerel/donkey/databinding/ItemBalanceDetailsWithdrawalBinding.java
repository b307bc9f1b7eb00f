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
import androidx.constraintlayout.widget.ConstraintLayout;
import com.gallerel.donkey.entity.bean.BalanceDetailWithdrawalData;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemBalanceDetailsWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conslayMainOne;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final QMUIRoundButton btState;

  @Bindable
  protected BalanceDetailWithdrawalData mItemValue;

  protected ItemBalanceDetailsWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conslayMainOne,
      TextView tvName,
      TextView tvOther,
      TextView tvTime,
      QMUIRoundButton btState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conslayMainOne = conslayMainOne;
    this.tvName = tvName;
    this.tvOther = tvOther;
    this.tvTime = tvTime;
    this.btState = btState;
  }

  public abstract void setItemValue(@Nullable BalanceDetailWithdrawalData itemValue);

  @Nullable
  public BalanceDetailWithdrawalData getItemValue() {
    return mItemValue;
  }

  @NonNull
  public static ItemBalanceDetailsWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_balance_details_withdrawal, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemBalanceDetailsWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBalanceDetailsWithdrawalBinding>inflateInternal(inflater, R.layout.item_balance_details_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBalanceDetailsWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_balance_details_withdrawal, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemBalanceDetailsWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBalanceDetailsWithdrawalBinding>inflateInternal(inflater, R.layout.item_balance_details_withdrawal, null, false, component);
  }

  public static ItemBalanceDetailsWithdrawalBinding bind(@NonNull View view) {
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
  public static ItemBalanceDetailsWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBalanceDetailsWithdrawalBinding)bind(component, view, R.layout.item_balance_details_withdrawal);
  }
}
