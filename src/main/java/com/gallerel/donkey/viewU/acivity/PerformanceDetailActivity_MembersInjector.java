/*
 * Dagger members injector for PerformanceDetailActivity. create wraps the presenter provider.
 * injectMembers rejects a null instance with a NullPointerException, then passes the instance and
 * provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.gallerel.donkey.viewU.acivity;

import com.gallerel.donkey.base.BaseActivity_MembersInjector;
import com.gallerel.donkey.prsenter.PerformanceDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerformanceDetailActivity_MembersInjector implements MembersInjector<PerformanceDetailActivity> {
  private final Provider<PerformanceDetailPresenter> mPresenterProvider;

  public PerformanceDetailActivity_MembersInjector(Provider<PerformanceDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PerformanceDetailActivity> create(Provider<PerformanceDetailPresenter> mPresenterProvider) {
    return new PerformanceDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PerformanceDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter inherited from BaseActivity is filled; the activity declares no injected
    // fields of its own.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
