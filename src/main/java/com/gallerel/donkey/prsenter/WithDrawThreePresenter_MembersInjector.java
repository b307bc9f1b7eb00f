/*
 * Dagger members injector for WithDrawThreePresenter. It keeps a provider of RetrofitHelper, and
 * injectMembers passes that provider to RxPresenter_MembersInjector.injectHelper, which sets the
 * helper field on a presenter that has already been built.
 */
package com.gallerel.donkey.prsenter;

import com.gallerel.donkey.base.RxPresenter_MembersInjector;
import com.gallerel.donkey.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the helper field inherited from RxPresenter on an existing WithDrawThreePresenter.
 */
public final class WithDrawThreePresenter_MembersInjector implements MembersInjector<WithDrawThreePresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public WithDrawThreePresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<WithDrawThreePresenter> create(Provider<RetrofitHelper> helperProvider) {
    return new WithDrawThreePresenter_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(WithDrawThreePresenter instance) {
    // A null target fails at once with NullPointerException, so a null is never passed on to the
    // helper injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }
}
