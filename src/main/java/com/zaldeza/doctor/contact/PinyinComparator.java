package com.zaldeza.doctor.contact;

import com.zaldeza.doctor.bean.ContactModel;

import java.util.Comparator;

/**
 * Orders contacts by the first letter of their pinyin, with "#" (no letter) last.
 */
public class PinyinComparator implements Comparator<ContactModel> {

    @Override
    public int compare(ContactModel o1, ContactModel o2) {
        boolean other1 = "#".equals(o1.sortLetters);
        boolean other2 = "#".equals(o2.sortLetters);
        if (other1 || other2) {
            return other1 == other2 ? 0 : (other1 ? 1 : -1);
        }
        return o1.sortLetters.compareTo(o2.sortLetters);
    }
}
