/*
 * Offers an app update described by CheckVersionRB, downloads the APK through FileDownloader with
 * progress shown in a notification, and then launches the package installer. initDialog sets
 * forceUpdate from the version state. That flag decides which buttons show, whether back and
 * outside taps close the dialog, and whether the dialog stays open during the download. It also
 * sets how the final notification looks. The download callbacks share the builder, manager,
 * notification and install intent fields that downLoadAPK fills in before it starts the download.
 */
package com.galbedor.me.widget;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.elnevo.uicore.AppManager;
import com.elnevo.uicore.VersionUpdateBindingBase;
import com.galbedor.base.http.FileDownloader;
import com.galbedor.base.http.download.DownloadListener2;
import com.galbedor.base.utils.LogUtils;
import com.galbedor.base.utils.ClickUtils;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.me.R;
import com.galbedor.patrol.http.responseBean.CheckVersionRB;

import java.io.File;

public class UpdateDialog extends Dialog {
    /**
     * Every notification posted here uses this one id, so each notify replaces the earlier
     * download notification instead of adding another.
     */
    private static int NOTIFICATION_ID = 1;
    private static final String CHANNEL_ID = "channel_update";

    private NotificationCompat.Builder notificationBuilder;
    private NotificationManager notificationManager;
    private Notification notification;
    private Activity activity;
    private CheckVersionRB versionInfo;
    private VersionUpdateBindingBase binding;
    private boolean forceUpdate;
    private Intent installIntent;

    public UpdateDialog(Activity activity, CheckVersionRB versionInfo) {
        super(activity, R.style.Res_TransparentDiaogStyle_2);
        this.activity = activity;
        this.versionInfo = versionInfo;
        initDialog();
    }

