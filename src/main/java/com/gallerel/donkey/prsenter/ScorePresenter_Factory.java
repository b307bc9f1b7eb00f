/*
 * Dagger Factory for ScorePresenter. create() stores the members injector, and each get() builds a
 * new presenter and injects it.
 */
package com.gallerel.donkey.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ScorePresenter_Factory implements Factory<ScorePresenter> {
  private final MembersInjector<ScorePresenter> scorePresenterMembersInjector;

  public ScorePresenter_Factory(MembersInjector<ScorePresenter> scorePresenterMembersInjector) {
    this.scorePresenterMembersInjector = scorePresenterMembersInjector;
  }

  @Override
  public ScorePresenter get() {
    // There is no caching: every call returns a distinct instance that has already passed through
    // the injector.
    return MembersInjectors.injectMembers(scorePresenterMembersInjector, new ScorePresenter());
  }

  public static Factory<ScorePresenter> create(MembersInjector<ScorePresenter> scorePresenterMembersInjector) {
    return new ScorePresenter_Factory(scorePresenterMembersInjector);
  }
}
