/*
 * Dagger factory that makes a new CardOrderPresenter on each get() call and runs it through the
 * members injector before returning it.
 */
package com.gallerel.donkey.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CardOrderPresenter_Factory implements Factory<CardOrderPresenter> {
  private final MembersInjector<CardOrderPresenter> cardOrderPresenterMembersInjector;

  public CardOrderPresenter_Factory(MembersInjector<CardOrderPresenter> cardOrderPresenterMembersInjector) {
    this.cardOrderPresenterMembersInjector = cardOrderPresenterMembersInjector;
  }

  @Override
  public CardOrderPresenter get() {
    // No instance is kept between calls; every get() yields a newly constructed, newly injected
    // presenter.
    return MembersInjectors.injectMembers(cardOrderPresenterMembersInjector, new CardOrderPresenter());
  }

  public static Factory<CardOrderPresenter> create(MembersInjector<CardOrderPresenter> cardOrderPresenterMembersInjector) {
    return new CardOrderPresenter_Factory(cardOrderPresenterMembersInjector);
  }
}
