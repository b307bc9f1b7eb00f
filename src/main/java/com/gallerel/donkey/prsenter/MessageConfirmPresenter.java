/*
 * Sends a check of a name and a paper code to the server and reports the decoded reply, or the
 * error text, to one registered listener. link builds the request map and passes it to
 * collectMessage, which issues the call through the inherited helper. The listener is read when
 * each reply arrives, so it must be set by then.
 */
package com.gallerel.donkey.prsenter;

import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.base.RxPresenter;
import com.gallerel.donkey.retrofit.HttpEcurity;
import com.gallerel.donkey.retrofit.ParameterProcessing;
import com.gallerel.donkey.utils.RxUtil;
import com.gallerel.donkey.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import rx.Subscriber;
import rx.Subscription;

public class MessageConfirmPresenter extends RxPresenter {
    @Inject
    public MessageConfirmPresenter() {
    }
    public PresenterListener listener;

    public interface PresenterListener {
        void PListener(String msg);
        void PListenerError(String msg);
    }
    public void  link(String TrueName,String papersCode){
        Map<String, String> parmt = new HashMap<>();
        // The "" + prefix turns whatever SPUtils.get returns into a String. A null argument or
        // stored value becomes the text "null" rather than failing.
        parmt.put("apptoken", "" + SPUtils.get(App.context, Constants.APPTOKEN,""));
        parmt.put("truename", "" + TrueName);
        parmt.put("paperCode", "" + papersCode);
        // Only the map returned by encryptionParameter is sent; the plain parmt map goes no
        // further.
        Map<String, String> parmas = ParameterProcessing.encryptionParameter(parmt);
        collectMessage(Constants.CERTIFICATION,"checkDefaultUserInformation",parmas);
    }
    //信息比对
    public void collectMessage(String module, String method, Map<String, String> map){
        Subscription subscrebe = helper.getLink(module,method, map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener!=null){
                            listener.PListenerError(e.toString());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Decoding happens only when a listener is present, so with none set the
                        // body is dropped undecoded.
                        if (listener!=null){
                            String json= HttpEcurity.RSA_AESdecode(responseBody,"");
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
