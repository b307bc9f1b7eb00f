/*
 * Wraps one provider of InviteMembersPresenter and applies it to an existing fragment. create and
 * the constructor only store the provider. injectMembers refuses a null fragment with a
 * NullPointerException, then passes fragment and provider to BaseFragment's injector, which sets
 * the inherited presenter.
 */
package com.gallerel.donkey.viewU.fragment;

import com.gallerel.donkey.base.BaseFragment_MembersInjector;
import com.gallerel.donkey.prsenter.InviteMembersPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Only the presenter inherited from BaseFragment is injected, taken from the provider.
 */
public final class InviteMembersNewFragment_MembersInjector implements MembersInjector<InviteMembersNewFragment> {
  private final Provider<InviteMembersPresenter> mPresenterProvider;

  public InviteMembersNewFragment_MembersInjector(Provider<InviteMembersPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InviteMembersNewFragment> create(Provider<InviteMembersPresenter> mPresenterProvider) {
    return new InviteMembersNewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InviteMembersNewFragment instance) {
    // The null check comes first so that the base injector never receives a null fragment.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
