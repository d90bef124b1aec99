/*
 * Shows one record, fetched by an id taken from the launching intent, and lets the user change its
 * status or time. initData reads that id, posts a read-marker request and calls loadDetail, whose
 * response showRecordDetail renders on the UI thread. showRecordDetail also stores the booked time
 * and the period fields, which the countdown task and both time dialogs read. Button taps reach
 * onClick, which either sends a status code through updateMakeStatus at once or opens a confirm or
 * time dialog first. Each successful update reloads the detail and posts a refresh event, and
 * onDestroy stops the per-second countdown.
 */
package com.zaldeza.doctor.activity.activitysurfaceinspection;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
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
import com.zaldeza.doctor.bean.SurFaceInspectionInfo;
import com.zaldeza.doctor.dialog.DateValidator;
import com.zaldeza.doctor.dialog.DatePickerDialogBuilder;
import com.zaldeza.doctor.dialog.DatePickerView;
import com.zaldeza.doctor.dialog.MyAlertDialog;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ConfirmDialog;
import com.zaldeza.doctor.utils.DateUtils;
import com.zaldeza.doctor.utils.EventBusUtils;
import com.zaldeza.doctor.utils.EventConstants;
import com.zaldeza.doctor.utils.ImageUtils;
import com.zaldeza.doctor.utils.LogUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.utils.StringUtils;
import com.zaldeza.doctor.utils.ToastUtils;
import com.zaldeza.doctor.view.HomeGridView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;

public class SurfaceInspectionRecordActivity extends BaseActivity {
    @Bind(R.id.surface_inspection_record_state_text)
    TextView surfaceInspectionRecordStateText;
    @Bind(R.id.surface_inspection_record_time_text)
    TextView surfaceInspectionRecordTimeText;
    @Bind(R.id.surface_inspection_record_money_text)
    TextView surfaceInspectionRecordMoneyText;
    @Bind(R.id.surface_inspection_record_hosptail_text)
    TextView surfaceInspectionRecordHosptailText;
    @Bind(R.id.surface_inspection_record_address_text)
    TextView surfaceInspectionRecordAddressText;
    @Bind(R.id.surface_inspection_record_name_text)
    TextView surfaceInspectionRecordNameText;
    @Bind(R.id.surface_inspection_record_gender_text)
    TextView surfaceInspectionRecordGenderText;
    @Bind(R.id.surface_inspection_record_age_text)
    TextView surfaceInspectionRecordAgeText;
    @Bind(R.id.patient_history_telephone_text)
    TextView patientHistoryTelephoneText;
    @Bind(R.id.surface_inspection_record_illness_text)
    TextView surfaceInspectionRecordIllnessText;
    @Bind(R.id.surface_inspection_record_des_text)
    TextView surfaceInspectionRecordDesText;
    @Bind(R.id.surface_inspection_record_reason_text)
    TextView surfaceInspectionRecordReasonText;
    @Bind(R.id.surface_inspection_record_image_grid)
    HomeGridView surfaceInspectionRecordImageGrid;
    @Bind(R.id.patient_history_userinfo_ll)
    LinearLayout patientHistoryUserinfoLl;
    @Bind(R.id.surface_inspection_record_illness_ll)
    LinearLayout surface_inspection_record_illness_ll;
    @Bind(R.id.surface_inspection_record_info)
    TextView surfaceInspectionRecordInfo;
    @Bind(R.id.surface_inspection_record_time_ll)
    LinearLayout surfaceInspectionRecordTimeLl;
    @Bind(R.id.surface_inspection_record_time_end_ll)
    LinearLayout surfaceInspectionRecordTimeEndLl;
    @Bind(R.id.surface_inspection_state_rl)
    RelativeLayout surfaceInspectionStateRl;
    @Bind(R.id.surface_inspection_agree_refuse_ll)
    LinearLayout surfaceInspectionAgreeRefuseLl;
    @Bind(R.id.surface_inspection_sure_ll)
    LinearLayout surfaceInspectionSureLl;
    @Bind(R.id.surface_inspection_record_time_update)
    TextView surfaceInspectionRecordTimeUpdate;
    @Bind(R.id.surface_inspection_cancle_text)
    TextView surfaceInspectionCancleText;
    @Bind(R.id.surface_inspection_agree_text)
    TextView surfaceInspectionAgreeText;
    @Bind(R.id.surface_inspection_refuse_text)
    TextView surfaceInspectionRefuseText;
    @Bind(R.id.surface_inspection_sure_text)
    TextView surfaceInspectionSureText;
    @Bind(R.id.surface_inspection_no_sure_text)
    TextView surfaceInspectionNoSureText;
    @Bind(R.id.view_background)
    FrameLayout viewBackground;
    @Bind(R.id.surface_inspection_record_time_day_text)
    TextView surfaceInspectionRecordTimeDayText;
    @Bind(R.id.surface_inspection_record_time_minuter_text)
    TextView surfaceInspectionRecordTimeMinuterText;
    @Bind(R.id.surface_inspection_record_time_hours_text)
    TextView surfaceInspectionRecordTimeHoursText;


