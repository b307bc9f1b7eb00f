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
 * Points exchange: banks, banner, a bank's activities, an activity's gifts, the exchange address,
 * order submission and the poster pictures. Each request answers on its own success callback;
 * every failure answers on PListenerError.
 */
public class ScorePresenter extends RxPresenter {
    public PresenterListener listener;

    @Inject
    public ScorePresenter() {
    }

    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }

    /** Points banks, answered on PListenerSuccess. */
    public void getJiFenBank(Map<String, String> map) {
        request(Constants.ScoreOrder, "bankList", map, 0);
    }

    /** A bank's points activities, answered on PListenerSuccess1. */
    public void getjfbankDetail(Map<String, String> map) {
        request(Constants.ScoreOrder, "bankDetail", map, 1);
    }

    /** An activity's gifts, answered on PListenerSuccess2. */
    public void getjfbankCategory(Map<String, String> map) {
        request(Constants.ScoreOrder, "category", map, 2);
    }

    /** Submits a points order, answered on PListenerSuccess3. */
    public void submitOrder(Map<String, String> map) {
        request(Constants.ScoreOrder, "submitOrder", map, 3);
    }

    /** The exchange address of an activity, answered on PListenerSuccess4. */
    public void getAddress(Map<String, String> map) {
        request(Constants.ScoreOrder, "address", map, 4);
    }

    /** Poster pictures, answered on PListenerSuccess5. */
    public void link(Map<String, String> map) {
        request(Constants.INVITE_POSTER, "picturebakaction", map, 5);
    }

    /** Points banner, answered on PListenerSuccess6. */
    public void getJiFenBanner(Map<String, String> map) {
        request(Constants.ScoreOrder, "bannerList", map, 6);
    }

    private void request(String module, String method, Map<String, String> map, final int which) {
        addSubscrebe(helper.getLink(module, method, map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.PListenerError();
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String s = HttpEcurity.RSA_AESdecode(responseBody, "");
                        if (listener == null) {
                            return;
                        }
                        switch (which) {
                            case 0: listener.PListenerSuccess(s); break;
                            case 1: listener.PListenerSuccess1(s); break;
                            case 2: listener.PListenerSuccess2(s); break;
                            case 3: listener.PListenerSuccess3(s); break;
                            case 4: listener.PListenerSuccess4(s); break;
                            case 5: listener.PListenerSuccess5(s); break;
                            default: listener.PListenerSuccess6(s); break;
                        }
                    }
                }));
    }

    public interface PresenterListener {
        void PListenerSuccess(String result);

        void PListenerSuccess1(String result);

        void PListenerSuccess2(String result);

        void PListenerSuccess3(String result);

        void PListenerSuccess4(String result);

        void PListenerSuccess5(String result);

        void PListenerSuccess6(String result);

        void PListenerError();
    }
}
