/*
 * Shows the details of one referral order and, on the receiving side, the agree and refuse actions
 * for it. The intent built by getIntent carries a type and an order id. onCreate reads both, wires
 * the click listener and the shared AllViewListenerImpl, then posts one of two detail requests
 * depending on type. Each request's callback fills the appointment, patient, record, order and
 * doctor views from the response. The activity registers with EventBus in onCreate and unregisters
 * in onDestroy; a RefreshDetailEvent or a successful refusal reloads the attending-doctor detail
 * for the same order id.
 */
package com.zaldeza.doctor.module.referral.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zaldeza.basecommon.fragment.TipDialogFragment;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.policy.api.response.GetFirstDoctorTransferTreatmentOrderDetailResponse;
import com.zaldeza.doctor.module.referral.api.ReferralApi;
import com.zaldeza.doctor.module.referral.api.actionentity.GetAttendingDoctorTransferTreatmentOrderDetail;
import com.zaldeza.doctor.module.referral.api.actionentity.GetFirstDoctorTransferTreatmentOrderDetail;
import com.zaldeza.doctor.module.referral.api.response.GetAttendingDoctorTransferTreatmentOrderResponse;
import com.zaldeza.doctor.module.referral.ui.bean.RefreshDetailEvent;
import com.zaldeza.doctor.module.referral.ui.utils.AllViewListenerImpl;
import com.zaldeza.doctor.module.referral.ui.view.AllViewListener;
import com.zaldeza.doctor.module.referral.ui.view.AppointMentInfoView;
import com.zaldeza.doctor.module.referral.ui.view.AttendingDoctorView;
import com.zaldeza.doctor.module.referral.ui.view.FirstDoctorView;
import com.zaldeza.doctor.module.referral.ui.view.OrderInfoView;
import com.zaldeza.doctor.module.referral.ui.view.PatientInfoView;
import com.zaldeza.doctor.module.referral.ui.view.RecommendableView;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 转诊
 */
