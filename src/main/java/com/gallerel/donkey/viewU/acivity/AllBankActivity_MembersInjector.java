/*
 * Dagger member injector for AllBankActivity. It holds a presenter provider and, in injectMembers,
 * rejects a null activity, then delegates to the base activity injector to set mPresenter from
 * that provider. create is a static factory that is equivalent to the constructor.
 */
package com.gallerel.donkey.viewU.acivity;

import com.gallerel.donkey.base.BaseActivity_MembersInjector;
import com.gallerel.donkey.prsenter.InviteMembersPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AllBankActivity_MembersInjector implements MembersInjector<AllBankActivity> {
  private final Provider<InviteMembersPresenter> mPresenterProvider;

  public AllBankActivity_MembersInjector(Provider<InviteMembersPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllBankActivity> create(
      Provider<InviteMembersPresenter> mPresenterProvider) {
    return new AllBankActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllBankActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
