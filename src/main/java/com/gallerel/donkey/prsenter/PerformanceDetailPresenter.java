/*
 * Sends the performance screen's two requests to the Constants.MYINFor module through the injected
 * helper and hands each decoded reply to the registered listener. getmonthyj forwards the caller's
 * map unchanged, while link builds its own token-and-paging map and encrypts it with
 * ParameterProcessing. Both go through post, whose boolean picks the success callback. setListener
 * has to come before a reply arrives, or that reply is dropped.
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
 * Month figures (PListener1; agentId "0" is the agent's own summary) and a page of the team
 * (PListener2); failed requests go to PListenerError.
 */
public class PerformanceDetailPresenter extends RxPresenter {
    /**
     * Public and possibly null; every callback reads it at the moment the reply arrives, so a
     * listener cleared before then silently loses the result.
     */
    public PresenterListener listener;

    @Inject
    public PerformanceDetailPresenter() {
    }

    public interface PresenterListener {
        void PListener1(String s);

        void PListener2(String s);

        void PListenerError(String error);
    }

    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }

    /**
     * 月业绩
     */
    public void getmonthyj(Map<String, String> map) {
        // The map is sent as given: no token is added and no encryption step runs here, unlike
        // link.
        post("monthPerformance", map, true);
    }

    /**
     * 团队成员
     */
    public void link(int page) {
        Map<String, String> map = new HashMap<>();
        map.put(Constants.APPTOKEN, SharedPreferenceUtil.getSharedStringData(App.context, Constants.APPTOKEN, ""));
        map.put("page", String.valueOf(page));
        // Fixed page size; for example link(3) sends page "3" and pageSize "10" along with the
        // token.
        map.put("pageSize", "10");
        post("myTeam", ParameterProcessing.encryptionParameter(map), false);
    }

    /**
     * figures=true routes a reply to PListener1 and false to PListener2; errors always go to
     * PListenerError with the throwable's toString().
     */
    private void post(String method, Map<String, String> map, final boolean figures) {
        addSubscrebe(helper.getLink(Constants.MYINFor, method, map)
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
                        // Decoding runs before the listener check, so the body is read even when
                        // nobody listens.
                        String s = HttpEcurity.RSA_AESdecode(responseBody, SharedPreferenceUtil.getSharedStringData(App.context, Constants.AES_KEY_RANDOM, ""));
                        if (listener == null) {
                            return;
                        }
                        if (figures) {
                            listener.PListener1(s);
                        } else {
                            listener.PListener2(s);
                        }
                    }
                }));
    }
}
