/*
 * Shows one consultation record. initData reads the id from the launching intent and
 * loadConsultationDetail requests its detail. The callback stores the result and the doctor list,
 * then posts showConsultationInfo for the first consultation entry to the UI thread. That method
 * fills the text views, keeps only doctors whose IsJoin is 1, shows at most three of them through
 * DoctorAdapter and places a PatientDianoseFragment in the frame layout. onClick toggles the
 * patient panel or opens the doctor or talk screens from the stored detail. docotrId, set in
 * showConsultationInfo, is read by DoctorAdapter.
 */
package com.zaldeza.doctor.activity.activityconsultation;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.adapter.CommonAdapter;
import com.zaldeza.doctor.adapter.ViewHolder;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.ConsultationDetailInfo;
import com.zaldeza.doctor.fragment.PatientDianoseFragment;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.DateUtils;
import com.zaldeza.doctor.utils.ImageLoader;
import com.zaldeza.doctor.utils.ProfessionUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.view.HomeListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 会诊记录
 */
public class ConsultationRecordActivity extends BaseActivity {
    @Bind(R.id.consulation_report_title)
    TextView consulationReportTitle;
    @Bind(R.id.consultation_report_time)
    TextView consultationReportTime;
    @Bind(R.id.consultation_report_doctor_count)
    TextView consultationReportDoctorCount;
    @Bind(R.id.consultation_report_doctor_lv)
    HomeListView consultationReportDoctorLv;
    @Bind(R.id.friends_fragment_patient_diagonse)
    FrameLayout friendsFragmentPatientDiagonse;
    @Bind(R.id.consultation_report_reason_text)
    TextView consultationReportReasonText;
    @Bind(R.id.consultation_report_resulttext)
    TextView consultationReportResulttext;
    @Bind(R.id.consultation_report_doctor_image)
    ImageView consultation_report_doctor_image;
    @Bind(R.id.consultation_report_doctor_all)
    RelativeLayout consultation_report_doctor_all;//查看更多
    @Bind(R.id.consultation_detail_patient_shou)
    LinearLayout consultation_detail_patient_shou;//患者收起//
    @Bind(R.id.consultation_detail_patient_kai)
    LinearLayout consultation_detail_patient_kai;//患者展开
    /**
     * DoctorID of the current consultation. Each adapter row compares its UserId with it, so it is
     * assigned before the adapter is created.
     */
    private String docotrId;
    /**
     * Stays null until the request succeeds. The talk click checks for that before using it.
     */
    private ConsultationDetailInfo consultationDetailInfo;
    /**
     * Replaced wholesale by the server's DoctorList in the request callback, before
     * showConsultationInfo filters it.
     */
    private ArrayList<ConsultationDetailInfo.DoctorListBean> doctorList = new ArrayList<ConsultationDetailInfo.DoctorListBean>();//会诊详情中的所有医生集合
    /**
     * Rebuilt on every showConsultationInfo call, so a repeated call does not add doctors twice.
     */
    private ArrayList<ConsultationDetailInfo.DoctorListBean> acceptedDoctorList = new ArrayList<ConsultationDetailInfo.DoctorListBean>();//会诊中已接受的医生//

