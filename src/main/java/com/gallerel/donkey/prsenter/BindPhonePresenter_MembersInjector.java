/*
 * Dagger members injector for BindPhonePresenter: it keeps a RetrofitHelper provider and passes
 * each instance, together with that provider, to RxPresenter_MembersInjector.injectHelper.
 */
package com.gallerel.donkey.prsenter;

import com.gallerel.donkey.base.RxPresenter_MembersInjector;
import com.gallerel.donkey.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhonePresenter_MembersInjector implements MembersInjector<BindPhonePresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public BindPhonePresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<BindPhonePresenter> create(Provider<RetrofitHelper> helperProvider) {
    return new BindPhonePresenter_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(BindPhonePresenter instance) {
    // A null instance throws NullPointerException before any injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }
}
