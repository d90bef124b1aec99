/*
 * Screen where a doctor publishes, edits or withdraws a suspension notice for one hospital.
 * initData reads the hospital id from the intent and loads the current record. applyHospitalInfo
 * then either leaves the form editable (no record, a malformed period, or a period that has
 * already ended) or fills it read-only and snapshots the shown texts. Publishing runs
 * validateAndSubmit, loadBookedCount, an optional booked-count confirmation, and then
 * submitSuspend. Withdrawing runs showCancelConfirm, checkCancelSuspend, checkScheduleConflict,
 * and then either cancelSuspend or a list of conflicting schedules. Both paths and the back-press
 * check share the start and end date and period fields.
 */
package com.zaldeza.doctor.activity.activitysurfaceinspection;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.adapter.BaseListAdapter;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.DoctorSelfInfo;
import com.zaldeza.doctor.bean.SurFaceInspectionInfo;
import com.zaldeza.doctor.bean.SurfaceInspectionHosptailInfo;
import com.zaldeza.doctor.bean.SurfaceInspectionSchedulesInfo;
import com.zaldeza.doctor.dao.DoctorDao;
import com.zaldeza.doctor.dialog.DatePickerDialogBuilder;
import com.zaldeza.doctor.dialog.DatePickerView;
import com.zaldeza.doctor.dialog.DateValidator;
import com.zaldeza.doctor.dialog.MyAlertDialog;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ConfirmDialog;
import com.zaldeza.doctor.utils.DateUtils;
import com.zaldeza.doctor.utils.ListDialog;
import com.zaldeza.doctor.utils.LogUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.utils.StringUtils;
import com.zaldeza.doctor.utils.ToastUtils;
import com.zaldeza.doctor.view.HomeListView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import okhttp3.FormBody;

/**
 * description：停诊
 */
public class SurfaceInspectionStopWorkActivity extends BaseActivity {

    /**
     * Injected by the generated ViewBinder, so these are only usable after binding. The two
     * RelativeLayouts are the tap targets for picking times, and the matching _text TextViews show
     * the chosen date and period.
     */
    @Bind(R.id.surface_stop_work_edit)
    EditText surfaceStopWorkEdit;
    @Bind(R.id.surface_inspection_schedules_stop_work_time_start_text)
    TextView surfaceInspectionSchedulesStopWorkTimeStartText;
    @Bind(R.id.surface_inspection_schedules_stop_work_time_end_text)
    TextView surfaceInspectionSchedulesStopWorkTimeEndText;
    @Bind(R.id.surface_inspection_schedules_stop_work_time_start)
    RelativeLayout surfaceInspectionSchedulesStopWorkTimeStart;
    @Bind(R.id.surface_inspection_schedules_stop_work_time_end)
    RelativeLayout surfaceInspectionSchedulesStopWorkTimeEnd;
    @Bind(R.id.surface_inspection_stop_work_update)
    TextView surfaceInspectionStopWorkUpdate;
    @Bind(R.id.surface_inspection_stop_work_cancel)
    TextView surfaceInspectionStopWorkCancel;
    @Bind(R.id.surface_inspection_setting_hosptail_add_btn)
    LinearLayout surfaceInspectionSettingHosptailAddBtn;
    @Bind(R.id.surface_inspection_stop_work_comint_ll)
    LinearLayout surface_inspection_stop_work_comint_ll;
    @Bind(R.id.surface_inspection_stop_work_des)
    TextView surfaceInspectionStopWorkDes;
    @Bind(R.id.surface_stop_work_state)
    TextView surfaceStopWorkState;

    /**
     * Snapshot of the trimmed notice and both time texts, taken at the end of applyHospitalInfo.
     * They stay empty when the form opens editable, so handleBackPress then treats any non-blank
     * text as a change.
     */
    private String originalNotice = "";
    private String originalStartTime = "";
    private String originalEndTime = "";
    /**
     * Dates as picked or loaded. An empty value means not yet chosen, and validateAndSubmit
     * rejects it.
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * Period codes kept as strings. They are set together with their date by showPeriodPicker or
     * applyHospitalInfo. validateAndSubmit and checkCancelSuspend may rewrite them to "3" in
     * place, and later requests send the rewritten value.
     */
    private String startPeriod;
    private String endPeriod;
    /**
     * Taken from the intent extra. When it is 0, no record is loaded.
     */
    private int hospitalId;

