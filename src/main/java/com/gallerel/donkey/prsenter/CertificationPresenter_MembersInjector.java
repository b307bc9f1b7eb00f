/*
 * Injects the RetrofitHelper inherited from RxPresenter into a CertificationPresenter by
 * delegating to RxPresenter_MembersInjector.injectHelper with the stored provider.
 */
package com.gallerel.donkey.prsenter;

import com.gallerel.donkey.base.RxPresenter_MembersInjector;
import com.gallerel.donkey.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificationPresenter_MembersInjector implements MembersInjector<CertificationPresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public CertificationPresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public void injectMembers(CertificationPresenter instance) {
    // A null instance fails immediately, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }

  /**
   * Each call wraps the given provider in a new injector.
   */
  public static MembersInjector<CertificationPresenter> create(Provider<RetrofitHelper> helperProvider) {
    return new CertificationPresenter_MembersInjector(helperProvider);
  }
}
