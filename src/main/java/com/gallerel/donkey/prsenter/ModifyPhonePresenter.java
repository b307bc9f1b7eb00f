/*
 * Runs the phone-change flow against the server. verificationPhone asks whether a number is taken,
 * getSendNote requests a verification code and getModifyPhone submits the change. Their decoded
 * replies go to PListener3, PListener2 and PListener respectively, and every failure goes to
 * PListener4 as the exception text. The order of the three calls is left to the caller. Both
 * MYINFor calls decode with the stored AES_KEY_RANDOM string, while the code request uses an empty
 * second argument.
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

public class ModifyPhonePresenter extends RxPresenter {
    /**
     * Every callback reads this at delivery time; a null listener makes replies and errors vanish
     * silently.
     */
    public PresenterListener listener;

    @Inject
    public ModifyPhonePresenter() {

    }

    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }

    public interface PresenterListener {
        void PListener(String msg);

        void PListener2(String msg);

        void PListener3(String msg);

        void PListener4(String msg);
    }

    /**
     * 验证手机号是否被注册
     */
    public void verificationPhone(Map<String, String> data) {
        Subscription subscrebe = helper.getLink(Constants.MYINFor, "preUpdatePhone", data)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from all three calls arrive on the same PListener4, so the
                        // listener cannot tell from the callback which request failed.
                        if (listener != null)
                            listener.PListener4(e.toString());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Uses the two-argument getSharedStringData, read when the reply arrives
                        // rather than when the request is sent.
                        String json = HttpEcurity.RSA_AESdecode(responseBody, SharedPreferenceUtil.getSharedStringData(App.context, Constants.AES_KEY_RANDOM));
                        if (listener != null)
                            listener.PListener3(json);
                    }
                });
        addSubscrebe(subscrebe);
    }

    /**
     * 修改手机号
     */
    public void getModifyPhone(Map<String, String> data) {
        Subscription subscrebe = helper.getLink(Constants.MYINFor, "updatePhone", data)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null)
                            listener.PListener4(e.toString());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String json = HttpEcurity.RSA_AESdecode(responseBody, SharedPreferenceUtil.getSharedStringData(App.context, Constants.AES_KEY_RANDOM));
                        if (listener != null)
                            listener.PListener(json);
                    }
                });
        addSubscrebe(subscrebe);
    }

    /**
     * 验证码
     */
    public void getSendNote(Map<String, String> data) {
        // Goes through helper.getSendNote rather than getLink, so no module or method name is
        // chosen here.
        Subscription subscrebe = helper.getSendNote( data)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null)
                            listener.PListener4(e.toString());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The reply is decoded even when no listener is set; only the delivery is
                        // guarded.
                        String json = HttpEcurity.RSA_AESdecode(responseBody, "");
                        if (listener != null)
                            listener.PListener2(json);
                    }
                });
        addSubscrebe(subscrebe);
    }


}
