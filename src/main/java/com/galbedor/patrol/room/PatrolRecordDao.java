package com.galbedor.patrol.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.elnevo.uicore.LocalTrackPoint;
import com.elnevo.uicore.PatrolRecord;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

/**
 * @Description: 巡检记录dao
 */
@Dao
interface PatrolRecordDao {

    /**
     * 插入巡检上报数据
     */
    @Insert(onConflict = 3)
    Single<Long> insert(PatrolRecord record);

    /**
     * 更新巡检上报数据
     */
    @Update
    Completable updateRecord(PatrolRecord record);

    /**
     * 插入轨迹数据
     */
    @Insert(onConflict = 3)
    Single<Long> insert(LocalTrackPoint point);

    /**
     * 更新轨迹数据提交状态
     *
     * @param offlinePointId
     */
    @Query("UPDATE  LocalTrackPoint SET submitted = '1' WHERE offlinePointId  = :offlinePointId")
    Completable updatePointSubmitState(Long offlinePointId);

    /**
     * 更新巡检任务的距离和耗时
     *
     * @param offlineRecordId
     * @param mileage
     * @param duration
     */
    @Query("UPDATE  LocalPatrolInfo SET mileage = :mileage,duration = :duration WHERE offlineRecordId  = :offlineRecordId")
    Completable updateRecordMileage(Long offlineRecordId, String mileage, String duration);

    /**
     * 删除巡检上报数据
     *
     * @param record
     */
    @Delete
    Completable delete(PatrolRecord... record);

    /**
     * 通过巡检id查询巡检上报数据
     *
     * @param recordId
     */
    @Query("SELECT * FROM LocalPatrolInfo WHERE recordId  = :recordId")
    Single<PatrolRecord> getRecordByRecordId(Long recordId);

    /**
     * 通过本地巡检数据id查询巡检上报数据
     *
     * @param offlineRecordId
     */
    @Query("SELECT * FROM LocalPatrolInfo WHERE offlineRecordId = :offlineRecordId")
    @Transaction
    Single<PatrolRecord> getRecordByOfflineRecordId(Long offlineRecordId);

    /**
     * 查询所有巡检记录
     */
    @Query("SELECT * FROM LocalPatrolInfo ORDER BY offlineCreateTime DESC")
    @Transaction
    Single<List<PatrolRecord>> getAllRecords();

    /**
     * 分页查询所有巡检记录
     */
    @Query("SELECT * FROM LocalPatrolInfo ORDER BY offlineCreateTime DESC LIMIT ((:page - 1) * :perPage),:perPage")
    @Transaction
    Single<List<PatrolRecord>> getAllRecords(int page, int perPage);

    /**
     * 删除全部巡检
     */
    @Query("DELETE FROM LocalPatrolInfo")
    void deleteAllRecord();

    /**
     * 删除指定巡检
     *
     * @param recordId
     */
    @Query("DELETE  FROM LocalPatrolInfo WHERE recordId  = :recordId")
    Completable deleteRecordByRecordId(Long recordId);

    /**
     * 删除指定巡检
     *
     * @param offlineRecordId
     */
    @Query("DELETE  FROM LocalPatrolInfo WHERE offlineRecordId  = :offlineRecordId")
    Completable deleteRecordByOfflineRecordId(Long offlineRecordId);

    /**
     * 获取所有点的flowable
     */
    @Query("SELECT * FROM LocalTrackPoint WHERE patrolLogId = :patrolLogId")
    @Transaction
    Flowable<List<LocalTrackPoint>> getAllPointsFlow(Long patrolLogId);

    /**
     * 分页查询所有轨迹
     */
    @Query("SELECT * FROM LocalTrackPoint WHERE patrolLogId = :patrolLogId  LIMIT ((:page - 1) * :perPage),:perPage")
    @Transaction
    Single<List<LocalTrackPoint>> getAllPoints(Long patrolLogId, int page, int perPage);

    /**
     * 获取所有点
     */
    @Query("SELECT * FROM LocalTrackPoint")
    @Transaction
    Single<List<LocalTrackPoint>> getAllPoints();

    /**
     * 获取所有点
     */
    @Query("SELECT * FROM LocalTrackPoint WHERE offlineRecordId = :offlineRecordId")
    @Transaction
    Single<List<LocalTrackPoint>> getAllPoints(Long offlineRecordId);

    /**
     * 查询指定巡检的轨迹点
     */
    @Query("SELECT * FROM LocalTrackPoint WHERE offlineRecordId  = :recordId")
    Single<LocalTrackPoint> getPoint(long recordId);

    /**
     * 查询等待提交上报的轨迹点
     *
     * @param patrolLogId
     */
    @Query("SELECT * FROM LocalTrackPoint WHERE patrolLogId = :patrolLogId and submitted = '0'")
    @Transaction
    Single<List<LocalTrackPoint>> getAllWaitSubmitPoints(Long patrolLogId);

    /**
     * 查询等待提交上报的轨迹点
     *
     * @param offlineRecordId
     */
    @Query("SELECT * FROM LocalTrackPoint WHERE offlineRecordId = :offlineRecordId and submitted = '0'")
    @Transaction
    Single<List<LocalTrackPoint>> getAllWaitSubmitPointsByOfflineRecordId(Long offlineRecordId);

    /**
     * 删除指定巡检的轨迹点
     *
     * @param offlineRecordId
     */
    @Query("DELETE  FROM LocalTrackPoint WHERE offlineRecordId  = :offlineRecordId")
    Completable deletePointsByOfflineRecordId(Long offlineRecordId);

    /**
     * 删除指定巡检的轨迹点
     *
     * @param recordId
     */
    @Query("DELETE  FROM LocalTrackPoint WHERE patrolLogId  = :recordId")
    Completable deletePointsByRecordId(Long recordId);

}
