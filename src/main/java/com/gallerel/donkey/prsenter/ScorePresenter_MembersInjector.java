/*
 * Dagger members injector for ScorePresenter. create() wraps a RetrofitHelper provider, and
 * injectMembers, called by the presenter's factory, sets up the instance through RxPresenter's
 * injector.
 */
package com.gallerel.donkey.prsenter;

import com.gallerel.donkey.base.RxPresenter_MembersInjector;
import com.gallerel.donkey.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScorePresenter_MembersInjector implements MembersInjector<ScorePresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public ScorePresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public void injectMembers(ScorePresenter instance) {
    // A null instance throws NullPointerException before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed along unresolved.
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }

  public static MembersInjector<ScorePresenter> create(Provider<RetrofitHelper> helperProvider) {
    return new ScorePresenter_MembersInjector(helperProvider);
  }
}
