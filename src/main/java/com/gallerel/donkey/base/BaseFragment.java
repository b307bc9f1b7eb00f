/*
 * Fragment base whose presenter, injected by the subclass's initInject, is attached in onCreate
 * and detached in onDestroy. It therefore stays attached across every view the fragment inflates
 * in between. The layout id comes from setLayout and the inflated view is kept in mView, while
 * onAttach keeps the host as both mActivity and mContext.
 */
package com.gallerel.donkey.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallerel.donkey.di.DaggerFragmentComponent;
import com.gallerel.donkey.di.FragmentComponent;
import com.gallerel.mybase.MySupportFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

/**
 * Base of the MVP fragments: injects and attaches the presenter on create, inflates setLayout()
 * as the view, and detaches the presenter, cancelling its requests, on destroy.
 */
public abstract class BaseFragment<T extends RxPresenter> extends MySupportFragment implements BaseView {

    @Inject
    protected T mPresenter;
    protected View mView;
    protected Activity mActivity;
    protected Context mContext;
    protected RxPermissions rxPermissions;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context is not an Activity.
        mActivity = (Activity) context;
        mContext = context;
        rxPermissions = new RxPermissions(requireActivity());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike BaseActivity, injection here runs after super.onCreate. If initInject leaves
        // mPresenter null, attachView is skipped.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(setLayout(), container, false);
        return mView;
    }

    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder().build();
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    public abstract int setLayout();

    protected abstract void initInject();
}
