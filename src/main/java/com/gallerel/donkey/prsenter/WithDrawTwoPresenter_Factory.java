/*
 * Dagger factory for WithDrawTwoPresenter. Each get builds a new presenter with the no-argument
 * constructor and runs the stored members injector on it, so the presenter comes back with its
 * helper already set and nothing is shared between calls.
 */
package com.gallerel.donkey.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a fresh WithDrawTwoPresenter on every get(); nothing is cached here.
 */
public final class WithDrawTwoPresenter_Factory implements Factory<WithDrawTwoPresenter> {
  private final MembersInjector<WithDrawTwoPresenter> withDrawTwoPresenterMembersInjector;

  public WithDrawTwoPresenter_Factory(MembersInjector<WithDrawTwoPresenter> withDrawTwoPresenterMembersInjector) {
    this.withDrawTwoPresenterMembersInjector = withDrawTwoPresenterMembersInjector;
  }

  @Override
  public WithDrawTwoPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the new instance and returns that same
    // instance.
    return MembersInjectors.injectMembers(withDrawTwoPresenterMembersInjector, new WithDrawTwoPresenter());
  }

  public static Factory<WithDrawTwoPresenter> create(MembersInjector<WithDrawTwoPresenter> withDrawTwoPresenterMembersInjector) {
    return new WithDrawTwoPresenter_Factory(withDrawTwoPresenterMembersInjector);
  }
}
