/*
 * Fetches one user's health record from the server and shows it as three tabbed pages. initData
 * reads the user id from the "p_Id" extra and hands it to loadUserHealthInfo. Its success callback
 * builds one pager per section (the first base entry, the first health entry, and the whole
 * prenatal list), then on the UI thread attaches a HealthPagerAdapter to the ViewPager and binds
 * the TabPageIndicator to it. pageTitles and pages line up by index, since the adapter titles page
 * i with pageTitles[i]. The page-change callbacks do nothing.
 */
package com.zaldeza.doctor.activity.activityhealthfiles;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.pager.BasePager;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.adapter.BasePagerAdapter;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.UserSelfHealthInfo;
import com.zaldeza.doctor.indicator.TabPageIndicator;
import com.zaldeza.doctor.utils.AppContextUtils;

import java.util.ArrayList;
import java.util.List;

public class HealthFilesActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Found in initView; the success callback uses both, so initView has to run before the
     * response arrives.
     */
    private ViewPager viewPager;
    private TabPageIndicator tabIndicator;
    private HealthPagerAdapter pagerAdapter;
    /**
     * One title per page position; it must have at least as many entries as pages holds, which is
     * three after one successful load.
     */
    private String[] pageTitles = {"患者资料", "基本信息", "产检手册"};
    private ArrayList<BasePager> pages = new ArrayList<>();

    @Override
    protected void initView() {
        tabIndicator = (TabPageIndicator) findViewById(R.id.indicator);
        viewPager = (ViewPager)findViewById(R.id.home_vp_breed);


    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home_health;
    }

    @Override
    protected void initData() {
        // A missing extra gives 0, and the request is still sent with P_Id=0.
        int userId = getIntent().getIntExtra("p_Id",0);
        loadUserHealthInfo(userId);

    }

    /**
     * 获取用户基本信息
     *
     * @param userId
     */
    private void loadUserHealthInfo(int userId) {
        // The id goes in as a query parameter, so userId 42 yields getUserAllList?P_Id=42.
        String url = "getUserAllList?P_Id=" + userId;
        // The anonymous TypeToken subclass keeps the generic type ApiResult<UserSelfHealthInfo> at
        // runtime so Gson can parse the response into it.
        ApiUtils.get(AppContextUtils.getContext(), url, true, new ApiCallback<UserSelfHealthInfo>
                (new TypeToken<ApiResult<UserSelfHealthInfo>>() {}.getType(), true) {
            @Override
            public void onSuccess(int code, String message, UserSelfHealthInfo data) {
                showHealthInfo(code, message, data);
            }

            public void showHealthInfo(int code, String message, UserSelfHealthInfo data) {
                List<UserSelfHealthInfo.UserListBean> userList = data.userList;
                List<UserSelfHealthInfo.UserHealthListBean> user_healthList = data.user_healthList;
                List<UserSelfHealthInfo.UserPrenatalListBean> userPrenatalList = data.UserPrenatalList;
                // Only the first element of each of these lists is used; an empty list passes null
                // to the pager.
                final UserSelfHealthInfo.UserListBean userBase = userList.size() == 0 ? null : userList.get(0);
                final UserSelfHealthInfo.UserHealthListBean userHealth = user_healthList.size() == 0 ? null : user_healthList.get(0);
                // Appending order sets page positions and must match pageTitles; each successful
                // call adds three more pagers to the same list.
                pages.add(new HealthSelfLeftPager(HealthFilesActivity.this, userBase));
                pages.add(new HealthSelfCenterPager(HealthFilesActivity.this, userHealth));
                pages.add(new HealthSelfRightPager(HealthFilesActivity.this, userPrenatalList));

                // The adapter and indicator touch views, so they are set up on the UI thread; the
                // callback's own thread is not relied on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pagerAdapter = new HealthPagerAdapter(pages);
                        viewPager.setAdapter(pagerAdapter);
                        //显示TabPageIndicator

                        tabIndicator.setVisibility(View.VISIBLE);

                        //绑定TabPageIndicator
                        tabIndicator.setViewPager(viewPager,0);
                    }
                });


            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {


    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Inner class so it can read the activity's pageTitles and pages directly.
     */
    public class HealthPagerAdapter extends BasePagerAdapter {

        public HealthPagerAdapter(List<BasePager> pages) {
            super(pages);
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // Position must be below pageTitles.length (3), or the array lookup throws
            // ArrayIndexOutOfBoundsException.
            return pageTitles[position];
        }

        /**
         * Reads from the activity's pages field, the same list passed to the constructor.
         * initData("") runs each time the pager instantiates the page, after its view is added to
         * the container.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            //根据位置获取view

            BasePager pager = HealthFilesActivity.this.pages.get(position);
            View rootView = pager.getView();
            //将view添加
            container.addView(rootView);
            //初始化pager中的数据
            pager.initData("");

            // The root view itself is returned as the page key.
            return rootView;
        }
    }


}
