package com.elnevo.uicore;

import android.annotation.SuppressLint;
import android.content.pm.PermissionInfo;
import android.os.Build;

import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * PermissionInfoCompat class provides a convenient way to obtain attributes from
 * the permission definition.
 */
public final class PermissionInfoCompat {

    /**
     * Holds static helpers only and cannot be instantiated.
     */
    private PermissionInfoCompat() {
        //Do Nothing
    }

    /**
     * Source retention: these annotations exist for lint and the IDE and are absent at runtime.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @SuppressLint("UniqueConstants")
    @Retention(RetentionPolicy.SOURCE)
    public @interface ProtectionLevel {}

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Retention(RetentionPolicy.SOURCE)
    public @interface ProtectionFlags {}

    /**
     * <p>Get PermissionInfo.protection or PermissionInfo.protectionLevel depending on platform version.</p>
     */
    @SuppressLint("WrongConstant") // PermissionInfo.protectionLevel has extra flags set.
    public static @ProtectionLevel int getProtection(@androidx.annotation.NonNull PermissionInfo permissionInfo) {
        // Before API 28 both values share protectionLevel, and the low four bits are the base
        // protection. For example, 0x12 gives 0x2 here.
        if (Build.VERSION.SDK_INT >= 28) {
            return permissionInfo.getProtection();
        } else {
            return permissionInfo.protectionLevel & 0xF;
        }
    }

    /**
     * <p>Get PermissionInfo.protectionFlags or PermissionInfo.protectionLevel depending on platform version.</p>
     *
     * @return PermissionInfo.protectionFlags, or equivalent derived protectionFlags if API level is before 28.
     */
    @SuppressLint("WrongConstant") // PermissionInfo.protectionLevel has extra flags set.
    public static @ProtectionFlags int getProtectionFlags(
            @androidx.annotation.NonNull PermissionInfo permissionInfo) {
        if (Build.VERSION.SDK_INT >= 28) {
            return permissionInfo.getProtectionFlags();
        } else {
            // Clears the low four bits, so 0x12 gives 0x10. The two results OR back to the
            // original protectionLevel.
            return permissionInfo.protectionLevel & ~0xF;
        }
    }
}
