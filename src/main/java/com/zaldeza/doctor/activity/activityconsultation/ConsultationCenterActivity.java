/*
 * Shows consultations in two swipeable tabs, an in-progress page and a past page. Both pages are
 * ConsulationCenterPager instances, told apart only by the position string each receives when the
 * adapter creates it. initView uses the bound view fields. It registers for events, places the
 * unread-marker image, fills the parallel titles and pagers lists, and then attaches the adapter
 * and indicator. Unread-count events delivered on the main thread show or hide that image.
 * onPageSelected records the visible tab, and the start button opens ConsultationStartActivity
 * with a bottom slide.
 */
package com.zaldeza.doctor.activity.activityconsultation;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.pager.BasePager;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.adapter.BasePagerAdapter;
import com.zaldeza.doctor.bean.PushMessageInfo;
import com.zaldeza.doctor.indicator.TabPageIndicator;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.EventBusUtils;
import com.zaldeza.doctor.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 会诊列表界面
 */

public class ConsultationCenterActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @Bind(R.id.home_vp_breed)
    ViewPager home_vp_breed;
    @Bind(R.id.indicator)
    TabPageIndicator indicator;
    @Bind(R.id.imageView)
    ImageView imageView;
    private List<BasePager> pagers = new ArrayList<>();
    /**
     * titles and pagers are parallel lists: the adapter reads both by the same page position.
     */
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Set by onPageSelected; it starts at 0, which matches the first tab selected in initView.
     */
    public int currentPosition;//记录当前显示哪个界面

    //动态的设置imageView的左外边距
    private void setupImageMargin() {
        // Measures a throwaway TextView holding the second tab's title so the marker can be placed
        // relative to that label's width; measure(0, 0) is an unspecified spec, so the view
        // reports its natural size.
        TextView textView = new TextView(AppContextUtils.getContext());
        textView.setText("往期会诊");
        textView.measure(0, 0);
        int measuredWidth = textView.getMeasuredWidth();
        imageView.measure(0, 0);
        int measuredHeight = imageView.getMeasuredHeight();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        // With a 1080 px screen and a 100 px title: 1080 - (1080/2/2 - 100*4/5) = 1080 - (270 -
        // 80) = 890 px, with each integer division truncating.
        layoutParams.leftMargin = (ScreenUtils.getScreenWidth(AppContextUtils.getContext())) - ((ScreenUtils.getScreenWidth(AppContextUtils.getContext()) / 2) / 2 - measuredWidth * 4 / 5);
        layoutParams.topMargin = ScreenUtils.dp2px(AppContextUtils.getContext(), 25.0F) - measuredHeight / 2;
        imageView.setLayoutParams(layoutParams);
    }
    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy, so updateInfo gets posts only during the
        // activity's lifetime.
        EventBusUtils.register(this);
        setupImageMargin();
        //设置指示器
        indicator.setOnPageChangeListener(this);
        // Page 0 is the in-progress tab and page 1 the past tab, in the same order as the pagers
        // added below.
        titles.add("进行中");
        titles.add("往期会诊");
        //初始化数据
        pagers.add(new ConsulationCenterPager(this));
        pagers.add(new ConsulationCenterPager(this));
        //viewpager的适配器
        ConsultationPagerAdapter adapter = new ConsultationPagerAdapter(pagers);
        home_vp_breed.setAdapter(adapter);
        indicator.setViewPager(home_vp_breed, 0);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home_center;
    }

    @Override
    protected void initData() {

    }
    @OnClick(R.id.add_start_consultation)
    public void onClick() {
        startActivity(new Intent(AppContextUtils.getContext(), ConsultationStartActivity.class));
        // Called right after startActivity so the new screen slides in from the bottom instead of
        // using the default transition.
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }
    public class ConsultationPagerAdapter extends BasePagerAdapter {
        public ConsultationPagerAdapter(List t) {
            super(t);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Relies on titles being filled in the same order as pagers.
            return titles.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            BasePager basePager = pagers.get(position);
            View view = basePager.getView();
            container.addView(view);
            // Each page receives its position as a string, "0" or "1", which is all that
            // distinguishes the two pagers; initData runs again whenever the pager re-creates the
            // page.
            basePager.initData(position + "");
            return view;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateInfo(Object object) {
        // Every posted object reaches this method, but only unread-count payloads are used: a
        // HZCUnreadCnt of 3 shows the image, while 0 or a negative count hides it.
        if (object instanceof PushMessageInfo.UnRead) {
            PushMessageInfo.UnRead unRead = (PushMessageInfo.UnRead) object;
            int hzcUnreadCnt = unRead.HZCUnreadCnt;
            if (hzcUnreadCnt > 0) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
    }
    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
