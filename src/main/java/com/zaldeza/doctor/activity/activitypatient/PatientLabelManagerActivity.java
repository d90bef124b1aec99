/*
 * Lists the patient labels with the patient count of each. Every onResume reloads them: loadLabels
 * clears the list, and on success it replaces labelList with the server's list and rebuilds the
 * adapter on the UI thread. Tapping a row opens PatientLabelAddActivity with that label. A long
 * press asks for confirmation, posts a delete, then removes the row locally. A header showing the
 * total count is hidden when there are no labels.
 */
package com.zaldeza.doctor.activity.activitypatient;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.adapter.CommonAdapter;
import com.zaldeza.doctor.adapter.ViewHolder;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.PatientAllLabelInfo;
import com.zaldeza.doctor.bean.PatientListInfo;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ConfirmDialog;
import com.zaldeza.doctor.view.HomeListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * 患者标签管理 activity
 * */
public class PatientLabelManagerActivity extends BaseActivity {

    @Bind(R.id.homeListView)
    HomeListView homeListView;
    @Bind(R.id.patient_label_all_text)
    TextView patient_label_all_text;
    @Bind(R.id.patient_label_all_scroll)
    ScrollView patient_label_all_scroll;

    /**
     * Replaced wholesale on each successful load, so the adapter has to be rebuilt around the new
     * list; notifying the old adapter would not show it.
     */
    private List<PatientListInfo.PatientListBean> labelList = new ArrayList<>();
    private CommonAdapter listAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_patient_label_manager;
    }

    @OnClick({R.id.patient_history_diagonse_label})
    public void onClick() {
        startActivity(new Intent(AppContextUtils.getContext(), PatientLabelAddActivity.class));
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    @Override
    protected void initData() {

    }

    /**
     * Loading here rather than in initData refreshes the list each time the user returns from
     * creating or editing a label.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadLabels();  //加载label及其条目
    }

    /**
     * 点击删除标签时候发送的请求
     */
    private void deleteLabel(String labelId, String labelName, final int position) {/*addpatient_tag_manage*/
        // The id comes from int concatenation and is never null, so in practice only a null
        // TagName skips the request.
        if (labelId != null && labelName != null) {
            // Sends the label's Id and name with RStatus "-1".
            RequestBody requestBody = new FormBody.Builder().add("Id", labelId).add("tagName", labelName).add("RStatus", "-1").build();
            ApiUtils.post(this, "addpatient_tag_manage", requestBody, true, new ApiCallback<String>(new TypeToken<ApiResult<String>>() {
            }.getType(), true) {
                protected void handleSuccess(int code, String message, String data) {
                    SVProgressHUD.showSuccessWithStatus(PatientLabelManagerActivity.this, getString(R.string.delete_success));
                    // Removes by the position captured at the long press, then refreshes the
                    // header count and the rows.
                    labelList.remove(position);
                    updateLabelCount();
                    if (listAdapter != null) {
                        listAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                protected void onFail(int code, final String message) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SVProgressHUD.showErrorWithStatus(PatientLabelManagerActivity.this, message);
                        }
                    });
                }

                @Override
                protected void onSuccess(int code, String message, String data) {
                    handleSuccess(code, message, data);
                }
            });
        }
    }

    @Override
    protected void initView() {
        homeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PatientListInfo.PatientListBean patienttagmanageListBean = labelList.get(position);
                Intent intent = new Intent(AppContextUtils.getContext(), PatientLabelAddActivity.class);
                // The bean is read back as a serializable extra by
                // PatientLabelAddActivity.initData.
                intent.putExtra("patienttagmanageListBean", patienttagmanageListBean);
                startActivity(intent);
                overridePendingTransition(R.anim.next_in, R.anim.next_out);
            }
        });
        homeListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                new ConfirmDialog(PatientLabelManagerActivity.this, "是否删除该标签？", "", getResources()
                        .getString(R.string.save_sure_ding), getResources().getString(R.string.cancel)) {
                    @Override
                    protected void onConfirm() {
                        // Reads the label when the dialog is confirmed, using the position from
                        // the long press.
                        PatientListInfo.PatientListBean patienttagmanageListBean = labelList.get(position);
                        deleteLabel(patienttagmanageListBean.Id + "", patienttagmanageListBean.TagName, position);
                    }

                    @Override
                    protected void onCancel() {

                    }
                };
                return true;
            }
        });
    }


    /**
     * 注意这里，是用可复用的adapter 优点是  不用再写别的adapter
     */
    private void initAdapter() {
        // Builds a new adapter bound to the current labelList instance; each successful load calls
        // this again.
        listAdapter = new CommonAdapter<PatientListInfo.PatientListBean>(AppContextUtils.getContext(), labelList, R.layout.item_patient_manager_label) {
            @Override
            public void convert(ViewHolder holder, PatientListInfo.PatientListBean patienttagmanageLists) {
                if (patienttagmanageLists.TagName != null) {
                    holder.setText(R.id.item_patient_label_text, patienttagmanageLists.TagName);
                }
                // PSum is shown as the label's patient count.
                holder.setText(R.id.item_patient_label_num, "" + patienttagmanageLists.PSum);
                View viewLine = holder.getView(R.id.view_line);
                // Hides the divider under the last row only.
                if (holder.getPosition() == listAdapter.getCount() - 1) {
                    viewLine.setVisibility(View.GONE);
                } else {
                    viewLine.setVisibility(View.VISIBLE);
                }
            }
        };
        homeListView.setAdapter(listAdapter);
        // Refreshes the header once the new list is in place.
        updateLabelCount();

    }

    /**
     * 更新 标签行 头部label
     */
    private void updateLabelCount() {
        // Hides the whole header container when the list is empty, rather than showing a zero
        // count.
        if (labelList.size() == 0) {
            patient_label_all_scroll.setVisibility(View.GONE);
        } else {
            patient_label_all_scroll.setVisibility(View.VISIBLE);
            patient_label_all_text.setText("全部标签(" + labelList.size() + ")");
        }
    }

    /**
     * 加载label及其条目  从网络
     */
    private void loadLabels() {
        // Clears the list the current adapter holds and notifies it, so old rows disappear while
        // the request runs.
        labelList.clear();
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
        ApiUtils.get(this, "get_patientagemanageList", true, new ApiCallback<PatientAllLabelInfo>(new TypeToken<ApiResult<PatientAllLabelInfo>>() {
        }.getType(), true) {

            public void handleSuccess(int code, String message, PatientAllLabelInfo data) {
                // When the server returns no list, labelList stays empty and the adapter is not
                // rebuilt.
                if (data.patienttagmanageList != null) {
                    // The list is assigned before initAdapter is posted, so the rebuilt adapter
                    // wraps the new list.
                    labelList = data.patienttagmanageList;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            initAdapter();
                        }
                    });
                }
            }

            @Override
            public void onFail(int code, final String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SVProgressHUD.showErrorWithStatus(PatientLabelManagerActivity.this, message);
                    }
                });
            }

            @Override
            public void onSuccess(int code, String message, PatientAllLabelInfo data) {
                handleSuccess(code, message, data);
            }
        });
    }
}
