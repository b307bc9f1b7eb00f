/*
 * Fills a HomeFragment that already exists rather than creating one. The provider passed to the
 * constructor or create is kept, and on each injectMembers call it is handed to BaseFragment's
 * injector together with the fragment.
 */
package com.gallerel.donkey.viewU.fragment;

import com.gallerel.donkey.base.BaseFragment_MembersInjector;
import com.gallerel.donkey.prsenter.HomeFragentPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Dagger injector. It sets only the presenter, through the base fragment's injector.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * The provider is kept for the injector's lifetime, so repeated injections consult the same
   * provider each time.
   */
  private final Provider<HomeFragentPresenter> mPresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomeFragentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomeFragentPresenter> mPresenterProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // A null instance throws NullPointerException with this message.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
