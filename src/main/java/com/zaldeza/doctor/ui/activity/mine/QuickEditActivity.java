/*
 * Shows an editing screen with a text field and a count label beneath a title view. onCreate sets
 * the layout, binds the four annotated fields and makes the title view's back listener close the
 * screen.
 */
package com.zaldeza.doctor.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;

/**
 * 编辑对话
 */

public class QuickEditActivity extends UDoctorBaseActivity {

    @BindView(R.id.statusview)
    FrameLayout statusview;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.talk_quick_reply_edittext)
    EditText talkQuickReplyEdittext;
    @BindView(R.id.talk_quick_reply_count)
    TextView talkQuickReplyCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_edit);
        // Binding needs the content view set just above, or the ids are not found.
        ButterKnife.bind(this);
        titleview.setBackListner(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing returns to the activity that started this one, such as
                // QuickTalkActivity's add action.
                QuickEditActivity.this.finish();

            }
        });
    }

}
