package com.gallerel.donkey.di;

import com.gallerel.donkey.retrofit.RetrofitHelper;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the RetrofitHelper that every presenter gets through RxPresenter.helper.
 */
@Module
public class AppModule {

    @Provides
    RetrofitHelper provideRetrofitHelper() {
        return new RetrofitHelper();
    }
}