    @Override
    protected void initView() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_consultation_record;
    }

    /**
     * When the "consulation_id" extra is absent, no request is made and the views keep their
     * layout defaults.
     */
    @Override
    protected void initData() {
        String consultation_id = this.getIntent().getStringExtra("consulation_id");
        if (consultation_id != null) {
            loadConsultationDetail(consultation_id);
        }
    }

    /**
     * Single handler for all four clickable views; it branches on the id of the tapped view.
     */
    @OnClick({R.id.consultation_detail_patient_kai, R.id.consultation_detail_patient_shou,
            R.id.consultation_report_doctor_all,
            R.id.consultation_report_talk_ll})
    public void onClick(View v) {

        switch (v.getId()) {
            // Expanding shows the collapse control and the patient frame and hides the expand
            // control. The shou case below reverses all three.
            case R.id.consultation_detail_patient_kai: {
                consultation_detail_patient_shou.setVisibility(View.VISIBLE);
                consultation_detail_patient_kai.setVisibility(View.GONE);
                friendsFragmentPatientDiagonse.setVisibility(View.VISIBLE);
            }
            break;
            case R.id.consultation_detail_patient_shou: {
                consultation_detail_patient_shou.setVisibility(View.GONE);
                consultation_detail_patient_kai.setVisibility(View.VISIBLE);
                friendsFragmentPatientDiagonse.setVisibility(View.GONE);
            }
            break;
            // Passes the whole stored detail to the doctor list screen, not just the three rows
            // shown here.
            case R.id.consultation_report_doctor_all: {
                //查看更多
                Intent intent = new Intent(AppContextUtils.getContext(), ConsultationCenterDoctorActivity.class);
                intent.putExtra("consultationDetailInfo", consultationDetailInfo);
                startActivity(intent);
                this.overridePendingTransition(R.anim.next_in,R.anim.next_out);
            }
            break;
            case R.id.consultation_report_talk_ll: {
                //进入对话
                if (consultationDetailInfo == null || consultationDetailInfo.ConsultationList.size() == 0) {
                    return;
                }

                ConsultationDetailInfo.ConsultationListBean consultationListBean = consultationDetailInfo.ConsultationList.get(0);

                // Taps do nothing unless the first entry's IsJoin is exactly 1.
                if (consultationListBean.IsJoin != 1) {
                    return;
                }
                Intent intent = new Intent(AppContextUtils.getContext(), ConsultationTalkDoctorDetailActivity.class);
                intent.putExtra("consultation_detail_info", consultationDetailInfo);
                startActivity(intent);
                this.overridePendingTransition(R.anim.next_in,R.anim.next_out);
            }
            break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts this String event on the default EventBus each time the activity is destroyed, so
        // any subscriber to String events receives it.
        EventBus.getDefault().post("content://usun.app.y3861.com.consulation_center");
    }

    /**
     * 显示会诊信息
     * @param consultationListBean
     */
    private void showConsultationInfo(ConsultationDetailInfo.ConsultationListBean consultationListBean) {
        // Dismisses the loading overlay before filling the views. The empty-list path in the
        // callback never reaches this line.
        SVProgressHUD.dismiss(this);// 取消加载框
        this.docotrId = consultationListBean.DoctorID;
        // Each text view is set only when its value is non-null; otherwise it keeps its layout
        // text.
        if (consultationListBean.Titles != null) {
            consulationReportTitle.setText(consultationListBean.Titles);
        }
        if (consultationListBean.ConsultationReason != null) {
            consultationReportReasonText.setText(consultationListBean.ConsultationReason);
        }
        // A range needs both ends, so the time text changes only when both start and end are
        // present.
        if (consultationListBean.ConsultationEndTime != null && consultationListBean.ConsultationStartTime != null) {
            String timeBetween = DateUtils.formatTimeRange(consultationListBean.ConsultationStartTime, consultationListBean.ConsultationEndTime);
            consultationReportTime.setText(timeBetween);
        }
        if (consultationListBean.ConsultationSummary != null) {
            consultationReportResulttext.setText(consultationListBean.ConsultationSummary);
        }
        acceptedDoctorList = new ArrayList<ConsultationDetailInfo.DoctorListBean>();
        for (int i = 0; i < doctorList.size(); i++) {
            ConsultationDetailInfo.DoctorListBean doctorListBean = doctorList.get(i);
            if (doctorListBean.IsJoin == 1) {
                acceptedDoctorList.add(doctorListBean);
            }
        }

        // With 5 accepted doctors the count reads "会诊医生(5人)". With none, the layout's count text
        // stays.
        if (acceptedDoctorList.size() != 0) {
            this.consultationReportDoctorCount.setText("会诊医生(" + acceptedDoctorList.size() + "人)");
        }
        // Three or fewer accepted doctors all fit in the list, so the "more" image is hidden and
        // its row disabled.
        if (acceptedDoctorList.size() < 4) {
            consultation_report_doctor_image.setVisibility(View.GONE);
            consultation_report_doctor_all.setEnabled(false);
        }
        ArrayList<ConsultationDetailInfo.DoctorListBean> seledtDoctorList = new ArrayList<ConsultationDetailInfo.DoctorListBean>();
        // With 2 accepted doctors both are shown. With 5, only indexes 0 to 2 are shown and the
        // rest are reachable through "more".
        if (acceptedDoctorList.size() < 4) {
            seledtDoctorList.addAll(acceptedDoctorList);
        } else {
            for (int i = 0; i < 3; i++) {
                seledtDoctorList.add(acceptedDoctorList.get(i));
            }
        }
        DoctorAdapter adapter = new DoctorAdapter(AppContextUtils.getContext(), seledtDoctorList, R.layout.item_home_consultation_doctor);
        this.consultationReportDoctorLv.setAdapter(adapter);//加载会诊医生列表///
        // The patient panel is filled only when the consultation carries a PId.
        if (consultationListBean.PId != null) {
            showDiagnoseFragment(consultationListBean.PId);// 加载患者信息
        }
    }

    /**
     * 加载会诊详情
     * @param consultationId
     */
    private void loadConsultationDetail(final String consultationId) {
        // Sends the consultation id as the DisConsultedId query parameter. The TypeToken supplies
        // the generic ApiResult<ConsultationDetailInfo> type that Gson needs to parse the
        // response.
        ApiUtils.get(this, "getConsultationGetDetail?DisConsultedId=" + consultationId, true, new ApiCallback<ConsultationDetailInfo>(new TypeToken<ApiResult<ConsultationDetailInfo>>() {
        }.getType(), true) {

            // Stores the detail and doctor list first, so the click handlers can use them even
            // when there is no consultation entry to display.
            public void onDetailLoaded(int statusCode, String msg, ConsultationDetailInfo consultationDetailInfo) {
                ConsultationRecordActivity.this.consultationDetailInfo = consultationDetailInfo;
                final List<ConsultationDetailInfo.ConsultationListBean> consultationList = consultationDetailInfo.ConsultationList;
                doctorList = consultationDetailInfo.DoctorList;
                // When the list is empty, the method returns without touching the views.
                if (consultationList.size() == 0) {
                    return;
                }
                final ConsultationDetailInfo.ConsultationListBean consultationListBean = consultationList.get(0);//当前的会诊

                // View updates are posted with runOnUiThread so they run on the main thread,
                // whichever thread delivers the callback.
                ConsultationRecordActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showConsultationInfo(consultationListBean);
                    }
                });

            }

            @Override
            public void onFail(int statusCode, String msg) {
                ConsultationRecordActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SVProgressHUD.dismiss(ConsultationRecordActivity.this);
                    }
                });
            }

            @Override
            public void onSuccess(int statusCode, String msg, ConsultationDetailInfo consultationListInfo) {
                // Delegates to onDetailLoaded, which holds all of the success handling.
                onDetailLoaded(statusCode, msg, consultationListInfo);
            }
        });
    }
    /**
     * Fills one row per doctor in the list handed to it, which showConsultationInfo limits to
     * three.
     */
    private class DoctorAdapter extends CommonAdapter<ConsultationDetailInfo.DoctorListBean> {
        public DoctorAdapter(Context context, List<ConsultationDetailInfo.DoctorListBean> doctorList, int item_home_consultationCenter_lv_doctor_listitem) {
            super(context, doctorList, item_home_consultationCenter_lv_doctor_listitem);
        }

        @Override
        public void convert(ViewHolder viewHolder, ConsultationDetailInfo.DoctorListBean doctorListBean) {
            if (doctorListBean.UserName != null) {
                viewHolder.setText(R.id.consultation_doctor_name, doctorListBean.UserName);
            }
            // The department and hospital line appears only when both parts exist, joined as
            // "LocationName | HospitalName".
            if (doctorListBean.LocationName != null && doctorListBean.HospitalName != null) {
                viewHolder.setText(R.id.consultation_doctor_keshi, doctorListBean.LocationName + " | " + doctorListBean.HospitalName);
            }
            Button btn = (Button) viewHolder.getView(R.id.start_consultation_doctor_delete);

            //设置高宽
            int screenWidth = ScreenUtils.getScreenWidth(AppContextUtils.getContext());
            // Scales a 180-pixel width from a 1080-pixel-wide screen. On a 1080 screen it gives
            // 180, so the button is 150 by 60. On a 720 screen it gives 120, so the button is 100
            // by 40.
            int buttonSuitableWidth = screenWidth * 180 / 1080;

            // This cast requires the button's parent in the item layout to be a LinearLayout.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) btn.getLayoutParams();
            lp.width = (int) (buttonSuitableWidth / 1.2);
            lp.height = buttonSuitableWidth / 3;
            btn.setLayoutParams(lp);


            // The button shows only on the row whose UserId equals docotrId. Visibility is set in
            // both branches, because recycled rows may keep the previous row's state.
            if (doctorListBean.UserId != null && doctorListBean.UserId.equals(ConsultationRecordActivity.this.docotrId)) {
                btn.setVisibility(View.VISIBLE);
            } else {
                btn.setVisibility(View.GONE);
            }
            View viewxx = viewHolder.getView(R.id.view_line);
            // The divider is hidden only under the last row of the adapter's data.
            if (viewHolder.getPosition() == datas.size() - 1) {
                viewxx.setVisibility(View.GONE);
            } else {
                viewxx.setVisibility(View.VISIBLE);
            }
            viewHolder.setText(R.id.consultation_doctor_work, ProfessionUtils.getProfessionName(doctorListBean.ProfessionalId));
            ImageView imageView = (ImageView) viewHolder.getView(R.id.consultation_doctor_icon);
            // Null and empty icon strings both fall back to the default doctor image.
            if (doctorListBean.Icon == null || TextUtils.isEmpty(doctorListBean.Icon)) {
                imageView.setImageResource(R.mipmap.doctor_icon);
            } else {
                ImageLoader.loadImage(doctorListBean.Icon, R.mipmap.doctor_icon, imageView, 360, 0);
            }
        }
    }
    /**
     * 显示患者信息
     * @param patientId
     */
    private void showDiagnoseFragment(String patientId) {
        // The fragment is given a new Button and ImageView that are not added to this activity's
        // layout.
        PatientDianoseFragment diagonseFragment = new PatientDianoseFragment();
        Button btnGo = new Button(AppContextUtils.getContext());
        ImageView imageView = new ImageView(AppContextUtils.getContext());
        diagonseFragment.setPatientHeaderViews(patientId, btnGo, true, imageView);
        // replace swaps out any earlier fragment in the frame instead of stacking another one.
        // commitAllowingStateLoss lets the commit go through even after the activity's state has
        // been saved, for example when the network callback arrives late.
        getSupportFragmentManager().beginTransaction().replace(R.id.friends_fragment_patient_diagonse, diagonseFragment).commitAllowingStateLoss();
    }
}
