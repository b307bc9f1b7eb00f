/*
 * Dagger member injector for WxPayActivity. It stores a WxPayPresenter provider and, in
 * injectMembers, passes it to BaseActivity_MembersInjector.injectMPresenter for the given
 * instance.
 */
package com.gallerel.donkey.viewU.acivity;

import com.gallerel.donkey.base.BaseActivity_MembersInjector;
import com.gallerel.donkey.prsenter.WxPayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WxPayActivity_MembersInjector implements MembersInjector<WxPayActivity> {
    private final Provider<WxPayPresenter> mPresenterProvider;

    public WxPayActivity_MembersInjector(Provider<WxPayPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<WxPayActivity> create(Provider<WxPayPresenter> mPresenterProvider) {
        return new WxPayActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(WxPayActivity instance) {
        // Rejects a null instance with NullPointerException before any injection happens.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
