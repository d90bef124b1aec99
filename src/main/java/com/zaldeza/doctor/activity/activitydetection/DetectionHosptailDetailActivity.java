/*
 * Shows one hospital's header (name, logo, address and phone) above a paged list of its inspection
 * items, both taken from one endpoint keyed by the hospital id passed in the intent. initData
 * reads that id, sends the first request, then sets up the RecyclerView and a load-more footer
 * whose trigger sends the same request again. Each successful reply is handed to the UI thread,
 * where it updates the header and appends its items. nextRow holds the paging offset shared by the
 * request builder and the reply handler. Tapping the phone number opens the dialer, and tapping an
 * item opens DetectionProjectDetailActivity for that item.
 */
package com.zaldeza.doctor.activity.activitydetection;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.adapter.BaseItemAdapter;
import com.zaldeza.doctor.adapter.ItemViewHolder;
import com.zaldeza.doctor.adapter.MyClassicsFooter;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.DetectionHosptailDetailInfo;
import com.zaldeza.doctor.bean.DetectionProjectAllInfo;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ImageLoader;
import com.zaldeza.doctor.utils.LogUtils;
import com.zaldeza.doctor.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The activity is passed to the adapter as its item listener, so onItemClick receives taps on
 * inspection rows.
 */
public class DetectionHosptailDetailActivity extends BaseActivity implements AdapterView.OnItemClickListener {


    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @Bind(R.id.hosptail_icon)
    ImageView hosptailIcon;
    @Bind(R.id.hosptail_name)
    TextView hosptailName;
    @Bind(R.id.pager_detection_project_hosptail_go_map_text)
    TextView pagerDetectionProjectHosptailGoMapText;
    @Bind(R.id.pager_detection_project_hosptail_call_phone)
    TextView pagerDetectionProjectHosptailCallPhone;
    @Bind(R.id.pager_detection_project_hosptail_go_map_ll)
    LinearLayout pagerDetectionProjectHosptailGoMapLl;

    /**
     * Created in initData over the inspections list; showInspections appends each page to it.
     */
    private BaseItemAdapter adapter;
    /**
     * Holds the hospital header from the latest reply and is overwritten by every successful load.
     */
    private DetectionHosptailDetailInfo.HospitalListBean hospital;

    private List<DetectionProjectAllInfo.InspectionListBean> inspections = new ArrayList<>();
    /**
     * Offset sent as nextRow in each request. It grows by 20 only after a full page, for example
     * 0, then 20, then 40.
     */
    private int nextRow = 0;
    /**
     * Zero means no id was passed, and in that case nothing is requested at start.
     */
    private int hospitalId;
    /**
     * Null text fields show as empty, and a blank address or phone hides its whole row rather than
     * showing an empty one. The logo is loaded only when a URL is present; otherwise the layout's
     * own icon stays.
     */
    private void showHospital(DetectionHosptailDetailInfo.HospitalListBean hospital) {

        this.hosptailName.setText(hospital.HospitalName==null?"":hospital.HospitalName);
        if(hospital.logoImage!=null&&!TextUtils.isEmpty(hospital.logoImage)) {
            ImageLoader.loadImage(hospital.logoImage, R.mipmap.hosptail_icon, this.hosptailIcon, 360, 0);
        }
        if(hospital.HospitalAddress!=null&&!TextUtils.isEmpty(hospital.HospitalAddress)){
            this.pagerDetectionProjectHosptailGoMapText.setText(hospital.HospitalAddress);
            this.pagerDetectionProjectHosptailGoMapLl.setVisibility(View.VISIBLE);
        }else{
            this.pagerDetectionProjectHosptailGoMapLl.setVisibility(View.GONE);
        }


        if(hospital.ContactNum!=null&&!TextUtils.isEmpty(hospital.ContactNum)){
            this.pagerDetectionProjectHosptailCallPhone.setText(hospital.ContactNum);
            this.pagerDetectionProjectHosptailCallPhone.setVisibility(View.VISIBLE);
        }else{
            this.pagerDetectionProjectHosptailCallPhone.setVisibility(View.GONE);
        }

    }


    /**
     * Uses the page size to decide whether the footer may ask for more. For example, replies of 20
     * then 8 rows leave nextRow at 20, end the footer with no more data after the second reply,
     * and leave 28 items in the adapter.
     */
    private void showInspections(List<DetectionProjectAllInfo.InspectionListBean> list) {

        refreshLayout.getState();
        // a full page of 20 rows means more rows may follow
        if (list.size() == 20) {
                nextRow+=20;
                refreshLayout.finishLoadMore();

        } else {
                refreshLayout.finishLoadMoreWithNoMoreData();

        }
        this.inspections.addAll(list);
        if (this.adapter != null) {
            this.adapter.addData(list);
        }
        assert this.adapter != null;
        int itemCount = this.adapter.getDataCount();
        LogUtils.log("itemCount" + itemCount);
        // Load-more stays switched on only when at least 20 items are shown, so a first page of
        // fewer than 20 rows turns the footer's trigger off.
        refreshLayout.setEnableLoadMore(itemCount >= 20);
    }

