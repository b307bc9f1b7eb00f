/*
 * Supplies CertificationActivity with its presenter under Dagger. create wraps a
 * CertificationPresenter provider, and injectMembers rejects a null activity. It then delegates to
 * BaseActivity_MembersInjector.injectMPresenter, which is given the provider itself rather than a
 * resolved presenter instance.
 */
package com.gallerel.donkey.viewU.acivity;

import com.gallerel.donkey.base.BaseActivity_MembersInjector;
import com.gallerel.donkey.prsenter.CertificationPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CertificationActivity_MembersInjector implements MembersInjector<CertificationActivity> {
    private final Provider<CertificationPresenter> mPresenterProvider;

    public CertificationActivity_MembersInjector(Provider<CertificationPresenter> mPresenterProvider) {

        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CertificationActivity> create(Provider<CertificationPresenter> mPresenterProvider) {
        return new CertificationActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CertificationActivity instance) {
        // Objects.requireNonNull throws a NullPointerException carrying this message before any
        // injection happens.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

}
