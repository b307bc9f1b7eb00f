/*
 * Fills the inherited helper field of a HomeFragentPresenter by passing a RetrofitHelper Provider
 * to RxPresenter_MembersInjector.injectHelper. HomeFragentPresenter_Factory calls it right after
 * construction.
 */
package com.gallerel.donkey.prsenter;

import com.gallerel.donkey.base.RxPresenter_MembersInjector;
import com.gallerel.donkey.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragentPresenter_MembersInjector
    implements MembersInjector<HomeFragentPresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public HomeFragentPresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public void injectMembers(HomeFragentPresenter instance) {
    // A null instance is rejected with NullPointerException before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself, so obtaining the RetrofitHelper is left to injectHelper.
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }

  public static MembersInjector<HomeFragentPresenter> create(
      Provider<RetrofitHelper> helperProvider) {
    return new HomeFragentPresenter_MembersInjector(helperProvider);
  }
}
