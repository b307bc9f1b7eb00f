/*
 * Dagger Factory for PerformanceDetailPresenter. create() captures the members injector, and get()
 * combines the no-argument constructor with that injector, so the returned presenter already has
 * its inherited helper.
 */
package com.gallerel.donkey.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a fresh PerformanceDetailPresenter on every get(); nothing is cached here.
 */
public final class PerformanceDetailPresenter_Factory implements Factory<PerformanceDetailPresenter> {
  private final MembersInjector<PerformanceDetailPresenter> performanceDetailPresenterMembersInjector;

  public PerformanceDetailPresenter_Factory(MembersInjector<PerformanceDetailPresenter> performanceDetailPresenterMembersInjector) {
    this.performanceDetailPresenterMembersInjector = performanceDetailPresenterMembersInjector;
  }

  @Override
  public PerformanceDetailPresenter get() {
    // injectMembers runs the injector on the new object and returns that same object; each call
    // yields a separate instance, so a listener has to be set on each one.
    return MembersInjectors.injectMembers(performanceDetailPresenterMembersInjector, new PerformanceDetailPresenter());
  }

  public static Factory<PerformanceDetailPresenter> create(MembersInjector<PerformanceDetailPresenter> performanceDetailPresenterMembersInjector) {
    return new PerformanceDetailPresenter_Factory(performanceDetailPresenterMembersInjector);
  }
}
