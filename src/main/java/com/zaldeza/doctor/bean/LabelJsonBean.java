package com.zaldeza.doctor.bean;

/**
 * One tag of a record as sent in DoctorTagJson: the tag id (absent for a new tag) and its name.
 */
public class LabelJsonBean {
    private String Id;
    private String TagName;

    public void setId(String id) {
        this.Id = id;
    }

    public void setTagName(String tagName) {
        this.TagName = tagName;
    }
}
