/*
 * Shows one consultation, identified by an int id from the launching Intent, and lets the current
 * doctor accept or decline joining it. initView registers on the event bus, reads the id and the
 * user's mobile, then loadDetail fetches the details. Its success callback stores them, binds the
 * first consultation entry through bindConsultation and fills the horizontal doctor list with
 * DoctorAdapter. bindConsultation chooses which buttons show from the owner doctor id and IsJoin,
 * sets a status label and embeds the patient diagnosis fragment. Clicks toggle the diagnosis
 * panel, send the join decision through submitJoinStatus, or open
 * ConsultationTalkDoctorDetailActivity with the stored details.
 */
package com.zaldeza.doctor.activity.activityconsultation;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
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
import com.zaldeza.doctor.bean.UserInfo;
import com.zaldeza.doctor.dao.UserInfoDao;
import com.zaldeza.doctor.fragment.PatientDianoseFragment;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.DateUtils;
import com.zaldeza.doctor.utils.EventBusUtils;
import com.zaldeza.doctor.utils.ImageLoader;
import com.zaldeza.doctor.utils.NetworkUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.utils.SpUtils;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.view.HorizontalListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class ConsultationNoticeActivity extends BaseActivity {
    @Bind(R.id.consultation_detail_title)
    TextView consultationDetailTitle;
    @Bind(R.id.consultation_detail_time)
    TextView consultationDetailTime;
    @Bind(R.id.consultation_detail_state_btn)
    TextView consultationDetailStateBtn;
    /**
     * Container that showDiagnoseFragment fills with the diagnosis fragment; the shou and kai
     * clicks show or hide it.
     */
    @Bind(R.id.friends_fragment_patient_diagonse)
    FrameLayout friendsFragmentPatientDiagonse;


    @Bind(R.id.consultation_detail_reason_text)
    TextView consultationDetailReasonText;
    @Bind(R.id.consultation_detail_doctor_count)
    TextView consultationDetailDoctorCount;
    @Bind(R.id.consultation_detail_doctor_lv)
    HorizontalListView consultationDetailDoctorLv;


    /**
     * Row holding the refuse and agree buttons, shown while the current doctor is neither the
     * owner nor joined.
     */
    @Bind(R.id.consultation_detail_doctor_join_rl)
    LinearLayout consultationDetailDoctorJoinRl;

    /**
     * Opens the talk detail screen; shown when the current doctor owns the consultation or has
     * joined it.
     */
    @Bind(R.id.consultation_detail_doctor_author_rl)
    Button consultationDetailDoctorAuthorRl;

    @Bind(R.id.consultation_detail_doctor_refuse_btn)
    Button consultation_detail_doctor_refuse_btn;

    /**
     * shou and kai swap visibility on each click, so after a click exactly one of them is visible.
     */
    @Bind(R.id.consultation_detail_patient_shou)
    LinearLayout consultation_detail_patient_shou;

    @Bind(R.id.consultation_detail_patient_kai)
    LinearLayout consultation_detail_patient_kai;
    /**
     * 通过 Intent 传入的会诊 id
     */
    private int consultationId;
    /**
     * Owner doctor id taken from the bound consultation; DoctorAdapter uses it to decide which row
     * shows the delete button.
     */
    private String doctorId;
    /**
     * Last loaded details, passed to the talk detail screen; null until the first load succeeds.
     */
    private ConsultationDetailInfo detailInfo;

    /**
     * Replaced by the list from each successful load before the adapter is rebuilt.
     */
    private List<ConsultationDetailInfo.DoctorListBean> doctorList = new ArrayList<>();
    private com.zaldeza.doctor.adapter.CommonAdapter doctorAdapter;
    /**
     * Taken from the stored user; stays null when there is none, and submitJoinStatus then sends
     * nothing.
     */
    private String mobile;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_consultation_notice;
    }

    @Override
    protected void initView() {
        // Registered before the first load so refresh events received while this screen is open
        // trigger updateInfo.
        EventBusUtils.register(this);
        // Defaults to 0 when the extra is missing, which submitJoinStatus treats as no
        // consultation.
        consultationId = getIntent().getIntExtra("consulation_id", 0);
        UserInfo.UserInfoBean userInfoBean = UserInfoDao.getUserInfo();
        if (userInfoBean != null) {
            mobile=userInfoBean.Mobile;
        }
        loadDetail(consultationId);

    }

    @Override
    protected void initData() {

    }

    /**
     * Null fields are skipped, leaving whatever text the view already showed.
     */
    private void bindConsultation(ConsultationDetailInfo.ConsultationListBean bean) {
        if (bean.Titles != null) {
            consultationDetailTitle.setText(bean.Titles);
        }


        if (bean.ConsultationReason != null) {
            consultationDetailReasonText.setText(bean.ConsultationReason);
        }


        // The range is shown only when both ends are present.
        if (bean.ConsultationEndTime != null && bean.ConsultationStartTime != null) {
            String curTime = DateUtils.formatTimeRange(bean.ConsultationStartTime, bean.ConsultationEndTime);
            consultationDetailTime.setText(curTime);
        }

      // Set before onDetailLoaded creates the adapter, so convert compares doctor rows against
      // this load's owner.
      this.doctorId = bean.DoctorID;

      // doctorList was already replaced in onDetailLoaded, so the count is current: 3 doctors
      // gives "会诊医生(3人)"; an empty list leaves the previous text.
      if (doctorList.size()!=0){
          consultationDetailDoctorCount.setText("会诊医生(" + doctorList.size() + "人)");
      }

        // The owner check comes first, so an owner sees the author button whatever IsJoin holds.
        String doctor_id = SpUtils.getString(AppContextUtils.getContext(), "key_doctor_id");
        if (bean.DoctorID != null && bean.DoctorID.equals(doctor_id)) {
            consultationDetailDoctorJoinRl.setVisibility(View.GONE);
            consultationDetailDoctorAuthorRl.setVisibility(View.VISIBLE);
        } else if (bean.IsJoin == 1) {

            // IsJoin 1 means joined, so the accept and refuse choice is hidden.
            consultationDetailDoctorJoinRl.setVisibility(View.GONE);
            consultationDetailDoctorAuthorRl.setVisibility(View.VISIBLE);
        } else if (bean.IsJoin == -1) {

            // IsJoin -1 means refused: the refuse button is greyed and made unclickable, while the
            // row stays visible with the agree button still usable.
            consultationDetailDoctorJoinRl.setVisibility(View.VISIBLE);
            consultation_detail_doctor_refuse_btn.setClickable(false);
            consultation_detail_doctor_refuse_btn.setBackgroundResource(R.mipmap.consulation_refuse);
            consultation_detail_doctor_refuse_btn.setTextColor(AppContextUtils.getColor(R.color.text_gray_ab));
            consultationDetailDoctorAuthorRl.setVisibility(View.GONE);

        } else {
            // Any other IsJoin value shows both join buttons.
            consultationDetailDoctorAuthorRl.setVisibility(View.GONE);
            consultationDetailDoctorJoinRl.setVisibility(View.VISIBLE);
        }

        // IsClosed 1 marks the consultation ended; otherwise only the start time is compared with
        // now, so a start later than now gives "等待中" and anything else gives "进行中". If either time
        // is null, the label is left unchanged.
        if (bean.IsClosed==1){
            consultationDetailStateBtn.setText("已结束");
            consultationDetailStateBtn.setTextColor(AppContextUtils.getColor(R.color.text_gray_78));
        }else {
            String startTime=bean.ConsultationStartTime;
            String endTime=bean.ConsultationEndTime;

            if (startTime != null && endTime!=null) {
                if (DateUtils.parseTimeMillis(startTime) > ScreenUtils.getCurrentTimeMillis()) {
                    consultationDetailStateBtn.setTextColor(AppContextUtils.getColor(R.color.text_green_64));
                    consultationDetailStateBtn.setText("等待中");
                } else {
                    consultationDetailStateBtn.setText("进行中");
                    consultationDetailStateBtn.setTextColor(AppContextUtils.getColor(R.color.text_red_31));
                }
            }
        }

        // The diagnosis fragment is embedded only when the patient id is present.
        if (bean.PId != null) {
            showDiagnoseFragment(bean.PId);
        }
    }

    @OnClick({R.id.consultation_detail_patient_shou, R.id.consultation_detail_patient_kai, R.id.consultation_detail_doctor_refuse_btn, R.id.consultation_detail_doctor_agree_btn, R.id.consultation_detail_doctor_author_rl})
    public void onClick(View v) {
        switch (v.getId()) {
            // kai expands the diagnosis panel, and shou collapses it again.
            case R.id.consultation_detail_patient_kai:
                consultation_detail_patient_shou.setVisibility(View.VISIBLE);
                consultation_detail_patient_kai.setVisibility(View.GONE);

                friendsFragmentPatientDiagonse.setVisibility(View.VISIBLE);

                break;
            case R.id.consultation_detail_patient_shou:
                consultation_detail_patient_shou.setVisibility(View.GONE);
                consultation_detail_patient_kai.setVisibility(View.VISIBLE);

                friendsFragmentPatientDiagonse.setVisibility(View.GONE);
                break;
            case R.id.consultation_detail_doctor_refuse_btn:
                // The status strings "-1" and "1" match the IsJoin values that bindConsultation
                // reads.
                submitJoinStatus("-1");
                break;
            case R.id.consultation_detail_doctor_agree_btn:
                submitJoinStatus("1");

                break;
            case R.id.consultation_detail_doctor_author_rl:
                // Passes the stored details; if no load has succeeded yet, the extra is null.
                Intent detailIntent = new Intent(AppContextUtils.getContext(), ConsultationTalkDoctorDetailActivity.class);
                detailIntent.putExtra("consultation_detail_info", detailInfo);
                startActivity(detailIntent);
                overridePendingTransition(R.anim.next_in, R.anim.next_out);
                break;
        }
    }

    /**
     * 展示会诊病历
     */
    private void showDiagnoseFragment(String pid) {
        // Skipped while the activity is finishing, since a late load callback may arrive during
        // teardown.
        if (this.isFinishing()) {
            return;
        }
        PatientDianoseFragment diagnoseFragment = new PatientDianoseFragment();

        // The Button and ImageView handed to the fragment are created here and not added to this
        // layout.
        Button emptyButton = new Button(AppContextUtils.getContext());

        diagnoseFragment.setPatientHeaderViews(pid, emptyButton, true, new ImageView(AppContextUtils.getContext()));

        //获取视图管理者
        FragmentManager fragmentManager = getSupportFragmentManager();
        // replace swaps out any earlier fragment in the container, so each reload leaves one
        // diagnosis fragment, and commitAllowingStateLoss lets a commit that runs after the state
        // is saved go through instead of throwing.
        FragmentTransaction transction = fragmentManager.beginTransaction();
        //往容器中放diagnoseFragment
        transction.replace(R.id.friends_fragment_patient_diagonse, diagnoseFragment);
        //执行提交
        transction.commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts the same string that updateInfo listens for, before unregistering.
        EventBusUtils.post("content://usun.app.y3861.com.consulation_center");
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateInfo(String msg) {
        if ("content://usun.app.y3861.com.consulation_center".equals(msg)) {
            loadDetail(consultationId);
        }
    }

    private void loadDetail(int id) {
        // The id goes into the query string; on success the response is parsed as ApiResult of
        // ConsultationDetailInfo and handed to onDetailLoaded.
        ApiUtils.get(this, "getConsultationGetDetail?DisConsultedId=" + id, true,
                new ApiCallback<ConsultationDetailInfo>(new TypeToken<ApiResult<ConsultationDetailInfo>>() {
                }.getType(), true) {

                    @Override
                    public void onSuccess(int code, String msg, ConsultationDetailInfo obj) {
                        onDetailLoaded(code, msg, obj);
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }

                    public void onDetailLoaded(int code, String msg, ConsultationDetailInfo detailInfo) {
                        // Stored so both ways of opening the talk detail screen pass these
                        // details.
                        ConsultationNoticeActivity.this.detailInfo = detailInfo;
                        List<ConsultationDetailInfo.ConsultationListBean> consultationList = detailInfo.ConsultationList;
                        // Replaced before bindConsultation runs so the doctor count uses the new
                        // list.
                        doctorList = detailInfo.DoctorList;


                        // Only the first consultation entry is shown; with an empty list the views
                        // keep their previous content.
                        if (consultationList.size()!=0){
                            ConsultationDetailInfo.ConsultationListBean consultationListBean = consultationList.get(0);
                            bindConsultation(consultationListBean);
                        }

                        // A new adapter is built on each load, after bindConsultation has set
                        // doctorId.
                        doctorAdapter = new DoctorAdapter(AppContextUtils.getContext(), doctorList, R.layout.item_start_consultation_doctor);
                        consultationDetailDoctorLv.setAdapter(doctorAdapter);
                    }
                });
    }

    private void submitJoinStatus(final String status) {
        // Returns early without any request when the id is 0, there is no network (showing the
        // error message) or there is no mobile.
        if (consultationId == 0) {
            return;
        }
        if (!NetworkUtils.isConnected(AppContextUtils.getContext())) {
            SVProgressHUD.showMessage(this, getString(R.string.net_error));
            return;
        }
        if (mobile == null) {
            return;
        }

        // The read-time update and the accept request are sent one after the other; neither waits
        // for the other's result.
        updateLastReadTime(consultationId + "");
        ApiUtils.post(this, "acceptConsultation", new FormBody.Builder()
                .add("DisConsultedId", consultationId + "")
                .add("Mobile", mobile)
                .add("IsJoin", status)
                .build(), true, new ApiCallback<String>(new TypeToken<ApiResult<String>>() {
        }.getType(), true) {

            @Override
            protected void onSuccess(int code, String msg, String obj) {
                onAcceptResult(code, msg, obj);
            }

            @Override
            protected void onFail(int code, String msg) {
            }

            protected void onAcceptResult(int code, String msg, String result) {
                // On accept, opens the talk screen and switches this screen to the author button
                // so it is correct on return; on decline, closes this screen with the back
                // animation.
                if ("1".equals(status)) {
                    Intent detailIntent = new Intent(AppContextUtils.getContext(), ConsultationTalkDoctorDetailActivity.class);
                    detailIntent.putExtra("consultation_detail_info", detailInfo);
                    startActivity(detailIntent);
                    overridePendingTransition(R.anim.next_in, R.anim.next_out);
                    consultationDetailDoctorJoinRl.setVisibility(View.GONE);
                    consultationDetailDoctorAuthorRl.setVisibility(View.VISIBLE);
                } else {
                    finish();
                    overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                }
            }
        });
    }


    /**
     * Sends only the consultation id; the callbacks do nothing with the result.
     */
    private void updateLastReadTime(String id) {
        ApiUtils.post(this, "updateDisConsultedLastReadTm", new FormBody.Builder()

                .add("DisConsultedId", id)

                .build(), true, new ApiCallback<String>(new TypeToken<ApiResult<String>>() {
        }.getType(), true) {

            @Override
            protected void onSuccess(int code, String msg, String obj) {
                onReadTimeUpdated(code, msg, obj);
            }

            @Override
            protected void onFail(int code, String msg) {
            }

            protected void onReadTimeUpdated(int code, String msg, String result) {

            }
        });
    }

    /**
     * Binds each doctor entry to a row of item_start_consultation_doctor in the horizontal list.
     */
    private class DoctorAdapter extends com.zaldeza.doctor.adapter.CommonAdapter<ConsultationDetailInfo.DoctorListBean> {

        public DoctorAdapter(Context context, List<ConsultationDetailInfo.DoctorListBean> mDatas, int layoutId) {
            super(context, mDatas, layoutId);
        }

        @Override
        public void convert(ViewHolder holder, ConsultationDetailInfo.DoctorListBean doctor) {
            if (doctor.UserName != null) {
                holder.setText(R.id.start_consultation_doctor_name, doctor.UserName);
            }


            int width = ScreenUtils.getScreenWidth(AppContextUtils.getContext());
            // Sizes scale from a 1080-wide design: a 1080 px screen gives u = 180, so the delete
            // button is 150 wide, 60 high with a 75 left margin; a 720 px screen gives u = 120,
            // making it 100, 40 and 50.
            int u = width * 180 / 1080;

            Button delete = (Button) holder.getView(R.id.start_consultation_doctor_delete);
            RelativeLayout.LayoutParams deleteParams = (RelativeLayout.LayoutParams) delete.getLayoutParams();
            deleteParams.width = (int) (u / 1.2);
            deleteParams.height = u / 3;
            deleteParams.setMargins((int) (u / 2.4), 0, 0, 0);
            delete.setLayoutParams(deleteParams);



            // The delete button shows only on the row whose user id equals the consultation
            // owner's id.
            if (doctor.UserId != null && doctor.UserId.equals(doctorId)) {
                delete.setVisibility(View.VISIBLE);
            } else {
                delete.setVisibility(View.GONE);
            }




            ImageView doctor_icon = (ImageView) holder.getView(R.id.start_consultation_doctor_icon);

            // A missing or empty icon URL falls back to the default doctor icon.
            if (doctor.Icon != null && !TextUtils.isEmpty(doctor.Icon)) {
                ImageLoader.loadImage(doctor.Icon, R.mipmap.doctor_icon, doctor_icon, 360, 0);
            } else {
                doctor_icon.setImageResource(R.mipmap.doctor_icon);
            }
        }
    }
}