    /**
     * Stays 0 when DoctorDao has no detail, and is then sent as DoctorId=0.
     */
    private int doctorId;
    /**
     * Null until a record is loaded. A null, empty or "0" value keeps the form editable, and
     * submitSuspend turns null into "0".
     */
    private String       scheduleRecordId;

    /**
     * 将日期和时间段转为毫秒时间戳（用于时间段比较）
     * 开始：上午 → 00:00:00，其他 → 12:00:00
     * 结束：上午 → 12:00:00，其他 → 23:59:59
     */
    private long periodToMillis(String date, String period, boolean isStart) {
        String base;
        // Only "1" takes the first branch, so "2", "3" or null all fall to the second. Example for
        // day D: a start of "1" gives D 00:00:00 and an end of "2" gives D 23:59:59, covering the
        // whole day.
        if (isStart) {
            // 开始段：上午→00:00:00，下午→12:00:00
            base = "1".equals(period) ? date + " 00:00:00" : date + " 12:00:00";
        } else {
            // 结束段：上午→12:00:00，下午→23:59:59
            base = "1".equals(period) ? date + " 12:00:00" : date + " 23:59:59";
        }
        return DateUtils.parseMillis(base);
    }

    /**
     * 根据时间段值返回中文标签
     */
    private String periodLabel(String period) {
        // Any value other than "1" gets the second label, so a "3" must be normalized first to get
        // the intended label.
        return "1".equals(period)
                ? AppContextUtils.getString(R.string.shangwu)
                : AppContextUtils.getString(R.string.xiawu);
    }

    /**
     * 标准化时间段：全天(3)在开始时替换为上午(1)，结束时替换为下午(2)
     */
    private String normalizePeriod(String period, boolean isStart) {
        // Only "3" is rewritten; every other value, including null, passes through. "3" becomes
        // the half-day that widens the range: the earliest start ("1") or the latest end ("2").
        if (isStart) {
            return "3".equals(period) ? "1" : period;
        } else {
            return "3".equals(period) ? "2" : period;
        }
    }

