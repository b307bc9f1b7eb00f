package com.gallerel.donkey.prsenter;

import com.gallerel.donkey.base.RxPresenter;

import javax.inject.Inject;

/**
 * Presenter of GiftAddressActivity. The screen sends no request, so it has no methods of its own.
 */
public class GiftAddressPresenter extends RxPresenter {

    @Inject
    public GiftAddressPresenter() {
    }
}
