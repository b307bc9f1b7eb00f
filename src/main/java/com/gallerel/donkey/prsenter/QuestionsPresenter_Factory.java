/*
 * Dagger Factory for QuestionsPresenter. create() wraps the members injector, and get() pairs the
 * no-argument constructor with that injector.
 */
package com.gallerel.donkey.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a fresh QuestionsPresenter on every get(); nothing is cached here.
 */
public final class QuestionsPresenter_Factory implements Factory<QuestionsPresenter> {
  private final MembersInjector<QuestionsPresenter> questionsPresenterMembersInjector;

  public QuestionsPresenter_Factory(MembersInjector<QuestionsPresenter> questionsPresenterMembersInjector) {
    this.questionsPresenterMembersInjector = questionsPresenterMembersInjector;
  }

  @Override
  public QuestionsPresenter get() {
    // The injector runs on the new object, which injectMembers then returns, so the helper the
    // requests use is set before the caller gets it.
    return MembersInjectors.injectMembers(questionsPresenterMembersInjector, new QuestionsPresenter());
  }

  public static Factory<QuestionsPresenter> create(MembersInjector<QuestionsPresenter> questionsPresenterMembersInjector) {
    return new QuestionsPresenter_Factory(questionsPresenterMembersInjector);
  }
}
