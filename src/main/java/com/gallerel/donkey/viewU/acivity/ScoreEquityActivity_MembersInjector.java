/*
 * Fills the injectable fields of an existing ScoreEquityActivity from two providers stored by the
 * constructor or create. injectMembers first rejects a null activity. It then sets the base
 * presenter through BaseActivity's injector, and last sets bankPresenter from its own provider, so
 * both presenters are in place once it returns.
 */
package com.gallerel.donkey.viewU.acivity;

import com.gallerel.donkey.base.BaseActivity_MembersInjector;
import com.gallerel.donkey.prsenter.CardRightPresenter;
import com.gallerel.donkey.prsenter.ScorePresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ScoreEquityActivity_MembersInjector implements MembersInjector<ScoreEquityActivity> {
  private final Provider<CardRightPresenter> mPresenterProvider;
  private final Provider<ScorePresenter> bankPresenterProvider;

  public ScoreEquityActivity_MembersInjector(Provider<CardRightPresenter> mPresenterProvider,
      Provider<ScorePresenter> bankPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.bankPresenterProvider = bankPresenterProvider;
  }

  public static MembersInjector<ScoreEquityActivity> create(Provider<CardRightPresenter> mPresenterProvider,
      Provider<ScorePresenter> bankPresenterProvider) {
    return new ScoreEquityActivity_MembersInjector(mPresenterProvider, bankPresenterProvider);
  }

  @Override
  public void injectMembers(ScoreEquityActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // bankPresenter is assigned directly rather than through a helper, so the field must stay
    // reachable from this package; it takes whatever the provider returns at each injection.
    instance.bankPresenter = bankPresenterProvider.get();
  }
}
