package com.zaldeza.doctor.db.dao.base;

import android.content.Context;

import com.zaldeza.doctor.db.dao.gen.DaoMaster;
import com.zaldeza.doctor.db.dao.gen.DaoSession;

/**
 * Holds the one greenDAO session of the app database.
 */
public class DaoManager {
    private static final String DB_NAME = "udoctor.db";
    private static DaoManager instance;
    private final DaoSession daoSession;

    private DaoManager(Context context) {
        daoSession = DaoMaster.newDevSession(context.getApplicationContext(), DB_NAME);
    }

    public static synchronized DaoManager getInstance(Context context) {
        if (instance == null) {
            instance = new DaoManager(context);
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
