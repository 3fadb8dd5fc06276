/*
 * Declares the visit module's HTTP calls as Retrofit methods on one shared service. Each method is
 * either a GET with query parameters or a POST whose argument object becomes the request body.
 * Every call returns an Observable of BaseResponse wrapping typed data, a list or a PageBean page.
 * Paths are relative and resolve against the base URL that ApiClient configures. Boxed parameters
 * passed as null are dropped from the query string, while primitives are always sent.
 */
package com.elnevo.uicore;

import com.galbedor.base.http.ApiClient;
import com.galbedor.base.http.responseBean.BaseResponse;
import com.galbedor.base.http.responseBean.PageBean;
import com.galbedor.base.http.responseBean.PoliceRB;
import com.galbedor.visit.http.argsBean.CheckQualityAB;
import com.galbedor.visit.http.argsBean.CreateVisitRecordAB;
import com.galbedor.visit.http.argsBean.PublishTaskAB;
import com.galbedor.visit.http.responseBean.AddressRB;
import com.galbedor.visit.http.responseBean.DynamicListRB;
import com.galbedor.visit.http.responseBean.FloorRB;
import com.galbedor.visit.http.responseBean.MyTaskRB;
import com.galbedor.visit.http.responseBean.QualityListRB;
import com.galbedor.visit.http.responseBean.StatisticsCollectionRB;
import com.galbedor.visit.http.responseBean.StatisticsRB;
import com.galbedor.visit.http.responseBean.TargetCategoryRB;
import com.galbedor.visit.http.responseBean.TargetIntroRB;
import com.galbedor.visit.http.responseBean.TaskListRB;
import com.galbedor.visit.http.responseBean.TaskPublishAreaRB;
import com.galbedor.visit.http.responseBean.TaskPublishAreaTargetRB;
import com.galbedor.visit.http.responseBean.TaskPublishBatchRB;
import com.galbedor.visit.http.responseBean.TaskPublishDeptRB;
import com.galbedor.visit.http.responseBean.TaskPublishTargetRB;
import com.galbedor.visit.http.responseBean.UnvisitedPersonListRB;
import com.galbedor.visit.http.responseBean.VisitConfigRB;
import com.galbedor.visit.http.responseBean.VisitOpinionLabelRB;
import com.galbedor.visit.http.responseBean.VisitRecordListRB;
import com.galbedor.visit.http.responseBean.VisitTargetRB;
import com.galbedor.visit.http.responseBean.VisitTaskDetailChildListRB;
import com.galbedor.visit.http.responseBean.VisitTaskDetailRB;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit service for the visit module: statistics, tasks, records, targets, quality checks,
 * task publishing and the house-number picker.
 */
public interface ApiService {

    /**
     * Returns Holder.INSTANCE. The first call triggers Holder's class initialization, which the
     * JVM runs exactly once, so the proxy is built lazily and shared without explicit locking.
     */
    static ApiService getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The three statistics calls take the same five parameters and differ only in path and result:
     * personal returns one StatisticsRB, while dept and county return a StatisticsCollectionRB.
     * type is always sent. A null tenantId, beginDate or endDate is left out, and dates go out
     * exactly as the caller formatted them.
     */
    @GET("wpc-return-visit/visitstatistics/personal")
    Observable<BaseResponse<StatisticsRB>> getPersonalStatistics(@Query("appId") String appId,
                                                                 @Query("type") int type,
                                                                 @Query("tenantId") Long tenantId,
                                                                 @Query("beginDate") String beginDate,
                                                                 @Query("endDate") String endDate);

    @GET("wpc-return-visit/visitstatistics/dept")
    Observable<BaseResponse<StatisticsCollectionRB>> getDeptStatistics(@Query("appId") String appId,
                                                                       @Query("type") int type,
                                                                       @Query("tenantId") Long tenantId,
                                                                       @Query("beginDate") String beginDate,
                                                                       @Query("endDate") String endDate);

    @GET("wpc-return-visit/visitstatistics/county")
    Observable<BaseResponse<StatisticsCollectionRB>> getCountyStatistics(@Query("appId") String appId,
                                                                         @Query("type") int type,
                                                                         @Query("tenantId") Long tenantId,
                                                                         @Query("beginDate") String beginDate,
                                                                         @Query("endDate") String endDate);

    /**
     * current and size pick the page of the PageBean. They, type and state are primitives and are
     * therefore always sent; baseAppId goes beside appId.
     */
    @GET("wpc-return-visit/visittask/myPage")
    Observable<BaseResponse<PageBean<MyTaskRB>>> getMyTaskList(@Query("appId") String appId,
                                                               @Query("baseAppId") String baseAppId,
                                                               @Query("current") int current,
                                                               @Query("size") int size,
                                                               @Query("type") int type,
                                                               @Query("state") int state);

