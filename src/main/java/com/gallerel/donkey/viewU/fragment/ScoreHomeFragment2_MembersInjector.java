/*
 * Dagger members injector for ScoreHomeFragment2. It stores the presenter provider passed to
 * create or to the constructor. Each injectMembers call rejects a null instance with a
 * NullPointerException and then has BaseFragment_MembersInjector set the fragment's presenter from
 * that provider.
 */
package com.gallerel.donkey.viewU.fragment;

import com.gallerel.donkey.base.BaseFragment_MembersInjector;
import com.gallerel.donkey.prsenter.ScorePresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ScoreHomeFragment2_MembersInjector implements MembersInjector<ScoreHomeFragment2> {
  private final Provider<ScorePresenter> mPresenterProvider;

  public ScoreHomeFragment2_MembersInjector(Provider<ScorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScoreHomeFragment2> create(
      Provider<ScorePresenter> mPresenterProvider) {
    return new ScoreHomeFragment2_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScoreHomeFragment2 instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Presenter injection goes through the base fragment's injector, so this class adds no wiring
    // of its own.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
