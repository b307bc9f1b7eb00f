/*
 * Dagger members injector for LoginTwo2Activity that hands a LoginPresenter provider to the shared
 * BaseActivity injector, so the activity's inherited presenter field can be filled.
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
public final class LoginTwo2Activity_MembersInjector implements MembersInjector<LoginTwo2Activity> {
  // The provider is kept instead of a single instance, so each injection asks it afresh.
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginTwo2Activity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginTwo2Activity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new LoginTwo2Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginTwo2Activity instance) {
    // A null activity is rejected here before any delegation happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegates because the presenter field belongs to BaseActivity rather than to this activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
