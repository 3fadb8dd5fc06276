/*
 * Holds one visit record that Room stores in the LocalVisitRecord table and that data binding
 * observes as a BaseObservable. Most members are plain get/set pairs. Only the visit-mode,
 * again-visit and three photo-URL setters call notifyPropertyChanged, so bound views refresh for
 * those alone. Members marked @Ignore are kept out of the table: the policeVisit notes and the
 * quality info, plus derived strings and visibility values computed from stored fields. The
 * NeverNull getters create and store an empty object or list on their first call, so later reads
 * see that object instead of null.
 */
package com.elnevo.uicore;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.galbedor.base.utils.DateUtils;
import com.galbedor.base.utils.LogUtils;
import com.galbedor.visit.enums.VisitModeEnum;

import java.util.ArrayList;
import java.util.List;

@Entity(tableName = "LocalVisitRecord")
public class VisitRecord extends BaseObservable {

    // 基本属性
    private String content;
    private String videoFileUrl;
    private Long deptId;
    private String deptName;

    private Long targetId;
    /**
     * -1 until setExecutorType runs; that setter notifies no observers.
     */
    private int executorType = -1;
    private Long executorUserId;
    private String executorName;
    private HouseholdInfo visitLogPsExt;
    private Long taskId;
    private String taskTitle;
    private Long robotId;
    private Long roomPhotoFileId;
    private String roomPhotoFileUrl;
    private Long objectPhotoFileId;
    private String objectPhotoFileUrl;
    private Long workPhotoFileId;
    private String workPhotoFileUrl;
    private String longitude;
    private String latitude;
    private String visitTime;
    private String taskEndTime;
    private Long visitLogId;
    private String location;
    /**
     * -1 until setVisitMode runs; getVisitModeStr passes it unchanged to
     * VisitModeEnum.getValueByKey.
     */
    private int visitMode = -1;

    private VisitFormModel visitLogSnapshot;

    private List<CheckOptionInfo> policeVisitLogList;
    private List<LabelInfo> opinionLabelRelList;
    private List<LabelInfo> visitLogLabelRelList;
    @Ignore
    private NotesBean policeVisit;

    public NotesBean getPoliceVisit() {
        return policeVisit;
    }

    public void setPoliceVisit(NotesBean policeVisit) {
        this.policeVisit = policeVisit;
    }

    @Ignore
    private QualityCheckInfo visitQuality;