    /**
     * Record id from the intent extra. When the extra is missing it is null, and then loadDetail
     * and updateMakeStatus do nothing.
     */
    private String disConsultedId;
    /**
     * Epoch milliseconds of the booked time. showRecordDetail sets it and countdownTask reads it;
     * it stays 0 until a record with a MakeTime is shown.
     */
    private long makeTimeMillis;

    /**
     * Created when the activity is constructed, on the main thread, so the posted countdown runs
     * on the thread that may update views.
     */
    Handler handler = new Handler();
    //每秒刷新距面诊时间的倒计时
    Runnable countdownTask = new Runnable(){
        // Splits the remaining time by integer division of the millisecond gap. For example,
        // 90,061,000 ms gives days 1, hours 1 and minutes 1.
        public void run() {
            long now = ScreenUtils.now();
            long time = makeTimeMillis - now;
            int days = (int) (time / 86400000L);
            int hours = (int) (time % 86400000L / 3600000L);
            int minuter = (int) (time % 86400000L % 3600000L / 60000L);
            int seconds = (int) (time % 86400000L % 3600000L % 60000L / 1000L);
            String text = days + "天：" + hours + "小时" + minuter + "分钟";
            String dayText = "" + days;
            // Only the day count is zero-padded to two digits, so 1 shows as 01 while hours and
            // minutes show unpadded.
            if (days < 10) {
                dayText = "0" + dayText;
            }
            surfaceInspectionRecordTimeDayText.setText(dayText);
            surfaceInspectionRecordTimeHoursText.setText("" + hours);
            surfaceInspectionRecordTimeMinuterText.setText("" + minuter);
            // Reposts itself every second, so the loop runs until onDestroy removes it. Each
            // showRecordDetail call with a MakeTime posts it again.
            handler.postDelayed(this, 1000);
        }
    };


    @Bind(R.id.surface_inspection_record_time_time_text)
    TextView surfaceInspectionRecordTimeTimeText;
    @Bind(R.id.surface_inspection_record_time_time_ll)
    LinearLayout surfaceInspectionRecordTimeTimeLl;
    /**
     * Kept as a field because the save listener, created later, reads the picker's time from it.
     */
    private DatePickerView timePickerDialog;
    /**
     * Shared by the validity check, the parsing and the text written back, so a saved time can be
     * parsed again the next time the picker opens.
     */
    private String dateFormatPattern = "yyyy-MM-dd HH:mm";
    /**
     * makePeriod and makePeriodType are copied from a record that has a MakePeriod. They narrow
     * both time dialogs from the default window to a half-day window on that date. A type other
     * than 1, including the default 0, takes the afternoon window.
     */
    private String makePeriod;
    private int makePeriodType;

