/*
 * Injects the presenter into a ScoreHomeFragment2 by the same steps as
 * ScoreHomeFragment2_MembersInjector. It holds one Provider, and create wraps that provider in a
 * new injector. injectMembers null-checks the instance and then delegates to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.gallerel.donkey.viewU.fragment;

import com.gallerel.donkey.base.BaseFragment_MembersInjector;
import com.gallerel.donkey.prsenter.ScorePresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Dagger injector for ScoreHomeFragment, whose place ScoreHomeFragment2 took. It delegates
 * presenter injection to BaseFragment_MembersInjector, matching ScoreHomeFragment2's injector.
 */
public final class ScoreHomeFragment_MembersInjector
    implements MembersInjector<ScoreHomeFragment2> {
  /**
   * The type argument is ScoreHomeFragment2, so instances fit wherever a MembersInjector for that
   * fragment is expected.
   */
  private final Provider<ScorePresenter> mPresenterProvider;

  public ScoreHomeFragment_MembersInjector(Provider<ScorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScoreHomeFragment2> create(
      Provider<ScorePresenter> mPresenterProvider) {
    return new ScoreHomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScoreHomeFragment2 instance) {
    // A null instance fails here with a NullPointerException carrying this message, before any
    // provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
