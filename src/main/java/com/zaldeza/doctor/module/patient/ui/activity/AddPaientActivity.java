/*
 * Collects a patient's name, sex, birthday, phone, occupation and remark, and posts them as a save
 * request. The request either creates a patient or edits the one whose relationship id arrives in
 * the launching intent. onCreate reads that id and always requests the relationship detail, which
 * supplies the sex options and, when the id is present, the existing values. The click listener
 * fills sexParam and ageParam from a bottom menu and a date picker, then on save validates the
 * form and posts it. The sex menu relies on SexList from that detail request, so until it answers
 * the menu has no items.
 */
package com.zaldeza.doctor.module.patient.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.google.gson.Gson;
import com.zaldeza.basecommon.fragment.BottomMenuFragment;
import com.zaldeza.basecommon.fragment.MenuItem;
import com.zaldeza.basecommon.fragment.TipDialogFragment;
import com.zaldeza.basecommon.utils.DateUtils;
import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.medicalrecord.ui.activity.MedicalRecordActivityV2;
import com.zaldeza.doctor.module.patient.api.PatientApi;
import com.zaldeza.doctor.module.patient.api.actionentity.GetCalculateAgeAction;
import com.zaldeza.doctor.module.patient.api.actionentity.SaveDoctorPatientRelationShipAction;
import com.zaldeza.doctor.module.patient.api.response.GetDoctorPatientRelationShipDetailResponse;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 新增患者界面
 */

