/*
 * Dagger members injector for ChangeBankCardPresenter. The presenter's factory calls it on each
 * new instance, and it passes the actual field work to RxPresenter_MembersInjector along with a
 * RetrofitHelper provider.
 */
package com.gallerel.donkey.prsenter;

import com.gallerel.donkey.base.RxPresenter_MembersInjector;
import com.gallerel.donkey.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the helper field inherited from RxPresenter on an existing ChangeBankCardPresenter.
 */
public final class ChangeBankCardPresenter_MembersInjector implements MembersInjector<ChangeBankCardPresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public ChangeBankCardPresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<ChangeBankCardPresenter> create(Provider<RetrofitHelper> helperProvider) {
    return new ChangeBankCardPresenter_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(ChangeBankCardPresenter instance) {
    // A null instance fails fast with a NullPointerException instead of reaching the shared
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is handed over as it is; this class never calls get() on it.
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }
}