    @Override
    protected void initView() {
        // getDoctorDetail may return null. The check keeps doctorId at 0 instead of throwing.
        DoctorSelfInfo.DoctorDetailBean doctorDetailInfo = DoctorDao.getDoctorDetail();
        if (doctorDetailInfo != null) {
            doctorId = doctorDetailInfo.UserID;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_surface_inspection_stop_work;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing extra gives 0. This skips the load, so no setFormEnabled call runs and every
        // view keeps its inflated state.
        hospitalId = intent.getIntExtra("surface_hosptail_id", 0);
        if (hospitalId != 0) {
            loadHospitalInfo(hospitalId);
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key goes through the same change check as the on-screen back view,
        // instead of finishing directly.
        handleBackPress();
    }

    @OnClick({R.id.back, R.id.surface_inspection_schedules_stop_work_time_start,
            R.id.surface_inspection_schedules_stop_work_time_end,
            R.id.surface_inspection_stop_work_cancel, R.id.surface_inspection_stop_work_update,
            R.id.surface_inspection_setting_hosptail_add_btn})
    public void onClick(View view) {
        // Add runs full validation and submission. Update only switches the read-only form back to
        // editable, and the user must then press add to resubmit.
        switch (view.getId()) {
            case R.id.back:
                handleBackPress();
                break;
            case R.id.surface_inspection_setting_hosptail_add_btn:
                validateAndSubmit();
                break;
            case R.id.surface_inspection_schedules_stop_work_time_start:
                showDatePicker(this, surfaceInspectionSchedulesStopWorkTimeStartText, "请选择停诊开始时间", true);
                break;
            case R.id.surface_inspection_schedules_stop_work_time_end:
                showDatePicker(this, surfaceInspectionSchedulesStopWorkTimeEndText, "请选择停诊结束时间", false);
                break;
            case R.id.surface_inspection_stop_work_cancel:
                showCancelConfirm();
                break;
            case R.id.surface_inspection_stop_work_update:
                setFormEnabled(true);
                break;
        }
    }

    /**
     * 显示日期选择器，选择日期后自动弹出时间段选择列表
     *
     * @param activity  当前Activity
     * @param view      显示选定日期的TextView
     * @param message   日期选择弹窗标题
     * @param isStart   true=开始时间，false=结束时间
     */
    private void showDatePicker(final Activity activity, final TextView view, String message, final boolean isStart) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        View viewTitle = LayoutInflater.from(AppContextUtils.getContext()).inflate(R.layout.timepicker, null);
        DatePickerDialogBuilder datePickerDialogBuilder = new DatePickerDialogBuilder(activity);
        final DatePickerView picker = new DatePickerView(viewTitle, false);
        picker.screenHeight = datePickerDialogBuilder.getScreenHeight();
        String time = view.getText().toString();
        Calendar instance = Calendar.getInstance();
        // The picker starts at the date shown in the target TextView only when DateValidator
        // accepts that text as yyyy-MM-dd. Otherwise, or if parsing throws, it starts at the
        // current date and time.
        if (DateValidator.isValid(time, "yyyy-MM-dd")) {
            try {
                instance.setTime(sdf.parse(time));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        picker.setDate(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH),
                instance.get(Calendar.HOUR_OF_DAY), instance.get(Calendar.MINUTE));
        // The cancel listener is empty, so any closing on cancel is left to MyAlertDialog itself.
        new MyAlertDialog(activity).buildView().setTitle(message).addContentView(viewTitle)
                .setNegativeButton(activity.getResources().getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setPositiveButton(activity.getResources().getString(R.string.save), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 拼接为当天最晚时刻 23:59:59，选择今天时不会被判为早于当前时间
                        long endMillis = DateUtils.parseMillis(picker.getTime() + " 23:59:59");
                        // 最晚60天后（约两个月后）
                        long maxMillis = ScreenUtils.currentTimeMillis() + 60 * 24 * 60 * 60 * 1000L;
                        if (endMillis < ScreenUtils.currentTimeMillis()) {
                            ToastUtils.show("选择时间不能为今天之前的日期");
                            return;
                        }
                        // maxMillis is now plus 60 × 86,400,000 = 5,184,000,000 ms, and the 1000L
                        // makes that product a long. Because endMillis is the chosen day's last
                        // second, the latest day accepted is 59 days after today, except during
                        // today's final second.
                        if (endMillis > maxMillis) {
                            ToastUtils.show("只能选择两个月内的时间");
                            return;
                        }
                        // The date is not stored yet. It is stored only when a period is then
                        // chosen, so dismissing the period list leaves the earlier selection in
                        // place.
                        showPeriodPicker(view, picker.getTime(), isStart);
                    }
                }).show();
    }

    /**
     * 显示时间段选择弹窗（上午/下午）
     *
     * @param view        显示时间段标签的TextView
     * @param time        选定日期字符串 yyyy-MM-dd
     * @param isStartTime true=开始时间，false=结束时间
     */
    private void showPeriodPicker(final TextView view, final String time, final boolean isStartTime) {
        // Both list entries come from string resources, and `which` is stored as the period code
        // exactly as ListDialog reports it.
        new ListDialog(this, new String[]{
                AppContextUtils.getString(R.string.shangwu),
                AppContextUtils.getString(R.string.xiawu)}) {
            @Override
            protected void onItemClick(int which, String choose) {
                // The guard refuses index 1 for today's date when DateUtils.getAmPm of the current
                // time returns 1. It shows only a toast and stores nothing, so any earlier choice
                // for that side remains.
                int dateT = DateUtils.getAmPm(DateUtils.getCurrentTime());
                if (time.equals(DateUtils.format(ScreenUtils.currentTimeMillis(), "yyyy-MM-dd")) && dateT == 1 && which == 1) {
                    ToastUtils.show("开始时间不能比当前时间早");
                } else {
                    if (isStartTime) {
                        startDate = time;
                        startPeriod = which + "";
                    } else {
                        endDate = time;
                        endPeriod = which + "";
                    }
                    // The shown text is the date, a space and the label. This is the same shape
                    // applyHospitalInfo writes, so handleBackPress can compare it with the
                    // snapshot.
                    view.setText(time + " " + choose);
                }
            }
        };
    }

    /**
     * 加载停诊信息（字段来自 FaceHospitalList[0]）
     */
    private void loadHospitalInfo(final int memberId) {
        // The view updates are posted with runOnUiThread, so they run on the UI thread whatever
        // thread calls onSuccess.
        ApiUtils.get(this, "get_FaceHospitalList?FaceHospitalId=" + memberId,
                true, new ApiCallback(new TypeToken<ApiResult<SurfaceInspectionHosptailInfo>>() {
        }.getType(), true) {
            @Override
            protected void onSuccess(int code, String msg, Object result) {
                final SurfaceInspectionHosptailInfo data = (SurfaceInspectionHosptailInfo) result;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        applyHospitalInfo(data);
                    }
                });
            }

            // On failure nothing is shown, and the form keeps its inflated state.
            @Override
            protected void onFail(int errCode, String errMsg) {
            }
        });
    }

    /**
     * 将接口返回字段填充到界面控件
     */
    private void applyHospitalInfo(SurfaceInspectionHosptailInfo data) {
        // Only the first list entry is used. A null result or an empty list returns before any
        // view changes.
        if (null == data || data.FaceHospitalList.size() == 0) {
            return;
        }
        SurfaceInspectionHosptailInfo.FaceHospitalListBean item = data.FaceHospitalList.get(0);
        if (null == item) {
            return;
        }
        // 保存排班记录ID：非空则有效，0视为新建（传给addScheduleSuspend）
        scheduleRecordId = item.SchedulerecordId;
        // With no record yet, the form opens editable and the snapshot stays empty.
        if (scheduleRecordId == null || TextUtils.isEmpty(scheduleRecordId) || "0".equals(scheduleRecordId)) {
            setFormEnabled(true);
            return;
        }
        // 检查 SuspendPeriod 是否有效
        if (item.SuspendPeriod == null || TextUtils.isEmpty(item.SuspendPeriod)
                || !item.SuspendPeriod.contains("※")) {
            setFormEnabled(true);
            return;
        }

        // 解析时间段：左右两段分别为开始和结束，每段拆为日期和时间段
        String[] periodArr = item.SuspendPeriod.split("※");
        // If the split gives other than two parts, or a half does not split into exactly two
        // items, the method returns without calling setFormEnabled.
        if (periodArr.length != 2) {
            return;
        }
        ArrayList<String> straemb = StringUtils.splitPeriod(periodArr[0]);
        ArrayList<String> endStime = StringUtils.splitPeriod(periodArr[1]);
        if (straemb.size() != 2 || endStime.size() != 2) {
            return;
        }
        // straem and money are the start and end dates, and memb and endTime are the start and end
        // period codes, as split above.
        String straem  = straemb.get(0);
        String memb    = straemb.get(1);
        String money   = endStime.get(0);
        String endTime = endStime.get(1);

        // 转换时间戳，判断停诊状态
        long startMillis = periodToMillis(straem, memb, true);
        // Example: an end code of "1" on day D ends at D 12:00:00. Opened at D 13:00, the record
        // counts as expired, so the form reopens editable without showing the old values.
        long endMillis   = periodToMillis(money, endTime, false);
        long now         = ScreenUtils.currentTimeMillis();
        if (endMillis < now) {
            // 停诊已过期，恢复可编辑状态
            setFormEnabled(true);
            return;
        }
        // From here on the record is current or upcoming, so the form is read-only and shows the
        // stored values.
        setFormEnabled(false);

        // 通知内容/文案
        surfaceStopWorkEdit.setText(item.SuspendNotice == null ? "" : item.SuspendNotice);
        // 时间文字：date + " " + 标签
        surfaceInspectionSchedulesStopWorkTimeStartText.setText(straem + " " + periodLabel(normalizePeriod(memb, true)));
        // Both labels use normalized codes, so a stored "3" reads as the first label on the start
        // and the second on the end. The raw codes are still kept for requests.
        surfaceInspectionSchedulesStopWorkTimeEndText.setText(money + " " + periodLabel(normalizePeriod(endTime, false)));
        // 供后续提交使用
        startDate = straem;
        endDate = money;
        startPeriod = memb;
        endPeriod = endTime;

        // 当前时间处于停诊时段内 → "当前为停诊状态"，否则 → "已发布停诊通知"
        if (startMillis < now && now < endMillis) {
            // The comparisons are strict, so at exactly startMillis the upcoming-notice text is
            // shown.
            surfaceStopWorkState.setText("尊敬的医生，您当前为停诊状态。");
        } else {
            surfaceStopWorkState.setText("尊敬的医生，您已发布停诊通知。");
        }

        // 记录原始数据，用于离开页面时判断是否有未保存变更
        originalNotice    = surfaceStopWorkEdit.getText().toString().trim();
        // Read back after setText and trimmed the same way handleBackPress reads, so an unchanged
        // form compares equal.
        originalStartTime = surfaceInspectionSchedulesStopWorkTimeStartText.getText().toString().trim();
        originalEndTime   = surfaceInspectionSchedulesStopWorkTimeEndText.getText().toString().trim();
    }

    /**
     * 设置表单可编辑状态
     * isEditable=true  → 可编辑（新建模式或过期停诊回到初始状态）
     * isEditable=false → 只读展示（已发布停诊，展示原始数据）
     */
    private void setFormEnabled(boolean isEditable) {
        // Disabling the two time rows blocks their clicks. Dropping focusability stops the notice
        // from being edited.
        surfaceInspectionSchedulesStopWorkTimeStart.setEnabled(isEditable);
        surfaceInspectionSchedulesStopWorkTimeEnd.setEnabled(isEditable);
        surfaceStopWorkEdit.setFocusable(isEditable);
        surfaceStopWorkEdit.setFocusableInTouchMode(isEditable);
        // The trimmed length never exceeds the text length, so this selection index is always in
        // range.
        surfaceStopWorkEdit.setSelection(surfaceStopWorkEdit.getText().toString().trim().length());
        // 只读态显示"更新/取消"，可编辑态显示"添加"
        surfaceInspectionStopWorkCancel.setVisibility(isEditable ? View.GONE : View.VISIBLE);
        surfaceInspectionStopWorkUpdate.setVisibility(isEditable ? View.GONE : View.VISIBLE);
        surface_inspection_stop_work_comint_ll.setVisibility(isEditable ? View.GONE : View.VISIBLE);
        // 只读时隐藏添加按钮
        surfaceInspectionSettingHosptailAddBtn.setVisibility(isEditable ? View.VISIBLE : View.GONE);
        // 可编辑态显示说明，只读态隐藏
        surfaceInspectionStopWorkDes.setVisibility(isEditable ? View.VISIBLE : View.GONE);
    }

    /**
     * 返回时内容未变则直接退出，否则弹出"确定不发布停诊通知？"确认
     * 点"发布" → 校验并提交；点"不发布" → 放弃修改并退出。
     */
    private void handleBackPress() {
        // Example: with nothing loaded and a notice of only spaces, the trimmed notice equals the
        // empty original. If both time texts also match their originals, back exits without
        // asking.
        String currentNotice    = surfaceStopWorkEdit.getText().toString().trim();
        String currentStartTime = surfaceInspectionSchedulesStopWorkTimeStartText.getText().toString().trim();
        String currentEndTime   = surfaceInspectionSchedulesStopWorkTimeEndText.getText().toString().trim();
        if (currentNotice.equals(originalNotice)
                && currentStartTime.equals(originalStartTime)
                && currentEndTime.equals(originalEndTime)) {
            finish();
            // Called right after finish so the exit uses the up_in/up_out animations, as on every
            // exit path here.
            overridePendingTransition(R.anim.up_in, R.anim.up_out);
            return;
        }
        showDiscardConfirm();
    }

    private void showDiscardConfirm() {
        // Choosing to publish goes through full validation. If a check fails, a hint is shown and
        // the screen stays open.
        new ConfirmDialog(this, "确定不发布停诊通知？", "", "发布", "不发布", true) {
            @Override
            protected void onConfirm() {
                // "发布"：提交并保存
                validateAndSubmit();
            }

            @Override
            protected void onCancel() {
                // "不发布"：放弃修改，退出
                finish();
                overridePendingTransition(R.anim.up_in, R.anim.up_out);
            }
        };
    }

    /**
     * 显示取消停诊确认弹窗
     */
    private void showCancelConfirm() {
        // Only confirming starts the withdrawal; the cancel handler is empty.
        new ConfirmDialog(this, "确定取消停诊？", "",
                getString(R.string.save_sure_ding), getString(R.string.cancel), true) {
            @Override
            protected void onConfirm() {
                checkCancelSuspend();
            }

            @Override
            protected void onCancel() {
            }
        };
    }

    /**
     * 校验并提交停诊通知
     */
    private void validateAndSubmit() {
        // The checks run in order and the first failure stops the method: notice, then start date,
        // then end date, then range order.
        if (TextUtils.isEmpty(surfaceStopWorkEdit.getText().toString().trim())) {
            SVProgressHUD.showInfoWithStatus(this, "请输入停诊原因");
            return;
        }
        if (TextUtils.isEmpty(startDate)) {
            SVProgressHUD.showInfoWithStatus(this, "请选择停诊开始时间");
            return;
        }
        if (TextUtils.isEmpty(endDate)) {
            SVProgressHUD.showInfoWithStatus(this, "选择停诊结束时间");
            return;
        }
        // 开始和结束不是同一天时，开始"上午"(1)与结束"下午"(2)改为"全天"(3)
        if (!startDate.equals(endDate)) {
            // Example: start D1 with "1" and end D2 with "2" become "3" and "3". normalizePeriod
            // maps them back for the comparison, so only the codes sent later change. The fields
            // themselves are overwritten.
            if ("1".equals(startPeriod)) startPeriod = "3";
            if ("2".equals(endPeriod))   endPeriod   = "3";
        }
        // 全天先还原为对应半天再比较
        long startMillis = periodToMillis(startDate, normalizePeriod(startPeriod + "", true), true);
        long endMillis   = periodToMillis(endDate,   normalizePeriod(endPeriod + "",   false), false);
        // Only a start strictly after the end fails. Example: start D2 "1" (D2 00:00:00) against
        // end D1 "2" (D1 23:59:59) is rejected, while the same day with "1" to "2" passes.
        if (startMillis > endMillis) {
            SVProgressHUD.showInfoWithStatus(this, "结束时间不能在开始时间之前");
            return;
        }
        loadBookedCount();
    }

    /**
     * 查询停诊期间已成功预约的人数（getDoctorCheckMakeNum）
     * 返回 0 直接提交；大于 0 弹出提示后再提交
     */
    private void loadBookedCount() {
        // 全天(3)：开始按上午(1)、结束按下午(2)传参
        String tzTypeS = "3".equals(startPeriod) ? "1" : startPeriod;
        String tzTypeE = "3".equals(endPeriod) ? "2" : endPeriod;

        // The booked-count query sends half-day codes, while submitSuspend later sends the
        // possibly rewritten "3" codes.
        String url = "getDoctorCheckMakeNum?HospitalId=" + hospitalId
                + "&StartTime=" + startDate + "&TZTypeS=" + tzTypeS
                + "&EndTime=" + endDate + "&TZTypeE=" + tzTypeE
                + "&DoctorId=" + doctorId;
        LogUtils.log("url..." + url);


        ApiUtils.get(this, url,
                true, new ApiCallback(new TypeToken<ApiResult<SurFaceInspectionInfo>>() {
        }.getType(), true) {
            @Override
            protected void onSuccess(int code, String msg, Object result) {
                SurFaceInspectionInfo data = (SurFaceInspectionInfo) result;
                // A null result or a total of 0 submits straight away. A failed query does neither
                // and shows the error message.
                if (data != null && data.total > 0) {
                    // 停诊时段内有已预约患者 → 提示后再提交
                    showBookedCountDialog(data.total);
                } else {
                    submitSuspend();
                }
            }

            @Override
            protected void onFail(int errCode, final String errMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SVProgressHUD.showInfoWithStatus(SurfaceInspectionStopWorkActivity.this, errMsg);
                    }
                });
            }
        });
    }

    /**
     * 显示"停诊期间已有N人预约"提示弹窗，点击"确定"继续提交停诊
     */
    private void showBookedCountDialog(int num) {
        // Cancelling does nothing, so no suspension is submitted and the form stays as edited.
        new ConfirmDialog(SurfaceInspectionStopWorkActivity.this,
                AppContextUtils.getString(R.string.prompt_message),
                "停诊期间已有" + num + "人成功预约面诊，预约费用将返还患者",
                getString(R.string.save_sure_ding), getString(R.string.cancel), true) {
            @Override
            protected void onConfirm() {
                submitSuspend();
            }

            @Override
            protected void onCancel() {
            }
        };
    }

    /**
     * 确认取消停诊后，检查停诊时段内的排班，再取消停诊
     */
    private void checkCancelSuspend() {
        // 用结束日期+时间判断停诊是否已过期
        String endTime = "1".equals(endPeriod) ? endDate + " 12:00:00" : endDate + " 23:59:59";
        // 已过期时传0，未过期传scheduleRecordId
        String id = (ScreenUtils.currentTimeMillis() > DateUtils.parseMillis(endTime)) ? "0" : scheduleRecordId;
        // 跨天时开始"上午"与结束"下午"改为全天(3)
        if (!startDate.equals(endDate)) {
            // The expiry test above used the raw endPeriod before this rewrite. Example: an end of
            // "1" on D counts as past once now is after D 12:00:00, and then id "0" is sent.
            // setFormEnabled(false) shows the cancel button, and applyHospitalInfo calls it only
            // after filling these fields.
            if ("1".equals(startPeriod)) startPeriod = "3";
            if ("2".equals(endPeriod))   endPeriod   = "3";
        }
        // This HUD is dismissed on the success path of checkScheduleConflict, and the failure path
        // shows the error message instead.
        SVProgressHUD.showWithStatus(this, AppContextUtils.getString(R.string.loading_nuli));
        checkScheduleConflict(id);
    }

    /**
     * 检查停诊时段内的排班（getDoctorScheduleCloseCheck）：
     * - 无排班记录 → 调用 cancelSuspend(id)
     * - 有排班记录 → 弹出排班列表
     */
    private void checkScheduleConflict(final String id) {
        // 全天(3)：开始按上午(1)、结束按下午(2)传参
        String tzTypeS = "3".equals(startPeriod) ? "1" : startPeriod;
        String tzTypeE = "3".equals(endPeriod) ? "2" : endPeriod;
        // The "3" codes are mapped back to half-days only in the query string; the fields keep "3"
        // for cancelSuspend.
        ApiUtils.get(this, "getDoctorScheduleCloseCheck"
                        + "?HospitalId=" + hospitalId
                        + "&StartTime=" + startDate
                        + "&TZTypeS=" + tzTypeS
                        + "&EndTime=" + endDate
                        + "&TZTypeE=" + tzTypeE
                        + "&DoctorId=" + doctorId,
                true, new ApiCallback(
                new TypeToken<ApiResult<SurfaceInspectionSchedulesInfo>>() {}.getType(), true) {
            @Override
            protected void onSuccess(int code, String msg, Object result) {
                final SurfaceInspectionSchedulesInfo data = (SurfaceInspectionSchedulesInfo) result;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SVProgressHUD.dismiss(SurfaceInspectionStopWorkActivity.this);
                        // 有排班记录时检测不通过，弹出排班列表对话框
                        if (data == null || data.ScheduleRecordList == null || data.ScheduleRecordList.size() == 0) {
                            cancelSuspend(id);
                        } else {
                            // A non-empty list stops the withdrawal. The dialog only lists the
                            // schedules and offers a close, so the suspension stays.
                            List<SurfaceInspectionSchedulesInfo.ScheduleWeekListBean> list = data.ScheduleRecordList;
                            showScheduleConflictDialog(list);
                        }
                    }
                });
            }

            @Override
            protected void onFail(int errCode, final String errMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SVProgressHUD.showInfoWithStatus(SurfaceInspectionStopWorkActivity.this, errMsg);
                    }
                });
            }
        });
    }

    /**
     * 提交停诊通知（addScheduleSuspend）
     */
    private void submitSuspend() {
        // A null id is replaced in the field itself, so later requests from this screen send "0"
        // too.
        SVProgressHUD.showWithStatus(this, AppContextUtils.getString(R.string.loading_nuli));
        // 没有排班记录ID时传0
        if (scheduleRecordId == null) scheduleRecordId = "0";
        // On success the screen closes. On failure the error HUD shows and the form stays, so
        // pressing add again retries with the same field values.
        ApiUtils.post(SurfaceInspectionStopWorkActivity.this, "addScheduleSuspend",
                new FormBody.Builder()
                        .add("HospitalId", hospitalId + "")
                        .add("SuspendNotice", surfaceStopWorkEdit.getText().toString().trim())
                        .add("StartTime", startDate)
                        .add("EndTime", endDate)
                        .add("TZTypeS", startPeriod + "")
                        .add("TZTypeE", endPeriod + "")
                        .add("SchedulerecordId", scheduleRecordId + "")
                        .build(),
                true, new ApiCallback(
                        new TypeToken<ApiResult<String>>() {
                        }.getType(), true) {
                    @Override
                    protected void onSuccess(int code, String msg, Object result) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                SVProgressHUD.dismiss(SurfaceInspectionStopWorkActivity.this);
                                finish();
                                overridePendingTransition(R.anim.up_in, R.anim.up_out);
                            }
                        });
                    }

                    @Override
                    protected void onFail(int errCode, final String errMsg) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                SVProgressHUD.showErrorWithStatus(SurfaceInspectionStopWorkActivity.this, errMsg);
                            }
                        });
                    }
                });
    }

    /**
     * 调用取消停诊接口（closeScheduleSuspend）
     *
     * @param id 排班ID；0 表示停诊已过期
     */
    private void cancelSuspend(String id) {
        // id is "0" when the stored end had passed at checkCancelSuspend time; otherwise it is the
        // loaded scheduleRecordId.
        ApiUtils.post(SurfaceInspectionStopWorkActivity.this, "closeScheduleSuspend",
                new FormBody.Builder()
                        .add("HospitalId", hospitalId + "")
                        .add("SchedulerecordId", id + "")
                        .add("StartTime", startDate)
                        .add("EndTime", endDate)
                        .add("TZTypeS", startPeriod + "")
                        .add("TZTypeE", endPeriod + "")
                        .build(),
                true, new ApiCallback(
                new TypeToken<ApiResult<String>>() {
                }.getType(), true) {
            @Override
            protected void onSuccess(int code, String msg, Object result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SVProgressHUD.dismiss(SurfaceInspectionStopWorkActivity.this);
                        ToastUtils.show("取消停诊成功");
                        finish();
                        overridePendingTransition(R.anim.up_in, R.anim.up_out);
                    }
                });
            }

            @Override
            protected void onFail(int errCode, final String errMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SVProgressHUD.showInfoWithStatus(SurfaceInspectionStopWorkActivity.this, errMsg);
                    }
                });
            }
        });
    }

    /**
     * 显示停诊时段内的排班列表弹窗（取消停诊流程，checkScheduleConflict 检测不通过时）
     *
     * @param listBeans 排班列表
     */
    private void showScheduleConflictDialog(final List<SurfaceInspectionSchedulesInfo.ScheduleWeekListBean> listBeans) {
        // The caller's list is sorted in place, which requires ScheduleWeekListBean to be
        // Comparable. The adapter hides repeated hospital names by comparing only neighbours, so
        // the order decides which names appear.
        Collections.sort(listBeans);
        View inflate = View.inflate(AppContextUtils.getContext(), R.layout.dialog_surface_remind, null);
        TextView cancel = (TextView) inflate.findViewById(R.id.cancle);
        LinearLayout ll = (LinearLayout) inflate.findViewById(R.id.ll);
        HomeListView homeListView = (HomeListView) inflate.findViewById(R.id.homeListView);
        homeListView.setAdapter(new HosptailAdapter(listBeans));
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll.getLayoutParams();
        // Two thirds of the screen height in integer arithmetic; for example, 1920 px gives 1280.
        params.height = ScreenUtils.getScreenHeight(AppContextUtils.getContext()) * 2 / 3;
        inflate.setLayoutParams(params);
        final Dialog dialog = new Dialog(SurfaceInspectionStopWorkActivity.this,
                R.style.ActionSheetDialogStyle);
        dialog.setContentView(inflate);
        // Touching outside does not close it. The cancel view's listener dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        // Centred with zero x and y offsets.
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 排班列表适配器（ScheduleWeekListBean），显示排班的医院名和时间
     */
    public class HosptailAdapter extends BaseListAdapter<SurfaceInspectionSchedulesInfo.ScheduleWeekListBean> {

        /**
         * The same list given to the superclass, kept so getView can read neighbouring rows.
         */
        private List<SurfaceInspectionSchedulesInfo.ScheduleWeekListBean> list;

        protected HosptailAdapter(List<SurfaceInspectionSchedulesInfo.ScheduleWeekListBean> list) {
            super(list);
            this.list = list;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row reuses the holder stored in its tag, so the row is inflated and bound
            // only once.
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = View.inflate(AppContextUtils.getContext(), R.layout.dialog_item_surface_close_work, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            SurfaceInspectionSchedulesInfo.ScheduleWeekListBean bean = list.get(position);
            viewHolder.hosptailName.setText(bean.HospitalName == null ? "" : bean.HospitalName);
            // 日期后拼接全天、上午或下午
            String date = bean.ScheduleDate;
            // Any CZType other than CZ_TZType_3 and CZ_TZType_1 gets the third label.
            String timeStr = date
                    + (bean.CZType == SurfaceInspectionSchedulesInfo.CZ_TZType_3
                    ? " 全天"
                    : bean.CZType == SurfaceInspectionSchedulesInfo.CZ_TZType_1 ? " 上午" : " 下午");
            viewHolder.hosptailTime.setText(timeStr);
            // 与上一条医院相同时不重复显示医院名
            if (position == 0) {
                viewHolder.hosptailName.setVisibility(View.VISIBLE);
            } else if (position - 1 >= 0) {
                // Visibility is set in every branch because a recycled row may still be GONE from
                // its earlier position. Example: hospitals A, A, B show the name, hide it, then
                // show it.
                if (list.get(position - 1).HospitalId == bean.HospitalId) {
                    viewHolder.hosptailName.setVisibility(View.GONE);
                } else {
                    viewHolder.hosptailName.setVisibility(View.VISIBLE);
                }
            }
            return convertView;
        }

        /**
         * Its fields are filled by the generated ViewBinder when the constructor calls
         * ButterKnife.bind.
         */
        class ViewHolder {
            @Bind(R.id.hosptail_name)
            TextView hosptailName;
            @Bind(R.id.hosptail_time)
            TextView hosptailTime;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
