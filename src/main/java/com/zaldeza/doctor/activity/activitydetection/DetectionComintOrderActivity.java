/*
 * Collects patient details for an inspection package and posts an order for it. initData reads the
 * package from the intent and shows its hospital and project names. A patient chosen through
 * onActivityResult or an EventBus PID event is loaded over the network and fills the form. onClick
 * dispatches the seven bound views. submitOrder validates the form in a fixed order, posts it, and
 * on success opens DetectionPayResultActivity with the returned order id. orderType, birthDate and
 * inspection are shared between these paths. Leaving with any of the five fields filled goes
 * through a confirm dialog instead of closing directly.
 */
package com.zaldeza.doctor.activity.activitydetection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.activity.actvityfriends.FriendsPatientSelectActivity;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.DetectionProjectDetailInfo;
import com.zaldeza.doctor.bean.FriendsPatientDianoseInfo;
import com.zaldeza.doctor.bean.PID;
import com.zaldeza.doctor.dialog.DateValidator;
import com.zaldeza.doctor.dialog.DatePickerDialogBuilder;
import com.zaldeza.doctor.dialog.DatePickerView;
import com.zaldeza.doctor.dialog.MyAlertDialog;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ConfirmDialog;
import com.zaldeza.doctor.utils.DateUtils;
import com.zaldeza.doctor.utils.EventBusUtils;
import com.zaldeza.doctor.utils.IdCardUtils;
import com.zaldeza.doctor.utils.ListDialog;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import okhttp3.FormBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 检测填写个人信息
 */

public class DetectionComintOrderActivity extends BaseActivity {


