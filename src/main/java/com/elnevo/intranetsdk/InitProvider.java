/*
 * Fills the default MMKV store once, when the app's content providers are created. It copies the
 * user fields from an external content provider into keys such as policeNumber and policeName. It
 * then copies the XINGHUO_APPLY_ID and XINGHUO_SECRET_KEY manifest meta-data into xinghuoApplyId
 * and xinghuoSecretKey. Its own query, insert, update, delete and getType do nothing and return 0
 * or null, so other code reads these values from MMKV, not from this provider.
 */
package com.elnevo.intranetsdk;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.tencent.mmkv.MMKV;

public class InitProvider extends ContentProvider {

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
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
    public boolean onCreate() {
        // MMKV must be initialized with a Context before defaultMMKV() can be called below.
        MMKV.initialize(getContext());
        Context context = getContext();
        MMKV mmkv = MMKV.defaultMMKV();
        // A null cursor means the external provider gave nothing back, and only an error is
        // logged; the meta-data step below still runs either way.
        Cursor cursor = context.getContentResolver().query(Uri.parse("content://com.unistrong.sdkprovider/getuser"),
                null, null, null, null);
        if (cursor != null) {
            // Each row overwrites the same four keys, so with several rows the last one wins; with
            // no rows the store keeps whatever values it held before.
            while (cursor.moveToNext()) {
                String userid = cursor.getString(cursor.getColumnIndex("userid"));
                String sfzh = cursor.getString(cursor.getColumnIndex("sfzh"));
                String username = cursor.getString(cursor.getColumnIndex("username"));
                String unitcode = cursor.getString(cursor.getColumnIndex("unitcode"));
                mmkv.putString("policeNumber", userid);
                mmkv.putString("policeIdCard", sfzh);
                mmkv.putString("policeName", username);
                mmkv.putString("policeUnitCode", unitcode);
            }
            cursor.close();
        } else {
            Log.e("ExampleSdk: ", "未安装或未登录警务桌面");
        }
        MMKV mmkv1 = MMKV.defaultMMKV();
        try {
            ApplicationInfo appInfo = getContext().getPackageManager()
                    .getApplicationInfo(getContext().getPackageName(), PackageManager.GET_META_DATA);
            // If the manifest has no meta-data at all, appInfo.metaData is null and this line
            // throws NullPointerException, which is caught below so the missing-config message is
            // logged; a single missing key just stores null.
            mmkv1.putString("xinghuoApplyId", appInfo.metaData.getString("XINGHUO_APPLY_ID"));
            mmkv1.putString("xinghuoSecretKey", appInfo.metaData.getString("XINGHUO_SECRET_KEY"));
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
        }
        Log.e("ExampleSdk: ", "请在 AndroidManifest 中配置星火 ApplyId,SecretKey");
        // Returns true on every path, so a missing config never stops the provider from loading.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        return null;
    }


    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        return 0;
    }

}
