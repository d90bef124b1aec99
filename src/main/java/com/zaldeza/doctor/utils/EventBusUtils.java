package com.zaldeza.doctor.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus 的注册、发送
 */
public class EventBusUtils {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    /**
     * 未注册时注册，已注册时注销
     */
    public static void toggle(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        } else {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public static void removeEvent(Object event) {
        EventBus.getDefault().removeStickyEvent(event);
    }
}
