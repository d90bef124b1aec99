/*
 * Displays a single image. onCreate sets the layout, reads the image location from the path intent
 * extra, and has Glide load it into the PhotoView widget, which provides zoom and pan on the
 * picture.
 */
package com.zaldeza.doctor.module.literature.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;

public class PhotoViewActivity extends UDoctorBaseActivity {

    /**
     * These fields are filled by PhotoViewActivity_ViewBinding, which finds both views in the
     * layout by id.
     */
    @BindView(R.id.statusview)
    View statusview;
    @BindView(R.id.titleview)
    DTitleView titleview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);
        //获取图片路径
        String path = getIntent().getStringExtra("path");
        PhotoView photoView = (PhotoView) findViewById(R.id.pv_image);

        Glide.with(this).load(path).into(photoView);

    }
}
