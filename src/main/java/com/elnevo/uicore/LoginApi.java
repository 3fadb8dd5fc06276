/*
 * Retrofit interface for the login endpoints; every call returns an Observable of BaseResponse,
 * which sends nothing until subscribed. The single instance is built by ApiClient.create the first
 * time getInstance touches Holder.
 */
package com.elnevo.uicore;

import com.galbedor.base.http.ApiClient;
import com.galbedor.base.http.argsBean.EditPasswordAB;
import com.galbedor.base.http.responseBean.BaseResponse;
import com.galbedor.base.http.responseBean.PageBean;
import com.galbedor.login.http.responseBean.CaptchaRB;
import com.galbedor.login.http.responseBean.LoginRB;
import com.galbedor.login.room.TenantEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit service for sign-in: password login (with the SMS code when the account asks for
 * one), session check, tenants, image captcha, SMS code and password reset.
 */
public interface LoginApi {

    static LoginApi getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Sent as a form-encoded body; Retrofit leaves out any field whose value is null.
     */
    @FormUrlEncoded
    @POST("paas/auth/login")
    Observable<BaseResponse<LoginRB>> login(@Field("username") String username,
                                            @Field("password") String password,
                                            @Field("grantType") String grantType,
                                            @Field("smsCode") String smsCode);

    /** Checks the token sent in the Authorization header. */
    @GET("paas/auth/verifyAuthorization")
    Observable<BaseResponse<Void>> verifyAuthorization();

    /**
     * size goes in the query string and sets how many tenants come back in one page.
     */
    @GET("paas/tenant/page")
    Observable<BaseResponse<PageBean<TenantEntity>>> getTenantList(@Query("size") int size);

    @GET("paas/auth/captcha")
    Observable<BaseResponse<CaptchaRB>> getCaptcha();

    /** The headers carry the captcha's key and answer (Captcha-Key, Captcha-Code). */
    @POST("paas/auth/smsCode")
    Observable<BaseResponse<Void>> getMessageCode(@Query("mobile") String mobile,
                                                  @HeaderMap Map<String, String> headers);

    /**
     * The bean becomes the request body through the converter that ApiClient sets up.
     */
    @POST("paas/auth/resetPassword")
    Observable<BaseResponse<Void>> resetPassword(@Body EditPasswordAB bean);

    /**
     * Class initialization creates the instance only once, on the first getInstance.
     */
    class Holder {
        static final LoginApi INSTANCE = ApiClient.create(LoginApi.class);
    }
}
