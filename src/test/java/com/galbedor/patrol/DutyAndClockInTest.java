/*
 * Tests the duty clock-in screen with location fixes supplied through the amap.location system
 * property as latitude,longitude. A fix far from the duty point leaves the button disabled, a near
 * one enables it, and the clock-in is then read back from the server's duty for today. The @After
 * clears the property so later tests get no fix.
 */
package com.galbedor.patrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.elnevo.uicore.DutyAndClockInActivityBinding;
import com.elnevo.uicore.PatrolApi;
import com.galbedor.patrol.ui.activity.DutyAndClockInActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Duty clock-in: the button opens only within the point's range; the check-in reaches the server. */
public class DutyAndClockInTest extends PatrolTestSupport {

    @After
    public void noFix() {
        System.clearProperty("amap.location");
    }

    @Test
    public void clockInOnlyWithinRange() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // This fix and the later one differ by 0.0096 degrees of latitude, about 1.07 km; only the
        // later one is within range.
        System.setProperty("amap.location", "30.2841,120.1551");
        DutyAndClockInActivity screen = open(DutyAndClockInActivity.class, null);
        DutyAndClockInActivityBinding binding = field(screen, "binding");
        // Both the far-away label and a stored location are required, so the check cannot pass on
        // a label set before any fix arrived.
        waitTicking(() -> "距离过远".equals(binding.clockInButton.getText().toString()) && field(screen, "currentLocation") != null);
        assertEquals("城关派出所门岗", binding.pointNameText.getText().toString());
        assertFalse(binding.clockInButton.isEnabled());

        System.setProperty("amap.location", "30.2745,120.1552");
        waitTicking(() -> binding.clockInButton.isEnabled());
        assertEquals("签到", binding.clockInButton.getText().toString());
        click(binding.clockInButton);
        waitFor(screen::isFinishing);
        // The check-in log exists on the server only after the submit, so a non-null value shows
        // it got there.
        assertNotNull(call(PatrolApi.getInstance().getDutyToday(), null).getDutyCheckInLog());
    }
}
