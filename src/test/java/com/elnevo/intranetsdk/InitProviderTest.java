/*
 * Exercises InitProvider, which Robolectric starts by its authority the way the system does at
 * process start, and reads back what it imported into the default MMKV store and the SDK
 * singleton. The first case has no desktop provider, so only the manifest keys arrive. The second
 * registers DesktopProvider first, so the import finds an officer row. That order is required,
 * because the import looks up the desktop authority while InitProvider is starting.
 */
package com.elnevo.intranetsdk;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InitProviderTest {

    /** The police desktop's provider, as the kit reads it. */
    public static class DesktopProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The column names must be the ones the import reads. One row is returned whatever
            // uri, projection or selection is asked for.
            MatrixCursor cursor = new MatrixCursor(new String[]{"userid", "sfzh", "username", "unitcode"});
            cursor.addRow(new Object[]{"031234", "360731199001011234", "Li Ming", "360700"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void startImportsTheManifestKeysWithoutTheDesktop() {
        // the system starts the manifest's provider before the Application; no desktop is installed
        Robolectric.setupContentProvider(InitProvider.class, "com.galbedor.entrance.intranetInit");
        MMKV mmkv = MMKV.defaultMMKV();
        // With no desktop provider, the two keys still come from the manifest. policeNumber falls
        // back to the default, which shows that nothing was written for an officer.
        assertEquals("apply-id-placeholder", mmkv.getString("xinghuoApplyId", ""));
        assertEquals("secret-key-placeholder", mmkv.getString("xinghuoSecretKey", ""));
        assertEquals("", mmkv.getString("policeNumber", ""));
    }

    @Test
    public void importsTheOfficerFromTheDesktop() {
        // Registered before InitProvider so the desktop authority already resolves when the import
        // queries it.
        Robolectric.setupContentProvider(DesktopProvider.class, "com.unistrong.sdkprovider");
        Robolectric.setupContentProvider(InitProvider.class, "com.galbedor.entrance.intranetInit");

        // The row's values end up in two places: the number and ID card are read straight from
        // MMKV, while the name and unit code are read through the SDK getters.
        GalbeDorIntranetSDK sdk = GalbeDorIntranetSDK.getInstance();
        assertEquals("031234", MMKV.defaultMMKV().getString("policeNumber", ""));
        assertEquals("360731199001011234", MMKV.defaultMMKV().getString("policeIdCard", ""));
        assertEquals("Li Ming", sdk.getPoliceName());
        assertEquals("360700", sdk.getPoliceUnitCode());
        // The test fixes isFromJING_DE_ZHEN as true for this row's unitcode.
        assertEquals(true, sdk.isFromJING_DE_ZHEN());
        // the helper headers carry what the import stored
        assertEquals("apply-id-placeholder", sdk.getRequestHeaders().get("applyID"));
        assertEquals("secret-key-placeholder", sdk.getRequestHeaders().get("secretKey"));
    }
}
