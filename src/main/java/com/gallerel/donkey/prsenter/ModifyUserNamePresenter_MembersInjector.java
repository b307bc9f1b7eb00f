/*
 * Fills the inherited RetrofitHelper field of a ModifyUserNamePresenter by passing the stored
 * Provider to RxPresenter_MembersInjector.injectHelper. This gives its updateName request a helper
 * to go through.
 */
package com.gallerel.donkey.prsenter;

import com.gallerel.donkey.base.RxPresenter_MembersInjector;
import com.gallerel.donkey.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyUserNamePresenter_MembersInjector
    implements MembersInjector<ModifyUserNamePresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public ModifyUserNamePresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<ModifyUserNamePresenter> create(
      Provider<RetrofitHelper> helperProvider) {
    return new ModifyUserNamePresenter_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(ModifyUserNamePresenter instance) {
    // Null is rejected with a NullPointerException before the provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }
}
