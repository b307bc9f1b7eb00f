/*
 * Dagger members injector for BigQRCodePresenter: it keeps a RetrofitHelper provider and, for each
 * instance it is given, passes the instance and the provider to
 * RxPresenter_MembersInjector.injectHelper.
 */
package com.gallerel.donkey.prsenter;

import com.gallerel.donkey.base.RxPresenter_MembersInjector;
import com.gallerel.donkey.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BigQRCodePresenter_MembersInjector implements MembersInjector<BigQRCodePresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public BigQRCodePresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<BigQRCodePresenter> create(Provider<RetrofitHelper> helperProvider) {
    return new BigQRCodePresenter_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(BigQRCodePresenter instance) {
    // A null instance fails at once with NullPointerException, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }
}
