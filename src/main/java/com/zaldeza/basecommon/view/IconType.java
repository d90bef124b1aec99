/*
 * Three icon kinds, declared in the order Heart, Thumb, Star.
 */
package com.zaldeza.basecommon.view;

public enum IconType {
    Heart,
    Thumb,
    Star
}
