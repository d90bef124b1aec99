package com.zaldeza.doctor.bean;

/**
 * A picture of a post: its compressed file (img), its original path and its upload state
 * (0 = not uploaded yet).
 */
public class ImgItem {
    private String img;
    private String localUrl;
    private int state;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
