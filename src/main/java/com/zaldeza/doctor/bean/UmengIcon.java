/*
 * Pairs an int image value, a description and a Umeng SHARE_MEDIA platform value, all set once by
 * the constructor.
 */
package com.zaldeza.doctor.bean;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UmengIcon {

    public int imageRes;

    public String des;

    public SHARE_MEDIA shareMedia;

    public UmengIcon(int imageRes, String des, SHARE_MEDIA shareMedia) {
        this.imageRes = imageRes;
        this.des = des;
        this.shareMedia = shareMedia;
    }
}
