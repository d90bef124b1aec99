/*
 * Shows one patient's record screen: basic details, past medical records, consultations and tags,
 * plus an editable note, record deletion and starting a follow-up chat. initView reads the intent
 * and, when a patient id is present, calls loadMedicalRecords. Its callback fills patientDetail
 * and rebuilds both list adapters on the UI thread. fillPatientInfo then copies the ids into
 * patientId, userId and disConsultedId, which later clicks and requests depend on. onResume
 * reloads the tags through loadPatientLabels each time the screen returns, and a USER_INFO_REFRESH
 * event reloads the records.
 */
package com.zaldeza.doctor.activity.activitypatient;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.activity.activitybase.PatientTalkDoctorDetailActivity;
import com.zaldeza.doctor.activity.activityhealthfiles.HealthFilesActivity;
import com.zaldeza.doctor.adapter.BaseListAdapter;
import com.zaldeza.doctor.adapter.CommonAdapter;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.HomePatientInfo;
import com.zaldeza.doctor.bean.PID;
import com.zaldeza.doctor.bean.PatientAllInfo;
import com.zaldeza.doctor.bean.PatientAllLabelInfo;
import com.zaldeza.doctor.bean.PatientListInfo;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ConfirmDialog;
import com.zaldeza.doctor.utils.DateUtils;
import com.zaldeza.doctor.utils.EventBusUtils;
import com.zaldeza.doctor.utils.EventConstants;
import com.zaldeza.doctor.utils.ImageUtils;
import com.zaldeza.doctor.utils.StringUtils;
import com.zaldeza.doctor.utils.ToastUtils;
import com.zaldeza.doctor.view.HomeGridView;
import com.zaldeza.doctor.view.HomeListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description : 患者病历详情类
 */
@SuppressLint("WrongConstant")
public class PatientHistoryDetailActivity extends BaseActivity {

    /**
     * LABEL is the extra key that carries labelList to the tag settings screen in onClick.
     */
    public static final String DETAIL = "detail";
    public static final String DIAGNOSE = "diagnose";
    public static final String LABEL = "label";

    /**
     * loadMedicalRecords hands this same list object to historyAdapter. Removing an entry by
     * position here and then calling notifyDataSetChanged therefore updates the visible rows.
     */
    private List<PatientAllInfo.MedicalrecordListBean> medicalRecords = new ArrayList<>();
    private PatientHistoryAdapter historyAdapter;

