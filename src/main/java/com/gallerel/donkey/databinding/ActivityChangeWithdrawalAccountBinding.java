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
import android.widget.TextView;
import com.gallerel.donkey.viewU.recent.vm.ChangeWithdrawalAccountVM;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityChangeWithdrawalAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvHintContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvSubmit;

  @Bindable
  protected ChangeWithdrawalAccountVM mViewModel;

  protected ActivityChangeWithdrawalAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      TextView tvTitle,
      TextView tvHintContent,
      TextView tvName,
      TextView tvAccountType,
      EditText etAccount,
      EditText etCode,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvHintContent = tvHintContent;
    this.tvName = tvName;
    this.tvAccountType = tvAccountType;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setViewModel(@Nullable ChangeWithdrawalAccountVM viewModel);

  @Nullable
  public ChangeWithdrawalAccountVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangeWithdrawalAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_change_withdrawal_account, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChangeWithdrawalAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeWithdrawalAccountBinding>inflateInternal(inflater, R.layout.activity_change_withdrawal_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeWithdrawalAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_change_withdrawal_account, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChangeWithdrawalAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeWithdrawalAccountBinding>inflateInternal(inflater, R.layout.activity_change_withdrawal_account, null, false, component);
  }

  public static ActivityChangeWithdrawalAccountBinding bind(@NonNull View view) {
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
  public static ActivityChangeWithdrawalAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangeWithdrawalAccountBinding)bind(component, view, R.layout.activity_change_withdrawal_account);
  }
}
