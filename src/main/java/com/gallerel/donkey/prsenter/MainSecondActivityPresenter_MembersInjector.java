/*
 * Fills a MainSecondActivityPresenter's inherited helper field with a RetrofitHelper from the
 * stored Provider. The actual write is delegated to RxPresenter_MembersInjector.injectHelper.
 */
package com.gallerel.donkey.prsenter;

import com.gallerel.donkey.base.RxPresenter_MembersInjector;
import com.gallerel.donkey.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainSecondActivityPresenter_MembersInjector
    implements MembersInjector<MainSecondActivityPresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public MainSecondActivityPresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<MainSecondActivityPresenter> create(
      Provider<RetrofitHelper> helperProvider) {
    return new MainSecondActivityPresenter_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(MainSecondActivityPresenter instance) {
    // A null instance ends in a NullPointerException before the provider is passed on, so nothing
    // is injected for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }
}
