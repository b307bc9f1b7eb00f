/*
 * Dagger members injector for PersonalInfoPresenter, made by create() from a RetrofitHelper
 * provider and called on each presenter the factory builds. Its only work is the one call to
 * RxPresenter's injector.
 */
package com.gallerel.donkey.prsenter;

import com.gallerel.donkey.base.RxPresenter_MembersInjector;
import com.gallerel.donkey.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the helper field inherited from RxPresenter on an existing PersonalInfoPresenter.
 */
public final class PersonalInfoPresenter_MembersInjector implements MembersInjector<PersonalInfoPresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public PersonalInfoPresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<PersonalInfoPresenter> create(Provider<RetrofitHelper> helperProvider) {
    return new PersonalInfoPresenter_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(PersonalInfoPresenter instance) {
    // A null presenter is refused with a NullPointerException before any delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }
}
