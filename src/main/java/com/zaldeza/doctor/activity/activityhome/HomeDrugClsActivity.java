/*
 * Lists the drugs of one category in a paged XListView and opens a detail page for a tapped row.
 * The category code and title come from the launching Intent. loadDrugs requests rows starting at
 * a given offset, and showDrugs merges the result according to loadMode. A first load or a refresh
 * replaces the list and rebuilds the adapter, while load-more appends and notifies. Pages hold 20
 * rows, and pageIndex and pageOffset advance together in onLoadMore and reset together on refresh.
 */
package com.zaldeza.doctor.activity.activityhome;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.adapter.CommonAdapter;
import com.zaldeza.doctor.adapter.ViewHolder;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.DoctorSelfInfo;
import com.zaldeza.doctor.bean.HomeDrugClsInfo;
import com.zaldeza.doctor.bean.HomeDrugInfo;
import com.zaldeza.doctor.dao.DoctorDao;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.view.XListView;

import java.util.ArrayList;
import java.util.List;

public class HomeDrugClsActivity extends BaseActivity implements XListView.XListViewListener {

    private TextView titleView;
    private XListView listView;
    private String clsCode;
    private CommonAdapter adapter;
    private List<HomeDrugClsInfo.MediDetailListBean> drugList = new ArrayList<>();
    private List<HomeDrugClsInfo.MediDetailListBean> newDrugList = new ArrayList<>();
    /**
     * -1 means the first load, 1 a refresh and 2 load-more. Only 2 appends; any other value
     * rebuilds the list.
     */
    private int loadMode;
    private int pageIndex;
    /**
     * This is the row offset sent as nextRow. Both fields change only together, so it always
     * equals pageIndex * 20.
     */
    private int pageOffset;


    private void loadDrugs(final int nextRow) {
        DoctorSelfInfo.DoctorDetailBean ministerInfo = DoctorDao.getDoctorDetail();
        // Falls back to DoctorId 0 when no doctor detail is stored.
        int doctorId = ministerInfo != null ? ministerInfo.DoctorId : 0;
        String api = "getMediDetailList?Mid=" + clsCode + "&nextRow=" + nextRow + "&DoctorId=" + doctorId;
        ApiUtils.get(AppContextUtils.getContext(), api, true, new ApiCallback(new TypeToken<ApiResult<HomeDrugClsInfo>>() {
        }.getType()) {
            public void handleSuccess(int statusCode, String url, final HomeDrugClsInfo drugInfo) {
                // Kept in a field because showDrugs, which runs later on the UI thread, reads it
                // there instead of taking a parameter.
                newDrugList = drugInfo.MediDetailList;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showDrugs();
                    }
                });
            }


            @Override
            public void onSuccess(int statusCode, String url, Object response) {
                handleSuccess(statusCode, url, (HomeDrugClsInfo) response);
            }

            @Override
            public void onFail(int statusCode, String url) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failure only ends the footer's loading state. drugList is untouched,
                        // and pageIndex and pageOffset keep the values onLoadMore already advanced
                        // for this request.
                        listView.stopLoadMore(false);
                        Toast.makeText(HomeDrugClsActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

    }

    private void showDrugs() {
        if (loadMode != 2) {
            if (drugList.size() != 0) {
                // Clearing first is what makes a refresh replace the rows instead of duplicating
                // them.
                drugList.clear();
            }
            drugList.addAll(newDrugList);
            // A new adapter is built on every replace. Each row shows CName followed by EName in
            // parentheses, for example A(B).
            adapter = new CommonAdapter<HomeDrugClsInfo.MediDetailListBean>(AppContextUtils.getContext(), drugList, R.layout.item_home_drug_cls) {
                @Override
                public void convert(ViewHolder holder, HomeDrugClsInfo.MediDetailListBean bean) {
                    holder.setText(R.id.home_drug_name, bean.CName + "(" + bean.EName + ")");
                }
            };
            listView.setAdapter(adapter);
        } else {
            drugList.addAll(newDrugList);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        // Fewer than 20 rows in total turns pull-to-load-more off, and only initData turns it on.
        // For example, a first page of 12 rows turns it off, while 20 rows plus 8 more makes 28
        // and leaves it on.
        if (drugList.size() < 20) {
            listView.setPullLoadEnable(false);
        }
        listView.stopLoadMore(false);
    }

    @Override
    protected void initView() {
        listView = (XListView) findViewById(R.id.xListView);
        titleView = (TextView) findViewById(R.id.tv_title);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home_drug_cls;
    }

    @Override
    protected void initData() {
        loadMode = -1;
        pageIndex = 0;
        pageOffset = 0;

        try {
            HomeDrugInfo.MediclsListBean bean = (HomeDrugInfo.MediclsListBean) getIntent().getSerializableExtra("mediclsListBean");
            clsCode = bean.Cls;
            titleView.setText(bean.Title);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Because loadMode is -1, this first response replaces the list.
        loadDrugs(pageIndex);

        listView.setPullLoadEnable(true);
        listView.setXListViewListener(this);
        listView.setOnItemClickListener(new DrugItemClickListener());

    }

    @Override
    public void onLoadMore() {
        loadMode = 2;
        // A request is sent only when drugList already holds at least (pageIndex + 1) * 20 rows;
        // otherwise no request is made.
        if ((pageIndex + 1) * 20 > drugList.size()) {
            // For example, at pageIndex 0 with 15 rows, 20 > 15, so nothing is requested and the
            // footer stops. With 20 rows, pageIndex becomes 1 and offset 20 is requested.
            listView.stopLoadMore(true);
        } else {
            pageIndex++;
            pageOffset += 20;
            loadDrugs(pageOffset);
        }
    }

    @Override
    public void onRefresh() {
        loadMode = 1;
        pageOffset = 0;
        pageIndex = 0;
        loadDrugs(pageOffset);
    }

    public class DrugItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> views, View view, int i, long l) {
            // 列表第一项为下拉刷新头部
            int pos = i - 1;
            Intent it = new Intent(AppContextUtils.getContext(), HomeDrugWebActivity.class);
            // Tapping the header gives position -1 and is ignored. Otherwise the row's bean is
            // passed under the key mediDetailListBean.
            if (pos >= 0) {
                it.putExtra("mediDetailListBean", drugList.get(pos));
                HomeDrugClsActivity.this.startActivity(it);
                overridePendingTransition(R.anim.next_in, R.anim.next_out);
            }
        }
    }
}
