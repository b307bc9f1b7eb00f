/*
 * Dagger members injector for PerforDetailSecondActivity. create wraps the presenter provider.
 * injectMembers rejects a null instance with a NullPointerException, then passes the instance and
 * provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.gallerel.donkey.viewU.acivity;

import com.gallerel.donkey.base.BaseActivity_MembersInjector;
import com.gallerel.donkey.prsenter.PerformanceDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerforDetailSecondActivity_MembersInjector implements MembersInjector<PerforDetailSecondActivity> {
  private final Provider<PerformanceDetailPresenter> mPresenterProvider;

  public PerforDetailSecondActivity_MembersInjector(Provider<PerformanceDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PerforDetailSecondActivity> create(Provider<PerformanceDetailPresenter> mPresenterProvider) {
    return new PerforDetailSecondActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PerforDetailSecondActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter inherited from BaseActivity is injected; the activity declares no
    // injected fields of its own.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
