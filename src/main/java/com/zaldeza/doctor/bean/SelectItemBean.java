/*
 * Represents one selectable choice as a display text, a value string and a selected flag, each
 * read and written through plain accessors.
 */
package com.zaldeza.doctor.bean;

import com.zaldeza.doctor.net.NonProguard;

public class SelectItemBean implements NonProguard {

    /**
     * The fields start with capital letters, while the accessors use standard bean names such as
     * isSelected and getText.
     */
    private boolean Selected;
    private String Text;
    private String Value;

    @Override
    public String toString() {
        return "SelectItemBean{" +
                "Selected=" + Selected +
                ", Text='" + Text + '\'' +
                ", Value='" + Value + '\'' +
                '}';
    }

    public boolean isSelected() {
        return Selected;
    }

    public void setSelected(boolean Selected) {
        this.Selected = Selected;
    }

    public String getText() {
        return Text;
    }

    public void setText(String Text) {
        this.Text = Text;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String Value) {
        this.Value = Value;
    }
}
