/*
 * Dagger members injector for WithDrawTwoPresenter, used by WithDrawTwoPresenter_Factory.
 * injectMembers delegates to RxPresenter_MembersInjector.injectHelper with the stored
 * RetrofitHelper provider. That sets the helper field that the presenter's link call reads.
 */
package com.gallerel.donkey.prsenter;

import com.gallerel.donkey.base.RxPresenter_MembersInjector;
import com.gallerel.donkey.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the helper field inherited from RxPresenter on an existing WithDrawTwoPresenter.
 */
public final class WithDrawTwoPresenter_MembersInjector implements MembersInjector<WithDrawTwoPresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public WithDrawTwoPresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<WithDrawTwoPresenter> create(Provider<RetrofitHelper> helperProvider) {
    return new WithDrawTwoPresenter_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(WithDrawTwoPresenter instance) {
    // A null target is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }
}
