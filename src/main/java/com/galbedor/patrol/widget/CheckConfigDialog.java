/*
 * Checks the two things a patrol needs, location permission and the GPS provider, and lists the
 * ones that are off as rows in the dialog. checkAllConfig must run before the dialog is shown: it
 * fills the rows and records permissionGranted. The right button reads that flag to choose which
 * settings page to open, so permission gets fixed first and GPS second. The left button only
 * closes the dialog.
 */
package com.galbedor.patrol.widget;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.elnevo.uicore.BaseVerifyLocationPermissionDialogBinding;
import com.galbedor.patrol.R;

/**
 * 巡逻前的配置检查: location permission and the GPS switch. checkAllConfig lists what is missing;
 * 去设置 opens the settings page of the first missing item.
 */
public class CheckConfigDialog extends Dialog {

    private final BaseVerifyLocationPermissionDialogBinding binding;
    /**
     * Set only by checkAllConfig. Before the first check it is false, so the right button opens
     * the app details page.
     */
    private boolean permissionGranted;

    public CheckConfigDialog(@NonNull Context context) {
        super(context, R.style.Res_PopupDialogStyle);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.base_verify_location_permission_dialog, null, false);
        setContentView(binding.getRoot());
        binding.titleText.setText("巡逻配置检查");
        binding.subtitleText.setText("请开启以下设置后再开始巡逻");
        binding.leftButton.setOnClickListener(v -> dismiss());
        binding.rightButton.setOnClickListener(v -> {
            // If permission is missing, this app's details page opens so it can be granted. With
            // permission already granted, the only missing item can be GPS, so the location source
            // settings open instead.
            Intent intent = permissionGranted
                    ? new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
            // NEW_TASK lets the settings activity start even when the dialog's context is not an
            // Activity.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            dismiss();
        });
    }

    /**
     * True when everything the patrol needs is on; otherwise the missing items are listed in the
     * dialog.
     */
    public boolean checkAllConfig() {
        Context context = getContext();
        permissionGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as GPS being off.
        boolean gpsEnabled = locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // Clears the rows from any earlier check, so calling this again never lists an item twice.
        binding.contentContainer.removeAllViews();
        if (!permissionGranted) {
            addItem("定位权限未开启");
        }
        if (!gpsEnabled) {
            addItem("GPS定位未开启");
        }
        return permissionGranted && gpsEnabled;
    }

    private void addItem(String text) {
        TextView item = new TextView(getContext());
        item.setText(text);
        // The padding is in pixels, not dp.
        item.setPadding(0, 16, 0, 16);
        binding.contentContainer.addView(item);
    }
}
