package com.zaldeza.doctor.ui.activity.base;

/**
 * Base of the program's screens; the same base as UDoctorChatBaseActivity (portrait, keyboard
 * helpers, permissions, click helper).
 */
public class UDoctorBaseActivity extends UDoctorChatBaseActivity {
}
