package com.gallerel.donkey;

import android.os.Bundle;

import com.gallerel.donkey.base.BaseActivity;
import com.gallerel.donkey.prsenter.MainSecondActivityPresenter;

/**
 * The reduced main screen: shown to the review account 13000000000 and while the on-shelf flag is
 * off. It has no requests of its own (its presenter makes none).
 */
public class MainSecondActivity extends BaseActivity<MainSecondActivityPresenter> {

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_second);
    }
}
