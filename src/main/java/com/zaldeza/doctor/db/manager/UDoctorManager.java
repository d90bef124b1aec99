package com.zaldeza.doctor.db.manager;

import android.content.Context;

import com.zaldeza.doctor.UDoctorApp;

/**
 * Holds the application for the account data; AccountManager.init takes it.
 */
public class UDoctorManager {
    private static UDoctorManager instance;
    private final Context context;

    private UDoctorManager(Context context) {
        this.context = context;
    }

    public static UDoctorManager getInstance(UDoctorApp app) {
        if (instance == null || instance.context != app) {
            instance = new UDoctorManager(app);
        }
        return instance;
    }

    public static AccountManager getAccountManager() {
        return AccountManager.getAccountManager();
    }

    public Context getContext() {
        return context;
    }
}
