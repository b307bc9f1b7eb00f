/*
 * Dagger members injector for QuestionsPresenter, built by create() around a RetrofitHelper
 * provider. The presenter's factory applies it to each new instance before that instance can send
 * any request.
 */
package com.gallerel.donkey.prsenter;

import com.gallerel.donkey.base.RxPresenter_MembersInjector;
import com.gallerel.donkey.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the helper field inherited from RxPresenter on an existing QuestionsPresenter.
 */
public final class QuestionsPresenter_MembersInjector implements MembersInjector<QuestionsPresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public QuestionsPresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<QuestionsPresenter> create(Provider<RetrofitHelper> helperProvider) {
    return new QuestionsPresenter_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(QuestionsPresenter instance) {
    // Null targets fail fast with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegates to the shared RxPresenter injector, passing the provider unresolved.
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }
}
