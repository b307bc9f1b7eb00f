/*
 * Login screen that gets its LoginPresenter through Dagger and shows the activity_login2 layout
 * bound with ButterKnife.
 */
package com.gallerel.donkey.viewU.acivity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.gallerel.donkey.R;
import com.gallerel.donkey.base.BaseActivity;
import com.gallerel.donkey.prsenter.LoginPresenter;

public class LoginActivity extends BaseActivity<LoginPresenter> {

    @Override
    protected void initInject() {
        // Asks the activity component to run member injection on this activity, which fills the
        // mPresenter field inherited from BaseActivity.
        getActivityComponent().inject(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login2);//跟layout建立关联
        ButterKnife.bind(this);//绑定布局中的视图

    }
}
