package com.zaldeza.doctor.base.baseapi;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.zaldeza.doctor.db.manager.AccountManager;

/**
 * 网关要求更新 token（Ret -88）时启动：为当前账号重新申请 token。
 */
public class UDTokenServiceApi extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AccountManager.getAccountManager().updateTokenFormNet();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (info.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }
}
