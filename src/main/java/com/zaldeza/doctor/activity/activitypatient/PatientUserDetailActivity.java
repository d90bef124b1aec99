/*
 * Lets the user edit a patient record, or fill in a new one, and save it to the server. initData
 * reads the doctor id from preferences and an optional PatientDetailBean from the intent; when one
 * is present, showPatientInfo fills the fields and patientId. A save goes through
 * checkNetworkAndSave, which after a short delay calls submitPatient to validate the input and
 * post the form to AddDoctor_PatientInfo. On success it broadcasts an update event and returns the
 * patient id as the result. Back, from the button or the system key, goes through confirmExit,
 * which asks whether to save only when there are unsaved edits; isSubmitting is shared by these
 * paths to block duplicate submits.
 */
package com.zaldeza.doctor.activity.activitypatient;

import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.PatientAllInfo;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.ChineseTextUtils;
import com.zaldeza.doctor.utils.SpUtils;
import com.zaldeza.doctor.utils.DateUtils;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.EventConstants;
import com.zaldeza.doctor.utils.ProfessionUtils;
import com.zaldeza.doctor.utils.ListDialog;
import com.zaldeza.doctor.utils.ConfirmDialog;
import com.zaldeza.doctor.utils.NetworkUtils;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class PatientUserDetailActivity extends BaseActivity {


    @Bind(R.id.patient_detail_name_edit)
    EditText patientDetailNameEdit;
    @Bind(R.id.patient_detail_telephone_edit)
    EditText patientDetailTelephoneEdit;
    @Bind(R.id.patient_detail_gender_text)
    TextView patientDetailGenderText;
    @Bind(R.id.patient_detail_birthday_text)
    TextView patientDetailBirthdayText;
    @Bind(R.id.patient_detail_work_edit)
    EditText patientDetailWorkEdit;
    @Bind(R.id.patient_detail_other_edit)
    EditText patientDetailOtherEdit;

    /**
     * This is null when the screen opens without a "detail" extra, which makes it a new-patient
     * form; confirmExit and submitPatient check it before use.
     */
    private PatientAllInfo.PatientDetailBean patientDetail;
    private String doctorId; //医生Id
    /**
     * It stays 0 when no record was passed in. It is sent as PatientId and is also returned as the
     * result id when the server answers "0".
     */
    private int patientId;
    /**
     * It is set when a delayed submit is scheduled and again while the request is out. It is
     * cleared just before submitPatient runs and when the request fails.
     */
    private boolean isSubmitting; //提交中



    /**
     * oldValue is the trimmed field text and newValue the stored record value. When the stored
     * value is null, only a non-empty field counts as a change; otherwise any difference does. For
     * example, "" against null gives false, "138" against null gives true, and "" against "138"
     * gives true. oldValue must not be null, which the trimmed view text passed by the callers
     * never is.
     */
    private boolean isValueChanged(String oldValue, String newValue) {
        return ((newValue == null && !TextUtils.isEmpty(oldValue))
                || (!oldValue.equals(newValue) && newValue != null));
    }
    /*
     * 展示用户信息
     */
    private void showPatientInfo() {

        // This is kept in a field so that submitPatient can send it as PatientId.
        patientId = patientDetail.Id;

        if (patientDetail.PName != null) {  //姓名
            patientDetailNameEdit.setText(patientDetail.PName);
            // Places the cursor after the name. The trimmed length can never exceed the text
            // length, so the selection index stays in range.
            patientDetailNameEdit.setSelection(patientDetailNameEdit.getText().toString().trim().length());
        }
        if (patientDetail.Sex != null) {  //性别
            patientDetailGenderText.setText(patientDetail.Sex);
        }
        if (patientDetail.Mobile != null) {  //手机号码
            patientDetailTelephoneEdit.setText(patientDetail.Mobile);
        }
        if (patientDetail.Birthday != null) {  //出生日期
            // Requires Birthday to have at least ten characters; confirmExit compares against the
            // same ten-character prefix.
            CharSequence birthday = patientDetail.Birthday.subSequence(0, 10);  //只取前10位日期部分
            patientDetailBirthdayText.setText(birthday);
        }
        if (patientDetail.Profession != null) {  //工作
            patientDetailWorkEdit.setText(patientDetail.Profession);
        }
        if (patientDetail.Remark != null) {  //其他备注
            patientDetailOtherEdit.setText(patientDetail.Remark);
        }

    }



    // 检查网络并提交信息
    private void checkNetworkAndSave() {
        // With no connection, nothing is scheduled and isSubmitting is left unchanged.
        if (!NetworkUtils.isNetworkAvailable(AppContextUtils.getContext())) {
            SVProgressHUD.showInfoWithStatus(this, getString(R.string.net_error));
        } else if (!isSubmitting) {
            isSubmitting = true;
            // Sleeps on a worker thread so the UI stays responsive, then hops back with
            // runOnUiThread because submitPatient reads the views and shows the HUD. A second
            // tap is ignored while a submit is pending or in flight.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // 延迟400ms
                    SystemClock.sleep(400);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //提交信息
                            isSubmitting = false;
                            // The flag was cleared on the line above. submitPatient sets it again
                            // only once validation passes, so a failed validation leaves it false
                            // and the user can retry.
                            submitPatient();
                        }

                    });
                }
            }).start();
        }
    }


    private void submitPatient() {

        String personName = patientDetailNameEdit.getText().toString().trim(); //姓名

        // Validation runs in this order: name present, name length, gender set, then birthday
        // present and accepted by ChineseTextUtils.isValidDate. The first failure shows its
        // message and returns without sending a request.
        if (TextUtils.isEmpty(personName)) {
            SVProgressHUD.showInfoWithStatus(this, "请输入姓名");
            return;
        }

        // The trimmed name must be 2 to 6 characters long, so a name of 1 or 7 characters is
        // rejected.
        if (personName.length() >= 2 && personName.length() <= 6) {

        } else {
            SVProgressHUD.showInfoWithStatus(this, "请输入正确的患者姓名");
            return;
        }

        String gender = patientDetailGenderText.getText().toString().trim();         //性别

        if (TextUtils.isEmpty(gender)) {
            SVProgressHUD.showInfoWithStatus(this, "请输入性别");
            return;
        }

        String birthday = patientDetailBirthdayText.getText().toString().trim(); //出生日期

        if (TextUtils.isEmpty(birthday) || !ChineseTextUtils.isValidDate(birthday)) {
            SVProgressHUD.showInfoWithStatus(this, "请输入出生日期");
            return;
        }

        int age = -1;
        // The check above guarantees birthday is non-empty here, so age is always computed and -1
        // is never sent. The result of getDaysSince is divided by 365 with integer division, so
        // 7300 gives 20.
        if (!TextUtils.isEmpty(birthday)) {
            age = DateUtils.getDaysSince(birthday + " 00:00:00") / 365;
        }

        String phoneNumber = patientDetailTelephoneEdit.getText().toString().trim(); //手机号码

        String job = patientDetailWorkEdit.getText().toString().trim(); //工作

        String remark = patientDetailOtherEdit.getText().toString().trim();  //备注
        // ExtraInfo is not editable on this screen. The loaded value is sent back unchanged, or an
        // empty string for a new patient.
        String ExtraInfo = "";
        if (patientDetail != null && patientDetail.ExtraInfo != null) {
            ExtraInfo = patientDetail.ExtraInfo;
        }

        RequestBody formBody = null;


        // The flag is set before the request, so checkNetworkAndSave ignores save taps while the
        // request is in flight. Only onFail clears it, because success finishes the activity.
        isSubmitting = true;
        SVProgressHUD.showWithStatus(PatientUserDetailActivity.this, getString(R.string.save_now));

        // Phone, job and remark may be empty strings. Cls is fixed at "1" and ClinicTime is always
        // sent empty.
        formBody = new FormBody.Builder()
                .add("DoctorId", doctorId)
                .add("PatientId", patientId + "")
                .add("Cls", "1")
                .add("PName", personName)
                .add("Mobile", phoneNumber)
                .add("Sex", gender)
                .add("Ages", age + "")
                .add("Birthday", birthday)
                .add("Profession", job)
                .add("ClinicTime", "")
                .add("Remark", remark)
                .add("ExtraInfo", ExtraInfo)
                .build();

        ApiUtils.post(this, "AddDoctor_PatientInfo", formBody, true, new ApiCallback<String>(new TypeToken<ApiResult<String>>() {
        }.getType(), true) {
            @Override
            protected void onSuccess(int code, String message, String data) {
                onSaveSuccess(code, message, data);
            }

            protected void onSaveSuccess(int code, String message, String data) {
                SVProgressHUD.showSuccessWithStatus(PatientUserDetailActivity.this, getString(R.string.save_success));
                // A data value of "0" is treated as an update of the existing patient, so the
                // local patientId is returned instead; any other value is passed through as the
                // id.
                String pId = "0".equals(data) ? patientId + "" : data;
                // The event is posted before finishing, so other subscribers can refresh their
                // patient data.
                EventBus.getDefault().post(EventConstants.PATIENT_INFO_UPDATED);
                Intent intent = new Intent();
                intent.putExtra("p_id", pId);
                // Callers receive result code 100 with the id in the "p_id" extra.
                setResult(100, intent);
                PatientUserDetailActivity.this.finish();
                PatientUserDetailActivity.this.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
            }

            @Override
            protected void onFail(int code, String message) {
                // Clearing the flag lets the user press save again after the error has been
                // handled.
                isSubmitting = false;
                AppContextUtils.handleError(code, message, PatientUserDetailActivity.this);
            }
        });
    }



    /****************************************************************************
     ********************************* 退出确认***********************************
     ****************************************************************************/
    private void confirmExit() {
        String birthday = patientDetailBirthdayText.getText().toString().trim();
        String personName = patientDetailNameEdit.getText().toString().trim(); //姓名
        String gender = patientDetailGenderText.getText().toString().trim();         //性别
        // timeStatus holds the trimmed telephone text and is compared against Mobile.
        String timeStatus = patientDetailTelephoneEdit.getText().toString().trim();
        String individualRemark = (patientDetail != null && patientDetail.ExtraInfo != null) ? patientDetail.ExtraInfo : "";
        String job = patientDetailWorkEdit.getText().toString().trim(); //工作
        String remark = patientDetailOtherEdit.getText().toString().trim();  //备注
        if (patientDetail != null) {

            // Birthday is compared only when the record has one, using the same ten-character
            // prefix the field shows. Any single differing field is enough to open the save
            // prompt.
            if ((patientDetail.Birthday != null && isValueChanged(birthday, patientDetail.Birthday.substring(0, 10)))
                    || isValueChanged(gender, patientDetail.Sex)
                    || isValueChanged(timeStatus, patientDetail.Mobile)
                    || isValueChanged(personName, patientDetail.PName)
                    || isValueChanged(job, patientDetail.Profession)
                    || isValueChanged(remark, patientDetail.Remark)
                    || isValueChanged(individualRemark, patientDetail.ExtraInfo)) { //只要有修改就提示保存

                // Confirm follows the same path as the save button, including the network check
                // and the delay. Cancel discards the edits and closes the screen.
                ConfirmDialog confirmDialog = new ConfirmDialog(PatientUserDetailActivity.this, "是否保存设置信息？", ""
                        , getString(R.string.save_sure_ding), getString(R.string.cancel), true) {
                    @Override
                    protected void onConfirm() {
                        checkNetworkAndSave();
                    }

                    @Override
                    protected void onCancel() {
                        finish();
                        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                    }
                };
            } else {
                //没有修改, 直接退出
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
            }

        } else {
            //未填写姓名, 直接退出
            if (TextUtils.isEmpty(personName)) {
                // For a new record, only the name decides: other fields filled in without a name
                // are dropped without a prompt.
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
            } else {
                ConfirmDialog confirmDialog = new ConfirmDialog(PatientUserDetailActivity.this, "是否保存设置信息？", ""
                        , getResources().getString(R.string.save_sure_ding), getResources().getString(R.string.cancel)) {
                    @Override
                    protected void onConfirm() {
                        checkNetworkAndSave();
                    }

                    @Override
                    protected void onCancel() {
                        finish();
                        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                    }
                };
            }
        }
    }



    @Override
    protected void initView() {
        // Focus starts in the name field, which is the first field submitPatient validates.
        patientDetailNameEdit.requestFocus();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_patient_user_detail;
    }

    @Override
    protected void initData() {
        // The doctor id is read on every creation and sent as DoctorId with each save.
        doctorId = SpUtils.getString(AppContextUtils.getContext(), "key_doctor_id");

        try {
            // A missing extra leaves patientDetail null. Any exception while reading the extra or
            // filling the views is only printed, so the screen still opens.
            patientDetail = (PatientAllInfo.PatientDetailBean) getIntent().getSerializableExtra("detail");
            if (patientDetail != null) {
                showPatientInfo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // With no connection, back closes the screen immediately and skips the unsaved-changes
        // prompt.
        if (!NetworkUtils.isNetworkAvailable(AppContextUtils.getContext())) {
            finish();
        } else {
            confirmExit();
        }
    }


    @OnClick({R.id.back, R.id.save, R.id.patient_detail_gender_rl, R.id.patient_detail_birthday_rl})
    public void onClick(View view) {
        // Receives the four ids wired in the view binder and branches on the clicked view's id.
        switch (view.getId()) {
            case R.id.back: //返回
                confirmExit();
                break;
            case R.id.save: //保存
                checkNetworkAndSave();
                break;

            case R.id.patient_detail_gender_rl: //性别
                ListDialog listDialog = new ListDialog(this, new String[]{getString(R.string.man), getString(R.string.women)}) {

                    @Override
                    protected void onItemSelected(int i, String str) {
                        // The chosen label becomes the gender text, which submitPatient sends as
                        // Sex.
                        patientDetailGenderText.setText(str);
                    }

                };
                break;

            case R.id.patient_detail_birthday_rl: //出生日期
                //弹出出生日期选择
                ProfessionUtils.showDatePicker(this, patientDetailBirthdayText, "选择出生日期");
                break;


        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
