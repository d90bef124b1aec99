/*
 * Shows a start-up advertisement, then opens MainActivity after a countdown or when the skip label
 * is tapped. Each onResume resets the shared countdown to 5 and fetches the advert list. When a
 * non-empty list arrives, the first entry's image is loaded and a tick message is posted one
 * second later. The handler decrements TIME on each tick, updates the label and reposts until TIME
 * reaches 0, then starts MainActivity and finishes.
 */
package com.zaldeza.doctor.module.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldeza.basecommon.utils.GlideUtils;
import com.zaldeza.doctor.MainActivity;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.login.api.actionentity.GetStartAdvertisingAction;
import com.zaldeza.doctor.module.login.api.response.GetStartAdvertisingResponse;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;

import java.util.List;

/**
 * APP   开始返回广告
 */
public class WebcomeActivity extends UDoctorBaseActivity {
    private ImageView imageView;

    private int recLen;
    /**
     * TIME is static, so it is shared by every instance and must be reset in onResume before a new
     * countdown starts.
     */
    private static int TIME = 5;
     private TextView tv_tip;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_advertising);
        imageView = findViewById(R.id.img);
        tv_tip = findViewById(R.id.tv_tip);
        tv_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing pending ticks first keeps the handler from starting MainActivity a
                // second time after this tap.
                handler.removeMessages(1);
                startActivity(new Intent(WebcomeActivity.this, MainActivity.class));
                finish();
            }
        });
    }

    private void initData() {
        GetStartAdvertisingAction action = new GetStartAdvertisingAction();
        HttpManager.getInstance().asyncPost(null, action, new
                BaseCallBack<List<GetStartAdvertisingResponse>>() {
                    @Override
                    public void onResult(List<GetStartAdvertisingResponse> response, String
                            err, int id) {
                        if (response != null && !response.isEmpty()) {
                            GlideUtils.loadImage(WebcomeActivity.this, response.get(0).getImageUrl(), imageView, 0);
                            recLen = response.get(0).getStayDuration();
                            // The label starts at 5 to match the value onResume set, and the first
                            // tick, one second later, shows 4.
                            tv_tip.setText("跳过 5s");
                            // Clearing earlier ticks before posting keeps two countdowns from
                            // running at once if a response arrives more than once.
                            handler.removeMessages(1);
                            Message message = handler.obtainMessage(1);
                            handler.sendMessageDelayed(message, 1000);
                        }
                    }

                });
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Example: over five ticks TIME goes 4, 3, 2, 1, 0. At 0 the label reads 跳过0s and
                // navigation happens about five seconds after the advert arrived.
                TIME--;
                tv_tip.setText("跳过" + TIME + "s");
                if (TIME > 0) {
                    Message message = handler.obtainMessage(1);
                    handler.sendMessageDelayed(message, 1000);
                } else {
                    startActivity(new Intent(WebcomeActivity.this, MainActivity.class));
                    finish();
                }
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // The reset happens on every resume, so returning after a pause restarts the count from 5
        // and fetches the advert again.
        TIME = 5;
        initData();
    }

    @Override
    protected void onPause() {
        // Dropping pending ticks here means a paused screen never navigates by itself, and
        // onResume starts the countdown over.
        handler.removeMessages(1);
        super.onPause();
    }
}