    /**
     * A null keyword is omitted from the query.
     */
    @GET("wpc-return-visit/visitrecord/dynamic")
    Observable<BaseResponse<PageBean<DynamicListRB>>> getVisitDynamicList(@Query("appId") String appId,
                                                                          @Query("baseAppId") String baseAppId,
                                                                          @Query("current") int current,
                                                                          @Query("size") int size,
                                                                          @Query("keyword") String keyword);

    /**
     * Takes no appId. type is always sent, and a null deptId is omitted.
     */
    @GET("wpc-return-visit/visitconfig/global")
    Observable<BaseResponse<VisitConfigRB>> getVisitGlobalConfig(@Query("type") int type, @Query("deptId") Long deptId);

    /**
     * isDisabled is an int, so it is sent on every call, 0 included; it cannot be left out.
     */
    @GET("wpc-return-visit/visitlabel/page")
    Observable<BaseResponse<PageBean<VisitOpinionLabelRB>>> getVisitOpinionLabelList(@Query("appId") String appId,
                                                                                     @Query("baseAppId") String baseAppId,
                                                                                     @Query("current") int current,
                                                                                     @Query("size") int size,
                                                                                     @Query("isDisabled") int isDisabled,
                                                                                     @Query("type") int type);

    /**
     * Returns the whole category tree as one list, with no paging.
     */
    @GET("wpc-return-visit/visittargetcategory/tree")
    Observable<BaseResponse<List<TargetCategoryRB>>> getVisitTargetCategoryTree(@Query("appId") String appId);

    /**
     * Fetches one record by id, typed as VisitRecord. A null id sends no id parameter.
     */
    @GET("wpc-return-visit/visitrecord/detail")
    Observable<BaseResponse<VisitRecord>> getMyVisitRecordDetail(@Query("id") Long id);

    /**
     * The result's data is typed Object, so callers can rely only on the envelope's status.
     */
    @POST("wpc-return-visit/visitrecord/save")
    Observable<BaseResponse<Object>> createVisitRecord(@Body CreateVisitRecordAB bean);

    /**
     * Sends the record id as a query parameter and the new contents as the body, reusing the
     * create body type.
     */
    @POST("wpc-return-visit/visitrecord/update")
    Observable<BaseResponse<Object>> updateVisitRecord(@Query("id") Long id, @Body CreateVisitRecordAB bean);

    /**
     * recordStatus is boxed, so null omits that filter parameter; type, current and size are
     * always sent.
     */
    @GET("wpc-return-visit/visitrecord/myPage")
    Observable<BaseResponse<PageBean<VisitRecordListRB>>> getMyVisitRecordList(@Query("appId") String appId,
                                                                               @Query("current") int current,
                                                                               @Query("size") int size,
                                                                               @Query("type") int type,
                                                                               @Query("beginDate") String beginDate,
                                                                               @Query("endDate") String endDate,
                                                                               @Query("recordStatus") Integer recordStatus);

    /**
     * Uses the same paging and date pair as the record list, plus two optional filters: a null
     * targetStatus or keyword is left out of the query.
     */
    @GET("wpc-return-visit/visittarget/myPage")
    Observable<BaseResponse<PageBean<VisitTargetRB>>> getMyVisitTargetList(@Query("appId") String appId,
                                                                           @Query("type") int type,
                                                                           @Query("current") int current,
                                                                           @Query("size") int size,
                                                                           @Query("beginDate") String beginDate,
                                                                           @Query("endDate") String endDate,
                                                                           @Query("targetStatus") Integer targetStatus,
                                                                           @Query("keyword") String keyword);

    /**
     * onlyUnchecked is a primitive boolean and is always sent as true or false. qualityStatus and
     * visitStatus are dropped when null. Here type sits between the filters and the page
     * arguments.
     */
    @GET("wpc-return-visit/visitquality/page")
    Observable<BaseResponse<PageBean<QualityListRB>>> getVisitQualityList(@Query("appId") String appId,
                                                                          @Query("qualityStatus") Integer qualityStatus,
                                                                          @Query("type") int type,
                                                                          @Query("current") int current,
                                                                          @Query("size") int size,
                                                                          @Query("onlyUnchecked") boolean onlyUnchecked,
                                                                          @Query("beginDate") String beginDate,
                                                                          @Query("endDate") String endDate,
                                                                          @Query("visitStatus") Integer visitStatus);

    @POST("wpc-return-visit/visitquality/check")
    Observable<BaseResponse<Object>> checkQuality(@Body CheckQualityAB bean);

    /**
     * scope and type are always sent; a null status omits that parameter.
     */
    @GET("wpc-return-visit/visittask/page")
    Observable<BaseResponse<PageBean<TaskListRB>>> getTaskList(@Query("appId") String appId,
                                                               @Query("baseAppId") String baseAppId,
                                                               @Query("type") int type,
                                                               @Query("scope") int scope,
                                                               @Query("current") int current,
                                                               @Query("size") int size,
                                                               @Query("status") Integer status);

