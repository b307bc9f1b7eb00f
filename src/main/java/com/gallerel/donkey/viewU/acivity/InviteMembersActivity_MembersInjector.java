/*
 * Dagger members injector that fills the presenter slot of an AllBankActivity; its class name says
 * InviteMembers, but the generic type and the injectMembers parameter fix the target as
 * AllBankActivity, and the provider yields InviteMembersPresenter instances.
 */
package com.gallerel.donkey.viewU.acivity;

import com.gallerel.donkey.base.BaseActivity_MembersInjector;
import com.gallerel.donkey.prsenter.InviteMembersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteMembersActivity_MembersInjector implements MembersInjector<AllBankActivity> {
  // Held so that each injectMembers call can hand the provider itself, not a prebuilt presenter,
  // to the shared base injector.
  private final Provider<InviteMembersPresenter> mPresenterProvider;

  public InviteMembersActivity_MembersInjector(Provider<InviteMembersPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllBankActivity> create(
      Provider<InviteMembersPresenter> mPresenterProvider) {
    return new InviteMembersActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllBankActivity instance) {
    // Fails fast with a clear message instead of passing null into the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field sits in BaseActivity, so the work is delegated to that class's shared
    // injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