    /**
     * Builds the query from hospitalId and the current nextRow. Both callbacks pass their view
     * work to runOnUiThread before touching any view.
     */
    private void loadHospitalDetail() {
        LogUtils.log("nextRow" + this.nextRow);
        String url = "getDApp_Hospital_Inspection_Detail?HospitalId="+hospitalId+"&nextRow=" + nextRow;
        ApiUtils.get(AppContextUtils.getContext(), url, true, new ApiCallback<DetectionHosptailDetailInfo>(new TypeToken<ApiResult<DetectionHosptailDetailInfo>>() {
        }.getType(), false) {


            @Override
            public void onSuccess(int code, String msg, DetectionHosptailDetailInfo data) {

                // The header bean is stored in the field before the post, and the runnable reads
                // it back from that field.
                DetectionHosptailDetailActivity.this.hospital = data.HospitalList;
                final List<DetectionProjectAllInfo.InspectionListBean> list = data.InspectionList;

                DetectionHosptailDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A reply without a hospital leaves the header views as they were.
                        if (hospital!=null){
                            showHospital(hospital);
                        }
                        showInspections(list);
                    }
                });
            }

            // A failure ends the load-more; nextRow is unchanged, so the next one asks again.
            @Override
            public void onFail(int code, String msg) {
                DetectionHosptailDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadMore();
                    }
                });
            }
        });


    }


    @Override
    protected void initView() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_detection_hosptail_detail;
    }

    @Override
    protected void initData() {
        // A missing extra yields 0, which skips the first request.
        this.hospitalId = getIntent().getIntExtra("detection_hosptail_id", 0);

        if (this.hospitalId!=0) {
            loadHospitalDetail();
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter is built over the same inspections list, with this activity as its
        // item-click listener.
        this.adapter = new InspectionAdapter(this.inspections, R.layout.item_detection_project, this);
        recyclerView.setAdapter(this.adapter);
        // Pull-down refresh is off, so only the footer's load-more is used. It may fire
        // automatically, even when the list does not fill the screen.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setRefreshFooter(new MyClassicsFooter(AppContextUtils.getContext()));
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Each load-more sends the request again with whatever nextRow currently holds.
                loadHospitalDetail();
            }
        });


    }


    @OnClick({R.id.pager_detection_project_hosptail_call_phone, R.id.pager_detection_project_hosptail_go_map_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pager_detection_project_hosptail_go_map_ll:

                break;
            case R.id.pager_detection_project_hosptail_call_phone:
                // Dials the text the phone view shows, trimmed. That view is hidden when the
                // hospital has no number, and an empty text starts nothing.
                String phoneNumber = this.pagerDetectionProjectHosptailCallPhone.getText().toString().trim();
                if (!TextUtils.isEmpty(phoneNumber)) {
                    // ACTION_DIAL opens the dialer with the number filled in; it does not place
                    // the call itself.
                    Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phoneNumber));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is used directly as the adapter index, with no header offset.
        DetectionProjectAllInfo.InspectionListBean detectionProject= (DetectionProjectAllInfo.InspectionListBean) this.adapter.getItem(position);
        // The activity is started through the application context, which Android allows only with
        // FLAG_ACTIVITY_NEW_TASK set; that is why the flag is added below.
        Intent intent = new Intent(AppContextUtils.getContext(), DetectionProjectDetailActivity.class);
        intent.putExtra("detectionProject", detectionProject);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContextUtils.getContext().startActivity(intent);
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    /**
     * Binds each inspection's name, introduction and price into item_detection_project rows,
     * showing empty text for a null name or introduction.
     */
    private class InspectionAdapter extends BaseItemAdapter<DetectionProjectAllInfo.InspectionListBean> {
        public InspectionAdapter(Collection<DetectionProjectAllInfo.InspectionListBean> listBean, int layoutId, AdapterView.OnItemClickListener listener) {
            super(listBean, layoutId, listener);

        }

        @Override
        protected void convert(ItemViewHolder holder, DetectionProjectAllInfo.InspectionListBean item, int position) {
            holder.setText(R.id.item_detection_project_title, item.Name==null?"":item.Name);
            holder.setText(R.id.item_detection_project_des, item.Introduction==null?"":item.Introduction);
            // A price of exactly 0.0 shows the yuyue_zaixian string instead of an amount. Any
            // other price is shown as ¥ followed by the formatted value.
            holder.setText(R.id.item_detection_project_money, item.SubPrice == 0.0?AppContextUtils.getString(R.string.yuyue_zaixian):"¥"+ScreenUtils.formatPrice(item.SubPrice));
        }
    }
}
