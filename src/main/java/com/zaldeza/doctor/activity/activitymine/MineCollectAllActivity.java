/*
 * Shows the user's collections in three tabs, one per collection type, each backed by a
 * TabContentView. initData hides the indicator. showDislay then builds the tab list and one
 * content view per tab, sets the pager adapter and shows the indicator linked to the pager. The
 * adapter loads a tab's data by its type id whenever the pager creates that page.
 */
package com.zaldeza.doctor.activity.activitymine;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.adapter.BasePagerAdapter;
import com.zaldeza.doctor.indicator.TabPageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class MineCollectAllActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_mine_collect_all;
    }

    @Bind(R.id.indicator)
    TabPageIndicator indicator;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    private List<TabContentView> tabViews = new ArrayList<>();
    private MineCollectAllActivity.TabPagerAdapter pagerAdapter;

    @Override
    protected void initView() {
        // The limit of 5 exceeds the three tabs, so every page stays alive once built.
        viewPager.setOffscreenPageLimit(5);
    }

    @Override
    protected void initData() {
        // The indicator is hidden until showDislay has tabs to link it to.
        indicator.setVisibility(View.GONE);

        // pagerAdapter is still null on the first call, so this does nothing then.
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }

        showDislay();
    }

    public void showDislay() {

        ArrayList<MineCollectAllActivity.TabInfo> tabs = new ArrayList<>();

        tabs.add(new MineCollectAllActivity.TabInfo("期刊文献", "2"));

        tabs.add(new MineCollectAllActivity.TabInfo("药物介绍", "3"));

        tabs.add(new MineCollectAllActivity.TabInfo("医学快讯", "4"));

        // tabViews is indexed in step with tabs, and instantiateItem relies on that.
        for (int i = 0; i < tabs.size(); i++) {
            tabViews.add(new TabContentView(this));
        }
        pagerAdapter = new MineCollectAllActivity.TabPagerAdapter(tabs);
        viewPager.setAdapter(pagerAdapter);
        indicator.setVisibility(View.VISIBLE);
        indicator.setViewPager(viewPager);
    }

    public class TabPagerAdapter extends BasePagerAdapter {

        private ArrayList<MineCollectAllActivity.TabInfo> tabs;

        public TabPagerAdapter(List datas) {
            super(datas);
            // The cast needs the data to be an ArrayList of TabInfo, which is what showDislay
            // passes.
            tabs = (ArrayList<MineCollectAllActivity.TabInfo>) datas;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position).title;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each time the pager creates a page, the tab's existing view is added to the
            // container and its data is loaded again for that tab's typeId.
            TabContentView tabView = tabViews.get(position);
            View contentView = tabView.getView();
            container.addView(contentView);
            tabView.loadData(tabs.get(position).typeId);
            return contentView;
        }
    }

    class TabInfo {
        String title;
        String typeId;

        public TabInfo(String title, String typeId) {
            this.title = title;
            this.typeId = typeId;
        }
    }

}
