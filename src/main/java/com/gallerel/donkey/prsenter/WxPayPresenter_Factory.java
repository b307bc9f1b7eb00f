/*
 * Dagger factory for WxPayPresenter. Each get makes a new presenter and runs the stored members
 * injector on it before returning it.
 */
package com.gallerel.donkey.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WxPayPresenter_Factory implements Factory<WxPayPresenter> {
  private final MembersInjector<WxPayPresenter> wxPayPresenterMembersInjector;

  public WxPayPresenter_Factory(MembersInjector<WxPayPresenter> wxPayPresenterMembersInjector) {
    this.wxPayPresenterMembersInjector = wxPayPresenterMembersInjector;
  }

  @Override
  public WxPayPresenter get() {
    // Injection happens before the presenter is returned, so getWxPay can use helper at once.
    return MembersInjectors.injectMembers(wxPayPresenterMembersInjector, new WxPayPresenter());
  }

  public static Factory<WxPayPresenter> create(
      MembersInjector<WxPayPresenter> wxPayPresenterMembersInjector) {
    return new WxPayPresenter_Factory(wxPayPresenterMembersInjector);
  }
}
