/*
 * Dagger members injector for the bank-card-change screen. It is created with a Provider of
 * ChangeBankCardPresenter. Each injectMembers call rejects a null activity and then lets
 * BaseActivity_MembersInjector.injectMPresenter set the activity's presenter from that provider.
 */
package com.gallerel.donkey.viewU.acivity;

import com.gallerel.donkey.base.BaseActivity_MembersInjector;
import com.gallerel.donkey.prsenter.ChangeBankCardPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ChangeBankCardActivity_MembersInjector implements MembersInjector<ChangeBankCardActivity> {
  private final Provider<ChangeBankCardPresenter> mPresenterProvider;

  public ChangeBankCardActivity_MembersInjector(Provider<ChangeBankCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeBankCardActivity> create(Provider<ChangeBankCardPresenter> mPresenterProvider) {
    return new ChangeBankCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeBankCardActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
