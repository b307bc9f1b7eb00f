/*
 * Loads three lists from the Constants.MYINFor module through the methods "myWithdrawalOrder",
 * "myIncomeOrder" and "queryOrder". Each decoded reply goes to its own callback: PListener,
 * PListenerShouru and PListener2 respectively. All three methods follow one pattern: apply the
 * scheduler transformer, register the subscription with addSubscrebe, then decode the body with
 * the key stored under Constants.AES_KEY_RANDOM. Both the decoded text and any error text are
 * logged under the tag "tixian" before the listener is called. Failures from all three reach the
 * same PListenerError.
 */
package com.gallerel.donkey.prsenter;

import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.base.RxPresenter;
import com.gallerel.donkey.retrofit.HttpEcurity;
import com.gallerel.donkey.utils.LogUtils;
import com.gallerel.donkey.utils.RxUtil;
import com.gallerel.donkey.utils.SharedPreferenceUtil;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import rx.Subscriber;

public class WithDrawListActivityPresenter extends RxPresenter {
	@Inject
	public WithDrawListActivityPresenter() {
	}

	public PresenterListener listener;
	public void intoTiXianList(Map<String,String> params){
		addSubscrebe(helper.getLink(Constants.MYINFor,"myWithdrawalOrder",params)
				.compose(RxUtil.<ResponseBody>rxSchedulerHelper())
				.subscribe(new Subscriber<ResponseBody>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						// Logging sits inside the listener check, so an error that arrives while
						// no listener is set is not even logged.
						if (listener!=null) {
							String s = e.toString();
							LogUtils.d("tixian", s);
							listener.PListenerError(s);
						}
					}

					@Override
					public void onNext(ResponseBody responseBody) {
						if (listener!=null) {
							// The preference lookup and the decode happen only when a listener
							// exists; the key is read as each reply arrives, not when the request
							// is made.
							String s = HttpEcurity.RSA_AESdecode(responseBody, SharedPreferenceUtil.getSharedStringData(App.context,Constants.AES_KEY_RANDOM));
							LogUtils.d("tixian", s);
							listener.PListener(s);
						}
					}
				}));
	}
	public void intoShouruList(Map<String,String> params){
		// Same flow as intoTiXianList, but with the method name "myIncomeOrder", and success goes
		// to PListenerShouru instead of PListener.
		addSubscrebe(helper.getLink(Constants.MYINFor,"myIncomeOrder",params)
				.compose(RxUtil.<ResponseBody>rxSchedulerHelper())
				.subscribe(new Subscriber<ResponseBody>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						if (listener!=null) {
							String s = e.toString();
							LogUtils.d("tixian", s);
							listener.PListenerError(s);
						}
					}

					@Override
					public void onNext(ResponseBody responseBody) {
						if (listener!=null) {
							String s = HttpEcurity.RSA_AESdecode(responseBody, SharedPreferenceUtil.getSharedStringData(App.context,Constants.AES_KEY_RANDOM));
							LogUtils.d("tixian", s);
							listener.PListenerShouru(s);
						}
					}
				}));
	}
	public void intoOrderlist(Map<String,String> params){
		// The "queryOrder" method feeds PListener2; its error path is identical to the other two
		// lists.
		addSubscrebe(helper.getLink(Constants.MYINFor,"queryOrder",params)
				.compose(RxUtil.<ResponseBody>rxSchedulerHelper())
				.subscribe(new Subscriber<ResponseBody>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						if (listener!=null) {
							String s = e.toString();
							LogUtils.d("tixian", s);
							listener.PListenerError(s);
						}
					}

					@Override
					public void onNext(ResponseBody responseBody) {
						if (listener!=null) {
							String s = HttpEcurity.RSA_AESdecode(responseBody, SharedPreferenceUtil.getSharedStringData(App.context,Constants.AES_KEY_RANDOM));
							LogUtils.d("tixian", s);
							listener.PListener2(s);
						}
					}
				}));
	}
	/**
	 * PListenerError is shared by all three loads, so a caller running them together cannot tell
	 * from this callback alone which one failed.
	 */
	public interface PresenterListener{
		void PListener(String string);
		void PListenerShouru(String string);
		void PListener2(String string);
		void PListener3(String string);
		void PListenerError(String string);
	}
	/**
	 * The listener is replaced, not added to, so only the most recent one receives results,
	 * including results of requests already in flight.
	 */
	public void setListener(PresenterListener listener1){
		listener=listener1;

	}
}
