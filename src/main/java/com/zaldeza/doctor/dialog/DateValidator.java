package com.zaldeza.doctor.dialog;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Checks date texts against a pattern.
 */
public class DateValidator {

    /** True when the whole text is a real date in the pattern, e.g. "2019-02-28" for "yyyy-MM-dd". */
    public static boolean isValid(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setLenient(false);
        try {
            return format.format(format.parse(text)).equals(text);
        } catch (ParseException e) {
            return false;
        }
    }
}
