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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.gallerel.donkey.retrofit.bean.BankListBean;
import com.gallerel.donkey.view.ImageViewPlus;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemLoanApplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewPlus ivLogo;

  @NonNull
  public final Button btGo;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final TextView tv4;

  @Bindable
  protected BankListBean.DataBeanX.DataBean mItemValue;

  protected ItemLoanApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewPlus ivLogo,
      Button btGo,
      ImageView iv1,
      TextView tv1,
      ImageView iv2,
      TextView tv2,
      ImageView iv3,
      TextView tv3,
      ImageView iv4,
      TextView tv4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.btGo = btGo;
    this.iv1 = iv1;
    this.tv1 = tv1;
    this.iv2 = iv2;
    this.tv2 = tv2;
    this.iv3 = iv3;
    this.tv3 = tv3;
    this.iv4 = iv4;
    this.tv4 = tv4;
  }

  public abstract void setItemValue(@Nullable BankListBean.DataBeanX.DataBean itemValue);

  @Nullable
  public BankListBean.DataBeanX.DataBean getItemValue() {
    return mItemValue;
  }

  @NonNull
  public static ItemLoanApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_loan_apply, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemLoanApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoanApplyBinding>inflateInternal(inflater, R.layout.item_loan_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoanApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_loan_apply, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemLoanApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLoanApplyBinding>inflateInternal(inflater, R.layout.item_loan_apply, null, false, component);
  }

  public static ItemLoanApplyBinding bind(@NonNull View view) {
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
  public static ItemLoanApplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLoanApplyBinding)bind(component, view, R.layout.item_loan_apply);
  }
}
