/*
 * Lists the inspection reports passed in the starting intent and opens a detail screen for the one
 * tapped. initData reads the list from the "detection_report" extra and sets up a vertical
 * RecyclerView. Its ReportAdapter sends taps back to this activity's onItemClick, which passes the
 * chosen report under the same extra key to DetectionReportDetailActivity.
 */
package com.zaldeza.doctor.activity.activitydetection;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.adapter.BaseItemAdapter;
import com.zaldeza.doctor.adapter.ItemViewHolder;
import com.zaldeza.doctor.bean.DetectionReportInfo;
import com.zaldeza.doctor.utils.AppContextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 体检 报告全部
 */

public class DetectionReportAllActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Replaced in initData by the list from the intent.
     */
    List<DetectionReportInfo.InspectionOrderListBean> reports = new ArrayList<>();
    private BaseItemAdapter adapter;

    @Override
    protected void initView() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_detection_report_all;
    }

    @Override
    protected void initData() {
        // The extra must hold an ArrayList of report beans or the cast throws; if the extra is
        // absent, reports becomes null.
        reports = (ArrayList<DetectionReportInfo.InspectionOrderListBean>) getIntent().getSerializableExtra("detection_report");
        recyclerView.setLayoutManager(new LinearLayoutManager(AppContextUtils.getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new ReportAdapter(reports, R.layout.item_detection_report, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter's rows directly, and the whole bean is passed on, which
        // works because it came in as a Serializable extra.
        DetectionReportInfo.InspectionOrderListBean item = (DetectionReportInfo.InspectionOrderListBean)adapter.getItem(position);
        Intent intent = new Intent(AppContextUtils.getContext(),DetectionReportDetailActivity.class);
        intent.putExtra("detection_report",item);
        startActivity(intent);
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    private class ReportAdapter extends BaseItemAdapter<DetectionReportInfo.InspectionOrderListBean> {
        public ReportAdapter(Collection<DetectionReportInfo.InspectionOrderListBean> mDatas, int layoutResId, AdapterView.OnItemClickListener listener) {
            super(mDatas, layoutResId, listener);
        }

        @Override
        protected void convert(ItemViewHolder holder, DetectionReportInfo.InspectionOrderListBean item, int position) {
            // A null ReportName shows as empty text.
            holder.setText(R.id.report_name, item.ReportName == null ? "" : item.ReportName);
            // A null FileType is switched as an empty string, because a String switch throws
            // NullPointerException on null. Types not listed set no icon.
            switch (item.FileType == null ? "" : item.FileType) {
                case "excel":
                    holder.setImageResource(R.id.report_icon, R.mipmap.report_excel);
                    break;
                case "word":
                    holder.setImageResource(R.id.report_icon, R.mipmap.report_word);
                    break;
                case "pdf":
                    holder.setImageResource(R.id.report_icon, R.mipmap.report_pdf);
                    break;
                // Image reports show the pdf icon first. When ReportPath is non-empty, the
                // report's own picture is loaded from that path over the icon, with load_error_big
                // passed along.
                case "image":
                    holder.setImageResource(R.id.report_icon, R.mipmap.report_pdf);
                    if (item.ReportPath != null && !TextUtils.isEmpty(item.ReportPath)) {
                        holder.setImageUrl(R.id.report_icon, item.ReportPath, R.mipmap.load_error_big);
                    }
                    break;
            }
        }
    }
}
