/*
 * Checks two server rules straight through PatrolApi, with no activity. A second start while a
 * patrol is open answers with tag 2000 and the same record, and an uploaded track point is stored
 * and counted into the record's km. Each test runs against a BackendServer started on the port of
 * ApiClient's base URL, signed in with a token written to UserPrefs. Result keeps what
 * BaseObserver hands to onSuccess or onFailure, so the test can assert after subscribe returns.
 */
package com.galbedor.patrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.elnevo.uicore.LoginApi;
import com.elnevo.uicore.PatrolApi;
import com.galbedor.base.http.ApiClient;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.BaseResponse;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.patrol.http.argsBean.FinishPatrolAB;
import com.galbedor.patrol.http.argsBean.StartPatrolAB;
import com.galbedor.patrol.http.argsBean.TrackListAB;
import com.galbedor.patrol.http.responseBean.PatrolTaskDetailRecordListRB;
import com.galbedor.patrol.http.responseBean.TrackListBean;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;

import backend.BackendServer;
import io.reactivex.Observable;

/** Patrol start/track/end through PatrolApi and BaseObserver against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class PatrolServerRulesTest {

    /**
     * Records whichever callback BaseObserver fires: the data and the msg tags on success, the
     * message on failure. tags starts as an empty array, so indexing tags[0] after a failed call
     * throws instead of reading null.
     */
    static class Result<T> extends BaseObserver<T> {
        T data;
        String[] tags = new String[0];
        String failMsg;

        @Override
        protected void onSuccess(T data, String... msg) {
            this.data = data;
            this.tags = msg;
        }

        @Override
        protected void onFailure(RESTOnErrorRB err, String msg, int code) {
            failMsg = msg;
        }
    }

    /**
     * Returns right after subscribe, so the result is only filled if the observable delivers
     * synchronously on this thread; if delivery were deferred, data and failMsg would still be
     * null.
     */
    static <T> Result<T> call(Observable<BaseResponse<T>> observable) {
        Result<T> result = new Result<>();
        observable.subscribe(result);
        return result;
    }

    @Before
    public void setUp() throws Exception {
        // MMKV is initialised first, since the token written to UserPrefs below is kept in MMKV.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // The server listens on the port of ApiClient's base URL, so PatrolApi's requests reach it
        // without any change to the client.
        BackendServer.start(URI.create(ApiClient.getBaseUrl()).getPort());
        // The login's token is stored with the "bearer " prefix; every later call in these tests
        // runs as this signed-in user.
        UserPrefs.getInstance().updateToken("bearer "
                + call(LoginApi.getInstance().login("13800000001", "PASSWORD_PLACEHOLDER", "password", "")).data.getToken());
    }

    @After
    public void tearDown() {
        // Stopping the server after each test frees the port for the next test's start.
        BackendServer.stop();
    }

    /**
     * Builds a start request of patrol type 1 with an empty executor list, the least these tests
     * send.
     */
    private StartPatrolAB start() {
        StartPatrolAB ab = new StartPatrolAB();
        ab.setPatrolType(1);
        ab.setExecutorList(new ArrayList<>());
        return ab;
    }

    @Test
    public void secondStartAnswers2000WithTheUnfinishedRecordUntilItIsEnded() {
        Result<PatrolTaskDetailRecordListRB> first = call(PatrolApi.getInstance().startPatrol(start()));
        assertNull(first.failMsg);
        assertEquals("200", first.tags[0]);

        Result<PatrolTaskDetailRecordListRB> again = call(PatrolApi.getInstance().startPatrol(start()));
        // The second start is not a failure: onSuccess fires with tag "2000" and the record that
        // is still open, so first and again carry the same id.
        assertEquals("2000", again.tags[0]);
        assertEquals(first.data.getId(), again.data.getId());

        FinishPatrolAB end = new FinishPatrolAB();
        end.setId(first.data.getId());
        assertNull(call(PatrolApi.getInstance().finishPatrol(end)).failMsg);
        // Once the record is ended, a start answers "200" again and creates a new record with a
        // different id.
        Result<PatrolTaskDetailRecordListRB> fresh = call(PatrolApi.getInstance().startPatrol(start()));
        assertEquals("200", fresh.tags[0]);
        assertNotEquals(first.data.getId(), fresh.data.getId());
    }

    @Test
    public void uploadedTrackIsStoredAndCountedIntoTheMileage() {
        Long id = call(PatrolApi.getInstance().startPatrol(start())).data.getId();
        // One point for the started record. The final 1500f is the value that becomes km "1.50"
        // below: 1500 / 1000, shown with two decimals.
        TrackListBean point = new TrackListBean(id, 28.68, 115.89, 1f, 1000L, 1500f);
        assertNull(call(PatrolApi.getInstance().submitTrack(new TrackListAB(Collections.singletonList(point)))).failMsg);

        PatrolTaskDetailRecordListRB detail = call(PatrolApi.getInstance().getPatrolRecordDetail(id)).data;
        assertEquals(1, detail.getTrackList().size());
        assertEquals("1.50", detail.getKm());
    }
}
