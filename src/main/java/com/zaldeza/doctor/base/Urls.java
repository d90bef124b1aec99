package com.zaldeza.doctor.base;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 接口地址：基础地址来自 settings.properties，同名的系统属性优先。
 */
public class Urls {
    private static final Properties settings = new Properties();

    static {
        try (InputStream in = Urls.class.getClassLoader().getResourceAsStream("settings.properties")) {
            if (in != null) {
                settings.load(in);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取一项设置（api.base、api.v3.base、web.base、upload.url）
     */
    public static String getSetting(String key) {
        return System.getProperty(key, settings.getProperty(key));
    }

    public static String getApiBaseUrl8() {
        return getSetting("api.base");
    }

    public static String getApiUrl8(String api) {
        return getApiBaseUrl8() + api;
    }

    public static String getAbsoluteApiUrlV3(String api) {
        return getSetting("api.v3.base") + api;
    }
}
