/*
 * Opens the login screen, waits until the tenant list fetched from the server is stored in Room,
 * and then opens the tenant picker from the screen. Picking the second entry must store that
 * tenant's name in UserPrefs and close the picker. The Room read is subscribed on the io scheduler
 * so blockingGet does not run the query on the main thread.
 */
package com.galbedor.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ListView;

import com.elnevo.uicore.TenantPickerDialog;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.login.room.LocalTenantListDatabase;
import com.galbedor.login.ui.activity.LoginByPswActivity;

import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The tenant list: fetched at the login screen's start, kept in Room, picked from the list. */
@RunWith(RobolectricTestRunner.class)
public class TenantPickTest {

    @Before
    public void start() throws Exception {
        Screens.startBackend();
    }

    @After
    public void stop() {
        Screens.stopBackend();
    }

    @Test
    public void storedTenantsArePickedFromTheList() throws Exception {
        LoginByPswActivity screen = Robolectric.buildActivity(LoginByPswActivity.class).setup().get();
        // the server's tenants are stored in Room in the background before the list can show them
        assertTrue(Screens.waitUntil(() -> LocalTenantListDatabase.getInstance().getRecordDao().getTenantList().subscribeOn(Schedulers.io()).blockingGet().size() == 2));
        // Clicking contact_manager is what opens the picker dialog.
        screen.findViewById(R.id.contact_manager).performClick();
        assertTrue(Screens.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof TenantPickerDialog));
        Dialog picker = ShadowDialog.getLatestDialog();
        // The ListView is the first child of the dialog's content frame.
        ListView list = (ListView) ((android.view.ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("东郊派出所", list.getAdapter().getItem(1));
        // Position 1 with id 1 picks the second of the two stored tenants.
        list.performItemClick(null, 1, 1);
        assertEquals("东郊派出所", UserPrefs.getInstance().getUserTenantName());
        assertFalse(picker.isShowing());
    }
}
