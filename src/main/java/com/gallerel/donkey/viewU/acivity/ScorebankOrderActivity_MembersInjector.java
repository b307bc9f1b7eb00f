/*
 * Sets the one injectable field of a ScorebankOrderActivity, its inherited presenter, from the
 * provider given to the constructor or create. injectMembers throws on a null activity and
 * otherwise leaves all the work to BaseActivity's injector, so this class sets no field of its
 * own.
 */
package com.gallerel.donkey.viewU.acivity;

import com.gallerel.donkey.base.BaseActivity_MembersInjector;
import com.gallerel.donkey.prsenter.ScorePresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ScorebankOrderActivity_MembersInjector implements MembersInjector<ScorebankOrderActivity> {
  private final Provider<ScorePresenter> mPresenterProvider;

  public ScorebankOrderActivity_MembersInjector(Provider<ScorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScorebankOrderActivity> create(Provider<ScorePresenter> mPresenterProvider) {
    return new ScorebankOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScorebankOrderActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
