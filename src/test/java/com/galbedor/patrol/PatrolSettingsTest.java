/*
 * Opens PatrolSettingsActivity, flips its broadcast and mileage switches, and checks that each
 * change lands in SpeechManager and UserPrefs and that a freshly opened screen shows it again.
 */
package com.galbedor.patrol;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elnevo.uicore.PatrolSettingsActivityBinding;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.patrol.ui.activity.PatrolSettingsActivity;
import com.galbedor.patrol.widget.SpeechManager;

import org.junit.Test;

/** The patrol settings: speech and mileage switches kept in MMKV, read by the patrol. */
public class PatrolSettingsTest extends PatrolTestSupport {

    @Test
    public void switchesAreKeptAndRead() {
        PatrolSettingsActivity screen = open(PatrolSettingsActivity.class, null);
        PatrolSettingsActivityBinding binding = field(screen, "binding");
        // Defaults are broadcast on and mileage off, matching the true and false defaults passed
        // to getBoolean below.
        assertTrue(binding.broadcastSwitch.isChecked());
        assertFalse(binding.mileageSwitch.isChecked());

        binding.broadcastSwitch.setChecked(false);
        binding.mileageSwitch.setChecked(true);
        // The change is written on setChecked itself; no save button is clicked.
        assertFalse(SpeechManager.getInstance().isEnabled());
        assertFalse(UserPrefs.getInstance().getBoolean(SpeechManager.BROADCAST_ENABLE_KEY, true));
        assertTrue(UserPrefs.getInstance().getBoolean("MILEAGE_ENABLE", false));

        PatrolSettingsActivityBinding again = field(open(PatrolSettingsActivity.class, null), "binding");
        assertFalse(again.broadcastSwitch.isChecked());
        assertTrue(again.mileageSwitch.isChecked());
        // SpeechManager is a singleton that outlives this test, so speech is turned back on for
        // the tests that follow.
        SpeechManager.getInstance().setEnabled(true);
    }
}
