/*
 * Lazily builds one Retrofit instance and one Api proxy and shares them across the whole process.
 * getRetrofit makes an OkHttp client whose first interceptor adds the stored token as the
 * Authorization header, and whose second logs requests and responses. It then points Retrofit at
 * getBaseUrl(), with Gson conversion and RxJava2 Observables. create and getInstance reuse that
 * instance, so every service shares the client, its timeouts and the base URL.
 */
package com.galbedor.base.http;

import android.util.Log;

import com.galbedor.base.BuildConfig;
import com.galbedor.base.http.interceptor.logging.Level;
import com.galbedor.base.http.interceptor.logging.LoggingInterceptor;
import com.galbedor.base.http.responseBean.AddressRB;
import com.galbedor.base.http.responseBean.BaseResponse;
import com.galbedor.base.http.responseBean.DeptRB;
import com.galbedor.base.http.responseBean.PageBean;
import com.galbedor.base.http.responseBean.PoliceRB;
import com.galbedor.base.http.responseBean.TenantDetailRB;
import com.galbedor.base.http.responseBean.UploadFliesRB;
import com.galbedor.base.utils.UserPrefs;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The app's one HTTP client: OkHttp with the token header and the logging interceptor, Retrofit
 * with Gson and RxJava2. Every service interface of the app is created here, on one base URL.
 */
public class ApiClient {

    /** System property that points every base URL of the app at another server. */
    public static final String BASE_URL_PROPERTY = "api.base.url";

    /**
     * volatile makes the double-checked locking below publish a fully built object to other
     * threads.
     */
    private static volatile Retrofit retrofit;
    private static volatile Api api;

    /**
     * The server all calls go to: the system property api.base.url when set, else the build's
     * API_BASE_URL. Other HTTP clients of the app (the intranet kit) take their base from here.
     */
    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        // An empty property counts as unset. Retrofit rejects a base URL that does not end in a
        // slash, so the property value needs one too.
        return url == null || url.isEmpty() ? BuildConfig.API_BASE_URL : url;
    }

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            synchronized (ApiClient.class) {
                // Checking again inside the lock means that two threads which both saw null still
                // build only one instance.
                if (retrofit == null) {
                    // Interceptors run in the order they are added, so the logger sees the request
                    // with the Authorization header already set. Connecting, reading and writing
                    // each time out after 20 seconds.
                    OkHttpClient client = new OkHttpClient.Builder()
                            .addInterceptor(chain -> {
                                // the token is read on every call, so a new login takes effect at once
                                String token = UserPrefs.getInstance().getToken();
                                Request request = chain.request();
                                // With a null or empty token, the request goes out without the
                                // header.
                                if (token != null && !token.isEmpty()) {
                                    // header() replaces any Authorization value the request
                                    // already had. The token is sent as stored, with nothing added
                                    // in front of it.
                                    request = request.newBuilder().header("Authorization", token).build();
                                }
                                return chain.proceed(request);
                            })
                            .addInterceptor(new LoggingInterceptor.Builder()
                                    .loggable(BuildConfig.DEBUG)
                                    .setLevel(Level.BASIC)
                                    .log(Log.INFO)
                                    .request("Request")
                                    .response("Response")
                                    .build())
                            .connectTimeout(20, TimeUnit.SECONDS)
                            .readTimeout(20, TimeUnit.SECONDS)
                            .writeTimeout(20, TimeUnit.SECONDS)
                            .build();
                    // The base URL is read once, here, so changing the property afterwards does
                    // not affect calls made through this instance.
                    retrofit = new Retrofit.Builder()
                            .client(client)
                            .baseUrl(getBaseUrl())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                }
            }
        }
        return retrofit;
    }

    public static <T> T create(Class<T> service) {
        // Every call builds a new proxy; getInstance keeps the one for Api.
        return getRetrofit().create(service);
    }

    public static Api getInstance() {
        if (api == null) {
            synchronized (ApiClient.class) {
                if (api == null) {
                    api = create(Api.class);
                }
            }
        }
        return api;
    }

    /**
     * Calls of the shared widgets (uploads, region pickers) and of the department screens.
     */
    public interface Api {

        /**
         * Multipart uploads: several parts in one request, or a single part. The answer describes
         * the stored files.
         */
        @Multipart
        @POST("paas/file/uploadFiles")
        Observable<BaseResponse<List<UploadFliesRB>>> API_UploadMultipleFile(@Part List<MultipartBody.Part> files);

        @Multipart
        @POST("paas/file/upload")
        Observable<BaseResponse<UploadFliesRB>> API_UploadSingleFile(@Part MultipartBody.Part file);

        /**
         * Region lists from province down to village. Every level below province takes the code of
         * the chosen parent region, and size is sent as given.
         */
        @GET("paas/region/province")
        Observable<BaseResponse<AddressRB>> API_getProvinceList(@Query("size") int size);

        @GET("paas/region/city")
        Observable<BaseResponse<AddressRB>> API_getCityList(@Query("size") int size, @Query("parentCode") String parentCode);

        @GET("paas/region/county")
        Observable<BaseResponse<AddressRB>> API_getCountyList(@Query("size") int size, @Query("parentCode") String parentCode);

        @GET("paas/region/town")
        Observable<BaseResponse<AddressRB>> API_getTownList(@Query("size") int size, @Query("parentCode") String parentCode);

        @GET("paas/region/village")
        Observable<BaseResponse<AddressRB>> API_getVillageList(@Query("size") int size, @Query("parentCode") String parentCode);

        /**
         * Paged lookups in which current is the page number. Retrofit leaves any query whose value
         * is null out of the URL, so a null deptName, parentId, keyword, deptId, isDisabled or id
         * is simply not sent.
         */
        @GET("wpc-return-visit/saasdept/page")
        Observable<BaseResponse<PageBean<DeptRB>>> getDeptList(@Query("current") int current,
                                                               @Query("size") int size,
                                                               @Query("deptName") String deptName,
                                                               @Query("parentId") Long parentId);

        @GET("wpc-return-visit/saaspolice/detail")
        Observable<BaseResponse<PoliceRB>> getPoliceDetail(@Query("id") Long id);

        @GET("wpc-return-visit/saaspolice/page")
        Observable<BaseResponse<PageBean<PoliceRB>>> getPoliceList(@Query("current") int current,
                                                                   @Query("size") int size,
                                                                   @Query("keyword") String keyword,
                                                                   @Query("deptId") Long deptId,
                                                                   @Query("isDisabled") Integer isDisabled);

        /**
         * Takes no parameters; the request carries only the headers the client adds.
         */
        @GET("paas/tenant/siblingList")
        Observable<BaseResponse<List<TenantDetailRB>>> getSiblingTenantList();
    }
}
