/*
 * Fills the inherited helper field of a MainActivityPresenter by passing a RetrofitHelper Provider
 * to RxPresenter_MembersInjector.injectHelper; MainActivityPresenter_Factory applies it to each
 * new instance.
 */
package com.gallerel.donkey.prsenter;

import com.gallerel.donkey.base.RxPresenter_MembersInjector;
import com.gallerel.donkey.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityPresenter_MembersInjector
    implements MembersInjector<MainActivityPresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public MainActivityPresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public void injectMembers(MainActivityPresenter instance) {
    // A null target is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }

  public static MembersInjector<MainActivityPresenter> create(
      Provider<RetrofitHelper> helperProvider) {
    return new MainActivityPresenter_MembersInjector(helperProvider);
  }
}
