/*
 * A layout wrapping one text view that runs resend countdowns in whole seconds, updating the text
 * every tick and calling an optional TimeListener. startTime creates a CountDownTimer and tracks
 * it in timers; the timer removes itself on finish, and onDetachedFromWindow cancels any that
 * remain. When inflated from XML the layout starts disabled and pale. setIsEnableClick switches
 * between enabled with the highlight colour and disabled with the pale colour.
 */
package com.zaldeza.basecommon.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldeza.basecommon.R;

import java.util.ArrayList;
import java.util.List;

public class CountDownTimerView extends LinearLayout {
    private TextView tv_time;
    private View view;
    private final List<CountDownTimer> timers = new ArrayList<>();

    public CountDownTimerView(Context context) {
        this(context, null);
    }

    public CountDownTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With a non-null root, inflate attaches the layout to this view and returns this view
        // itself, so view is this layout.
        view = LayoutInflater.from(context).inflate(R.layout.view_time, this);
        tv_time = (TextView) view.findViewById(R.id.tv_time);
    }

    public void setTextColor(int color) {
        tv_time.setTextColor(color);
    }

    public void setTextColor(String color) {
        tv_time.setTextColor(Color.parseColor(color));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs only when the view comes from XML, so a view built in code skips
        // this initial disabled state.
        this.setEnabled(false);
        setTextColor("#CDD0DA");
    }

    public void setIsEnableClick(boolean isEnableClick) {
        if (isEnableClick) {
            this.setEnabled(true);
            setTextColor("#FF9C9C");
        } else {
            this.setEnabled(false);
            setTextColor("#CDD0DA");
        }
    }

    /**
     * millisInFuture is in seconds: 60 becomes 60000 ms, with a tick every second. Each call
     * starts another timer alongside any still running; all are cancelled when this view is
     * detached from its window.
     */
    public void startTime(long millisInFuture, final TimeListener timeListener) {
        // This disables the inner text view, not this layout, whose enabled state is set only by
        // setIsEnableClick.
        tv_time.setEnabled(false);
        tv_time.setTextColor(Color.GRAY);
        CountDownTimer timer = new CountDownTimer(millisInFuture * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (timeListener != null) {
                    timeListener.onTick();
                }
                // Integer division truncates, so 59400 ms left shows as 59.
                tv_time.setText(millisUntilFinished / 1000 + "秒后重新获取");

            }

            @Override
            public void onFinish() {
                // Removing itself means onDetachedFromWindow cancels only timers that are still
                // running.
                timers.remove(this);
                if (timeListener != null) {
                    timeListener.finish();
                }
                tv_time.setText("重新发送");
                tv_time.setEnabled(true);

            }
        };
        timers.add(timer);
        timer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops further onTick and onFinish calls, so the text is not updated after the
        // view leaves the window.
        for (CountDownTimer t : timers) {
            t.cancel();
        }
        timers.clear();
        super.onDetachedFromWindow();
    }

    public interface TimeListener {
        void onTick();

        void finish();
    }
}
