/*
 * A LinearLayout whose constructors all lead to the three-argument one, which inflates the
 * view_settingplan layout into it; it binds no views and adds no behavior of its own.
 */
package com.zaldeza.doctor.ui.view.workstation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zaldeza.doctor.R;

public class SettingPlanView extends LinearLayout {
    private Context context;

    public SettingPlanView(Context context) {
        this(context, null);
    }

    public SettingPlanView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingPlanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_settingplan, this);
    }
}
