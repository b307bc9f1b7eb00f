/*
 * Injects ShareNewPostersActivity for Dagger. The constructor, reached directly or through create,
 * stores a presenter provider. injectMembers rejects a null instance, then lets
 * BaseActivity_MembersInjector set the presenter from that provider.
 */
package com.gallerel.donkey.viewU.acivity;

import com.gallerel.donkey.base.BaseActivity_MembersInjector;
import com.gallerel.donkey.prsenter.SharePostersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareNewPostersActivity_MembersInjector implements MembersInjector<ShareNewPostersActivity> {
  private final Provider<SharePostersPresenter> mPresenterProvider;

  public ShareNewPostersActivity_MembersInjector(Provider<SharePostersPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShareNewPostersActivity> create(Provider<SharePostersPresenter> mPresenterProvider) {
    return new ShareNewPostersActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShareNewPostersActivity instance) {
    // A null instance fails here with a clear message instead of inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
