/*
 * Shows one detection project at one hospital, with its name, introduction, hospital, price and a
 * tabbed pager, and lets the user book it, recommend it to a patient, consult about it or switch
 * hospitals. initData reads the project from the intent, loadDetail fetches the detail for that
 * project and hospital, and setupDetail then fills the tabs on the UI thread and passes the first
 * returned inspection to showInspection. showInspection fills the shared fields inspectionId,
 * hospitalId, projectName and selectedBean, which the click handlers read. A hospital chosen on
 * the selection screen comes back through onActivityResult and reruns loadDetail. When the screen
 * is opened from a chat, the hospital tab and hospital row are hidden and the main button sends
 * the project back instead of booking.
 */
package com.zaldeza.doctor.activity.activitydetection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.activity.activitymine.MineLoginActivity;
import com.zaldeza.doctor.adapter.FragmentTabAdapter;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.DetectionHosptailAllInfo;
import com.zaldeza.doctor.bean.DetectionProjectAllInfo;
import com.zaldeza.doctor.bean.DetectionProjectDetailInfo;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.ActivityStack;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ConfirmDialog;
import com.zaldeza.doctor.utils.EventBusUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.utils.SpUtils;
import com.zaldeza.doctor.utils.ToastUtils;
import com.zaldeza.doctor.utils.UrlRouter;

import java.util.ArrayList;
import java.util.List;

public class DetectionProjectDetailActivity extends BaseActivity {

