/*
 * Turns a stream of location updates into patrol clock-ins for one patrol record. startAutoClockIn
 * arms it with a record id, route points and a listener. Each update passed to
 * upDateCurrentLocation either advances an active stand-guard or finds the nearest enabled point
 * in range and clocks in there once per record. Uploads go through submit to PatrolApi, which also
 * serves the manual clickClockIn. All state lives in the single shared instance until
 * stopAutoClockIn disarms it.
 */
package com.elnevo.uicore;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.patrol.http.responseBean.ClockInLogListBean;
import com.galbedor.patrol.http.responseBean.RouteTagListBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Clocks in at the route's points while patrolling. Entering an ordinary point's range clocks in
 * once. At a duty point the officer must stand guard for its duty time (seconds) before the
 * clock-in is sent; stepping out starts a leave countdown, and staying out past it cancels the
 * guard. Stand-guard start and end are posted as AlertState. Times come from the fixes.
 */
public class AutoClockInManager {
    /** Seconds an officer may be out of a duty point's range before the guard is cancelled. */
    static final int LEAVE_WAIT_SECONDS = 60;
    /** Smallest range in metres, as drawn on the route map. */
    static final int MIN_RANGE = 10;

    private static volatile AutoClockInManager instance;

    /**
     * Times passed to these callbacks are in seconds. onClockInSubmitted comes from the upload's
     * observer; the others are called directly from upDateCurrentLocation.
     */
    public interface AutoClockInListener {
        void onStandGuardStart(int subType);

        void onStandGuardProgress(int subType, int remindStartTime, int totalWaitTime, int currentStandTime);

        void onLeaveGuardStart(int subType);

        void onLeaveGuardProgress(int subType, int remindStartTime, int totalWaitTime);

        void onLeaveGuardCompleted(int subType);

        void onClockInSubmitted(ClockInLogListBean clockInInfoBean);

        void onStandGuardCompleted(boolean succeed);
    }

    /**
     * Null means disarmed. Location updates are then only stored, and a manual clock-in only shows
     * a toast.
     */
    private Long recordId;
    private List<RouteTagListBean> tags = new ArrayList<>();
    private AutoClockInListener listener;
    private AMapLocation current;
    /**
     * Ids of points already handled in this record, whether clocked, guarding or given up. Start
     * clears it; stop does not.
     */
    private final Set<Long> clockedTags = new HashSet<>();
    /**
     * While non-null, upDateCurrentLocation takes the guard branch and examines no other point.
     */
    private RouteTagListBean guardTag;
    private long guardStart;
    /**
     * Both times are in milliseconds, taken from location timestamps; leaveStart 0 means the
     * officer is inside the guard range.
     */
    private long leaveStart;

    private AutoClockInManager() {
    }

    public static AutoClockInManager getInstance() {
        if (instance == null) {
            synchronized (AutoClockInManager.class) {
                if (instance == null) {
                    instance = new AutoClockInManager();
                }
            }
        }
        return instance;
    }

    public void startAutoClockIn(Long recordId, List<RouteTagListBean> tags, AutoClockInListener listener) {
        this.recordId = recordId;
        this.tags = tags == null ? new ArrayList<>() : tags;
        this.listener = listener;
        clockedTags.clear();
        guardTag = null;
    }

    public void stopAutoClockIn() {
        // AlertState(false) is posted only when a guard is running, matching the true posted when
        // it began.
        if (guardTag != null) {
            RxBus.getDefault().post(new AlertState(false));
        }
        recordId = null;
        listener = null;
        guardTag = null;
        current = null;
        tags = new ArrayList<>();
    }

    /** Manual clock-in at the current fix, at the nearest point in range if there is one. */
    public void clickClockIn() {
        if (recordId == null || current == null) {
            ToastUtils.showShort("暂无定位信息,请稍后再试");
            return;
        }
        // With no point in range the tag is null, and submit sends only the position.
        submit(nearestInRange(current), current);
    }

