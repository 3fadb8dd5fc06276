/*
 * Opens the about screen, checks the version and filing-number texts, and then drives the hidden
 * tap counter on the app icon. Seven taps inside the window enable NetworkLogActivity, six are not
 * enough, and seven more disable it again. Time is advanced only by idling the main looper, which
 * moves the uptime the window is measured against.
 */
package com.galbedor.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.elnevo.uicore.AboutAppActivityBinding;
import com.galbedor.me.ui.activity.AboutAppActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Job 2: version and filing number; seven taps switch the network-log entry on and off. */
public class AboutAppActivityTest extends MeTestSupport {

    /**
     * Taps 300 ms apart, so seven taps span about 2.1 s and stay inside the window.
     */
    private static void tapSevenTimes(AboutAppActivityBinding binding) {
        for (int i = 0; i < 7; i++) {
            binding.appIconView.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
    }

    @Test
    public void showsVersionAndSevenTapsToggleNetworkLog() {
        AboutAppActivity screen = open(AboutAppActivity.class, new Intent(RuntimeEnvironment.getApplication(), AboutAppActivity.class));
        AboutAppActivityBinding binding = field(screen, "binding");
        assertEquals("V 1.6.8", binding.versionText.getText().toString());
        assertEquals("全国注册备案号：" + AboutAppActivity.RUIJINGXIN_NATIONAL_SIGN_NUMBER, binding.signNumberText.getText().toString());

        PackageManager pm = screen.getPackageManager();
        // The network-log activity is checked through its enabled state in the package manager,
        // not by launching it.
        ComponentName log = new ComponentName(screen, "com.elnevo.intranetsdk.NetworkLogActivity");
        // the window counts taps of the last 7 s of uptime
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        tapSevenTimes(binding);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(log));
        // Ten seconds push the first batch of taps out of the window before counting again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Six quick taps are one short, so the state must not change.
        for (int i = 0; i < 6; i++) {
            binding.appIconView.performClick();
        }
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(log));
        // Seven more taps flip the entry back to disabled.
        tapSevenTimes(binding);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(log));
    }
}
