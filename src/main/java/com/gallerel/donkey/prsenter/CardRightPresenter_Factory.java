/*
 * Dagger factory that makes a new CardRightPresenter on each get() call and runs it through the
 * members injector before returning it.
 */
package com.gallerel.donkey.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CardRightPresenter_Factory implements Factory<CardRightPresenter> {
  private final MembersInjector<CardRightPresenter> cardRightPresenterMembersInjector;

  public CardRightPresenter_Factory(MembersInjector<CardRightPresenter> cardRightPresenterMembersInjector) {
    this.cardRightPresenterMembersInjector = cardRightPresenterMembersInjector;
  }

  @Override
  public CardRightPresenter get() {
    // Each call constructs and injects a separate presenter; none is reused, so listeners are not
    // shared between callers.
    return MembersInjectors.injectMembers(cardRightPresenterMembersInjector, new CardRightPresenter());
  }

  public static Factory<CardRightPresenter> create(MembersInjector<CardRightPresenter> cardRightPresenterMembersInjector) {
    return new CardRightPresenter_Factory(cardRightPresenterMembersInjector);
  }
}
