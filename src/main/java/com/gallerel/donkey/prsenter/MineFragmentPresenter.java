/*
 * Loads the profile page and the order list from the server and hands each decoded reply to one
 * listener. Profile data goes to PListener and orders go to PListener3, while a failure of either
 * call reaches PListenerError as the exception text. Both calls go through the inherited helper
 * and register their Subscription via addSubscrebe. The two calls differ in endpoint, in decode
 * argument and in callback.
 */
package com.gallerel.donkey.prsenter;

import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.base.RxPresenter;
import com.gallerel.donkey.retrofit.HttpEcurity;
import com.gallerel.donkey.utils.LogUtils;
import com.gallerel.donkey.utils.RxUtil;
import com.gallerel.donkey.utils.SharedPreferenceUtil;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import rx.Subscriber;
import rx.Subscription;

public class MineFragmentPresenter extends RxPresenter {
    @Inject
    public MineFragmentPresenter() {
    }

    /**
     * Public and settable directly or through setListener; every callback null-checks it at
     * delivery time.
     */
    public PresenterListener listener;

    public interface PresenterListener {
        void PListener(String msg);

        void PListenerError(String msg);

        void PListener2(String msg);

        void PListener3(String msg);
    }

    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }

    /**
     * 个人信息页面数据
     */
    public void getMyInfo(Map<String, String> parmas) {
        Subscription subscrebe = helper.getLink(Constants.MYINFor, "myInformation", parmas)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.PListenerError(e.toString());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Reads the string stored under AES_KEY_RANDOM on each reply, passing ""
                        // as the default argument. A value saved after the request was sent is
                        // therefore still used.
                        String json = HttpEcurity.RSA_AESdecode(responseBody, SharedPreferenceUtil.getSharedStringData(App.context, Constants.AES_KEY_RANDOM,""));
                        if (listener != null) {
                            listener.PListener(json);
                        }
                    }
                });
        addSubscrebe(subscrebe);
    }

    /**
     * 订单页面获取数据
     *
     * @param parmas
     */
    public void getScoreOrder(Map<String, String> parmas) {
        Subscription subscrebe = helper.getLink(Constants.ScoreOrder, "orderlist", parmas)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // In this presenter only the order call logs its failure through LogUtils
                        // before notifying the listener.
                        LogUtils.e("error",e);
                        if (listener != null) {
                            listener.PListenerError(e.toString());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Decoded with an empty second argument, unlike the profile reply.
                        String json = HttpEcurity.RSA_AESdecode(responseBody, "");
                        if (listener != null) {
                            listener.PListener3(json);
                        }
                    }
                });
        addSubscrebe(subscrebe);
    }
}
