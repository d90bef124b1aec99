package com.zaldeza.doctor.dialog;

import android.app.Activity;

/**
 * Screen measure for sizing the date picker's wheels.
 */
public class DatePickerDialogBuilder {
    private final Activity activity;

    public DatePickerDialogBuilder(Activity activity) {
        this.activity = activity;
    }

    public int getScreenHeight() {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }
}
