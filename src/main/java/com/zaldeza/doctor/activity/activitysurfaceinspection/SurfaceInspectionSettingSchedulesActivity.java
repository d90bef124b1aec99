/*
 * Lets the user pick a day on a month calendar and set that day's session for one hospital, with
 * scheduled days marked on the calendar. initView reads the hospital id and name from the intent,
 * sets today as selectedDate and requests that month's schedule. The response passes through
 * showScheduleInfo and markSchedules, which turn each entry into a labelled calendar marker.
 * Selecting a day runs updateDateDisplay, which refreshes the headers and shows the period buttons
 * only inside the open window. It also reloads when the month differs and highlights the button
 * matching the day's label. Tapping a period button goes through selectPeriod to addSchedule,
 * which posts a 1-based session code and reloads on success.
 */
package com.zaldeza.doctor.activity.activitysurfaceinspection;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.SurfaceInspectionSchedulesInfo;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.utils.DateUtils;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * Function :皮诊 - 选择时间
 */

public class SurfaceInspectionSettingSchedulesActivity extends BaseActivity implements CalendarView.OnDateSelectedListener, CalendarView.OnMonthChangeListener, View.OnClickListener {


    @Bind(R.id.calendarView)
    CalendarView mCalendarView;
    @Bind(R.id.title_time)
    TextView titleTime;
    @Bind(R.id.tv_day)
    TextView tvDay;
    @Bind(R.id.tv_year_month)
    TextView tvYearMonth;
    @Bind(R.id.tv_week)
    TextView tvWeek;
    @Bind(R.id.tv_hosptail)
    TextView tvHosptail;
    /**
     * Taken from the intent extra, defaulting to 0 when absent; it is sent with every load and add
     * request.
     */
    private int hospitalId;
    @Bind(R.id.home_request_1)
    TextView homeRequest1;
    @Bind(R.id.home_request_2)
    TextView homeRequest2;
    @Bind(R.id.home_request_3)
    TextView homeRequest3;
    @Bind(R.id.home_request_4)
    TextView homeRequest4;
    @Bind(R.id.select_time_ll)
    LinearLayout select_time_ll;
    @Bind(R.id.select_time_empty)
    LinearLayout select_time_empty;

    /**
     * Despite its name, this holds a month number; updateDateDisplay compares it with the selected
     * day's month to decide whether to reload.
     */
    private int lastDay;
    /**
     * Kept as "yyyy-MM-dd", for example "2024-03-07"; it serves both as the ScheduleDate query for
     * loads and as the date posted by addSchedule.
     */
    private String selectedDate 	= "";//实际选中的时间

    /**
     * Refilled by every selectPeriod call in the order homeRequest1 to homeRequest4; that order
     * fixes the session codes 1 to 4.
     */
    private ArrayList<TextView> periodViews = new ArrayList<TextView>();


    /**
     * Returns the 1-based position of the view, or 0 when it is not in the list; homeRequest3
     * gives 3. addSchedule treats 0 as "do nothing", and the list stays empty until selectPeriod
     * first fills it.
     */
    private int indexOfPeriodView( TextView selectedTextView){
        int count = 0;
        for (int i = 0; i < periodViews.size(); i++) {
            if(periodViews.get(i).equals(selectedTextView)){
                count = i+1;
                break;
            }
        }
        return count;
    }

    /**
     * Matches the day's marker label exactly against four fixed strings, one per button; any other
     * label, such as a blank one, yields null, and selectPeriod then greys every button.
     */
    private TextView getPeriodView( String session){
        TextView view = null;
        if("\u4e0a\u5348".equals(session)){
            view = homeRequest1;
        } else if("\u4e0b\u5348".equals(session)){
            view = homeRequest2;
        } else if("\u5168\u5929".equals(session)){
            view = homeRequest3;
        } else if("\u4f11\u606f".equals(session)){
            view = homeRequest4;
        }
        return view;
    }


