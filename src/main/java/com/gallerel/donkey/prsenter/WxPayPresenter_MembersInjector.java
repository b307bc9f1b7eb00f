/*
 * Dagger members injector for WxPayPresenter. It holds a RetrofitHelper provider, and for a
 * non-null presenter it lets RxPresenter_MembersInjector.injectHelper set the inherited helper
 * field.
 */
package com.gallerel.donkey.prsenter;

import com.gallerel.donkey.base.RxPresenter_MembersInjector;
import com.gallerel.donkey.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WxPayPresenter_MembersInjector implements MembersInjector<WxPayPresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public WxPayPresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<WxPayPresenter> create(Provider<RetrofitHelper> helperProvider) {
    return new WxPayPresenter_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(WxPayPresenter instance) {
    // A null presenter throws NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }
}
