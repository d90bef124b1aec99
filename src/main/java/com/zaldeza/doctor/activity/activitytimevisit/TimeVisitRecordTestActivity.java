/*
 * Shows a doctor's follow-up plan records in a paged list, fetched twenty rows at a time from
 * followplan_GetList. initData wires the recycler view and adapter, issues the first load, and
 * registers pull-down and load-more listeners that both call loadRecords. Each response returns to
 * showDisplay on the UI thread, which reads the refresh layout's current state to decide whether
 * to replace or append rows and how to advance rowOffset. A tap opens the record's detail screen,
 * and a confirmed delete posts followplan_Del and removes the row locally.
 */
package com.zaldeza.doctor.activity.activitytimevisit;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.adapter.BaseItemAdapter;
import com.zaldeza.doctor.adapter.ItemViewHolder;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.TimeVisitRecordAllInfo;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ConfirmDialog;
import com.zaldeza.doctor.utils.DateUtils;
import com.zaldeza.doctor.utils.NetworkUtils;
import com.zaldeza.doctor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class TimeVisitRecordTestActivity extends BaseActivity implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    /**
     * Page size the server returns; a page of exactly this many rows is taken to mean more may
     * follow.
     */
    public final int pagerNum = 20;
    /**
     * Row offset sent as nextRow. It is reset to 0 on pull-down and grows by 20 only after a full
     * page is shown.
     */
    private int rowOffset;
    /**
     * Labels from the visit_times string array, filled in initView and indexed by each record's
     * DateType in the adapter.
     */
    private String[] visitTimes;

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    private BaseItemAdapter adapter;

    /**
     * Needs a network connection; without one it only shows the no-network toast. On success it
     * removes the row at the position captured at long-press time from the adapter, and the list
     * is not fetched again.
     */
    private void deleteRecord(final int position, String id) {
        if (!NetworkUtils.isConnected(AppContextUtils.getContext())) {
            ToastUtils.showNoNetwork();
            return;
        }
        RequestBody requestBody = new FormBody.Builder()
                .add("Id", "" + id)
                .build();
        ApiUtils.post(this, "followplan_Del", requestBody, true, new ApiCallback<String>(new TypeToken<ApiResult<String>>() {
        }.getType(), true) {
            @Override
            protected void onSuccess(int code, String msg, String data) {
                ToastUtils.show(AppContextUtils.getString(R.string.delete_success));
                if (adapter != null) {
                    adapter.removeItem(position);
                }
            }

            @Override
            protected void onFail(int code, String msg) {
            }
        });
    }

    /**
     * Builds a confirm dialog whose confirm action calls deleteRecord with the captured position
     * and id; cancel does nothing.
     */
    private void showDeleteConfirm(final int position, final String id, String msg) {
        ConfirmDialog confirmDialog = new ConfirmDialog(this, msg, "", getString(R.string.save_sure_ding), getString(R.string.cancel)) {
            @Override
            protected void onConfirm() {
                deleteRecord(position, id);
            }

            @Override
            protected void onCancel() {

            }
        };
    }


    private void loadRecords() {
        // rowOffset is read when the request is built, so a pull-down must reset it before calling
        // here, as onRefresh does.
        ApiUtils.get(this, "followplan_GetList?&nextRow=" + rowOffset, true, new ApiCallback<TimeVisitRecordAllInfo>(new TypeToken<ApiResult<TimeVisitRecordAllInfo>>() {
        }.getType(), true) {
            @Override
            public void onSuccess(int code, String msg, final TimeVisitRecordAllInfo data) {
                final List<TimeVisitRecordAllInfo.FollowplanListBean> list = data.followplanList;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showDisplay(list);
                    }
                });
            }

            @Override
            public void onFail(int code, String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Both listeners go through loadRecords, so the layout state tells which
                        // gesture failed: a load-more is closed normally, and a refresh is closed
                        // as unsuccessful.
                        if (refreshLayout.getState() == RefreshState.Loading) {
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishRefresh(false);
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void initView() {
        visitTimes = getResources().getStringArray(R.array.visit_times);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_time_visit_record_test;
    }

    @Override
    protected void initData() {

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter starts empty, and this activity is passed as both the click and the
        // long-click listener.
        adapter = new TimeVisitRecordAdapter(new ArrayList<>(), R.layout.item_visit_time_record, this, this);
        recyclerView.setAdapter(adapter);


        // The first load runs before the listeners are set and while the layout is not in the
        // Loading state, so showDisplay treats its result as a refresh and replaces the adapter
        // data.
        loadRecords();

        refreshLayout.setEnableAutoLoadMore(true);
        // Lets the load-more gesture fire even when the rows do not fill the screen; showDisplay
        // then turns it on or off by item count.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadRecords();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉刷新
                rowOffset = 0;
                loadRecords();
            }
        });


    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Looks up the tapped record by adapter position and passes its Id, turned into a string,
        // under FollowplanId.
        TimeVisitRecordAllInfo.FollowplanListBean timeVisitRecord = (TimeVisitRecordAllInfo.FollowplanListBean) adapter.getItem(position);
        Intent intent = new Intent(AppContextUtils.getContext(), TimeVisitDetailActivity.class);
        intent.putExtra("FollowplanId", "" + timeVisitRecord.Id);
        startActivity(intent);
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The record Id is turned into a string for the request body, and returning true consumes
        // the long press.
        showDeleteConfirm(position, "" + ((TimeVisitRecordAllInfo.FollowplanListBean) adapter.getItem(position)).Id, "是否删除该随访?");
        return true;
    }

    public void showDisplay(List<TimeVisitRecordAllInfo.FollowplanListBean> list) {
        // In the Loading branch a full page advances rowOffset. For example, with rowOffset 20 a
        // reply of 20 rows makes it 40, while a reply of 7 rows appends them and marks no more
        // data, leaving rowOffset at 20.
        if (refreshLayout.getState() == RefreshState.Loading) {
            //上拉加载
            if (list.size() == 20) {
                rowOffset += 20;
                refreshLayout.finishLoadMore();
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            adapter.addData(list);
        } else {
            //刷新
            adapter.setData(list);
            // A refresh restarts paging: 20 rows back means the next load-more asks for nextRow
            // 20, and fewer rows put rowOffset back to 0.
            rowOffset = list.size() == pagerNum ? pagerNum : 0;
            refreshLayout.finishRefresh(true);
        }
        // Load-more stays on only while the adapter holds at least one full page; for example, 12
        // rows after a refresh turn it off.
        refreshLayout.setEnableLoadMore(adapter.getDataCount() >= pagerNum);
    }

    /**
     * Binds each follow-up record into item_visit_time_record. It reads the outer visitTimes,
     * which is why it is an inner class.
     */
    private class TimeVisitRecordAdapter extends BaseItemAdapter<TimeVisitRecordAllInfo.FollowplanListBean> {

        public TimeVisitRecordAdapter(Collection data, int layoutId, AdapterView.OnItemClickListener onItemClickListener, AdapterView.OnItemLongClickListener onItemLongClickListener) {
            super(data, layoutId, onItemClickListener, onItemLongClickListener);
        }

        @Override
        protected void convert(ItemViewHolder helper, TimeVisitRecordAllInfo.FollowplanListBean item, int pos) {
            TextView mTextView = (TextView) helper.getView(R.id.item_visit_time_state);
            // DateType must be a valid index into visitTimes.
            String visitTime = visitTimes[item.DateType];
            String followTime = item.FollowDate;
            TextView age = (TextView) helper.getView(R.id.fragment_patient_age);

            // The label and date are shown only when a follow date exists; otherwise the line is
            // blank.
            if (followTime == null || "".equals(followTime)) {
                helper.setText(R.id.item_visit_time, "");
            } else {
                helper.setText(R.id.item_visit_time, "" + visitTime + ":" + followTime);
            }
            // RStatus 0, 1 and 2 each get their own status text, and any other value falls through
            // to the terminated text; every status except 0 is shown in gray.
            if (item.RStatus == 0) {
                mTextView.setText("随访中");
                mTextView.setTextColor(AppContextUtils.getColor(R.color.text_green_64));
            } else if (item.RStatus == 1) {
                mTextView.setText("已完成");
                mTextView.setTextColor(AppContextUtils.getColor(R.color.text_gray_78));
            } else if (item.RStatus == 2) {
                mTextView.setText("已过期");
                mTextView.setTextColor(AppContextUtils.getColor(R.color.text_gray_78));
            } else {
                mTextView.setTextColor(AppContextUtils.getColor(R.color.text_gray_78));
                mTextView.setText("已终止");
            }
            helper.setText(R.id.fragment_patient_name, item.PName == null ? "" : item.PName);
            helper.setText(R.id.fragment_patient_gender, item.Sex == null ? "" : item.Sex);
            DateUtils.showAge(age, item.Birthday);
        }

    }
}
