/*
 * Fetches a details list through the "goldjnlsaction" method of the Constants.VENOSADETAIL module
 * and passes the decoded text to the registered listener's PListener. The decode key comes from
 * shared preferences under Constants.AES_KEY_RANDOM and is read when the reply arrives. On failure
 * PListenerError receives e.toString(). Without a listener, both outcomes are discarded.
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

public class VenosaDetailsListPresenter extends RxPresenter {
	@Inject
	public VenosaDetailsListPresenter() {
	}

	public PresenterListener listener;
	public void getVenosaList(Map<String,String> params){
		// The caller-supplied params go to getLink unchanged; the scheduler transformer is applied
		// before subscribing, and addSubscrebe takes the subscription.
		addSubscrebe(helper.getLink(Constants.VENOSADETAIL,"goldjnlsaction",params)
				.compose(RxUtil.<ResponseBody>rxSchedulerHelper())
				.subscribe(new Subscriber<ResponseBody>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						if (listener != null)
							listener.PListenerError(e.toString());
					}

					@Override
					public void onNext(ResponseBody responseBody) {
						String s = HttpEcurity.RSA_AESdecode(responseBody,SharedPreferenceUtil.getSharedStringData(App.context,Constants.AES_KEY_RANDOM));
						if (listener != null)
							listener.PListener(s);
					}
				}));
	}
	public interface PresenterListener{
		void PListener(String string);
		void PListener2(String string);
		void PListener3(String string);
		void PListenerError(String string);
	}
	public void setListener(VenosaDetailsListPresenter.PresenterListener listener1){
		listener=listener1;

	}
}
