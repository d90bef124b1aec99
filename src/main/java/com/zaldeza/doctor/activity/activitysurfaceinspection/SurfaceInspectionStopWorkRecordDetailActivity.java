/*
 * Shows a single stop-work record handed over in the intent: the hospital name, the notice text,
 * and the start and end of its period. initView reads the Serializable extra and shows null
 * strings as empty text. It splits the period into its two ends before filling the time fields.
 */
package com.zaldeza.doctor.activity.activitysurfaceinspection;

import android.widget.TextView;

import butterknife.Bind;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.bean.SurfaceInspectionStopWorkRecordInfo;
import com.zaldeza.doctor.utils.ProfessionUtils;

/**
 * Function : 停诊详情
 */

public class SurfaceInspectionStopWorkRecordDetailActivity extends BaseActivity {

    @Bind(R.id.surface_inspection_stop_work_detail_hosptail)
    TextView surfaceInspectionStopWorkDetailHosptail;
    @Bind(R.id.surface_inspection_stop_work_detail_reason)
    TextView surfaceInspectionStopWorkDetailReason;
    @Bind(R.id.surface_inspection_schedules_stop_work_time_start_text)
    TextView surfaceInspectionSchedulesStopWorkTimeStartText;
    @Bind(R.id.surface_inspection_schedules_stop_work_time_end_text)
    TextView surfaceInspectionSchedulesStopWorkTimeEndText;


    @Override
    protected void initView() {
        // The cast expects exactly this bean type. A missing extra gives null, and the views then
        // keep their layout text.
        SurfaceInspectionStopWorkRecordInfo.ScheduleRecordListBean scheduleRecordListBean = (SurfaceInspectionStopWorkRecordInfo.ScheduleRecordListBean) getIntent().getSerializableExtra("scheduleRecordListBean");
        if (scheduleRecordListBean != null) {
            surfaceInspectionStopWorkDetailHosptail.setText(scheduleRecordListBean.HospitalName == null ? "" : scheduleRecordListBean.HospitalName);//停诊医院
            surfaceInspectionStopWorkDetailReason.setText(scheduleRecordListBean.SuspendNotice == null ? "" : scheduleRecordListBean.SuspendNotice);//停诊事由
            // Only a split that yields exactly two parts fills start and end; any other count,
            // such as 1, leaves both time views unchanged.
            String[] times = ProfessionUtils.splitPeriod(scheduleRecordListBean.SuspendPeriod);
            if (times.length == 2) {
                surfaceInspectionSchedulesStopWorkTimeStartText.setText(times[0]);
                surfaceInspectionSchedulesStopWorkTimeEndText.setText(times[1]);
            }

        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_surface_inspection_my_stop_work_record_detail;
    }

    @Override
    protected void initData() {

    }


}
