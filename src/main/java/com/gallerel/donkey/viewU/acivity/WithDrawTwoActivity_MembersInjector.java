/*
 * Dagger member injector for WithDrawTwoActivity. It holds a WithDrawTwoPresenter provider and, in
 * injectMembers, passes it to BaseActivity_MembersInjector.injectMPresenter, which sets the
 * presenter the activity uses as mPresenter.
 */
package com.gallerel.donkey.viewU.acivity;

import com.gallerel.donkey.base.BaseActivity_MembersInjector;
import com.gallerel.donkey.prsenter.WithDrawTwoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithDrawTwoActivity_MembersInjector implements MembersInjector<WithDrawTwoActivity> {
    private final Provider<WithDrawTwoPresenter> mPresenterProvider;

    public WithDrawTwoActivity_MembersInjector(Provider<WithDrawTwoPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<WithDrawTwoActivity> create(Provider<WithDrawTwoPresenter> mPresenterProvider) {
        return new WithDrawTwoActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(WithDrawTwoActivity instance) {
        // A null instance fails with NullPointerException before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
