package com.gallerel.donkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.gallerel.donkey.R;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.gallerel.donkey.view.DownLoadNumProgressBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final TextView tvTitleMid;

  @NonNull
  public final LinearLayout llChangeLoginPwd;

  @NonNull
  public final LinearLayout llQuestions;

  @NonNull
  public final LinearLayout llServiceDeal;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final QMUIRoundButton btNewVersion;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final QMUIRoundButton btCancel;

  @NonNull
  public final QMUIRoundButton btUpdate;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final DownLoadNumProgressBar progressBar;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlLeft,
      TextView tvTitleMid,
      LinearLayout llChangeLoginPwd,
      LinearLayout llQuestions,
      LinearLayout llServiceDeal,
      LinearLayout llVersion,
      TextView tvVersionName,
      QMUIRoundButton btNewVersion,
      TextView tvLoginOut,
      RelativeLayout rlUpdate,
      LinearLayout llHint,
      TextView tvUpdateContent,
      QMUIRoundButton btCancel,
      QMUIRoundButton btUpdate,
      LinearLayout llProgress,
      DownLoadNumProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLeft = rlLeft;
    this.tvTitleMid = tvTitleMid;
    this.llChangeLoginPwd = llChangeLoginPwd;
    this.llQuestions = llQuestions;
    this.llServiceDeal = llServiceDeal;
    this.llVersion = llVersion;
    this.tvVersionName = tvVersionName;
    this.btNewVersion = btNewVersion;
    this.tvLoginOut = tvLoginOut;
    this.rlUpdate = rlUpdate;
    this.llHint = llHint;
    this.tvUpdateContent = tvUpdateContent;
    this.btCancel = btCancel;
    this.btUpdate = btUpdate;
    this.llProgress = llProgress;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_setting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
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
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
