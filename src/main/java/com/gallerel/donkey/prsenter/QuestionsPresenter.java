/*
 * Sends the team and customer-service requests to the Constants.MYINFor module and hands each
 * decoded reply to the listener. Every request starts from tokenMap, which holds the stored app
 * token, and post encrypts the map with ParameterProcessing before calling the helper. The int
 * code given to post decides which success callback fires, and all failures share one error
 * callback.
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
 * The team and service questions: a page of the team (PListener), the customer-service contacts
 * (PListener2) and the agent's superior (PListener4); failed requests go to PListener3.
 */
public class QuestionsPresenter extends RxPresenter {
    /**
     * Public and nullable; checked on every reply and error, so results arriving with no listener
     * are dropped.
     */
    public PresenterListener listener;

    @Inject
    public QuestionsPresenter() {
    }

    public interface PresenterListener {
        void PListener(String result);

        void PListener2(String result);

        void PListener3(String result);

        void PListener4(String result);
    }

    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }

    /**
     * 我的团队
     */
    public void link(int page) {
        Map<String, String> map = tokenMap();
        map.put("page", String.valueOf(page));
        // Fixed page size; link(2) sends page "2" and pageSize "10" along with the token.
        map.put("pageSize", "10");
        post("myTeam", map, 1);
    }

    /**
     * 我的上级
     */
    public void link2() {
        // Code 4 is never tested directly: it reaches PListener4 through the final else branch.
        post("mySuperior", tokenMap(), 4);
    }

    /**
     * 客服
     */
    public void getService() {
        post("customerService", tokenMap(), 2);
    }

    /**
     * A fresh map on each call, so one request's page fields never leak into another; a missing
     * token becomes an empty string value.
     */
    private Map<String, String> tokenMap() {
        Map<String, String> map = new HashMap<>();
        map.put(Constants.APPTOKEN, SharedPreferenceUtil.getSharedStringData(App.context, Constants.APPTOKEN, ""));
        return map;
    }

    private void post(String method, Map<String, String> map, final int which) {
        // Encryption happens here for all three requests, so callers build plain maps.
        addSubscrebe(helper.getLink(Constants.MYINFor, method, ParameterProcessing.encryptionParameter(map))
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.PListener3(e.toString());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String s = HttpEcurity.RSA_AESdecode(responseBody, SharedPreferenceUtil.getSharedStringData(App.context, Constants.AES_KEY_RANDOM, ""));
                        if (listener == null) {
                            return;
                        }
                        if (which == 1) {
                            listener.PListener(s);
                        } else if (which == 2) {
                            listener.PListener2(s);
                        } else {
                            listener.PListener4(s);
                        }
                    }
                }));
    }
}
