/*
 * Makes three message-related server calls and routes each decoded reply to a different callback
 * of one listener: getMessagePush to PListener, getGonggaoPush to PListener3 and
 * changeMessageState to PListener2. Every failure goes to PListenerError, with "error" appended to
 * the exception text. All three calls share one shape: a request through the inherited helper,
 * RxUtil.rxSchedulerHelper, decoding with an empty second argument, and registering the
 * Subscription through addSubscrebe. The callback that fires is what tells the listener which call
 * answered.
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

public class MessagePresenter extends RxPresenter {
    @Inject
    public MessagePresenter() {

    }
    public PresenterListener listener;

    public interface PresenterListener {
        void PListener(String msg);
        void PListenerError(String msg);
        void PListener2(String msg);
        void PListener3(String msg);
    }
    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }
    /**
     * 消息推送
     * @param data
     */
    public  void getMessagePush(Map<String,String> data){
        Subscription subscrebe=helper.getLink(Constants.MESSAGE_PUSH,"MessagePushDetail",data)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The listener is checked when the error arrives, not when the call
                        // starts, so clearing it in between silences the failure. The listener
                        // receives the exception's toString followed directly by "error".
                        if (listener!=null)
                            listener.PListenerError(e.toString()+"error");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String json=HttpEcurity.RSA_AESdecode(responseBody,"");
                        // Concatenating with "" leaves a non-null reply unchanged and turns a null
                        // decode result into the text "null", so PListener never receives null.
                        json=""+json;
                        if (listener!=null)
                            listener.PListener(json);
                    }
                });
        addSubscrebe(subscrebe);
    }
    /**
     * 公告
     * @param data
     */
    public void getGonggaoPush(Map<String,String> data){
        // Sends to the same module and MessagePushDetail method as getMessagePush; only the
        // callback differs, PListener3 instead of PListener.
        Subscription subscrebe=helper.getLink(Constants.MESSAGE_PUSH,"MessagePushDetail",data)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener!=null)
                            listener.PListenerError(e.toString()+"error");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String json=HttpEcurity.RSA_AESdecode(responseBody,"");
                        json=""+json;
                        if (listener!=null)
                            listener.PListener3(json);
                    }
                });
        addSubscrebe(subscrebe);
    }
    /**
     * 改变消息阅读状态
     * @param data
     */
    public void changeMessageState(Map<String,String> data){
        Subscription subscrebe=helper.getLink(Constants.MESSAGE_PUSH,"messageIsRead",data)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener!=null)
                            listener.PListenerError(e.toString()+"error");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Unlike the two push calls, the decoded reply is passed on without the ""
                        // prefix, so a null result reaches PListener2 as null.
                        String json=HttpEcurity.RSA_AESdecode(responseBody,"");
                        if (listener!=null)
                            listener.PListener2(json);
                    }
                });
        addSubscrebe(subscrebe);
    }
}
