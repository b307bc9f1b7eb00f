/*
 * Injects the presenter into a ConnectServiceActivity. create and the constructor both just store
 * a QuestionsPresenter provider. injectMembers passes that provider to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the field the activity inherits.
 */
package com.gallerel.donkey.viewU.acivity;

import com.gallerel.donkey.base.BaseActivity_MembersInjector;
import com.gallerel.donkey.prsenter.QuestionsPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Only the presenter inherited from BaseActivity is injected, taken from the provider.
 */
public final class ConnectServiceActivity_MembersInjector implements MembersInjector<ConnectServiceActivity> {
  private final Provider<QuestionsPresenter> mPresenterProvider;

  public ConnectServiceActivity_MembersInjector(Provider<QuestionsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * A static factory with the same effect as calling the constructor.
   */
  public static MembersInjector<ConnectServiceActivity> create(Provider<QuestionsPresenter> mPresenterProvider) {
    return new ConnectServiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConnectServiceActivity instance) {
    // A null activity fails at once with a NullPointerException carrying this message, before any
    // field is set.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
