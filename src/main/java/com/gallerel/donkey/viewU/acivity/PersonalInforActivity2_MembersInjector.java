/*
 * Dagger injector for PersonalInforActivity2 that sets its presenter from the stored provider.
 * injectMembers rejects a null instance with NullPointerException, then delegates to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.gallerel.donkey.viewU.acivity;

import com.gallerel.donkey.base.BaseActivity_MembersInjector;
import com.gallerel.donkey.prsenter.PersonalInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInforActivity2_MembersInjector
    implements MembersInjector<PersonalInforActivity2> {
  private final Provider<PersonalInfoPresenter> mPresenterProvider;

  public PersonalInforActivity2_MembersInjector(
      Provider<PersonalInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonalInforActivity2> create(
      Provider<PersonalInfoPresenter> mPresenterProvider) {
    return new PersonalInforActivity2_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalInforActivity2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field lives in BaseActivity, so the shared base injector sets it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