    public void upDateCurrentLocation(AMapLocation location) {
        current = location;
        if (recordId == null || listener == null) {
            return;
        }
        // Elapsed times use each location's own timestamp, not the device clock.
        long now = location.getTime();
        if (guardTag != null) {
            // A missing duty time counts as 0, which completes the guard on the next in-range
            // update.
            int total = guardTag.getDutyTimeValue() == null ? 0 : guardTag.getDutyTimeValue();
            int subType = subType(guardTag);
            if (inRange(guardTag, location)) {
                // Coming back in range resets the leave countdown, so each absence gets a fresh
                // LEAVE_WAIT_SECONDS.
                leaveStart = 0;
                // Example: guardStart 10:00:00.000 and now 10:02:30.500 give 150500 ms, so 150 s.
                // With a 300 s duty, progress reports 150 remaining of 300, 150 stood.
                int stood = (int) ((now - guardStart) / 1000);
                if (stood >= total) {
                    RouteTagListBean tag = guardTag;
                    // Cleared before submit so the next update takes the normal path. The point
                    // stays in clockedTags and is not guarded again.
                    guardTag = null;
                    RxBus.getDefault().post(new AlertState(false));
                    listener.onStandGuardCompleted(true);
                    submit(tag, location);
                } else {
                    listener.onStandGuardProgress(subType, total - stood, total, stood);
                }
            } else {
                if (leaveStart == 0) {
                    leaveStart = now;
                    listener.onLeaveGuardStart(subType);
                }
                // Example: first out at 10:05:00 and an update at 10:05:45 give away 45, so
                // progress reports 45 elapsed of 60. An update at 10:06:00 reaches 60 and ends the
                // guard.
                int away = (int) ((now - leaveStart) / 1000);
                if (away >= LEAVE_WAIT_SECONDS) {
                    // No clock-in is sent. Because the id stays in clockedTags, re-entering the
                    // range later in this record neither guards nor clocks the point.
                    guardTag = null;
                    RxBus.getDefault().post(new AlertState(false));
                    listener.onLeaveGuardCompleted(subType);
                    listener.onStandGuardCompleted(false);
                } else {
                    listener.onLeaveGuardProgress(subType, away, LEAVE_WAIT_SECONDS);
                }
            }
            return;
        }
        RouteTagListBean tag = nearestInRange(location);
        if (tag == null || clockedTags.contains(tag.getId())) {
            return;
        }
        // The id is recorded before the upload, so a failed upload is not repeated automatically.
        clockedTags.add(tag.getId());
        // Only points flagged 1 with a positive duty time start a guard; the first progress report
        // gives the full time remaining and 0 stood.
        if (tag.getIsDutyPoint() == 1 && tag.getDutyTimeValue() != null && tag.getDutyTimeValue() > 0) {
            guardTag = tag;
            guardStart = now;
            leaveStart = 0;
            RxBus.getDefault().post(new AlertState(true));
            listener.onStandGuardStart(subType(tag));
            listener.onStandGuardProgress(subType(tag), tag.getDutyTimeValue(), tag.getDutyTimeValue(), 0);
        } else {
            submit(tag, location);
        }
    }

    private int subType(RouteTagListBean tag) {
        return tag.getSubType() == null ? 0 : tag.getSubType();
    }

    private boolean inRange(RouteTagListBean tag, AMapLocation location) {
        // The radius is the duty range but at least MIN_RANGE: a null or 5 m range gives 10 m,
        // while 30 m stays 30 m.
        return distance(tag, location) <= Math.max(tag.getDutyRange() == null ? 0 : tag.getDutyRange(), MIN_RANGE);
    }

    private float distance(RouteTagListBean tag, AMapLocation location) {
        return AMapUtils.calculateLineDistance(new LatLng(tag.getLocationLatitude(), tag.getLocationLongitude()),
                new LatLng(location.getLatitude(), location.getLongitude()));
    }

    /**
     * Skips disabled points, points without coordinates and points out of range, then keeps the
     * closest. On equal distance the earlier point wins. Returns null when the list is empty or no
     * point is in range.
     */
    private RouteTagListBean nearestInRange(AMapLocation location) {
        RouteTagListBean nearest = null;
        for (RouteTagListBean tag : tags) {
            if (tag.getIsDisable() == 1 || tag.getLocationLatitude() == null || tag.getLocationLongitude() == null
                    || !inRange(tag, location)) {
                continue;
            }
            if (nearest == null || distance(tag, location) < distance(nearest, location)) {
                nearest = tag;
            }
        }
        return nearest;
    }

    private void submit(RouteTagListBean tag, AMapLocation location) {
        ClockInLogListBean bean = new ClockInLogListBean();
        bean.setPatrolLogId(recordId);
        if (tag != null) {
            bean.setRouteTagId(tag.getId());
            bean.setRouteId(tag.getRouteId());
            bean.setLocationName(tag.getTagName());
        }
        bean.setLocationLatitude(location.getLatitude());
        bean.setLocationLongitude(location.getLongitude());
        bean.setLocationAddress(location.getAddress());
        bean.setClockInTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(location.getTime())));
        // The listener is captured now, so a stop during the upload does not keep the success
        // callback from reaching it.
        AutoClockInListener target = listener;
        PatrolApi.getInstance().submitClockIn(bean)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    protected void onSuccess(Void result, String... args) {
                        if (target != null) {
                            target.onClockInSubmitted(bean);
                        }
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB error, String msg, int code) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
