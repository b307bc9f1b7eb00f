/*
 * Dagger members injector for MessageConfirmActivity that gives a MessageConfirmPresenter provider
 * to the shared BaseActivity injector, filling the mPresenter field that initView and
 * onViewClicked later use.
 */
package com.gallerel.donkey.viewU.acivity;

import com.gallerel.donkey.base.BaseActivity_MembersInjector;
import com.gallerel.donkey.prsenter.MessageConfirmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageConfirmActivity_MembersInjector implements MembersInjector<MessageConfirmActivity> {
  // Kept so that each injectMembers call can pass the same provider through.
  private final Provider<MessageConfirmPresenter> mPresenterProvider;

  public MessageConfirmActivity_MembersInjector(
      Provider<MessageConfirmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageConfirmActivity> create(
      Provider<MessageConfirmPresenter> mPresenterProvider) {
    return new MessageConfirmActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageConfirmActivity instance) {
    // A null activity is rejected before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field lives on BaseActivity, so that class's injector assigns it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
