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
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.gallerel.donkey.retrofit.bean.BankListBean;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityLoanApplyWebBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final TextView tvTitleMid;

  @NonNull
  public final WebView webView;

  @Bindable
  protected BankListBean.DataBeanX.DataBean mItem_value;

  protected ActivityLoanApplyWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlLeft,
      TextView tvTitleMid,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLeft = rlLeft;
    this.tvTitleMid = tvTitleMid;
    this.webView = webView;
  }

  public abstract void setItem_value(@Nullable BankListBean.DataBeanX.DataBean item_value);

  @Nullable
  public BankListBean.DataBeanX.DataBean getItem_value() {
    return mItem_value;
  }

  @NonNull
  public static ActivityLoanApplyWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_loan_apply_web, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoanApplyWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoanApplyWebBinding>inflateInternal(inflater, R.layout.activity_loan_apply_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoanApplyWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_loan_apply_web, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoanApplyWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoanApplyWebBinding>inflateInternal(inflater, R.layout.activity_loan_apply_web, null, false, component);
  }

  public static ActivityLoanApplyWebBinding bind(@NonNull View view) {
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
  public static ActivityLoanApplyWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoanApplyWebBinding)bind(component, view, R.layout.activity_loan_apply_web);
  }
}
