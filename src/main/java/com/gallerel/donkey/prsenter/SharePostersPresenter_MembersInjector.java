/*
 * Dagger members injector for SharePostersPresenter, made by create() from a RetrofitHelper
 * provider. It gives the presenter the inherited helper through RxPresenter's injector, although
 * the presenter's own code does not use it.
 */
package com.gallerel.donkey.prsenter;

import com.gallerel.donkey.base.RxPresenter_MembersInjector;
import com.gallerel.donkey.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharePostersPresenter_MembersInjector implements MembersInjector<SharePostersPresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public SharePostersPresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public void injectMembers(SharePostersPresenter instance) {
    // A null instance is refused with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }

  public static MembersInjector<SharePostersPresenter> create(Provider<RetrofitHelper> helperProvider) {
    return new SharePostersPresenter_MembersInjector(helperProvider);
  }
}
