/*
 * Dagger members injector for ScorebankDetailActivity. create wraps a presenter Provider, and
 * injectMembers hands that provider to BaseActivity_MembersInjector.injectMPresenter for the given
 * activity.
 */
package com.gallerel.donkey.viewU.acivity;

import com.gallerel.donkey.base.BaseActivity_MembersInjector;
import com.gallerel.donkey.prsenter.ScorePresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ScorebankDetailActivity_MembersInjector implements MembersInjector<ScorebankDetailActivity> {
  private final Provider<ScorePresenter> mPresenterProvider;

  public ScorebankDetailActivity_MembersInjector(Provider<ScorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScorebankDetailActivity> create(
      Provider<ScorePresenter> mPresenterProvider) {
    return new ScorebankDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScorebankDetailActivity instance) {
    // A null activity fails here with NullPointerException before the base injector is called.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
