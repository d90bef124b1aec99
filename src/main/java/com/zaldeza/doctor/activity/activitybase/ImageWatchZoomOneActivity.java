/*
 * Shows one image full screen, taken from the "image_url" extra. A string that contains
 * "app/photo" or starts with "WxApp" loads from the server, and any other string is decoded as a
 * local file. Without a string, the same key is read as a drawable resource id. Tapping the image
 * closes the screen, and the download button saves the string URL.
 */
package com.zaldeza.doctor.activity.activitybase;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.utils.ImageLoader;
import com.zaldeza.doctor.utils.ImageUtils;

public class ImageWatchZoomOneActivity extends BaseActivity {

    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.image_download)
    RelativeLayout image_download;

    private String imageUrl;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_image_zoom_watch;
    }

    @Override
    protected void initView() {

        imageUrl = getIntent().getStringExtra("image_url");

        if (imageUrl != null && !TextUtils.isEmpty(imageUrl)) {

            if (imageUrl.contains("app/photo") || imageUrl.startsWith("WxApp"))
                ImageLoader.display(ImageUtils.getFullUrl(imageUrl), R.mipmap.load_error_icon, image);
            else {
                Bitmap bm = BitmapFactory.decodeFile(imageUrl);
                image.setImageBitmap(bm);
            }
        } else {
            // getIntExtra returns the default 0 unless the caller stored an int under this key, so
            // a missing extra shows nothing.
            int imageUrl2 = getIntent().getIntExtra("image_url", 0);

            if (imageUrl2 != 0)
                image.setImageResource(imageUrl2);


        }

        // The download button is hidden only when no string URL was passed; an empty string keeps
        // it visible.
        if (imageUrl == null)
            image_download.setVisibility(View.GONE);

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.image, R.id.image_download})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image:
                finish();
                break;
            case R.id.image_download:
                ImageLoader.downloadImage(ImageWatchZoomOneActivity.this, imageUrl);
                break;
        }
    }
}
