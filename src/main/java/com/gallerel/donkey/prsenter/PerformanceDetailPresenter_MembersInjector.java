/*
 * Dagger members injector for PerformanceDetailPresenter, built through create() around a
 * RetrofitHelper provider and run by the presenter's factory after construction. The presenter's
 * requests all go through helper, so an instance must pass through here before its first request.
 */
package com.gallerel.donkey.prsenter;

import com.gallerel.donkey.base.RxPresenter_MembersInjector;
import com.gallerel.donkey.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the helper field inherited from RxPresenter on an existing PerformanceDetailPresenter.
 */
public final class PerformanceDetailPresenter_MembersInjector implements MembersInjector<PerformanceDetailPresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public PerformanceDetailPresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<PerformanceDetailPresenter> create(Provider<RetrofitHelper> helperProvider) {
    return new PerformanceDetailPresenter_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(PerformanceDetailPresenter instance) {
    // Rejects a null target with a NullPointerException before delegating.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The shared RxPresenter injector receives the provider itself, not a resolved helper.
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }
}
