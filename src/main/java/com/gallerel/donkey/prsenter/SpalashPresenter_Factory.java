/*
 * Builds SpalashPresenter instances: get() calls the no-argument constructor and then runs the
 * stored MembersInjector on the new object, so each call returns a fresh presenter whose helper is
 * already set.
 */
package com.gallerel.donkey.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SpalashPresenter_Factory implements Factory<SpalashPresenter> {
	private final MembersInjector<SpalashPresenter> spalashPresenterMembersInjector;

	public SpalashPresenter_Factory(
			MembersInjector<SpalashPresenter> spalashPresenterMembersInjector) {
		this.spalashPresenterMembersInjector = spalashPresenterMembersInjector;
	}

	@Override
	public SpalashPresenter get() {
		return MembersInjectors.injectMembers(spalashPresenterMembersInjector, new SpalashPresenter());
	}

	public static Factory<SpalashPresenter> create(
			MembersInjector<SpalashPresenter> spalashPresenterMembersInjector) {
		return new SpalashPresenter_Factory(spalashPresenterMembersInjector);
	}
}
