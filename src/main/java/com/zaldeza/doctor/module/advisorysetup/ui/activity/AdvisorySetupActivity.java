/*
 * Lets a doctor view and edit consultation settings: whether paid consultations are allowed and at
 * what price, the daily open-hour window, and whether free consultations are allowed with a daily
 * count. onCreate binds the views, then initData loads the current config from the server, fills
 * the widgets and records baseline values plus the allowed price bounds. Two time pickers write
 * padded hour and minute strings into shared fields that checkTime compares. Saving checks price,
 * time order and free count before posting the edited values and closing; leaving with unsaved
 * changes asks whether to save first.
 */
package com.zaldeza.doctor.module.advisorysetup.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.suke.widget.SwitchButton;
import com.zaldeza.basecommon.fragment.TipDialogFragment;
import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.advisorysetup.api.actionentity.GetDcotorConsultConfigAction;
import com.zaldeza.doctor.module.advisorysetup.api.actionentity.SaveDcotorConsultConfigAction;
import com.zaldeza.doctor.module.advisorysetup.api.response.GetDcotorConsultConfigResponse;
import com.zaldeza.doctor.net.ActionException;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;
import com.zaldeza.doctor.ui.view.TipPoup;
import com.zaldeza.doctor.utils.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 咨询设置页面
 */
