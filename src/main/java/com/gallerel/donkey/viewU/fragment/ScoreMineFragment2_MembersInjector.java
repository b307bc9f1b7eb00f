/*
 * Dagger member injector for ScoreMineFragment2 that hands the presenter provider to the base
 * fragment's injection helper, which sets mPresenter.
 */
package com.gallerel.donkey.viewU.fragment;

import com.gallerel.donkey.base.BaseFragment_MembersInjector;
import com.gallerel.donkey.prsenter.MineFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreMineFragment2_MembersInjector implements MembersInjector<ScoreMineFragment2> {
  private final Provider<MineFragmentPresenter> mPresenterProvider;

  public ScoreMineFragment2_MembersInjector(Provider<MineFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScoreMineFragment2> create(
      Provider<MineFragmentPresenter> mPresenterProvider) {
    return new ScoreMineFragment2_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScoreMineFragment2 instance) {
    // A null instance fails at once instead of inside the base helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the base fragment's presenter field is injected; this class sets nothing else.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
