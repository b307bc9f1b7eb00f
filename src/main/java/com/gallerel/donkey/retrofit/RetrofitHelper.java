package com.gallerel.donkey.retrofit;

import com.gallerel.donkey.base.Constants;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;
import rx.Observable;

/**
 * The presenters' door to the backend: every request posts the encrypted form fields
 * (obj1/obj2) to base + module + method. The base URL is {@link Constants#baseUrl()}.
 */
public class RetrofitHelper {

    interface LinkService {
        @FormUrlEncoded
        @POST
        Observable<ResponseBody> post(@Url String path, @FieldMap Map<String, String> fields);
    }

    private static Retrofit retrofit;
    private static String retrofitBase;

    static synchronized Retrofit retrofit() {
        String base = Constants.baseUrl();
        if (retrofit == null || !base.equals(retrofitBase)) {
            // RetrofitUrlManager sends requests of a named domain ("download") to its own host
            OkHttpClient client = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder())
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(base)
                    .client(client)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            retrofitBase = base;
        }
        return retrofit;
    }

    /** The service behind BaseModel.apiStores. */
    public static ApiStores apiStores() {
        return retrofit().create(ApiStores.class);
    }

    @Inject
    public RetrofitHelper() {
    }

    public Observable<ResponseBody> getLink(String module, String method, Map<String, String> map) {
        return retrofit().create(LinkService.class).post(module + method, map);
    }

    /** Sends an SMS code: {phone, type}. */
    public Observable<ResponseBody> getSendNote(Map<String, String> map) {
        return getLink(Constants.LOGIN, "sendNote", map);
    }

    /** Password login: {phone, passwd (MD5), apptoken}. */
    public Observable<ResponseBody> getLoginPwd(Map<String, String> map) {
        return getLink(Constants.LOGIN, "userNameLoginIn", map);
    }

    /** SMS-code login: {phone, note}. */
    public Observable<ResponseBody> getLoginCode(Map<String, String> map) {
        return getLink(Constants.LOGIN, "phoneLoginIn", map);
    }
}