    /**
     * These view fields are filled by the generated binder and set back to null when it unbinds.
     */
    @Bind(R.id.detecton_project_detail_projcet_name)
    TextView detectonProjectDetailProjcetName;
    @Bind(R.id.detecton_project_detail_projcet_detail)
    TextView detectonProjectDetailProjcetDetail;
    @Bind(R.id.detecton_project_detail_hosptail_name)
    TextView detectonProjectDetailHosptailName;
    @Bind(R.id.detecton_project_detail_hosptail_rl)
    RelativeLayout detectonProjectDetailHosptailRl;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.detecton_project_detail_money)
    TextView detectonProjectDetailMoney;
    @Bind(R.id.detecton_project_detail_go_please)
    TextView detecton_project_detail_go_please;
    //其他合作医院
    @Bind(R.id.detecton_project_detail_hosptail_ohter)
    TextView detecton_project_detail_hosptail_ohter;
    //检测项目
    private int inspectionId;
    //医院
    private int hospitalId;
    //是不是聊天进入的
    private boolean fromTalk;
    //项目名
    private String projectName;
    private String projectIntroduction;
    /**
     * Holds the first inspection from the last loaded detail and stays null until a load returns a
     * non-empty list; the main button does nothing while it is null.
     */
    private DetectionProjectDetailInfo.InspectionListBean selectedBean;
    /**
     * Both fragments are created once in initData and handed new data on each reload, so the pager
     * keeps the same pages after a hospital change.
     */
    private DetectionProjectDetailProjectFragment projectFragment;
    private DetectionProjectDetailHosptailFragment hospitalFragment;
    /**
     * Serves as the request code when the hospital selection screen is started and as the result
     * code checked in onActivityResult, so that screen must finish with this value.
     */
    public static final int RESULT_FOR_HOSTPAIL = 101;
    //The titles of tabLayout
    private ArrayList<String> tabTitles = new ArrayList<>();
    /**
     * Tracks the last tab the user picked, so that when setupDetail rebuilds the tabs after a
     * reload the same tab is selected again.
     */
    private int selectedTab = 0;


    @Override
    protected void initView() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_detection_project_detail;
    }

    @Override
    protected void initData() {
        // The progress HUD is dismissed either at the end of setupDetail or in loadDetail's
        // onFail.
        SVProgressHUD.showWithStatus(this, AppContextUtils.getString(R.string.loading_nuli));
        // This flag has to be read before the titles are built, because the second tab exists only
        // outside chat mode; setupDetail adds fragments under the same check, so titles and
        // fragments match in count.
        fromTalk = getIntent().getBooleanExtra("detection_select_from_talk", false);
        // The list is cleared first so that a repeated call does not duplicate the titles.
        tabTitles.clear();
        tabTitles.add("项目简介");
        if (!fromTalk) {
            tabTitles.add("医院详情");
        }
        // If this extra is absent, no request is made at all.
        DetectionProjectAllInfo.InspectionListBean listBean = (DetectionProjectAllInfo.InspectionListBean) getIntent().getSerializableExtra("detectionProject");
        projectFragment = new DetectionProjectDetailProjectFragment();
        hospitalFragment = new DetectionProjectDetailHosptailFragment();
        if (listBean != null) {
            // inspectionId has to be set before the two loads below, because both of them put it
            // into their URLs.
            inspectionId = listBean.Id;
            loadDetail(listBean.HospitalId);
            //其他合作医院
            loadOtherHospitals();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch tests resultCode, not requestCode, so only a selection screen that finishes
        // with RESULT_FOR_HOSTPAIL triggers a reload.
        switch (resultCode) {
            case RESULT_FOR_HOSTPAIL:
                Bundle bundle = data.getExtras();
                int selected = bundle.getInt("detection_hosptail_id");
                // getInt returns 0 when the key is missing, so a result without a hospital id does
                // not trigger a reload.
                if (selected != 0) {
                    loadDetail(selected);
                }
                break;
        }
    }


    /**
     * Copies the inspection into the shared fields used by the click handlers and the consult
     * dialog, then fills the header, showing a null name, introduction or hospital as empty text.
     */
    private void showInspection(DetectionProjectDetailInfo.InspectionListBean inspection) {
        inspectionId = inspection.Id;
        hospitalId = inspection.HospitalId;
        projectName = inspection.Name;
        projectIntroduction = inspection.Introduction;
        detectonProjectDetailProjcetName.setText(inspection.Name == null ? "" : inspection.Name);
        detectonProjectDetailProjcetDetail.setText(inspection.Introduction == null ? "" : inspection.Introduction);
        detectonProjectDetailHosptailName.setText(inspection.HospitalName == null ? "" : inspection.HospitalName);
        detectonProjectDetailHosptailRl.setVisibility(fromTalk ? View.GONE : View.VISIBLE);
        detecton_project_detail_go_please.setText(fromTalk ? "推荐给患者" : "立即预约");
        // A SubPrice of 0 shows a fixed string resource; any other value is formatted by
        // ScreenUtils and prefixed with "¥".
        if (inspection.SubPrice == 0) {
            detectonProjectDetailMoney.setText(AppContextUtils.getString(R.string.yuyue_zaixian));
        } else {
            detectonProjectDetailMoney.setText("¥" + ScreenUtils.formatPrice(inspection.SubPrice));
        }
        //判断是否已经下架
        showOffShelfDialog();
    }

    /**
     * The tabs are rebuilt on every call, but the tab listener and the pager adapter are attached
     * only while the pager has no adapter, that is on the first successful load.
     */
    private void setupDetail(DetectionProjectDetailInfo info) {
        List<Fragment> fragments = new ArrayList<>();
        TabLayout tabLayout = (TabLayout) findViewById(R.id.indicator);
        tabLayout.removeAllTabs();
        //设置选中
        for (int i = 0; i < tabTitles.size(); i++) {
            // The second argument of addTab selects the tab whose index equals selectedTab; for
            // example, after a reload with selectedTab 1, the hospital tab is selected again.
            tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(i)), selectedTab == i);
        }

        // This check has to run before the adapter is set below; otherwise the listener would
        // never be added.
        if (viewPager.getAdapter() == null) {
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    selectedTab = tab.getPosition();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
        //传递数据
        projectFragment.setData(info);
        // When the list is null or empty, showInspection does not run, so hospitalId keeps its
        // previous value (0 on a first load) and showOffShelfDialog decides from that value.
        if (info.InspectionList != null && info.InspectionList.size() != 0) {
            //检测项目
            selectedBean = info.InspectionList.get(0);
            showInspection(selectedBean);
            hospitalFragment.setInspection(selectedBean);
        } else {
            showOffShelfDialog();
        }
        fragments.add(projectFragment);
        if (!fromTalk) {
            fragments.add(hospitalFragment);
        }

        // A new adapter is built on every call but is only used when the pager has none; later
        // calls keep the first adapter and its fragments.
        FragmentTabAdapter tabAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, tabTitles);
        if (viewPager.getAdapter() == null) {
            viewPager.setAdapter(tabAdapter);
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabsFromPagerAdapter(tabAdapter);
        }
        SVProgressHUD.dismiss(DetectionProjectDetailActivity.this);
    }

    /**
     * The argument picks the hospital, while the project comes from the inspectionId field; for
     * example, inspectionId 12 and hospital 5 request
     * "getDApp_Inspection?InspectionId=12&HospitalId=5".
     */
    private void loadDetail(int inspectionHosptailId) {
        String url = "getDApp_Inspection?InspectionId=" + inspectionId + "&HospitalId=" + inspectionHosptailId;
        ApiUtils.get(AppContextUtils.getContext(), url, true, new ApiCallback<DetectionProjectDetailInfo>(new TypeToken<ApiResult<DetectionProjectDetailInfo>>() {
        }.getType(), true) {
            @Override
            public void onSuccess(int code, String message, final DetectionProjectDetailInfo info) {
                if (info != null) {
                    // setupDetail updates views, so it is posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setupDetail(info);
                        }
                    });
                } else {
                    showOffShelfDialog();
                }
            }

            @Override
            public void onFail(int code, final String message) {
                // On failure the HUD is closed and the server message is shown as a toast, with a
                // null message shown as empty text.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SVProgressHUD.dismiss(DetectionProjectDetailActivity.this);
                        Toast.makeText(DetectionProjectDetailActivity.this, message == null ? "" : message, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Shows the other-hospitals entry only when the server returns more than one hospital for this
     * project; for example, a list of 2 shows it and a list of 1 hides it. The call is skipped
     * when inspectionId is 0, and a failed request leaves the visibility unchanged.
     */
    private void loadOtherHospitals() {
        if (inspectionId == 0) {
            return;
        }
        String url = "getDApp_InspectionOtherHospitalList?InspectionId=" + inspectionId;
        ApiUtils.get(AppContextUtils.getContext(), url, true, new ApiCallback<DetectionHosptailAllInfo>(new TypeToken<ApiResult<DetectionHosptailAllInfo>>() {
        }.getType(), true) {
            @Override
            public void onSuccess(int code, String message, DetectionHosptailAllInfo info) {
                // A null response becomes a null list, which hides the entry in the same way as an
                // empty list.
                final List<DetectionHosptailAllInfo.HospitalListBean> hospitals = info == null ? null : info.HospitalList;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (hospitals != null && hospitals.size() > 1) {
                            detecton_project_detail_hosptail_ohter.setVisibility(View.VISIBLE);
                        } else {
                            detecton_project_detail_hosptail_ohter.setVisibility(View.GONE);
                        }
                    }
                });
            }

            @Override
            public void onFail(int code, String message) {
            }
        });
    }

    /**
     * hospitalId being 0 is taken to mean the project is off the shelf; this is the case before
     * any inspection has been shown or when the loaded inspection has hospital 0. Confirming the
     * dialog finishes the activity and plays the back animation.
     */
    private void showOffShelfDialog() {
        if (hospitalId == 0) {
            final ConfirmDialog confirmDialog = new ConfirmDialog(this, "该检测项目已下架", "", AppContextUtils.getString(R.string.save_sure_ding), AppContextUtils.getString(R.string.cancel), false, false) {
                @Override
                protected void onConfirm() {
                    DetectionProjectDetailActivity.this.finish();
                    DetectionProjectDetailActivity.this.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                }

                @Override
                protected void onCancel() {
                }
            };
        }
    }

    /**
     * Confirming the dialog builds a project bean from the shared fields set by showInspection and
     * passes it to UrlRouter's consultInspection.
     */
    private void showConsultDialog() {
        final ConfirmDialog confirmDialog = new ConfirmDialog(this, null, "向客服咨询" + projectName, AppContextUtils.getString(R.string.save_sure_ding), AppContextUtils.getString(R.string.cancel)) {
            @Override
            protected void onConfirm() {
                DetectionProjectAllInfo.InspectionListBean inspection = new DetectionProjectAllInfo.InspectionListBean(projectName, projectIntroduction, inspectionId, hospitalId);
                UrlRouter.getInstance(AppContextUtils.getContext()).consultInspection(inspection);
            }

            @Override
            protected void onCancel() {
            }
        };
    }

    /**
     * A single handler serves the three views wired by the binder and branches on the id of the
     * clicked view.
     */
    @OnClick({R.id.detecton_project_detail_hosptail_ohter, R.id.detecton_project_detail_go_talk, R.id.detecton_project_detail_go_please})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.detecton_project_detail_hosptail_ohter:
                // Hospital selection needs a project id, so the click is ignored until one has
                // been set.
                if (inspectionId == 0) {
                    return;
                }
                Intent intent = new Intent(AppContextUtils.getContext(), DetectionHosptailSelectHosptailActivity.class);
                intent.putExtra("detection_inspection_id", inspectionId);
                startActivityForResult(intent, RESULT_FOR_HOSTPAIL);
                overridePendingTransition(R.anim.next_in, R.anim.next_out);
                break;
            case R.id.detecton_project_detail_go_talk:
                showConsultDialog();
                break;
            case R.id.detecton_project_detail_go_please:
                // In chat mode, the project is posted on the event bus as a bean built from the
                // name, InspectionId and HospitalId. Then any DetectionServerActivity found in
                // ActivityStack is finished, and this activity closes as well.
                if (fromTalk) {
                    // Nothing is sent unless an inspection with nonzero inspection and hospital
                    // ids has been loaded.
                    if (selectedBean == null || selectedBean.InspectionId == 0 || selectedBean.HospitalId == 0) {
                        return;
                    }
                    DetectionProjectAllInfo.InspectionListBean inspection = new DetectionProjectAllInfo.InspectionListBean(selectedBean.Name, selectedBean.InspectionId, selectedBean.HospitalId);
                    EventBusUtils.post(inspection);
                    Activity activity = ActivityStack.getActivity(DetectionServerActivity.class);
                    if (activity != null) {
                        activity.finish();
                    }
                    finish();
                    overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                } else {
                    // Booking depends on the "is_login" flag stored in SpUtils; a logged-out user
                    // gets a hint and is sent to the login screen instead of the order screen.
                    if (SpUtils.getBoolean(AppContextUtils.getContext(), "is_login")) {
                        if (selectedBean == null) {
                            return;
                        }
                        Intent intent2 = new Intent(AppContextUtils.getContext(), DetectionComintOrderActivity.class);
                        intent2.putExtra("inspectionListBean", selectedBean);
                        startActivity(intent2);

                        overridePendingTransition(R.anim.next_in, R.anim.next_out);
                    } else {
                        ToastUtils.showLoginHint();
                        startActivity(new Intent(AppContextUtils.getContext(), MineLoginActivity.class));
                        overridePendingTransition(R.anim.next_in, R.anim.next_out);
                    }
                }

                break;
        }
    }
}