    @Bind(R.id.patient_history_add_rl)
    RelativeLayout patientHistoryAddRl;
    @Bind(R.id.patient_history_name_text)
    TextView patientHistoryNameText;
    @Bind(R.id.patient_history_gender_text)
    TextView patientHistoryGenderText;
    @Bind(R.id.patient_history_age_text)
    TextView patientHistoryAgeText;
    @Bind(R.id.patient_history_telephone_text)
    TextView patientHistoryTelephoneText;
    @Bind(R.id.patient_history_time_text)
    TextView patientHistoryTimeText;
    @Bind(R.id.patient_history_userinfo_ll)
    LinearLayout patientHistoryUserinfoLl;
    @Bind(R.id.patient_history_look_health_rl)
    RelativeLayout patientHistoryLookHealthRl;
    @Bind(R.id.patient_history_request_rl)
    RelativeLayout patientHistoryRequestRl;
    @Bind(R.id.patient_history_listview)
    HomeListView patient_history_listview;
    @Bind(R.id.patient_request_listview)
    HomeListView patient_request_listview;
    @Bind(R.id.patient_request_line)
    View patient_request_line;
    @Bind(R.id.patient_history_userinfo_line)
    View line;
    @Bind(R.id.patient_history_zhenliao_line)
    View patient_history_zhenliao_line;
    @Bind(R.id.patient_diagonse_other_edit)
    EditText patientHistoryOther;
    @Bind(R.id.patient_request_num)
    TextView patient_request_num;
    @Bind(R.id.patient_history_work_text)
    TextView patient_history_work_text;
    @Bind(R.id.patient_history_beizhu_text)
    TextView patient_history_beizhu_text;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.add_patient_detail)
    LinearLayout add_patient_detail;
    @Bind(R.id.patient_history_diagonse_label_ll)
    LinearLayout patient_history_diagonse_label_ll;
    @Bind(R.id.start_consultation_start_consulation_ll)
    LinearLayout start_consultation_start_consulation_ll;

    @Bind(R.id.patient_history_diagonse_label_text)
    TextView patient_history_diagonse_label_text;
    private String patientId;

    private PatientAllInfo.PatientDetailBean patientDetail;
    private List<HomePatientInfo.DisConsultedListBean> disConsultedList = new ArrayList<>();
    /**
     * Tracks whether the consultation list is expanded. It starts true to match the list being
     * visible, and the request row click flips it.
     */
    private boolean requestListExpanded = true;
    /**
     * Copied from the isSelect intent extra. Only the value isSelect shows the add button that
     * returns this patient to the caller.
     */
    private String selectMode = "";

    private ArrayList<PatientListInfo.PatientListBean> labelList = new ArrayList<>();
    /**
     * userId and disConsultedId stay 0 until fillPatientInfo runs. startFollowUp sends nothing
     * while userId is 0, and a disConsultedId of 0 makes the start button ask for confirmation
     * first.
     */
    private int userId = 0;
    private int disConsultedId;
    private String patientName;
    @Override
    protected void initView() {
        // EventBusUtils.toggle is called here and again in onDestroy. eventgetUserInfo only
        // receives posted strings while this activity is registered with EventBus.
        EventBusUtils.toggle(this);
        selectMode = getIntent().getStringExtra("isSelect");
        boolean  isLable= getIntent().getBooleanExtra("isLable",false);
        if("isSelect".equals(selectMode)||"isSelect".equals(selectMode)){
            add_patient_detail.setVisibility(View.VISIBLE);
        }else{
            add_patient_detail.setVisibility(View.GONE);
        }
        // isLable defaults to false, so the tag row is shown unless the caller passes true.
        patient_history_diagonse_label_ll.setVisibility(isLable?View.GONE:View.VISIBLE);
        scrollView.smoothScrollTo(0,5);
        // Stops the nested list from taking focus away from the enclosing ScrollView.
        patient_history_listview.setFocusable(false);
        // The watcher is attached before any text is loaded. It saves only when the field has
        // focus and patientDetail has been loaded.
        addOtherTextWatcher(patientHistoryOther);
       //通过intent得到P_Id
        patientId = getIntent().getStringExtra("p_ID");

        // With no p_ID extra nothing is loaded: the info block and consultation button are hidden.
        // The tag and diagnosis clicks in onClick then send the doctor to
        // PatientUserDetailActivity instead.
        if(!(patientId==null)){
            // loadMedicalRecords dismisses this progress HUD on both the success and the failure
            // path.
            SVProgressHUD.showWithStatus(this,getResources().getString(R.string.loading_nuli));
            loadMedicalRecords(patientId);
        }else{
            patientHistoryUserinfoLl.setVisibility(View.GONE);
            start_consultation_start_consulation_ll.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//消息接收不用黏性事件
    public void eventgetUserInfo(String msg){
        // Reloads with the current patientId, which fillPatientInfo replaces with the server's Id
        // after the first load.
        if(EventConstants.USER_INFO_REFRESH.equals(msg)){
            loadMedicalRecords(patientId);
        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_patient_history_detail;
    }



    @Override
    protected void initData() {

        // position indexes disConsultedList, which loadMedicalRecords replaces together with the
        // adapter, so row and entry stay in step. The row's Id is passed to the chat screen as a
        // string.
        patient_request_listview.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                HomePatientInfo.DisConsultedListBean disConsultedListBean = disConsultedList.get(position);
                startTalkDoctorDetail(disConsultedListBean.Id+"",disConsultedListBean.Pname);
            }
        });

        patient_history_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Passes the whole record object as the diagnose extra, so the detail screen can
                // open it without another request.
                PatientAllInfo.MedicalrecordListBean medicalrecordListBean = medicalRecords.get(position);
                Intent patientDetailiIntent = new Intent(AppContextUtils.getContext(),PatientDiagnoseDetailActivity.class);
                patientDetailiIntent.putExtra("diagnose",medicalrecordListBean);
                startActivity(patientDetailiIntent);
                overridePendingTransition(R.anim.next_in,R.anim.next_out);
            }
        });
        // A long press asks for confirmation before deleting. Returning true consumes the press,
        // so the normal item click does not also fire.
        patient_history_listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int position, long l) {
                new ConfirmDialog(PatientHistoryDetailActivity.this,"是否删除诊疗记录？","",getResources().getString(R.string.save_sure_ding),getResources().getString(R.string.cancel)){
                    @Override
                    protected void onConfirm() {
                        // position is the value captured at the long press. The record's own P_Id
                        // and Id are what the server receives.
                        deleteMedicalRecord(medicalRecords.get(position).P_Id,medicalRecords.get(position).Id,position);
                    }

                    @Override
                    protected void onCancel() {
                    }
                };
                return true;
            }
        });

    }

    /**
     * 删除诊疗记录
     * @param pId
     * @param moblieId
     */
    private void deleteMedicalRecord(int pId, int moblieId, final int position) {
        // Posts the patient id and the record id. On success, only the row at position is removed
        // locally, instead of reloading the whole list.
        String url = "DeleteMedical_RecordInfo";
        FormBody formBody = new FormBody.Builder()
                .add("PatientId",pId+"")
                .add("Medical_RecordId",moblieId+"")
                .build();

        ApiUtils.post(this, url, formBody,true,new ApiCallback<String>(new TypeToken<ApiResult<String>>() {
        }.getType(),true) {
            @Override
            protected void onSuccess(int code, String msg, String info) {
                handleData(code,msg,info);
            }
            protected void handleData(int code, String msg, String info) {
                SVProgressHUD.showSuccessWithStatus(PatientHistoryDetailActivity.this,getResources().getString(R.string.delete_success));
                // With no adapter no list has been loaded, so there is no row at position to
                // remove.
                if(historyAdapter!=null){
                    medicalRecords.remove(position);
                    historyAdapter.notifyDataSetChanged();
                }
            }
            @Override
            protected void onFail(int code, String msg) {
                // onFail switches to the UI thread before showing the error HUD.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SVProgressHUD.showErrorWithStatus(PatientHistoryDetailActivity.this,getResources().getString(R.string.delete_error));
                    }
                });
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {


        // The switch is on resultCode. A child screen that finishes with result 100 must put a
        // p_id extra in its data intent, and that id is then reloaded.
        switch (resultCode){
            case 100:
                Bundle bundle = data.getExtras();
                loadMedicalRecords(bundle.getString("p_id"));
                break;
            default:
                break;
        }
    }
    private void addOtherTextWatcher(final EditText editText){
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every focused edit sends a full save request once patientDetail exists, so
                // typing five characters sends five posts.
                if(editText.isFocused()){
                    String text = editText.getText().toString().trim();
                    if(patientDetail!=null){
                        savePatientExtraInfo(text);
                    }
                }
            }
        });
    }

    @OnClick({R.id.patient_history_add_rl, R.id.patient_history_look_health_rl,R.id.patient_history_diagonse_label,R.id.patient_history_diagonse_image,R.id.patient_history_request_rl,R.id.start_consultation_start_consulation,R.id.add_patient_detail})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.patient_history_add_rl:
                // Passes the current patientDetail, which is null before the first load completes,
                // and waits for the edit screen to report back through onActivityResult.
                Intent patientAddInfoIntent = new Intent(AppContextUtils.getContext(),PatientUserDetailActivity.class);
                patientAddInfoIntent.putExtra("detail",patientDetail);
                startActivityForResult(patientAddInfoIntent,PatientHistoryDetailActivity.USER);
                overridePendingTransition(R.anim.next_in,R.anim.next_out);
                break;
            case R.id.patient_history_look_health_rl:
                // The health files screen opens only for a patient linked to a user account
                // (UserId above 0). The transition animation runs either way.
                if(patientDetail!=null&&patientDetail.UserId>0){
                    Intent healthIntent = new Intent(AppContextUtils.getContext(), HealthFilesActivity.class);
                    healthIntent.putExtra("p_Id",patientDetail.UserId);
                    startActivity(healthIntent);
                }
                overridePendingTransition(R.anim.next_in,R.anim.next_out);

                break;
            case R.id.patient_history_diagonse_label:

                // Tags and diagnoses both need a saved patient. With an empty patientId, the
                // doctor is sent to fill in basic info first.
                if(TextUtils.isEmpty(patientId)){
                    ToastUtils.show("请先完善患者基本信息！");
                    Intent patientUserIntentLable = new Intent(AppContextUtils.getContext(), PatientUserDetailActivity.class);
                    startActivityForResult(patientUserIntentLable,PatientHistoryDetailActivity.USER);
                }else{
                    Intent patientIntent = new Intent(AppContextUtils.getContext(), PatientLabelSettingActivity.class);
                    // labelList is the list last returned by loadPatientLabels. onResume reloads
                    // it when this screen comes back from the settings screen.
                    patientIntent.putExtra(LABEL,labelList);
                    patientIntent.putExtra("p_Id",patientId);
                    startActivity(patientIntent);
                }
                overridePendingTransition(R.anim.next_in,R.anim.next_out);

                break;
            case R.id.patient_history_diagonse_image:

                if(TextUtils.isEmpty(patientId)){
                    ToastUtils.show("请先完善患者基本信息！");
                    Intent patientUserIntent = new Intent(AppContextUtils.getContext(), PatientUserDetailActivity.class);
                    startActivityForResult(patientUserIntent,PatientHistoryDetailActivity.USER);
                }else{
                    Intent diagonseIntent = new Intent(AppContextUtils.getContext(), PatientDiagnoseDetailActivity.class);
                    diagonseIntent.putExtra("p_Id",patientId+"");
                    startActivity(diagonseIntent);
                }
                overridePendingTransition(R.anim.next_in,R.anim.next_out);
                break;
            case R.id.patient_history_request_rl:
                // Collapsing hides both the list and its separator. Expanding restores the
                // separator only when there are consultations, the same rule loadMedicalRecords
                // applies.
                if(requestListExpanded){
                    patient_request_listview.setVisibility(View.GONE);
                    patient_request_line.setVisibility(View.GONE);
                    requestListExpanded = false;
                }else{
                    patient_request_listview.setVisibility(View.VISIBLE);
                    requestListExpanded = true;
                    if(disConsultedList.size()!=0){
                        patient_request_line.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.start_consultation_start_consulation:
                // A disConsultedId of 0 routes through the follow-up notice dialog before
                // starting. Any other value starts the follow-up at once.
                if(disConsultedId==0){
                    showFollowUpDialog();
                }else{
                    startFollowUp();
                }
                break;
            case R.id.add_patient_detail://添加患者信息

                // Returns the chosen patient by posting a PID event before finishing, so the
                // receiving screen must already be subscribed.
                if(patientId!=null){
                    EventBus.getDefault().post(new PID(patientId));
                    this.finish();
                    overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                }else {
                    SVProgressHUD.showErrorWithStatus(this,"请完善患者病历信息");
                }
                break;
        }
    }

    /**
     * Request code used when opening PatientUserDetailActivity. It equals the result code that
     * onActivityResult handles.
     */
    public static final int USER = 100;

    /**
     * 保存患者信息
     *
     */
    private void savePatientExtraInfo(String extraInfo) {

        // Every stored field is resent with the note, and null strings become empty strings. For
        // example, a null Mobile is sent as an empty Moblie value.
        String url = "AddDoctor_PatientInfo";
        // 其他字段为了保全数据
        String mobile = this.patientDetail.Mobile == null?"":this.patientDetail.Mobile;
        String sex = this.patientDetail.Sex == null?"":this.patientDetail.Sex;
        String birthday = this.patientDetail.Birthday == null?"":this.patientDetail.Birthday;
        String clinicTime = this.patientDetail.ClinicTime == null?"":this.patientDetail.ClinicTime;
        String profession = this.patientDetail.Profession == null?"":this.patientDetail.Profession;
        String remark = this.patientDetail.Remark == null?"":this.patientDetail.Remark;


        // Numeric fields are turned into strings by concatenation, so an Ages of 0 is sent as 0,
        // not left empty.
        FormBody formBody = new FormBody.Builder()
                .add("DoctorId",""+this.patientDetail.DoctorId)
                .add("PatientId",""+this.patientDetail.Id)
                .add("Cls",""+this.patientDetail.Cls)
                .add("PName",this.patientDetail.PName)
                .add("Moblie",mobile)
                .add("Sex",sex)
                .add("Ages",""+this.patientDetail.Ages)
                .add("Birthday",birthday)
                .add("Profession",profession)
                .add("ClinicTime",clinicTime)
                .add("Remark",remark)
                .add("ExtraInfo",extraInfo)
                .build();

        // A failed save is reported to the user. The text stays in the field even if the save fails.
        ApiUtils.post(this, url, formBody,true,new ApiCallback<String>(new TypeToken<ApiResult<String>>() {
        }.getType(),true) {
            @Override
            protected void onSuccess(int code, String msg, String info) {
                handleData(code,msg,info);
            }
            // Success shows nothing, so the repeated saves made while typing stay silent.
            protected void handleData(int code, String msg, String info) {

            }
            @Override
            protected void onFail(final int code, final String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AppContextUtils.handleApiError(code, msg, PatientHistoryDetailActivity.this);
                    }
                });
            }
        });

    }

    private void loadMedicalRecords(String PId) {
        // A single GET returns the patient detail, the consultation list and the medical record
        // list together in PatientAllInfo.
        String url = "getmedicalrecordGetAll?P_Id="+PId;
        ApiUtils.get(this, url,true,new ApiCallback<PatientAllInfo>(new TypeToken<ApiResult<PatientAllInfo>>() {
        }.getType(),true) {
            @Override
            protected void onSuccess(int code, String msg, PatientAllInfo info) {
                handleData(code,msg,info);
            }
            protected void handleData(int code, String msg, final PatientAllInfo info) {
                // View updates are wrapped in runOnUiThread, as they are in onFail.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(info!=null){
                            // Only the first entry of PatientDetail is used. If the list is empty,
                            // patientDetail and the info block keep their earlier state.
                            if(info.PatientDetail.size() != 0){
                                PatientHistoryDetailActivity.this.patientDetail = info.PatientDetail.get(0);
                                line.setVisibility(View.VISIBLE);
                                fillPatientInfo(patientDetail);
                            }
                            // The request adapter is recreated around the new list, and the count
                            // label shows its size: three consultations show 3次.
                            disConsultedList = info.DisConsultedList;
                            PatientRequestAdapter patientRequestAdapter = new PatientRequestAdapter(AppContextUtils.getContext(),disConsultedList,R.layout.item_patient_request_lv);
                            patient_request_listview.setAdapter(patientRequestAdapter);
                            patient_request_num.setText(disConsultedList.size()+"次");
                            if(disConsultedList.size()!=0){
                                patient_request_line.setVisibility(View.VISIBLE);
                            }else{
                                patient_request_line.setVisibility(View.GONE);
                            }
                            // historyAdapter is rebuilt on every load. With zero records, the
                            // separator is hidden.
                            medicalRecords = info.MedicalrecordList;
                            historyAdapter = new PatientHistoryAdapter(medicalRecords);
                            patient_history_listview.setAdapter(historyAdapter);
                            if(medicalRecords.size()!=0){
                                patient_history_zhenliao_line.setVisibility(View.VISIBLE);
                            }else{
                                patient_history_zhenliao_line.setVisibility(View.GONE);
                            }
                        }
                        // The HUD is dismissed whether or not info was null, so the spinner from
                        // initView ends with the request.
                        if(SVProgressHUD.isShowing(PatientHistoryDetailActivity.this)){
                            SVProgressHUD.dismiss(PatientHistoryDetailActivity.this);
                        }
                    }
                });
            }
            @Override
            protected void onFail(final int code, final String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(SVProgressHUD.isShowing(PatientHistoryDetailActivity.this)){
                            SVProgressHUD.dismiss(PatientHistoryDetailActivity.this);
                        }
                        AppContextUtils.handleApiError(code, msg, PatientHistoryDetailActivity.this);
                    }
                });
            }
        });
    }

    private void fillPatientInfo(PatientAllInfo.PatientDetailBean detail) {
        // A null ExtraInfo leaves whatever text the note field already holds.
        if(detail.ExtraInfo!=null){
            patientHistoryOther.setText(detail.ExtraInfo);
        }
        patientHistoryUserinfoLl.setVisibility(View.VISIBLE);
        line.setVisibility(View.VISIBLE);
        // From here on, tag, diagnosis and follow-up requests use the server's Id as patientId.
        patientId = detail.Id+"";
        userId = detail.UserId;
        disConsultedId = detail.DisConsultedId;
        this.patientName = detail.PName;
        // A UserId above 0 shows the health files row and the follow-up button. A value of 0 or
        // below hides both.
        if(detail.UserId>0){
            patientHistoryLookHealthRl.setVisibility(View.VISIBLE);
            start_consultation_start_consulation_ll.setVisibility(View.VISIBLE);
        }else{
            patientHistoryLookHealthRl.setVisibility(View.GONE);
            start_consultation_start_consulation_ll.setVisibility(View.GONE);
        }

        patientHistoryNameText.setText("姓名: "+detail.PName);
        // Each optional field shows its row only when non-empty and hides it otherwise, so a
        // reload clears rows for fields that are now blank.
        if(detail.Sex!=null&&!TextUtils.isEmpty(detail.Sex)){
            patientHistoryGenderText.setText("性别: "+detail.Sex);
            patientHistoryGenderText.setVisibility(View.VISIBLE);
        }else{
            patientHistoryGenderText.setVisibility(View.GONE);
        }
        CharSequence birdatStr = "";
        if(detail.Birthday!=null&&!TextUtils.isEmpty(detail.Birthday)){
               // Keeps only the first 10 characters of Birthday, so a 19-character value shows
               // just its first 10. Birthday must therefore be at least 10 characters long.
               birdatStr = detail.Birthday.subSequence(0,10);
            patientHistoryTimeText.setText("出生日期: "+birdatStr);
            patientHistoryTimeText.setVisibility(View.VISIBLE);
            // Without a birthday the age line becomes INVISIBLE rather than GONE, so it still
            // takes up its space in the layout.
            patientHistoryAgeText.setVisibility(View.VISIBLE);
        }else{
            patientHistoryTimeText.setVisibility(View.GONE);
            patientHistoryAgeText.setVisibility(View.INVISIBLE);
        }
        // The age is computed from Birthday only when Ages is 0. Otherwise the stored Ages value is
        // shown.
        if(detail.Ages==0&&!TextUtils.isEmpty(detail.Birthday)){
            String age = DateUtils.calculateAge(detail.Birthday);
            patientHistoryAgeText.setText("年龄: "+age);
        }else if(detail.Ages!=0){
            patientHistoryAgeText.setText("年龄: "+detail.Ages);
        }
        if(detail.Mobile!=null&&!TextUtils.isEmpty(detail.Mobile)){
            patientHistoryTelephoneText.setText("手机号: "+detail.Mobile);
            patientHistoryTelephoneText.setVisibility(View.VISIBLE);
        }else{
            patientHistoryTelephoneText.setVisibility(View.GONE);
        }
        if(detail.Profession!=null&&!TextUtils.isEmpty(detail.Profession)){
            patient_history_work_text.setVisibility(View.VISIBLE);
            patient_history_work_text.setText("职业: "+detail.Profession);
        }else{
            patient_history_work_text.setVisibility(View.GONE);
        }
        if(detail.Remark!=null&&!TextUtils.isEmpty(detail.Remark)){
            patient_history_beizhu_text.setVisibility(View.VISIBLE);
            patient_history_beizhu_text.setText("备注: "+detail.Remark);
        }else{
            patient_history_beizhu_text.setVisibility(View.GONE);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Second toggle call, the counterpart of the one in initView.
        EventBusUtils.toggle(this);
    }

    private void loadPatientLabels(String patientId){
        // Old tags are cleared before the request. onFail does nothing, so after a failure
        // labelList stays empty while the shown text is left as it was.
        if(patientId!=null){
            labelList.clear();
            ApiUtils.get(this,"get_patientageList?tagId=0&"+"P_Id="+patientId,true,new ApiCallback<PatientAllLabelInfo>(new TypeToken<ApiResult<PatientAllLabelInfo>>() {
            }.getType(),true) {
                @Override
                protected void onSuccess(int code, String msg, PatientAllLabelInfo info) {
                    handleData(code,msg,info);
                }
                public void handleData(int code, String msg, PatientAllLabelInfo info) {
                    // Replaces the list object instead of filling the cleared one, then rebuilds
                    // the label text.
                    labelList = info.patientageList;
                    showLabelText();
                }
                @Override
                public void onFail(int code, String msg) {

                }
            });

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after initView. Tags changed on the
        // settings screen therefore appear on return, and nothing is requested while patientId is
        // null.
        loadPatientLabels(patientId);
    }

    private void showLabelText() {
        // Tags are joined with commas and no trailing comma: names A, B and C give A,B,C. An empty
        // list hides the text view and sets its text to empty.
        if (labelList.size() != 0) {
            patient_history_diagonse_label_text.setVisibility(View.VISIBLE);
        } else {
            patient_history_diagonse_label_text.setVisibility(View.GONE);
        }
        String labeltext = "";
        for (int i = 0; i < labelList.size(); i++) {
            if (labelList.size() - 1 != i) {
                labeltext += labelList.get(i).TagName + ",";
            } else {
                labeltext += labelList.get(i).TagName;
            }
        }
        patient_history_diagonse_label_text.setText(labeltext);
    }

    private void showFollowUpDialog(){
        // Builds the dialog body from the version_detail layout and reuses its single text view
        // for the follow-up notice.
        View view = AppContextUtils.inflate(R.layout.version_detail);
        TextView textView = (TextView) view.findViewById(R.id.version_detail);
        textView.setText("开启随访后，患者回复将不做限制，故随访结束后请及时关闭随访。");

        ConfirmDialog confirmDialog = new ConfirmDialog(this,null,null,view,getString(R.string.save_sure_ding),getString(R.string.cancel),true) {

            @Override
            protected void onConfirm() {
                PatientHistoryDetailActivity.this.startFollowUp();
            }

            @Override
            protected void onCancel() {

            }
        };
    }

    private void startFollowUp(){
        // Without a linked user or a patient id, no request is sent and nothing is shown.
        if(userId==0||TextUtils.isEmpty(patientId)){

        }else{
            String url = "addDortorDisConsultedInfo";
            FormBody formBody = new FormBody.Builder()
                    .add("P_Id",patientId)
                    .add("UserId",""+userId)
                    .build();
            ApiUtils.post(this, url, formBody,true,new ApiCallback<String>(new TypeToken<ApiResult<String>>() {
            }.getType(),true) {
                @Override
                protected void onSuccess(int code, String msg, String info) {
                    handleData(code,msg,info);
                }

                // The server returns the new consultation id as the info string. A null or empty
                // id means no chat screen is opened.
                protected void handleData(int code, String msg, String disConsultedId) {

                    if(disConsultedId!=null&&!TextUtils.isEmpty(disConsultedId)){
                      startTalkDoctorDetail(disConsultedId,patientName);
                    }
                }

                @Override
                protected void onFail(int code, String msg) {
                    AppContextUtils.handleApiError(code, msg, PatientHistoryDetailActivity.this);
                }
            });
        }
    }

    private void startTalkDoctorDetail(String disConsultedId,String patientName){
        Intent intent = new Intent(AppContextUtils.getContext(), PatientTalkDoctorDetailActivity.class);

        intent.putExtra("patientuserinfo_id", disConsultedId);
        // The name extra is added only when known, so the chat screen may receive only the id.
        if(patientName!=null){
            intent.putExtra("patient_name", patientName);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    /**
     * Renders one consultation row with the name, the last-message time and a status label whose
     * text and color depend on the row's flags.
     */
    private class PatientRequestAdapter extends CommonAdapter<HomePatientInfo.DisConsultedListBean> {

        public PatientRequestAdapter(Context context, List<HomePatientInfo.DisConsultedListBean> mDatas, int layoutId) {
            super(context, mDatas, layoutId);
        }

        @Override
        public void convert(com.zaldeza.doctor.adapter.ViewHolder viewHolder, HomePatientInfo.DisConsultedListBean item) {
            // A null Pname is set as empty text, so a recycled row does not keep an older name.
            if (item.Pname != null) {
                viewHolder.setText(R.id.doctor_request_name, item.Pname);
            } else {
                viewHolder.setText(R.id.doctor_request_name, "");
            }
            // Shows the first 16 characters of LastSendTm. If it is empty, the first 17 characters
            // of the current time are shown instead.
            String time = item.LastSendTm;
            String nowTime = DateUtils.getCurrentTime();
            if (time != null&& !TextUtils.isEmpty(time)) {
                viewHolder.setText(R.id.doctor_request_time, time.subSequence(0, 16));
            } else {
                viewHolder.setText(R.id.doctor_request_time, nowTime.substring(0, 17));
            }
            TextView statuText = (TextView) viewHolder.getView(R.id.doctor_request_que);
            // For closed rows, FollowStatus 1 takes precedence and turns the text green, followed
            // by FollowStatus 2, then PayStatus 2, then have_close, all in gray. Open rows show
            // patient_have_huifu in green when IsReply is 1, otherwise patient_request in red.
            if (item.IsClosed == 1) {
                statuText.setTextColor(AppContextUtils.getColor(R.color.text_gray_ab));
                if (item.FollowStatus == 1) {
                    statuText.setText(getResources().getString(R.string.patient_visit_ing));
                    statuText.setTextColor(AppContextUtils.getColor(R.color.text_green_64));
                } else if (item.FollowStatus == 2) {
                    statuText.setText(getResources().getString(R.string.patient_visit_end));
                } else if (item.PayStatus == 2) {
                    statuText.setText(getResources().getString(R.string.patient_have_tuikuan));
                } else {
                    statuText.setText(getResources().getString(R.string.have_close));
                }
            } else {
                if (item.IsReply == 1) {
                    statuText.setText(getResources().getString(R.string.patient_have_huifu));
                    statuText.setTextColor(AppContextUtils.getColor(R.color.text_green_64));
                } else {
                    statuText.setText(getResources().getString(R.string.patient_request));
                    statuText.setTextColor(AppContextUtils.getColor(R.color.text_red_31));
                }
            }
        }

    }

    /**
     * Builds one history row per medical record and reuses rows through the tagged ViewHolder.
     * Each section is explicitly shown or hidden, because a recycled row still carries the
     * previous record's visibility.
     */
    public class PatientHistoryAdapter extends BaseListAdapter<PatientAllInfo.MedicalrecordListBean> {

        private List<PatientAllInfo.MedicalrecordListBean> medicalResults;

        protected PatientHistoryAdapter(List<PatientAllInfo.MedicalrecordListBean> list) {
            super(list);
            // Keeps the very list object passed in, which is the activity's medicalRecords, so
            // removals made there reach getView.
            this.medicalResults = list;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated, bound by ButterKnife through the ViewHolder constructor and
            // scaled by AutoUtils once. A recycled row reuses the holder from its tag.
            if(convertView==null){
                convertView = View.inflate(AppContextUtils.getContext(), R.layout.item_patient_history_lv,null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
                com.zhy.autolayout.utils.AutoUtils.autoSize(convertView);
            }else{
                holder = (ViewHolder) convertView.getTag();
            }

            PatientAllInfo.MedicalrecordListBean medicalrecordListBean = medicalResults.get(position);
            if(medicalrecordListBean.Title!=null){
                holder.patientHistoryTitleText.setText(medicalrecordListBean.Title);
            }
            if(medicalrecordListBean.InterrogationTime!=null){
                holder.patientHistoryTitleTimeText.setText(medicalrecordListBean.InterrogationTime);
            }

            if(!TextUtils.isEmpty(medicalrecordListBean.Complaint)){
                holder.patientHistoryZhusuText.setText(medicalrecordListBean.Complaint);
                holder.patient_history_zhusu_ll.setVisibility(View.VISIBLE);
            }else{
                holder.patient_history_zhusu_ll.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(medicalrecordListBean.Remark)){
                holder.patient_history_other_text.setText(medicalrecordListBean.Remark);
                holder.patient_history_other_ll.setVisibility(View.VISIBLE);
            }else{
                holder.patient_history_other_ll.setVisibility(View.GONE);
            }

            String Diagnosis = medicalrecordListBean.Diagnosis;
            if(!TextUtils.isEmpty(Diagnosis)){
                holder.patient_history_zhenduan_ll.setVisibility(View.VISIBLE);
                // Each entry returned by StringUtils.split becomes one line in a nested list
                // adapter built fresh for this row.
                final ArrayList<String> diagonses = StringUtils.split(Diagnosis);
                CommonAdapter textAdapter = new CommonAdapter<String>(AppContextUtils.getContext(),diagonses,R.layout.item_patient_text) {
                    @Override
                    public void convert(com.zaldeza.doctor.adapter.ViewHolder viewHolder, String item) {
                        TextView textview = (TextView) viewHolder.getView(R.id.text_line1);
                        View view = viewHolder.getView(R.id.view_line);
                        textview.setTextColor(AppContextUtils.getColor(R.color.text_gray_56));
                        viewHolder.setText(R.id.text_line1, item);
                        // The separator is hidden only under the last line: with three diagnoses,
                        // positions 0 and 1 show it and position 2 does not.
                        if(viewHolder.getPosition() == (diagonses.size() -1)){
                            view.setVisibility(View.GONE);
                        }else{
                            view.setVisibility(View.VISIBLE);
                        }
                    }
                };
                holder.listview.setFocusable(false);
                holder.listview.setClickable(false);
                holder.listview.setAdapter(textAdapter);
            }else{
                holder.patient_history_zhenduan_ll.setVisibility(View.GONE);
            }
            // The block appears when any of PregnantNum, PuerperaNum, LastMenstrualPeriod or
            // Duedate has text. Inside it, the first two share one sub-row that shows only if
            // either has text, and each field hides its own line when empty.
            if((medicalrecordListBean.PregnantNum!=null&&!TextUtils.isEmpty(medicalrecordListBean.PregnantNum))||(medicalrecordListBean.PuerperaNum!=null&&!TextUtils.isEmpty(medicalrecordListBean.PuerperaNum))||(medicalrecordListBean.LastMenstrualPeriod!=null&&!TextUtils.isEmpty(medicalrecordListBean.LastMenstrualPeriod))||!TextUtils.isEmpty(medicalrecordListBean.Duedate)&&medicalrecordListBean.Duedate!=null){
                holder.patient_history_tai_ll.setVisibility(View.VISIBLE);
                if((medicalrecordListBean.PregnantNum!=null&&!TextUtils.isEmpty(medicalrecordListBean.PregnantNum))||(medicalrecordListBean.PuerperaNum!=null&&!TextUtils.isEmpty(medicalrecordListBean.PuerperaNum))){
                    holder.patient_history_yunchan_ll.setVisibility(View.VISIBLE);
                    if(!TextUtils.isEmpty(medicalrecordListBean.PregnantNum)){
                        holder.patient_history_yunci_text.setVisibility(View.VISIBLE);
                        holder.patient_history_yunci_text.setText("孕次: "+medicalrecordListBean.PregnantNum+"次");
                    }else{
                        holder.patient_history_yunci_text.setVisibility(View.GONE);
                    }
                    if(!TextUtils.isEmpty(medicalrecordListBean.PuerperaNum)){
                        holder.patient_history_chanci_text.setVisibility(View.VISIBLE);
                        holder.patient_history_chanci_text.setText("产次: "+medicalrecordListBean.PuerperaNum+"次");
                    }else{
                        holder.patient_history_chanci_text.setVisibility(View.GONE);
                    }
                }else{
                    holder.patient_history_yunchan_ll.setVisibility(View.GONE);
                }
                if(!TextUtils.isEmpty(medicalrecordListBean.LastMenstrualPeriod)){
                    holder.patientHistoryYujingText.setVisibility(View.VISIBLE);
                    holder.patientHistoryYujingText.setText("末次月经: "+medicalrecordListBean.LastMenstrualPeriod);
                }else{
                    holder.patientHistoryYujingText.setVisibility(View.GONE);
                }
                if(!TextUtils.isEmpty(medicalrecordListBean.Duedate)){
                    holder.patientHistoryYuhcanText.setVisibility(View.VISIBLE);
                    holder.patientHistoryYuhcanText.setText("预产期: "+medicalrecordListBean.Duedate);
                }else{
                    holder.patientHistoryYuhcanText.setVisibility(View.GONE);
                }
            }else{
                holder.patient_history_tai_ll.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(medicalrecordListBean.hpi)){
                holder.patientHistoryBingshiText.setText(medicalrecordListBean.hpi);
                holder.patient_history_bingshi_ll.setVisibility(View.VISIBLE);
            }else{
                holder.patient_history_bingshi_ll.setVisibility(View.GONE);
            }

            String InspectionReportImage = medicalrecordListBean.InspectionReportImage;
            // imageList stays null when the record has no images, and the grid is hidden in that
            // case.
            ArrayList<String> imageList = null;
            if(!TextUtils.isEmpty(InspectionReportImage)){
                holder.patientHistoryBaogaoLl.setVisibility(View.VISIBLE);
                 imageList = StringUtils.split(InspectionReportImage);
                CommonAdapter imageAdapter = new CommonAdapter<String>(AppContextUtils.getContext(),imageList,R.layout.item_gridview) {
                    @Override
                    public void convert(com.zaldeza.doctor.adapter.ViewHolder viewHolder, String item) {
                        // Each image string is handed to setImage, with load_error_icon as the
                        // fallback picture.
                        viewHolder.setImage(R.id.item_grid_image,item,R.mipmap.load_error_icon);
                    }
                };
                holder.selectImageGridview.setFocusable(false);
                holder.selectImageGridview.setAdapter(imageAdapter);
            }else{
                holder.patientHistoryBaogaoLl.setVisibility(View.GONE);
            }
            final ArrayList<String> finalImageList = imageList;
            // The listener is replaced on every getView call, so a recycled grid opens this
            // record's images starting at the tapped position.
            holder.selectImageGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    ImageUtils.showImages(finalImageList,position);
                }
            });
            return convertView;
        }

        public class ViewHolder {


            @Bind(R.id.patient_history_title_text)
            TextView patientHistoryTitleText;
            @Bind(R.id.patient_history_title_time_text)
            TextView patientHistoryTitleTimeText;
            @Bind(R.id.patient_history_zhusu_text)
            TextView patientHistoryZhusuText;
            @Bind(R.id.patient_history_yujing_text)
            TextView patientHistoryYujingText;
            @Bind(R.id.patient_history_tai_text)
            TextView patientHistoryTaiText;
            @Bind(R.id.patient_history_yunci_text)
            TextView patient_history_yunci_text;
            @Bind(R.id.patient_history_chanci_text)
            TextView patient_history_chanci_text;
            @Bind(R.id.patient_history_yuhcan_text)
            TextView patientHistoryYuhcanText;
            @Bind(R.id.listview)
            HomeListView listview;
            @Bind(R.id.patient_history_bingshi_text)
            TextView patientHistoryBingshiText;
            @Bind(R.id.select_image_gridview)
            HomeGridView selectImageGridview;
            @Bind(R.id.patient_history_baogao_ll)
            LinearLayout patientHistoryBaogaoLl;
            @Bind(R.id.patient_history_other_text)
            TextView patient_history_other_text;
            @Bind(R.id.patient_history_zhusu_ll)
            LinearLayout patient_history_zhusu_ll;
            @Bind(R.id.patient_history_zhenduan_ll)
            LinearLayout patient_history_zhenduan_ll;
            @Bind(R.id.patient_history_bingshi_ll)
            LinearLayout patient_history_bingshi_ll;
            @Bind(R.id.patient_history_other_ll)
            LinearLayout patient_history_other_ll;
            @Bind(R.id.patient_history_tai_ll)
            LinearLayout patient_history_tai_ll;
            @Bind(R.id.patient_history_yunchan_ll)
            LinearLayout patient_history_yunchan_ll;

            /**
             * Binds the fields through the generated ViewBinder for this class, once per inflated
             * row.
             */
            ViewHolder(View view){
                ButterKnife.bind(this,view);
            }
        }
    }
}
