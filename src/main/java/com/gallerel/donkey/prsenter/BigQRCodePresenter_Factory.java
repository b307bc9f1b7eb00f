/*
 * Dagger factory that makes a new BigQRCodePresenter on each get() call and passes it through the
 * members injector before returning it.
 */
package com.gallerel.donkey.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BigQRCodePresenter_Factory implements Factory<BigQRCodePresenter> {
  private final MembersInjector<BigQRCodePresenter> bigQRCodePresenterMembersInjector;

  public BigQRCodePresenter_Factory(MembersInjector<BigQRCodePresenter> bigQRCodePresenterMembersInjector) {
    this.bigQRCodePresenterMembersInjector = bigQRCodePresenterMembersInjector;
  }

  @Override
  public BigQRCodePresenter get() {
    // No instance is cached: two get() calls give two separate presenters, each injected on its
    // own.
    return MembersInjectors.injectMembers(bigQRCodePresenterMembersInjector, new BigQRCodePresenter());
  }

  public static Factory<BigQRCodePresenter> create(MembersInjector<BigQRCodePresenter> bigQRCodePresenterMembersInjector) {
    return new BigQRCodePresenter_Factory(bigQRCodePresenterMembersInjector);
  }
}