public class AdvisorySetupActivity extends UDoctorBaseActivity {
    @BindView(R.id.statusview)
    View statusview;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.tv_chargetip)
    TextView tvChargetip;
    @BindView(R.id.doctor_image_money_edit)
    EditText doctorImageMoneyEdit;
    @BindView(R.id.doctor_request_time_start)
    TextView doctorRequestTimeStart;
    @BindView(R.id.doctor_request_time_start_rl)
    RelativeLayout doctorRequestTimeStartRl;
    @BindView(R.id.doctor_request_time_end)
    TextView doctorRequestTimeEnd;
    @BindView(R.id.doctor_request_time_end_rl)
    RelativeLayout doctorRequestTimeEndRl;
    @BindView(R.id.tv_freetip)
    TextView tvFreetip;
    @BindView(R.id.doctor_request_free_num_edit)
    EditText doctorRequestFreeNumEdit;
    @BindView(R.id.doctor_request_free_num_rl)
    RelativeLayout doctorRequestFreeNumRl;
    @BindView(R.id.charge_switch_button)
    SwitchButton chargeSwitchButton;
    @BindView(R.id.free_switch_button)
    SwitchButton freeSwitchButton;
    @BindView(R.id.scrollerview)
    ScrollView scrollerview;
    @BindView(R.id.rel_setup)
    RelativeLayout rel_setup;
    /**
     * Bottom popup used by showTip for every validation message; created in onCreate.
     */
    private TipPoup tipPop;
    private TimePickerView pvTime;
    private TimePickerView pvTime2;
    /**
     * Hour and minute parts of the open window, held as two-digit strings once a picker or
     * initData sets them; the starting value is the unpadded "0", which checkTime treats as not
     * yet set.
     */
    private String starthour = "" + 0;
    private String startmin = "" + 0;
    private String endhour = "" + 0;
    private String endmin = "" + 0;
    /**
     * Set by checkTime when the picked start time is not before the end time.
     */
    private boolean timeOrderInvalid;
    /**
     * Baseline values taken from the loaded config; the back paths compare the current widget
     * contents against these to detect unsaved edits, and they stay empty until the response
     * arrives.
     */
    private String price = "";
    private String startTime = "";
    private String endTime = "";
    private String count = "";
    /**
     * Loaded charge and free switch states, used only as baselines for the unsaved-change test.
     */
    private boolean settingPrice;
    private boolean settingCount;
    /**
     * Config id returned by the server and sent back unchanged on save.
     */
    private String DoctorConsultConfigId;
    /**
     * Allowed charge price bounds from the response's checking section; both stay 0 until it
     * arrives.
     */
    private double llowMinChargePrice;
    private double AllowMaxChargePrice;


    /**
     * Builds a fresh hour-minute picker for whichever time row was tapped and writes the choice
     * into the shared hour and minute fields.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.doctor_request_time_start_rl:
                    // Hides the keyboard first so it does not cover the picker.
                    hideSoftKeyboard();
                    // The type flags enable only the hour and minute columns, and the picker
                    // attaches to the content view; a pick of 8:05 becomes "08" and "05" and shows
                    // as 08:05, and it is not compared with the end time until save.
                    pvTime = new TimePickerBuilder(AdvisorySetupActivity.this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            int hour = date.getHours();
                            int min = date.getMinutes();
                            if (date.getHours() < 10) {
                                starthour = "0" + hour;
                            } else {
                                starthour = "" + hour;
                            }
                            if (min < 10) {
                                startmin = "0" + min;
                            } else {
                                startmin = "" + min;
                            }
                            doctorRequestTimeStart.setText(starthour + ":" + startmin);
                        }
                    }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).setType(new boolean[]{false, false, false, true, true, false}).build();

                    pvTime.show();
                    break;
                case R.id.doctor_request_time_end_rl:
                    hideSoftKeyboard();
                    // Same padding as the start picker, but checkTime runs right after, so an end
                    // earlier than the start shows a tip at once.
                    pvTime2 = new TimePickerBuilder(AdvisorySetupActivity.this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            int hour = date.getHours();
                            int min = date.getMinutes();

                            if (hour < 10) {
                                endhour = "0" + hour;
                            } else {
                                endhour = "" + hour;
                            }
                            if (min < 10) {
                                endmin = "0" + min;
                            } else {
                                endmin = "" + min;
                            }
                            doctorRequestTimeEnd.setText(endhour + ":" + endmin);
                            checkTime();
                        }

                    }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).setType(new boolean[]{false, false, false, true, true, false}).build();

                    pvTime2.show();
                    break;
            }
        }
    };
    /**
     * Parses the server's open-time strings in initData.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");


    /**
     * Sets timeOrderInvalid and shows a tip when the start is not strictly before the end: 09:30
     * to 09:30 is invalid, 09:30 to 10:00 passes. The flag is reset first, so an old result never
     * blocks a later save.
     */
    private void checkTime() {
        timeOrderInvalid = false;
        try {
            if (!(TextUtils.isEmpty(starthour) || TextUtils.isEmpty(startmin) || TextUtils.isEmpty(endhour) || TextUtils.isEmpty(endmin))) {
                // A part still holding the initial "0" means the window is not fully set, so the
                // comparison is skipped and the flag stays false; picker and initData values are
                // padded, so midnight appears as "00" and is still compared.
                if (starthour.equals("0") || startmin.equals("0") || endhour.equals("0") || endmin.equals("0")) {
                    return;

                }
                int starthourTime = Integer.parseInt(starthour);
                int startminTime = Integer.parseInt(startmin);
                int endhourTime = Integer.parseInt(endhour);
                int endminTime = Integer.parseInt(endmin);
                // Hours decide first; minutes matter only when the hours are equal.
                if (starthourTime > endhourTime) {
                    timeOrderInvalid = true;
                    showTip("开始时间不能大于结束时间");
                } else if (starthourTime == endhourTime) {

                    //小时相同情况，开始分钟大于等于结束分钟
                    if (startminTime >= endminTime) {
                        timeOrderInvalid = true;
                        showTip("开始时间不能大于结束时间");
                    }
                }
            }
        } catch (Exception ignored) {

        }

    }

    /**
     * Checks in order, price range when charging is on, then time order, then the free count when
     * free consultations are on, and stops at the first failure with a tip. Only then posts the
     * current widget text; success closes the page, an error keeps it open with a toast.
     */
    private void toSaveSetting() {
        if (chargeSwitchButton.isChecked()) {
            if (TextUtils.isEmpty(doctorImageMoneyEdit.getText().toString())) {
                showTip("咨询价格不能为空");
                return;
            }
            // Bounds are inclusive: with 1 and 500, 0.5 and 600 are rejected while 1 and 500 pass.
            if (AppUtils.changeDouble(doctorImageMoneyEdit.getText().toString()) < llowMinChargePrice) {
                showTip("咨询价格范围" + llowMinChargePrice + "~" + AllowMaxChargePrice);
                return;
            }
            if (AppUtils.changeDouble(doctorImageMoneyEdit.getText().toString()) > AllowMaxChargePrice) {
                showTip("咨询价格范围" + llowMinChargePrice + "~" + AllowMaxChargePrice);
                return;
            }

        }
        // Runs again here because changing only the start time never triggers checkTime.
        checkTime();
        if (timeOrderInvalid) {
            return;
        }

        if (freeSwitchButton.isChecked()) {
            if (TextUtils.isEmpty(doctorRequestFreeNumEdit.getText().toString())) {
                showTip("咨询次数不能为空");
                return;
            }
            if (Integer.parseInt(doctorRequestFreeNumEdit.getText().toString()) <= 0) {
                showTip("咨询次数大于0次");
                return;
            }

        }
        SaveDcotorConsultConfigAction action = new SaveDcotorConsultConfigAction();
        action.setDoctorConsultConfigId(DoctorConsultConfigId);
        // Switch states go as "true" or "false" strings; price and count are sent even when their
        // switch is off.
        action.setIsAllowCharge("" + chargeSwitchButton.isChecked());
        action.setIsAllowFree("" + freeSwitchButton.isChecked());
        action.setChargePrice(doctorImageMoneyEdit.getText().toString());
        action.setMinOpenTime(doctorRequestTimeStart.getText().toString());
        action.setMaxOpenTime(doctorRequestTimeEnd.getText().toString());
        action.setPerdayEnableTotalTimes(doctorRequestFreeNumEdit.getText().toString());
        // The action serialized to JSON is handed to the callback's constructor.
        HttpManager.getInstance().asyncPost(this, action, new BaseCallBack<Object>(new Gson().toJson(action)) {

            @Override
            public void onResult(Object result, String requestUrl, int error) {


                // Closes whatever result object comes back.
                finish();
            }

            @Override
            public void onError(ActionException orginException, Object obj) {
                super.onError(orginException, obj);
                SystemUtils.shortToast(AdvisorySetupActivity.this, orginException.getErrorMsg());
            }
        });


    }

    /**
     * Anchors the message below the title bar.
     */
    private void showTip(String s) {
        tipPop.setText(s);
        tipPop.showBottom(titleview, true);
    }

    @Override
    public void onBackPressed() {
        // The non-short-circuit & evaluates every comparison; all six must match the loaded
        // baselines to leave directly, otherwise the save prompt appears.
        if (settingCount == freeSwitchButton.isChecked() & settingPrice == chargeSwitchButton.isChecked() & startTime.equals(doctorRequestTimeStart.getText().toString()) & endTime.equals(doctorRequestTimeEnd.getText().toString()) & price.equals(doctorImageMoneyEdit.getText().toString()) & count.equals(doctorRequestFreeNumEdit.getText().toString())) {
            finish();
        } else {
            returnBackSaveSettting();
        }


    }

    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advisory_setup);
        ButterKnife.bind(this);
        initData();
        tipPop = new TipPoup(AdvisorySetupActivity.this);
        // The title bar's back arrow applies the same unsaved-change test as onBackPressed.
        titleview.setBackListner(v -> {
            if (settingCount == freeSwitchButton.isChecked() & settingPrice == chargeSwitchButton.isChecked() & startTime.equals(doctorRequestTimeStart.getText().toString()) & endTime.equals(doctorRequestTimeEnd.getText().toString()) & price.equals(doctorImageMoneyEdit.getText().toString()) & count.equals(doctorRequestFreeNumEdit.getText().toString())) {
                finish();
            } else {
                returnBackSaveSettting();
            }
        });
        onListener();
        // Both time rows share one click listener that dispatches by view id.
        setOnCLickListener(onClickListener, doctorRequestTimeEndRl, doctorRequestTimeStartRl);
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSaveSetting();
            }
        });

    }

    private void onListener() {
        // Pressing numpad zero in the count field shows its key code as a tip; returning false
        // lets the key still reach the field.
        doctorRequestFreeNumEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_NUMPAD_0:
                        showTip("" + event.getKeyCode());
                        break;
                }

                return false;
            }
        });
        doctorImageMoneyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        // Touching the count field scrolls to the bottom so it stays above the keyboard, then puts
        // the cursor at the end; returning false lets normal touch handling go on.
        doctorRequestFreeNumEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                scrollerview.fullScroll(ScrollView.FOCUS_DOWN);
                showSoftKeyboard(doctorRequestFreeNumEdit);
                doctorRequestFreeNumEdit.setFocusable(true);
                doctorRequestFreeNumEdit.setFocusableInTouchMode(true);
                doctorRequestFreeNumEdit.setSelection(doctorRequestFreeNumEdit.getText().length());
                return false;
            }
        });
        // Does the same for clicks that reach the field.
        doctorRequestFreeNumEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollerview.fullScroll(ScrollView.FOCUS_DOWN);
                showSoftKeyboard(doctorRequestFreeNumEdit);
                doctorRequestFreeNumEdit.setFocusable(true);
                doctorRequestFreeNumEdit.setFocusableInTouchMode(true);
                doctorRequestFreeNumEdit.setSelection(doctorRequestFreeNumEdit.getText().length());
            }
        });
    }

    private void getTimePicker() {
    }

    /**
     * OK runs the full check and save, which may stop on a tip and keep the page open; cancel
     * drops the edits and closes.
     */
    private void returnBackSaveSettting() {
        TipDialogFragment.newInstance("是否保存设置", new TipDialogFragment.TipButtonListener() {
            @Override
            public void onClickOk() {
                toSaveSetting();
            }

            @Override
            public void onCancle() {
                finish();
            }
        }).show(getSupportFragmentManager(), "tip");
    }


    /**
     * Loads the doctor's config, fills the widgets and records the baselines and price bounds; a
     * null response leaves every default in place.
     */
    private void initData() {
        GetDcotorConsultConfigAction action = new GetDcotorConsultConfigAction();
        HttpManager.getInstance().asyncPost(this, action, new BaseCallBack<GetDcotorConsultConfigResponse>(null) {
            @Override
            public void onResult(GetDcotorConsultConfigResponse response, String requestUrl, int error) {
                if (response != null) {
                    String freeLimitRemark = response.getComment().getFreeLimitRemark();
                    tvFreetip.setText(freeLimitRemark);
                    String chargeLimitRemark = response.getComment().getChargeLimitRemark();
                    tvChargetip.setText(chargeLimitRemark);
                    chargeSwitchButton.setChecked(response.isIsAllowCharge());
                    freeSwitchButton.setChecked(response.isIsAllowFree());
                    DoctorConsultConfigId = response.getDoctorConsultConfigId();
                    // Text views and baselines take the same strings, so an untouched page
                    // compares equal on back.
                    doctorRequestTimeStart.setText(response.getMinOpenTime());
                    doctorRequestTimeEnd.setText(response.getMaxOpenTime());
                    startTime = response.getMinOpenTime();
                    endTime = response.getMaxOpenTime();
                    // A null price or count leaves that baseline as the empty string.
                    if (response.getChargePrice() != null) {
                        price = response.getChargePrice();
                    }
                    if (response.getPerdayEnableTotalTimes() != null) {
                        count = response.getPerdayEnableTotalTimes();
                    }
                    settingCount = response.isIsAllowFree();
                    settingPrice = response.isIsAllowCharge();
                    doctorImageMoneyEdit.setText(response.getChargePrice());
                    doctorRequestFreeNumEdit.setText(response.getPerdayEnableTotalTimes());
                    llowMinChargePrice = AppUtils.changeDouble(response.getChecking().getAllowMinChargePrice());
                    AllowMaxChargePrice = AppUtils.changeDouble(response.getChecking().getAllowMaxChargePrice());
                    // The round trip pads the parts: "8:30" parses and formats as "08:30", split
                    // into "08" and "30", so checkTime sees padded values; on a parse failure the
                    // parts keep "0" and the time check is skipped.
                    try {
                        Date stratDate = simpleDateFormat.parse(response.getMinOpenTime());
                        Date endDate = simpleDateFormat.parse(response.getMaxOpenTime());
                        String[] starttime = new SimpleDateFormat("HH:mm").format(stratDate).split(":");
                        String[] endtime = new SimpleDateFormat("HH:mm").format(endDate).split(":");
                        starthour = starttime[0];
                        startmin = starttime[1];
                        endhour = endtime[0];
                        endmin = endtime[1];

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }
}
