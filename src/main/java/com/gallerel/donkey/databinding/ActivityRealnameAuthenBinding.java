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
import com.gallerel.donkey.viewU.recent.vm.RealNameAuthenVM;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityRealnameAuthenBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final TextView tvTitleMid;

  @NonNull
  public final EditText etCardCode;

  @NonNull
  public final EditText etPsOne;

  @NonNull
  public final EditText etPsTwo;

  @NonNull
  public final TextView tvNext;

  @Bindable
  protected RealNameAuthenVM mRealnamevm;

  protected ActivityRealnameAuthenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlLeft,
      TextView tvTitleMid,
      EditText etCardCode,
      EditText etPsOne,
      EditText etPsTwo,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLeft = rlLeft;
    this.tvTitleMid = tvTitleMid;
    this.etCardCode = etCardCode;
    this.etPsOne = etPsOne;
    this.etPsTwo = etPsTwo;
    this.tvNext = tvNext;
  }

  public abstract void setRealnamevm(@Nullable RealNameAuthenVM realnamevm);

  @Nullable
  public RealNameAuthenVM getRealnamevm() {
    return mRealnamevm;
  }

  @NonNull
  public static ActivityRealnameAuthenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_realname_authen, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRealnameAuthenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRealnameAuthenBinding>inflateInternal(inflater, R.layout.activity_realname_authen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealnameAuthenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_realname_authen, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRealnameAuthenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRealnameAuthenBinding>inflateInternal(inflater, R.layout.activity_realname_authen, null, false, component);
  }

  public static ActivityRealnameAuthenBinding bind(@NonNull View view) {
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
  public static ActivityRealnameAuthenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRealnameAuthenBinding)bind(component, view, R.layout.activity_realname_authen);
  }
}
