/*
 * Builds a withdrawal parameter map, encrypts it with ParameterProcessing.encryptionParameter and
 * posts it through the injected helper to the MYINFor module's "withdrawal" method. The Rx chain
 * is registered with addSubscrebe on the RxPresenter base. Each result goes to the listener that
 * is set when the result arrives. A decoded body goes to PListener, and a failed request goes to
 * PListener3.
 */
package com.gallerel.donkey.prsenter;

import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.base.RxPresenter;
import com.gallerel.donkey.retrofit.HttpEcurity;
import com.gallerel.donkey.retrofit.ParameterProcessing;
import com.gallerel.donkey.utils.MD5Utils;
import com.gallerel.donkey.utils.RxUtil;
import com.gallerel.donkey.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import rx.Subscriber;

/**
 * Withdraws from the balance with the pay password. The reply (accepted or refused) goes to
 * PListener, a failed request to PListener3.
 */
public class WithDrawTwoPresenter extends RxPresenter {
    /**
     * The field is public and unsynchronized. Set it through setListener before calling link,
     * because a reply that arrives while it is null is dropped without notice.
     */
    public PresenterListener listener;

    @Inject
    public WithDrawTwoPresenter() {
    }

    public interface PresenterListener {
        void PListener(String json);

        void PListener2(String error);

        void PListener3(String json);
    }

    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }

    public void link(String password, String amount, String balance) {
        Map<String, String> par = new HashMap<>();
        // The token is read with an empty-string default, so a missing token goes out as an empty
        // value, not null. The "" + prefix turns the stored Object into a String.
        par.put("apptoken", "" + SPUtils.get(App.context, Constants.APPTOKEN, ""));
        // Only the MD5 of the pay password enters the map. Amount and balance are sent exactly as
        // given, with no range or format check here.
        par.put("passwd", MD5Utils.md5(password));
        par.put("money", amount);
        par.put("balance", balance);
        addSubscrebe(helper.getLink(Constants.MYINFor, "withdrawal", ParameterProcessing.encryptionParameter(par))
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and HTTP failures arrive as the throwable's toString text.
                        if (listener != null) {
                            listener.PListener3(e.toString());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        if (listener != null) {
                            // With an empty key, HttpEcurity.decode unwraps the AES key from obj2.
                            // A body that cannot be decoded reaches PListener as null.
                            listener.PListener(HttpEcurity.RSA_AESdecode(responseBody, ""));
                        }
                    }
                }));
    }
}
