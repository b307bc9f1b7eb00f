package com.gallerel.donkey.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory. It creates a new InviteMembersPresenter on every get() and injects the inherited
 * helper before returning it.
 */
public final class InviteMembersPresenter_Factory implements Factory<InviteMembersPresenter> {
  private final MembersInjector<InviteMembersPresenter> inviteMembersPresenterMembersInjector;

  public InviteMembersPresenter_Factory(
      MembersInjector<InviteMembersPresenter> inviteMembersPresenterMembersInjector) {
    this.inviteMembersPresenterMembersInjector = inviteMembersPresenterMembersInjector;
  }

  @Override
  public InviteMembersPresenter get() {
    // Injection happens after construction, so the constructor must not use helper.
    return MembersInjectors.injectMembers(
        inviteMembersPresenterMembersInjector, new InviteMembersPresenter());
  }

  public static Factory<InviteMembersPresenter> create(
      MembersInjector<InviteMembersPresenter> inviteMembersPresenterMembersInjector) {
    return new InviteMembersPresenter_Factory(inviteMembersPresenterMembersInjector);
  }
}
