/*
 * Sets the ScorePresenter on the activity with Dagger. The constructor or create keeps a presenter
 * provider, and injectMembers rejects a null activity with a NullPointerException. It then leaves
 * the actual field assignment to BaseActivity_MembersInjector, which uses that provider.
 */
package com.gallerel.donkey.viewU.acivity;

import com.gallerel.donkey.base.BaseActivity_MembersInjector;
import com.gallerel.donkey.prsenter.ScorePresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ScorebankCategoryActivity_MembersInjector implements MembersInjector<ScorebankCategoryActivity> {
  private final Provider<ScorePresenter> mPresenterProvider;

  public ScorebankCategoryActivity_MembersInjector(Provider<ScorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScorebankCategoryActivity> create(
      Provider<ScorePresenter> mPresenterProvider) {
    return new ScorebankCategoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScorebankCategoryActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
