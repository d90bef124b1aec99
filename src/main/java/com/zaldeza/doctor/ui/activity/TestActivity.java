/*
 * A test screen that fills a ViewPager with three TestFragment pages through HomeMAdapter.
 * UploadManager.initALiOSS runs once in onCreate, after view binding and before the pager is set
 * up.
 */
package com.zaldeza.doctor.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.adpater.HomeMAdapter;
import com.zaldeza.doctor.ui.fragment.TestFragment;
import com.zaldeza.doctor.utils.aliyun.UploadManager;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends AppCompatActivity {

    private HomeMAdapter homeMAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.rl_contentmain)
    RelativeLayout rlContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        ButterKnife.bind(this);
        UploadManager.initALiOSS(this);

        // Three separate instances are created rather than one shared fragment, because a fragment
        // instance can be added to only one place at a time.
        for (int i = 0; i < 3; i++) {
            fragmentList.add(TestFragment.newInstance());
        }
        homeMAdapter = new HomeMAdapter(getSupportFragmentManager(), fragmentList);
        viewpager.setAdapter(homeMAdapter);
        // With three pages, a limit of 3 covers every page, so none is destroyed while swiping.
        viewpager.setOffscreenPageLimit(3);
    }

}
