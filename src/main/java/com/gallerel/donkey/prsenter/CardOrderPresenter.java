/*
 * Fetches three kinds of order list through helper.getLink under Constants.CARD_ORDER; the methods
 * differ only in the action name ("newOrderListf", "newDKOrderListf", "newLXOrderListf"). Each
 * method decodes the reply with HttpEcurity.RSA_AESdecode, delivers it on PListenerSuccess or
 * delivers the failure on PListenerError, and registers its subscription with addSubscrebe. All
 * three share the same success callback, so if two lists are requested at once the listener cannot
 * tell which answer it received.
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

public class CardOrderPresenter extends RxPresenter {
    /**
     * Public and may be null; a null listener drops every result and error without notice.
     */
    public PresenterListener listener;

    @Inject
    public CardOrderPresenter() {
    }

    /**
     * 获取订单列表
     */
    public void getCardOrder(Map<String, String> map) {
        addSubscrebe(helper.getLink(Constants.CARD_ORDER, "newOrderListf", map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            // String.valueOf turns a null message into the text "null" instead of
                            // passing null to the listener.
                            listener.PListenerError(String.valueOf(e.getMessage()));
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Prefixing "" turns a null decode result into the string "null", so
                        // PListenerSuccess never receives null.
                        String l = "" + HttpEcurity.RSA_AESdecode(responseBody, "");
                        if (listener != null) {
                            listener.PListenerSuccess(l);
                        }
                    }
                }));
    }

    /**
     * 获取电卡订单
     */
    public void getDKCardOrder(Map<String, String> map) {
        addSubscrebe(helper.getLink(Constants.CARD_ORDER, "newDKOrderListf", map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.PListenerError(String.valueOf(e.getMessage()));
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String l = "" + HttpEcurity.RSA_AESdecode(responseBody, "");
                        if (listener != null) {
                            listener.PListenerSuccess(l);
                        }
                    }
                }));
    }

    /**
     * 获取绿行卡订单
     */
    public void getLXCardOrder(Map<String, String> map) {
        addSubscrebe(helper.getLink(Constants.CARD_ORDER, "newLXOrderListf", map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.PListenerError(String.valueOf(e.getMessage()));
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String l = "" + HttpEcurity.RSA_AESdecode(responseBody, "");
                        if (listener != null) {
                            listener.PListenerSuccess(l);
                        }
                    }
                }));
    }


    /**
     * Set this before calling any getter if the first reply matters; replies that arrive while the
     * listener is null are lost.
     */
    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }

    /**
     * Only success and error are reported; completion is not.
     */
    public interface PresenterListener {
        void PListenerSuccess(String s);

        void PListenerError(String s);
    }

}
