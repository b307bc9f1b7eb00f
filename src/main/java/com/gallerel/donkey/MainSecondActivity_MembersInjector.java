/*
 * Same injector shape as MainActivity_MembersInjector, typed for MainSecondActivity and its
 * MainSecondActivityPresenter. create and the constructor only store the provider. The provider is
 * used only inside injectMembers, which passes it to
 * BaseActivity_MembersInjector.injectMPresenter. That call happens after a null activity has been
 * rejected with a NullPointerException.
 */
package com.gallerel.donkey;

import com.gallerel.donkey.base.BaseActivity_MembersInjector;
import com.gallerel.donkey.prsenter.MainSecondActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainSecondActivity_MembersInjector implements MembersInjector<MainSecondActivity> {
  // Supplies the presenter and is held unread until injectMembers passes it on.
  private final Provider<MainSecondActivityPresenter> mPresenterProvider;

  public MainSecondActivity_MembersInjector(Provider<MainSecondActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainSecondActivity> create(
      Provider<MainSecondActivityPresenter> mPresenterProvider) {
    return new MainSecondActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainSecondActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
