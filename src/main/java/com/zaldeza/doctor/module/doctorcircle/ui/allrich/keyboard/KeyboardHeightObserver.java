package com.zaldeza.doctor.module.doctorcircle.ui.allrich.keyboard;

/**
 * Observer notified when the soft keyboard height changes.
 */
public interface KeyboardHeightObserver {
    /**
     * Width and height are both passed on every change, so an observer needs no other call for the
     * current size.
     */
    void onKeyboardHeightChanged(int width, int height);
}
