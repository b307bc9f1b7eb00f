/*
 * Runs five independent requests through helper.getLink, each a fixed endpoint constant plus an
 * action name. Each decoded reply goes to its own listener method: "address" to PListener,
 * "categoryall" to PListener2, "rule" to PListener3, "wxPay" to PListener4 and "serviceIntegral"
 * to PListener5. All failures share PListenerError. Every subscription is registered through
 * addSubscrebe, so the callback a reply arrives on is the only way the caller learns which request
 * answered.
 */
package com.gallerel.donkey.prsenter;

import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.base.RxPresenter;
import com.gallerel.donkey.retrofit.HttpEcurity;
import com.gallerel.donkey.utils.RxUtil;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import rx.Subscriber;
import rx.Subscription;

public class CardRightPresenter extends RxPresenter {
    /**
     * Public and may be null; each callback checks it on delivery, so results are dropped while it
     * is null.
     */
    public PresenterListener listener;

    @Inject
    public CardRightPresenter() {
    }

    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }

    /**
     * 获取权益地址
     */
    public void getCardRightUrl(Map<String, String> map) {
        // Endpoint Constants.CARDRIGHT with action "address"; the map is passed on unchanged.
        Subscription s = helper.getLink(Constants.CARDRIGHT, "address",map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            // e.toString() gives the exception class name with its message, e.g.
                            // "java.io.IOException: closed".
                            listener.PListenerError(e.toString());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The "" prefix turns a null decode result into "null", so the callbacks
                        // never receive null.
                        String l = "" + HttpEcurity.RSA_AESdecode(responseBody, "");
                        if (listener != null) {
                            listener.PListener(l);
                        }
                    }
                });
        addSubscrebe(s);
    }

    /**
     * 获取兑换内容
     */
    public void getScoreEquite(Map<String, String> map) {
        // getScoreEquite and getrule both use Constants.ScoreOrder and differ only in action and
        // callback, so their replies can arrive in either order without mixing.
        Subscription s = helper.getLink(Constants.ScoreOrder, "categoryall",map)
                .compose(RxUtil.rxSchedulerHelper())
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
                        String l = "" + HttpEcurity.RSA_AESdecode(responseBody, "");
                        if (listener != null) {
                            listener.PListener2(l);
                        }
                    }
                });
        addSubscrebe(s);
    }

    /**
     * 获取积分兑换规则
     */
    public void getrule(Map<String, String> map) {
        Subscription subscribe = helper.getLink(Constants.ScoreOrder, "rule",map)
                .compose(RxUtil.rxSchedulerHelper())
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
                        String l = "" + HttpEcurity.RSA_AESdecode(responseBody, "");
                        if (listener != null) {
                            listener.PListener3(l);
                        }
                    }
                });

        addSubscrebe(subscribe);
    }

    /**
     * getWxPay and getServiceIntegral both go to Constants.WXPAY, and their error text carries a
     * suffix that the other three requests lack.
     */
    public void getWxPay(Map<String, String> map) {
        Subscription subscribe = helper.getLink(Constants.WXPAY, "wxPay",map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            // Appends "error" directly, so "java.io.IOException: closed" becomes
                            // "java.io.IOException: closederror". A caller can test for this
                            // suffix, but errors from the first three requests still cannot be
                            // told apart.
                            listener.PListenerError(e.toString()+"error");
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String l = "" + HttpEcurity.RSA_AESdecode(responseBody, "");
                        if (listener != null) {
                            listener.PListener4(l);
                        }
                    }
                });

        addSubscrebe(subscribe);
    }

    /**
     * Replies go to PListener5, kept apart from getWxPay's PListener4 so both requests can run at
     * once.
     */
    public void getServiceIntegral(Map<String, String> map) {
        Subscription subscribe = helper.getLink(Constants.WXPAY, "serviceIntegral",map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.PListenerError(e.toString()+"error");
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String l = "" + HttpEcurity.RSA_AESdecode(responseBody, "");
                        if (listener != null) {
                            listener.PListener5(l);
                        }
                    }
                });

        addSubscrebe(subscribe);
    }

    /**
     * One method per request kind, plus a shared PListenerError; an error alone does not say which
     * of the five requests failed, except through the "error" suffix of the two payment requests.
     */
    public interface PresenterListener {

        void PListener(String s);

        void PListener2(String s);

        void PListener3(String s);

        void PListener4(String s);

        void PListener5(String s);

        void PListenerError(String s);
    }


}
