package com.gallerel.donkey.viewU.acivity;

import com.gallerel.donkey.base.BaseActivity;
import com.gallerel.donkey.prsenter.GiftAddressPresenter;

/**
 * The gift address screen. Only its injector names it and nothing in the app starts it, so it
 * has no views of its own.
 */
public class GiftAddressActivity extends BaseActivity<GiftAddressPresenter> {

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }
}