    /**
     * Channels exist only from Android O on, and NotificationCompat ignores CHANNEL_ID on older
     * versions. The channel has minimum importance, no sound and no vibration, so frequent
     * progress updates stay quiet.
     */
    private static void createNotification(NotificationManager manager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "ander drowload apk default channel.", NotificationManager.IMPORTANCE_MIN);
            channel.setDescription("通知更新");
            channel.canBypassDnd();
            channel.setBypassDnd(true);//设置可以绕过，请勿打扰模式
            channel.setSound(null, null);
            channel.enableLights(false);//闪光
            channel.setLightColor(Color.RED);//指示灯颜色
            channel.enableVibration(false);//震动
            manager.createNotificationChannel(channel);
        }
    }

    private void downLoadAPK() {
        notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        createNotification(notificationManager);

        // getName() keeps only the last path segment of the name. For example, version "2.1.0"
        // gives "download2.1.0.apk" in filesDir/elnevo, the same folder and name passed to
        // DownloadListener2.
        String apkFileName = new File("download" + versionInfo.getVersionName() + ".apk").getName();
        File outputApkFile = new File(activity.getFilesDir().getPath() + "/elnevo", apkFileName);
        installIntent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= 24) {
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".apkUrl", outputApkFile);
            LogUtils.d("ApkUpdate", "installApk: " + uri);
            installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            LogUtils.d("ApkUpdate", "installApk: " + Uri.fromFile(outputApkFile));
            installIntent.setDataAndType(Uri.fromFile(outputApkFile), "application/vnd.android.package-archive");
            installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // This PendingIntent is built now but is attached to the notification only when a download
        // that is not forced succeeds.
        PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, installIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notificationBuilder = getNotificationBuilder();
        notificationBuilder.setContentTitle("正在下载");
        notification = notificationBuilder.build();
        // The first notification is posted before the download starts, so the progress updates
        // have an entry to replace.
        notificationManager.notify(NOTIFICATION_ID, notification);
        FileDownloader.getInstance().load(versionInfo.getDownUrl(), new DownloadListener2(activity.getFilesDir().getPath() + "/elnevo", apkFileName) {
            @Override
            public void onError(Throwable e) {
                notificationBuilder.setContentText("下载失败");
                notification = notificationBuilder.build();
                // On failure the same id is reposted with the failure text, and the installer is
                // not started.
                notificationManager.cancel(NOTIFICATION_ID);
                notificationManager.notify(NOTIFICATION_ID, notification);
            }

            @Override
            public void onSuccess(Object result) {
                // A forced update removes the notification because its dialog is still on screen.
                // Otherwise the notification becomes a tap-to-install entry. In both cases the
                // installer is launched right away.
                if (forceUpdate) {
                    notificationManager.cancel(NOTIFICATION_ID);
                } else {
                    ToastUtils.showShort("下载完成");
                    notificationBuilder.setContentText("下载成功,点击安装应用");
                    notificationBuilder.setContentTitle("下载完成");
                    notificationBuilder.setContentIntent(pendingIntent);
                    notificationBuilder.setProgress(100,0,true);
                    notification = notificationBuilder.build();
                    notificationManager.cancel(NOTIFICATION_ID);
                    notificationManager.notify(NOTIFICATION_ID, notification);
                }

                activity.startActivity(installIntent);
            }

            @Override
            public void progress(long progress, long total) {
                LogUtils.d("ApkUpdate", "accept: " + (Looper.getMainLooper().getThread() == Thread.currentThread()));
                // The percentage is bytes received over total, truncated: 512 of 2048 gives 25.
                // The update is skipped whenever ClickUtils.isFastDoubleClick() returns true,
                // which limits how often the notification is rebuilt.
                int progressPercentage = (int) ((double) progress / total * 100);
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                notificationBuilder.setContentText("已下载 " + progressPercentage + "%");
                notificationBuilder.setProgress(100, progressPercentage, false);
                notification = notificationBuilder.build();
                notificationManager.notify(NOTIFICATION_ID, notification);
            }
        }, activity);
    }

    private void initDialog() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.base_remind_update_dialog, null, false);
        setContentView(binding.getRoot());
        binding.versionTitleText.setText("发现新版本 " + versionInfo.getVersionName());
        binding.versionNotesText.setText(versionInfo.getVersionNotes());
        // Only state 1 counts as forced; any other value leaves the dialog cancellable with its
        // normal buttons.
        forceUpdate = versionInfo.getState() == 1;
        if (forceUpdate) {
            binding.cancelButton.setVisibility(View.GONE);
            binding.exitButton.setVisibility(View.VISIBLE);
            binding.forceUpdateHint.setVisibility(View.VISIBLE);
            setCanceledOnTouchOutside(false);
        }
        // In forced mode, where the exit button is visible, the update button is hidden and its
        // listener removed, so a second tap cannot start a second download. The dialog then stays
        // open with the downloading hint. In normal mode the dialog closes once the download has
        // started.
        binding.updateButton.setOnClickListener(v -> {
            ToastUtils.showShort("开始下载");
            if (binding.exitButton.getVisibility() == View.VISIBLE) {
                binding.updateButton.setVisibility(View.INVISIBLE);
                binding.downloadingHint.setVisibility(View.VISIBLE);
                binding.updateButton.setOnClickListener(null);
            }
            downLoadAPK();
            if (!forceUpdate) {
                dismiss();
            }
        });
        binding.cancelButton.setOnClickListener(v -> {
            dismiss();
        });
        binding.exitButton.setOnClickListener(v -> {
            // Finishes activities through AppManager, then ends the process.
            AppManager.getAppManager().finishLoginActivitys();
            System.exit(0);
        });
        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT; // 宽度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        params.y = -160;// Y偏移
        getWindow().setAttributes(params);
    }

    /**
     * Builds a fresh builder on each call. setAutoCancel removes the notification when it is
     * tapped, for example the tap-to-install entry.
     */
    public NotificationCompat.Builder getNotificationBuilder() {
        return new NotificationCompat.Builder(activity, CHANNEL_ID)
                .setWhen(System.currentTimeMillis())
                .setContentTitle("")
                .setContentText("")
                .setSmallIcon(R.drawable.res_icon_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(activity.getResources(), R.drawable.res_icon_download))
                .setAutoCancel(true);//点击之后取消通知
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the update is forced, which matches
        // setCanceledOnTouchOutside(false) in initDialog.
        if (forceUpdate) {
            return;
        }
        super.onBackPressed();
    }
}
