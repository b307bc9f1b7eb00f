/*
 * Fills the inherited helper field of a LoginPresenter from a Provider of RetrofitHelper by
 * delegating to RxPresenter_MembersInjector.injectHelper; LoginPresenter_Factory runs it on every
 * new instance.
 */
package com.gallerel.donkey.prsenter;

import com.gallerel.donkey.base.RxPresenter_MembersInjector;
import com.gallerel.donkey.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public LoginPresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // A null target fails fast with NullPointerException instead of reaching injectHelper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }

  public static MembersInjector<LoginPresenter> create(Provider<RetrofitHelper> helperProvider) {
    return new LoginPresenter_MembersInjector(helperProvider);
  }
}
