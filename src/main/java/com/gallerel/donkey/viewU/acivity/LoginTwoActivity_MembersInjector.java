/*
 * Dagger members injector for LoginTwoActivity that passes its LoginPresenter provider to the
 * shared BaseActivity injector to fill the activity's inherited presenter field.
 */
package com.gallerel.donkey.viewU.acivity;

import com.gallerel.donkey.base.BaseActivity_MembersInjector;
import com.gallerel.donkey.prsenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginTwoActivity_MembersInjector implements MembersInjector<LoginTwoActivity> {
  // Stored once at construction and reused for every injectMembers call.
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginTwoActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginTwoActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new LoginTwoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginTwoActivity instance) {
    // A null target throws NullPointerException with a message before any delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseActivity owns the presenter field, so its injector does the assignment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
