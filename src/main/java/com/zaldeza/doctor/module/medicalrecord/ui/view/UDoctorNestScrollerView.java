/*
 * A NestedScrollView that records the press point on ACTION_DOWN in two fields and compares each
 * ACTION_MOVE against it before deciding on interception. Every other event, and any move that is
 * not mainly horizontal, goes to the normal NestedScrollView interception.
 */
package com.zaldeza.doctor.module.medicalrecord.ui.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class UDoctorNestScrollerView extends NestedScrollView {
    /**
     * Coordinates of the latest ACTION_DOWN in this view's coordinate space; each move's travel is
     * measured from them.
     */
    private float mDownPosX = 0;
    private float mDownPosY = 0;

    public UDoctorNestScrollerView(@NonNull Context context) {
        super(context);
    }

    public UDoctorNestScrollerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public UDoctorNestScrollerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // Mostly horizontal moves are not intercepted, so horizontally scrolling children keep them
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownPosX = x;
                mDownPosY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: down at (100,100) and move to (130,110) gives dx 30 > dy 10, so false
                // is returned. A tie such as (110,110) falls through to the superclass.
                if (Math.abs(x - mDownPosX) > Math.abs(y - mDownPosY)) {
                    return false;
                }
                break;
            default:
                break;
        }
        // Down events reach the superclass as well, so its own drag tracking still starts from the
        // press.
        return super.onInterceptTouchEvent(ev);
    }
}
