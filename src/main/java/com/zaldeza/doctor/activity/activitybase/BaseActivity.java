/*
 * Template base for the app's screens. onCreate removes the title bar, sets the subclass layout,
 * binds annotated views, wires an optional back button and then calls initView before initData.
 * The activity is then recorded in the shared ActivityStack, and onDestroy removes it again. Pause
 * and resume report to the Baidu statistics service, and pause also releases the screen through
 * ScreenUtils.
 */
package com.zaldeza.doctor.activity.activitybase;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.utils.ActivityStack;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zhy.autolayout.AutoLayoutActivity;

public abstract class BaseActivity extends AutoLayoutActivity {


    /**
     * Shared registry of live activities, held so onDestroy can remove this instance.
     */
    private ActivityStack activityRegistry;


    protected abstract void initView();

    /**
     * layout resID，引入的布局文件
     */

    public abstract int getLayoutResId();

    protected abstract void initData();


    /**
     * Builds a default Configuration and applies it on every call, so resources come back with
     * default settings such as font scale rather than the user's system values.
     */
    @Override
    public Resources getResources() {

        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config,res.getDisplayMetrics());
        return res;
    }

    //初始化返回按钮
    public void backButton() {

        // Only a view with id backId that is a LinearLayout gets the handler; layouts without one
        // are unaffected.
        View back = findViewById(R.id.backId);
        if (back != null && back instanceof LinearLayout) {

            back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {
                    finish();
                    overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                }
            });
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉title
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The title-bar request must come before setContentView, since Android rejects window
        // features once content is set.
        setContentView(getLayoutResId());

        MobclickAgent.setDebugMode(false);
        PushAgent.getInstance(AppContextUtils.getContext()).onAppStart();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Binding runs before initView so that subclasses can use their @Bind fields there.
        ButterKnife.bind(this);


        backButton();

        // 初始化View
        initView();
        // 初始化数据
        initData();



        activityRegistry = ActivityStack.getInstance();
        activityRegistry.addActivity(this);

    }


    @Override
    protected void onDestroy() {

        super.onDestroy();
        if (activityRegistry != null) {
            activityRegistry.removeActivity(BaseActivity.this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Runs for every subclass on pause, pairing with ScreenUtils.setupScreen calls such as the
        // one in GuideActivity.
        ScreenUtils.releaseScreen(this);
        StatService.onPause(this);

    }


    @Override
    protected void onResume() {
        super.onResume();

        StatService.onResume(this);

    }


    @Override
    public void onBackPressed() {

        super.onBackPressed();

        // Uses the same backward animation as the back button.
        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);

    }
}
