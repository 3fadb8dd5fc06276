/*
 * Builds one shared Retrofit service for the gateway endpoints and hands it out lazily. getApi
 * creates it on first use through createApi. createApi wires an OkHttp client whose interceptors
 * set auth headers, log and retry. Retrofit then turns the Api interface into calls that emit
 * BaseResponse results as RxJava Observables.
 */
package app.intranet.http;

import androidx.annotation.Nullable;

import com.elnevo.intranetsdk.BaseResponse;
import com.elnevo.intranetsdk.GalbeDorIntranetSDK;
import com.elnevo.intranetsdk.XinHuoLoginRB;
import com.elnevo.intranetsdk.XinHuoVertifyRB;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ApiClient {

    /**
     * Cached service; it stays null until the first getApi call builds it.
     */
    public static Api apiInstance;

    public static Api createApi() {
        // Application interceptors run in the order they are added, so the log and retry
        // interceptors see the headers AuthHeaderInterceptor has already set. A connection attempt
        // gets only one second before it fails.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new AuthHeaderInterceptor())
                .addInterceptor(GalbeDorIntranetSDK.getInstance().getNetworkLogInterceptor())
                .addInterceptor(GalbeDorIntranetSDK.getInstance().getAutoRetryInterceptor())
                .connectTimeout(1, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();

        // The endpoint paths below are relative and resolve against the gateway address the SDK
        // supplies.
        return new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(GalbeDorIntranetSDK.getInstance().getXingHuoGateway())
                .build()
                .create(Api.class);
    }

    public static Api getApi() {
        if (apiInstance == null) {
            // The second null check inside the lock stops two first callers racing here from each
            // building a client.
            synchronized (ApiClient.class) {
                if (apiInstance == null) {
                    apiInstance = createApi();
                }
            }
        }
        return apiInstance;
    }

    public interface Api {
        /**
         * AuthHeaderInterceptor keeps this requestType value instead of applying its default of
         * app.
         */
        @POST("xinghuo-apaas-sso/sso/oauth2/getTokenByIdcard")
        @Headers("requestType:zuul")
        Observable<BaseResponse<String>> getTokenByIdcard(@Query("idcard") String idcard);

        @POST("xinghuo-apaas-sso/sso/oauth2/verifyToken")
        Observable<BaseResponse<XinHuoVertifyRB>> verifyToken(@Query("token") @Nullable String token,
                                                              @Header("xinghuoToken") String xinghuoToken);

        @POST("xinghuo-apaas-sso/sso/v1/user/login")
        Observable<BaseResponse<XinHuoLoginRB>> login(@Query("userInfo") String userInfo);

    }

}
