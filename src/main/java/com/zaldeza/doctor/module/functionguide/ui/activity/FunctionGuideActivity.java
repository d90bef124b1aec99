/*
 * Shows a three-page guide banner when the screen is created. It binds the views through
 * ButterKnife and fills a list with the same image URL three times. That list goes to the
 * BGABanner together with three empty tips. The adapter loads each page's image with GlideUtils,
 * using a mipmap placeholder, and makes the login text visible when the page at position 2 is
 * filled.
 */
package com.zaldeza.doctor.module.functionguide.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zaldeza.basecommon.utils.GlideUtils;
import com.zaldeza.doctor.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 功能说明：引导页
 */
public class FunctionGuideActivity extends AppCompatActivity {
    @BindView(R.id.banner_guide_content)
    BGABanner bannerGuideContent;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    /**
     * One image URL, reused for every guide page.
     */
    private String url1 = "http://static01.lvye.com/portal/201604/28/093110pb7151d134r1rvet.jpg";
    /**
     * Banner models in page order, so the third entry is the page at position 2.
     */
    private List<String> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_function_guide);
        // Must follow setContentView, because the binding looks the views up in the inflated
        // layout; until it runs, the fields are null.
        ButterKnife.bind(this);
        arrayList.add(url1);
        arrayList.add(url1);
        arrayList.add(url1);
        bannerGuideContent.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                // Position 2 is the last of the three pages, and nothing here hides the text
                // again.
                if (position == 2) {
                    tvLogin.setVisibility(View.VISIBLE);
                }
                GlideUtils.loadImage(FunctionGuideActivity.this, model, itemView, R.mipmap.home_banner);
            }
        });
        // One empty tip for each of the three images.
        bannerGuideContent.setData(arrayList, Arrays.asList("", "", ""));
    }

}
