package com.gallerel.donkey.di;

import com.gallerel.donkey.MainSecondActivity;
import com.gallerel.donkey.viewU.acivity.BindPhoneActivity;
import com.gallerel.donkey.viewU.acivity.LoginActivity;
import com.gallerel.donkey.viewU.acivity.LoginTwoActivity;
import com.gallerel.donkey.viewU.acivity.AllBankActivity;
import com.gallerel.donkey.viewU.acivity.MessageActivity;
import com.gallerel.donkey.viewU.acivity.WxPayActivity;

import dagger.Component;

/**
 * Injects the presenters of the MVP activities (BaseActivity.initInject calls
 * getActivityComponent().inject(this)). Each activity adds its own inject method here and in
 * DaggerActivityComponent.
 */
@Component(modules = AppModule.class)
public interface ActivityComponent {
  void inject(MessageActivity messageActivity);
  void inject(BindPhoneActivity activity);
  void inject(LoginActivity activity);
  void inject(LoginTwoActivity activity);
  void inject(MainSecondActivity activity);
  void inject(WxPayActivity activity);
  void inject(AllBankActivity allBankActivity);
}
