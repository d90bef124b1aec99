package com.zaldeza.doctor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Alert with a title, a content view and up to two buttons; a button runs its listener and then
 * closes the dialog.
 */
public class MyAlertDialog {
    private final Activity activity;
    private Dialog dialog;
    private TextView titleView;
    private FrameLayout contentLayout;
    private LinearLayout buttonBar;

    public MyAlertDialog(Activity activity) {
        this.activity = activity;
    }

    public MyAlertDialog buildView() {
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        titleView = new TextView(activity);
        titleView.setTextSize(18f);
        titleView.setPadding(0, 0, 0, pad);
        contentLayout = new FrameLayout(activity);
        buttonBar = new LinearLayout(activity);
        root.addView(titleView);
        root.addView(contentLayout);
        root.addView(buttonBar);
        dialog = new Dialog(activity);
        dialog.setContentView(root);
        return this;
    }

    public MyAlertDialog setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public MyAlertDialog addContentView(View view) {
        contentLayout.addView(view);
        return this;
    }

    public MyAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        addButton(text, listener);
        return this;
    }

    public MyAlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        addButton(text, listener);
        return this;
    }

    public void show() {
        dialog.show();
    }

    private void addButton(String text, final View.OnClickListener listener) {
        Button button = new Button(activity);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        buttonBar.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
    }
}
