/*
 * Dagger factory that makes a new BindPhonePresenter on each get() call and runs it through the
 * members injector before returning it.
 */
package com.gallerel.donkey.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BindPhonePresenter_Factory implements Factory<BindPhonePresenter> {
  private final MembersInjector<BindPhonePresenter> bindPhonePresenterMembersInjector;

  public BindPhonePresenter_Factory(MembersInjector<BindPhonePresenter> bindPhonePresenterMembersInjector) {
    this.bindPhonePresenterMembersInjector = bindPhonePresenterMembersInjector;
  }

  @Override
  public BindPhonePresenter get() {
    // Nothing is cached: each call builds and injects a fresh presenter, so callers do not share
    // one listener.
    return MembersInjectors.injectMembers(bindPhonePresenterMembersInjector, new BindPhonePresenter());
  }

  public static Factory<BindPhonePresenter> create(MembersInjector<BindPhonePresenter> bindPhonePresenterMembersInjector) {
    return new BindPhonePresenter_Factory(bindPhonePresenterMembersInjector);
  }
}
