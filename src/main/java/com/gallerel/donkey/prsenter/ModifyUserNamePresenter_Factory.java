/*
 * Provides ModifyUserNamePresenter to Dagger. Every get call constructs a new presenter and hands
 * it to the stored members injector, which fills its inherited helper before the instance is
 * returned.
 */
package com.gallerel.donkey.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ModifyUserNamePresenter_Factory
    implements Factory<ModifyUserNamePresenter> {
  private final MembersInjector<ModifyUserNamePresenter> modifyUserNamePresenterMembersInjector;

  public ModifyUserNamePresenter_Factory(
      MembersInjector<ModifyUserNamePresenter> modifyUserNamePresenterMembersInjector) {
    this.modifyUserNamePresenterMembersInjector = modifyUserNamePresenterMembersInjector;
  }

  @Override
  public ModifyUserNamePresenter get() {
    return MembersInjectors.injectMembers(
        modifyUserNamePresenterMembersInjector, new ModifyUserNamePresenter());
  }

  public static Factory<ModifyUserNamePresenter> create(
      MembersInjector<ModifyUserNamePresenter> modifyUserNamePresenterMembersInjector) {
    // Static entry point that wraps the given members injector in a new factory.
    return new ModifyUserNamePresenter_Factory(modifyUserNamePresenterMembersInjector);
  }
}
