/*
 * Lists the hospitals returned for the inspection id passed in the intent, and hands the id of the
 * tapped hospital back to the caller as a result. initData reads that id, sends the request, and
 * wires an XListView with pull-to-refresh and a HospitalAdapter over the hospitals list. Replies
 * are posted to the UI thread. There, showHospitals either replaces or extends the list, depending
 * on the loadMode that onRefresh or onLoadMore set before its request. A tap finishes the screen
 * with result code 101, carrying the chosen id.
 */
package com.zaldeza.doctor.activity.activitydetection;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.adapter.CommonAdapter;
import com.zaldeza.doctor.adapter.ViewHolder;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.DetectionHosptailAllInfo;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.view.XListView;

import java.util.ArrayList;
import java.util.List;

public class DetectionHosptailSelectHosptailActivity extends BaseActivity implements XListView.XListViewListener {
    /**
     * Values for loadMode. initData starts loadMode at -1, which showHospitals treats the same as
     * a refresh.
     */
    private final int refreshMode = 1;
    private final int loadMoreMode = 2;
    /**
     * Backing list shared with the adapter; changes to it appear after notifyDataSetChanged.
     */
    private List<DetectionHosptailAllInfo.HospitalListBean> hospitals = new ArrayList();
    private RelativeLayout emptyView;
    private CommonAdapter adapter;
    private XListView listView;
    private int inspectionId;

    /**
     * pageNo counts the pages already taken and rowOffset is the matching row offset, at 20 rows
     * per page. Both reset to 0 on refresh.
     */
    private int pageNo;


    private int rowOffset;
    private int loadMode;

    /**
     * Any mode other than loadMoreMode clears the old rows first, so a refresh replaces the list
     * instead of appending to it.
     */
    private void showHospitals(List<DetectionHosptailAllInfo.HospitalListBean> list){

        if (this.loadMode == loadMoreMode) {

        } else {
            this.hospitals.clear();
        }

        this.hospitals.addAll(list);

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The empty placeholder is visible only when no hospital is held after the update.
        emptyView.setVisibility(this.hospitals.size() != 0 ? View.GONE : View.VISIBLE);
        if (this.hospitals.size() >= 20) {
            listView.setPullLoadEnable(false);
        }
        listView.stopLoadMore(false);

    }

    private void loadHospitals(int nextRow) {
        // Nothing is sent when the intent gave no inspection id.
        if (this.inspectionId!=0) {
            ApiUtils.get(this, "getDApp_InspectionOtherHospitalList?InspectionId=" + this.inspectionId, true, new ApiCallback<DetectionHosptailAllInfo>(new TypeToken<ApiResult<DetectionHosptailAllInfo>>() {
            }.getType(), true) {


                @Override
                public void onSuccess(int code, String msg, DetectionHosptailAllInfo data) {
                    final List<DetectionHosptailAllInfo.HospitalListBean> list = data.HospitalList;
                    DetectionHosptailSelectHosptailActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showHospitals(list);
                        }
                    });
                }

                // A failure stops the footer and shows the server's message as a toast, if one was
                // sent.
                @Override
                public void onFail(int code, final String msg) {
                    DetectionHosptailSelectHosptailActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listView.stopLoadMore(false);
                            if (!TextUtils.isEmpty(msg)) {
                                Toast.makeText(DetectionHosptailSelectHosptailActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            });
        }
    }


    @Override
    protected void initView() {
        listView = (XListView) findViewById(R.id.xListView);
        emptyView = (RelativeLayout) findViewById(R.id.date_empty_rl);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_detection_hosptail_select_hosptail;
    }

    @Override
    protected void initData() {
        loadMode=-1;
        pageNo = 0;
        rowOffset = 0;
        this.inspectionId = getIntent().getIntExtra("detection_inspection_id",0);
        // The first load runs with loadMode -1, so its reply replaces the list.
        loadHospitals(pageNo);
        // Pull-to-load-more starts switched off, and only pull-to-refresh is on.
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(true);
        listView.setXListViewListener(this);
        this.adapter = new HospitalAdapter(AppContextUtils.getContext(),hospitals,R.layout.item_detection_hosptail_select);
        listView.setAdapter(this.adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the list's first row is its header
                int index = position-1;
                if (index>=0){

                    // The index counts into hospitals, which holds the rows in adapter order.
                    DetectionHosptailAllInfo.HospitalListBean hospitalListBean = hospitals.get(index);
                    if (hospitalListBean!=null){
                        int detectionProjectId = hospitalListBean.Id;
                        Intent intent = new Intent();
                        intent.putExtra("detection_hosptail_id", detectionProjectId);
                        // The id goes under detection_hosptail_id, the same key
                        // DetectionHosptailDetailActivity reads from its intent.
                        setResult(101, intent);
                        finish();
                        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);


                    }


                }
            }
        });

    }

    /**
     * Asks for another page only when the held rows fill every page taken so far. For example,
     * with pageNo 0 and 15 hospitals, 20 > 15, so loading stops. With 20 hospitals, 20 > 20 is
     * false, so pageNo becomes 1 and rowOffset 20.
     */
    @Override
    public void onLoadMore() {
        this.loadMode = loadMoreMode;

        if ((this.pageNo + 1) * 20 > this.hospitals.size()) {
            listView.stopLoadMore(true);
        } else {
            pageNo++;
            rowOffset += 20;
            loadHospitals(rowOffset);
        }


    }

    /**
     * Refresh resets paging to the first page, and its reply replaces the list.
     */
    @Override
    public void onRefresh() {
        this.loadMode = refreshMode;



        rowOffset = 0;
        pageNo = 0;
        loadHospitals(rowOffset);
    }


    private class HospitalAdapter extends CommonAdapter<DetectionHosptailAllInfo.HospitalListBean> {

        public HospitalAdapter(Context context, List<DetectionHosptailAllInfo.HospitalListBean> lists, int layoutId) {
            super(context, lists, layoutId);

        }

        @Override
        public void convert( ViewHolder holder, DetectionHosptailAllInfo.HospitalListBean item) {
            holder.setText(R.id.item_detection_project_title, item.HospitalName==null?"":item.HospitalName);
            holder.setText(R.id.item_detection_project_des, item.HospitalAddress==null?"":item.HospitalAddress);
            // A hospital without a logo URL gets the default icon set explicitly instead of a
            // loaded image.
            if(item.logoImage!=null&&!TextUtils.isEmpty(item.logoImage)) {
                holder.setImageUrl(R.id.hosptail_icon, item.logoImage, R.mipmap.hosptail_icon, 100, 100, 360, 0);
            }else{
                holder.setImageResource(R.id.hosptail_icon, R.mipmap.hosptail_icon);
            }
            holder.setText(R.id.item_detection_project_money, item.SubPrice == 0.0?AppContextUtils.getString(R.string.yuyue_zaixian):"¥"+ScreenUtils.formatPrice(item.SubPrice));
        }

    }

}
