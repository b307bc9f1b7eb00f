/*
 * Dagger members injector for WithDrawListActivity: it keeps a presenter provider and, for each
 * activity it injects, passes that provider to the base activity injector, which fills the
 * inherited presenter field.
 */
package com.gallerel.donkey.viewU.acivity;

import com.gallerel.donkey.base.BaseActivity_MembersInjector;
import com.gallerel.donkey.prsenter.WithDrawListActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithDrawListActivity_MembersInjector
    implements MembersInjector<WithDrawListActivity> {
  private final Provider<WithDrawListActivityPresenter> mPresenterProvider;

  public WithDrawListActivity_MembersInjector(
      Provider<WithDrawListActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WithDrawListActivity> create(
      Provider<WithDrawListActivityPresenter> mPresenterProvider) {
    return new WithDrawListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WithDrawListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The shared base injector is used because the presenter field lives on BaseActivity; a null
    // instance has already been rejected above.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
