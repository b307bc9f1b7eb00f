/*
 * Builds MessageConfirmPresenter instances for Dagger. Each get call constructs a new presenter
 * and runs the stored members injector on it, so every caller receives a separate instance whose
 * helper is already set.
 */
package com.gallerel.donkey.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MessageConfirmPresenter_Factory
    implements Factory<MessageConfirmPresenter> {
  private final MembersInjector<MessageConfirmPresenter>
      messageConfirmPresenterMembersInjector;

  public MessageConfirmPresenter_Factory(
      MembersInjector<MessageConfirmPresenter> messageConfirmPresenterMembersInjector) {
    this.messageConfirmPresenterMembersInjector = messageConfirmPresenterMembersInjector;
  }

  @Override
  public MessageConfirmPresenter get() {
    // MembersInjectors.injectMembers injects into the new object and returns that same object.
    return MembersInjectors.injectMembers(
        messageConfirmPresenterMembersInjector, new MessageConfirmPresenter());
  }

  public static Factory<MessageConfirmPresenter> create(
      MembersInjector<MessageConfirmPresenter> messageConfirmPresenterMembersInjector) {
    return new MessageConfirmPresenter_Factory(messageConfirmPresenterMembersInjector);
  }
}
