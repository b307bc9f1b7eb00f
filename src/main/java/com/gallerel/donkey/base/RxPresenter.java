/*
 * Base presenter that keeps the attached view and every Rx request it starts, and drops both
 * together. Subclasses pass each request's Subscription to addSubscrebe. detachView nulls mView
 * and then unsubscribes them all, so later callbacks find mView null.
 */
package com.gallerel.donkey.base;

import com.gallerel.donkey.prsenter.BasePresenter;
import com.gallerel.donkey.retrofit.RetrofitHelper;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the presenters: holds the injected RetrofitHelper and the requests in flight, which
 * are cancelled when the view detaches.
 */
public class RxPresenter<T extends BaseView> implements BasePresenter<T> {

    @Inject
    protected RetrofitHelper helper;

    protected T mView;
    protected CompositeSubscription mCompositeSubscription;

    /**
     * The composite is created lazily, so a presenter that never subscribes allocates none, and a
     * new one is created on the first add after unSubscribe.
     */
    protected void addSubscrebe(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    protected void unSubscribe() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
            // Nulling matters because an RxJava CompositeSubscription that has been unsubscribed
            // unsubscribes anything added to it later at once.
            mCompositeSubscription = null;
        }
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
        unSubscribe();
    }
}
