package com.zaldeza.doctor.audio;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The box shown while a voice message is recorded: loudness bar and hint text.
 */
public class DialogManager {
    private static final int MAX_LEVEL = 7;
    private final Context context;
    private Dialog dialog;
    private ProgressBar levelBar;
    private TextView label;

    public DialogManager(Context context) {
        this.context = context;
    }

    public void showRecordingDialog() {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        levelBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        levelBar.setMax(MAX_LEVEL);
        label = new TextView(context);
        box.addView(levelBar, new LinearLayout.LayoutParams(pad * 8, LinearLayout.LayoutParams.WRAP_CONTENT));
        box.addView(label);
        dialog = new Dialog(context);
        dialog.setContentView(box);
        dialog.show();
        recording();
    }

    public void recording() {
        if (dialog != null && dialog.isShowing()) {
            levelBar.setVisibility(ProgressBar.VISIBLE);
            label.setText("手指上滑，取消发送");
        }
    }

    public void wantToCancel() {
        if (dialog != null && dialog.isShowing()) {
            levelBar.setVisibility(ProgressBar.GONE);
            label.setText("松开手指，取消发送");
        }
    }

    public void tooShort() {
        if (dialog != null && dialog.isShowing()) {
            levelBar.setVisibility(ProgressBar.GONE);
            label.setText("录音时间过短");
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Shows the loudness level (1 to 7) while not cancelling; in the last seconds the hint counts
     * down.
     */
    public void updateVoiceLevel(int level, boolean notCancelled, boolean countingDown, int secondsLeft) {
        if (dialog != null && dialog.isShowing() && notCancelled) {
            levelBar.setProgress(level);
            if (countingDown) {
                label.setText("还可以说" + secondsLeft + "秒");
            }
        }
    }
}
