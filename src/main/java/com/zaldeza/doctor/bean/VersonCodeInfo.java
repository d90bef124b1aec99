package com.zaldeza.doctor.bean;

/**
 * Newest app version: number, name, release notes and download address.
 */
public class VersonCodeInfo {
    public int VersionCode;
    public String VersionName;
    public String Detail;
    public String Url;
}
