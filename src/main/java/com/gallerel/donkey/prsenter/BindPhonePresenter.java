/*
 * Runs the two phone-binding requests, the verification-code send and the "wxBind" call, through
 * the inherited helper. It decodes each response body with HttpEcurity.RSA_AESdecode and hands the
 * text to the single PresenterListener. Each subscription goes to addSubscrebe. The listener is
 * read only when a result arrives, so setting or replacing it after a request has started still
 * takes effect.
 */
package com.gallerel.donkey.prsenter;

import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.base.RxPresenter;
import com.gallerel.donkey.retrofit.HttpEcurity;
import com.gallerel.donkey.utils.RxUtil;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import rx.Subscriber;
import rx.Subscription;

public class BindPhonePresenter extends RxPresenter {

    /**
     * Public and may be null; while no listener is set, results and errors are dropped without
     * notice.
     */
    public PresenterListener listener;

    @Inject
    public BindPhonePresenter() {
    }

    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }

    /**
     * 获取验证码
     */
    public void getSendNote(Map<String, String> map) {
        // The map goes unchanged to helper.getSendNote; the scheduling comes from
        // RxUtil.rxSchedulerHelper.
        Subscription subscribe = helper.getSendNote(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    // Completion fires no callback, so for each request the listener hears only
                    // from onNext or onError.
                    @Override
                    public void onCompleted() {

                    }

                    // Failures, decoding ones included, reach the listener on PListener3.
                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            // The text is e.toString(): the exception class name followed by its
                            // message, e.g. "java.net.SocketTimeoutException: timeout".
                            listener.PListener3(e.toString());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        String s = HttpEcurity.RSA_AESdecode(value, "");
                        if (listener != null) {
                            listener.PListener(s);
                        }
                    }
                });
        addSubscrebe(subscribe);
    }

    /**
     * 绑定
     */
    public void getBindPhone(Map<String, String> map) {
        // wxBind answers arrive on PListener2 and send-note answers on PListener; failures of
        // both on PListener3.
        Subscription subscribe = helper.getLink(Constants.WECHAT, "wxBind", map)
                .compose(RxUtil.rxSchedulerHelper())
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
                    public void onNext(ResponseBody value) {
                        String s = HttpEcurity.RSA_AESdecode(value, "");
                        if (listener != null) {
                            listener.PListener2(s);
                        }
                    }
                });

        addSubscrebe(subscribe);
    }

    public interface PresenterListener {
        void PListener(String v);

        void PListener2(String v);

        void PListener3(String v);
    }

}
