/*
 * Shows detection orders as tabbed pages, one for each entry of the detection_order_type string
 * array. initData hides the indicator and calls showDislay. That method builds a title/value pair
 * and a DetectionOrderAllPager for each entry, sets the adapter, and shows the indicator bound to
 * the view pager. The types and pagers lists run in parallel, so position i gives both the tab
 * title and the page whose data is loaded with value i.
 */
package com.zaldeza.doctor.activity.activitydetection;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.adapter.BasePagerAdapter;
import com.zaldeza.doctor.indicator.TabPageIndicator;
import com.zaldeza.doctor.utils.AppContextUtils;

import java.util.ArrayList;
import java.util.List;

public class DetectionOrderAllActivity extends BaseActivity {
    @Bind(R.id.indicator)
    TabPageIndicator indicator;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    private OrderPagerAdapter pagerAdapter;
    private List<DetectionOrderAllPager> pagers = new ArrayList();

    public void showDislay() {
        List<OrderType> lists = new ArrayList();
        String[] detection_order_type = AppContextUtils.getStringArray(R.array.detection_order_type);
        for (int i = 0; i < detection_order_type.length; i++) {
            // value is the entry's index as text, for example "0", "1" and "2" for three entries.
            lists.add(new OrderType(detection_order_type[i], i + ""));
            pagers.add(new DetectionOrderAllPager(this));
        }
        pagerAdapter = new OrderPagerAdapter(lists);

        viewPager.setAdapter(pagerAdapter);
        indicator.setVisibility(View.VISIBLE);
        indicator.setViewPager(viewPager);
    }

    @Override
    protected void initView() {

        // Keeps up to five pages on each side of the current one alive instead of recreating them.
        this.viewPager.setOffscreenPageLimit(5);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_detection_order_all;
    }

    @Override
    protected void initData() {
        indicator.setVisibility(View.GONE);
        // On the first call no adapter exists yet, so this branch is skipped.
        if (this.pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }


        showDislay();


    }

    class OrderType {
        String title;
        String value;

        public OrderType(String title, String value) {
            this.title = title;
            this.value = value;
        }
    }


    public class OrderPagerAdapter extends BasePagerAdapter {
        private ArrayList<OrderType> types;

        public OrderPagerAdapter(List list) {
            super(list);
            // The cast holds because showDislay passes an ArrayList.
            this.types = (ArrayList<OrderType>) list;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return types.get(position).title;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The page's data is loaded each time its view is created.
            DetectionOrderAllPager pager = pagers.get(position);
            View view = pager.createView();
            container.addView(view);
            pager.initData(types.get(position).value);
            return view;
        }
    }


}
