/*
 * Dagger members injector for WithDrawListActivityPresenter. create() wraps a RetrofitHelper
 * provider, and injectMembers hands the presenter and that provider to RxPresenter's injector.
 */
package com.gallerel.donkey.prsenter;

import com.gallerel.donkey.base.RxPresenter_MembersInjector;
import com.gallerel.donkey.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the helper field inherited from RxPresenter on an existing WithDrawListActivityPresenter.
 */
public final class WithDrawListActivityPresenter_MembersInjector implements MembersInjector<WithDrawListActivityPresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public WithDrawListActivityPresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<WithDrawListActivityPresenter> create(Provider<RetrofitHelper> helperProvider) {
    return new WithDrawListActivityPresenter_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(WithDrawListActivityPresenter instance) {
    // Null is rejected with a NullPointerException, so the shared injector never receives it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is the same call the other presenter injectors make, since helper is declared on
    // RxPresenter.
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }
}
