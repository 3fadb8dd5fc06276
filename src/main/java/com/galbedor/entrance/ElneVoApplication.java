/*
 * Application class that, only in the process named after the package, registers
 * foreground-activity tracking and then initializes storage, the app's modules, map privacy flags,
 * speech and network monitoring in a fixed order. The lifecycle callbacks keep a count of started
 * activities and the latest started one, clearing it when the count drops to zero.
 */
package com.galbedor.entrance;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.amap.api.maps.MapsInitializer;
import com.elnevo.uicore.ModuleInitializer;
import com.galbedor.base.base.BaseApplication;
import com.galbedor.base.http.NetworkMonitor;
import com.galbedor.patrol.widget.SpeechManager;
import com.tencent.mmkv.MMKV;

public class ElneVoApplication extends BaseApplication
{
    /**
     * Last activity to reach onActivityStarted; null before any start and once every started
     * activity has stopped.
     */
    private Activity currentActivity;

    //用于监测Application在前台还是在后台
    private int activityStartCount;

    private BroadcastReceiver emptyReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {

        }
    };

    /**
     * Scans the running processes for this pid and returns its name, or an empty string when no
     * entry matches, which makes onCreate stop early.
     */
    private String getCurrentProcessName()
    {
        String currentProcess = "";
        int processId = android.os.Process.myPid();
        ActivityManager processManager = (ActivityManager)
                getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        //noinspection ConstantConditions
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : processManager.getRunningAppProcesses())
        {
            if (runningAppProcessInfo.pid == processId)
            {
                currentProcess = runningAppProcessInfo.processName;
            }
        }
        return currentProcess;
    }

    /**
     * 记录当前处于前台的 Activity
     */
    private void initGlobeActivity()
    {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks()
        {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState)
            {

            }

            @Override
            public void onActivityStarted(Activity activity)
            {
                currentActivity = activity;
                // Counts started but not yet stopped activities; when activity A opens B, B starts
                // before A stops, so the count goes 1, 2, 1 and never passes through 0.
                activityStartCount++;

                if(activityStartCount==1){
                    int i=1;
                }
            }

            @Override
            public void onActivityResumed(Activity activity)
            {

            }

            @Override
            public void onActivityPaused(Activity activity)
            {

            }

            @Override
            public void onActivityStopped(Activity activity)
            {
                activityStartCount--;
                //进入后台
                if (activityStartCount == 0)
                {
                    currentActivity=null;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState)
            {

            }

            @Override
            public void onActivityDestroyed(Activity activity)
            {

            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //过滤掉进程名不是应用包名的其他进程
        String currentProcessName = getCurrentProcessName();
        // super.onCreate still runs in every process, but other processes skip all the setup
        // below.
        if (!getPackageName().equals(currentProcessName)) {
            return;
        }
        initGlobeActivity();

        //初始化MMKV
        MMKV.initialize(this);

        // Called in this order, after MMKV.initialize.
        ModuleInitializer.getInstance().initModuleAhead(this);
        ModuleInitializer.getInstance().initModuleLow(this);


        // Reports the privacy notice to the map SDK as shown and agreed.
        MapsInitializer.updatePrivacyShow(this,true,true);
        MapsInitializer.updatePrivacyAgree(this,true);

        SpeechManager.getInstance().isUsable();

        //监听网络状态
        NetworkMonitor.getInstance().observeNetworkState();
    }
}
