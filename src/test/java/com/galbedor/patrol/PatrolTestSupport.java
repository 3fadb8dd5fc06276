/*
 * Base for the patrol UI tests. Each test first signs in as an officer through MeTestSupport's
 * login. It then uses these helpers to call PatrolApi directly, leave a patrol open on the server,
 * click a RecyclerView row, tap by screen position, or wait while advancing the main looper's
 * clock.
 */
package com.galbedor.patrol;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.uicore.PatrolApi;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.BaseResponse;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.me.MeTestSupport;
import com.galbedor.patrol.http.argsBean.StartPatrolAB;
import com.galbedor.patrol.http.responseBean.PatrolTaskDetailRecordListRB;

import org.junit.Before;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import java.util.ArrayList;

import io.reactivex.Observable;

/** Signs in as an officer (as the me tests do) and talks to the patrol endpoints directly. */
public abstract class PatrolTestSupport extends MeTestSupport {

    @Before
    public void signIn() {
        login("13800000001");
    }

    /**
     * Subscribes and returns whatever onSuccess stored, so delivery must be synchronous; a failure
     * or a deferred response returns null. When tag is given, its first slot receives the first
     * message tag, such as "2000" for a start while a record is open.
     */
    static <T> T call(Observable<BaseResponse<T>> observable, String[] tag) {
        // The result is held in a one-slot array because the anonymous observer can only write
        // into an effectively final local.
        Object[] data = new Object[1];
        observable.subscribe(new BaseObserver<T>() {
            @Override
            protected void onSuccess(T result, String... msg) {
                data[0] = result;
                if (tag != null && msg.length > 0) {
                    tag[0] = msg[0];
                }
            }

            @Override
            protected void onFailure(RESTOnErrorRB err, String msg, int code) {
            }
        });
        @SuppressWarnings("unchecked") T result = (T) data[0];
        return result;
    }

    /** A patrol left open on the server, as another device would leave it. */
    static PatrolTaskDetailRecordListRB startOnServer() {
        // The same minimal start as the server rules use: type 1, no executors, no task or route.
        StartPatrolAB ab = new StartPatrolAB();
        ab.setPatrolType(1);
        ab.setExecutorList(new ArrayList<>());
        return call(PatrolApi.getInstance().startPatrol(ab), null);
    }

    /** Lays the list out as a phone screen would and clicks the clickable view of row index. */
    static void clickRow(RecyclerView list, int index) {
        // The list is measured and laid out by hand, because without that the RecyclerView has no
        // child views and getChildAt returns null. It gets an exact width of 1080 and at most 1920
        // of height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(index);
        // The row itself is tried first, then its touchable descendants in order. The first one
        // with a click listener gets the click, so both a row-level listener and an inner
        // clickable view are covered.
        java.util.ArrayList<View> all = row.getTouchables();
        all.add(0, row);
        for (View v : all) {
            if (v.hasOnClickListeners()) {
                click(v);
                return;
            }
        }
        // A row with no click listener anywhere fails the test here.
        throw new AssertionError("row " + index + " takes no click");
    }

    /** Touches the screen at the middle of the view, as a finger would: the view on top there gets it. */
    static void tap(View view) {
        // getLocationInWindow gives the view's top-left corner in the window, and the touch point
        // adds half the size. For example, a view at (100, 200) sized 80×40 is touched at (140,
        // 220).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        long now = SystemClock.uptimeMillis();
        // The events go to the root view rather than the view, so whichever view is on top at that
        // point receives them. Down and up 50 ms apart make a tap, not a long press.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling runs what the up event posted, such as View's performClick runnable, before tap
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Like waitFor, but the main looper's clock runs a second a step (location fixes, timers). */
    static void waitTicking(BooleanSupplier condition) {
        // Up to 300 steps, each moving the looper clock one second and sleeping 30 ms of real time
        // for background threads. That gives about 300 clock seconds and about 9 real seconds
        // before the timeout.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Checked once more after the loop, so a condition met on the last step still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
