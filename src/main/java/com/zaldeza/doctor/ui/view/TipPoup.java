/*
 * Pops up a one-line tip in a popup window as wide as the screen, with a transparent background
 * and its own animation style. Callers set the text, then call showTop or showBottom with an
 * anchor view. Each show closes itself after two seconds, and every method returns this so calls
 * can be chained.
 */
package com.zaldeza.doctor.ui.view;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.utils.DeviceUtil;

public class TipPoup extends BaseLinearPoupWindows {
    private TextView mTip;
    public TipPoup(Context context) {
        super(context, R.layout.view_tip);
        mTip = (TextView) findView(R.id.tv_tip);
        // The width comes from the screen width, so the tip spans the full screen whatever the
        // anchor's size.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DeviceUtil.getScreenWidth(getContext()), FrameLayout.LayoutParams.WRAP_CONTENT);
        findView(R.id.fly_parent).setLayoutParams(params);
        setBackgroundColor(0);
        setAnimationStyle(R.style.TipPoupAnimation);
    }

    /**
     * With isShow false nothing happens. The offset is the anchor's measured height, for example
     * 120 for an anchor 120 high, so an anchor that has not been measured yet gives 0.
     */
    public TipPoup showTop(View view,boolean isShow) {
        if (isShow){
            showAtCenter(view, Gravity.TOP, view.getMeasuredHeight());
            // new Handler() posts to the calling thread's Looper, so this needs a thread that has
            // one, normally the UI thread. The isShowing check skips a window that is already
            // closed, and any exception from dismiss is printed and swallowed.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (isShowing())
                            dismiss();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            },2000);
        }
        return this;
    }
    public TipPoup showBottom(View view,boolean isShow) {
        if (isShow){
            // The offset is half the anchor height plus 50, for example 120 / 2 + 50 = 110.
            // Integer division drops any remainder, so a height of 121 also gives 110.
            showAtCenter(view, Gravity.BOTTOM, view.getMeasuredHeight()/2+50);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (isShowing())
                            dismiss();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            },2000);
        }
        return this;
    }

    public TipPoup setText(String data) {
        mTip.setText(data);
        return this;
    }
    public TipPoup setText(@StringRes  int id){
        mTip.setText(id);
        return this;
    }
}
