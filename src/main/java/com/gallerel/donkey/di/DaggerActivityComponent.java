package com.gallerel.donkey.di;

import com.gallerel.donkey.prsenter.MessagePresenter_MembersInjector;
import com.gallerel.donkey.prsenter.MessagePresenter_Factory;
import com.gallerel.donkey.viewU.acivity.MessageActivity_MembersInjector;
import com.gallerel.donkey.viewU.acivity.MessageActivity;
import com.gallerel.donkey.retrofit.RetrofitHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The component Dagger would generate for ActivityComponent. To add a activity X with presenter P
 * (both with checked-in X_MembersInjector, P_Factory and P_MembersInjector), add
 * {@code void inject(X x);} to ActivityComponent and here:
 * <pre>
 *   {@literal @}Override
 *   public void inject(X x) {
 *     X_MembersInjector.create(P_Factory.create(P_MembersInjector.create(helper))).injectMembers(x);
 *   }
 * </pre>
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private Provider<RetrofitHelper> helper;

  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ActivityComponent create() {
    return new Builder().build();
  }

  private void initialize(final Builder builder) {
    this.helper = AppModule_ProvideRetrofitHelperFactory.create(builder.appModule);
  }

  @Override
  public void inject(MessageActivity messageActivity) {
    MessageActivity_MembersInjector.create(MessagePresenter_Factory.create(MessagePresenter_MembersInjector.create(helper))).injectMembers(messageActivity);
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public ActivityComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      return new DaggerActivityComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
