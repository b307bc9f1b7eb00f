/*
 * Dagger member injector that sets an OutInListActivity's presenter from the provider it was built
 * with; injectMembers rejects a null activity and hands the field write to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.gallerel.donkey.viewU.acivity;

import com.gallerel.donkey.base.BaseActivity_MembersInjector;
import com.gallerel.donkey.prsenter.WithDrawListActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OutInListActivity_MembersInjector implements MembersInjector<OutInListActivity> {
    /**
     * Given once at construction; each injectMembers passes the provider on rather than an already
     * created presenter.
     */
    private final Provider<WithDrawListActivityPresenter> mPresenterProvider;

    public OutInListActivity_MembersInjector(
            Provider<WithDrawListActivityPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OutInListActivity> create(
            Provider<WithDrawListActivityPresenter> mPresenterProvider) {
        return new OutInListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OutInListActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

}
