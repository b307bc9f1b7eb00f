/*
 * Dagger members injector for WithDrawThreeActivity: it stores a WithDrawThreePresenter provider
 * and sets the activity's inherited presenter from it through the base activity injector.
 */
package com.gallerel.donkey.viewU.acivity;

import com.gallerel.donkey.base.BaseActivity_MembersInjector;
import com.gallerel.donkey.prsenter.WithDrawThreePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithDrawThreeActivity_MembersInjector
    implements MembersInjector<WithDrawThreeActivity> {
  private final Provider<WithDrawThreePresenter> mPresenterProvider;

  public WithDrawThreeActivity_MembersInjector(
      Provider<WithDrawThreePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WithDrawThreeActivity> create(
      Provider<WithDrawThreePresenter> mPresenterProvider) {
    return new WithDrawThreeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WithDrawThreeActivity instance) {
    // A null activity is rejected with a NullPointerException before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
