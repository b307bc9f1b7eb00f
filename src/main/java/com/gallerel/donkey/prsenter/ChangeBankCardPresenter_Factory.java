/*
 * Dagger Factory for ChangeBankCardPresenter. create() wraps a members injector, and get() builds
 * the presenter with its no-argument constructor, then passes it through that injector before
 * returning it.
 */
package com.gallerel.donkey.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a fresh ChangeBankCardPresenter on every get(); nothing is cached here.
 */
public final class ChangeBankCardPresenter_Factory implements Factory<ChangeBankCardPresenter> {
  private final MembersInjector<ChangeBankCardPresenter> changeBankCardPresenterMembersInjector;

  public ChangeBankCardPresenter_Factory(MembersInjector<ChangeBankCardPresenter> changeBankCardPresenterMembersInjector) {
    this.changeBankCardPresenterMembersInjector = changeBankCardPresenterMembersInjector;
  }

  @Override
  public ChangeBankCardPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the new object and returns that same
    // object, so the helper is set before the caller sees it.
    return MembersInjectors.injectMembers(changeBankCardPresenterMembersInjector, new ChangeBankCardPresenter());
  }

  public static Factory<ChangeBankCardPresenter> create(MembersInjector<ChangeBankCardPresenter> changeBankCardPresenterMembersInjector) {
    return new ChangeBankCardPresenter_Factory(changeBankCardPresenterMembersInjector);
  }
}
