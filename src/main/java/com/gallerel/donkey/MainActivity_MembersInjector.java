/*
 * Injects MainActivity's presenter. create wraps a presenter provider in a new injector.
 * injectMembers first rejects a null activity, then hands the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter. The activity's presenter dependency is therefore
 * filled only through the base activity injector.
 */
package com.gallerel.donkey;

import com.gallerel.donkey.base.BaseActivity_MembersInjector;
import com.gallerel.donkey.prsenter.MainActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainActivityPresenter> mPresenterProvider;

  public MainActivity_MembersInjector(Provider<MainActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainActivityPresenter> mPresenterProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The check comes before the delegate call, so a null target fails with this message and
    // nothing is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
