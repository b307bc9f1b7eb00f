/*
 * Sends one queryOrder request per link call to the Constants.MYINFor module and passes the
 * decoded reply to the listener. link builds the parameters itself from the stored app token and
 * the given order id, then encrypts them with ParameterProcessing before calling the helper.
 */
package com.gallerel.donkey.prsenter;

import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.base.RxPresenter;
import com.gallerel.donkey.retrofit.HttpEcurity;
import com.gallerel.donkey.retrofit.ParameterProcessing;
import com.gallerel.donkey.utils.RxUtil;
import com.gallerel.donkey.utils.SharedPreferenceUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import rx.Subscriber;

/**
 * Queries one withdrawal order (the queryOrder request of WithDrawListActivityPresenter); the
 * reply goes to PListener, a failed request's text to PListener3.
 */
public class WithDrawThreePresenter extends RxPresenter {
    /**
     * Public and nullable; it is read when the callback runs, so a reply that arrives with no
     * listener set is dropped.
     */
    public PresenterListener listener;

    @Inject
    public WithDrawThreePresenter() {
    }

    public interface PresenterListener {
        void PListener(String entity);

        void PListener2(String entity);

        void PListener3(String entity);
    }

    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }

    public void link(String orderId) {
        Map<String, String> par = new HashMap<>();
        par.put(Constants.APPTOKEN, SharedPreferenceUtil.getSharedStringData(App.context, Constants.APPTOKEN, ""));
        // The order id is sent as given; a null id goes into the map unchecked.
        par.put("order_id", orderId);
        addSubscrebe(helper.getLink(Constants.MYINFor, "queryOrder", ParameterProcessing.encryptionParameter(par))
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the throwable's toString() reaches the listener.
                        if (listener != null) {
                            listener.PListener3(e.toString());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Decoding uses the key stored under Constants.AES_KEY_RANDOM and runs
                        // before the listener check.
                        String s = HttpEcurity.RSA_AESdecode(responseBody, SharedPreferenceUtil.getSharedStringData(App.context, Constants.AES_KEY_RANDOM, ""));
                        if (listener != null) {
                            listener.PListener(s);
                        }
                    }
                }));
    }
}
