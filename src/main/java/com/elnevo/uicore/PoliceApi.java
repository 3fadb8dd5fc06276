/*
 * Declares the HTTP endpoints for officers, departments, transfers, app versions, menus and
 * account data as a Retrofit interface. Each method returns an RxJava Observable wrapping a
 * BaseResponse envelope around the typed payload. Relative paths resolve against the Retrofit base
 * URL. Paged lists share one convention: "current" is the page index and "size" is the page
 * length, and results arrive as PageBean. No method depends on another, so the interface sets no
 * call order.
 */
package com.elnevo.uicore;

import com.galbedor.base.http.responseBean.BaseResponse;
import com.galbedor.base.http.responseBean.DeptRB;
import com.galbedor.base.http.responseBean.PageBean;
import com.galbedor.base.http.responseBean.PoliceRB;
import com.galbedor.me.http.responseBean.AccountInfoRB;
import com.galbedor.patrol.http.responseBean.CheckVersionRB;
import com.galbedor.me.http.responseBean.DeptPoliceRB;
import com.galbedor.me.http.responseBean.MenuListRB;
import com.galbedor.me.http.responseBean.PoliceInfoRB;
import com.galbedor.me.http.responseBean.TransferApprovalRB;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PoliceApi {

    @GET("wpc-return-visit/saaspolice/getPoliceInfo")
    Observable<BaseResponse<PoliceInfoRB>> API_GetPoliceInfo();

    @POST("paas/appClient/getNewApp")
    Observable<BaseResponse<CheckVersionRB>> checkVersion(@Query("appCode") String appCode);

    /**
     * Only "size" is sent with no page index, so the server chooses which page comes back; a null
     * targetTenantId is left out of the query by Retrofit.
     */
    @GET("wpc-return-visit/saasdept/notAuthPage")
    Observable<BaseResponse<PageBean<DeptRB>>> getDeptList(@Query("size") int pageSize, @Query("targetTenantId") Long targetTenantId);

    /**
     * Both paging values are required primitives and are always sent.
     */
    @GET("wpc-return-visit/saaspolice/getNotTransferPage")
    Observable<BaseResponse<PageBean<DeptPoliceRB>>> getDeptPoliceList(@Query("current") int pageIndex, @Query("size") int pageSize);

    /**
     * Returns the whole list at once rather than a PageBean, so it takes no paging parameters.
     */
    @GET("wpc-return-visit/saaspolice/getTransferList")
    Observable<BaseResponse<List<DeptPoliceRB>>> getDeptTransferList();

    @GET("wpc-return-visit/policeTransfer/myPage")
    Observable<BaseResponse<PageBean<TransferApprovalRB>>> getMyTransferRecordList(@Query("current") int pageIndex, @Query("size") int pageSize);

    @GET("wpc-return-visit/policeTransfer/page")
    Observable<BaseResponse<PageBean<TransferApprovalRB>>> getPoliceTransferList(@Query("current") int pageIndex, @Query("size") int pageSize);

    @POST("wpc-return-visit/saaspolice/save")
    Observable<BaseResponse<Object>> createPolice(@Body PoliceRB bean);

    @POST("wpc-return-visit/saaspolice/update")
    Observable<BaseResponse<Object>> editPolice(@Body PoliceRB bean);

    /**
     * Although this is a POST, the id travels in the query string and there is no request body.
     */
    @POST("wpc-return-visit/saaspolice/remove")
    Observable<BaseResponse<Object>> removePolice(@Query("id") Long id);

    /**
     * A GET call that changes state; the int is sent as the isDisabled query value.
     */
    @GET("wpc-return-visit/saaspolice/disabled")
    Observable<BaseResponse<Object>> disablePolice(@Query("id") Long id, @Query("isDisabled") int status);

    //修改账号
    @GET("wpc-return-visit/saaspolice/updateLoginAccount")
    Observable<BaseResponse<Object>> updateLoginAccount(@Query("policeId") Long id, @Query("username") String username);

    //重置警员账号密码
    @POST("wpc-return-visit/saaspolice/resetPolicePassword")
    Observable<BaseResponse<Object>> resetPolicePassword(@Query("policeId") Long id);

    /**
     * If tenantId is null, Retrofit leaves it out, so only appCode reaches the server.
     */
    @GET("paas/appClient/getAppInfo")
    Observable<BaseResponse<MenuListRB>> getMenuList(@Query("appCode") String appCode,
                                                     @Query("tenantId") Long tenantId);

    //修改个人账号资料
    @POST("wpc-return-visit/saaspolice/editBySelf")
    Observable<BaseResponse<Object>> editAccountInfo(@Body AccountInfoRB bean);

    /**
     * Returns the same AccountInfoRB type that editAccountInfo sends to editBySelf.
     */
    @GET("wpc-return-visit/saaspolice/myInfo")
    Observable<BaseResponse<AccountInfoRB>> getAccountInfo();

    //转警审核
    @POST("wpc-return-visit/policeTransfer")
    Observable<BaseResponse<Object>> editAccountInfo(@Body TransferApprovalRB bean);

    //同意或拒绝转警
    @GET("wpc-return-visit/policeTransfer/approve")
    Observable<BaseResponse<Object>> transferApproval(@Query("id") Long id,
                                                      @Query("isPass") int isPass,
                                                      @Query("remark") String remark);

    @FormUrlEncoded
    @POST("paas/paasuser/updatePassword")
    Observable<BaseResponse<Void>> editPassword(@Field("oldPassword") String oldPassword,
                                                @Field("password") String password);

}
