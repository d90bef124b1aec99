/*
 * Lists the logged-in doctor's patients so one can be picked and returned to the calling screen.
 * resetAndLoad reads the doctor id from shared preferences and fetches the first page. Pull-down
 * and pull-up gestures on the XListView call onRefresh and onLoadMore, which set loadType,
 * pageIndex and nextRow before calling loadPatients. Results reach showPatients on the UI thread,
 * which rebuilds the list or appends to it according to loadType and updates the patient count in
 * the title. Tapping a row sets result code 300 with the patient id and finishes.
 */
package com.zaldeza.doctor.activity.actvityfriends;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.activity.activitypatient.PatientHistoryDetailActivity;
import com.zaldeza.doctor.adapter.CommonAdapter;
import com.zaldeza.doctor.adapter.ViewHolder;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.PatientListInfo;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.DateUtils;
import com.zaldeza.doctor.utils.SpUtils;
import com.zaldeza.doctor.utils.StringUtils;
import com.zaldeza.doctor.utils.TagViewUtils;
import com.zaldeza.doctor.utils.ToastUtils;
import com.zaldeza.basecommon.view.FlowLayout;
import com.zaldeza.doctor.view.XListView;

import java.util.ArrayList;
import java.util.List;

public class FriendsPatientSelectActivity extends BaseActivity implements XListView.XListViewListener {

    /**
     * Values of loadType. Only LoadMore is tested, so REFRESH and the -1 set by resetAndLoad both
     * take the full reload path.
     */
    public final int LoadMore = 2;
    public final int REFRESH = 1;
    /**
     * Extra key that is also passed as its own value when the add-patient screen is opened.
     */
    public static final String isSelect = "isSelect";
    public static final String P_Id = "p_ID";
    private int pageIndex;//上拉 页面递增量
    private int nextRow;//上拉 数据连接增量
    private int loadType;//加载方式，上拉或者下拉
    private XListView listView;
    private TextView titleView;
    private CommonAdapter adapter;
    private String keyWord = "";
    /**
     * Backing list shared with the adapter; showPatients changes it in place, and the click
     * listener indexes into it.
     */
    private List<PatientListInfo.PatientListBean> patients = new ArrayList<>();
    private String doctorId;

