package com.zaldeza.doctor.talk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Message input field of the chat screens.
 */
public class MyEditText extends EditText {

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
