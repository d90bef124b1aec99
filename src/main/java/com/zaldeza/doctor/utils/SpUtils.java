package com.zaldeza.doctor.utils;

import android.content.Context;

/**
 * 与 basecommon 的 SpUtils 共用同一个配置文件，另外提供按值类型保存与读取 int
 */
public class SpUtils extends com.zaldeza.basecommon.utils.SpUtils {

    /**
     * 按值的类型保存：Boolean、Integer、Long、Float，其他按字符串
     */
    public static void put(Context context, String key, Object value) {
        if (value instanceof Boolean) {
            getSp(context).edit().putBoolean(key, (Boolean) value).apply();
        } else if (value instanceof Integer) {
            getSp(context).edit().putInt(key, (Integer) value).apply();
        } else if (value instanceof Long) {
            getSp(context).edit().putLong(key, (Long) value).apply();
        } else if (value instanceof Float) {
            getSp(context).edit().putFloat(key, (Float) value).apply();
        } else {
            getSp(context).edit().putString(key, value == null ? null : value.toString()).apply();
        }
    }

    public static void putString(Context context, String key, String value) {
        saveString(context, key, value);
    }

    public static void putInt(Context context, String key, int value) {
        getSp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return getSp(context).getInt(key, 0);
    }

    /**
     * 清空全部保存的数据
     */
    public static void clear() {
        getSp(AppContextUtils.getContext()).edit().clear().apply();
    }
}
