/*
 * Builds MainActivityPresenter instances. get() constructs a new presenter and applies the stored
 * members injector to it before returning it. Each call therefore gives a distinct presenter whose
 * inherited helper is already set.
 */
package com.gallerel.donkey.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MainActivityPresenter_Factory implements Factory<MainActivityPresenter> {
  private final MembersInjector<MainActivityPresenter> mainActivityPresenterMembersInjector;

  public MainActivityPresenter_Factory(
      MembersInjector<MainActivityPresenter> mainActivityPresenterMembersInjector) {
    this.mainActivityPresenterMembersInjector = mainActivityPresenterMembersInjector;
  }

  @Override
  public MainActivityPresenter get() {
    // Injection happens before return, so the caller never holds the presenter in a state without
    // helper.
    return MembersInjectors.injectMembers(
        mainActivityPresenterMembersInjector, new MainActivityPresenter());
  }

  public static Factory<MainActivityPresenter> create(
      MembersInjector<MainActivityPresenter> mainActivityPresenterMembersInjector) {
    return new MainActivityPresenter_Factory(mainActivityPresenterMembersInjector);
  }
}
