/*
 * Wraps each subclass screen in a shared frame whose title bar has a back button that finishes the
 * activity. Subclasses call setContentView with their own layout after super.onCreate. The frame
 * layout then becomes the window content, and the given layout is inflated into its content
 * container. setTitle and getTitleview work only after that call, because the title view is looked
 * up there.
 */
package com.zaldeza.doctor.ui.activity.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

/**
 * 加载Toolbar的框架
 */
public class BaseToolbarActivity extends UDoctorBaseActivity {

    private LayoutInflater inflater;
    private LinearLayout frameLayout;
    private DTitleView titleview;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflater = LayoutInflater.from(this);
        // Forces the window out of fullscreen mode, so the status bar stays visible above the
        // title bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

    }

    public DTitleView getTitleview() {
        return titleview;
    }

    /**
     * Builds params for a wrap-content child pinned to the right edge of a RelativeLayout and
     * centred vertically, with a 25-pixel margin on every side.
     */
    public RelativeLayout.LayoutParams getLayoutParams() {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        lp.setMargins(25, 25, 25, 25);
        return lp;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        super.setContentView(R.layout.activity_basetitle);
        frameLayout = findViewById(R.id.ll_content);
        titleview = findViewById(R.id.titleview);
        titleview.setBackListner(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // attachToRoot is true, so the subclass views are added directly as children of the
        // content container below the title bar.
        inflater.inflate(layoutResID, frameLayout, true);
    }

    //设置标题
    public void setTitle(String title) {
        if (title == null) {
            return;
        }
        titleview.setTextViewTitle(title);

    }


}
