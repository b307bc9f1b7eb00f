/*
 * Dagger Factory for SharePostersPresenter. create() keeps the members injector, and get()
 * constructs a presenter and runs it through that injector.
 */
package com.gallerel.donkey.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SharePostersPresenter_Factory implements Factory<SharePostersPresenter> {
  private final MembersInjector<SharePostersPresenter> sharePostersPresenterMembersInjector;

  public SharePostersPresenter_Factory(MembersInjector<SharePostersPresenter> sharePostersPresenterMembersInjector) {
    this.sharePostersPresenterMembersInjector = sharePostersPresenterMembersInjector;
  }

  @Override
  public SharePostersPresenter get() {
    // Each call yields a new instance, returned by injectMembers once injection is done, so a
    // listener has to be set on each instance separately.
    return MembersInjectors.injectMembers(sharePostersPresenterMembersInjector, new SharePostersPresenter());
  }

  public static Factory<SharePostersPresenter> create(MembersInjector<SharePostersPresenter> sharePostersPresenterMembersInjector) {
    return new SharePostersPresenter_Factory(sharePostersPresenterMembersInjector);
  }
}
