/*
 * Dagger injector for WithDrawInfoActivity. It passes the activity and the provider of
 * WithDrawInfoPresenter to BaseActivity_MembersInjector, which sets the mPresenter field from that
 * provider.
 */
package com.gallerel.donkey.viewU.acivity;

import com.gallerel.donkey.base.BaseActivity_MembersInjector;
import com.gallerel.donkey.prsenter.WithDrawInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class WithDrawInfoActivity_MembersInjector implements MembersInjector<WithDrawInfoActivity> {
  // Source of the presenter that injectMembers hands on for each injection.
  private final Provider<WithDrawInfoPresenter> mPresenterProvider;

  public WithDrawInfoActivity_MembersInjector(
      Provider<WithDrawInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WithDrawInfoActivity> create(
      Provider<WithDrawInfoPresenter> mPresenterProvider) {
      return new WithDrawInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WithDrawInfoActivity instance) {
    if (instance == null) {
      // A null activity fails right away with a clear message, before the presenter is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
