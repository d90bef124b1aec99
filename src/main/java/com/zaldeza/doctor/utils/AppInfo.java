package com.zaldeza.doctor.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 应用版本信息
 */
public class AppInfo {

    public int versionCode;
    public String versionName;

    public static PackageInfo getPackageInfo() {
        try {
            return AppContextUtils.getContext().getPackageManager()
                    .getPackageInfo(AppContextUtils.getContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static AppInfo getInstance() {
        PackageInfo info = getPackageInfo();
        AppInfo appInfo = new AppInfo();
        appInfo.versionCode = info.versionCode;
        appInfo.versionName = info.versionName;
        return appInfo;
    }
}
