/*
 * Entry point that boots the app in Robolectric, opens one Activity and writes a PNG of its
 * window. The backend port comes from the api.base.url system property. After setup, the main
 * looper is idled so queued first-frame work has run before the decor view is drawn.
 */
package com.galbedor.entrance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;

import backend.BackendServer;
import com.elnevo.intranetsdk.InitProvider;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see the README), not part of the test suite: starts the stand-in backend,
 * launches the manifest's launcher Activity (or -Dlaunch.activity) through the app's Application
 * and saves the screen as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        BackendServer.start(URI.create(System.getProperty("api.base.url")).getPort());
        // Robolectric installs no manifest provider by itself: the intranet kit's pre-start import
        Robolectric.setupContentProvider(InitProvider.class, "com.galbedor.entrance.intranetInit");
        Context context = RuntimeEnvironment.getApplication();
        String name = System.getProperty("launch.activity");
        // An unset or empty launch.activity falls back to the package's launch intent. Otherwise
        // the given class name is used as is, within this package's context.
        Intent intent = name == null || name.isEmpty()
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent().setClassName(context, name);
        // Class.forName loads the component's class. The cast to an Activity class is unchecked,
        // hence the warning suppression on the method.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // The decor view's size follows the w360dp-h640dp-xhdpi qualifiers: 360 by 640 dp at a
        // density factor of 2 gives 720 by 1280 pixels. Native graphics mode makes draw produce
        // real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Showing " + activity.getClass().getName() + "; screen saved in " + out.getAbsolutePath());
        BackendServer.stop();
    }
}
