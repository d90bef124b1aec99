/*
 * Shows medical news as one pager page per article category, with a tab for each. onCreate starts
 * the category request and then builds the HomeMAdapter over the still-empty fragmentList and
 * titles. It attaches the adapter to the ViewPager and links the NTabLayout to the pager. When
 * categories arrive, getTitlleData fills both lists together and notifies the adapter, which
 * produces the tabs and pages. The search icon opens SearchMedicalNewsActivity.
 */
package com.zaldeza.doctor.ui.activity.workstation;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.basecommon.widget.NTabLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.medicalnews.api.ArticleApi;
import com.zaldeza.doctor.module.medicalnews.api.response.GetGridSearchArticleListResponse;
import com.zaldeza.doctor.module.medicalnews.ui.activity.SearchMedicalNewsActivity;
import com.zaldeza.doctor.module.medicalnews.ui.fragment.MedicalFragment;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.adpater.HomeMAdapter;
import com.zaldeza.doctor.ui.view.DTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 医学快讯
 */

public class MedicalExpressActivity extends UDoctorBaseActivity {
    @BindView(R.id.statusview) View statusview;
    @BindView(R.id.titleview) DTitleView titleview;
    @BindView(R.id.tablayout) NTabLayout tablayout;
    @BindView(R.id.viewpager) ViewPager viewpager;
    @BindView(R.id.iv_search) ImageView ivSearch;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private HomeMAdapter homeMAdapter;
    /**
     * Holds the last non-empty category list received; it starts empty.
     */
    protected List<GetGridSearchArticleListResponse.ArticleCategoryListBean> recordsdata = new ArrayList<>();

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_express);
        ButterKnife.bind(this);

        getTitlleData();
        homeMAdapter = new HomeMAdapter(getSupportFragmentManager(),fragmentList) {
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // titles and fragmentList are filled in the same loop, so position i gives the
                // name of the category that fragment i shows.
                return titles.get(position);
            }
        };

        viewpager.setAdapter(homeMAdapter);
        // Keeps up to five pages on each side of the current one alive, so switching between
        // nearby categories does not rebuild their fragments.
        viewpager.setOffscreenPageLimit(5);
        tablayout.setupWithViewPager(viewpager);
        tablayout.setTabMode(0);


        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                startActivity(new Intent(MedicalExpressActivity.this, SearchMedicalNewsActivity.class));
            }
        });
    }

    private void getTitlleData() {
        ArticleApi.getArticleCategory(new ArticleApi.ArticleApiListener() {
            @Override
            public void onSuccess(Object data) {
                // A null or empty result leaves both lists empty and the pager without pages.
                if (data!=null){
                    List<GetGridSearchArticleListResponse.ArticleCategoryListBean> list = (List<GetGridSearchArticleListResponse.ArticleCategoryListBean>) data;
                    if (list.size()>0){
                        recordsdata = list;
                        // Example: categories with ids 3 and 7 give two titles and two fragments
                        // built for ids 3 and 7, so page 1 shows category 7 under its name.
                        for (int i = 0; i < list.size(); i++) {
                            titles.add(list.get(i).getArticleCategoryName());
                            fragmentList.add(MedicalFragment.newInstance(list.get(i).getArticleCategoryId()));
                        }
                        // Relies on homeMAdapter having been assigned in onCreate, which happens
                        // right after this request is started.
                        homeMAdapter.notifyDataSetChanged();
                    }

                }
            }

            @Override
            public void onError(Object error) {

            }
        });
    }

}