    public String getTaskTitle() {
        return taskTitle;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public void setOpinionLabelRelList(List<LabelInfo> opinionLabelRelList) {
        this.opinionLabelRelList = opinionLabelRelList;
    }

    /**
     * Replaces a null list with a new empty one and keeps it in the field, so anything a caller
     * adds to the returned list stays on the record.
     */
    @Ignore
    public List<LabelInfo> getOpinionLabelRelListNull() {
        if (opinionLabelRelList == null) {
            opinionLabelRelList = new ArrayList<>();
        }
        return opinionLabelRelList;
    }

    public List<LabelInfo> getOpinionLabelRelList() {
        return opinionLabelRelList;
    }

    public void setVisitLogLabelRelList(List<LabelInfo> labelRelList) {
        visitLogLabelRelList = labelRelList;
    }

    public List<LabelInfo> getVisitLogLabelRelList() {
        return visitLogLabelRelList;
    }

    public QualityCheckInfo getVisitQuality() {
        return visitQuality;
    }

    public void setVisitQuality(QualityCheckInfo visitQuality) {
        this.visitQuality = visitQuality;
    }

    public void setPoliceVisitLogList(List<CheckOptionInfo> policeVisitLogList) {
        this.policeVisitLogList = policeVisitLogList;
    }

    @Ignore
    public List<CheckOptionInfo> getPoliceVisitLogListNeverNull() {
        // Same lazy fill as getOpinionLabelRelListNull; getPoliceVisitLogList still returns null
        // until this method or the setter has run.
        if (this.policeVisitLogList == null) {
            this.policeVisitLogList = new ArrayList<>();
        }
        return policeVisitLogList;
    }

    public List<CheckOptionInfo> getPoliceVisitLogList() {
        return policeVisitLogList;
    }

    public VisitFormModel getVisitLogSnapshot() {
        return visitLogSnapshot;
    }

    @Ignore
    public VisitFormModel getVisitLogSnapshotNeverNull() {
        // Creates the empty VisitFormModel directly instead of through setVisitLogSnapshot, so
        // this path writes no debug log.
        if (this.visitLogSnapshot == null) {
            this.visitLogSnapshot = new VisitFormModel();
        }
        return visitLogSnapshot;
    }

    public void setVisitLogSnapshot(VisitFormModel visitLogSnapshot) {
        // Logs on every assignment, including an assignment of null.
        LogUtils.d("VisitRecord", "setVisitLogSnapshot: ");
        this.visitLogSnapshot = visitLogSnapshot;
    }

    /**
     * Read lazily through getJobEvaluationNeverNull, which stores a new SafetyCheckResult if the
     * field is null.
     */
    private SafetyCheckResult jobEvaluation;

    public Long getVisitLogId() {
        return visitLogId;
    }

    public void setVisitLogId(Long visitLogId) {
        this.visitLogId = visitLogId;
    }

    /**
     * -1 until setAgainVisit runs, which is the only setter for this field and also notifies
     * observers.
     */
    private int againVisit = -1;
    @ColumnInfo(name = "offline", defaultValue = "false")
    private boolean offline;

    public int getAgainVisit() {
        return againVisit;
    }

    public void setAgainVisit(int againVisit) {
        this.againVisit = againVisit;
        // A fixed numeric id is used instead of a BR constant, so the number must keep matching
        // the id the binding layer gives this property.
        notifyPropertyChanged(32);
    }

    /**
     * A null id lets Room generate the key on insert; the field is public as well as exposed
     * through the getter and setter.
     */
    @PrimaryKey(autoGenerate = true)
    public Long offlineRecordId;

    /**
     * Both offline timestamps default to 0 and are only formatted, never set, in this class.
     */
    private long offlineCreateTime;

    private long offlineLastUpdateTime;

    private
    @ColumnInfo(name = "continueEdit", defaultValue = "false")
    boolean continueEdit;//是否继续编辑

    public boolean isContinueEdit() {
        return continueEdit;
    }

    public void setContinueEdit(boolean continueEdit) {
        this.continueEdit = continueEdit;
    }


    public boolean isOffline() {
        return offline;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public void setExecutorType(int executorType) {
        this.executorType = executorType;
    }

    public String getTaskEndTime() {
        return taskEndTime;
    }

    public void setTaskEndTime(String taskEndTime) {
        this.taskEndTime = taskEndTime;
    }

    /**
     * 获取转换后的拜访时间
     */
    @Ignore
    public String getVisitTimeStr() {
        // Formatting of the raw visitTime string, including a null one, is left entirely to
        // DateUtils.
        return DateUtils.toCustomDateWithMonth2Minute(visitTime);
    }

    public Long getOfflineRecordId() {
        return offlineRecordId;
    }

    public void setOfflineRecordId(Long offlineRecordId) {
        this.offlineRecordId = offlineRecordId;
    }

    public long getOfflineCreateTime() {
        return offlineCreateTime;
    }

    public void setOfflineCreateTime(long offlineCreateTime) {
        this.offlineCreateTime = offlineCreateTime;
    }

    public long getOfflineLastUpdateTime() {
        return offlineLastUpdateTime;
    }

    public void setOfflineLastUpdateTime(long offlineLastUpdateTime) {
        this.offlineLastUpdateTime = offlineLastUpdateTime;
    }

    public String getVideoFileUrl() {
        return videoFileUrl;
    }

    public void setVideoFileUrl(String videoFileUrl) {
        this.videoFileUrl = videoFileUrl;
    }

    public Long getDeptId() {
        return deptId;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public Long getTargetId() {
        return targetId;
    }

    public void setTargetId(Long targetId) {
        this.targetId = targetId;
    }

    public int getExecutorType() {
        return executorType;
    }

    public Long getExecutorUserId() {
        return executorUserId;
    }

    public void setExecutorUserId(Long executorUserId) {
        this.executorUserId = executorUserId;
    }

    public String getExecutorName() {
        return executorName;
    }

    public void setExecutorName(String executorName) {
        this.executorName = executorName;
    }

    public HouseholdInfo getVisitLogPsExt() {
        return visitLogPsExt;
    }

    @Ignore
    public HouseholdInfo getVisitLogPsExtNeverNull() {
        if (visitLogPsExt == null) {
            visitLogPsExt = new HouseholdInfo();
        }
        return visitLogPsExt;
    }

    public void setVisitLogPsExt(HouseholdInfo visitLogPsExt) {
        this.visitLogPsExt = visitLogPsExt;
    }

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public Long getRobotId() {
        return robotId;
    }

    public void setRobotId(Long robotId) {
        this.robotId = robotId;
    }

    public Long getRoomPhotoFileId() {
        return roomPhotoFileId;
    }

    public void setRoomPhotoFileId(Long roomPhotoFileId) {
        this.roomPhotoFileId = roomPhotoFileId;
    }

    public String getRoomPhotoFileUrl() {
        return roomPhotoFileUrl;
    }

    public void setRoomPhotoFileUrl(String roomPhotoFileUrl) {
        this.roomPhotoFileUrl = roomPhotoFileUrl;
        // Only the URL setters notify. Setting the matching photo file id does not, so a view
        // bound only to the id won't refresh.
        notifyPropertyChanged(29);
    }

    public Long getObjectPhotoFileId() {
        return objectPhotoFileId;
    }

    public void setObjectPhotoFileId(Long objectPhotoFileId) {
        this.objectPhotoFileId = objectPhotoFileId;
    }

    public String getObjectPhotoFileUrl() {
        return objectPhotoFileUrl;
    }

    public void setObjectPhotoFileUrl(String objectPhotoFileUrl) {
        this.objectPhotoFileUrl = objectPhotoFileUrl;
        notifyPropertyChanged(30);
    }

    public Long getWorkPhotoFileId() {
        return workPhotoFileId;
    }

    public void setWorkPhotoFileId(Long workPhotoFileId) {
        this.workPhotoFileId = workPhotoFileId;
    }

    public String getWorkPhotoFileUrl() {
        return workPhotoFileUrl;
    }

    public void setWorkPhotoFileUrl(String workPhotoFileUrl) {
        this.workPhotoFileUrl = workPhotoFileUrl;
        notifyPropertyChanged(31);
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getContent() {
        // policeVisit's notes win whenever they are non-empty. Null or empty notes, or no
        // policeVisit at all, fall back to content: notes "" with content "x" returns "x".
        if(policeVisit != null && !TextUtils.isEmpty(policeVisit.getNotes())){
            return policeVisit.getNotes();
        }
        return content;
    }

    /**
     * Only the stored content changes; while policeVisit has non-empty notes, getContent keeps
     * returning those notes.
     */
    public void setContent(String otherProblems) {
        this.content = otherProblems;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setJobEvaluation(SafetyCheckResult jobEvaluation) {
        this.jobEvaluation = jobEvaluation;
    }

    public SafetyCheckResult getJobEvaluation() {
        return jobEvaluation;
    }

    @Ignore
    public SafetyCheckResult getJobEvaluationNeverNull() {
        // Lazy fill like the other NeverNull getters; a plain getJobEvaluation call never creates
        // an object.
        if (jobEvaluation == null) {
            jobEvaluation = new SafetyCheckResult();
        }
        return jobEvaluation;
    }

    public String getLocation() {
        return location;
    }

    public void setVisitMode(int visitMode) {
        this.visitMode = visitMode;
        // Notifies so that views showing the mode or getVisitModeStr can rebind.
        notifyPropertyChanged(28);
    }

    public int getVisitMode() {
        return visitMode;
    }

    public @Ignore
    String getVisitModeStr() {
        return VisitModeEnum.getValueByKey(visitMode);
    }

    public @Ignore
    String getOfflineCreateTimeStr() {
        // An unset offlineCreateTime of 0 is formatted like any other value.
        return DateUtils.getMonthWithMinute(this.offlineCreateTime);
    }

    public @Ignore
    String getOfflineLastUpdateTimeStr() {
        return DateUtils.getMonthWithMinute(this.offlineLastUpdateTime);
    }

    public String getTargetIdStr() {
        // String concatenation turns a null targetId into the prefix followed by the text null.
        return "对象编号 " + targetId;
    }

    public int getTargetIdVzb() {
        // The null check runs first, so the unboxing in targetId != 0 never meets null; 5L gives
        // VISIBLE, while 0L and null give GONE.
        return targetId != null && targetId != 0 ? View.VISIBLE : View.GONE;
    }
}
