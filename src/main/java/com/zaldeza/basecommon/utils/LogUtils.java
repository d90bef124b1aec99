package com.zaldeza.basecommon.utils;

/**
 * 同 LogUtil
 */
public class LogUtils extends LogUtil {
}
