/*
 * Adds no requests or state of its own to RxPresenter; its constructor is marked for injection.
 */
package com.gallerel.donkey.prsenter;

import com.gallerel.donkey.base.RxPresenter;

import javax.inject.Inject;

public class BigQRCodePresenter extends RxPresenter {

    @Inject
    public BigQRCodePresenter() {
    }


}
