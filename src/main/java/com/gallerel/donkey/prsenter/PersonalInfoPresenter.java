/*
 * Sends the profile requests to the Constants.MYINFor module through the injected helper and
 * routes each decoded reply to the listener. getMyInfo and destroyAccount forward the caller's map
 * unchanged, while unbindWX builds a token-only map and encrypts it. All three share post, whose
 * int code selects the callback.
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
 * The profile screens: the agent's information (PListener), unbinding WeChat (PUnbindWXListener)
 * and deleting the account (PListener2); failures of all three go to PListenerError.
 */
public class PersonalInfoPresenter extends RxPresenter {
    /**
     * Public and nullable; each callback reads it when the reply or error arrives, so results with
     * no listener set are discarded.
     */
    public PresenterListener listener;

    @Inject
    public PersonalInfoPresenter() {
    }

    public interface PresenterListener {
        void PListener(String msg);

        void PUnbindWXListener(String msg);

        void PListener2(String msg);

        void PListener3(String msg);

        void PListenerError(String msg);
    }

    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }

    /**
     * 个人信息
     */
    public void getMyInfo(Map<String, String> parmas) {
        // Code 1: the reply goes to PListener.
        post("myInformation", parmas, 1);
    }

    /**
     * 解绑微信
     */
    public void unbindWX() {
        Map<String, String> map = new HashMap<>();
        map.put(Constants.APPTOKEN, SharedPreferenceUtil.getSharedStringData(App.context, Constants.APPTOKEN, ""));
        // Code 2: the reply goes to PUnbindWXListener; the only parameter is the stored app token,
        // read with an empty default.
        post("unbindWX", ParameterProcessing.encryptionParameter(map), 2);
    }

    /**
     * 注销账户
     */
    public void destroyAccount(Map<String, String> parmas) {
        // Code 3 is not matched explicitly; it falls to the last branch and reaches PListener2.
        post("destroyAccount", parmas, 3);
    }

    /**
     * Any code other than 1 or 2 lands on PListener2, so a new request needs its own branch before
     * the else or it will share that callback.
     */
    private void post(String method, Map<String, String> parmas, final int which) {
        addSubscrebe(helper.getLink(Constants.MYINFor, method, parmas)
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
                        // The decode happens before the listener check, so the body is read even
                        // when no listener is set.
                        String json = HttpEcurity.RSA_AESdecode(responseBody, SharedPreferenceUtil.getSharedStringData(App.context, Constants.AES_KEY_RANDOM, ""));
                        if (listener == null) {
                            return;
                        }
                        if (which == 1) {
                            listener.PListener(json);
                        } else if (which == 2) {
                            listener.PUnbindWXListener(json);
                        } else {
                            listener.PListener2(json);
                        }
                    }
                }));
    }
}
