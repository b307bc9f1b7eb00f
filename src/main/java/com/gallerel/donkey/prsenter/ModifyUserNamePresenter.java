/*
 * Submits a new user name to the MYINFor module through the inherited helper and decodes the reply
 * with the string stored under Constants.AES_KEY_RANDOM. The result goes to the listener
 * registered through setListener, and the Subscription is kept with the base class via
 * addSubscrebe.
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

/**
 * Renames the user; the reply reaches PListener, a failure PListener2.
 */
public class ModifyUserNamePresenter extends RxPresenter {
    @Inject
    public ModifyUserNamePresenter() {

    }

    public interface PresenterListener {
        void PListener(String msg);

        void PListener2(String msg);

        void PListener3(String msg);

    }

    /**
     * Checked at delivery time, so it must be set before the reply or error arrives for the
     * listener to receive it.
     */
    public PresenterListener listener;

    /**
     * 修改用户名
     */
    public void getModifyUserName(Map<String, String> parmas) {
        Subscription subscrebe = helper.getLink(Constants.MYINFor, "updateName", parmas)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.PListener2(e.toString());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The key is read from preferences when the reply arrives. Under RxJava
                        // 1's subscribe, an exception thrown here is routed to onError and so to
                        // PListener2.
                        String json = HttpEcurity.RSA_AESdecode(responseBody, SharedPreferenceUtil.getSharedStringData(App.context, Constants.AES_KEY_RANDOM));
                        if (listener != null) {
                            listener.PListener(json);
                        }
                    }
                });

        addSubscrebe(subscrebe);
    }

    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }
}
