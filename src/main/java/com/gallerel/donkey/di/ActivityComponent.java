package com.gallerel.donkey.di;

import com.gallerel.donkey.viewU.acivity.MessageActivity;
import dagger.Component;

/**
 * Injects the presenters of the MVP activities (BaseActivity.initInject calls
 * getActivityComponent().inject(this)). Each activity adds its own inject method here and in
 * DaggerActivityComponent.
 */
@Component(modules = AppModule.class)
public interface ActivityComponent {
  void inject(MessageActivity messageActivity);
}