public class AddPaientActivity extends UDoctorBaseActivity {
    @BindView(R.id.statusview)
    View statusview;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_feedback)
    EditText etFeedback;
    @BindView(R.id.rl_age)
    RelativeLayout rlAge;
    @BindView(R.id.et_phonenumber)
    EditText etPhonenumber;
    @BindView(R.id.rl_phonenumber)
    RelativeLayout rlPhonenumber;
    @BindView(R.id.et_occupation)
    EditText etOccupation;
    @BindView(R.id.nestscrollerview)
    NestedScrollView nestscrollerview;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;


    /**
     * Rebuilt from SexList on every sex tap, so item positions match SexList indices, which the
     * menu click relies on.
     */
    private List<MenuItem> menuItems = new ArrayList<>(); //弹出窗的集合
    /**
     * Replaced by the server's sex options from the detail response; each entry's text is shown in
     * the menu and its value is what gets saved.
     */
    private List<GetDoctorPatientRelationShipDetailResponse.SexListBean> SexList = new ArrayList<>();

    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    /**
     * Null means a new patient; otherwise the detail request fills the form and the save action
     * carries this id.
     */
    private String doctorPatientRelationShipId = null;

    /**
     * Values sent on save instead of the label texts: sexParam is the chosen option's value string
     * and ageParam the birthday string. Both start null, so save refuses until they are set.
     */
    private String sexParam, ageParam;

    /**
     * Builds the launch intent; the extra key must match the one read in onCreate. Passing null
     * opens an empty form for a new patient.
     */
    public static Intent getIntent(Context context, String doctorPatientRelationShipId) {
        Intent intent = new Intent(context, AddPaientActivity.class);
        intent.putExtra("doctorPatientRelationShipId", doctorPatientRelationShipId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_paient);
        ButterKnife.bind(this);
        // One listener serves the age row, the sex row and the save button, dispatching on view
        // id.
        setOnCLickListener(listener, rlAge, rlSex, tvSave);
        doctorPatientRelationShipId = getIntent().getStringExtra("doctorPatientRelationShipId");
        // Touching the remark box scrolls the page to the bottom so the field stays visible.
        // Returning false lets the EditText still take focus and place the cursor.
        etFeedback.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                nestscrollerview.fullScroll(NestedScrollView.FOCUS_DOWN);
                return false;
            }
        });


        if (doctorPatientRelationShipId != null) {
            //修改获取一次就够了，不管sex，他是在每次编辑患者资料的时候获取，拿来赋值的
            getDoctorRelationShipDetail(doctorPatientRelationShipId);
        } else {
            //新增要请求一次 去获取sex，
            getDoctorRelationShipDetail(null);
        }


    }


    /**
     * The id is passed through as given, including null for a new patient, and the same id decides
     * below whether the form fields are filled.
     */
    private void getDoctorRelationShipDetail(final String doctorPatientRelationShipId) {
        PatientApi.GetDoctorPatientRelationShipDetail(doctorPatientRelationShipId, new PatientApi.PatientApiListener() {
            @Override
            public void onSuccess(Object data, String message) {
                if (data instanceof GetDoctorPatientRelationShipDetailResponse) {
                    // Any exception while reading the response is caught and dropped, leaving
                    // fields set before it in place.
                    try {
                        GetDoctorPatientRelationShipDetailResponse beanResult = (GetDoctorPatientRelationShipDetailResponse) data;
                        // Stored for both new and edit, since the sex menu needs these options
                        // either way.
                        SexList = beanResult.getSexList();
                        if (doctorPatientRelationShipId != null) {
                            //修改获取一次就够了，不管sex，他是在每次编辑患者资料的时候获取，拿来赋值的
                            etUsername.setText(beanResult.getDoctorPatientRelationShip().getDoctorPatientName());
                            // Only a sex of 1 shows the first label; any other number shows the
                            // second. sexParam keeps the raw number as a string, so a stored 2 is
                            // saved back as "2".
                            if (beanResult.getDoctorPatientRelationShip().getSex() == 1) {
                                tvSex.setText("男");
                            } else {
                                tvSex.setText("女");
                            }
                            sexParam = "" + beanResult.getDoctorPatientRelationShip().getSex();
                            // The raw birthday goes to ageParam for saving, while the age label
                            // shows the server's formatted birthdayStr.
                            ageParam = beanResult.getDoctorPatientRelationShip().getBirthday();
                            etFeedback.setText(beanResult.getDoctorPatientRelationShip().getRemark());
                            tvAge.setText(beanResult.getDoctorPatientRelationShip().getBirthdayStr());
                            etOccupation.setText(beanResult.getDoctorPatientRelationShip().getProfession());
                            etPhonenumber.setText(beanResult.getDoctorPatientRelationShip().getMobilePhoneNo());
                        }

                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onError(Object data, String message) {

            }
        });
    }

    /**
     * 监听
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.rl_age:
                    hideSoftKeyboard();
                    // The picked date becomes ageParam, but a date later than now is clamped to
                    // the current date, so choosing a day next year saves today.
                    new TimePickerBuilder(AddPaientActivity.this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            //选中事件回调
                            Date date1 = new Date();
                            if (date.getTime() > date1.getTime()) {
                                ageParam = DateUtils.DateToString(date1);
                            } else {
                                ageParam = DateUtils.DateToString(date);
                            }

                            //获取当前生日-计算年龄
                            HttpManager.getInstance().asyncPost(null, new GetCalculateAgeAction(ageParam), new BaseCallBack<String>(null) {
                                @Override
                                public void onResult(String result, String message, int code) {
                                    tvAge.setText(result);
                                    tvAge.setTextColor(0xff000000);
                                }
                            });

                        }
                    }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                            .build()
                            .show();
                    break;
                case R.id.rl_sex:
                    hideSoftKeyboard();
                    // Cleared first so repeated taps do not stack duplicate entries.
                    menuItems.clear();
                    for (int i = 0; i < SexList.size(); i++) {
                        menuItems.add(new MenuItem(SexList.get(i).getText()));
                    }

                    new BottomMenuFragment(AddPaientActivity.this)
                            .addMenuItems(menuItems)
                            .setOnItemClickListener(new BottomMenuFragment.OnItemClickListener() {
                                @Override
                                public void onItemClick(TextView textView, int position) {
                                    // position indexes SexList directly because menuItems was
                                    // built from it in the same order.
                                    sexParam = SexList.get(position).getValue();
                                    tvSex.setText(SexList.get(position).getText());
                                    tvSex.setTextColor(0xff000000);
                                }
                            })
                            .show(getSupportFragmentManager(), "bootomveiw");

                    break;
                case R.id.tv_save:
                    // Checks run in the order name, sex, age, phone; the first failure shows a
                    // prompt toast and stops the save.
                    if (TextUtils.isEmpty(etUsername.getText().toString())) {
                        SystemUtils.shortToast(AddPaientActivity.this, "请输入姓名");
                        return;

                    }
                    if (TextUtils.isEmpty(sexParam)) {
                        SystemUtils.shortToast(AddPaientActivity.this, "请选择性别");
                        return;
                    }
                    if (TextUtils.isEmpty(ageParam)) {
                        SystemUtils.shortToast(AddPaientActivity.this, "请选择年龄");
                        return;
                    }
                    // The phone number is optional: an empty field passes, otherwise exactly 11
                    // characters are required, so a 10-digit number is rejected.
                    if (etPhonenumber.length() > 0) {
                        if (etPhonenumber.length() == 11) {

                        } else {
                            SystemUtils.shortToast(AddPaientActivity.this, "请选择输入11位手机号码");
                            return;
                        }
                    }

                    //保存用户信息
                    SaveDoctorPatientRelationShipAction action = PatientApi.getSaveAction(doctorPatientRelationShipId,
                            etUsername.getText().toString(),
                            sexParam,
                            ageParam,
                            etPhonenumber.getText().toString(),
                            etOccupation.getText().toString(),
                            etFeedback.getText().toString());
                    // When the launching intent carries a "newAdd" extra, the save offers to open
                    // the medical record screen and this screen stays open; otherwise the screen
                    // closes.
                    HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<String>(new Gson().toJson(action)) {
                        @Override
                        public void onResult(final String result, String message, int code) {
                            //  是新增-完善资料 或者 直接返回上页
                            if (getIntent().getStringExtra("newAdd") != null) {
                                //    新增-弹出是否完善资料
                                TipDialogFragment.newInstance("是否完善患者病历信息？", "确认", "取消", new TipDialogFragment.TipButtonListener() {
                                    @Override
                                    public void onClickOk() {
                                        // The save call's result string is passed on as the
                                        // relationship id for the record screen.
                                        Intent intent = new Intent(AddPaientActivity.this, MedicalRecordActivityV2.class);
                                        intent.putExtra("doctorPatientRelationShipId", result);
                                        startActivity(intent);

                                    }

                                    @Override
                                    public void onCancle() {

                                    }
                                }).show(AddPaientActivity.this.getSupportFragmentManager(), "addtip");
                            } else {
                                finish();
                            }
                        }
                    });
                    break;
            }
        }
    };
}
