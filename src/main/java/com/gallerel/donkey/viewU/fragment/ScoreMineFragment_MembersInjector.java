/*
 * Dagger member injector for ScoreMineFragment, with the same shape as the one for
 * ScoreMineFragment2. It passes the presenter provider to the base fragment's helper.
 */
package com.gallerel.donkey.viewU.fragment;

import com.gallerel.donkey.base.BaseFragment_MembersInjector;
import com.gallerel.donkey.prsenter.MineFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreMineFragment_MembersInjector implements MembersInjector<ScoreMineFragment> {
  private final Provider<MineFragmentPresenter> mPresenterProvider;

  public ScoreMineFragment_MembersInjector(Provider<MineFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScoreMineFragment> create(
      Provider<MineFragmentPresenter> mPresenterProvider) {
    return new ScoreMineFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScoreMineFragment instance) {
    // Rejects a null instance before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field set here is the only member this injector fills.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
