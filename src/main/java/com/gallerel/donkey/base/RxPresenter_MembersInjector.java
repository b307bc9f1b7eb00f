/*
 * Sets the helper field of an RxPresenter from a Provider, so a presenter receives its
 * RetrofitHelper after construction rather than through its constructor.
 */
package com.gallerel.donkey.base;

import com.gallerel.donkey.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RxPresenter_MembersInjector<T extends BaseView> implements MembersInjector<RxPresenter<T>> {
  private final Provider<RetrofitHelper> helperProvider;

  public RxPresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static <T extends BaseView> MembersInjector<RxPresenter<T>> create(
      Provider<RetrofitHelper> helperProvider) {
    return new RxPresenter_MembersInjector<T>(helperProvider);
  }

  @Override
  public void injectMembers(RxPresenter<T> instance) {
    // A null target fails here with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.helper = helperProvider.get();
  }

  // Static form that takes the presenter directly and sets helper from the provider, without the
  // null check of injectMembers.
  public static void injectHelper(RxPresenter instance, Provider<RetrofitHelper> helperProvider) {
    instance.helper = helperProvider.get();
  }
}
