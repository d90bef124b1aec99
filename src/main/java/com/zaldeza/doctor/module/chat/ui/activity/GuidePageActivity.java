/*
 * Shows the first guide screen; a tap anywhere on the root layout opens GuidePageActivity2 and
 * closes this one.
 */
package com.zaldeza.doctor.module.chat.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;

public class GuidePageActivity extends AppCompatActivity {
    @BindView(R.id.rlayout)
    RelativeLayout rlayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_page2);
        ButterKnife.bind(this);
        rlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GuidePageActivity.this, GuidePageActivity2.class);
                startActivity(intent);
                // Finishing right after starting the next screen removes this page from the back
                // stack, so Back from the second guide page does not come back here.
                finish();
            }
        });
    }
}
