/*
 * Opens a local file in an external office app and brings this app's screen back when that app
 * closes the file or its back key is pressed. openDocument takes the launch intent of the first of
 * two package names that resolves, registers a DocumentReceiver for that app's broadcasts, and
 * starts it with extras and a file Uri. The Activity passed in and the receiver sit in the
 * singleton's fields, which the receiver reads to call appBack, unregister itself and clear the
 * Activity. Each call replaces both fields.
 */
package com.galbedor.base.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import com.galbedor.base.http.ApiClient;

import java.io.File;
import java.util.List;

public class DocumentOpener {
    private Activity activity;
    private DocumentReceiver receiver = null;
    private static volatile DocumentOpener instance;
    private DocumentOpener() {}
    public static DocumentOpener getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from each creating one; volatile makes
        // the new object fully visible to other threads.
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new DocumentOpener();
                }
            }
        }
        return instance;
    }

    public void openDocument(Activity act, File file) {
        if (file == null) {
            return;
        }
        // Kept in a field because the receiver later uses it to relaunch this app's screen and to
        // unregister itself.
        this.activity = act;
        Intent intent = this.activity.getPackageManager().getLaunchIntentForPackage(
                "cn.wps.moffice_eng");
        if (intent == null) {
            intent = this.activity.getPackageManager().getLaunchIntentForPackage(
                    "com.kingsoft.moffice_pro");
        }
        if (intent == null) {
            ToastUtils.showShort("未安装wps应用");
            return;
        }
        try {
            // Registered before the other app starts, so the save, close, back and home broadcasts
            // requested below cannot arrive unheard.
            this.receiver = new DocumentReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.kingsoft.writer.back.key.down");
            filter.addAction("com.kingsoft.writer.home.key.down");
            filter.addAction("cn.wps.moffice.file.save");
            filter.addAction("cn.wps.moffice.file.close");
            this.activity.registerReceiver(this.receiver, filter);
            Bundle b = new Bundle();
            b.putString("OpenMode", "Normal");// 普通打开模式
            b.putBoolean("EnterReviseMode", true);// 进详细界面显示审阅
            b.putBoolean("SendSaveBroad", true);// 保存时发送广播
            b.putBoolean("SendCloseBroad", true);// 关闭时发送广播
            b.putBoolean("HomeKeyDown", true);// 启动按下Home键广播
            b.putBoolean("BackKeyDown", true);// 启动按下返回键广播
            b.putBoolean("EnterReviseMode", true);// 进详细界面显示审阅
            b.putBoolean("IsShowView", false);// 不显示加载样式
            b.putBoolean("AutoJump", true);// 自动跳转到上次停止界面
            b.putString("ThirdPackage", this.activity.getPackageName());
            intent.setAction("android.intent.action.VIEW");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority is this package name plus ".apkUrl" and must match a FileProvider
                // declared by the app; a file outside its configured paths makes getUriForFile
                // throw IllegalArgumentException, which the catch below prints.
                Uri uri = FileProvider.getUriForFile(this.activity, this.activity.getPackageName() + ".apkUrl", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, "*/*");
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(Uri.fromFile(file), "*/*");
            }
            intent.putExtras(b);
            this.activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private final static String SHOW_VIEW_KEY = "IsShowView";
    private final static String AUTO_JUMP_KEY = "AutoJump";
    private final static String SEND_SAVE_BROAD_KEY = "SendSaveBroad";
    private final static String SEND_CLOSE_BROAD_KEY = "SendCloseBroad";
    private final static String HOME_KEY_DOWN_KEY = "HomeKeyDown";
    private final static String NORMAL_MODE = "Normal";
    private final static String OPEN_MODE_KEY = "OpenMode";// 打开方式
    private final static String BACK_KEY_DOWN_KEY = "BackKeyDown";
    private final static String ENTER_REVISE_MODE_KEY = "EnterReviseMode";// 直接进入修订模式阅览点
    private final static String THIRD_PACKAGE_KEY = "ThirdPackage";

    // 回到本应用当前任务栈顶部的界面
    private void appBack() {
        ActivityManager mAm = (ActivityManager) this.activity.getSystemService(Context.ACTIVITY_SERVICE);
        // Scans at most 100 running tasks and stops at the first whose top activity belongs to
        // this package.
        List<ActivityManager.RunningTaskInfo> taskList = mAm.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo rti : taskList) {
            if (rti.topActivity.getPackageName().equals(this.activity.getPackageName())) {
                // An explicit ACTION_MAIN intent naming that top activity's class brings it back
                // to the front.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                ComponentName componentName1 = new ComponentName(this.activity.getPackageName(), rti.topActivity.getClassName());
                intent.setComponent(componentName1);
                this.activity.startActivity(intent);
                break;
            }
        }
    }
    private class DocumentReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Only close and back-key broadcasts end the session; save and home broadcasts are
                // received but ignored, and a null action throws inside the try.
                if (intent.getAction().equals("cn.wps.moffice.file.close") || intent.getAction().equals("com.kingsoft.writer.back.key.down")) {
                    // appBack runs first because it needs the stored Activity, which is cleared
                    // two lines below; unregistering makes the receiver fire once per session.
                    appBack();
                    DocumentOpener.this.activity.unregisterReceiver(DocumentOpener.this.receiver);
                    DocumentOpener.this.activity = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
