/*
 * Full-screen swipeable viewer for the list of image paths passed as "image_list", opening at
 * "click_position". A page listener keeps position and currentUrl in step with the visible page,
 * and the download button hands currentUrl to ImageLoader.downloadImage. Each page chooses its
 * source from its string: server paths load through ImageLoader, other strings are decoded as
 * local files. Tapping any page closes the viewer.
 */
package com.zaldeza.doctor.activity.activitybase;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.adapter.BasePagerAdapter;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ImageLoader;
import com.zaldeza.doctor.utils.ImageUtils;
import com.zaldeza.doctor.view.ImagePreviewView;

import java.util.ArrayList;
import java.util.List;

public class ImageWatchZoomAllActivity extends BaseActivity {

    private ViewPager viewPager;

    private int position;
    private ArrayList<String> imageList = new ArrayList<>();
    private String currentUrl;

    /**
     * Keeps currentUrl on the visible page, so the download button saves the image the user is
     * looking at.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            ImageWatchZoomAllActivity.this.position = position;
            currentUrl = imageList.get(position);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

    };

    @Override
    public int getLayoutResId() {
        return R.layout.activity_image_zoom;
    }

    @Override
    protected void initView() {
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The listener is attached in initView, before initData sets the adapter.
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initData() {
        // Any exception while reading the extras or setting up the pager is printed, and the pager
        // stays as far as setup got.
        try {
            imageList = (ArrayList<String>) getIntent().getSerializableExtra("image_list");

            position = getIntent().getIntExtra("click_position", 0);

            ImagePagerAdapter adapter = new ImagePagerAdapter(imageList);

            viewPager.setAdapter(adapter);

            // ViewPager clamps the index; with three images and click_position 5 the current item
            // becomes 2.
            viewPager.setCurrentItem(position);

            // The URL is read back through getCurrentItem so the clamped index is used, and it is
            // set here because no page-selected callback fires for the first page shown.
            if (imageList.size() != 0) {
                currentUrl = imageList.get(viewPager.getCurrentItem());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class ImagePagerAdapter extends BasePagerAdapter {
        private List<String> items = new ArrayList<>();

        public ImagePagerAdapter(List<String> items) {
            super(items);
            this.items = items;
        }

        @Override
        public Object instantiateItem(final ViewGroup container, int position) {
            ImagePreviewView  view =new  ImagePreviewView(AppContextUtils.getContext());
            String data = items.get(position);

            // A null or empty entry leaves a blank page that still closes on tap.
            if (data != null && !"".equals(data)) {

                // Entries with "app/photo" load from the server; entries with "/upload/" have that
                // segment removed first, so "/upload/a.jpg" becomes "a.jpg" before getFullUrl; all
                // others are treated as local file paths.
                if (!data.contains("app/photo")) {

                    // 上传的图片或本地图片
                    if (data.contains("/upload/")) {
                        data = data.replace("/upload/", "");
                        ImageLoader.display(ImageUtils.getFullUrl(data), R.mipmap.load_error_icon, view);
                    } else {
                        Bitmap bm = BitmapFactory.decodeFile(data);
                        view.setImageBitmap(bm);
                    }
                } else {
                    ImageLoader.display(ImageUtils.getFullUrl(data), R.mipmap.load_error_icon, view);
                }
            }

            // Tapping any page closes the viewer.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });

            container.addView(view);

            return view;
        }
    }

    @OnClick({R.id.image_download})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_download:
                // downloadImage receives the list entry as stored in the list.
                ImageLoader.downloadImage(ImageWatchZoomAllActivity.this, currentUrl);
                break;
        }
    }
}
