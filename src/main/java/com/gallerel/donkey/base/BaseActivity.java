/*
 * Activity base for a presenter type T, which the subclass's initInject injects. The presenter is
 * attached after super.onCreate and detached before super.onDestroy. If injection leaves it null,
 * both steps are skipped.
 */
package com.gallerel.donkey.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.gallerel.donkey.di.ActivityComponent;
import com.gallerel.donkey.di.DaggerActivityComponent;
import com.gallerel.mybase.MySupportActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

/**
 * Base of the MVP activities: injects the presenter (initInject) before the subclass builds its
 * views, attaches it, and detaches it, cancelling its requests, on destroy.
 */
public abstract class BaseActivity<T extends RxPresenter> extends MySupportActivity implements BaseView {

    @Inject
    protected T mPresenter;
    protected Context mContext;
    protected RxPermissions rxPermissions;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so mPresenter is already set before any code the superclass
        // runs during creation.
        initInject();
        super.onCreate(savedInstanceState);
        mContext = this;
        rxPermissions = new RxPermissions(this);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    protected ActivityComponent getActivityComponent() {
        // Builds a new component on each call, so every call yields a separate graph.
        return DaggerActivityComponent.builder().build();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    protected abstract void initInject();
}
