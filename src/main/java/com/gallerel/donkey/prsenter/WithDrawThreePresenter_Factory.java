/*
 * Dagger Factory for WithDrawThreePresenter. create() wraps the members injector, and get() builds
 * the presenter with its no-argument constructor, then runs that injector on it.
 */
package com.gallerel.donkey.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a fresh WithDrawThreePresenter on every get(); nothing is cached here.
 */
public final class WithDrawThreePresenter_Factory implements Factory<WithDrawThreePresenter> {
  private final MembersInjector<WithDrawThreePresenter> withDrawThreePresenterMembersInjector;

  public WithDrawThreePresenter_Factory(MembersInjector<WithDrawThreePresenter> withDrawThreePresenterMembersInjector) {
    this.withDrawThreePresenterMembersInjector = withDrawThreePresenterMembersInjector;
  }

  @Override
  public WithDrawThreePresenter get() {
    // injectMembers returns the same instance it injected, so the helper that link needs is set
    // before the caller receives the presenter.
    return MembersInjectors.injectMembers(withDrawThreePresenterMembersInjector, new WithDrawThreePresenter());
  }

  public static Factory<WithDrawThreePresenter> create(MembersInjector<WithDrawThreePresenter> withDrawThreePresenterMembersInjector) {
    return new WithDrawThreePresenter_Factory(withDrawThreePresenterMembersInjector);
  }
}
