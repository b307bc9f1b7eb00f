/*
 * Dagger members injector for CardOrderPresenter: it keeps a RetrofitHelper provider and passes
 * each instance, together with that provider, to RxPresenter_MembersInjector.injectHelper.
 */
package com.gallerel.donkey.prsenter;

import com.gallerel.donkey.base.RxPresenter_MembersInjector;
import com.gallerel.donkey.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardOrderPresenter_MembersInjector implements MembersInjector<CardOrderPresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public CardOrderPresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<CardOrderPresenter> create(Provider<RetrofitHelper> helperProvider) {
    return new CardOrderPresenter_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(CardOrderPresenter instance) {
    // A null instance throws NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }
}