public class ReferalDetailActivity extends UDoctorBaseActivity {
 /**
  * Value of the type extra that selects the first-doctor detail request in onCreate.
  */
 public static final String TYPE_FIRST_VIST="TYPE_FIRST_VIST";
 /**
  * Value of the type extra that selects the attending-doctor detail request, the only mode that
  * can show the agree/refuse bar.
  */
 public static final String TYPE_TREAMENT="TYPE_TREAMENT";
    @BindView(R.id.statusview)
    View statusview;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.tv_refused)
    TextView tvRefused;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    /**
     * Bar holding the agree and refuse buttons, shown or hidden by the detail callbacks. It is
     * also registered with listener, but a click on it matches no case there.
     */
    @BindView(R.id.ll_bottomview)
    LinearLayout llBottomview;
    /**
     * Tip banner above the details; only the first-doctor response fills and shows it, while the
     * attending-doctor callback hides it.
     */
    @BindView(R.id.tv_headtipmsg)
    TextView tvHeadtipmsg;
    /**
     * Appointment view; it gets allViewListener and the order id in onCreate, and its
     * cancel/modify permissions from the attending-doctor response.
     */
    @BindView(R.id.view_appointment)
    AppointMentInfoView viewAppointment;
    @BindView(R.id.patientinfoview)
    PatientInfoView patientinfoview;
    @BindView(R.id.attenddoctorview)
    AttendingDoctorView attenddoctorview;
    @BindView(R.id.recommendableview)
    RecommendableView recommendableview;
    @BindView(R.id.orderinfo)
    OrderInfoView orderinfo;
    @BindView(R.id.firstdoctorview)
    FirstDoctorView firstdoctorview;
    /**
     * Order id read from the intent in onCreate; every detail request, the refusal call and the
     * agree action use it. It is null before onCreate.
     */
    private String transferTreatmentOrderId =null;//接诊ID
    /**
     * Shared action handler built in onCreate from this activity and the order id; the agree
     * button and the appointment view both call into it.
     */
    private AllViewListener allViewListener=null;

    /**
     * Builds the launching intent; its extra keys must match the ones onCreate reads. type should
     * be TYPE_FIRST_VIST or TYPE_TREAMENT, because with any other value onCreate loads no detail.
     */
    public static Intent getIntent(Context context, String type, String transferTreatmentOrderId){
        Intent intent = new Intent(context, ReferalDetailActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("transferTreatmentOrderId",transferTreatmentOrderId);
        return intent;
     }

    /**
     * 上一级传递过来的
     */
    private String type;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs the register call in onCreate, so events are no longer delivered after the
        // activity is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because the reload touches views. Any non-null event triggers the
     * attending-doctor request, even when the screen was opened with TYPE_FIRST_VIST.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshDetailEvent(RefreshDetailEvent refreshDetailEvent){
        if(refreshDetailEvent!=null){
            GetAttendingDoctorDetail(transferTreatmentOrderId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referal_detail);
        // Binding has to follow setContentView, since ButterKnife looks the fields up in the
        // inflated layout; the bound fields are null before this.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        type=getIntent().getStringExtra("type");
        transferTreatmentOrderId =getIntent().getStringExtra("transferTreatmentOrderId");
        // One listener serves all three views and tells them apart by view id.
        setOnCLickListener(listener,tvRefused,tvAgree,llBottomview);
        // Built before either request so that the agree button and the appointment view share one
        // handler for the same order.
        allViewListener = new AllViewListenerImpl(this,transferTreatmentOrderId);
        viewAppointment.setAllViewListener(allViewListener,transferTreatmentOrderId);
        // type comes straight from the intent and is dereferenced here, so the activity must be
        // started with the type extra set, as getIntent does.
        if (type.equals(TYPE_FIRST_VIST)) {
            GetFirstDoctorTransferTreatmentOrderDetail(transferTreatmentOrderId);
        }else if(type.equals(TYPE_TREAMENT)){
            GetAttendingDoctorDetail(transferTreatmentOrderId);
        }
    }
    /**
     * Loads the receiving doctor's view of the order. The bottom bar is shown at once, and the
     * callback later sets its final visibility from the permission flags. A null response leaves
     * every view as it was; a null detail returns after hiding the banner.
     */
    private void GetAttendingDoctorDetail(String transferTreatmentOrderId){
        llBottomview.setVisibility(View.VISIBLE);
        GetAttendingDoctorTransferTreatmentOrderDetail getAttendingDoctorDetailAction=new GetAttendingDoctorTransferTreatmentOrderDetail();
        getAttendingDoctorDetailAction.setTransferTreatmentOrderId(transferTreatmentOrderId);
        // The request's Gson JSON is handed to BaseCallBack; onResult then receives the parsed
        // response.
        HttpManager.getInstance().asyncPost(this, getAttendingDoctorDetailAction, new BaseCallBack<GetAttendingDoctorTransferTreatmentOrderResponse>(new Gson().toJson(getAttendingDoctorDetailAction)) {
            @Override
            public void onResult(GetAttendingDoctorTransferTreatmentOrderResponse response, String msg, int code) {
                if(response !=null){
                    tvHeadtipmsg.setVisibility(View.GONE);
                    // Most later steps call getDetail() without their own null check, so this
                    // early return keeps them from throwing.
                    if(response.getDetail()==null){
                        return;
                    }
                    //预约信息
                    if(response!=null&& response.getDetail().getAttending()!=null){
                        viewAppointment.setVisibility(View.VISIBLE);
                        viewAppointment.setDataV2(response.getDetail().getAttending());
                    }else{
                        viewAppointment.setVisibility(View.GONE);
                    }
                    //病人信息
                    if(response!=null&& response.getDetail().getPatient()!=null){
                        patientinfoview.setDatav2(response.getDetail().getPatient());
                    }

                    //病历信息
                    if(response!=null&& response.getDetail().getPatient()!=null){
                        patientinfoview.setDataReport(response.getDetail().getReport());
                    }
                    //订单信息
                    if(response!=null&&response.getDetail().getOrder()!=null){
                        orderinfo.setDatav2(response.getDetail().getOrder());
                        orderinfo.setVisibility(View.VISIBLE);
                    }else{
                        orderinfo.setVisibility(View.GONE);
                    }
                    // 首诊医生
                    if(response!=null){
                        // response is non-null here, so the attending-doctor list view is hidden
                        // whenever this path runs.
                        attenddoctorview.setVisibility(View.GONE);
                    }
                    // The first-doctor view keeps its layout visibility in this mode; it is filled
                    // only when the detail has first-doctor data.
                    if(response.getDetail().getFistDoctor()!=null){
                        firstdoctorview.setData(response.getDetail().getFistDoctor());
                    }

                    //权限
                    if(response.getDetail()!=null&&response.getDetail().getOpPermission()!=null){
                        //同意接诊 -》IsEnableAgreeAttending：boolean true可操作，false不可操作
                        //拒绝接诊 -》IsEnableRefuseAttending：boolean true可操作，false不可操作
                        //取消接诊 -》IsEnableCancleAttending：boolean true可操作，false不可操作
                        //修改接诊 -》IsEnableModifyAttending：boolean true可操作，false不可操作
                        boolean isEnableAgreeAttending= response.getDetail().getOpPermission().isIsEnableAgreeAttending();
                        boolean isEnableRefuseAttending= response.getDetail().getOpPermission().isIsEnableRefuseAttending();
                        boolean isEnableCancleAttending= response.getDetail().getOpPermission().isIsEnableCancleAttending();
                        boolean isEnableModifyAttending= response.getDetail().getOpPermission().isIsEnableModifyAttending();
                        // Cancel and modify act on the appointment itself, so those two flags go
                        // to the appointment view rather than to the bottom bar.
                        viewAppointment.setIsEnableCancelAttend(isEnableCancleAttending);
                        viewAppointment.setIsEnableModifyAttending(isEnableModifyAttending);
                        if(isEnableAgreeAttending){
                           tvAgree.setVisibility(View.VISIBLE);
                        }else{
                            tvAgree.setVisibility(View.GONE);
                        }
                        if(isEnableRefuseAttending){
                            tvRefused.setVisibility(View.VISIBLE);
                        }else{
                            tvRefused.setVisibility(View.GONE);
                        }
                        // The bar is hidden when neither button shows. For example, agree false
                        // and refuse true keeps the bar with only the refuse button.
                        if(isEnableAgreeAttending||isEnableRefuseAttending){
                            llBottomview.setVisibility(View.VISIBLE);
                        }else{
                            llBottomview.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Loads the referring doctor's view of the order. The bottom bar and first-doctor view are
     * hidden before the request, so this mode offers no agree or refuse action. The callback fills
     * the tip banner, order info, attending-doctor list, patient and record views.
     */
    private void GetFirstDoctorTransferTreatmentOrderDetail(String transferTreatmentOrderId){
        llBottomview.setVisibility(View.GONE);
        firstdoctorview.setVisibility(View.GONE);
        GetFirstDoctorTransferTreatmentOrderDetail getFirstDoctorTransferTreatmentOrderDetail=new GetFirstDoctorTransferTreatmentOrderDetail();
        getFirstDoctorTransferTreatmentOrderDetail.setTransferTreatmentOrderId(transferTreatmentOrderId);
        HttpManager.getInstance().asyncPost(this, getFirstDoctorTransferTreatmentOrderDetail, new BaseCallBack<GetFirstDoctorTransferTreatmentOrderDetailResponse>(new Gson().toJson(getFirstDoctorTransferTreatmentOrderDetail)) {
            @Override
            public void onResult(GetFirstDoctorTransferTreatmentOrderDetailResponse response, String msg, int code) {
                if(response!=null){
                    // TextUtils.isEmpty covers both a null and an empty tip. This runs before the
                    // null-detail return, so the banner is settled in either case.
                    if(response.getDetail()!=null&&response.getDetail().getOther()!=null&&!TextUtils.isEmpty(response.getDetail().getOther().getTip())){
                        tvHeadtipmsg.setText(response.getDetail().getOther().getTip());
                        tvHeadtipmsg.setVisibility(View.VISIBLE);
                    }else{
                        tvHeadtipmsg.setVisibility(View.GONE);
                    }
                    if(response.getDetail()==null){
                        return;
                    }
                    //订单信息
                    if(response!=null&& response.getDetail().getOrder()!=null){
                        // Uses setData instead of the setDatav2 of the attending path, because the
                        // order comes from the first-doctor response type.
                        orderinfo.setData(response.getDetail().getOrder());
                        orderinfo.setVisibility(View.VISIBLE);
                    }else{
                        orderinfo.setVisibility(View.GONE);
                    }

                   //接诊医生信息
                    if(response!=null&& response.getDetail().getAttendingDoctorList()!=null){
                        attenddoctorview.setData(response.getDetail().getAttendingDoctorList());
                        attenddoctorview.setVisibility(View.VISIBLE);
                    }else{
                        attenddoctorview.setVisibility(View.GONE);
                    }
                    //病人信息
                    if(response!=null&& response.getDetail().getPatient()!=null){
                        patientinfoview.setData(response.getDetail().getPatient());
                    }
                    //病历信息
                    if(response!=null&& response.getDetail().getPatient()!=null){
                        patientinfoview.setDataReport(response.getDetail().getReport());
                    }
                    //预约信息
                    if(response!=null&& response.getDetail().getAttending()!=null){
                        viewAppointment.setVisibility(View.GONE);
                        viewAppointment.setData(response.getDetail().getAttending());
                    }else{
                        viewAppointment.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Handles the bottom buttons. Agree goes straight to allViewListener. Refuse first asks for
     * confirmation in a TipDialogFragment and calls ReferralApi.refused only on OK. Cancel and a
     * failed refusal leave the screen unchanged.
     */
    private View.OnClickListener listener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.tv_agree:
                    allViewListener.Aggreetheinter(transferTreatmentOrderId);
                    break;
                case R.id.tv_refused:
                    TipDialogFragment tipDialogFragment=TipDialogFragment.newInstance("是否拒绝接诊", new TipDialogFragment.TipButtonListener() {
                        @Override
                        public void onClickOk() {
                            ReferralApi.refused(transferTreatmentOrderId, new ReferralApi.ReferralApiListener() {
                                @Override
                                public void onSuccess(Object obj, String msg) {
                                    // Reloads the detail so that the server's updated permission
                                    // flags decide which buttons remain.
                                    GetAttendingDoctorDetail(transferTreatmentOrderId);
                                }

                                @Override
                                public void onError(Object obj, String msg) {
                                }
                            });
                        }
                        @Override
                        public void onCancle() {
                        }
                    });
                    // The dialog is shown through the support fragment manager under the tag
                    // "tip".
                    tipDialogFragment.show(getSupportFragmentManager(),"tip");
                    break;

            }
        }
    };



}
