/*
 * Supplies MineFragmentPresenter to Dagger by constructing a fresh presenter on every get call and
 * running the stored members injector on it. Callers never share an instance through this factory.
 */
package com.gallerel.donkey.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MineFragmentPresenter_Factory
    implements Factory<MineFragmentPresenter> {
  private final MembersInjector<MineFragmentPresenter> mineFragmentPresenterMembersInjector;

  public MineFragmentPresenter_Factory(
      MembersInjector<MineFragmentPresenter> mineFragmentPresenterMembersInjector) {
    this.mineFragmentPresenterMembersInjector = mineFragmentPresenterMembersInjector;
  }

  @Override
  public MineFragmentPresenter get() {
    // The injector fills the inherited helper before the presenter is returned, so the presenter
    // is ready for getLink calls.
    return MembersInjectors.injectMembers(
        mineFragmentPresenterMembersInjector, new MineFragmentPresenter());
  }

  public static Factory<MineFragmentPresenter> create(
      MembersInjector<MineFragmentPresenter> mineFragmentPresenterMembersInjector) {
    return new MineFragmentPresenter_Factory(mineFragmentPresenterMembersInjector);
  }
}