    /**
     * Both ids are primitive longs and are always present. There is no appId.
     */
    @GET("wpc-return-visit/visittask/detail")
    Observable<BaseResponse<VisitTaskDetailRB>> getVisitTaskDetail(@Query("projectId") long projectId,
                                                                   @Query("taskId") long taskId);

    /**
     * Takes a size but no page number. A null taskId or targetId is omitted.
     */
    @GET("wpc-return-visit/visittask/detailList")
    Observable<BaseResponse<PageBean<VisitTaskDetailChildListRB>>> getTaskDetailRecordList(@Query("appId") String appId,
                                                                                           @Query("taskId") Long taskId,
                                                                                           @Query("targetId") Long targetId,
                                                                                           @Query("listType") int listType,
                                                                                           @Query("size") int size);

    /**
     * Paged by current and size. taskId is a required primitive, and a null keyword is omitted.
     * The result is one UnvisitedPersonListRB, not a PageBean.
     */
    @GET("wpc-return-visit/visittask/unvisitedPerson")
    Observable<BaseResponse<UnvisitedPersonListRB>> getTaskUnvisitedPersonList(@Query("taskId") long taskId,
                                                                               @Query("keyword") String keyword,
                                                                               @Query("current") int current,
                                                                               @Query("size") int size);

    /**
     * idCard, phone and name are each optional; any that are null are dropped, so a search can use
     * any subset of them alongside appId.
     */
    @GET("wpc-return-visit/visittarget/search")
    Observable<BaseResponse<List<TargetIntroRB>>> searchTargetInfoOrRecord(@Query("appId") String appId,
                                                                           @Query("idCard") String idCard,
                                                                           @Query("phone") String phone,
                                                                           @Query("name") String name);

    @POST("wpc-return-visit/visittask/publish")
    Observable<BaseResponse<Object>> publishVisitTask(@Body PublishTaskAB bean);

    /**
     * The area and department lists take no parameters. A null villageId in the area-target call
     * is omitted.
     */
    @GET("wpc-return-visit/visittask/publish/areaList")
    Observable<BaseResponse<List<TaskPublishAreaRB>>> getTaskPublishAreaList();

    @GET("wpc-return-visit/visittask/publish/areaTargetList")
    Observable<BaseResponse<List<TaskPublishAreaTargetRB>>> getTaskPublishAreaTargetList(@Query("villageId") Long villageId);

    /**
     * The batch page takes only appId and size. A batch's targets are then fetched by batchId,
     * which is omitted if null.
     */
    @GET("wpc-return-visit/visittask/publish/batchPage")
    Observable<BaseResponse<PageBean<TaskPublishBatchRB>>> getTaskPublishBatchList(@Query("appId") String appId,
                                                                                  @Query("size") int size);

    @GET("wpc-return-visit/visittask/publish/batchTargetList")
    Observable<BaseResponse<List<TaskPublishTargetRB>>> getTaskPublishBatchTargetList(@Query("batchId") Long batchId);

    @GET("wpc-return-visit/visittask/publish/deptList")
    Observable<BaseResponse<List<TaskPublishDeptRB>>> getTaskPublishDeptList();

    /**
     * Paged officer list; name and phone are optional filters dropped when null. The result reuses
     * the shared PoliceRB bean.
     */
    @GET("wpc-return-visit/visittask/publish/policePage")
    Observable<BaseResponse<PageBean<PoliceRB>>> getTaskPublishPoliceList(@Query("current") int current,
                                                                         @Query("size") int size,
                                                                         @Query("name") String name,
                                                                         @Query("phone") String phone);

    /**
     * Communities take only a size. Buildings, units and floors take a regionCode, and houses are
     * picked by unitCode plus floorName instead. Community, building and unit answers arrive as
     * one AddressRB; floor and house answers arrive as lists of FloorRB.
     */
    @GET("wpc-return-visit/house/community")
    Observable<BaseResponse<AddressRB>> getAllCommunityList(@Query("size") int size);

    @GET("wpc-return-visit/house/building")
    Observable<BaseResponse<AddressRB>> getAllBuildingList(@Query("size") int size, @Query("regionCode") String regionCode);

    @GET("wpc-return-visit/house/unit")
    Observable<BaseResponse<AddressRB>> getAllUnitList(@Query("size") int size, @Query("regionCode") String regionCode);

    @GET("wpc-return-visit/house/floor")
    Observable<BaseResponse<List<FloorRB>>> getAllFloorList(@Query("size") int size, @Query("regionCode") String regionCode);

    @GET("wpc-return-visit/house/house")
    Observable<BaseResponse<List<FloorRB>>> getAllHousesList(@Query("size") int size,
                                                             @Query("unitCode") String unitCode,
                                                             @Query("floorName") String floorName);

    /**
     * A class nested in an interface is implicitly public and static. INSTANCE is built by
     * ApiClient.create when Holder is first touched, which is the first getInstance call.
     */
    class Holder {
        static final ApiService INSTANCE = ApiClient.create(ApiService.class);
    }
}
