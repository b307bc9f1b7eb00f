/*
 * Declares the views of the activity_withdrawal_feedback layout as final fields, set once by the
 * protected constructor from the arguments a subclass passes in order. Static inflate and bind
 * methods build the binding: the overloads without a component fetch DataBindingUtil's default one
 * and forward, and the component-taking versions call inflateInternal or the parent's bind with
 * the layout id. The two-argument inflate uses a null parent and no attach, so the result is a
 * detached tree.
 */
package com.gallerel.donkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.gallerel.donkey.R;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityWithdrawalFeedbackBinding extends ViewDataBinding {
  /**
   * Like every field here, assigned from the constructor argument of the same name without checks.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentDes;

  @NonNull
  public final TextView tvWithdrawalHint;

  @NonNull
  public final TextView tvWithdrawal;

  @NonNull
  public final TextView tvIncomeHint;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvAccountHint;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final QMUIRoundButton btOk;

  /**
   * A ConstraintLayout Group: its visibility applies to each view it references, so the views in
   * one group can be shown or hidden together.
   */
  @NonNull
  public final Group groupWithdrawal;

  @NonNull
  public final Group groupIncome;

  @NonNull
  public final Group groupAccount;

  @NonNull
  public final Group groupError;

  /**
   * Each parameter maps to the field of the same name; callers pass views by position, so
   * inserting or reordering a parameter shifts every later view.
   */
  protected ActivityWithdrawalFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      TextView tvTitle,
      ImageView ivLogo,
      TextView tvContent,
      TextView tvContentDes,
      TextView tvWithdrawalHint,
      TextView tvWithdrawal,
      TextView tvIncomeHint,
      TextView tvIncome,
      TextView tvAccountHint,
      TextView tvAccount,
      TextView tvErrorHint,
      TextView tvError,
      QMUIRoundButton btOk,
      Group groupWithdrawal,
      Group groupIncome,
      Group groupAccount,
      Group groupError) {
    // The parent receives the component as Object and the count of observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.ivLogo = ivLogo;
    this.tvContent = tvContent;
    this.tvContentDes = tvContentDes;
    this.tvWithdrawalHint = tvWithdrawalHint;
    this.tvWithdrawal = tvWithdrawal;
    this.tvIncomeHint = tvIncomeHint;
    this.tvIncome = tvIncome;
    this.tvAccountHint = tvAccountHint;
    this.tvAccount = tvAccount;
    this.tvErrorHint = tvErrorHint;
    this.tvError = tvError;
    this.btOk = btOk;
    this.groupWithdrawal = groupWithdrawal;
    this.groupIncome = groupIncome;
    this.groupAccount = groupAccount;
    this.groupError = groupError;
  }

  @NonNull
  public static ActivityWithdrawalFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_withdrawal_feedback, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWithdrawalFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and returns the binding; attachToRoot decides whether the tree
    // joins root.
    return ViewDataBinding.<ActivityWithdrawalFeedbackBinding>inflateInternal(inflater, R.layout.activity_withdrawal_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawalFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_withdrawal_feedback, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWithdrawalFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root gets no parent layout params and is not attached.
    return ViewDataBinding.<ActivityWithdrawalFeedbackBinding>inflateInternal(inflater, R.layout.activity_withdrawal_feedback, null, false, component);
  }

  public static ActivityWithdrawalFeedbackBinding bind(@NonNull View view) {
    // Same default-component lookup as inflate.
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
  public static ActivityWithdrawalFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from this layout id, then narrows it to
    // this type.
    return (ActivityWithdrawalFeedbackBinding)bind(component, view, R.layout.activity_withdrawal_feedback);
  }
}
