/*
 * Asks the parent not to intercept this view's touches from finger down until release or cancel,
 * so a grid or list nested in a scrolling parent keeps its own drags.
 */
package com.zaldeza.doctor.activity.activitypatient;

import android.view.MotionEvent;
import android.view.View;

/**
 * 处理scrollview中的gridview和listview触摸的方法
 */
 class ParentTouchInterceptListener implements View.OnTouchListener{
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN){
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }if (event.getAction() == MotionEvent.ACTION_UP){
            v.getParent().requestDisallowInterceptTouchEvent(false);
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL){
            v.getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Returning false leaves the event unconsumed, so the view still handles it normally.
        return false;
    }
}
