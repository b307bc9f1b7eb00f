/*
 * Injects only the presenter that a SpalashActivity inherits, delegating to BaseActivity's
 * injector with the provider taken at construction or through create.
 */
package com.gallerel.donkey.viewU.acivity;

import com.gallerel.donkey.base.BaseActivity_MembersInjector;
import com.gallerel.donkey.prsenter.SpalashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpalashActivity_MembersInjector implements MembersInjector<SpalashActivity> {
  private final Provider<SpalashPresenter> mPresenterProvider;

  public SpalashActivity_MembersInjector(Provider<SpalashPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SpalashActivity> create(
      Provider<SpalashPresenter> mPresenterProvider) {
    return new SpalashActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SpalashActivity instance) {
    // This explicit check throws the same NullPointerException message that the other injectors
    // get from Objects.requireNonNull, before the base injector touches the instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
