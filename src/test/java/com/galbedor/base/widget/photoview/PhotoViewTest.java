/*
 * Robolectric tests of the single photo slot (PhotoView) and the photo grid (MultiPhotoView), run
 * against a local BackendServer with a logged-in token. The slot test follows a click through to
 * RecordVideoActivity, takes a shot, and polls until the upload gives back a URL and an id. The
 * grid tests check that the add tile hides at six photos and that photos keep their insertion
 * order. The last test checks that a cancelled picker dialog ignores a later image event posted on
 * RxBus.
 */
package com.galbedor.base.widget.photoview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.elnevo.uicore.ImageListEvent;
import com.elnevo.uicore.LoginApi;
import com.elnevo.uicore.RxBus;
import com.galbedor.base.R;
import com.galbedor.base.base.BaseApplication;
import com.galbedor.base.bus.bean.ImageItem;
import com.galbedor.base.http.ApiClient;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.http.responseBean.UploadFliesRB;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.base.widget.GalleryOrTakePhotoDialog;
import com.galbedor.base.wechatcamera.RecordVideoActivity;
import com.galbedor.login.http.responseBean.LoginRB;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** The photo slot and photo grid against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = BaseApplication.class)
public class PhotoViewTest {

    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // The backend listens on the port taken from ApiClient's base URL, so the app's requests
        // reach it. It must be up before the login below.
        BackendServer.start(URI.create(ApiClient.getBaseUrl()).getPort());
        // Logs in before any view is built and stores the token with its "bearer " prefix, so the
        // upload in the shot test is authorised. onFailure throws an AssertionError, so a refused
        // login fails setUp.
        LoginApi.getInstance().login("13800000001", "PASSWORD_PLACEHOLDER", "password", "")
                .subscribe(new BaseObserver<LoginRB>() {
                    @Override
                    protected void onSuccess(LoginRB data, String... msg) {
                        UserPrefs.getInstance().updateToken("bearer " + data.getToken());
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB err, String msg, int code) {
                        throw new AssertionError(msg);
                    }
                });
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    /**
     * Polls up to 500 times, draining the main looper and then sleeping 20 ms, which gives
     * background work at least about 10 seconds to post its results. The final assert fails the
     * test if the condition still does not hold.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void shotIsCompressedUploadedAndItsUrlKept() throws Exception {
        PhotoView photo = new PhotoView(activity);
        activity.setContentView(photo);
        // A one-element array lets the anonymous listener record the id it receives, because inner
        // classes can only capture effectively final locals.
        long[] added = new long[1];
        photo.setOnActionDoneListener(new PhotoView.OnActionDoneListener() {
            @Override
            public void onAdded(Long id, String imgPath) {
                added[0] = id;
            }

            @Override
            public void onDeleted() {
            }

            @Override
            public void onDeleted(Long id) {
            }
        });

        // Clicking the empty slot's background starts the camera screen. Robolectric only records
        // the intent, so the test builds RecordVideoActivity from it by hand.
        photo.findViewById(R.id.background).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecordVideoActivity.class.getName(), camera.getComponent().getClassName());
        RecordVideoActivity screen = Robolectric.buildActivity(RecordVideoActivity.class, camera).setup().get();
        ((ViewGroup) screen.findViewById(R.id.camera_view)).getChildAt(0).performClick();
        // After the click on the camera view's first child, the camera screen must be finishing.
        assertTrue(screen.isFinishing());

        // The upload completes asynchronously, so the test waits until a URL is set. It then
        // checks that the id is positive and equals the one passed to onAdded, and that the image
        // view replaced the background.
        waitFor(() -> !photo.getImgUrl().isEmpty());
        assertTrue(photo.getImgId() > 0);
        assertEquals(photo.getImgId(), added[0]);
        assertEquals(View.VISIBLE, photo.findViewById(R.id.src).getVisibility());
        assertEquals(View.GONE, photo.findViewById(R.id.background).getVisibility());
        // the kept URL serves the shot that the camera screen saved
        File shot = screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles()[0];
        // The comparison is on whole byte arrays, with the expected bytes read from the first file
        // in the camera screen's pictures directory.
        try (InputStream in = new URL(photo.getImgUrl()).openStream()) {
            assertArrayEquals(Files.readAllBytes(shot.toPath()), in.readAllBytes());
        }
    }

    /**
     * With five photos, the add tile sits at adapter position 5 and is visible. A sixth photo
     * moves it to position 6 and hides it.
     */
    @Test
    public void addTileHidesOnceSixPhotosAreIn() {
        MultiPhotoView grid = new MultiPhotoView(activity);
        // Full-size layout params let the rows up to and including the add tile be laid out and
        // get view holders.
        activity.setContentView(grid, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        grid.init(null);
        for (int i = 0; i < 5; i++) {
            grid.addData(new UploadFliesRB());
        }
        // Idling the main looper lets the adapter lay out its rows, which addTile needs before it
        // can find a view holder.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, addTile(grid, 5).getVisibility());

        grid.addData(new UploadFliesRB());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, grid.getFileList().size());
        assertEquals(View.GONE, addTile(grid, 6).getVisibility());
    }

    @Test
    public void displayOnlyGridKeepsPhotosInTheOrderAdded() {
        MultiPhotoView grid = new MultiPhotoView(activity);
        activity.setContentView(grid);
        // This test uses the three-argument init with true, unlike the one-argument init above.
        // The URLs are read back from getFileList by index, first and last.
        grid.init(null, "", true);
        for (String url : new String[]{"a.jpg", "b.jpg", "c.jpg"}) {
            grid.addData(new UploadFliesRB(0L, url));
        }
        assertEquals("a.jpg", grid.getFileList().get(0).getFileUrl());
        assertEquals("c.jpg", grid.getFileList().get(2).getFileUrl());
    }

    @Test
    public void cancelledPickerDialogTakesNoLaterShot() {
        boolean[] picked = new boolean[1];
        // The listener flags any selection. The dialog is shown and cancelled before an
        // ImageListEvent with one item is posted on the default RxBus. The flag must stay false,
        // so a cancelled dialog no longer acts on image events.
        GalleryOrTakePhotoDialog dialog = new GalleryOrTakePhotoDialog(activity)
                .setOnSelectedListener(list -> picked[0] = true);
        dialog.show();
        dialog.cancel();
        ArrayList<ImageItem> shot = new ArrayList<>();
        shot.add(new ImageItem());
        RxBus.getDefault().post(new ImageListEvent(shot));
        assertFalse(picked[0]);
    }

    /**
     * Looks up the add-photo button inside the row at the given adapter position. The row must
     * already be laid out, which is why each call follows a looper idle.
     */
    private static View addTile(MultiPhotoView grid, int position) {
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btn_add_photo);
    }
}
