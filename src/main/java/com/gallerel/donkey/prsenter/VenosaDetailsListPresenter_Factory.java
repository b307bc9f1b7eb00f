/*
 * Supplies VenosaDetailsListPresenter instances: each get() call constructs a new presenter and
 * returns it after the stored MembersInjector has set its fields. The static create method is the
 * entry point that pairs a factory with that injector, and the factory keeps no other state.
 */
package com.gallerel.donkey.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VenosaDetailsListPresenter_Factory implements Factory<VenosaDetailsListPresenter> {
	private final MembersInjector<VenosaDetailsListPresenter> venosaDetailsListPresenterMembersInjector;

	public VenosaDetailsListPresenter_Factory(
			MembersInjector<VenosaDetailsListPresenter> venosaDetailsListPresenterMembersInjector) {
		this.venosaDetailsListPresenterMembersInjector = venosaDetailsListPresenterMembersInjector;
	}

	@Override
	public VenosaDetailsListPresenter get() {
		return MembersInjectors.injectMembers(venosaDetailsListPresenterMembersInjector, new VenosaDetailsListPresenter());
	}

	public static Factory<VenosaDetailsListPresenter> create(
			MembersInjector<VenosaDetailsListPresenter> venosaDetailsListPresenterMembersInjector) {
		return new VenosaDetailsListPresenter_Factory(venosaDetailsListPresenterMembersInjector);
	}
}
