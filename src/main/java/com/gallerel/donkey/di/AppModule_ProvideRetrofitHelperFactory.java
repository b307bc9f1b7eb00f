/*
 * Wraps AppModule.provideRetrofitHelper as a Factory: each get calls the module again, so each
 * request yields a new RetrofitHelper, and a null result throws NullPointerException with the
 * message shown.
 */
package com.gallerel.donkey.di;

import com.gallerel.donkey.retrofit.RetrofitHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRetrofitHelperFactory implements Factory<RetrofitHelper> {
  private final AppModule module;

  public AppModule_ProvideRetrofitHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RetrofitHelper get() {
    return Preconditions.checkNotNull(
        module.provideRetrofitHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RetrofitHelper> create(AppModule module) {
    return new AppModule_ProvideRetrofitHelperFactory(module);
  }
}
