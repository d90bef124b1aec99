/*
 * One title-type option: Key holds the code as a string and Value holds its display text, as in
 * the sample pair with Key 1.
 */
package com.zaldeza.doctor.module.doctorcertification.api.response;

import com.zaldeza.doctor.net.NonProguard;

public class GetDoctorTitleTypeListResponse implements NonProguard {
    /**
     * Key : 1
     * Value : 主任医师
     */

    private String Key;
    private String Value;

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        Key = key;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }
}
