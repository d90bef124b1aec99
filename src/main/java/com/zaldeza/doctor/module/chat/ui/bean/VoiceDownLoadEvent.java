/*
 * Pairs a file path with an identifier in one mutable value; the constructor sets both, and the
 * setters may replace either afterwards.
 */
package com.zaldeza.doctor.module.chat.ui.bean;

public class VoiceDownLoadEvent {
    private String path;
    private String uuId;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUuId() {
        return uuId;
    }

    public void setUuId(String uuId) {
        this.uuId = uuId;
    }

    public VoiceDownLoadEvent(String path, String uuId) {

        this.path = path;
        this.uuId = uuId;
    }
}
