/*
 * Injects a ScoreOrderActivity with its presenter source: create or the constructor stores a
 * Provider of MineFragmentPresenter, and injectMembers checks that the activity is not null before
 * passing it, with that provider, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.gallerel.donkey.viewU.acivity;

import com.gallerel.donkey.base.BaseActivity_MembersInjector;
import com.gallerel.donkey.prsenter.MineFragmentPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ScoreOrderActivity_MembersInjector implements MembersInjector<ScoreOrderActivity> {
  private final Provider<MineFragmentPresenter> mPresenterProvider;

  public ScoreOrderActivity_MembersInjector(Provider<MineFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScoreOrderActivity> create(
      Provider<MineFragmentPresenter> mPresenterProvider) {
    return new ScoreOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScoreOrderActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // onCreate calls mPresenter to fetch orders and set its listener, so this must have run by
    // then.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
