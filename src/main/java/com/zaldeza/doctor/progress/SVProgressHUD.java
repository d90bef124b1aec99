package com.zaldeza.doctor.progress;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Progress / message box laid over the activity's content. The loading box stays until dismiss;
 * info, success and error boxes go away by themselves after a short while.
 */
public class SVProgressHUD {
    private static final String TAG = "SVProgressHUD";
    private static final long MESSAGE_MILLIS = 1500;

    public static void showWithStatus(Activity activity, String status) {
        show(activity, status, true);
    }

    public static void showLoading(Activity activity, String status) {
        show(activity, status, true);
    }

    public static void showInfoWithStatus(Activity activity, String status) {
        show(activity, status, false);
    }

    public static void showInfo(Activity activity, String status) {
        show(activity, status, false);
    }

    public static void showMessage(Activity activity, String status) {
        show(activity, status, false);
    }

    public static void showSuccessWithStatus(Activity activity, String status) {
        show(activity, status, false);
    }

    public static void showSuccess(Activity activity, String status) {
        show(activity, status, false);
    }

    public static void showErrorWithStatus(Activity activity, String status) {
        show(activity, status, false);
    }

    public static void showError(Activity activity, String status) {
        show(activity, status, false);
    }

    public static boolean isShowing(Activity activity) {
        return content(activity).findViewWithTag(TAG) != null;
    }

    public static void dismiss(Activity activity) {
        ViewGroup content = content(activity);
        View box = content.findViewWithTag(TAG);
        if (box != null) {
            content.removeView(box);
        }
    }

    private static ViewGroup content(Activity activity) {
        return (ViewGroup) activity.findViewById(android.R.id.content);
    }

    private static void show(Activity activity, String status, boolean loading) {
        dismiss(activity);
        final LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(pad / 2f);
        box.setBackground(bg);
        if (loading) {
            box.addView(new ProgressBar(activity));
        }
        if (status != null && status.length() > 0) {
            TextView text = new TextView(activity);
            text.setTextColor(Color.WHITE);
            text.setText(status);
            box.addView(text);
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        box.setTag(TAG);
        final ViewGroup content = content(activity);
        content.addView(box, lp);
        if (!loading) {
            box.postDelayed(new Runnable() {
                @Override
                public void run() {
                    content.removeView(box);
                }
            }, MESSAGE_MILLIS);
        }
    }
}
