package com.zaldeza.doctor.contact;

import android.icu.text.Transliterator;

/**
 * Pinyin of Chinese text, for sorting and searching contacts.
 */
public class PinyinUtils {
    private static Transliterator transliterator;

    /** Lower-case pinyin without tones or spaces, e.g. "张医生" gives "zhangyisheng". */
    public static synchronized String getPinyin(String text) {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return transliterator.transliterate(text).replace(" ", "");
    }
}
