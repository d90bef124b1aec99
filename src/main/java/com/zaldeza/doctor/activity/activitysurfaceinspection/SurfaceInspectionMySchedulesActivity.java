/*
 * Shows one weekly schedule table per hospital for the signed-in doctor. initView fixes today's
 * weekday and fills the eight left-column labels. Each onResume refreshes faceEnabled from the
 * stored doctor detail and requests the week list. showSchedules groups that list by hospital,
 * spreads it over Monday to Sunday of the current week and hands it to ScheduleAdapter. Each row
 * sizes its cells, fills two grids through setupGrids and sends its buttons to settings screens or
 * to a confirmation dialog; stop work on a row with no days first makes a second request in
 * checkStopWork.
 */
package com.zaldeza.doctor.activity.activitysurfaceinspection;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import com.zaldeza.doctor.bean.DoctorSelfInfo;
import com.zaldeza.doctor.bean.SurfaceInspectionHosptailInfo;
import com.zaldeza.doctor.bean.SurfaceInspectionSchedulesInfo;
import com.zaldeza.doctor.dao.DoctorDao;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ConfirmDialog;
import com.zaldeza.doctor.utils.DateUtils;
import com.zaldeza.doctor.utils.LogUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.view.HomeGridView;
import com.zaldeza.doctor.view.HomeListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SurfaceInspectionMySchedulesActivity extends BaseActivity {
    @Bind(R.id.homeListView)
    HomeListView homeListView;
    @Bind(R.id.data_empty)
    RelativeLayout data_empty;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Side length in pixels of one grid cell, set by adjustCellSize to screen width / 8 when a row
     * binds; it is 0 until the first row binds, and both grid adapters read it when they bind
     * cells.
     */
    private int cellHeight;
    /**
     * Eight entries, the month cell followed by Monday to Sunday; every row's left grid shares
     * this list, and only initWeekLabels rebuilds it.
     */
    private ArrayList<DayLabel> weekLabels = new ArrayList<>();
    /**
     * Calendar.DAY_OF_WEEK (Sunday 1 to Saturday 7) at the moment initWeekLabels ran;
     * showSchedules also uses it, so initView must run before the first result is shown.
     */
    private int todayOfWeek;
    /**
     * Maps a hospital id to one merged bean that holds that hospital's days; showSchedules clears
     * and refills it on every call.
     */
    private HashMap<Integer, SurfaceInspectionSchedulesInfo.ScheduleWeekListBean> scheduleMap = new HashMap<>();
    /**
     * These three texts are shown in the right grid and also choose a cell's style in
     * applyCellStyle, which compares with equals, so changing one string affects both.
     */
    private String stopText = "停诊";
    private String visitText = "出诊";
    private String restText = "休息";

    /**
     * Left-column entry: type 0 marks the month cell and any other value a weekday; initWeekLabels
     * fills dateText.
     */
    private class DayLabel {
        private int type;
        private String labelText;
        private String dateText;

        private DayLabel(String labelText, int type) {
            this.labelText = labelText;
            this.type = type;
        }
    }



    @Override
    public int getLayoutResId() {
        return R.layout.activity_surface_inspection_my_schedules;
    }

    @Override
    protected void initView() {
        initWeekLabels();
    }

    @Override
    protected void initData() {

    }

    /**
     * Both ids open a screen without extras; the stop-work record screen slides in sideways and
     * the add-hospital screen comes in from the bottom.
     */
    @OnClick({R.id.surface_inspection_setting_save, R.id.surface_inspection_schedules_add_hosptail})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.surface_inspection_setting_save:
                intent = new Intent(AppContextUtils.getContext(), SurfaceInspectionMyStopWorkRecordActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.next_in, R.anim.next_out);
                break;
            case R.id.surface_inspection_schedules_add_hosptail:
                intent = new Intent(AppContextUtils.getContext(), SurfaceInspectionAddHosptailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
                break;
        }
    }

    /**
     * Runs again on each return from the screens this activity opens, so changes made there show
     * after the reload; faceEnabled keeps its previous value when no doctor detail is stored.
     */
    @Override
    protected void onResume() {
        super.onResume();
        DoctorSelfInfo.DoctorDetailBean doctorDetail = DoctorDao.getDoctorDetail();
        if (doctorDetail != null) {
            faceEnabled = (doctorDetail.IsFace == 1);
        }
        loadSchedules();
    }

    /**
     * HospitalId and nextRow are both sent as 0. A failure is ignored and leaves the current list
     * on screen; a success is posted to the UI thread because showSchedules changes views.
     */
    private void loadSchedules() {
        ApiUtils.get(this, "getScheduleGetByWeekList" + "?HospitalId=" + 0 + "&nextRow=" + 0, true, new ApiCallback<SurfaceInspectionSchedulesInfo>(new TypeToken<ApiResult<SurfaceInspectionSchedulesInfo>>() {
        }.getType(), true) {
            @Override
            public void onFail(int statusCode, String message) {

            }

            @Override
            public void onSuccess(int statusCode, String message, final SurfaceInspectionSchedulesInfo info) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showSchedules(info);
                    }
                });
            }
        });
    }

    /**
     * True when the stored doctor detail has IsFace == 1; it decides the no-data panel's text and
     * where a tap on that panel leads.
     */
    boolean faceEnabled;

    /**
     * A null result or a null list changes nothing on screen. Otherwise the flat server list,
     * which has one entry per hospital and date, is merged per hospital, and then each hospital's
     * days are laid over a fixed Monday-to-Sunday frame.
     */
    private void showSchedules(SurfaceInspectionSchedulesInfo info) {
        if (info != null && info.ScheduleWeekList != null) {
            List<SurfaceInspectionSchedulesInfo.ScheduleWeekListBean> scheduleWeeks = info.ScheduleWeekList;
            scheduleMap.clear();
            // An empty list shows the placeholder and still sets an adapter over an empty list,
            // which removes rows left from an earlier load.
            if (scheduleWeeks.size() != 0) {
                scrollView.setBackgroundColor(AppContextUtils.getColor(R.color.background));
                data_empty.setVisibility(View.GONE);
                for (int i = 0; i < scheduleWeeks.size(); i++) {
                    SurfaceInspectionSchedulesInfo.ScheduleWeekListBean scheduleWeekListBean = scheduleWeeks.get(i);
                    // Later entries for a known hospital only add a day; the name, FacePNum and
                    // CreateTime come from the first entry seen for that id.
                    if (scheduleMap.containsKey(scheduleWeekListBean.HospitalId1)) {
                        SurfaceInspectionSchedulesInfo.ScheduleWeekListBean scheduleWeekListBean1 = scheduleMap.get(scheduleWeekListBean.HospitalId1);
                        scheduleWeekListBean1.scheduleWeekDays.add(new SurfaceInspectionSchedulesInfo.ScheduleWeekListBean.ScheduleWeekDay(scheduleWeekListBean.TZType, scheduleWeekListBean.CZType, scheduleWeekListBean.ScheduleDate, scheduleWeekListBean.HospitalId1));
                        scheduleMap.put(scheduleWeekListBean.HospitalId1, scheduleWeekListBean1);
                    } else {
                        SurfaceInspectionSchedulesInfo.ScheduleWeekListBean scheduleWeekListBean1 = new SurfaceInspectionSchedulesInfo.ScheduleWeekListBean();
                        scheduleWeekListBean1.HospitalName = scheduleWeekListBean.HospitalName;
                        scheduleWeekListBean1.HospitalId1 = scheduleWeekListBean.HospitalId1;
                        scheduleWeekListBean1.FacePNum = scheduleWeekListBean.FacePNum;
                        scheduleWeekListBean1.CreateTime = scheduleWeekListBean.CreateTime;
                        // A first entry without ScheduleDate adds no day. The hospital then has no
                        // days unless a later entry for it arrives, and later entries are added
                        // without this check.
                        if (scheduleWeekListBean.ScheduleDate != null) {
                            scheduleWeekListBean1.scheduleWeekDays.add(new SurfaceInspectionSchedulesInfo.ScheduleWeekListBean.ScheduleWeekDay(scheduleWeekListBean.TZType, scheduleWeekListBean.CZType, scheduleWeekListBean.ScheduleDate, scheduleWeekListBean.HospitalId1));
                        }

                        scheduleMap.put(scheduleWeekListBean1.HospitalId1, scheduleWeekListBean1);
                    }
                }
            } else {
                scrollView.setBackgroundColor(AppContextUtils.getColor(R.color.white));
                data_empty.setVisibility(View.VISIBLE);
            }
            List<SurfaceInspectionSchedulesInfo.ScheduleWeekListBean> scheduleWeeks1 = new ArrayList<>();
            for (Map.Entry<Integer, SurfaceInspectionSchedulesInfo.ScheduleWeekListBean> entry : scheduleMap.entrySet()) {
                SurfaceInspectionSchedulesInfo.ScheduleWeekListBean value = entry.getValue();
                List<SurfaceInspectionSchedulesInfo.ScheduleWeekListBean.ScheduleWeekDay> scheduleWeekDays = new ArrayList<>();
                // (todayOfWeek + 5) % 7 + 1 turns DAY_OF_WEEK into Monday 1 to Sunday 7, so i
                // minus that index is the day offset from today. Example: on Wednesday
                // (DAY_OF_WEEK 4) the index is 3; i = 1 gives -2 days (Monday) and i = 7 gives +4
                // days (Sunday).
                for (int i = 1; i < 8; i++) {
                    long dayMillis = ((i - ((todayOfWeek + 5) % 7 + 1)) * 24 * 60 * 60 * 1000L);
                    String format = DateUtils.format(ScreenUtils.getCurrentTime() + dayMillis, "yyyy-MM-dd");
                    // Each frame day starts with TZType and CZType 0 until a server entry for the
                    // same date fills it.
                    scheduleWeekDays.add(new SurfaceInspectionSchedulesInfo.ScheduleWeekListBean.ScheduleWeekDay(0, 0, format, entry.getValue().HospitalId1));
                }
                List<SurfaceInspectionSchedulesInfo.ScheduleWeekListBean.ScheduleWeekDay> scheduleWeekDays1 = new ArrayList<>();
                // The frame replaces the hospital's days only when it has at least one; a hospital
                // with none keeps an empty list, which convert shows as the no-data panel. Server
                // days are matched by exact string equality with the yyyy-MM-dd frame date, so a
                // date in another format or outside this week is dropped.
                if (value.scheduleWeekDays.size() != 0) {
                    for (int i = 0; i < scheduleWeekDays.size(); i++) {
                        SurfaceInspectionSchedulesInfo.ScheduleWeekListBean.ScheduleWeekDay scheduleWeekDay = scheduleWeekDays.get(i);
                        for (int k = 0; k < value.scheduleWeekDays.size(); k++) {
                            SurfaceInspectionSchedulesInfo.ScheduleWeekListBean.ScheduleWeekDay scheduleWeekDay1 = value.scheduleWeekDays.get(k);
                            // The frame day and the server day must share hospital id and date;
                            // the first match found copies both types and ends the search.
                            if (scheduleWeekDay.HospitalId1 == scheduleWeekDay1.HospitalId1 && scheduleWeekDay.ScheduleDate.equals(scheduleWeekDay1.ScheduleDate)) {
                                scheduleWeekDay.TZType = scheduleWeekDay1.TZType;
                                scheduleWeekDay.CZType = scheduleWeekDay1.CZType;
                                scheduleWeekDay.HospitalId1 = scheduleWeekDay1.HospitalId1;
                                break;
                            }
                        }
                        scheduleWeekDays1.add(scheduleWeekDay);
                    }
                    value.scheduleWeekDays.clear();
                    value.scheduleWeekDays.addAll(scheduleWeekDays1);
                }
                scheduleWeeks1.add(value);
            }
            // The HashMap gives no order, so row order comes only from the bean's own natural
            // ordering used by Collections.sort.
            Collections.sort(scheduleWeeks1);
            ScheduleAdapter scheduleAdapter = new ScheduleAdapter(this, scheduleWeeks1, R.layout.item_surface_inspection_my_schedules);
            homeListView.setAdapter(scheduleAdapter);
        }
    }

    /**
     * Binds one hospital row; every click listener captures that row's schedule bean and reads it
     * when tapped.
     */
    private class ScheduleAdapter extends CommonAdapter<SurfaceInspectionSchedulesInfo.ScheduleWeekListBean> {

        public ScheduleAdapter(Context context1, List<SurfaceInspectionSchedulesInfo.ScheduleWeekListBean> datas, int layoutId) {
            super(context1, datas, layoutId);
        }

        @Override
        public void convert(ViewHolder viewHolder, final SurfaceInspectionSchedulesInfo.ScheduleWeekListBean schedule) {
            TextView schedules_hosptail = (TextView) viewHolder.getView(R.id.surface_inspection_schedules_hosptail);
            TextView schedules_des = (TextView) viewHolder.getView(R.id.no_data_des);
            TextView schedules_des_state = (TextView) viewHolder.getView(R.id.no_data_des_state);
            schedules_hosptail.setText(schedule.HospitalName);
            HomeGridView homeGridView = (HomeGridView) viewHolder.getView(R.id.home_gridview);
            LinearLayout no_data = (LinearLayout) viewHolder.getView(R.id.no_data);
            HomeGridView homeGridView1 = (HomeGridView) viewHolder.getView(R.id.home_gridview1);
            TextView text1 = (TextView) viewHolder.getView(R.id.text1);
            TextView text2 = (TextView) viewHolder.getView(R.id.text2);
            // Sets cellHeight, which the grid adapters created in setupGrids below read when they
            // size their cells.
            adjustCellSize(text1, text2);
            // When faceEnabled is on, a tap goes to the set-up flow, where FacePNum 0 shows
            // showSetScheduleDialog instead of opening schedule settings; when it is off, the tap
            // opens the setting screen.
            no_data.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (faceEnabled) {
                        if (schedule.FacePNum == 0) {
                            showSetScheduleDialog(schedule.HospitalId1);
                        } else {
                            openSettingSchedules(schedule.HospitalId1, schedule.HospitalName);
                        }
                    } else {
                        Intent intent = new Intent(AppContextUtils.getContext(), SurfaceInspectionSettingActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.next_in, R.anim.next_out);
                    }

                }
            });
            if (faceEnabled) {
                schedules_des.setText("设置排班表可以让患者更精准的预约");
                schedules_des_state.setText("马上设置");
            } else {
                schedules_des.setText("由于您还没有开启预约面诊功能\n患者无法进行预约面诊哦~");
                schedules_des_state.setText("马上开启");
            }

            // A hospital with no days shows the panel in place of schedule content, and its right
            // grid then has no cells.
            if (schedule.scheduleWeekDays.size() == 0) {
                no_data.setVisibility(View.VISIBLE);
            } else {
                no_data.setVisibility(View.GONE);
            }
            setupGrids(homeGridView, homeGridView1, schedule.scheduleWeekDays, schedule.HospitalName);
            // Unlike the no-data panel, this button ignores faceEnabled and checks only FacePNum.
            viewHolder.getView(R.id.surface_inspection_schedules_setting_schedules).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (schedule.FacePNum == 0) {
                        showSetScheduleDialog(schedule.HospitalId1);
                    } else {
                        openSettingSchedules(schedule.HospitalId1, schedule.HospitalName);
                    }

                }
            });
            // With no days loaded, checkStopWork asks the server before the stop-work screen may
            // open; with days, the screen opens directly with the hospital id.
            viewHolder.getView(R.id.surface_inspection_schedules_stop_work).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtils.log(schedule.scheduleWeekDays.size() + "");
                    if (schedule.scheduleWeekDays.size() == 0) {
                        checkStopWork(schedule.HospitalId1, schedule.HospitalName);
                    } else {
                        Intent intent = new Intent(AppContextUtils.getContext(), SurfaceInspectionStopWorkActivity.class);
                        intent.putExtra("surface_hosptail_id", schedule.HospitalId1);
                        startActivity(intent);
                        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
                    }

                }
            });
        }
    }

    /**
     * Sets text color and background from the cell text alone and replaces any color set earlier;
     * blank or unknown text gets white text on the default background.
     */
    private void applyCellStyle(TextView tv, String cellText) {
        if (restText.equals(cellText)) {
            tv.setTextColor(AppContextUtils.getColor(R.color.text_gray_df));
            tv.setBackground(AppContextUtils.getDrawable(R.drawable.surface_right_bg_xiuxi));
        } else if (visitText.equals(cellText)) {
            tv.setTextColor(AppContextUtils.getColor(R.color.white));
            tv.setBackground(AppContextUtils.getDrawable(R.drawable.surface_right_bg_main));
        } else if (stopText.equals(cellText)) {
            tv.setTextColor(AppContextUtils.getColor(R.color.white));
            tv.setBackground(AppContextUtils.getDrawable(R.drawable.surface_right_bg_tingzhen));
        } else {
            tv.setTextColor(AppContextUtils.getColor(R.color.white));
            tv.setBackground(AppContextUtils.getDrawable(R.drawable.surface_right_bg));
        }
    }

    /**
     * The right grid shows two cells per day from the row's seven days, and the left grid shows
     * the shared weekLabels; both size their cells from cellHeight.
     */
    private void setupGrids(HomeGridView leftGrid, HomeGridView rightGrid, List<SurfaceInspectionSchedulesInfo.ScheduleWeekListBean.ScheduleWeekDay> scheduleWeekDays, String hosptailName) {
        rightGrid.setAdapter(new CommonAdapter<SurfaceInspectionSchedulesInfo.ScheduleWeekListBean.ScheduleWeekDay>(AppContextUtils.getContext(), scheduleWeekDays, R.layout.item_text_gv) {
            @Override
            public void convert(ViewHolder viewHolder, SurfaceInspectionSchedulesInfo.ScheduleWeekListBean.ScheduleWeekDay item) {
                TextView scheduleTextShang = (TextView) viewHolder.getView(R.id.item_text_text_shang);
                TextView scheduleTextXia = (TextView) viewHolder.getView(R.id.item_text_text_xia);
                // Integer arithmetic computes cellHeight - (dp2px(1) / 2). Example: a 1080 px wide
                // screen gives cellHeight 135; at 3 px per dp, 3 / 2 = 1, so each cell is 134 px
                // high.
                scheduleTextShang.setHeight(cellHeight - ScreenUtils.dp2px(AppContextUtils.getContext(), 1.0F) / 2);
                scheduleTextXia.setHeight(cellHeight - ScreenUtils.dp2px(AppContextUtils.getContext(), 1.0F) / 2);
                String shang = "";
                String xia = "";
                // With CZType 0 only TZType decides, and only stopText or blank can appear.
                if (item.CZType == 0) {
                    scheduleTextShang.setTextColor(AppContextUtils.getColor(R.color.text_gray_ab));
                    scheduleTextXia.setTextColor(AppContextUtils.getColor(R.color.text_gray_ab));
                    if (item.TZType == SurfaceInspectionSchedulesInfo.CZ_TZType_3) {
                        shang = stopText;
                        xia = stopText;
                    } else if (item.TZType == SurfaceInspectionSchedulesInfo.CZ_TZType_1) {
                        shang = stopText;
                        xia = "";
                    } else if (item.TZType == SurfaceInspectionSchedulesInfo.CZ_TZType_2) {
                        shang = "";
                        xia = stopText;
                    } else {
                        shang = "";
                        xia = "";
                    }
                } else if (item.TZType == SurfaceInspectionSchedulesInfo.CZ_TZType_4) {
                    scheduleTextShang.setTextColor(AppContextUtils.getColor(R.color.text_blue_bff));
                    scheduleTextXia.setTextColor(AppContextUtils.getColor(R.color.text_blue_bff));
                    if (item.CZType == SurfaceInspectionSchedulesInfo.CZ_TZType_1) {
                        shang = visitText;
                        xia = "";
                    } else if (item.CZType == SurfaceInspectionSchedulesInfo.CZ_TZType_2) {
                        shang = "";
                        xia = visitText;
                    } else if (item.CZType == SurfaceInspectionSchedulesInfo.CZ_TZType_3) {
                        shang = visitText;
                        xia = visitText;
                    } else {
                        shang = restText;
                        xia = restText;
                        scheduleTextShang.setTextColor(AppContextUtils.getColor(R.color.text_gray_ab));
                        scheduleTextXia.setTextColor(AppContextUtils.getColor(R.color.text_gray_ab));
                    }
                } else {
                    scheduleTextShang.setTextColor(AppContextUtils.getColor(R.color.text_gray_ab));
                    scheduleTextXia.setTextColor(AppContextUtils.getColor(R.color.text_gray_ab));
                    if (item.TZType == SurfaceInspectionSchedulesInfo.CZ_TZType_1) {
                        shang = stopText;
                        if (item.CZType == SurfaceInspectionSchedulesInfo.CZ_TZType_2) {
                            xia = visitText;
                            scheduleTextXia.setTextColor(AppContextUtils.getColor(R.color.text_blue_bff));
                        } else {
                            scheduleTextXia.setTextColor(AppContextUtils.getColor(R.color.text_gray_ab));
                            xia = "";
                        }
                    } else if (item.TZType == SurfaceInspectionSchedulesInfo.CZ_TZType_2) {
                        if (item.CZType == SurfaceInspectionSchedulesInfo.CZ_TZType_1) {
                            shang = visitText;
                            scheduleTextShang.setTextColor(AppContextUtils.getColor(R.color.text_blue_bff));
                        } else {
                            scheduleTextShang.setTextColor(AppContextUtils.getColor(R.color.text_gray_ab));
                            shang = "";
                        }
                        xia = stopText;
                    } else {
                        shang = stopText;
                        xia = stopText;
                    }
                }
                scheduleTextShang.setText(shang);
                scheduleTextXia.setText(xia);
                // applyCellStyle runs last, so its colors replace the ones chosen in the branches
                // above.
                applyCellStyle(scheduleTextShang, shang);
                applyCellStyle(scheduleTextXia, xia);
            }
        });
        // Every row's left grid shares weekLabels; each cell shows dateText above labelText, so
        // the first cell shows the month number above 月.
        leftGrid.setAdapter(new CommonAdapter<DayLabel>(AppContextUtils.getContext(), weekLabels, R.layout.item_text) {
            @Override
            public void convert(ViewHolder viewHolder, DayLabel item) {
                TextView tvText = (TextView) viewHolder.getView(R.id.item_text_text);
                tvText.setHeight(cellHeight);
                tvText.setText(item.dateText + "\n" + item.labelText);
            }
        });
    }

    /**
     * Recomputes cellHeight as screen width / 8 on every row bind; the two header texts get that
     * width and the same height rule as the grid cells.
     */
    private void adjustCellSize(TextView scheduleTextShang, TextView scheduleTextXia) {
        cellHeight = ScreenUtils.getScreenWidth(AppContextUtils.getContext()) / 8;
        scheduleTextShang.setHeight(cellHeight - ScreenUtils.dp2px(AppContextUtils.getContext(), 1.0F) / 2);
        scheduleTextShang.setWidth(cellHeight);
        scheduleTextXia.setHeight(cellHeight - ScreenUtils.dp2px(AppContextUtils.getContext(), 1.0F) / 2);
        scheduleTextXia.setWidth(cellHeight);
    }

    /**
     * Confirm opens the add-hospital screen with this hospital id under surface_hosptail_id;
     * cancel does nothing.
     */
    private void showSetScheduleDialog(int hosptail_id) {
        new ConfirmDialog(SurfaceInspectionMySchedulesActivity.this,
                AppContextUtils.getString(R.string.prompt_message),
                "请先设置半天可预约人数\n再设置排班表",
                getString(R.string.go_setting),
                getString(R.string.save_sure_ding), true) {

            @Override
            protected void onConfirm() {
                Intent intent = new Intent(AppContextUtils.getContext(), SurfaceInspectionAddHosptailActivity.class);
                intent.putExtra("surface_hosptail_id", hosptail_id);
                startActivity(intent);
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
            }

            @Override
            protected void onCancel() {
            }
        };
    }

    /**
     * Passes the hospital id and name as the extras surface_hosptail_id and surface_hosptail_name.
     */
    private void openSettingSchedules(int hospital_id, String hosptailName) {
        Intent intent = new Intent(AppContextUtils.getContext(), SurfaceInspectionSettingSchedulesActivity.class);
        intent.putExtra("surface_hosptail_id", hospital_id);
        intent.putExtra("surface_hosptail_name", hosptailName);
        startActivity(intent);
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }

    /**
     * A failure does nothing. The stop-work screen opens only when the returned list is non-empty
     * and its first entry has Id > 0; a null result, a null or empty list, or an Id of 0 or below
     * shows showNoScheduleDialog.
     */
    private void checkStopWork(final int hospital_id, final String hosptailName) {

        ApiUtils.get(this, "getFaceHospitaAllList" + "?FaceHospitalId=" + hospital_id, true, new ApiCallback<SurfaceInspectionHosptailInfo>(new TypeToken<ApiResult<SurfaceInspectionHosptailInfo>>() {
        }.getType(), true) {
            @Override
            public void onFail(int statusCode, String message) {

            }

            @Override
            public void onSuccess(int statusCode, String message, SurfaceInspectionHosptailInfo info) {
                handleFaceInfo(statusCode, message, info);
            }

            // Only the first list entry is checked; any others are ignored.
            public void handleFaceInfo(int statusCode, String message, SurfaceInspectionHosptailInfo info) {
                if (info != null && info.FaceHospitaAllList != null && info.FaceHospitaAllList.size() != 0) {
                    if (info.FaceHospitaAllList.get(0).Id > 0) {
                        Intent intent = new Intent(AppContextUtils.getContext(), SurfaceInspectionStopWorkActivity.class);
                        intent.putExtra("surface_hosptail_id", hospital_id);
                        startActivity(intent);
                        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
                    } else {
                        showNoScheduleDialog(hospital_id, hosptailName);
                    }
                } else {
                    showNoScheduleDialog(hospital_id, hosptailName);
                }
            }
        });
    }

    /**
     * Confirm leads to schedule settings for the same hospital; cancel does nothing.
     */
    private void showNoScheduleDialog(final int hospital_id, final String hosptailName) {
        new ConfirmDialog(SurfaceInspectionMySchedulesActivity.this,
                AppContextUtils.getString(R.string.prompt_message),
                "由于您未设置排班表\n无法发布停诊通知",
                getString(R.string.go_setting),
                getString(R.string.save_sure_ding), true) {

            @Override
            protected void onConfirm() {
                openSettingSchedules(hospital_id, hosptailName);
            }

            @Override
            protected void onCancel() {
            }
        };
    }

    /**
     * Uses the same offset formula as showSchedules, so the left column's day numbers line up with
     * the seven days in the right grid.
     */
    private void initWeekLabels() {

        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(ScreenUtils.getCurrentTime());
        todayOfWeek = today.get(Calendar.DAY_OF_WEEK);
        // Calendar.MONTH is zero-based and the +1 -1 cancel out, so this holds the zero-based
        // month, and the label adds 1. Example: in March MONTH is 2 and the month cell shows 3.
        int todayOfMonth = today.get(Calendar.MONTH) + 1 - 1;
        weekLabels.clear();
        weekLabels.add(new DayLabel("月", 0));
        weekLabels.add(new DayLabel("周一", Calendar.MONDAY));
        weekLabels.add(new DayLabel("周二", Calendar.TUESDAY));
        weekLabels.add(new DayLabel("周三", Calendar.WEDNESDAY));
        weekLabels.add(new DayLabel("周四", Calendar.THURSDAY));
        weekLabels.add(new DayLabel("周五", Calendar.FRIDAY));
        weekLabels.add(new DayLabel("周六", Calendar.SATURDAY));
        weekLabels.add(new DayLabel("周日", Calendar.SUNDAY));
        // Index 0 is the month cell, so only i = 1 to 7 uses the offset, exactly as in
        // showSchedules; each weekday gets its day of month as two digits.
        for (int i = 0; i < weekLabels.size(); i++) {
            long dayMillis = ((i - ((todayOfWeek + 5) % 7 + 1)) * 24 * 60 * 60 * 1000L);
            DayLabel label = weekLabels.get(i);
            if (label.type == 0) {
                label.dateText = (todayOfMonth + 1) + "";
            } else {
                String format = DateUtils.format(ScreenUtils.getCurrentTime() + dayMillis, "dd");
                label.dateText = format;
            }
        }
    }
}
