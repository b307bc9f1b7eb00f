/*
 * Issues two requests for an invite screen, both to Constants.INVITE_POSTER but with different
 * tags. Each response is decoded with HttpEcurity.RSA_AESdecode and reported through
 * PresenterListener. helper is filled in by InviteMembersPresenter_MembersInjector, and the
 * listener must be set before results arrive or they are dropped.
 */
package com.gallerel.donkey.prsenter;

import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.base.RxPresenter;
import com.gallerel.donkey.retrofit.HttpEcurity;
import com.gallerel.donkey.utils.RxUtil;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class InviteMembersPresenter extends RxPresenter{

    /**
     * Checked for null in every callback at delivery time, so a listener swapped mid-request
     * receives that request's result.
     */
    public PresenterListener listener;

    @Inject
    public InviteMembersPresenter()
    {

    }

    public void setListener(PresenterListener listener)
    {
        this.listener=listener;
    }

    public interface PresenterListener
    {
        /**
         * Decoded response of link.
         */
        void PListener(String data);

        /**
         * Receives e.toString() from both link and shareFresh, so the text alone does not say
         * which request failed.
         */
        void PListener2(String error);

        /**
         * Decoded response of shareFresh.
         */
        void PListener3(String data2);
    }




    public void link(Map<String,String> map)
    {
        // Sends the tag picturebakaction with the caller's map; success goes to PListener.
        addSubscrebe(helper.getLink(Constants.INVITE_POSTER,"picturebakaction",map)
        .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new rx.Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener!=null){
                               listener.PListener2(e.toString());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String s= HttpEcurity.RSA_AESdecode(responseBody,"");
                        if (listener!=null){
                            listener.PListener(s);
                        }
                    }
                }));

    }

    public void shareFresh(Map<String,String> map)
    {
        // Same endpoint as link but with the tag sharearticleaction; success goes to PListener3,
        // failure to the shared PListener2.
        addSubscrebe(helper.getLink(Constants.INVITE_POSTER,"sharearticleaction",map)
        .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new rx.Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener!=null){
                          listener.PListener2(e.toString());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String s=HttpEcurity.RSA_AESdecode(responseBody,"");
                        if (listener!=null){
                            listener.PListener3(s);
                        }
                    }
                }));
    }
}
