/*
 * Binds a payout card by sending the card number and stored app token as the "updateBankCode" call
 * under Constants.CERTIFICATION. The map goes through ParameterProcessing.encryptionParameter, and
 * the reply body through HttpEcurity.RSA_AESdecode with an empty second argument. The result goes
 * to PListener, and an error's toString to PErrorListener. helper comes from RxPresenter and must
 * be injected before link runs.
 */
package com.gallerel.donkey.prsenter;

import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.base.RxPresenter;
import com.gallerel.donkey.retrofit.HttpEcurity;
import com.gallerel.donkey.retrofit.ParameterProcessing;
import com.gallerel.donkey.utils.RxUtil;
import com.gallerel.donkey.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import rx.Subscriber;

/**
 * Binds a new payout bank card; the reply goes to PListener, a failed request to PErrorListener.
 */
public class ChangeBankCardPresenter extends RxPresenter {
    /**
     * Checked for null at each callback, so results arriving while it is unset are dropped.
     */
    public PresenterListener listener;

    @Inject
    public ChangeBankCardPresenter() {
    }

    public interface PresenterListener {
        void PListener(String s);

        void PErrorListener(String str);
    }

    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }

    public void link(String cardNo) {
        Map<String, String> par = new HashMap<>();
        // Concatenating with "" turns whatever SPUtils returns into a String; a missing token is
        // sent as empty.
        par.put("apptoken", "" + SPUtils.get(App.context, Constants.APPTOKEN, ""));
        par.put("bank_code", cardNo);
        // addSubscrebe holds the subscription on the presenter; rxSchedulerHelper is composed
        // before subscribing so its scheduling applies to these callbacks.
        addSubscrebe(helper.getLink(Constants.CERTIFICATION, "updateBankCode", ParameterProcessing.encryptionParameter(par))
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.PErrorListener(e.toString());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        if (listener != null) {
                            // The same null guard as in onError; setListener may run before or
                            // after link.
                            listener.PListener(HttpEcurity.RSA_AESdecode(responseBody, ""));
                        }
                    }
                }));
    }
}
