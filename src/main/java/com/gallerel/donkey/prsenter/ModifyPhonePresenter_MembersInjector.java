/*
 * Injects the inherited RetrofitHelper into a ModifyPhonePresenter, using the Provider held here.
 * The field write is delegated to RxPresenter_MembersInjector.injectHelper, so the presenter's
 * helper.getLink and helper.getSendNote calls have a helper.
 */
package com.gallerel.donkey.prsenter;

import com.gallerel.donkey.base.RxPresenter_MembersInjector;
import com.gallerel.donkey.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPhonePresenter_MembersInjector
    implements MembersInjector<ModifyPhonePresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public ModifyPhonePresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<ModifyPhonePresenter> create(
      Provider<RetrofitHelper> helperProvider) {
    return new ModifyPhonePresenter_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(ModifyPhonePresenter instance) {
    // A null presenter stops with a NullPointerException and nothing is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }
}
