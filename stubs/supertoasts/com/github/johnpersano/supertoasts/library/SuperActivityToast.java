package com.github.johnpersano.supertoasts.library;

/**
 * Stand-in for SuperToasts' SuperActivityToast. The app only declares a field of this type and
 * dismisses it when set; it never shows one, so there is never a toast view to remove.
 */
public class SuperActivityToast {

    public void dismiss() {
    }
}
