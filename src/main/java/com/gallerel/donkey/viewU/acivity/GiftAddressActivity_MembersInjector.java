/*
 * Injects a GiftAddressPresenter into a GiftAddressActivity under Dagger's MembersInjector
 * contract by holding a presenter provider and passing it on to the base activity's injector.
 */
package com.gallerel.donkey.viewU.acivity;

import com.gallerel.donkey.base.BaseActivity_MembersInjector;
import com.gallerel.donkey.prsenter.GiftAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftAddressActivity_MembersInjector implements MembersInjector<GiftAddressActivity> {
  private final Provider<GiftAddressPresenter> mPresenterProvider;

  public GiftAddressActivity_MembersInjector(Provider<GiftAddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GiftAddressActivity> create(
      Provider<GiftAddressPresenter> mPresenterProvider) {
    return new GiftAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GiftAddressActivity instance) {
    // A null activity fails fast here, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector receives the provider itself rather than a resolved presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
