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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.gallerel.donkey.entity.bean.IntegralIncomeData;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityIntegralIncomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvAllIncome;

  @NonNull
  public final ImageView ivApipayIsSelect;

  @NonNull
  public final ImageView ivWeichatIsSelect;

  @NonNull
  public final ImageView ivBankIsSelect;

  @NonNull
  public final EditText etMoneyCount;

  @NonNull
  public final TextView btAll;

  @NonNull
  public final TextView tvExplainHintTv;

  @NonNull
  public final TextView tvRequestWithdrawal;

  @Bindable
  protected IntegralIncomeData mIntegralIncome;

  protected ActivityIntegralIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root,
      ImageView ivBack,
      TextView tvSubTitle,
      TextView tvBalance,
      TextView tvAllIncome,
      ImageView ivApipayIsSelect,
      ImageView ivWeichatIsSelect,
      ImageView ivBankIsSelect,
      EditText etMoneyCount,
      TextView btAll,
      TextView tvExplainHintTv,
      TextView tvRequestWithdrawal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.ivBack = ivBack;
    this.tvSubTitle = tvSubTitle;
    this.tvBalance = tvBalance;
    this.tvAllIncome = tvAllIncome;
    this.ivApipayIsSelect = ivApipayIsSelect;
    this.ivWeichatIsSelect = ivWeichatIsSelect;
    this.ivBankIsSelect = ivBankIsSelect;
    this.etMoneyCount = etMoneyCount;
    this.btAll = btAll;
    this.tvExplainHintTv = tvExplainHintTv;
    this.tvRequestWithdrawal = tvRequestWithdrawal;
  }

  public abstract void setIntegralIncome(@Nullable IntegralIncomeData integralIncome);

  @Nullable
  public IntegralIncomeData getIntegralIncome() {
    return mIntegralIncome;
  }

  @NonNull
  public static ActivityIntegralIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_integral_income, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityIntegralIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntegralIncomeBinding>inflateInternal(inflater, R.layout.activity_integral_income, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_integral_income, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityIntegralIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntegralIncomeBinding>inflateInternal(inflater, R.layout.activity_integral_income, null, false, component);
  }

  public static ActivityIntegralIncomeBinding bind(@NonNull View view) {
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
  public static ActivityIntegralIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIntegralIncomeBinding)bind(component, view, R.layout.activity_integral_income);
  }
}
