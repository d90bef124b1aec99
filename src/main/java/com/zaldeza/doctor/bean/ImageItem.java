package com.zaldeza.doctor.bean;

/**
 * A picture taken for a post, by its file path.
 */
public class ImageItem {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
