package com.zaldeza.doctor.module.chat.ui.bean;

/**
 * Posted by PictrueLookActivity with the index of the picture deleted there.
 */
public class PictrueImageEvent {
    private int position;

    public PictrueImageEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