    /**
     * The value -1 means no order type is chosen yet, and submitOrder refuses to send while it
     * stays -1. Only the two radio-button listeners in initView change it.
     */
    private int orderType = -1;                                     // 2:现场下单 3:线上帮约
    /**
     * Set by the birth date picker's save button or a selected patient, as yyyy-MM-dd. submitOrder checks and sends
     * this field, not the birthday label.
     */
    private String birthDate = "";                                  // 出生日期
    /**
     * onActivityResult compares this value with the result code, not with the request code 55 used
     * to start the patient picker.
     */
    public static final int PATIENT_CODES = 300;                    // 选择患者
    @Bind(R.id.decor_comint_hosptail_text)
    TextView decorComintHosptailText;
    @Bind(R.id.decor_comint_hosptail_ll)
    LinearLayout decorComintHosptailLl;
    @Bind(R.id.decor_comint_project_text)
    TextView decorComintProjectText;
    @Bind(R.id.decor_comint_name_edit)
    EditText decorComintNameEdit;
    @Bind(R.id.decor_comint_birthday_text)
    TextView decorComintBirthdayText;
    @Bind(R.id.decor_comint_gender_text)
    TextView decorComintGenderText;
    @Bind(R.id.decor_comint_card_edit)
    EditText decorComintCardEdit;
    @Bind(R.id.decor_comint_phone_edit)
    EditText decorComintPhoneEdit;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.detection_pay_result_btn)
    Button detection_pay_result_btn;
    @Bind(R.id.decor_comint_xiadan_rb)
    RadioButton decorComintXiadanRb;
    @Bind(R.id.decor_comint_yuyue_rb)
    RadioButton decorComintYuyueRb;
    /**
     * inspection is taken from the intent extra in initData. If it is null, or its Id or
     * HospitalId is 0, submitOrder returns without any message.
     */
    private DetectionProjectDetailInfo.InspectionListBean inspection;

    @Override
    protected void initView() {
        // Registration is paired with the unregister in onDestroy, so updateInfo stops receiving
        // PID events once the activity is gone.
        EventBusUtils.register(this);
        scrollView.smoothScrollTo(0, 5);
        // Each listener unchecks the other button and sets orderType. For example, checking Xiadan
        // sets Yuyue to false, which fires Yuyue's listener: that sets Xiadan to true, which is no
        // change and fires nothing, and orderType becomes 2. Xiadan's listener then also sets 2.
        decorComintXiadanRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                decorComintYuyueRb.setChecked(!isChecked);
                orderType = isChecked ? 2 : 3;
            }
        });
        decorComintYuyueRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                decorComintXiadanRb.setChecked(!isChecked);
                orderType = isChecked ? 3 : 2;
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_detection_comint_order;
    }

    @Override
    protected void initData() {
        //注入数据 绑定检测套餐
        inspection = (DetectionProjectDetailInfo.InspectionListBean) getIntent().getSerializableExtra("inspectionListBean");
        if (inspection != null) {
            fillInspection(inspection);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When the result code is PATIENT_CODES, data is dereferenced without a null check, and
        // "p_id" is read from its extras.
        switch (resultCode) {
            case PATIENT_CODES:
                Bundle bundle = data.getExtras();
                String id = bundle.getString("p_id");
                if (id != null) {
                    loadPatient(id);//加载选择的患者信息
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @OnClick({R.id.back, R.id.decor_comint_select_patient, R.id.decor_comint_birthday_rl, R.id.decor_comint_gender_rl, R.id.decor_comint_xiadan_text, R.id.decor_comint_yuyue_text, R.id.detection_pay_result_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                handleBack();
                break;
            case R.id.decor_comint_select_patient:
                // The picker's reply arrives in onActivityResult and is matched by result code
                // only.
                startActivityForResult(new Intent(this, FriendsPatientSelectActivity.class), 55);
                break;
            case R.id.decor_comint_birthday_rl:
                // The bounds 0L and the current time limit what the picker's save button accepts.
                showBirthDatePicker(this, decorComintBirthdayText, "请选择出生日期", 0L, ScreenUtils.getCurrentTime(), AppContextUtils.getString(R.string.select_time_make_sure));
                break;
            case R.id.decor_comint_gender_rl:
                showGenderPicker(this, decorComintGenderText);
                break;
            case R.id.decor_comint_xiadan_text:
                showNoticeDialog("现场下单指的是：您与患者面诊后，给患者下单检测项目。");
                break;
            case R.id.decor_comint_yuyue_text:
                showNoticeDialog("线上帮约指的是：您在线给患者预约检测项目。");
                break;
            case R.id.detection_pay_result_btn:
                submitOrder();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    // ===============加载患者===========================================

    //接受eventBus发来的pid
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void updateInfo(PID pid) {
        // This runs on a background thread. It only starts the request, and loadPatient moves the
        // view updates onto the UI thread.
        if (pid.p_ID != null) {
            loadPatient(pid.p_ID);//加载选择的患者信息
        }
    }

    // 加载患者信息
    private void loadPatient(String id) {
        // A null or empty id sends no request and leaves the form unchanged.
        if (id == null || TextUtils.isEmpty(id)) {
            return;
        }
        // Sends a GET to getDoctorShareToCasesDetail with the id as P_Id. onSuccess casts the
        // parsed data to FriendsPatientDianoseInfo and passes it to handleResult.
        ApiUtils.get(AppContextUtils.getContext(), "getDoctorShareToCasesDetail?P_Id=" + id, true, new ApiCallback(new TypeToken<ApiResult<FriendsPatientDianoseInfo>>() {
        }.getType(), true) {
            public void handleResult(int code, String msg, final FriendsPatientDianoseInfo info) {
                // View changes are posted with runOnUiThread, so they work whichever thread the
                // callback arrives on.
                DetectionComintOrderActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only the first PatientInfo entry is used. A null or empty list leaves
                        // the form as it was.
                        List<FriendsPatientDianoseInfo.PatientInfoBean> patientInfo = info.PatientInfo;
                        if (patientInfo == null || patientInfo.size() == 0) {
                            return;
                        }
                        FriendsPatientDianoseInfo.PatientInfoBean infoBean = patientInfo.get(0);
                        fillPatient(infoBean);
                    }
                });

            }

            @Override
            public void onSuccess(int code, String msg, Object data) {
                handleResult(code, msg, (FriendsPatientDianoseInfo) data);
            }

            // A failure shows nothing and leaves the form untouched.
            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    //============填充数据=============================

    // 检测套餐信息
    private void fillInspection(DetectionProjectDetailInfo.InspectionListBean inspection) {
        // A null hospital or project name is shown as empty text.
        decorComintHosptailText.setText(inspection.HospitalName == null ? "" : inspection.HospitalName);
        decorComintProjectText.setText(inspection.Name == null ? "" : inspection.Name);
    }

    // 填充患者信息
    private void fillPatient(FriendsPatientDianoseInfo.PatientInfoBean pinfo) {
        decorComintNameEdit.setText(pinfo.PName == null ? "" : pinfo.PName);
        // The label and birthDate are set together, so a loaded patient's birthday is what
        // submitOrder sends. The ID card field is not filled here, so any number typed earlier
        // stays.
        birthDate = pinfo.Birthday == null ? "" : DateUtils.format(pinfo.Birthday, "yyyy-MM-dd");
        decorComintBirthdayText.setText(birthDate);
        decorComintGenderText.setText(pinfo.Sex == null ? "" : pinfo.Sex);
        decorComintPhoneEdit.setText(pinfo.Mobile == null ? "" : pinfo.Mobile);
    }

    // 订单类型说明弹窗
    private void showNoticeDialog(final String s) {
        // onConfirm and onCancel are both empty, so neither choice changes any state of this
        // activity.
        new ConfirmDialog(this, "温馨提示", s, AppContextUtils.getString(R.string.save_sure_ding), AppContextUtils.getString(R.string.cancel), false) {
            @Override
            protected void onConfirm() {
            }

            @Override
            protected void onCancel() {
            }
        };
    }

    // 性别选择弹窗
    private void showGenderPicker(Activity activity, final TextView genderText) {
        // The chosen list label, either the man or the women string, becomes the gender text, and
        // submitOrder sends it as PSex.
        new ListDialog(activity, new String[]{activity.getString(R.string.man), activity.getString(R.string.women)}) {
            @Override
            protected void onSelect(int selected, String text) {
                genderText.setText(text);
            }
        };
    }

    // 选择出生日期弹窗
    private void showBirthDatePicker(final Activity activity, final TextView pregDateText, String title, final Long min, final Long max, final String tipMsg) {
        // This format is used only to parse birthDate so the picker opens on the current choice.
        final SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd");
        final View entryView = LayoutInflater.from(AppContextUtils.getContext()).inflate(R.layout.timepicker, null);
        DatePickerDialogBuilder builder = new DatePickerDialogBuilder(activity);
        final DatePickerView datePicker = new DatePickerView(entryView);
        datePicker.screenHeight = builder.getScreenHeight();
        String date = pregDateText.getText().toString();
        Calendar calendar = Calendar.getInstance();
        // When birthDate is empty or not in yyyy-MM-dd form, calendar keeps today's date and the
        // picker opens there. A parse failure also falls back to today.
        if (DateValidator.isValid(birthDate, "yyyy-MM-dd")) {
            try {
                calendar.setTime(formatDate.parse(birthDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Calendar.MONTH is zero-based and is passed to setDate as is.
        datePicker.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        MyAlertDialog alertDialog = new MyAlertDialog(activity).buildView().setTitle(title).addContentView(entryView)
                .setNegativeButton(activity.getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
        alertDialog.setPositiveButton(activity.getString(R.string.save), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked date at midnight is turned into a time value and clamped. With the 0
                // and current-time bounds from onClick, a value above now becomes now and a value
                // below 0 becomes 0, and the tip toast is shown either way.
                String dateToString = datePicker.getTime() + " 00:00:00";
                Long timeLong = DateUtils.toMillis(dateToString);
                if (timeLong < min) {
                    timeLong = min;
                    ToastUtils.show(tipMsg);
                }
                if (timeLong > max) {
                    ToastUtils.show(tipMsg);
                    timeLong = max;
                }
                // birthDate keeps the formatted date that submitOrder sends, while the label shows
                // DateUtils.formatDisplay's rendering of the same day.
                String formatBirthDateStr = DateUtils.formatDate(timeLong);
                birthDate = formatBirthDateStr;
                pregDateText.setText(DateUtils.formatDisplay(formatBirthDateStr + " 00:00:00"));
            }
        });
        alertDialog.show();
    }

    //============退出=============================
    // 退出时候判断
    private void handleBack() {
        // This check reads the birthday label, not the birthDate field.
        String name = decorComintNameEdit.getText().toString().trim();
        String birthDay = decorComintBirthdayText.getText().toString().trim();
        String sex = decorComintGenderText.getText().toString().trim();
        String card = decorComintCardEdit.getText().toString().trim();
        String phone = decorComintPhoneEdit.getText().toString().trim();

        // Only when all five trimmed values are empty does the activity close at once with the
        // pre_in/pre_out animation. A single filled field leads to confirmLeave.
        if (TextUtils.isEmpty(name)
                && TextUtils.isEmpty(birthDay) && TextUtils.isEmpty(sex) && TextUtils.isEmpty(card) && TextUtils.isEmpty(phone)) {
            finish();
            overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        } else {
            confirmLeave();
        }
    }

    //================添加订单===================================
    // 提交检测订单
    private void submitOrder() {
        // The keyboard is hidden before any check, so it also closes when validation stops the
        // submit.
        ScreenUtils.hideKeyboard(this);
        // A missing package, or one with a zero Id or HospitalId, returns with no toast.
        if (inspection == null || inspection.Id == 0 || inspection.HospitalId == 0) {
            return;
        }
        String name = decorComintNameEdit.getText().toString().trim();
        String sex = decorComintGenderText.getText().toString().trim();
        String card = decorComintCardEdit.getText().toString().trim();
        String phone = decorComintPhoneEdit.getText().toString().trim();

        // Checks run in order, and the first failure shows a single toast and sends nothing. For
        // example, name "A" with no birth date shows only the name message. The name is rejected
        // only when it has fewer than 2 characters.
        if (name.length() < 2) {
            ToastUtils.show("请输入2~6位的中文姓名");
        } else if (TextUtils.isEmpty(birthDate)) {
            ToastUtils.show("请选择出生日期");
        } else if (TextUtils.isEmpty(sex)) {
            ToastUtils.show("请选择性别");
        } else if (!TextUtils.isEmpty(card) && !TextUtils.isEmpty(IdCardUtils.checkIdCard(card))) {
            ToastUtils.show("请输入正确的身份证号码");
        } else if (phone.length() != 11) {
            ToastUtils.show("请输入正确手机号码");
        } else if (orderType == -1) {
            ToastUtils.show("请选择订单类型");
        } else {
            // A SubPrice of 0 gives IsFree 1 and TotalFee "0". Any other price gives IsFree 0 and
            // sends that price.
            int isFree = inspection.SubPrice == 0 ? 1 : 0;
            FormBody body = new FormBody.Builder()
                    .add("DoctorId", 0 + "")                                    //医生ID
                    .add("OrderType", orderType + "")                           //检测订单类型 2：现场下单 3：线上帮约
                    .add("IsFree", isFree + "")                                 //是否免费订单 0：否 1：是
                    .add("InspectionId", inspection.Id + "")                   //检测项目ID
                    .add("HospitalId", inspection.HospitalId + "")             //检测机构ID
                    .add("TotalFee", inspection.SubPrice + "")                 //医院价格
                    .add("PName", name)                                         //患者姓名
                    .add("PAge", birthDate)                                     //出生日期
                    .add("PSex", sex)                                           //性别
                    .add("PIdCard", card)                                       //身份证号码  可不填
                    .add("PMobile", phone)                                      //手机号码
                    .add("Remark", "")                                          //备注
                    .add("Address", "")                                         //快递地址
                    .add("AddressDetails", "")                                  // 快递地址详情
                    .build();

            // On success, the data is cast to String and treated as the new order id.
            ApiUtils.post(this, "addInspectionOrder", body, false, new ApiCallback(new TypeToken<ApiResult<String>>() {
            }.getType(), true) {
                protected void handleOrderResult(int code, String msg, String data) {
                    // The progress HUD is dismissed first. Null data leaves the form open with no
                    // message.
                    SVProgressHUD.dismiss(DetectionComintOrderActivity.this);
                    if (data != null) {
                        // 跳转到支付界面
                        Intent intent = new Intent(AppContextUtils.getContext(), DetectionPayResultActivity.class);
                        // The order id travels under "detection_order_id". finish() removes this
                        // form, so going back from the pay screen does not return to it.
                        intent.putExtra("detection_order_id", data);
                        startActivity(intent);
                        overridePendingTransition(R.anim.next_in, R.anim.next_out);
                        finish();
                    }
                }

                @Override
                protected void onFail(int code, String msg) {
                    // The server's message is shown in the HUD and the form stays filled, ready
                    // for another try.
                    SVProgressHUD.showInfoWithStatus(DetectionComintOrderActivity.this, msg);
                }

                @Override
                protected void onSuccess(int code, String msg, Object data) {
                    handleOrderResult(code, msg, (String) data);
                }
            });
        }
    }

    // 是否提交修改的数据对话框
    private void confirmLeave() {
        // Confirm calls submitOrder, which may stop on validation and keep the activity open.
        // Cancel closes the activity and discards the input.
        new ConfirmDialog(this, "是否提交修改信息", "", AppContextUtils.getString(R.string.save_sure_ding), AppContextUtils.getString(R.string.cancel), true) {
            @Override
            protected void onConfirm() {
                submitOrder();
            }

            @Override
            protected void onCancel() {
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
            }
        };
    }
}
