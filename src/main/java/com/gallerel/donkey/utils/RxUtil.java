package com.gallerel.donkey.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * RxJava helpers: requests on the io scheduler with results on the main thread, delayed work, and
 * work that runs once the permissions it needs are granted.
 */
public class RxUtil {

    public interface DealEvent {
        void deal();
    }

    public static <T> Observable.Transformer<T, T> rxSchedulerHelper() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /** Runs event.deal() on the main thread after the given number of seconds. */
    public static void performMethodsAfter(int seconds, final DealEvent event) {
        Observable.timer(seconds, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        event.deal();
                    }
                });
    }

    /** Runs event.deal() once reading and writing photos (external storage) is granted. */
    public static void getPhotoPermissions(RxPermissions rxPermissions, DealEvent event) {
        requestThen(rxPermissions, event, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Runs event.deal() once the camera and external storage are granted. */
    public static void getCameraPermissions(RxPermissions rxPermissions, DealEvent event) {
        requestThen(rxPermissions, event, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static void requestThen(RxPermissions rxPermissions, final DealEvent event, String... permissions) {
        rxPermissions.request(permissions).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) {
                if (granted) {
                    event.deal();
                }
            }
        });
    }
}
