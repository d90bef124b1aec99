/*
 * Shows a two-page tab screen whose tab titles come from a server request for top-level medicine
 * categories, and whose pages are two preset fragments. onCreate sends that request with no parent
 * code, then builds the pager adapter; the adapter reports zero pages until the reply fills titles
 * and notifies it. Selecting a tab whose text is "西药" or "中药" sends the request again with the
 * category code at index 0 or 1 of topList. That reply passes the requested code to the matching
 * fragment. topList, titles and the two fragment fields are the state that the tab listener and
 * the network callback share.
 */
package com.zaldeza.doctor.module.drugassistant.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zaldeza.basecommon.widget.NTabLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.drugassistant.api.actionentity.GeMedicineCategroyListTopAction;
import com.zaldeza.doctor.module.drugassistant.api.response.GeMedicineCategroyListTopResponse;
import com.zaldeza.doctor.module.drugassistant.ui.fragment.InMedicineFragment;
import com.zaldeza.doctor.module.drugassistant.ui.fragment.WesternmedicineFragment;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.adpater.HomeMAdapter;

import java.util.ArrayList;
import java.util.List;

public class DrugassistantActivity extends UDoctorBaseActivity {


    @BindView(R.id.statusview)
    View statusview;
    @BindView(R.id.tablayout)
    NTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.title_edittext)
    TextView titleEdittext;
    @BindView(R.id.delete_search)
    ImageView deleteSearch;
    @BindView(R.id.cancle)
    TextView cancle;
    /**
     * Tab titles, one per category name, in the order the server sent them; null until the first
     * reply arrives, so getCount returns zero before then.
     */
    private String[] titles;
    /**
     * getItem indexes this list by page position, so page i shows fragmentList.get(i) under
     * titles[i].
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private HomeMAdapter homeMAdapter;
    private WesternmedicineFragment westernmedicineFragment;
    private InMedicineFragment inMedicineFragment;
    /**
     * Each reply is appended here, the top-level one and every later child list alike; the tab
     * listener reads indexes 0 and 1, which the first (top-level) reply fills.
     */
    private List<GeMedicineCategroyListTopResponse> topList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drugassistant);
        ButterKnife.bind(this);
        //获取顶级分类目录
        getTopCategroy(null, null, false);
        westernmedicineFragment = WesternmedicineFragment.newInstance();
        inMedicineFragment = InMedicineFragment.newInstance();
        fragmentList.add(westernmedicineFragment);
        fragmentList.add(inMedicineFragment);
        // Count and titles come from titles rather than from fragmentList, so the page count
        // follows the server reply.
        homeMAdapter = new HomeMAdapter(getSupportFragmentManager(), fragmentList) {
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            @Override
            public int getCount() {
                return titles == null ? 0 : titles.length;
            }

            @Override
            public Fragment getItem(int position) {
                Log.e("position", position + "");
                return fragmentList.get(position);
            }

        };
        viewpager.setAdapter(homeMAdapter);
        // A limit of three pages on each side means that with two pages neither fragment is
        // destroyed while swiping.
        viewpager.setOffscreenPageLimit(3);
        tablayout.setupWithViewPager(viewpager);
        tablayout.setElevation(0);
//这里设置不能滑动
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        // One listener serves back, the search field and cancel, and it branches on the view id.
        setOnCLickListener(listener, cancle, titleEdittext, llBack);
        tablayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Matching uses the tab's visible text, so these branches run only when a
                // server-sent name equals one of the two literals. For example, with a top reply
                // of [A "西药", B "中药"], selecting the first tab requests the children of A's code.
                if (tab.getText().equals("西药")) {
                    //获取西药药物分类数据
                    getTopCategroy(topList.get(0).getCategoryCode(),tab.getText()+"",true);

                } else if (tab.getText().equals("中药")) {
                    //获取中药药物分类数据
                    getTopCategroy(topList.get(1).getCategoryCode(),tab.getText()+"",true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Back and cancel both close the screen; tapping the title field opens SearchDrugassActivity
     * instead of taking input here.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent;
            switch (v.getId()) {
                case R.id.ll_back:
                    finish();
                    break;
                case R.id.title_edittext:
                    intent = new Intent(DrugassistantActivity.this, SearchDrugassActivity.class);
                    startActivity(intent);
                    break;
                case R.id.cancle:
                    finish();
                    break;
            }
        }
    };


    /**
     * 获取分类目录；flag 为 false 时设置标签标题，否则把子分类交给对应的页面
     */
    private void getTopCategroy(final String categroyListCode, final String medicine, final boolean flag) {
        // A null code leaves the parent unset on the action, which is the top-level request made
        // from onCreate.
        GeMedicineCategroyListTopAction action = new GeMedicineCategroyListTopAction();
        if (categroyListCode != null) {
            action.setParentMedicineCategoryCode(categroyListCode);
        }
        HttpManager.getInstance().asyncPost(null, action,
                new BaseCallBack<List<GeMedicineCategroyListTopResponse>>(new Gson().toJson(null)) {
                    @Override
                    public void onResult(List<GeMedicineCategroyListTopResponse> result, String message, int num) {
                        // A null result leaves titles and both fragments unchanged.
                        if (result != null) {
                            //获取顶级分类目录列表
                            topList.addAll(result);
                            if (!flag) {
                                // titles is rebuilt with one slot per returned category, and each
                                // slot holds that entry's name.
                                titles = new String[result.size()];
                                for (int i = 0; i < result.size(); i++) {
                                    titles[i] = result.get(i).getCategoryName();
                                    homeMAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // medicine is the tab text the listener passed in; the fragment
                                // receives the parent code that was requested, not the child list
                                // in result.
                                if (medicine.equals("西药")) {
                                    westernmedicineFragment.setData(categroyListCode);
                                } else if (medicine.equals("中药")) {
                                    inMedicineFragment.setData(categroyListCode);
                                }
                            }
                        }
                    }
                });
    }

}
