package com.zaldeza.doctor.module.chat.utils;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.CountDownTimer;
import android.support.v4.app.FragmentActivity;

import java.util.Locale;

/**
 * 倒计时：每秒回调剩余小时数和 "mmss"（分秒各两位），结束时回调 "00:00"；页面销毁时停止。
 */
public class TimerUtils {

    public static void setCountDownTime(FragmentActivity activity, long millis, final TimerListner listener) {
        final CountDownTimer timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                listener.setTime(seconds / 3600, String.format(Locale.US, "%02d%02d", seconds % 3600 / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                listener.setTime(0, "00:00");
                listener.finish();
            }
        };
        activity.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                timer.cancel();
            }
        });
        timer.start();
    }

    public interface TimerListner {
        void setTime(long date, String time);

        void finish();
    }
}
