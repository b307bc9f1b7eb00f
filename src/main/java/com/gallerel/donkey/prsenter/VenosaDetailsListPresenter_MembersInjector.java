/*
 * Sets the dependencies of a VenosaDetailsListPresenter. injectMembers fails fast with
 * NullPointerException on a null instance; otherwise it forwards the instance and helperProvider
 * to RxPresenter_MembersInjector.injectHelper. getVenosaList can only reach the network once this
 * step has set the helper.
 */
package com.gallerel.donkey.prsenter;

import com.gallerel.donkey.base.RxPresenter_MembersInjector;
import com.gallerel.donkey.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VenosaDetailsListPresenter_MembersInjector
		implements MembersInjector<VenosaDetailsListPresenter> {

	private final Provider<RetrofitHelper> helperProvider;

	public VenosaDetailsListPresenter_MembersInjector(
			Provider<RetrofitHelper> helperProvider) {
		this.helperProvider = helperProvider;
	}

	public static MembersInjector<VenosaDetailsListPresenter> create(
			Provider<RetrofitHelper> helperProvider) {
		return new VenosaDetailsListPresenter_MembersInjector(helperProvider);
	}

	@Override
	public void injectMembers(VenosaDetailsListPresenter instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
	}

}
