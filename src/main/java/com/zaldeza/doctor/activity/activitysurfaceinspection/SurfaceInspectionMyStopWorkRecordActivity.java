/*
 * Loads schedule records twenty rows at a time by row offset, shows them in a pull-to-refresh
 * list, and opens a detail screen for a tapped record. initData makes the first request, onRefresh
 * resets the offset to zero, and onLoadMore moves it forward by twenty. loadMode records which of
 * these started the current request, so showRecords knows whether to replace or append and onFail
 * knows whether to roll the offset back.
 */
package com.zaldeza.doctor.activity.activitysurfaceinspection;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.adapter.CommonAdapter;
import com.zaldeza.doctor.adapter.ViewHolder;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.SurfaceInspectionStopWorkRecordInfo;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.DateUtils;
import com.zaldeza.doctor.utils.ProfessionUtils;
import com.zaldeza.doctor.view.XListView;

import java.util.ArrayList;
import java.util.List;

public class SurfaceInspectionMyStopWorkRecordActivity extends BaseActivity implements XListView.XListViewListener {
    @Bind(R.id.xListView)
    XListView xListView;
    @Bind(R.id.data_empty)
    RelativeLayout data_empty;
    private final int loadMoreMode = 2;
    private final int refreshMode = 1;
    private SurfaceInspectionMyStopWorkRecordActivity.RecordListAdapter recordAdapter;
    private List<SurfaceInspectionStopWorkRecordInfo.ScheduleRecordListBean> recordList = new ArrayList<>();
    /**
     * -1 for the first load, which showRecords treats like a refresh and replaces the list.
     */
    private int loadMode;
    /**
     * Row offset sent to the server; kept equal to pageIndex times 20.
     */
    private int nextRow;
    private int pageIndex;

    @Override
    protected void initView() {
        xListView.setXListViewListener(this);
        xListView.setPullLoadEnable(false);
        xListView.setPullRefreshEnable(true);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_surface_inspection_my_stop_work_record;
    }

    @Override
    protected void initData() {
        loadMode = -1;
        nextRow = 0;
        pageIndex = 0;
        loadRecords(nextRow);
        xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions are shifted by one and position 0 is ignored; tapping position 3
                // opens recordList entry 2.
                int result = position - 1;
                if (result >= 0) {
                    SurfaceInspectionStopWorkRecordInfo.ScheduleRecordListBean scheduleRecordListBean = recordList.get(result);
                    Intent intent = new Intent(AppContextUtils.getContext(), SurfaceInspectionStopWorkRecordDetailActivity.class);
                    intent.putExtra("scheduleRecordListBean", scheduleRecordListBean);
                    startActivity(intent);
                    overridePendingTransition(R.anim.next_in,R.anim.next_out);
                }
            }
        });
    }

    @Override
    public void onLoadMore() {
        loadMode = loadMoreMode;
        // A list shorter than the pages loaded so far means the last page came back short, so
        // there is nothing more to fetch. With pageIndex 0, 15 records stops here (20 > 15), while
        // 20 records goes on to request nextRow 20.
        if ((pageIndex + 1) * 20 > recordList.size()) {
            xListView.stopLoadMore(true);

        } else {
            pageIndex++;
            nextRow+=20;
            loadRecords(nextRow);
        }
    }

    @Override
    public void onRefresh() {
        loadMode = refreshMode;
        pageIndex = 0;
        nextRow = 0;
        loadRecords(nextRow);
    }

    /**
     * The parameter shadows the field, which is why onFail writes the field through the outer
     * this.
     */
    private void loadRecords(final int nextRow) {
        String url = "getScheduleRecordList?nextRow=" + nextRow;
        ApiUtils.get(this, url, true, new ApiCallback(new TypeToken<ApiResult<SurfaceInspectionStopWorkRecordInfo>>() {
        }.getType(), true) {
            @Override
            public void onSuccess(final int responseCode, final String responseMessage, Object responseData) {
                final SurfaceInspectionStopWorkRecordInfo result = (SurfaceInspectionStopWorkRecordInfo) responseData;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showRecords(result);
                    }
                });
            }

            @Override
            public void onFail(int i, String failMessage) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (loadMode == loadMoreMode) {
                            // Rolls back a failed load-more so the next attempt asks for the same
                            // page again; for example, nextRow 40 returns to 20.
                            pageIndex--;
                            SurfaceInspectionMyStopWorkRecordActivity.this.nextRow -= 20;
                        }
                        xListView.stopLoadMore(false);
                    }
                });
            }
        });
    }

    private void showRecords(SurfaceInspectionStopWorkRecordInfo result) {
        // Only load-more appends; refresh and the first load replace the list.
        if(loadMode!=loadMoreMode){
            recordList.clear();
        }
        recordList.addAll(result.ScheduleRecordList);
        data_empty.setVisibility(recordList.size() == 0 ? View.VISIBLE : View.GONE);
        recordAdapter = new RecordListAdapter(this,recordList,R.layout.item_surface_inspection_stop_work_record);
        xListView.setAdapter(recordAdapter);
        // Load-more is switched on once at least 20 rows are shown and is never switched off again
        // in this class.
        if(recordList.size()>=20){
            xListView.setPullLoadEnable(true);
        }
        xListView.stopLoadMore(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private class RecordListAdapter extends CommonAdapter<SurfaceInspectionStopWorkRecordInfo.ScheduleRecordListBean>{

        public RecordListAdapter(Context context, List<SurfaceInspectionStopWorkRecordInfo.ScheduleRecordListBean> data, int layoutId) {
            super(context, data, layoutId);
        }

        @Override
        public void convert(ViewHolder viewHolder, SurfaceInspectionStopWorkRecordInfo.ScheduleRecordListBean scheduleRecordListBean) {
            // Only a period that splits into exactly two parts is shown, as "start--end"; any
            // other result leaves the field blank.
            String[] records = ProfessionUtils.split(scheduleRecordListBean.SuspendPeriod);
            if (records.length == 2) {
                viewHolder.setText(R.id.item_surface_inspection_time_text, records[0] + "--" + records[1]);
            } else {
                viewHolder.setText(R.id.item_surface_inspection_time_text, "");
            }
            viewHolder.setText(R.id.item_surface_inspection_hosptail,scheduleRecordListBean.HospitalName==null?"":scheduleRecordListBean.HospitalName);
            viewHolder.setText(R.id.item_surface_inspection_reason_text,scheduleRecordListBean.SuspendNotice!=null?scheduleRecordListBean.SuspendNotice:"");
            // A missing or empty CreateTime shows blank; otherwise it is reformatted to minute
            // precision.
            if (scheduleRecordListBean.CreateTime != null && !TextUtils.isEmpty(scheduleRecordListBean.CreateTime)) {
                String time = DateUtils.formatDate(scheduleRecordListBean.CreateTime, "yyyy-MM-dd HH:mm");
                viewHolder.setText(R.id.item_surface_inspection_time, time);
            } else {
                viewHolder.setText(R.id.item_surface_inspection_time,"");
            }
        }
    }
}
