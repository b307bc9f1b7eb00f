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
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.gallerel.donkey.viewU.recent.vm.RealNameAuthenTwoVM;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityRealnameAuthenTwoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final TextView tvTitleMid;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvSubmit;

  @Bindable
  protected RealNameAuthenTwoVM mRealnameTwoVM;

  protected ActivityRealnameAuthenTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlLeft,
      TextView tvTitleMid,
      TextView tvPhone,
      EditText etCode,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLeft = rlLeft;
    this.tvTitleMid = tvTitleMid;
    this.tvPhone = tvPhone;
    this.etCode = etCode;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setRealnameTwoVM(@Nullable RealNameAuthenTwoVM realnameTwoVM);

  @Nullable
  public RealNameAuthenTwoVM getRealnameTwoVM() {
    return mRealnameTwoVM;
  }

  @NonNull
  public static ActivityRealnameAuthenTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_realname_authen_two, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRealnameAuthenTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRealnameAuthenTwoBinding>inflateInternal(inflater, R.layout.activity_realname_authen_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealnameAuthenTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_realname_authen_two, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRealnameAuthenTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRealnameAuthenTwoBinding>inflateInternal(inflater, R.layout.activity_realname_authen_two, null, false, component);
  }

  public static ActivityRealnameAuthenTwoBinding bind(@NonNull View view) {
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
  public static ActivityRealnameAuthenTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRealnameAuthenTwoBinding)bind(component, view, R.layout.activity_realname_authen_two);
  }
}
