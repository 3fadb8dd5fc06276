/*
 * Prepares and drives the app for the module's Robolectric tests. startSignedIn starts a
 * BackendServer on the port of the app's API base URL and stores a session token and the app ids
 * in UserPrefs. submitRecord, cacheLabels and any screen that loads data rely on those values, so
 * it must run first. await, tap and row work the paused main looper, so async results, touches and
 * layout are done before a test asserts on them.
 */
package com.galbedor.visit;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.uicore.ApiService;
import com.galbedor.base.http.ApiClient;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.visit.http.argsBean.CreateVisitRecordAB;
import com.google.gson.Gson;

import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in backend with a signed-in officer, and waits for the app's async calls. */
public final class VisitTestSupport {
    private VisitTestSupport() {
    }

    public static BackendServer startSignedIn() throws Exception {
        // The port is read from ApiClient's base URL, so the app's own HTTP client reaches this
        // server unchanged. The session is opened for the first seeded account.
        BackendServer server = BackendServer.start(URI.create(ApiClient.getBaseUrl()).getPort());
        // The token is stored with its "bearer " prefix already attached.
        UserPrefs.getInstance().updateToken("bearer " + server.openSession(server.seedList("accounts").get(0)));
        UserPrefs.getInstance().updateVisitAppId("visit");
        UserPrefs.getInstance().updateVisitBaseAppId("visit-base");
        return server;
    }

    /** Submits a record through the app's API, as the record form does. */
    public static void submitRecord(String name, String mobile, Long taskId) {
        // blockingFirst waits for the response, so the record exists on the server when this
        // returns.
        ApiService.getInstance().createVisitRecord(newRecord(name, mobile, taskId)).blockingFirst();
    }

    public static CreateVisitRecordAB newRecord(String name, String mobile, Long taskId) {
        CreateVisitRecordAB record = new CreateVisitRecordAB();
        record.setAppId("visit");
        record.setTargetName(name);
        record.setMobile(mobile);
        // Visit mode 1 and fixed content give every record the same values apart from name, mobile
        // and task.
        record.setVisitMode(1);
        record.setContent("走访");
        record.setTaskId(taskId);
        return record;
    }

    /** Caches the opinion labels as the homepage does (the record form shows them from there). */
    public static void cacheLabels() {
        // Page 1 with size 99 fetches the labels in one call. Only the records list is kept,
        // serialized with Gson under the key the record form reads.
        UserPrefs.getInstance().put("visitOpinionLabelList", new Gson().toJson(ApiService.getInstance()
                .getVisitOpinionLabelList("visit", "visit-base", 1, 99, 0, 1).blockingFirst().getData().getRecords()));
    }

    /** Runs the main looper until the condition holds or 5 s pass. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // 250 rounds of about 20 ms give the 5 s limit, and the loop stops as soon as the
        // condition holds. Nothing fails on timeout, so the caller's assertions must catch a
        // condition that never came true.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A last idle runs anything posted by the work that made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Touches the screen at the middle of the view, as a finger would (past the double-click guard): the view on top there gets it. */
    public static void tap(View view) throws InterruptedException {
        // The 600 ms pause comes before the touch, so a tap made right after an earlier click is
        // not dropped by the guard.
        Thread.sleep(600);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The touch point is the view's centre in window coordinates. For example, a 300×80 view
        // at (100, 200) is touched at (250, 240).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The events go to the root view, not to the view itself, so normal hit testing decides
        // which view receives them.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));    // the next frame lays out what the tap changed
    }

    /** Lays the list out as a phone screen would and returns the binding of row index. */
    public static ViewDataBinding row(RecyclerView rows, int index) {
        // Measure and layout make the RecyclerView create its children: width exactly 1080 px,
        // height up to 1920 px. Only rows that fit in that height become children that getChildAt
        // can return.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 1920);
        return DataBindingUtil.getBinding(rows.getChildAt(index));
    }
}
