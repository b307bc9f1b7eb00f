/*
 * Dagger factory that makes a new CertificationPresenter on each get() call and runs it through
 * the members injector before returning it.
 */
package com.gallerel.donkey.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CertificationPresenter_Factory implements Factory<CertificationPresenter> {
  private final MembersInjector<CertificationPresenter> certificationPresenterMembersInjector;

  public CertificationPresenter_Factory(MembersInjector<CertificationPresenter> certificationPresenterMembersInjector) {
    this.certificationPresenterMembersInjector = certificationPresenterMembersInjector;
  }

  @Override
  public CertificationPresenter get() {
    // No caching: each call builds a new presenter with the no-argument constructor and injects it
    // before returning it, so two callers never share one listener.
    return MembersInjectors.injectMembers(certificationPresenterMembersInjector, new CertificationPresenter());
  }

  public static Factory<CertificationPresenter> create(MembersInjector<CertificationPresenter> certificationPresenterMembersInjector) {
    return new CertificationPresenter_Factory(certificationPresenterMembersInjector);
  }
}