    /**
     * Opens a date-time picker preset from textView's current text. On save it writes the chosen
     * time back into textView, but only if the time passes the window check; it sends no request
     * itself.
     */
    private void showTimePickerDialog(final Activity activity, final TextView textView, String title) {
        View view = LayoutInflater.from(AppContextUtils.getContext()).inflate(R.layout.timepicker, null);
        final DatePickerDialogBuilder builder = new DatePickerDialogBuilder(activity);
        timePickerDialog = new DatePickerView(view, true);
        timePickerDialog.screenHeight = builder.getScreenHeight();

        final String selecte = textView.getText().toString();
        final Calendar calendar = Calendar.getInstance();
        // Text that doesn't match the pattern, including an empty field, leaves the calendar at
        // the current time. A parse failure after a passing check also leaves it there.
        if (DateValidator.isValid(selecte, dateFormatPattern)) {
            try {
                calendar.setTime(new SimpleDateFormat(dateFormatPattern).parse(selecte));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based and is passed to the picker unchanged.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        timePickerDialog.setDate(year, month, day, hour, minute);

        MyAlertDialog dialog = new MyAlertDialog(activity).buildView().setTitle(title)
                .addContentView(view)
                .setNegativeButton(activity.getResources().getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
        dialog.setPositiveButton(activity.getResources().getString(R.string.save), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ':00' is appended so the picker's text carries seconds, like the bound strings
                // built below, before it is converted to milliseconds.
                long selectedMillis = DateUtils.toMillis(timePickerDialog.getTime() + ":00");
                // With no period, the window runs from midnight at the start of tomorrow to
                // exactly 365 days (31,536,000,000 ms) after now. A time later today, or one more
                // than a year ahead, is refused with a toast, and textView keeps its old text.
                if (makePeriod == null || TextUtils.isEmpty(makePeriod)) {
                    long startMillis = DateUtils.toMillis(DateUtils.format(ScreenUtils.now() + 86400000L, "yyyy-MM-dd") +" 00:00:00");
                    long endtMillis = ScreenUtils.now() + 31536000000L;
                    if (selectedMillis < startMillis || selectedMillis > endtMillis) {
                        ToastUtils.show("请选择明天以后（1年内）的日期进行预约哦！");
                        return;
                    }
                } else {
                    String startString;
                    String endString;
                    // With a period, type 1 allows 00:00:00 to 12:00:00 on that date, and any
                    // other type allows 12:00:00 to 23:59:59. With type 1, 13:30 is past 12:00:00
                    // and is refused. Both bounds are inclusive, so exactly 12:00 passes either
                    // window.
                    if (makePeriodType == 1) {
                        startString = " 00:00:00";
                        endString = " 12:00:00";
                    } else {
                        startString = " 12:00:00";
                        endString = " 23:59:59";
                    }
                    long startMillis = DateUtils.toMillis(makePeriod + startString);
                    long endtMillis = DateUtils.toMillis(makePeriod + endString);
                    if (selectedMillis < startMillis || selectedMillis > endtMillis) {
                        ToastUtils.show("请选择申请面诊时间内的时间段");
                        return;
                    }
                }
                // Formatting with dateFormatPattern drops the seconds, so the stored text matches
                // the pattern checked the next time the picker opens.
                textView.setText(DateUtils.format(selectedMillis, dateFormatPattern));
            }
        });
        dialog.show();
    }

    /**
     * Renders one record into the bound views. Visibility is set in several passes and later
     * passes win: the state row, cancel button and update button first get status-based
     * visibility, then the status 7 branch and the MakeTime block may hide them again. Reordering
     * these blocks changes what is shown.
     */
    private void showRecordDetail(final SurFaceInspectionInfo.FaceMakeListBean faceMakeDetail) {
        //面诊详情
        if (faceMakeDetail.IsClosed == 1) {
            surfaceInspectionStateRl.setVisibility(View.GONE);
        } else {
            surfaceInspectionStateRl.setVisibility(View.VISIBLE);
        }
        // DoctorMakeRtatus 1 is the only value that shows the agree/refuse row, and 2 is the only
        // value that shows the cancel button.
        if (faceMakeDetail.DoctorMakeRtatus == 1) {
            surfaceInspectionAgreeRefuseLl.setVisibility(View.VISIBLE);
        } else {
            surfaceInspectionAgreeRefuseLl.setVisibility(View.GONE);
        }

        if (faceMakeDetail.DoctorMakeRtatus == 2) {
            surfaceInspectionCancleText.setVisibility(View.VISIBLE);
        } else {
            surfaceInspectionCancleText.setVisibility(View.GONE);
        }
        // For status 6 the no-sure button is greyed out and made unclickable. Every other status
        // restores the main colour and clickability, which matters when the same screen re-renders
        // after an update.
        if (faceMakeDetail.DoctorMakeRtatus == 6) {
            surfaceInspectionNoSureText.setClickable(false);
            surfaceInspectionNoSureText.setTextColor(AppContextUtils.getColor(R.color.text_gray_ab));
        } else {
            surfaceInspectionNoSureText.setTextColor(AppContextUtils.getColor(R.color.doctor_main));
            surfaceInspectionNoSureText.setClickable(true);
        }

        // makePeriod and makePeriodType are written only in the non-empty branch; an empty
        // MakePeriod leaves them as they were.
        if (faceMakeDetail.MakePeriod == null || TextUtils.isEmpty(faceMakeDetail.MakePeriod)) {
            surfaceInspectionRecordTimeTimeLl.setVisibility(View.GONE);
        } else {
            surfaceInspectionRecordTimeTimeLl.setVisibility(View.VISIBLE);
            String text = faceMakeDetail.MakePeriod;
            makePeriod  = faceMakeDetail.MakePeriod;
            makePeriodType = faceMakeDetail.MakePeriodType;
            if (faceMakeDetail.MakePeriodType == 1) {
                text += " 上午";
            } else {
                text += " 下午";
            }
            surfaceInspectionRecordTimeTimeText.setText(text);
        }



        surfaceInspectionRecordInfo.setVisibility(View.VISIBLE);
        // makeTime stays 0 when MakeTime is missing, so the status 2 check below treats such a
        // record as already past.
        long makeTime = 0;
        long now = ScreenUtils.now();
        if (faceMakeDetail.MakeTime != null && !TextUtils.isEmpty(faceMakeDetail.MakeTime)) {
            makeTime = (DateUtils.toMillis(faceMakeDetail.MakeTime));
        }
        // These branches set the state text, its colour and the info line. A status outside 1 to 7
        // changes none of them.
        if (faceMakeDetail.DoctorMakeRtatus == 1) {
            surfaceInspectionRecordStateText.setText(getResources().getString(R.string.surface_please_ing));
            surfaceInspectionRecordStateText.setTextColor(AppContextUtils.getColor(R.color.text_red_11));
            surfaceInspectionRecordInfo.setVisibility(View.GONE);
            viewBackground.setVisibility(View.VISIBLE);
        } else if (faceMakeDetail.DoctorMakeRtatus == 2) {
            surfaceInspectionRecordInfo.setText(getResources().getString(R.string.surface_inspection_record_info_sucess));
            // Status 2 shows the success text only while the booked time is still ahead. Once that
            // time has passed, the text depends on whether UserMakeRtatus is 7.
            if (makeTime > now)  {
                surfaceInspectionRecordStateText.setText(getResources().getString(R.string.surface_success));
                surfaceInspectionRecordStateText.setTextColor(AppContextUtils.getColor(R.color.text_green_3f));
            } else {
                surfaceInspectionRecordStateText.setTextColor(AppContextUtils.getColor(R.color.text_yellow_61));
                if (faceMakeDetail.UserMakeRtatus == 7) {
                    surfaceInspectionRecordStateText.setText(getResources().getString(R.string.surface_doctor_no_sure));
                } else {
                    surfaceInspectionRecordStateText.setText(getResources().getString(R.string.surface_no_sure));
                }
            }

        } else if (faceMakeDetail.DoctorMakeRtatus == 3) {
            surfaceInspectionRecordStateText.setText(getResources().getString(R.string.surface_cancel));
            surfaceInspectionRecordStateText.setTextColor(AppContextUtils.getColor(R.color.text_gray_78));
            surfaceInspectionRecordInfo.setText(getResources().getString(R.string.surface_inspection_record_info_patient_cancle));
        } else if (faceMakeDetail.DoctorMakeRtatus == 4 || faceMakeDetail.DoctorMakeRtatus == 5) {
            surfaceInspectionRecordStateText.setText(getResources().getString(R.string.surface_cancel));
            surfaceInspectionRecordStateText.setTextColor(AppContextUtils.getColor(R.color.text_gray_78));
            surfaceInspectionRecordInfo.setText(getResources().getString(R.string.surface_inspection_record_info_doctor_cancle));
        } else if (faceMakeDetail.DoctorMakeRtatus == 6) {
            surfaceInspectionRecordStateText.setTextColor(AppContextUtils.getColor(R.color.text_yellow_61));
            surfaceInspectionRecordInfo.setText(getResources().getString(R.string.surface_inspection_record_info_sucess));
            surfaceInspectionRecordStateText.setText(getResources().getString(R.string.surface_patient_no_go));
        } else if (faceMakeDetail.DoctorMakeRtatus == 7) {
            // Under status 7, a UserMakeRtatus other than 7, 6 or 2 leaves the state text
            // unchanged.
            if (faceMakeDetail.UserMakeRtatus == 7) {
                surfaceInspectionRecordStateText.setText(getResources().getString(R.string.surface_end));
                surfaceInspectionRecordStateText.setTextColor(AppContextUtils.getColor(R.color.text_gray_78));
            } else if (faceMakeDetail.UserMakeRtatus == 6) {
                surfaceInspectionRecordStateText.setText(getResources().getString(R.string.surface_sure));
                surfaceInspectionRecordStateText.setTextColor(AppContextUtils.getColor(R.color.text_green_3f));
            } else if (faceMakeDetail.UserMakeRtatus == 2) {
                surfaceInspectionRecordStateText.setText(getResources().getString(R.string.surface_patient_no_sure));
                surfaceInspectionRecordStateText.setTextColor(AppContextUtils.getColor(R.color.text_yellow_61));
            }
            // Status 7 hides the info line and the whole state row, whatever the earlier IsClosed
            // check chose.
            surfaceInspectionRecordInfo.setVisibility(View.GONE);
            viewBackground.setVisibility(View.VISIBLE);
            surfaceInspectionStateRl.setVisibility(View.GONE);
        }

        if (faceMakeDetail.MakeTime != null && !TextUtils.isEmpty(faceMakeDetail.MakeTime)) {
            surfaceInspectionRecordTimeLl.setVisibility(View.VISIBLE);
            surfaceInspectionRecordTimeEndLl.setVisibility(View.VISIBLE);
            String makeTimeString = DateUtils.reformat(faceMakeDetail.MakeTime, dateFormatPattern);
            surfaceInspectionRecordTimeText.setText(makeTimeString);
            makeTimeMillis = DateUtils.toMillis(faceMakeDetail.MakeTime);
            // Starts the countdown at once; the task then repeats every second.
            handler.postDelayed(countdownTask, 0);
            // Editing and cancelling are hidden when the booked time is today or already past, or
            // when the record is closed. This overrides the status-based visibility set above.
            if (DateUtils.isSameDay(makeTimeMillis, now) || makeTimeMillis < now || faceMakeDetail.IsClosed == 1) {
                surfaceInspectionRecordTimeUpdate.setVisibility(View.GONE);
                surfaceInspectionCancleText.setVisibility(View.GONE);
            }
            // The end row stays visible for a booking later today and is hidden only once the time
            // has passed or the record is closed.
            if (makeTimeMillis < now || faceMakeDetail.IsClosed == 1) {
                surfaceInspectionRecordTimeEndLl.setVisibility(View.GONE);
            }

            // When a record has both a time and a period, the period row shown earlier and the
            // update button are hidden, leaving only the booked time.
            if (!(faceMakeDetail.MakePeriod == null || TextUtils.isEmpty(faceMakeDetail.MakePeriod))) {
                surfaceInspectionRecordTimeUpdate.setVisibility(View.GONE);
                surfaceInspectionRecordTimeTimeLl.setVisibility(View.GONE);
            }

        } else {
            surfaceInspectionRecordTimeLl.setVisibility(View.GONE);
            surfaceInspectionRecordTimeEndLl.setVisibility(View.GONE);
        }
        // IsFree 1 shows the free label; any other value shows TotalFee turned into text by
        // concatenation.
        if (faceMakeDetail.IsFree == 1) {
            surfaceInspectionRecordMoneyText.setText(getResources().getString(R.string.free));
        }else {
            surfaceInspectionRecordMoneyText.setText(faceMakeDetail.TotalFee + "");
        }

        // For these optional fields only null hides the view; an empty string is shown as blank
        // text.
        if (faceMakeDetail.HospitalName != null) {
            surfaceInspectionRecordHosptailText.setText(faceMakeDetail.HospitalName);
        } else {
            surfaceInspectionRecordHosptailText.setVisibility(View.GONE);
        }

        if (faceMakeDetail.HospitalAddress != null) {
            surfaceInspectionRecordAddressText.setText(faceMakeDetail.HospitalAddress);
        } else {
            surfaceInspectionRecordAddressText.setVisibility(View.GONE);
        }

        if (faceMakeDetail.UserName != null) {
            surfaceInspectionRecordNameText.setText(faceMakeDetail.UserName);
        }

        if (faceMakeDetail.Gender != null) {
            surfaceInspectionRecordGenderText.setText(faceMakeDetail.Gender);
        } else {
            surfaceInspectionRecordGenderText.setVisibility(View.GONE);
        }

        // The age text is derived from Birthday inside DateUtils.setAgeText.
        DateUtils.setAgeText(surfaceInspectionRecordAgeText, faceMakeDetail.Birthday);
        // Titles hides its whole containing row, not just the text view, and treats an empty
        // string as missing.
        if (faceMakeDetail.Titles != null && !TextUtils.isEmpty(faceMakeDetail.Titles)) {
            surface_inspection_record_illness_ll.setVisibility(View.VISIBLE);
            surfaceInspectionRecordIllnessText.setText(faceMakeDetail.Titles);
        } else {
            surface_inspection_record_illness_ll.setVisibility(View.GONE);
        }

        if (faceMakeDetail.Contents != null) {
            surfaceInspectionRecordDesText.setText(faceMakeDetail.Contents);
        } else {
            surfaceInspectionRecordDesText.setVisibility(View.GONE);
        }

        if (faceMakeDetail.ConsultationReason != null) {
            surfaceInspectionRecordReasonText.setText(faceMakeDetail.ConsultationReason);
        } else {
            surfaceInspectionRecordReasonText.setVisibility(View.GONE);
        }

        if (faceMakeDetail.MakePhone != null) {
            patientHistoryTelephoneText.setText(faceMakeDetail.MakePhone);
        } else {
            patientHistoryTelephoneText.setVisibility(View.GONE);
        }


        String imgs = faceMakeDetail.Imgs;
        if (imgs != null && !TextUtils.isEmpty(imgs)) {
            surfaceInspectionRecordImageGrid.setVisibility(View.VISIBLE);
            // The same list feeds the adapter and the click listener, so a tap previews all images
            // starting at the tapped position.
            final ArrayList<String> images = StringUtils.splitToList(imgs);
            CommonAdapter gridAdapter = new CommonAdapter<String>(AppContextUtils.getContext(), images, R.layout.item_gridview) {
                @Override
                public void convert(ViewHolder holder, String url) {
                    holder.setImage(R.id.item_grid_image, url, R.mipmap.load_error_icon);
                }
            };
            surfaceInspectionRecordImageGrid.setFocusable(false);
            surfaceInspectionRecordImageGrid.setAdapter(gridAdapter);
            surfaceInspectionRecordImageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    ImageUtils.previewImages(images, position);
                }
            });
        } else {
            surfaceInspectionRecordImageGrid.setVisibility(View.GONE);
        }
    }

    /**
     * Tells the server that this record has been read. Failures are ignored; a success posts
     * REFRESH_SURFACE_INSPECTION through EventBusUtils.
     */
    private void updateLastReadTm(String discoId) {
        ApiUtils.post(this, "updateDisConsultedLastReadTm", new FormBody.Builder()
                        .add("DisConsultedId", discoId)
                        .build()
                , true, new ApiCallback(new TypeToken<ApiResult<String>>(){}.getType(), true) {
                    @Override
                    protected void onFail(int errorCode, String errorMsg) {
                    }

                    protected void handleSuccess(int code, String message, String data) {
                        EventBusUtils.post(EventConstants.REFRESH_SURFACE_INSPECTION);
                    }

                    @Override
                    protected void onSuccess(int code, String message, Object data) {
                        handleSuccess(code, message, (String) data);
                    }
                });
    }

    /**
     * Posts the new status code and time for the current record; a null disConsultedId skips the
     * request with no feedback. On failure the server's message is shown. On success a
     * confirmation is shown, the detail reloads so the buttons follow the new status, and the
     * refresh event is posted.
     */
    private void updateMakeStatus(String time, final int MakeRtatus) {
        if (disConsultedId != null) {
            ApiUtils.post(this, "updateMakeRtatusInfo", new FormBody.Builder()
                    .add("DisConsultedId", disConsultedId)
                    .add("MakeRtatus", "" + MakeRtatus)
                    .add("MakeTime", time).build(),
                    false,
                    new ApiCallback(new TypeToken<ApiResult<String>>() {
                    }.getType(), true) {
                        @Override
                        protected void onFail(int errorCode, final String errorMsg) {
                            // runOnUiThread is used because the HUD changes views.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    SVProgressHUD.showInfoWithStatus(SurfaceInspectionRecordActivity.this, errorMsg);
                                }
                            });
                        }

                        protected void handleSuccess(int code, String message, String data) {
                            SVProgressHUD.showInfoWithStatus(SurfaceInspectionRecordActivity.this, "修改成功");
                            // Reloading runs showRecordDetail again, which also posts
                            // countdownTask again when a MakeTime exists.
                            loadDetail();
                            EventBus.getDefault().post(EventConstants.REFRESH_SURFACE_INSPECTION);
                        }

                        @Override
                        protected void onSuccess(int code, String message, Object data) {
                            handleSuccess(code, message, (String) data);
                        }
                    });
        }
    }

    /**
     * Opens a confirm dialog holding a time field prefilled from text. Tapping the field opens the
     * picker, which enforces the window, and confirming sends status 2 with whatever the field
     * holds.
     */
    private void showTimeSelectDialog(final String title, final TextView text) {
        View contentView = View.inflate(this, R.layout.dialog_surface_inspection_time_select, null);
        final TextView editText = (TextView) contentView.findViewById(R.id.dialog_surface_inspection_time_select_edit);
        String selectedTime = text.getText().toString().trim();

        // When nothing has been chosen yet, the default is 08:00 tomorrow. With a period, it is
        // 08:00 on the period date for type 1 and 14:00 for any other type. Each default lies
        // inside the window the picker enforces.
        if (TextUtils.isEmpty(selectedTime)) {
            if (makePeriod == null || TextUtils.isEmpty(makePeriod)) {
                editText.setText(DateUtils.format(ScreenUtils.now() + 86400000L, "yyyy-MM-dd") + " 08:00");
            } else {
                if (makePeriodType == 1) {
                    editText.setText(makePeriod + " 08:00");
                } else {
                    editText.setText(makePeriod + " 14:00");
                }

            }
        } else {
            editText.setText(selectedTime);
        }
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePickerDialog(SurfaceInspectionRecordActivity.this, editText, title);
            }
        });
        new ConfirmDialog(this, title, "", contentView, getString(R.string.save_sure_ding), getString(R.string.cancel), true) {
            @Override
            protected void onConfirm() {
                String selectTime = editText.getText().toString().trim();
                // With an empty field nothing is sent and only a toast is shown.
                if (TextUtils.isEmpty(selectTime)) {
                    ToastUtils.show("请选择时间");
                } else {
                    updateMakeStatus(selectTime, 2);
                }
            }

            @Override
            protected void onCancel() {

            }
        };
    }

    /**
     * Sends the given status only after confirmation; cancelling sends nothing.
     */
    private void showConfirmDialog(String title, String content, final String makeTime, final int status) {
        new ConfirmDialog(this, title, content, getResources().getString(R.string.save_sure_ding), getResources().getString(R.string.cancel)) {
            @Override
            protected void onConfirm() {
                updateMakeStatus(makeTime, status);
            }

            @Override
            protected void onCancel() {

            }
        };
    }

    /**
     * Fetches the record with its id in the query string and shows a loading HUD until the
     * response arrives; a failure only dismisses the HUD. A response without data or without
     * FaceMakeDetail leaves the screen as it was.
     */
    private void loadDetail() {
        LogUtils.log("disConsultedId..." + disConsultedId);
        if (disConsultedId != null) {
            SVProgressHUD.showWithStatus(this, getResources().getString(R.string.loading_nuli));
            ApiUtils.get(this, "getFaceMakeDetail?DisConsultedId=" + disConsultedId, true,
                    new ApiCallback(new TypeToken<ApiResult<SurFaceInspectionInfo>>(){}.getType(), true) {
                        @Override
                        public void onFail(int errorCode, String errorMsg) {
                            SVProgressHUD.dismiss(SurfaceInspectionRecordActivity.this);
                        }

                        public void handleSuccess(int code, String message, SurFaceInspectionInfo data) {
                            SVProgressHUD.dismiss(SurfaceInspectionRecordActivity.this);
                            if (data != null) {
                                final SurFaceInspectionInfo.FaceMakeListBean faceMakeDetail =  data.FaceMakeDetail;
                                if (faceMakeDetail != null) {
                                    // Rendering moves to the UI thread because showRecordDetail
                                    // changes views.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            showRecordDetail(faceMakeDetail);
                                        }
                                    });

                                }
                            }
                        }

                        @Override
                        public void onSuccess(int code, String message, Object data) {
                            handleSuccess(code, message, (SurFaceInspectionInfo) data);
                        }
                    });
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    public int getLayoutResId() {
        // The ViewBinder searches this layout, so every id it requires must exist here.
        return R.layout.activity_surface_inspection_record;
    }

    @Override
    protected void onDestroy() {
        // Removing the pending countdown stops the once-a-second repost, which would otherwise
        // keep writing to this activity's views after it is destroyed.
        handler.removeCallbacks(countdownTask);
        super.onDestroy();
    }

    @Override
    protected void initData() {
        // The id is read once here from the 'surface_disconsultedid' extra; both calls below
        // depend on it.
        disConsultedId = getIntent().getStringExtra("surface_disconsultedid");
        updateLastReadTm(disConsultedId);
        loadDetail();
    }

    /**
     * The annotation lists the same six ids that the ViewBinder wires to this method. A new button
     * needs its id in both the annotation and the switch.
     */
    @OnClick({R.id.surface_inspection_record_time_update, R.id.surface_inspection_sure_text, R.id.surface_inspection_no_sure_text, R.id.surface_inspection_cancle_text, R.id.surface_inspection_agree_text, R.id.surface_inspection_refuse_text})
    public void onClick(View view) {
        // surface_inspection_record_time_update and surface_inspection_agree_text open the time
        // dialog, which sends 2. surface_inspection_sure_text sends 7 and
        // surface_inspection_refuse_text sends 5, both at once with an empty time.
        // surface_inspection_no_sure_text sends 6 and surface_inspection_cancle_text sends 4, each
        // after confirmation.
        switch (view.getId()) {
            case R.id.surface_inspection_record_time_update:
                //修改面诊时间
                showTimeSelectDialog("修改面诊时间", surfaceInspectionRecordTimeText);
                break;
            case R.id.surface_inspection_sure_text:
                //完成面诊
                updateMakeStatus("", 7);
                break;
            case R.id.surface_inspection_no_sure_text:
                //患者爽约
                showConfirmDialog("患者爽约", getResources().getString(R.string.surface_toast_patient_no_go), "", 6);
                break;
            case R.id.surface_inspection_cancle_text:
                //取消面诊
                showConfirmDialog("取消面诊", getResources().getString(R.string.surface_toast_cancel), "", 4);
                break;
            case R.id.surface_inspection_agree_text:
                //同意面诊
                showTimeSelectDialog("选择面诊时间", surfaceInspectionRecordTimeText);
                break;
            case R.id.surface_inspection_refuse_text:
                //拒绝面诊
                updateMakeStatus("", 5);
                break;
        }
    }
}
