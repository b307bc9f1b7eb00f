/*
 * Submits certification data in one request, to Constants.CERTIFICATION with action
 * "agentCertification". It decodes the reply with a key read from shared preferences and reports
 * the text on PListener, or the failure on PListener2. PListener3 is declared, but this class
 * never calls it.
 */
package com.gallerel.donkey.prsenter;

import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.base.RxPresenter;
import com.gallerel.donkey.retrofit.HttpEcurity;
import com.gallerel.donkey.utils.RxUtil;
import com.gallerel.donkey.utils.SharedPreferenceUtil;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import rx.Subscriber;
import rx.Subscription;

public class CertificationPresenter extends RxPresenter {
    /**
     * Public and may be null; with no listener set, both the reply and the error are dropped.
     */
    public PresenterListener listener;

    @Inject
    public CertificationPresenter() {
    }

    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }

    /**
     * 提交认证信息
     */
    public void postCertification(Map<String, String> map) {
        Subscription subscription = helper.getLink(Constants.CERTIFICATION, "agentCertification",map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            // Passes e.getMessage() as it is, so the listener can receive null
                            // here, unlike the wrapped error text in the other presenters.
                            listener.PListener2(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        // The key is read under Constants.AES_KEY_RANDOM when the reply arrives,
                        // not when the request starts, so it has to be stored before that moment.
                        String s = HttpEcurity.RSA_AESdecode(value, SharedPreferenceUtil.getSharedStringData(App.context,Constants.AES_KEY_RANDOM));
                        if (listener != null) {
                            listener.PListener(s);
                        }
                    }
                });

        addSubscrebe(subscription);
    }

    public interface PresenterListener {
        void PListener(String v);

        void PListener2(String v);

        void PListener3(String v);
    }
}
