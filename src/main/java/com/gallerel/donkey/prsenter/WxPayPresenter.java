/*
 * Posts the caller's map to the WXPAY module's "wxPay" method through the injected helper and
 * reports the outcome to the listener. Unlike the withdrawal presenter, this one posts the map as
 * given. getLink does not encrypt it, so any obj1/obj2 encoding has to be done by the caller. A
 * decoded reply goes to PListener, and a failure goes to PListenerError.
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

/**
 * Recharge presenter: asks the server for a WeChat prepay order.
 */
public class WxPayPresenter extends RxPresenter {

    /**
     * The listener is public and may be null. Both callbacks check it, so results are dropped
     * until setListener runs.
     */
    public PresenterListener listener;

    public interface PresenterListener {
        void PListener(String data);

        void PListener2(String data2);

        void PListener3(String data3);

        void PListenerError(String error);
    }

    @Inject
    public WxPayPresenter() {

    }

    /**
     * The map goes straight into the form body. An empty map still sends a request, just with no
     * fields.
     */
    public void getWxPay(Map<String, String> map) {
        addSubscrebe(helper.getLink(Constants.WXPAY, "wxPay", map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures arrive as the throwable's toString text.
                        if (listener != null) {
                            listener.PListenerError(e.toString());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The "" + prefix turns a failed decode, which returns null, into the
                        // four-letter string "null". PListener therefore gets a non-null string
                        // even when the body cannot be decoded.
                        String s = "" + HttpEcurity.RSA_AESdecode(responseBody, "");
                        if (listener != null) {
                            listener.PListener(s);
                        }
                    }
                }));
    }

    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }
}
