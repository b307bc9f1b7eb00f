/*
 * Runs the requests for logging in and changing the login password. Each method sends one call
 * through helper with RxUtil.rxSchedulerHelper, decodes the body with HttpEcurity.RSA_AESdecode
 * and hands the text to one PresenterListener callback. Most requests go through helper.getLink
 * with a constant and a tag. The send-note, password-login and code-login requests use dedicated
 * helper methods instead. Results are delivered only while listener is non-null, and helper is set
 * by LoginPresenter_MembersInjector.
 */
package com.gallerel.donkey.prsenter;

import android.util.Log;

import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.base.RxPresenter;
import com.gallerel.donkey.retrofit.HttpEcurity;
import com.gallerel.donkey.utils.LogUtils;
import com.gallerel.donkey.utils.RxUtil;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * Login flow presenter.
 */
public class LoginPresenter extends RxPresenter{

    /**
     * Read when a response arrives, so whichever listener is set then gets the callback; with
     * null, results and errors are dropped.
     */
    public PresenterListener listener;


    /**
     * PListener receives both password change and login results. PErrorListener gets the failures
     * of the password change, send-note, login, code-login and WeChat requests.
     * PShelveErrorListener receives the phone number, not the error, when the on-shelve check
     * fails. PListener5 returns the result together with that phone number.
     */
    public interface PresenterListener{
        void PListener(String data);

        /**
         * Errors arrive as e.getMessage(), which can be null when the exception carries no
         * message.
         */
        void PErrorListener(String error);

        void PShelveErrorListener(String error);

        /**
         * Decoded response of getSendNote.
         */
        void PListener2(String data2);

        /**
         * Decoded response of getLoginCode.
         */
        void PListener3(String data3);

        /**
         * Decoded response of getWxCode.
         */
        void PListener4(String data4);

        /**
         * The first argument is the decoded on-shelve response and the second is the phone passed
         * to getOnShelve, handed back unchanged.
         */
        void PListener5(String data5,String content);
    }

    @Inject
    public LoginPresenter(){

    }




    /**
     * 更改登录密码
     */
    public void ChangeLoginPwd(Map<String,String> map)
    {
        // Sends Constants.CHANGE_LOGIN_PWD with the tag updateLoginPasswd; success shares
        // PListener with getLogin, so the view must know which request it started.
        addSubscrebe(helper.getLink(Constants.CHANGE_LOGIN_PWD,"updateLoginPasswd",map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new rx.Subscriber<ResponseBody>() {


                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Concatenating onto a string literal turns a null decode result into the
                        // text null.
                        String s=""+HttpEcurity.RSA_AESdecode(responseBody,"");
                        if (listener!=null){
                            listener.PListener(s);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener!=null){
                            listener.PErrorListener(e.getMessage());
                        }
                    }
                }));
    }

    public void getSendNote(Map<String,String>map)
    {
        // Uses helper.getSendNote rather than getLink, so the endpoint is chosen inside the
        // helper.
        addSubscrebe(helper.getSendNote(map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new rx.Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                       // Logs the full exception text before the listener gets only
                       // e.getMessage().
                       Log.i("brouse",e.toString());
                        if (listener!=null){
                            listener.PErrorListener(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String s=HttpEcurity.RSA_AESdecode(responseBody,"");
                        if (listener!=null){
                            listener.PListener2(s);
                        }
                    }
                }));
    }

    public void getLogin(Map<String,String>map)
    {
        // Uses helper.getLoginPwd; success is reported through PListener, the same callback as
        // ChangeLoginPwd.
        addSubscrebe(helper.getLoginPwd(map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new rx.Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("may",e);
                       if (listener!=null){
                           listener.PErrorListener(e.getMessage());
                       }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String s=HttpEcurity.RSA_AESdecode(responseBody,"");
                        if (listener!=null){
                            listener.PListener(s);
                        }
                    }
                }));
    }

    public void getLoginCode(Map<String,String>map)
    {
        // Uses helper.getLoginCode; success goes to PListener3.
        addSubscrebe(helper.getLoginCode(map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new rx.Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener!=null){
                            listener.PErrorListener(e.getMessage());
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

    public void getWxCode(Map<String,String>map)
    {
        // Sends Constants.WECHAT with the tag wxCode; success goes to PListener4.
        addSubscrebe(helper.getLink(Constants.WECHAT,"wxCode",map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new rx.Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener!=null){
                            listener.PErrorListener(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String s=HttpEcurity.RSA_AESdecode(responseBody,"");
                       if (listener!=null){
                           listener.PListener4(s);
                       }
                    }
                }));
    }

    /**
     * phone is declared final so the anonymous Subscriber can capture it and return it in both
     * callbacks.
     */
    public void getOnShelve(Map<String,String> map, final String phone)
    {
        // Sends Constants.ONSHELVE_FLAG with the tag visableflag.
        addSubscrebe(helper.getLink(Constants.ONSHELVE_FLAG,"visableflag",map)
        .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new rx.Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener!=null){
                            // The exception is discarded; only phone is passed on, so the view can
                            // carry on with that number even when the check fails.
                            listener.PShelveErrorListener(phone);
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String s=HttpEcurity.RSA_AESdecode(responseBody,"");
                       if (listener!=null){
                           listener.PListener5(s,phone);
                       }
                    }
                }));
    }

    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }
}
