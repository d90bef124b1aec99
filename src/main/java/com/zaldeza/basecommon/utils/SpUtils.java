package com.zaldeza.basecommon.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取，全部保存在同一个文件中
 */
public class SpUtils {

    public static final String SP_FILE_NAME = "udoctor_config";

    protected static SharedPreferences getSp(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }

    /**
     * 没有保存过返回 null
     */
    public static String getString(Context context, String key) {
        return getSp(context).getString(key, null);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return getSp(context).getBoolean(key, false);
    }
}
