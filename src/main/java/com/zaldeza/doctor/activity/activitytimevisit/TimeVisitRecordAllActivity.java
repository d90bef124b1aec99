/*
 * Hosts two tabs of follow plan records in a ViewPager with a tab indicator, plus a button that
 * opens TimeSelectPatientTalkActivity. The three annotated fields are filled by the ButterKnife
 * binder. initView asks the server for the record lists to decide whether to show the empty view,
 * then builds two TimeVisitRecordPager pages with matching titles. The pager adapter passes each
 * page its tab index as a string through initData, and page changes reported by the indicator
 * update currentPosition.
 */
package com.zaldeza.doctor.activity.activitytimevisit;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.pager.BasePager;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.adapter.BasePagerAdapter;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.TimeVisitRecordTalkInfo;
import com.zaldeza.doctor.indicator.TabPageIndicator;
import com.zaldeza.doctor.utils.AppContextUtils;

import java.util.ArrayList;
import java.util.List;

public class TimeVisitRecordAllActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @Bind(R.id.home_vp_breed)
    ViewPager home_vp_breed;
    @Bind(R.id.indicator)
    TabPageIndicator indicator;
    @Bind(R.id.data_empty)
    RelativeLayout data_empty;

    /**
     * Pages and titles are parallel lists: the page at index i shows title i.
     */
    private List<BasePager> pageViews = new ArrayList<BasePager>();
    private ArrayList<String> pageTitles = new ArrayList<String>();
    public int currentPosition;    //记录当前page

    /**
     * Adds the sizes of followplanList and followplanCloseList from one request, so 3 and 2 give 5
     * and hide the empty view. If data or either list is null, or the request fails, the empty
     * view keeps its current visibility.
     */
    private void loadVisitCounts() {
        ApiUtils.get(this, "getfollowplan_getAllList?nextRow=0", true, new ApiCallback(new TypeToken<ApiResult<TimeVisitRecordTalkInfo>>() {
        }.getType(), true) {
            public void handleResult(int code, String message, TimeVisitRecordTalkInfo data) {
                if (data != null && data.followplanList != null && data.followplanCloseList != null) {
                    int count = data.followplanList.size() + data.followplanCloseList.size();
                    data_empty.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onFail(int code, String message) {

            }

            @Override
            public void onSuccess(int code, String rawData, Object data) {
                handleResult(code, rawData, (TimeVisitRecordTalkInfo) data);
            }
        });

    }

    @Override
    protected void initView() {
        loadVisitCounts();
        // The indicator, not the pager, receives this activity as its page listener, so
        // onPageSelected arrives through it.
        indicator.setOnPageChangeListener(this);
        pageTitles.add("随访中");
        pageTitles.add("已完成");
        pageViews.add(new TimeVisitRecordPager(TimeVisitRecordAllActivity.this));
        pageViews.add(new TimeVisitRecordPager(TimeVisitRecordAllActivity.this));
        TimeVisitPagerAdapter adapter = new TimeVisitPagerAdapter(pageViews);
        home_vp_breed.setAdapter(adapter);
        // Starts on the first tab, index 0.
        indicator.setViewPager(home_vp_breed, 0);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home_timevisit_record_all;
    }

    @Override
    protected void initData() {

    }

    public class TimeVisitPagerAdapter extends BasePagerAdapter {

        public TimeVisitPagerAdapter(List list) {
            super(list);
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return pageTitles.get(position);
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Reuses the one pager object for each position and runs initData again each time the
            // ViewPager instantiates that page.
            BasePager childView = pageViews.get(position);
            View view = childView.getView();
            container.addView(view);
            // The tab index is passed as text: page 0 gets "0" and page 1 gets "1".
            childView.initData(position+"");
            return view;
        }

    }

    @OnClick(R.id.go_talk)
    public void onClick() {
        startActivity(new Intent(AppContextUtils.getContext(), TimeSelectPatientTalkActivity.class));
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
    }
}
