/*
 * Shows the second guide screen; a tap anywhere on the root layout records a flag and closes the
 * screen, returning to whatever sits below it in the back stack.
 */
package com.zaldeza.doctor.module.chat.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.basecommon.utils.SpUtils;
import com.zaldeza.doctor.R;

public class GuidePageActivity2 extends AppCompatActivity {
    @BindView(R.id.rlayout)
    RelativeLayout rlayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_page);
        ButterKnife.bind(this);
        rlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves true under "SP_CACHE_Open" through SpUtils before closing; among these
                // files this is the only place that writes that key.
                SpUtils.saveBoolean(GuidePageActivity2.this,"SP_CACHE_Open", true);
              finish();
            }
        });
    }
}
