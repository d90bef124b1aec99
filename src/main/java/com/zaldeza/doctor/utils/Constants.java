package com.zaldeza.doctor.utils;

/**
 * 事件常量
 */
public class Constants {

    /**
     * 面诊列表刷新
     */
    public static final String SURFACE_REFRESH = EventConstants.REFRESH_SURFACE_INSPECTION;
}
