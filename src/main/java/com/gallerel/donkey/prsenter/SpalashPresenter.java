/*
 * Sends six kinds of request through the inherited helper and routes each reply to the one
 * registered PresenterListener. Every request method takes an Observable from the helper, applies
 * RxUtil.rxSchedulerHelper, subscribes an anonymous Subscriber and hands the subscription to
 * RxPresenter's addSubscrebe. On success the body becomes a string through
 * HttpEcurity.RSA_AESdecode and goes to a numbered callback that belongs to that request alone.
 * Any failure goes to the shared PListenerError with no detail. Results and errors are dropped
 * silently unless setListener was called first.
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

import rx.Subscriber;

public class SpalashPresenter extends RxPresenter {
	/**
	 * The constructor sets nothing; the helper field is filled afterwards by
	 * SpalashPresenter_MembersInjector, so no request method may run before injection has
	 * finished.
	 */
	@Inject
	public SpalashPresenter() {
	}

	/**
	 * One callback target is shared by all six requests. It is read when a reply arrives, not when
	 * the request starts, so replacing or clearing it redirects replies still in flight.
	 */
	public PresenterListener listener;
	public void getLogin(Map<String, String> params) {
		// The params map goes to the helper's login call as given; nothing here adds or encodes
		// fields.
		addSubscrebe(helper.getLoginPwd(params)
				.compose(RxUtil.<ResponseBody>rxSchedulerHelper())
				.subscribe(new Subscriber<ResponseBody>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						// The error is logged under the tag "may" before the listener is told, and
						// the Throwable itself is not passed on.
						LogUtils.d("may",e);
						if (listener!=null)
							listener.PListenerError();
					}

					@Override
					public void onNext(ResponseBody responseBody) {
						// RSA_AESdecode is called with the empty string as its key argument here,
						// not with a stored key.
						String s = HttpEcurity.RSA_AESdecode(responseBody, "");
						if (listener!=null){
							listener.PListener(s);
						}
					}
				}));

	}
	public void getSendNote(Map<String, String> params) {
		addSubscrebe(helper.getSendNote(params)
				.compose(RxUtil.<ResponseBody>rxSchedulerHelper())
				.subscribe(new Subscriber<ResponseBody>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						// This request logs through android.util.Log at info level, while getLogin
						// uses LogUtils.
						Log.i("brouse",e.toString());
						if (listener!=null)
							listener.PListenerError();
					}

					@Override
					public void onNext(ResponseBody responseBody) {
						String s = HttpEcurity.RSA_AESdecode(responseBody, "");
						if (listener!=null){
							listener.PListener2(s);
						}
					}
				}));

	}
	public void getLoginCode(Map<String, String> params) {
		addSubscrebe(helper.getLoginCode(params)
				.compose(RxUtil.<ResponseBody>rxSchedulerHelper())
				.subscribe(new Subscriber<ResponseBody>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						if (listener!=null){
							listener.PListenerError();
						}
					}

					@Override
					public void onNext(ResponseBody responseBody) {
						String s = HttpEcurity.RSA_AESdecode(responseBody, "");
						if (listener!=null)
						listener.PListener3(s);
					}
				}));
	}
	public void getWxCode(Map<String, String> params) {
		// The generic getLink call takes a module constant, a method name and the params; here it
		// is Constants.WECHAT with "wxCode".
		addSubscrebe(helper.getLink(Constants.WECHAT,"wxCode",params)
				.compose(RxUtil.<ResponseBody>rxSchedulerHelper())
				.subscribe(new Subscriber<ResponseBody>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						if (listener!=null)
							listener.PListenerError();
					}

					@Override
					public void onNext(ResponseBody responseBody) {
						String s = HttpEcurity.RSA_AESdecode(responseBody, "");
						if (listener!=null)
							listener.PListener4(s);
					}
				}));
	}
	public void getAction(Map<String,String> map) {
		// The same getLink path is used, with Constants.VISABLE_ACTION and "visableaction", and
		// the decoded reply goes to PListener5.
		addSubscrebe(helper.getLink(Constants.VISABLE_ACTION,"visableaction", map)
				.compose(RxUtil.<ResponseBody>rxSchedulerHelper())
				.subscribe(new Subscriber<ResponseBody>() {
			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
				if (listener!=null) {
					listener.PListenerError();
				}
			}

			@Override
			public void onNext(ResponseBody responseBody) {
				String s = HttpEcurity.RSA_AESdecode(responseBody, "");
				if (listener!=null) {
					listener.PListener5(s);
				}
			}
		}));
	}
	public void getOnShelve(Map<String,String> map) {
		// Constants.ONSHELVE_FLAG is paired with the method name "visableflag", and the result
		// goes to PListener6.
		addSubscrebe(helper.getLink(Constants.ONSHELVE_FLAG,"visableflag", map)
				.compose(RxUtil.<ResponseBody>rxSchedulerHelper())
				.subscribe(new Subscriber<ResponseBody>() {
					@Override
					public void onCompleted() {
					}
					@Override
					public void onError(Throwable e) {
						if (listener!=null) {
							listener.PListenerError();
						}
					}
					@Override
					public void onNext(ResponseBody responseBody) {
						String s = HttpEcurity.RSA_AESdecode(responseBody, "");
						if (listener!=null) {
							listener.PListener6(s);
						}
					}
				}));
	}
	/**
	 * Callbacks map to requests as follows: PListener to getLogin, PListener2 to getSendNote,
	 * PListener3 to getLoginCode, PListener4 to getWxCode, PListener5 to getAction and PListener6
	 * to getOnShelve. The caller cannot tell from PListenerError which of them failed.
	 */
	public interface PresenterListener{
		void PListener(String string);
		void PListener2(String string);
		void PListener3(String string);
		void PListener4(String string);
		void PListener5(String string);
		void PListener6(String string);
		void PListenerError();
	}
	/**
	 * Replaces any earlier listener; passing null mutes every pending callback.
	 */
	public void setListener(PresenterListener listener1){
		listener=listener1;

	}
}
