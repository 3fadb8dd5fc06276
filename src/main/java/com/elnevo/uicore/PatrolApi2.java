/*
 * Declares the HTTP endpoints of the patrol service as a Retrofit interface. Each method returns
 * an RxJava Observable of BaseResponse, so a request only runs once the caller subscribes. The
 * endpoints cover patrol configuration, route lists and details, starting and finishing patrols,
 * clock-ins, track uploads, patrol events, patrol tasks and their records, duty check-ins, inquiry
 * logs and the homepage menu. The paged queries take a current page number and a page size, and
 * they return a PageBean wrapped in the BaseResponse. Request bodies are serialized by whatever
 * converter the Retrofit instance is built with.
 */
package com.elnevo.uicore;

import com.galbedor.base.http.responseBean.BaseResponse;
import com.galbedor.base.http.responseBean.PageBean;
import com.galbedor.patrol.http.argsBean.DutyClockInAB;
import com.galbedor.patrol.http.argsBean.FinishPatrolAB;
import com.galbedor.patrol.http.argsBean.SpecialClockInAB;
import com.galbedor.patrol.http.argsBean.StartPatrolAB;
import com.galbedor.patrol.http.argsBean.TrackListAB;
import com.galbedor.patrol.http.responseBean.AllPatrolExecutorRB;
import com.galbedor.patrol.http.responseBean.CheckRecordRB;
import com.galbedor.patrol.http.responseBean.ClockInLogListBean;
import com.galbedor.patrol.http.responseBean.DutyRB;
import com.galbedor.patrol.http.responseBean.EventCategoryRB;
import com.galbedor.patrol.http.responseBean.EventListBean;
import com.galbedor.patrol.http.responseBean.HomepageMenuInfoRB;
import com.galbedor.patrol.http.responseBean.PatrolConfigRB;
import com.galbedor.patrol.http.responseBean.PatrolTaskDetailRB;
import com.galbedor.patrol.http.responseBean.PatrolTaskDetailRecordListRB;
import com.galbedor.patrol.http.responseBean.PatrolTypeListRB;
import com.galbedor.patrol.http.responseBean.QuestionSearchListBean;
import com.galbedor.patrol.http.responseBean.RouteBean;
import com.galbedor.patrol.http.responseBean.RouteTagListBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PatrolApi2 {
    //巡更配置信息
    @GET("wpc-return-visit/patrolconfig/getByAppId")
    Observable<BaseResponse<PatrolConfigRB>> getPatrolConfig(@Query("appId") String appId);

    //巡检路线管理列表
    @GET("wpc-return-visit/patrolroute/page")
    Observable<BaseResponse<PageBean<RouteBean>>> getRouteList(
            @Query("appId") String appId,
            @Query("isDisable") Integer isDisable,
            @Query("current") int current,
            @Query("size") int size);

    //开始巡更
    @POST("wpc-return-visit/patrollog/start")
    Observable<BaseResponse<PatrolTaskDetailRecordListRB>> startPatrol(@Body StartPatrolAB bean);

    //结束巡更
    @POST("wpc-return-visit/patrollog/end")
    Observable<BaseResponse<Void>> finishPatrol(@Body FinishPatrolAB bean);

    //校验巡更记录是否有效
    @GET("wpc-return-visit/patrollog/checkValid/{id}")
    Observable<BaseResponse<CheckRecordRB>> checkRecordValid(@Path("id") Long recordId);

    //查询当前用户是否存在未完成的巡更记录
    @GET("wpc-return-visit/patrollog/undone/{executorType}")
    Observable<BaseResponse<PatrolTaskDetailRecordListRB>> checkUnfinishedPatrol(
            @Path("executorType") int executorType);

    //获取巡更人树形结构
    @GET("wpc-return-visit/patrolmember/tree/{executorType}")
    Observable<BaseResponse<List<AllPatrolExecutorRB>>> getAllPatrolExecutor(
            @Path("executorType") int executorType,
            @Query("appId") String appId,
            @Query("taskId") Long taskId,
            @Query("condition") String condition);

    //全局巡更标签列表
    @GET("wpc-return-visit/patrolroutetag/list")
    Observable<BaseResponse<List<RouteTagListBean>>> getGlobalClockInTag(
            @Query("appId") String appId,
            @Query("justPatrolArea") boolean justPatrolArea);

    //提交巡更任务打卡日志
    @POST("wpc-return-visit/patrolclockinlog")
    Observable<BaseResponse<Void>> submitClockIn(@Body ClockInLogListBean bean);

    //提交巡更任务特殊打卡日志
    @POST("wpc-return-visit/patrolRouteTagEnableLog")
    Observable<BaseResponse<Void>> submitSpecialClockIn(@Body SpecialClockInAB bean);

    //提交轨迹
    @POST("wpc-return-visit/patroltrack")
    Observable<BaseResponse<Void>> submitTrack(@Body TrackListAB bean);

    //补传轨迹
    @POST("wpc-return-visit/patroltrack/localCacheUpload")
    Observable<BaseResponse<Void>> repairTrack(@Body TrackListAB bean);

    //巡检事件分类列表
    @GET("wpc-return-visit/saaseventdefine/treeList")
    Observable<BaseResponse<List<EventCategoryRB>>> getEventCategoryList(@Query("appId") String appId);

    //巡检事件提交
    @POST("wpc-return-visit/saasevent/{path}")
    Observable<BaseResponse<Long>> submitPatrolEvent(@Path("path") String instanceMode, @Body EventListBean bean);

    //查看巡检事件详情
    @GET("wpc-return-visit/saasevent/detail")
    Observable<BaseResponse<EventListBean>> getPatrolEventDetail(@Query("id") Long eventId);

    //删除巡检事件
    @POST("wpc-return-visit/saasevent/remove")
    Observable<BaseResponse<Void>> deletePatrolEvent(@Query("ids") Long ids);

    //巡更路线详情
    @GET("wpc-return-visit/patrolroute/getDetailById")
    Observable<BaseResponse<RouteBean>> getRouteDetail(@Query("routeId") Long routeId);

    //巡更类型列表
    @GET("wpc-return-visit/spcequip/page")
    Observable<BaseResponse<PageBean<PatrolTypeListRB>>> getPatrolTypeList(
            @Query("equipType") int equipType,
            @Query("tenantId") Long tenantId,
            @Query("current") int current,
            @Query("size") int size);

    //巡更任务列表
    @GET("wpc-return-visit/patroltask/page/applets")
    Observable<BaseResponse<PageBean<PatrolTaskDetailRB>>> getPatrolTaskList(
            @Query("appId") String appId,
            @Query("baseAppId") String baseAppId,
            @Query("current") int current,
            @Query("size") int size);

    //巡更任务详情
    @GET("wpc-return-visit/patroltask/{id}")
    Observable<BaseResponse<PatrolTaskDetailRB>> getPatrolTaskDetail(
            @Path("id") Long id,
            @Query("appId") String appId,
            @Query("baseAppId") String baseAppId);

    //巡更任务详情记录列表
    @GET("wpc-return-visit/patrollog/page/task")
    Observable<BaseResponse<PageBean<PatrolTaskDetailRecordListRB>>> getPatrolTaskDetailRecordList(
            @Query("taskId") Long taskId,
            @Query("appId") String appId,
            @Query("baseAppId") String baseAppId,
            @Query("current") int current,
            @Query("size") int size);

    //巡值打卡
    @POST("wpc-return-visit/spcDutyCheckInLog")
    Observable<BaseResponse<Object>> dutyClockIn(@Body DutyClockInAB bean);

    //我的今日巡值安排
    @GET("wpc-return-visit/spcDutyMember/my/today/duty/arrange")
    Observable<BaseResponse<DutyRB>> getDutyToday();

    //问询
    @POST("wpc-return-visit/patrolinquirylog")
    Observable<BaseResponse<Long>> submitQuestionSearch(@Body QuestionSearchListBean bean);

    //编辑问询
    @PUT("wpc-return-visit/patrolinquirylog")
    Observable<BaseResponse<Long>> editQuestionSearch(@Body QuestionSearchListBean bean);

    //查询问询详情
    @GET("wpc-return-visit/patrolinquirylog/{id}")
    Observable<BaseResponse<QuestionSearchListBean>> getQuestionSearchDetail(@Path("id") Long id);

    // 获取首页菜单list
    @POST("paas/appClient/getMyApp")
    Observable<BaseResponse<List<HomepageMenuInfoRB>>> getHomepageMenuList(@Query("tenantId") Long tenantId);

    // 获取具体应用信息
    @GET("paas/appClient/getAppInfo")
    Observable<BaseResponse<HomepageMenuInfoRB>> getHomepageMenuInfo(@Query("tenantId") Long tenantId, @Query("appCode") String appCode);

    //删除问询
    @DELETE("wpc-return-visit/patrolinquirylog/{ids}")
    Observable<BaseResponse<Void>> deleteQuestionSearch(@Path("ids") Long ids);

    //巡检记录列表
    @GET("wpc-return-visit/patrollog/page/mine")
    Observable<BaseResponse<PageBean<PatrolTaskDetailRecordListRB>>> getPatrolRecordList(
            @Query("appId") String appId,
            @Query("taskId") Long taskId,
            @Query("routeId") Long routeId,
            @Query("dataStartTime") String dataStartTime,
            @Query("dataEndTime") String dataEndTime,
            @Query("current") int current,
            @Query("size") int size);

    //巡检记录详情
    @GET("wpc-return-visit/patrollog/detail")
    Observable<BaseResponse<PatrolTaskDetailRecordListRB>> getPatrolRecordDetail(@Query("id") Long id);

    //删除巡检记录
    @DELETE("wpc-return-visit/patrollog/remove/{ids}")
    Observable<BaseResponse<Void>> deletePatrolRecord(@Path("ids") Long ids);

    //修改路线
    @PUT("wpc-return-visit/patrolroute")
    Observable<BaseResponse<Void>> editRoute(@Body RouteBean bean);

}