    /**
     * For any loadType other than LoadMore, the list is cleared, refilled and given a fresh
     * adapter. For LoadMore, the page is appended and the existing adapter is notified.
     */
    private void showPatients(List<PatientListInfo.PatientListBean> list) {
        if (loadType != LoadMore) {
            if (patients.size() != 0) {
                patients.clear();
            }
            patients.addAll(list);
            adapter = new PatientSelectAdapter(AppContextUtils.getContext(), patients, R.layout.item_patient_request);
            listView.setAdapter(adapter);
        } else {
            patients.addAll(list);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        // Pull-up loading is switched on once at least one full page of 20 patients is shown.
        if (patients.size() >= 20) {
            listView.setPullLoadEnable(true);
        }
        titleView.setText("我的患者(" + patients.size() + "人)");
        listView.stopLoadMore(false);
    }


    private void loadPatients(int nextRow) {
        // doctorId and nextRow are joined into the query as they are, keyWord URL-encoded. keyWord starts
        // empty.
        ApiUtils.get(this, "getDoctor_patientGetList?DoctorId=" + doctorId + "&NextRow=" + nextRow + "&KeyWord=" + Uri.encode(keyWord), true, new ApiCallback<PatientListInfo>(new TypeToken<ApiResult<PatientListInfo>>() {
        }.getType(), true) {
            @Override
            public void onSuccess(int code, String msg, PatientListInfo data) {
                final List<PatientListInfo.PatientListBean> list = data.PatientList;
                // An empty page also goes to showPatients, so the title update and stopLoadMore
                // run for it.
                if (list != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showPatients(list);
                        }
                    });
                }
            }

            @Override
            public void onFail(int code, String msg) {
                final String error = msg;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only a failed pull-up rolls back the counters that onLoadMore advanced,
                        // so a retry asks for the same rows; for example, a failed request for
                        // nextRow 40 leaves nextRow at 20 and pageIndex at 1.
                        if (loadType == LoadMore) {
                            pageIndex -= 1;
                            FriendsPatientSelectActivity.this.nextRow -= 20;
                        }
                        listView.stopLoadMore(false);
                        if (!TextUtils.isEmpty(error)) {
                            Toast.makeText(FriendsPatientSelectActivity.this, error, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }

    /**
     * Runs from initData. Setting loadType to -1 makes the first result take the full reload path
     * in showPatients, and the doctor id is read from key_doctor_id before the query is built.
     */
    private void resetAndLoad() {
        loadType = -1;
        nextRow = 0;
        pageIndex = 0;
        doctorId = SpUtils.getString(AppContextUtils.getContext(), "key_doctor_id");
        loadPatients(nextRow);
        listView.setOnItemClickListener(new PatientPickListener());
    }

    @Override
    protected void initView() {
        listView = (XListView) findViewById(R.id.xListView);
        titleView = (TextView) findViewById(R.id.title);
        LinearLayout back = (LinearLayout) findViewById(R.id.back);
        listView.setXListViewListener(this);
        // Pull-up starts disabled until showPatients sees a full page, while pull-down stays
        // enabled.
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(true);

        LinearLayout searchPatient = (LinearLayout) findViewById(R.id.search_patient);
        LinearLayout addPatientMsg = (LinearLayout) findViewById(R.id.add_patient_detail);
        // The search bar is hidden and the back button shown on this screen.
        searchPatient.setVisibility(View.GONE);
        back.setVisibility(View.VISIBLE);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FriendsPatientSelectActivity.this.finish();
                FriendsPatientSelectActivity.this.overridePendingTransition(R.anim.up_in, R.anim.up_out);
            }
        });

        // Opens the patient detail form flagged with isSelect and closes this picker without
        // setting a result.
        addPatientMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FriendsPatientSelectActivity.this, PatientHistoryDetailActivity.class);
                intent.putExtra(isSelect,isSelect);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.next_in, R.anim.next_out);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_patient;
    }

    @Override
    protected void initData() {
        resetAndLoad();
    }


    /**
     * Leaves with the same slide-up animation as the back button.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.up_in, R.anim.up_out);
    }

    @Override
    public void onLoadMore() {
        loadType = LoadMore;
        // pageIndex + 1 pages of 20 must already be loaded before another is requested. With
        // pageIndex 0 and 20 patients, 20 > 20 is false, so nextRow becomes 20 and the second page
        // is fetched. With 15 patients the check is true, and only the no-more-data toast appears.
        if ((pageIndex + 1) * 20 > patients.size()) {
            ToastUtils.showNoMoreData();
            listView.stopLoadMore(true);
        } else {
            pageIndex += 1;
            nextRow = nextRow + 20;
            loadPatients(nextRow);
        }
    }

    @Override
    public void onRefresh() {
        // Resets both counters so the request starts from row 0, and loadType REFRESH makes
        // showPatients replace the list.
        loadType = REFRESH;
        pageIndex = 0;
        nextRow = 0;
        loadPatients(nextRow);
    }

    /**
     * Fills each item_patient_request row. Tags are split into the flow layout and shown only when
     * present, gender is hidden when empty, and the create time is reformatted to yyyy-MM-dd HH:mm
     * or left blank.
     */
    private static class PatientSelectAdapter extends CommonAdapter<PatientListInfo.PatientListBean> {
        public PatientSelectAdapter(Context context, List<PatientListInfo.PatientListBean> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void convert(ViewHolder holder, final PatientListInfo.PatientListBean item) {
            TextView mButton = (TextView) holder.getView(R.id.fragment_patient_see);
            TextView age = (TextView) holder.getView(R.id.fragment_patient_age);
            DateUtils.showAge(age, item.Birthday);
            holder.setText(R.id.fragment_patient_name, item.PName);
            FlowLayout flowLayout = (FlowLayout) holder.getView(R.id.message_patient_message_flowlayout);
            String tags = item.TagNames;
            if (tags != null && !TextUtils.isEmpty(tags)) {
                flowLayout.setVisibility(View.VISIBLE);
                TagViewUtils.addTags(AppContextUtils.getContext(), flowLayout, StringUtils.splitTags(tags));
            } else {
                flowLayout.setVisibility(View.GONE);
            }
            TextView gender = (TextView) holder.getView(R.id.fragment_patient_gender);
            String genderString = item.Sex;
            if (genderString == null || TextUtils.isEmpty(genderString)) {
                gender.setVisibility(View.GONE);
            } else {
                holder.setText(R.id.fragment_patient_gender, item.Sex);
                gender.setVisibility(View.VISIBLE);
            }
            String dateCreated = item.CreateTime;
            if (dateCreated != null && !TextUtils.isEmpty(dateCreated)) {
                holder.setText(R.id.fragment_patient_time, DateUtils.formatDate(dateCreated, "yyyy-MM-dd HH:mm"));
            } else {
                holder.setText(R.id.fragment_patient_time, "");
            }
        }
    }

    private class PatientPickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // 列表头部占一个位置
            int pos = position - 1;
            // Position 0 maps to -1 and is ignored, and position 1 picks patients.get(0).
            if (pos >= 0) {
                String patientId = "" + patients.get(pos).Id;
                // The caller receives result code 300 with the id as a string under p_id, and then
                // the picker closes.
                Intent intent = new Intent();
                intent.putExtra("p_id", patientId);
                FriendsPatientSelectActivity.this.setResult(300, intent);
                finish();
                overridePendingTransition(R.anim.up_in, R.anim.up_out);
            }
        }
    }
}
