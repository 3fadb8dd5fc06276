package com.galbedor.visit;

import android.os.Looper;

import com.elnevo.uicore.ApiService;
import com.galbedor.base.http.ApiClient;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.visit.http.argsBean.CreateVisitRecordAB;

import java.net.URI;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in backend with a signed-in officer, and waits for the app's async calls. */
public final class VisitTestSupport {
    private VisitTestSupport() {
    }

    public static BackendServer startSignedIn() throws Exception {
        BackendServer server = BackendServer.start(URI.create(ApiClient.getBaseUrl()).getPort());
        UserPrefs.getInstance().updateToken("bearer " + server.openSession(server.seedList("accounts").get(0)));
        UserPrefs.getInstance().updateVisitAppId("visit");
        UserPrefs.getInstance().updateVisitBaseAppId("visit-base");
        return server;
    }

    /** Submits a record through the app's API, as the record form does. */
    public static void submitRecord(String name, String mobile, Long taskId) {
        CreateVisitRecordAB record = new CreateVisitRecordAB();
        record.setAppId("visit");
        record.setTargetName(name);
        record.setMobile(mobile);
        record.setVisitMode(1);
        record.setContent("走访");
        record.setTaskId(taskId);
        ApiService.getInstance().createVisitRecord(record).blockingFirst();
    }

    /** Runs the main looper until the condition holds or 5 s pass. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
