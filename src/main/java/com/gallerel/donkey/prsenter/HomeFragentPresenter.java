/*
 * Fetches home-screen data for a view. Each public request method sends one call through the
 * inherited helper and applies RxUtil.rxSchedulerHelper. It then decodes the body with
 * HttpEcurity.RSA_AESdecode and passes the text to one PresenterListener callback chosen for that
 * request. The view registers through setListener; a result or error that arrives while listener
 * is null is dropped. helper is filled in by HomeFragentPresenter_MembersInjector, so request
 * methods need an instance built by the factory, and each Subscription is handed to addSubscrebe
 * from RxPresenter.
 */
package com.gallerel.donkey.prsenter;

import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.base.RxPresenter;
import com.gallerel.donkey.retrofit.HttpEcurity;
import com.gallerel.donkey.retrofit.ParameterProcessing;
import com.gallerel.donkey.utils.LogUtils;
import com.gallerel.donkey.utils.RxUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class HomeFragentPresenter extends RxPresenter
{
    /**
     * No work happens here: the only dependency, helper, is set after construction by the members
     * injector.
     */
    @Inject
    public HomeFragentPresenter()
    {

    }

   /**
    * Read when each callback fires, not when the request starts, so results go to whichever
    * listener is set at that moment; while it is null, only the log lines in some error paths
    * still run.
    */
   public PresenterListener listener;

    public interface PresenterListener
    {
        /**
         * Receives the decoded bank list from getBankList.
         */
        void PListener(String data);

        /**
         * Gets e.toString() for failures of getMessageNum and getHomeBanner, and the same text
         * with error appended for getGonggaoPush and getPopInfo.
         */
        void PListenerError(String error);

        /**
         * Only getBankList failures arrive here, which keeps a bank-list failure apart from the
         * errors sent to PListenerError.
         */
        void PBankListErrorListener(String error1);

        /**
         * Decoded result of getHomeBanner.
         */
        void PListener2(String data2);

        /**
         * Decoded result of getVersion.
         */
        void PListener3(String data3);

        /**
         * Decoded result of getDeskIcon.
         */
        void PListener4(String data4);

        /**
         * Decoded result of getMessageNum.
         */
        void PListener5(String data5);

        /**
         * Decoded result of getGonggaoPush.
         */
        void PListener6(String data6);

        /**
         * Decoded result of getPopInfo.
         */
        void PListener7(String data7);


    }

    public void setListener(PresenterListener listener)
    {
        this.listener = listener;
    }



    /**
     * 获取消息数量
     */
    public void getMessageNum(Map<String,String> map)
    {
        // Sends Constants.MESSAGE_COUNT with the tag MessagePushSumCount and the caller's map;
        // success goes to PListener5, failure to PListenerError.
        addSubscrebe(helper.getLink(Constants.MESSAGE_COUNT, "MessagePushSumCount", map)
                .compose(RxUtil.<ResponseBody> rxSchedulerHelper())
                .subscribe(new rx.Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                           if (listener!=null){
                               // toString() carries the exception class name as well as its
                               // message, unlike getMessage(), which can be null.
                               listener.PListenerError(e.toString());
                           }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Decoding runs before the listener check, so a response is still decoded
                        // when no listener is set.
                        String s= HttpEcurity.RSA_AESdecode(responseBody,"");
                        if (listener!=null){
                             listener.PListener5(s);

                        }
                    }
                }));
    }

    /**获取银行列表
     */
    public void getBankList(Map<String,String> map )
    {
        // Sends Constants.BANK_LIST with the tag cardBankf; this is the only request whose failure
        // goes to PBankListErrorListener.
        addSubscrebe(helper.getLink(Constants.BANK_LIST,"cardBankf",map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new rx.Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener!=null){
                            listener.PBankListErrorListener(e.toString());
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

    public void getHomeBanner(Map<String,String> map)
    {
        // Success is reported through PListener2 and failure through the shared PListenerError.
        addSubscrebe(helper.getLink(Constants.HOME_BANNER,"lunboList",map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new rx.Subscriber<ResponseBody>() {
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
                        String s= HttpEcurity.RSA_AESdecode(responseBody,"");
                        if (listener!=null){
                                listener.PListener2(s);
                        }
                    }
                }));
    }

    public void getVersion(Map<String,String> map)
    {

        // Failures of this request are only logged under the tag verson; the listener gets no
        // callback, so the view cannot react to a failed check.
        addSubscrebe(helper.getLink(Constants.APPGRADE,"appgrade",map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new rx.Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("verson",e);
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

    public void getDeskIcon(Map<String,String> map)
    {
        // As with getVersion, an error here is only logged, under the tag error, and the listener
        // is not told.
        addSubscrebe(helper.getLink(Constants.DESK,"address",map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new rx.Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("error",e);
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

    public void getGonggaoPush(Map<String,String> map)
    {
        addSubscrebe(helper.getLink(Constants.MESSAGE_PUSH,"MessagePushDetail",map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new rx.Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener!=null){
                            // The suffix is appended with no separator: a SocketTimeoutException
                            // with message timeout arrives as java.net.SocketTimeoutException:
                            // timeouterror.
                            listener.PListenerError(e.toString()+"error");
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Concatenating onto a string literal turns a null decode result into the
                        // text null instead of passing null on.
                        String s=""+HttpEcurity.RSA_AESdecode(responseBody,"");
                        if (listener!=null){
                            listener.PListener6(s);
                        }
                    }
                }));

    }

    /**
     * Unlike the other requests, builds its own parameters instead of taking a prepared map from
     * the caller.
     */
    public void getPopInfo()
    {
        Map<String,String>parameter=new HashMap<>();
        parameter.put("apptoken","");
        parameter.put("mark",Constants.ONLINE_MARK);
        // The map returned by ParameterProcessing.encryptionParameter is what gets sent, not
        // parameter itself.
        Map<String,String> map= ParameterProcessing.encryptionParameter(parameter);
        // Uses the same Constants.ONSHELVE_FLAG as LoginPresenter.getOnShelve but with the tag
        // deskpop instead of visableflag.
        addSubscrebe(helper.getLink(Constants.ONSHELVE_FLAG,"deskpop",map)
        .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new rx.Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logs first and then also reports to PListenerError, with the same error
                        // suffix as getGonggaoPush.
                        LogUtils.e("verson",e);
                        if (listener!=null){
                            listener.PListenerError(e.toString()+"error");
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String s=HttpEcurity.RSA_AESdecode(responseBody,"");
                        if (listener!=null){
                            listener.PListener7(s);
                        }
                    }
                }));
    }

}
