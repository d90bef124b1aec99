package com.zaldeza.doctor.module.chat.bean;

/**
 * Posted by HeadMenuAdapter when a head menu item is tapped.
 */
public class SelctMenuItemEvent {
    private String id;
    private int position;

    public SelctMenuItemEvent(String id, int position) {
        this.id = id;
        this.position = position;
    }

    public String getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }
}
