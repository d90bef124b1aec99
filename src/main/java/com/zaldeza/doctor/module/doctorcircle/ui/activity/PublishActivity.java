/*
 * A full-screen publish menu with three choices: an article, a shared medical record, or a post.
 * The close icon and the background layout both close the menu with the mask-out animation. Each
 * choice opens its own screen and then finishes this one with the mask-in animation.
 */
package com.zaldeza.doctor.module.doctorcircle.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;

public class PublishActivity extends AppCompatActivity {

    @BindView(R.id.iv_dismiss)
    ImageView ivDismiss;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rlyout)
    RelativeLayout rlyout;
    @BindView(R.id.ll_article)
    LinearLayout llArticle;
    @BindView(R.id.ll_disease)
    LinearLayout llDisease;
    @BindView(R.id.ll_post)
    LinearLayout llPost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish);
        // The views must be bound before any listener is set, or every field below would still be
        // null.
        ButterKnife.bind(this);

        //取消按钮
        ivDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The transition override is placed after finish(), so the exit uses the mask-out
                // animation instead of the default one.
                finish();
                overridePendingTransition(R.anim.dd_mask_out, 0);
            }
        });

        // A tap on the outer layout closes the menu just like the close icon, so tapping outside
        // the options dismisses it.
        rlyout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.dd_mask_out, 0);
            }
        });

        llArticle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(PublishActivity.this, PublishArticle.class);
                startActivity(intent);
                // Finishing right after startActivity takes the menu off the back stack, so Back
                // from the chosen screen returns past it.
                finish();
                overridePendingTransition(R.anim.dd_mask_in, 0);
            }
        });

        llDisease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PublishActivity.this, ShareMedicalRecordsActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.dd_mask_in, 0);
            }
        });

        llPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PublishActivity.this, LLPostActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.dd_mask_in, 0);
            }
        });
    }
}
