package com.zaldeza.basecommon.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * 运行时权限
 */
public class PermissionsManager {

    public static boolean onCheckPermission(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 申请权限，结果（是否授予）交给 consumer
     */
    public static void onRequestPermissions(Activity activity, Consumer<Boolean> consumer, String permission) {
        new RxPermissions(activity).request(permission).subscribe(consumer);
    }
}