    /**
     * The text set as the scheme is what updateDateDisplay later reads back with getScheme to
     * choose which period button to highlight.
     */
    private Calendar buildSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        calendar.addScheme(new Calendar.Scheme());
        return calendar;
    }


    //添加排版类型  上午（1）|午后（2）|全天（3）（CZType）；HospitalId；ScheduleDate 排班日期
    private void addSchedule(final int cztype, String scheduleDate) {
        // Sends nothing when there is no date or when the code is 0, the value indexOfPeriodView
        // returns for a view it cannot find.
        if (scheduleDate == null || TextUtils.isEmpty(scheduleDate) || cztype == 0)
            return;
        FormBody body = new FormBody.Builder()
                .add("HospitalId", "" + hospitalId)
                .add("CZType", "" + cztype)
                .add("ScheduleDate", "" + scheduleDate)
                .build();
        // On success the current month is reloaded, so the new label appears as a marker and the
        // next selection of that day highlights the right button.
        ApiUtils.post(this, "addDoctor_Schedule", body, true, new ApiCallback<String>(new TypeToken<ApiResult<String>>() {
        }.getType(), true) {
            @Override
            protected void onSuccess(int resultCode, String resultDesc,  String result) {
                loadSchedules(hospitalId);
            }

            @Override
            protected void onFail(int resultCode, final String resultDesc) {
                // The failure message is posted to the UI thread before the HUD is shown, the same
                // hop loadSchedules makes before touching views.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SVProgressHUD.showInfoWithStatus(SurfaceInspectionSettingSchedulesActivity.this, resultDesc);
                    }
                });
            }
        });
    }


    /**
     * With a non-null selection, that button is shown selected in white; when clicked is true, its
     * 1-based index is also posted for selectedDate. Every other button is deselected and greyed.
     * Passing null greys all four, and refilling the list first ensures indexOfPeriodView has the
     * views to search.
     */
    private void selectPeriod(TextView selectedPeriod, boolean clicked){
        periodViews.clear();
        periodViews.add(homeRequest1);
        periodViews.add(homeRequest2);
        periodViews.add(homeRequest3);
        periodViews.add(homeRequest4);
        if (selectedPeriod != null) {
            selectedPeriod.setSelected(true);
            selectedPeriod.setTextColor(AppContextUtils.getColor(R.color.white));
            if(clicked){
                int index = indexOfPeriodView(selectedPeriod);
                addSchedule(index, selectedDate);
            }

        }
        for (int i = 0; i < periodViews.size(); i++) {
            // equals with a null argument returns false, so a null selection deselects all four
            // buttons.
            if(!periodViews.get(i).equals(selectedPeriod)){
                periodViews.get(i).setSelected(false);
                periodViews.get(i).setTextColor(AppContextUtils.getColor(R.color.text_gray_ab));
            }
        }
    }
    /**
     * 更新页面显示
     *
     * @param calendar
     */
    private void updateDateDisplay(Calendar calendar) {

        int year = calendar.getYear();
        int day = calendar.getDay();
        int month = calendar.getMonth();
        String week = DateUtils.getWeekText(calendar.getWeek());
        tvWeek.setText(week);
        // Zero-pads to two digits, so month 3 becomes "03" and day 7 becomes "07", matching the
        // "yyyy-MM-dd" form that DateUtils.toMillis parses below.
        String sMonth = month < 10 ? "0" + month : month + "";
        String sDay = day < 10 ? "0" + day : day + "";

        int pYear = DateUtils.getYear(DateUtils.getCurrentDate());
        // The window ends on the first day of the month two ahead of the current one; if getMonth
        // yields 11, pMonth becomes 13, wraps to 1 with the year plus one, giving "<year+1>-01-01
        // 00:00:00".
        int pMonth = DateUtils.getMonth(DateUtils.getCurrentDate()) + 2;
        String sPMonth = "";
        if (pMonth > 12) {
            pMonth = pMonth - 12;
            pYear = pYear + 1;
            sPMonth = pMonth < 10 ? "0" + pMonth : pMonth + "";
        } else {
            sPMonth = pMonth < 10 ? "0" + pMonth : pMonth + "";
        }
        String mMonthDate = pYear + "-" + sPMonth + "-01" + " 00:00:00";//预约开放时间滚动，一次两个月
        selectedDate = year + "-" + sMonth + "-" + sDay;
        // The period buttons are shown only when the selected day's midnight is at or after the
        // current time and before the window end; otherwise the empty layout replaces them.
        if (DateUtils.toMillis(selectedDate + " 00:00:00") >= ScreenUtils.getCurrentTime() && DateUtils.toMillis(selectedDate + " 00:00:00") < DateUtils.toMillis(mMonthDate)) {
            select_time_empty.setVisibility(View.GONE);
            select_time_ll.setVisibility(View.VISIBLE);
        } else {
            select_time_ll.setVisibility(View.GONE);
            select_time_empty.setVisibility(View.VISIBLE);
        }


        //如果月份不一样了，请求服务器
        if (lastDay != month) {
            loadSchedules(hospitalId);
        }


        lastDay = month;
        titleTime.setText(year + "-" + sMonth);
        tvYearMonth.setText(year + "-" + sMonth);
        tvDay.setText(day + "");

        // The highlight follows the label left by the last markSchedules pass; clicked is false
        // here, so showing a day never posts a schedule.
        TextView selectPeriod = getPeriodView(calendar.getScheme());
        selectPeriod(selectPeriod, false);
    }


    private void showScheduleInfo(SurfaceInspectionSchedulesInfo info) {

        // Only ScheduleMonthList is used from the response; its entries become the calendar
        // markers.
        markSchedules(info.ScheduleMonthList);
    }

    /**
     * Each entry with a date is parsed into year, month and day, labelled from TZType and CZType,
     * and added as a marker. setSchemeDate then replaces the calendar's markers with this list. If
     * parsing fails, cal keeps the current time, so that entry's marker lands on today.
     */
    private void markSchedules(  List<SurfaceInspectionSchedulesInfo.ScheduleWeekListBean> scheduleWeekList) {
        List<Calendar> schemes = new ArrayList<>();
        for (int i = 0; i < scheduleWeekList.size(); i++) {
            SurfaceInspectionSchedulesInfo.ScheduleWeekListBean scheduleWeekListBean = scheduleWeekList.get(i);
            if (scheduleWeekListBean.ScheduleDate == null || TextUtils.isEmpty(scheduleWeekListBean.ScheduleDate))
                continue;
            java.util.Calendar cal = java.util.Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                cal.setTime(sdf.parse(scheduleWeekListBean.ScheduleDate + " 00:00:00"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // java.util.Calendar months start at 0, so adding 1 gives the 1-based month the
            // calendar view's entries use; March parses as 2 and becomes 3.
            int month = cal.get(java.util.Calendar.MONTH) + 1;
            int year = cal.get(java.util.Calendar.YEAR);
            int day = cal.get(java.util.Calendar.DAY_OF_MONTH);

            String lab  = "";
            // TZType CZ_TZType_4 or 0 labels by CZType alone: _1 and _2 take string resources, _3
            // and _4 take fixed strings, and any other value gets a single space.
            if (scheduleWeekListBean.TZType == SurfaceInspectionSchedulesInfo.CZ_TZType_4 ||scheduleWeekListBean.TZType == 0  ) {
                if (scheduleWeekListBean.CZType == SurfaceInspectionSchedulesInfo.CZ_TZType_1) {
                    lab = AppContextUtils.getString(R.string.shangwu);
                } else if (scheduleWeekListBean.CZType == SurfaceInspectionSchedulesInfo.CZ_TZType_2) {
                    lab = AppContextUtils.getString(R.string.xiawu);
                } else  if (scheduleWeekListBean.CZType == SurfaceInspectionSchedulesInfo.CZ_TZType_3) {
                    lab =  "\u5168\u5929";
                } else  if (scheduleWeekListBean.CZType == SurfaceInspectionSchedulesInfo.CZ_TZType_4) {
                    lab =   "\u4f11\u606f";
                } else {
                    lab = " ";
                }
            } else if (scheduleWeekListBean.TZType == SurfaceInspectionSchedulesInfo.CZ_TZType_3 ) {
                    lab =  "\u505c\u8bca";
            } else if (scheduleWeekListBean.TZType == SurfaceInspectionSchedulesInfo.CZ_TZType_1 ||scheduleWeekListBean.TZType == SurfaceInspectionSchedulesInfo.CZ_TZType_2  ) {
                if (scheduleWeekListBean.CZType == SurfaceInspectionSchedulesInfo.CZ_TZType_4 ||scheduleWeekListBean.CZType == 0  ) {
                        lab =  "\u505c\u8bca";
                } else if (scheduleWeekListBean.CZType == SurfaceInspectionSchedulesInfo.CZ_TZType_1) {
                    lab = AppContextUtils.getString(R.string.shangwu);
                } else if (scheduleWeekListBean.CZType == SurfaceInspectionSchedulesInfo.CZ_TZType_2) {
                    lab = AppContextUtils.getString(R.string.xiawu);
                } else  if (scheduleWeekListBean.CZType == SurfaceInspectionSchedulesInfo.CZ_TZType_3) {
                    lab =  "\u5168\u5929";
                }
            }


            schemes.add(buildSchemeCalendar(year, month, day, 0xff40db25, lab));
        }

        mCalendarView.setSchemeDate(schemes);

    }

    //获取日期排班
    private void loadSchedules(int hospitalId) {
        LogUtils.log("selectTime....." + selectedDate);
        // nextRow is always sent as 0. The success path hops to the UI thread because
        // showScheduleInfo updates the calendar view. Failures are ignored, so the existing
        // markers stay.
        ApiUtils.get(this, "getScheduleGetByMonthList?HospitalId=" + hospitalId + "&nextRow=" + "0" + "&ScheduleDate=" + selectedDate, true, new ApiCallback<SurfaceInspectionSchedulesInfo>(new TypeToken<ApiResult<SurfaceInspectionSchedulesInfo>>() {
        }.getType(), true) {
            @Override
            public void onSuccess(int resultCode, String resultDesc, final SurfaceInspectionSchedulesInfo result) {
                SurfaceInspectionSettingSchedulesActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showScheduleInfo(result);

                    }
                });


            }

            @Override
            public void onFail(int resultCode, String resultDesc) {

            }


        });
    }

    /**
     * Starts the screen without extras, so initView gets hospitalId 0 and a blank hospital name.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, SurfaceInspectionSettingSchedulesActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        //选中的时间
        selectedDate = DateUtils.formatDate(ScreenUtils.getCurrentTime(), "yyyy-MM-dd");
        // Seeded with the current month so that updateDateDisplay reloads only when the selected
        // day's month differs from this value.
        lastDay = DateUtils.getMonth(selectedDate + " 00:00:00");
        mCalendarView.setOnDateSelectedListener(this);
        mCalendarView.setOnMonthChangeListener(this);
        hospitalId = getIntent().getIntExtra("surface_hosptail_id", 0);
        // Loaded here for the initial selectedDate; later loads come only from a month change or a
        // successful add.
        loadSchedules(hospitalId);
        String hospTail = getIntent().getStringExtra("surface_hosptail_name");
        // A missing name extra shows as empty text.
        tvHosptail.setText(hospTail==null?"":hospTail);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_surface_inspection_setting_schedules;
    }

    @Override
    protected void initData() {

    }


    @Override
    public void onDateSelected(Calendar calendar, boolean isClick) {
        updateDateDisplay(calendar);

    }

    @Override
    public void onMonthChange(int year, int month) {

    }

    @Override
    public void onBackPressed() {
        // Closes with the same transition as the back button in onClick.
        finish();
        overridePendingTransition(R.anim.up_in, R.anim.up_out);
    }

    @Override
    @OnClick({R.id.back, R.id.surface_inspection_setting_hosptail_add_btn, R.id.home_request_1, R.id.home_request_2,R.id.home_request_3,R.id.home_request_4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                overridePendingTransition(R.anim.up_in, R.anim.up_out);
                break;
            case R.id.home_request_1:
                selectPeriod(homeRequest1 ,true);
                break;
            case R.id.home_request_2:
                selectPeriod(homeRequest2 ,true);
                break;
            case R.id.surface_inspection_setting_hosptail_add_btn:
                // Despite its id, this button only scrolls the calendar to the next month.
                mCalendarView.scrollToNext();
                break;
            case R.id.home_request_3:
                selectPeriod(homeRequest3 ,true);
                break;
            case R.id.home_request_4:
                selectPeriod(homeRequest4 ,true);
                break;
            default:
                break;
        }
    }
}
