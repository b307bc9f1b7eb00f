/*
 * Dagger Factory for PersonalInfoPresenter. create() stores the members injector, and get()
 * constructs a presenter and runs that injector on it before handing it out.
 */
package com.gallerel.donkey.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a fresh PersonalInfoPresenter on every get(); nothing is cached here.
 */
public final class PersonalInfoPresenter_Factory implements Factory<PersonalInfoPresenter> {
  private final MembersInjector<PersonalInfoPresenter> personalInfoPresenterMembersInjector;

  public PersonalInfoPresenter_Factory(MembersInjector<PersonalInfoPresenter> personalInfoPresenterMembersInjector) {
    this.personalInfoPresenterMembersInjector = personalInfoPresenterMembersInjector;
  }

  @Override
  public PersonalInfoPresenter get() {
    // MembersInjectors.injectMembers returns the instance it injected, so the caller receives a
    // presenter whose helper is already filled in.
    return MembersInjectors.injectMembers(personalInfoPresenterMembersInjector, new PersonalInfoPresenter());
  }

  public static Factory<PersonalInfoPresenter> create(MembersInjector<PersonalInfoPresenter> personalInfoPresenterMembersInjector) {
    return new PersonalInfoPresenter_Factory(personalInfoPresenterMembersInjector);
  }
}
