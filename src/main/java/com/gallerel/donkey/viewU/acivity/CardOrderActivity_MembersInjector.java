/*
 * Injects the presenter into a CardOrderActivity. create or the constructor stores a provider.
 * injectMembers rejects a null activity, then passes the activity and provider to
 * BaseActivity_MembersInjector.injectMPresenter, which supplies the mPresenter that getOrderList
 * calls.
 */
package com.gallerel.donkey.viewU.acivity;

import com.gallerel.donkey.base.BaseActivity_MembersInjector;
import com.gallerel.donkey.prsenter.CardOrderPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CardOrderActivity_MembersInjector implements MembersInjector<CardOrderActivity> {
  private final Provider<CardOrderPresenter> mPresenterProvider;

  public CardOrderActivity_MembersInjector(Provider<CardOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardOrderActivity> create(
      Provider<CardOrderPresenter> mPresenterProvider) {
    return new CardOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CardOrderActivity instance) {
    // The null check runs first, so a null activity fails with this message before the presenter
    // provider is used.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
