/*
 * Dagger injector for PersonalInforActivity that sets its presenter from the stored provider.
 * injectMembers rejects a null instance with NullPointerException, then delegates to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.gallerel.donkey.viewU.acivity;

import com.gallerel.donkey.base.BaseActivity_MembersInjector;
import com.gallerel.donkey.prsenter.PersonalInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInforActivity_MembersInjector
    implements MembersInjector<PersonalInforActivity> {
  private final Provider<PersonalInfoPresenter> mPresenterProvider;

  public PersonalInforActivity_MembersInjector(
      Provider<PersonalInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonalInforActivity> create(
      Provider<PersonalInfoPresenter> mPresenterProvider) {
    return new PersonalInforActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalInforActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field lives in BaseActivity, so the shared base injector sets it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
