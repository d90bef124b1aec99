package com.zaldeza.doctor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zaldeza.doctor.activity.activitybase.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开中的 Activity（BaseActivity 加入和移除），用于按类查找、关闭和回到首页
 */
public class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();
    private static final List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 最近加入的该类的实例，没有时为 null
     */
    public static Activity findActivity(Class<?> cls) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).getClass() == cls) {
                return activities.get(i);
            }
        }
        return null;
    }

    public static Activity getActivity(Class<?> cls) {
        return findActivity(cls);
    }

    /**
     * 关闭该类的所有实例
     */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }

    public void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    /**
     * 打开首页
     */
    public void goHome(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public void backToHome(Context context) {
        goHome(context);
    }

    public void startHome(Context context) {
        goHome(context);
    }
}
