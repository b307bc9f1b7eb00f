/*
 * Builds MainSecondActivityPresenter instances for injection. get() creates a fresh presenter and
 * runs the stored members injector on it, so the helper inherited from RxPresenter is set before
 * the caller receives it.
 */
package com.gallerel.donkey.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MainSecondActivityPresenter_Factory
    implements Factory<MainSecondActivityPresenter> {
  private final MembersInjector<MainSecondActivityPresenter> mainSecondActivityPresenterMembersInjector;

  public MainSecondActivityPresenter_Factory(
      MembersInjector<MainSecondActivityPresenter> mainSecondActivityPresenterMembersInjector) {
    this.mainSecondActivityPresenterMembersInjector = mainSecondActivityPresenterMembersInjector;
  }

  @Override
  public MainSecondActivityPresenter get() {
    // Every call constructs a new presenter, so separate callers do not share listener or helper
    // state through this factory.
    return MembersInjectors.injectMembers(
        mainSecondActivityPresenterMembersInjector, new MainSecondActivityPresenter());
  }

  /**
   * Static entry point that wraps the given members injector in a new factory.
   */
  public static Factory<MainSecondActivityPresenter> create(
      MembersInjector<MainSecondActivityPresenter> mainSecondActivityPresenterMembersInjector) {
    return new MainSecondActivityPresenter_Factory(mainSecondActivityPresenterMembersInjector);
  }
}
