/*
 * Dagger member injector that fills MyTeamActivity's inherited mPresenter with a
 * QuestionsPresenter drawn from the given Provider, by delegating to BaseActivity_MembersInjector.
 * create is the static factory that wraps the provider.
 */
package com.gallerel.donkey.viewU.acivity;

import com.gallerel.donkey.base.BaseActivity_MembersInjector;
import com.gallerel.donkey.prsenter.QuestionsPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyTeamActivity_MembersInjector implements MembersInjector<MyTeamActivity> {
  private final Provider<QuestionsPresenter> mPresenterProvider;

  public MyTeamActivity_MembersInjector(Provider<QuestionsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyTeamActivity> create(
      Provider<QuestionsPresenter> mPresenterProvider) {
    return new MyTeamActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyTeamActivity instance) {
    // A null activity fails here with a NullPointerException before any injection runs.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
