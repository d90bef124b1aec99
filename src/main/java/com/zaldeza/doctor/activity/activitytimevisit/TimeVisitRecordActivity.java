/*
 * Shows follow plan records in a pull-to-refresh list that loads 20 rows at a time, opens a detail
 * screen on tap and deletes a record after confirmation on long press. initData resets the paging
 * state and requests the first page, while onRefresh and onLoadMore set loadType and the offset
 * before calling loadVisits. The loadVisits callback hands the rows to showVisits, which replaces
 * or extends visitList. visitList is shared by the adapter, the click handlers and deleteVisit,
 * and nextRow is the server offset that both loading and deleting keep in step with it.
 */
package com.zaldeza.doctor.activity.activitytimevisit;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.adapter.CommonAdapter;
import com.zaldeza.doctor.adapter.ViewHolder;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.TimeVisitRecordAllInfo;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ConfirmDialog;
import com.zaldeza.doctor.utils.DateUtils;
import com.zaldeza.doctor.utils.NetworkUtils;
import com.zaldeza.doctor.utils.ToastUtils;
import com.zaldeza.doctor.view.XListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class TimeVisitRecordActivity extends BaseActivity implements XListView.XListViewListener {
    private XListView listView;
    private CommonAdapter adapter;
    /**
     * Labels indexed by each record's DateType, loaded from R.array.visit_times in initView.
     */
    private String[] visitTimes;
    /**
     * Empty-state view, shown only when visitList holds no rows after a load.
     */
    public RelativeLayout date_empty_rl;
    /**
     * Offset sent with load-more requests: it grows by 20 per page, drops by one per deleted row
     * and is rolled back when a load-more fails.
     */
    private int nextRow;


    /**
     * Count of pages loaded since the last refresh, kept alongside nextRow; only initData passes
     * it to loadVisits, while it is still 0.
     */
    private int pageIndex;
    /**
     * Holds -1 for the first load and REFRESH or loadMoreType afterwards; showVisits appends only
     * for loadMoreType and clears the list for any other value.
     */
    private int loadType;
    private final int loadMoreType = 2;
    public final int REFRESH = 1;

    /**
     * Backing list shared with the adapter; its indices are list positions minus one.
     */
    private List<TimeVisitRecordAllInfo.FollowplanListBean> visitList = new ArrayList<>();


    /**
     * Asks the server to delete the record with this id and, on success, removes the row at
     * position locally. Decrementing nextRow keeps the next offset aligned: after two pages (40
     * rows, nextRow 20) a delete leaves 39 rows and nextRow 19, so the next load-more asks for
     * offset 39, where the former row 40 now sits.
     */
    private void deleteVisit(final int position, String id) {
        // Returns before any request when offline, so nothing is removed.
        if (!NetworkUtils.isNetworkAvailable(AppContextUtils.getContext())) {
            ToastUtils.showNetworkError();
            return;
        }
        RequestBody body = new FormBody.Builder()
                .add("Id", "" + id)
                .build();
        ApiUtils.post(this, "followplan_Del", body, true, new ApiCallback(new TypeToken<ApiResult<String>>() {
        }.getType(), true) {
            protected void handleResult(int code, String message, String data) {
                SVProgressHUD.showSuccess(TimeVisitRecordActivity.this, TimeVisitRecordActivity.this.getResources().getString(R.string.delete_success));
                if (adapter != null) {
                    visitList.remove(position);
                    nextRow--;
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void onFail(int code, String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SVProgressHUD.showError(TimeVisitRecordActivity.this, TimeVisitRecordActivity.this.getResources().getString(R.string.delete_error));
                    }
                });
            }

            @Override
            protected void onSuccess(int code, String rawData, Object data) {
                handleResult(code, rawData, (String) data);
            }
        });

    }

    /**
     * Confirming runs deleteVisit with the same position and id; cancelling leaves the list
     * untouched.
     */
    private void showDeleteConfirm(final int position, final String id, String content) {
        new ConfirmDialog(TimeVisitRecordActivity.this, content,
                "", getString(R.string.save_sure_ding),
                getString(R.string.cancel)) {
            @Override
            protected void onConfirm() {
                deleteVisit(position, id);
            }

            @Override
            protected void onCancel() {

            }
        };
    }

    /**
     * The first load and a refresh replace the rows; a load-more appends them.
     */
    private void showVisits(List<TimeVisitRecordAllInfo.FollowplanListBean> visits) {

        if (loadType != loadMoreType) {
            visitList.clear();
        }
        visitList.addAll(visits);

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        date_empty_rl.setVisibility(visitList.size() == 0 ? View.VISIBLE : View.GONE);
        // Pull-to-load is turned on once at least 20 rows are held, that is, at least one full
        // page.
        if (visitList.size() >= 20) {
            listView.setPullLoadEnable(true);
        }
        listView.stopLoadMore(false);
    }

    /**
     * Fetches the page that starts at offset next and posts the rows to the UI thread for
     * showVisits.
     */
    private void loadVisits(final int next) {
        ApiUtils.get(this, "followplan_GetList?&nextRow=" + next, true, new ApiCallback(new TypeToken<ApiResult<TimeVisitRecordAllInfo>>() {
        }.getType(), true) {
            public void handleResult(int code, String message, TimeVisitRecordAllInfo data) {
                final List<TimeVisitRecordAllInfo.FollowplanListBean> visits = data.followplanList;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showVisits(visits);
                    }
                });
            }

            @Override
            public void onFail(int code, String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failed load-more undoes the page advance made in onLoadMore, so
                        // nextRow 20 goes back to 0, for example, and the next pull retries the
                        // same offset.
                        if (loadType == loadMoreType) {
                            pageIndex--;
                            nextRow -= 20;
                        }
                        listView.stopLoadMore(false);
                        ToastUtils.showNetworkError();
                    }
                });
            }

            @Override
            public void onSuccess(int code, String rawData, Object data) {
                handleResult(code, rawData, (TimeVisitRecordAllInfo) data);
            }
        });
    }

    @Override
    protected void initView() {
        listView = (XListView) findViewById(R.id.xListView);
        date_empty_rl = (RelativeLayout) findViewById(R.id.date_empty_rl);
        visitTimes = getResources().getStringArray(R.array.visit_times);
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions are one ahead of visitList indices; position 0 has no record and
                // is ignored.
                position = position - 1;
                if (position >= 0) {
                    String visitId = "" + visitList.get(position).Id;
                    showDeleteConfirm(position, visitId, "是否删除该随访?");
                }
                // Returning true consumes the long press, so it does not also count as a click.
                return true;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses the same one-row offset as the long-press handler.
                position = position - 1;
                if (position >= 0) {
                    final TimeVisitRecordAllInfo.FollowplanListBean visit = visitList.get(position);
                    Intent intent = new Intent(AppContextUtils.getContext(), TimeVisitDetailActivity.class);
                    // The detail screen receives the record Id as a string extra named
                    // FollowplanId.
                    intent.putExtra("FollowplanId", visit.Id + "");
                    startActivity(intent);
                    overridePendingTransition(R.anim.next_in,R.anim.next_out);
                }
            }
        });
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_time_visit_record;
    }

    @Override
    protected void initData() {
        // -1 is neither REFRESH nor loadMoreType, so the first result replaces the list as a
        // refresh would.
        loadType = -1;
        pageIndex = 0;
        nextRow = 0;
        loadVisits(pageIndex);
        // Load-more stays off until showVisits sees a full page.
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(true);
        listView.setXListViewListener(this);
        adapter = new VisitRecordAdapter(AppContextUtils.getContext(), visitList, R.layout.item_visit_time_record);
        listView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore() {
        loadType = loadMoreType;
        // For example, with nextRow 0 and 20 rows, 20 > 20 is false, so rows from offset 20 are
        // requested. With 15 rows, 20 > 15 is true and nothing is requested. After the second
        // page, at least 40 rows are needed.
        if (nextRow + 20 > visitList.size()) {
            listView.stopLoadMore(true);
        } else {
            pageIndex++;
            // nextRow is pageIndex * 20 less the rows deleted since the last refresh.
            nextRow += 20;
            loadVisits(nextRow);
        }
    }

    @Override
    public void onRefresh() {
        // A refresh restarts paging from offset 0, and showVisits then clears the old rows.
        loadType = REFRESH;
        nextRow = 0;
        pageIndex = 0;
        loadVisits(nextRow);
    }

    private class VisitRecordAdapter extends CommonAdapter<TimeVisitRecordAllInfo.FollowplanListBean> {


        public VisitRecordAdapter(Context context, List<TimeVisitRecordAllInfo.FollowplanListBean> data, int layoutId) {
            super(context, data, layoutId);
        }

        @Override
        public void convert(ViewHolder helper, TimeVisitRecordAllInfo.FollowplanListBean item) {
            TextView tvState = (TextView) helper.getView(R.id.item_visit_time_state);
            TextView tv_age = (TextView) helper.getView(R.id.fragment_patient_age);
            // DateType is used directly as an index into visitTimes, so it must lie within that
            // array.
            String type = visitTimes[item.DateType];
            String date = item.FollowDate;
            // With no FollowDate the whole line is blank, including the label.
            if (date == null || "".equals(date)) {
                helper.setText(R.id.item_visit_time, "");
            } else {
                helper.setText(R.id.item_visit_time, type + ":" + date);
            }
            // RStatus values 0, 1 and 2 get their own labels, and any other value falls through to
            // the last label; only 0 uses the green color.
            if (item.RStatus == 0) {
                tvState.setText("随访中");
                tvState.setTextColor(AppContextUtils.getColor(R.color.text_green_64));
            } else if (item.RStatus == 1) {
                tvState.setText("已完成");
                tvState.setTextColor(AppContextUtils.getColor(R.color.text_gray_78));
            } else if (item.RStatus == 2) {
                tvState.setText("已过期");
                tvState.setTextColor(AppContextUtils.getColor(R.color.text_gray_78));
            } else {
                tvState.setTextColor(AppContextUtils.getColor(R.color.text_gray_78));
                tvState.setText("已终止");
            }
            helper.setText(R.id.fragment_patient_name, item.PName == null ? "" : item.PName);
            helper.setText(R.id.fragment_patient_gender, item.Sex == null ? "" : item.Sex);
            DateUtils.setAge(tv_age, item.Birthday);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
