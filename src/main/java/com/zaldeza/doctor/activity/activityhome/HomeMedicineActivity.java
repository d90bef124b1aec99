/*
 * Shows medicine-news categories as tabs over a ViewPager, one page per category. initData fetches
 * portal info; on success the category list replaces clsList, and showTabs builds one MedicinePage
 * per category, sets the adapter and attaches the indicator at tab 0. The adapter reads titles and
 * category codes from clsList and pages from pages by the same position, so both lists must match
 * in length and order. Selecting a tab stores its position and sends an analytics event with the
 * category title. The search button opens the medicine search screen.
 */
package com.zaldeza.doctor.activity.activityhome;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.adapter.BasePagerAdapter;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.PortAllInfo;
import com.zaldeza.doctor.indicator.TabPageIndicator;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.AppInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeMedicineActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    private TabPageIndicator tabIndicator;
    private ViewPager pager;
    private TextView titleView;
    /**
     * Set to the most recently instantiated page, which need not be the page on screen.
     */
    private MedicinePage currentPage;
    private List<MedicinePage> pages = new ArrayList<>();
    private MedicinePagerAdapter pagerAdapter;
    private List<PortAllInfo.ClsinfoBean> clsList = new ArrayList<>();
    public int currentPosition;


    @Override
    protected void initView() {
        tabIndicator = (TabPageIndicator) findViewById(R.id.indicator);
        pager = (ViewPager) findViewById(R.id.home_vp_breed);
        titleView = (TextView) findViewById(R.id.pager_home_medichine_text_show);
        // ViewPager keeps up to four pages on each side of the current one alive. Pages inside
        // that range are not instantiated again, so they do not reload.
        pager.setOffscreenPageLimit(4);
        tabIndicator.setOnPageChangeListener(this);
        findViewById(R.id.search_medicine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AppContextUtils.getContext(), HomeMedicineSearchActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.next_in, R.anim.next_out);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home_medicine;
    }

    @Override
    protected void initData() {
        loadPortal();
    }

    /**
     * tab类
     */
    public class MedicinePagerAdapter extends BasePagerAdapter {
        public MedicinePagerAdapter(List list) {
            super(list);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            PortAllInfo.ClsinfoBean clsinfoBean = clsList.get(position);
            return clsinfoBean.SubClsDesc;
        }

        /**
         * Each call adds the page's view, sets its title and calls loadData with the category
         * code. Every re-creation of a page therefore reloads its data.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PortAllInfo.ClsinfoBean clsinfoBean = clsList.get(position);
            currentPage = pages.get(position);
            View view = currentPage.getView();
            container.addView(view);
            // title
            currentPage.setTitle(clsinfoBean.SubClsDesc);
            currentPage.loadData(clsinfoBean.SubCls);
            return view;
        }
    }

    /**
     * 加载tabList
     *
     * @param data 数据
     */
    private void showTabs(List<PortAllInfo.ClsinfoBean> data) {
        // With no categories, nothing is built and the indicator stays hidden from loadPortal.
        if (data == null || data.size() == 0) {
            return;
        }
        // Creates one page per category so that pages.get(position) lines up with
        // clsList.get(position).
        for (int i = 0; i < data.size(); i++) {
            pages.add(new MedicinePage(this));
        }
        pagerAdapter = new MedicinePagerAdapter(data);
        pager.setAdapter(pagerAdapter);
        tabIndicator.setVisibility(View.VISIBLE);
        tabIndicator.setViewPager(pager, 0);
    }

    /**
     * 加载tabList
     */
    private void loadPortal() {
        // The indicator stays hidden until categories have arrived and showTabs has run.
        if (clsList.size() == 0) {
            tabIndicator.setVisibility(View.GONE);
        }
        // The request sends the OS, the app's version code and the category group yxkx.
        String url = "getPortalInfo?os=android&app_ver_code=" + AppInfo.getInstance().versionCode + "&Cls=yxkx&";
        ApiUtils.get(AppContextUtils.getContext(), url, true, new ApiCallback(new TypeToken<ApiResult<PortAllInfo>>() {
        }.getType(), true) {
            public void onDataSuccess(int type, String message, PortAllInfo o) {
                if (o != null) {
                    // clsList is replaced on the callback thread. Only the tab building is posted
                    // to the UI thread.
                    clsList = o.Clsinfo;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showTabs(clsList);
                        }
                    });
                }


            }

            // Failures are ignored, so the screen keeps the hidden indicator and shows no pages.
            @Override
            public void onFail(int type, String message) {
            }

            @Override
            public void onSuccess(int type, String message, Object o) {
                onDataSuccess(type, message, (PortAllInfo) o);
            }

        });

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The position is stored even when there are no categories. The analytics event is sent
        // only when a title can be read for it.
        currentPosition = position;
        if (clsList == null || clsList.size() == 0) {
            return;
        }
        String cls = clsList.get(position).SubClsDesc;
        HashMap<String, String> map = new HashMap<>();
        map.put("title", cls);
        MobclickAgent.onEvent(HomeMedicineActivity.this, "udoctor_MedicineNews_Cls_click", map);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
