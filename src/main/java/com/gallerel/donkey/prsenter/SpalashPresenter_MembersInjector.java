/*
 * Fills the injectable fields of a SpalashPresenter. injectMembers throws NullPointerException for
 * a null instance and then delegates to RxPresenter_MembersInjector.injectHelper with the stored
 * helperProvider. The presenter's request methods rely on this step having run before they use
 * helper.
 */
package com.gallerel.donkey.prsenter;

import com.gallerel.donkey.base.RxPresenter_MembersInjector;
import com.gallerel.donkey.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpalashPresenter_MembersInjector
		implements MembersInjector<SpalashPresenter> {

	private final Provider<RetrofitHelper> helperProvider;

	public SpalashPresenter_MembersInjector(
			Provider<RetrofitHelper> helperProvider) {
		this.helperProvider = helperProvider;
	}

	public static MembersInjector<SpalashPresenter> create(
			Provider<RetrofitHelper> helperProvider) {
		return new SpalashPresenter_MembersInjector(helperProvider);
	}

	@Override
	public void injectMembers(SpalashPresenter instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
	}

}
