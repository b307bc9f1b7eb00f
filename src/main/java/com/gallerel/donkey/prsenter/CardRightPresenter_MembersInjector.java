/*
 * Dagger members injector for CardRightPresenter: it keeps a RetrofitHelper provider and passes
 * each instance, together with that provider, to RxPresenter_MembersInjector.injectHelper.
 */
package com.gallerel.donkey.prsenter;

import com.gallerel.donkey.base.RxPresenter_MembersInjector;
import com.gallerel.donkey.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardRightPresenter_MembersInjector implements MembersInjector<CardRightPresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public CardRightPresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<CardRightPresenter> create(Provider<RetrofitHelper> helperProvider) {
    return new CardRightPresenter_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(CardRightPresenter instance) {
    // A null instance throws NullPointerException before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }
}
