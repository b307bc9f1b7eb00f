package com.gallerel.donkey.viewU.acivity;

import com.gallerel.donkey.base.BaseActivity_MembersInjector;
import com.gallerel.donkey.prsenter.CardRightPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ScoreEquityActivity_MembersInjector implements MembersInjector<ScoreEquityActivity> {
  private final Provider<CardRightPresenter> mPresenterProvider;

  public ScoreEquityActivity_MembersInjector(Provider<CardRightPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScoreEquityActivity> create(Provider<CardRightPresenter> mPresenterProvider) {
    return new ScoreEquityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScoreEquityActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
