/*
 * Injects the presenter into a ModifyUserNameActivity. create and the constructor both keep a
 * ModifyUserNamePresenter provider. injectMembers passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the field inherited from BaseActivity.
 */
package com.gallerel.donkey.viewU.acivity;

import com.gallerel.donkey.base.BaseActivity_MembersInjector;
import com.gallerel.donkey.prsenter.ModifyUserNamePresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Only the presenter inherited from BaseActivity is injected, taken from the provider.
 */
public final class ModifyUserNameActivity_MembersInjector implements MembersInjector<ModifyUserNameActivity> {
  private final Provider<ModifyUserNamePresenter> mPresenterProvider;

  public ModifyUserNameActivity_MembersInjector(Provider<ModifyUserNamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * A static factory with the same effect as the constructor.
   */
  public static MembersInjector<ModifyUserNameActivity> create(Provider<ModifyUserNamePresenter> mPresenterProvider) {
    return new ModifyUserNameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyUserNameActivity instance) {
    // A null activity fails at once with a NullPointerException carrying this message.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
