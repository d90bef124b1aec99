package com.zaldeza.doctor.utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 文本校验
 */
public class ChineseTextUtils {

    /**
     * 全部是汉字（可含间隔号·），至少一个字
     */
    public static boolean isChinese(String str) {
        return str != null && str.matches("[\\u4e00-\\u9fa5·]+");
    }

    public static boolean isNotBlank(String str) {
        return str != null && str.trim().length() > 0;
    }

    public static boolean isValid(String str) {
        return isNotBlank(str);
    }

    /**
     * 是否为 yyyy-MM-dd 格式的有效日期
     */
    public static boolean isValidDate(String str) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        format.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        return format.parse(str, position) != null && position.getIndex() == str.length();
    }
}
