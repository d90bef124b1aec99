/*
 * Displays one image, named by the "imageUrl" intent extra, in a zoomable PhotoView loaded through
 * Glide; without that extra the activity closes at once.
 */
package com.zaldeza.doctor.module.chat.ui.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.chrisbanes.photoview.PhotoView;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;

public class ImageLoadActivity extends UDoctorBaseActivity {
    @BindView(R.id.flaw_img)
    PhotoView ivLoadimage;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_load);
        ButterKnife.bind(this);
        url = getIntent().getStringExtra("imageUrl");
        // With no URL there is nothing to load, so the screen finishes and returns before Glide is
        // called. Otherwise the request below keeps all disk cache data, uses the memory cache,
        // and shows the text_black_4c colour if loading fails. The casts only restore the builder
        // type between chained calls.
        if (url == null) {
            finish();
            return;
        }

        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)).skipMemoryCache(false)).error(R.color.text_black_4c))
                .into(ivLoadimage);
    }
}
