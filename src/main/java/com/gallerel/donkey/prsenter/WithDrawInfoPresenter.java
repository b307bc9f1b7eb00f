/*
 * Sends a bank code and a password to the "updateMoneyPWD" method of the Constants.CERTIFICATION
 * module and reports the decoded reply. link builds the parameter map, runs it through
 * ParameterProcessing.encryptionParameter and hands it to Linknet. Linknet accepts any module and
 * method name, sends every success to PListener and sends every failure, as its message text, to
 * PListenerError.
 */
package com.gallerel.donkey.prsenter;

import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.base.RxPresenter;
import com.gallerel.donkey.retrofit.HttpEcurity;
import com.gallerel.donkey.retrofit.ParameterProcessing;
import com.gallerel.donkey.utils.MD5Utils;
import com.gallerel.donkey.utils.RxUtil;
import com.gallerel.donkey.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import rx.Subscriber;

public class WithDrawInfoPresenter extends RxPresenter {
	@Inject
	public WithDrawInfoPresenter() {
	}

	public PresenterListener listener;
	public void link(String cardNo,String password) {
		Map<String, String> par = new HashMap<String, String>();
		// The token read through SPUtils under Constants.APPTOKEN is concatenated with an empty
		// string, so the map always holds a String even when the stored value is of another type.
		par.put("apptoken", ""+SPUtils.get(App.context, Constants.APPTOKEN,""));
		par.put("bank_code",cardNo+"");
		// Only the MD5Utils.md5 result of the password goes into the map; the plain password is
		// not added.
		par.put("passwd", MD5Utils.md5(password)+"");
		Linknet(Constants.CERTIFICATION,"updateMoneyPWD",ParameterProcessing.encryptionParameter(par));
	}
	public void Linknet(String module,String method,Map<String,String> map){
		addSubscrebe(helper.getLink(module,method,map)
				.compose(RxUtil.<ResponseBody>rxSchedulerHelper())
				.subscribe(new Subscriber<ResponseBody>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						if (listener!=null)
							listener.PListenerError(e.toString());
					}

					@Override
					public void onNext(ResponseBody responseBody) {
						// The body is decoded only when a listener is set, so with none the reply
						// is never turned into a string.
						if (listener!=null) {
							String s = HttpEcurity.RSA_AESdecode(responseBody, "");
							listener.PListener(s);
						}
					}
				}));
	}
	public interface PresenterListener{
		void PListener(String string);
		void PListenerError(String error);
	}
	public void setListener(PresenterListener listener1){
		listener=listener1;
	}

}
