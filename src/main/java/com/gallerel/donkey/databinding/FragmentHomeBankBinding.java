package com.gallerel.donkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.gallerel.donkey.R;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentHomeBankBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcyBank;

  protected FragmentHomeBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcyBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcyBank = rcyBank;
  }

  @NonNull
  public static FragmentHomeBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home_bank, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBankBinding>inflateInternal(inflater, R.layout.fragment_home_bank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home_bank, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBankBinding>inflateInternal(inflater, R.layout.fragment_home_bank, null, false, component);
  }

  public static FragmentHomeBankBinding bind(@NonNull View view) {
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
  public static FragmentHomeBankBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBankBinding)bind(component, view, R.layout.fragment_home_bank);
  }
}
