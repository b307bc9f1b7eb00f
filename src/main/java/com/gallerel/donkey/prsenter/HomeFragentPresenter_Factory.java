/*
 * Builds HomeFragentPresenter instances for injection. get() constructs a new presenter and runs
 * the stored members injector on it, so each call returns a separate presenter whose helper is
 * already set.
 */
package com.gallerel.donkey.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomeFragentPresenter_Factory implements Factory<HomeFragentPresenter> {
  private final MembersInjector<HomeFragentPresenter> homeFragentPresenterMembersInjector;

  public HomeFragentPresenter_Factory(
      MembersInjector<HomeFragentPresenter> homeFragentPresenterMembersInjector) {
    this.homeFragentPresenterMembersInjector = homeFragentPresenterMembersInjector;
  }

  @Override
  public HomeFragentPresenter get() {
    // Injection runs before the presenter is returned, so the caller receives it with helper
    // filled in.
    return MembersInjectors.injectMembers(
        homeFragentPresenterMembersInjector, new HomeFragentPresenter());
  }

  /**
   * Static entry point that wraps the given members injector in a new factory.
   */
  public static Factory<HomeFragentPresenter> create(
      MembersInjector<HomeFragentPresenter> homeFragentPresenterMembersInjector) {
    return new HomeFragentPresenter_Factory(homeFragentPresenterMembersInjector);
  }
}
