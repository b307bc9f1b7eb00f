/*
 * Dagger members injector for ShareJfPostersActivity. It keeps a presenter provider, and
 * injectMembers hands the instance and provider to BaseActivity_MembersInjector, which sets the
 * presenter. A null instance raises NullPointerException before any injection.
 */
package com.gallerel.donkey.viewU.acivity;

import com.gallerel.donkey.base.BaseActivity_MembersInjector;
import com.gallerel.donkey.prsenter.SharePostersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareJfPostersActivity_MembersInjector
    implements MembersInjector<ShareJfPostersActivity> {
  private final Provider<SharePostersPresenter> mPresenterProvider;

  public ShareJfPostersActivity_MembersInjector(Provider<SharePostersPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShareJfPostersActivity> create(
      Provider<SharePostersPresenter> mPresenterProvider) {
    return new ShareJfPostersActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShareJfPostersActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter is injected; the views are bound separately by ButterKnife in onCreate.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
