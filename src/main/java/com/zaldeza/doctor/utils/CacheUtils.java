package com.zaldeza.doctor.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 简单的字符串缓存，可带有效期；注意参数顺序为 (值, 键)
 */
public class CacheUtils {

    private static final String EXPIRE = "_expire_at";

    private static SharedPreferences sp() {
        return AppContextUtils.getContext().getSharedPreferences("cache_utils", Context.MODE_PRIVATE);
    }

    public static void put(String value, String key) {
        sp().edit().putString(key, value).remove(key + EXPIRE).apply();
    }

    /**
     * 保存 durationMillis 毫秒，过期后读到 null
     */
    public static void put(String value, String key, long durationMillis) {
        sp().edit().putString(key, value).putLong(key + EXPIRE, System.currentTimeMillis() + durationMillis).apply();
    }

    public static void putWithExpiry(String value, String key, long durationMillis) {
        put(value, key, durationMillis);
    }

    public static void save(String value, String key) {
        put(value, key);
    }

    public static void saveString(String value, String key) {
        put(value, key);
    }

    /**
     * 没有或已过期时为 null
     */
    public static String get(String key) {
        long expireAt = sp().getLong(key + EXPIRE, 0);
        if (expireAt != 0 && expireAt < System.currentTimeMillis()) {
            sp().edit().remove(key).remove(key + EXPIRE).apply();
            return null;
        }
        return sp().getString(key, null);
    }

    public static String getString(String key) {
        return get(key);
    }
}
