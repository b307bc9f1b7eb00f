/*
 * Creates ModifyPhonePresenter for Dagger by building a new presenter on each get call. Its
 * inherited helper is injected through the stored members injector before the presenter is
 * returned.
 */
package com.gallerel.donkey.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ModifyPhonePresenter_Factory
    implements Factory<ModifyPhonePresenter> {
  private final MembersInjector<ModifyPhonePresenter> modifyPhonePresenterMembersInjector;

  public ModifyPhonePresenter_Factory(
      MembersInjector<ModifyPhonePresenter> modifyPhonePresenterMembersInjector) {
    this.modifyPhonePresenterMembersInjector = modifyPhonePresenterMembersInjector;
  }

  @Override
  public ModifyPhonePresenter get() {
    // Returns the object that was just constructed, now with its helper set; no instance is
    // cached.
    return MembersInjectors.injectMembers(
        modifyPhonePresenterMembersInjector, new ModifyPhonePresenter());
  }

  public static Factory<ModifyPhonePresenter> create(
      MembersInjector<ModifyPhonePresenter> modifyPhonePresenterMembersInjector) {
    return new ModifyPhonePresenter_Factory(modifyPhonePresenterMembersInjector);
  }
}
