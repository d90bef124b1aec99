/*
 * Shows a pageable list of patient requests from the server, lets the doctor agree to or ignore
 * each pending one, and deletes an entry on long press after confirmation. Pages are fetched by
 * row offset in steps of 20. loadMode records whether a response replaces the list (first load,
 * resume, pull to refresh) or is appended to it (load more). Each request goes through ApiUtils
 * with a callback that changes failedList, which the adapter displays directly, and then notifies
 * the adapter.
 */
package com.zaldeza.doctor.activity.activitypatient;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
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
import com.zaldeza.doctor.bean.PatientReportAllInfo;
import com.zaldeza.doctor.utils.DateUtils;
import com.zaldeza.doctor.utils.ToastUtils;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ConfirmDialog;
import com.zaldeza.doctor.view.XListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class PatientReportAllActivity extends BaseActivity implements XListView.XListViewListener {

    private XListView listView;
    public RelativeLayout date_empty_rl;

    /**
     * -1 for a first or resumed load, 1 for pull to refresh, 2 for load more; only 2 makes
     * updateList append and makes a failed load roll back the paging.
     */
    private int loadMode;
    /**
     * Number of pages loaded beyond the first; nextRow is kept at 20 times this value.
     */
    private int pageIndex;
    private int nextRow;
    private CommonAdapter adapter;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place so the adapter
     * keeps the same reference.
     */
    private List<PatientReportAllInfo.PatientFailedListBean> failedList = new ArrayList<>();

    @Override
    protected void initView() {
        listView = (XListView) findViewById(R.id.xListView);
        date_empty_rl = (RelativeLayout) findViewById(R.id.date_empty_rl);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_patient_report_all;
    }

    @Override
    protected void initData() {
        loadMode = -1;
        pageIndex = 0;
        nextRow = 0;
        // Load more starts disabled and is enabled by updateList once enough rows are held.
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(true);
        listView.setXListViewListener(this);
        adapter = new PatientReportAdapter(AppContextUtils.getContext(), failedList, R.layout.item_patient_report);
        listView.setAdapter(adapter);
        listView.setOnItemLongClickListener(new ItemLongClickListener());
    }

    @Override
    public void onRefresh() {
        // 1: 下拉刷新
        loadMode = 1;
        // Pull to refresh restarts from row 0, and the response replaces the list.
        nextRow = 0;
        pageIndex = 0;
        loadData(nextRow);
    }

    @Override
    public void onLoadMore() {
        // 2: 加载更多
        loadMode = 2;
        // Asks for another page only when every page so far came back full. Example: pageIndex 0
        // with 20 rows gives 20 > 20 false, so page 1 is requested at row 20; with 17 rows, 20 >
        // 17 stops loading.
        if (((pageIndex + 1) * 20) > failedList.size()) {
            listView.stopLoadMore(true);
        } else {
            pageIndex++;
            nextRow = nextRow + 20;
            loadData(nextRow);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen reloads the first page and replaces the list, dropping any
        // pages added by load more.
        loadMode = -1;
        pageIndex = 0;
        nextRow = 0;
        loadData(nextRow);
    }

    private void loadData(int nextRow) {
        // The offset goes in the query string. The parameter nextRow hides the field here, which
        // is why the failure path reaches the field through the activity.
        ApiUtils.get(this, "getDoctor_FailedpatientGetList?" + "&nextRow=" + nextRow, true, new com.zaldeza.doctor.api.ApiCallback(new TypeToken<ApiResult<PatientReportAllInfo>>() {
        }.getType(), true) {

            public void handleSuccess(final int resultCode, String resultMsg, PatientReportAllInfo result) {
                // This local list hides the field of the same name and holds only the page just
                // received.
                final List<PatientReportAllInfo.PatientFailedListBean> failedList = result.PatientFailedList;
                // Moves to the UI thread before touching the adapter and views.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateList(failedList);
                    }
                });
            }

            @Override
            public void onSuccess(int resultCode, String resultMsg, Object result) {
                handleSuccess(resultCode, resultMsg, (PatientReportAllInfo) result);

            }

            @Override
            public void onFail(int resultCode, String resultMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failed load more undoes the page step taken in onLoadMore, so the next
                        // attempt asks for the same offset again.
                        if (loadMode == 2) {
                            pageIndex--;
                            PatientReportAllActivity.this.nextRow -= 20;
                        }
                        listView.stopLoadMore(false);
                    }
                });
            }

        });
    }

    /**
     * 刷新列表
     */
    private void updateList(List<PatientReportAllInfo.PatientFailedListBean> failedList2) {
        // Replaces the rows on first, resumed or refreshed loads; appends them on load more.
        if (loadMode != 2) {
            failedList.clear();
        }
        failedList.addAll(failedList2);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The empty view shows only when no rows are held after the merge.
        date_empty_rl.setVisibility(failedList.size() != 0 ? View.GONE : View.VISIBLE);
        // Load more is offered only once at least 15 rows are held: disabled at 14 rows, enabled
        // at 15.
        listView.setPullLoadEnable(failedList.size() < 15 ? false : true);
        listView.stopLoadMore(false);
    }

    /**
     * Binds one request per row. Rows with RStatus 0 show the agree and ignore buttons; any other
     * status shows a text label instead.
     */
    private class PatientReportAdapter extends CommonAdapter<PatientReportAllInfo.PatientFailedListBean> {

        public PatientReportAdapter(Context context, List<PatientReportAllInfo.PatientFailedListBean> patients, int layoutId) {
            super(context, patients, layoutId);
        }

        @Override
        public void convert(ViewHolder viewHolder, final PatientReportAllInfo.PatientFailedListBean bean) {
            // A missing name or sex shows as blank.
            viewHolder.setText(R.id.patient_report_name, bean.PName != null ? bean.PName : "");
            viewHolder.setText(R.id.patient_report_gender, bean.Sex != null ? bean.Sex : "");
            DateUtils.setAge((TextView) viewHolder.getView(R.id.patient_report_age), bean.Birthday);
            String createTime = bean.CreateTime;
            // CreateTime is formatted only when present; null or empty leaves the time blank.
            if (createTime == null || "".equals(createTime)) {
                viewHolder.setText(R.id.patient_report_time, "");
            } else {
                viewHolder.setText(R.id.patient_report_time, DateUtils.formatDate(createTime, "yyyy-MM-dd HH:mm"));
            }
            final LinearLayout stateLayout = (LinearLayout) viewHolder.getView(R.id.patient_report_state_ll);
            TextView cancle = (TextView) viewHolder.getView(R.id.patient_report_cancle);
            final TextView stateView = (TextView) viewHolder.getView(R.id.patient_report_state);
            TextView agree = (TextView) viewHolder.getView(R.id.patient_report_agree);

            // Statuses other than 1 and 2 still hide the buttons but show blank text.
            if (bean.RStatus != 0) {
                stateLayout.setVisibility(View.GONE);
                stateView.setVisibility(View.VISIBLE);
                // RStatus (0:未处理 1:已同意 2:已忽略)
                if (bean.RStatus == 1) {
                    stateView.setText("已同意");
                    stateView.setTextColor(AppContextUtils.getColor(R.color.doctor_main));
                } else if (bean.RStatus == 2) {
                    stateView.setText("已忽略");
                    stateView.setTextColor(AppContextUtils.getColor(R.color.text_gray_ab));
                } else {
                    stateView.setText("");
                }
            } else {
                stateLayout.setVisibility(View.VISIBLE);
                stateView.setVisibility(View.GONE);
            }

            // Listeners are set on every bind, so a recycled row always acts on the bean it
            // currently shows.
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignoring sends status 2; agreeing below sends 1.
                    auditPatient(bean.Id, 2, stateLayout, stateView, "已忽略");
                }
            });

            agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    auditPatient(bean.Id, 1, stateLayout, stateView, "已同意");
                }
            });
        }

    }


    /**
     * Posts the chosen status for one patient id. On success the row's button group is hidden and
     * its status text is coloured as convert does: main colour for agree, grey otherwise. A
     * failure leaves both the views and the data unchanged.
     */
    private void auditPatient(final int id, final int rStatus, final LinearLayout linearLayout, final TextView stateView, final String statusText) {
        FormBody formBody = new FormBody.Builder()
                .add("PatientId", id + "")
                .add("RStatus", rStatus + "")
                .build();
        ApiUtils.post(this, "auditDoctor_PatientInfo", formBody, true, new com.zaldeza.doctor.api.ApiCallback(new TypeToken<ApiResult<String>>() {
        }.getType(), true) {

            protected void handleSuccess(int resultCode, String resultMsg, String result) {
                // The item's status is stored and the visible rows are rebound; the list is not reloaded.
                linearLayout.setVisibility(View.GONE);
                stateView.setVisibility(View.VISIBLE);
                stateView.setText(statusText);
                if (rStatus == 1) {
                    stateView.setTextColor(AppContextUtils.getColor(R.color.doctor_main));
                } else {
                    stateView.setTextColor(AppContextUtils.getColor(R.color.text_gray_ab));
                }
                // Every held item with this id takes the new status.
                for (PatientReportAllInfo.PatientFailedListBean item : failedList) {
                    if (item.Id == id) {
                        item.RStatus = rStatus;
                    }
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // The toast joins the status text with a fixed suffix.
                ToastUtils.show(statusText + "该患者请求");

            }

            @Override
            protected void onSuccess(int resultCode, String resultMsg, Object result) {
                handleSuccess(resultCode, resultMsg, (String) result);
            }

            @Override
            protected void onFail(int resultCode, String resultMsg) {

            }
        });
    }

    /**
     * A long press offers to delete the pressed entry after confirmation.
     */
    private class ItemLongClickListener implements AdapterView.OnItemLongClickListener {

        @Override
        public boolean onItemLongClick(AdapterView<?> parent, final View itemView, final int clickedPosition, long rowId) {
            // The list position is one ahead of the failedList index; position 0 gives -1 and is
            // ignored.
            final int position = clickedPosition - 1;
            if (position >= 0) {
                new ConfirmDialog(PatientReportAllActivity.this, "是否删除该患者？", "", getString(R.string.save_sure_ding), getString(R.string.cancel)) {
                    @Override
                    protected void onConfirm() {
                        // The index captured at press time is read when the user confirms.
                        int id = failedList.get(position).Id;
                        deleteReport(id, position);
                    }

                    @Override
                    protected void onCancel() {

                    }
                };
            }
            // Returning true consumes the long press, so no ordinary click follows.
            return true;
        }

    }

    private void deleteReport(int id, final int position) {
        // An id of 0 sends nothing.
        if (id == 0) {
            return;
        }
        FormBody formBody = new FormBody.Builder()
                .add("Id", id + "")
                .build();

        ApiUtils.post(this, "user_applyDel", formBody, true, new ApiCallback(new TypeToken<ApiResult<String>>() {
        }.getType(), true) {
            protected void handleSuccess(int resultCode, String resultMsg, String result) {
                // Removes by the index captured at long press, not by id.
                failedList.remove(position);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                ToastUtils.show(AppContextUtils.getString(R.string.delete_success));

            }

            @Override
            protected void onSuccess(int resultCode, String resultMsg, Object result) {
                handleSuccess(resultCode, resultMsg, (String) result);
            }

            @Override
            protected void onFail(int resultCode, String resultMsg) {

            }
        });
    }
}
