/*
 * Shows the consultation list as two swipeable tabs, together with the consultation on/off status.
 * initView builds two SurfaceInspectionAllPager instances under the ongoing and ended titles, and
 * the adapter creates each pager's view and passes its tab index as that pager's type. Each resume
 * re-requests the hospital list and shows the status taken from its first entry; tapping the label
 * row opens SurfaceInspectionSettingActivity. The activity and each pager are registered on
 * EventBus, and unread push counts toggle the label image.
 */
package com.zaldeza.doctor.activity.activitysurfaceinspection;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.adapter.BasePagerAdapter;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.DoctorImageRequestInfo;
import com.zaldeza.doctor.bean.PushMessageInfo;
import com.zaldeza.doctor.bean.SurfaceInspectionHosptailInfo;
import com.zaldeza.doctor.indicator.TabPageIndicator;
import com.zaldeza.doctor.pager.BasePager;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.EventBusUtils;
import com.zaldeza.doctor.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 面诊全部界面
 */
public class SurfaceInspectionAllActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @Bind(R.id.home_vp_breed)
    ViewPager home_vp_breed;

    @Bind(R.id.indicator)
    TabPageIndicator indicator;
    @Bind(R.id.doctor_image_money_isopen)
    TextView doctor_image_money_isopen;
    @Bind(R.id.imageView)
    ImageView imageView;//标签

    /**
     * Tab index last reported by onPageSelected; it stays 0 until the first selection.
     */
    public int currentPosition;
    /**
     * Holds both tab pagers in tab order; the adapter indexes it by position, and onDestroy
     * unregisters each pager from EventBus.
     */
    private List<BasePager> pagers = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    @Override
    protected void initData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home_surface_inspection;
    }

    @Override
    protected void initView() {
        // Registered first so unread-count events can reach updateInfo; onDestroy unregisters it.
        EventBusUtils.register(this);
        // Runs before any tab is laid out, because it sizes against a separately measured TextView
        // rather than the real tab.
        positionEndedLabel();
        indicator.setOnPageChangeListener(this);
        // Title order matches pager order (index 0 ongoing, index 1 ended), and the adapter passes
        // that same index to the pager as its type.
        titles.add("进行中");
        titles.add("已结束");
        BasePager basePager1 = new SurfaceInspectionAllPager(this);
        BasePager basePager2 = new SurfaceInspectionAllPager(this);
        pagers.add(basePager1);
        pagers.add(basePager2);
        ContentPagerAdapter contentPagerAdapter = new ContentPagerAdapter(pagers);
        home_vp_breed.setAdapter(contentPagerAdapter);
        // The indicator is linked after the adapter is set so it can read both titles through
        // getPageTitle; it starts on tab 0.
        indicator.setViewPager(home_vp_breed, 0);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateInfo(Object object){
        if (object instanceof PushMessageInfo.UnRead) {
            PushMessageInfo.UnRead unRead = (PushMessageInfo.UnRead) object;
            if (unRead.YYCUnreadCnt > 0) {
                imageView.setVisibility(View.VISIBLE);
            }else {
                imageView.setVisibility(View.GONE);
            }
        }
    }
    private void positionEndedLabel() {
        TextView textView = new TextView(AppContextUtils.getContext());
        textView.setText("已结束");
        // measure(0, 0) uses an unspecified spec, so the title's natural width is known without
        // adding it to a layout; the text matches the second tab.
        textView.measure(0, 0);
        int labelWideth = textView.getMeasuredWidth();
        imageView.measure(0, 0);
        int labelHedaith = imageView.getMeasuredHeight();
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        // Uses integer arithmetic. For example, screen width 1080 and title width 100 give 1080 -
        // (270 - 80) = 890, which is the centre of the right half (810) plus four fifths of the
        // title width.
        lp.leftMargin = ScreenUtils.getScreenWidth(AppContextUtils.getContext()) - (ScreenUtils.getScreenWidth(AppContextUtils.getContext()) / 2 / 2 - 4 * labelWideth / 5);
        // Centres the image vertically on a point 25dp down: if dp2px returns 75 and the image is
        // 30 high, the top margin is 75 - 15 = 60.
        lp.topMargin = ScreenUtils.dp2px(AppContextUtils.getContext(),(float)25) - labelHedaith / 2;
        imageView.setLayoutParams(lp);
    }
    /**
     * Reads titles and pagers from the enclosing activity, so both lists must be filled before the
     * adapter is attached.
     */
    public class ContentPagerAdapter extends BasePagerAdapter {

        public ContentPagerAdapter(List pagers) {
            super(pagers);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            BasePager basePager = pagers.get(position);
            View rootView = basePager.createView();
            container.addView(rootView);
            basePager.initData("" + position);
            return rootView;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        currentPosition = i;
    }



    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        // Each pager registered itself when its view was created.
        for (BasePager pager : pagers) {
            EventBusUtils.unregister(pager);
        }
    }

    /**
     * 初始化面诊状态
     */
    private void showFaceStatus(SurfaceInspectionHosptailInfo hospitalInfo) {
        List<DoctorImageRequestInfo.DisConsultedSetBean> disConsultedSetBeanList = hospitalInfo.DisConsulted_Set;
        // A null or empty set leaves the status text as it was.
        if (disConsultedSetBeanList == null || disConsultedSetBeanList.size() == 0)return;
        //面诊状态
        if (hospitalInfo.DisConsulted_Set.get(0).IsFace == 1) {
            doctor_image_money_isopen.setText("已开启");
            doctor_image_money_isopen.setTextColor(AppContextUtils.getColor(R.color.doctor_main));
        } else {
            doctor_image_money_isopen.setText("未开启");
            doctor_image_money_isopen.setTextColor(AppContextUtils.getColor(R.color.text_gray_ab));
        }
    }


    @OnClick({R.id.patient_fragment_label_rl})
    public void onClick() {
        // The status shown here is requested again by onResume when this settings screen closes.
        startActivity(new Intent(this, SurfaceInspectionSettingActivity.class));
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // 刷新页面
        requestHospitalList();
    }
    /**
     * 获取医生管理的医院列表
     */
    private void requestHospitalList() {
        String url = "get_FaceHospitalList";
        // The result is posted to the UI thread before it touches views. onFail does nothing, so a
        // failed request keeps the previous status text.
        ApiUtils.get(this, url, true, new ApiCallback(new TypeToken<ApiResult<SurfaceInspectionHosptailInfo>>() {
        }.getType(), true) {
            public void handleResult(int resultCode, String message, final SurfaceInspectionHosptailInfo subscribleInfo) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showFaceStatus(subscribleInfo);
                    }
                });
            }

            @Override
            public void onFail(int status, String errorMessage) {
            }

            @Override
            public void onSuccess(int resultCode, String message, Object bean) {
                // Casts the parsed bean to SurfaceInspectionHosptailInfo and routes it through
                // handleResult.
                handleResult(resultCode, message,(SurfaceInspectionHosptailInfo) bean);
            }
        });
    }

}
