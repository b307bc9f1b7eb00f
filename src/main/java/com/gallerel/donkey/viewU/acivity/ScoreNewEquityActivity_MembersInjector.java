/*
 * Injects a ScoreNewEquityActivity with its presenter source: create or the constructor stores a
 * Provider of CardRightPresenter, and injectMembers checks that the activity is not null before
 * passing it, with that provider, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.gallerel.donkey.viewU.acivity;

import com.gallerel.donkey.base.BaseActivity_MembersInjector;
import com.gallerel.donkey.prsenter.CardRightPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ScoreNewEquityActivity_MembersInjector implements MembersInjector<ScoreNewEquityActivity> {
  private final Provider<CardRightPresenter> mPresenterProvider;

  public ScoreNewEquityActivity_MembersInjector(Provider<CardRightPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScoreNewEquityActivity> create(
      Provider<CardRightPresenter> mPresenterProvider) {
    return new ScoreNewEquityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScoreNewEquityActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // No injection work happens here beyond the base call; a null instance fails first with a
    // NullPointerException carrying the message above.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
