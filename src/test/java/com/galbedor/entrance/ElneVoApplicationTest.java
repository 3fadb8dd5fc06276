/*
 * Robolectric test that the app's Application subclass runs its start-up chain. It registers
 * itself as the BaseApplication instance and the AppContextHolder context, and initialises the
 * ImageLoader.
 */
package com.galbedor.entrance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.galbedor.base.base.BaseApplication;
import com.galbedor.base.utils.AppContextHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ElneVoApplicationTest {

    @Test
    public void startRunsTheInitChain() {
        ElneVoApplication app = (ElneVoApplication) RuntimeEnvironment.getApplication();
        assertSame(app, BaseApplication.getInstance());
        // the module initialisers ran: UiCore's context holder and the base module's image loader
        assertSame(app, AppContextHolder.getContext());
        assertTrue(ImageLoader.getInstance().isInited());
        // Writing a string to the default MMKV store and reading it back shows that MMKV was set
        // up during start-up.
        MMKV.defaultMMKV().encode("start", "ok");
        assertEquals("ok", MMKV.defaultMMKV().decodeString("start"));
    }
}
