package com.gallerel.donkey.prsenter;

import com.gallerel.donkey.base.RxPresenter_MembersInjector;
import com.gallerel.donkey.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the RetrofitHelper that InviteMembersPresenter inherits from RxPresenter. It is the only
 * injected member, so nothing else on the presenter is populated here.
 */
public final class InviteMembersPresenter_MembersInjector
    implements MembersInjector<InviteMembersPresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public InviteMembersPresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public void injectMembers(InviteMembersPresenter instance) {
    // Rejects a null target before the shared RxPresenter injection runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }

  public static MembersInjector<InviteMembersPresenter> create(
      Provider<RetrofitHelper> helperProvider) {
    return new InviteMembersPresenter_MembersInjector(helperProvider);
  }
}
