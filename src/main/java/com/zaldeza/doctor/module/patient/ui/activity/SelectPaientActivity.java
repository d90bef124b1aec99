/*
 * Shows a doctor's patients so several can be picked, then hands the picked rows back to the
 * caller. getIntent packs a tag-list string that onCreate reads and forwards with every request.
 * initData calls PatientApi.selectPatientRelationShipList and, on success, replaces the adapter's
 * rows for page 1 or appends them for later pages, then ends the matching refresh or load-more on
 * the SmartRefreshLayout. The search box re-runs initData with the typed name, and the save button
 * puts the adapter's selected rows into the result and closes the screen.
 */
package com.zaldeza.doctor.module.patient.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.patient.api.PatientApi;
import com.zaldeza.doctor.module.patient.api.response.GetGridDoctorPatientRelationShipListResponse;
import com.zaldeza.doctor.module.patient.ui.adapter.PatientAdapterV2;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;

import java.util.ArrayList;
import java.util.List;

public class SelectPaientActivity extends UDoctorBaseActivity {

    /**
     * Stores the tag-list string under the key "doctorPatientTagList", which onCreate reads back
     * with the same key, so both places must change together.
     */
    public static Intent getIntent(Context context, String doctorPatientTagList) {
        Intent intent = new Intent(context, SelectPaientActivity.class);
        intent.putExtra("doctorPatientTagList", doctorPatientTagList);
        return intent;
    }


    @BindView(R.id.statusview)
    View statusview;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.title_edittext)
    android.widget.TextView titleEdittext;
    @BindView(R.id.delete_search)
    ImageView deleteSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rootlayout)
    RootLayout rootlayout;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    private PatientAdapterV2 patientAdapterV2;
    private List<String> datas = new ArrayList<>();
    private List<GetGridDoctorPatientRelationShipListResponse.RowsBean> rows = new ArrayList<>();
    /**
     * Page sent with each request; 1 means a fresh list that replaces the shown rows, and any
     * other value appends to them.
     */
    private int page = 1;
    /**
     * 当前条目总数
     **/
    private int totalNums = 0;

    /**
     * 当前条目多少
     **/
    private int nowNums = 0;
    /**
     * Filter read from the launch intent; it stays null when the caller set no extra, and it is
     * passed unchanged to every request.
     */
    private String doctorPatientTagList = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_paient);
        ButterKnife.bind(this);

        // The true flag puts the adapter in selection mode, so tapping a row toggles its selection
        // instead of opening the medical record.
        patientAdapterV2 = new PatientAdapterV2(0, this, rows, true);
        recyclerview.setAdapter(patientAdapterV2);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));

        doctorPatientTagList = getIntent().getStringExtra("doctorPatientTagList");
        // Concatenating "" turns a missing extra into the text null for the log.
        Log.e("doctorPatientTagList参数", doctorPatientTagList + "");

        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The selection is gathered only at save time, from the isSelect flags on the
                // adapter's rows.
                intent.putExtra("selectpatientdata", patientAdapterV2.getSelectDatas());
                // The caller receives result code 200 rather than RESULT_OK, so its result handler
                // must test for 200.
                SelectPaientActivity.this.setResult(200, intent);
                finish();
            }
        });
        //执行搜索
        titleEdittext.setOnEditorActionListener((v, actionId, event) -> {
            // 如果是搜索或者是按了回车。
            if ((actionId == EditorInfo.IME_ACTION_UNSPECIFIED && event != null) || actionId == EditorInfo.IME_ACTION_SEARCH) {
                // This branch runs for a search action, or an unspecified action that comes with a
                // key event.
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(SelectPaientActivity.this.getWindow().getDecorView().getWindowToken(), 0);
                }
                String seatchName = titleEdittext.getText().toString();
                hideSoftKeyboard();
                initData(seatchName, doctorPatientTagList, page);
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        });
        initData("", doctorPatientTagList, page);
    }

    /**
     * The page parameter hides the field, so the callbacks choose refresh or load-more from the
     * page this request was sent with.
     */
    private void initData(String patientName, String doctorPatientTagList, int page) {
        PatientApi.selectPatientRelationShipList(patientName, doctorPatientTagList, "" + page, new PatientApi.PatientApiListener() {
            @Override
            public void onSuccess(Object response, String message) {
                if (response instanceof GetGridDoctorPatientRelationShipListResponse) {
                    GetGridDoctorPatientRelationShipListResponse responseNewData = (GetGridDoctorPatientRelationShipListResponse) response;
                    if (responseNewData != null) {
                        // totalNums holds the server's record total, while nowNums counts the rows
                        // shown so far; for example, a first page of 20 rows out of 45 records
                        // gives totalNums 45 and nowNums 20, and a following page of 20 raises
                        // nowNums to 40.
                        totalNums = responseNewData.getRecords();
                        List<GetGridDoctorPatientRelationShipListResponse.RowsBean> rows = responseNewData.getRows();
                        // A null or empty first page clears the previous rows from the screen.
                        if (page == 1) {
                            if (rows != null && rows.size() > 0) {
                                nowNums = rows.size();
                                patientAdapterV2.setDatas(rows);
                            } else {
                                nowNums = 0;
                                patientAdapterV2.setDatas(new ArrayList<>());
                            }
                            smartrefreshlayout.finishRefresh();
                        } else {
                            nowNums += rows.size();
                            patientAdapterV2.addDatas(rows);
                            smartrefreshlayout.finishLoadMore();
                        }

                    }
                }


            }

            @Override
            public void onError(Object errorData, String message) {
                Toast.makeText(SelectPaientActivity.this, message, Toast.LENGTH_SHORT).show();
                // On failure the message is shown, and the same refresh or load-more state is
                // closed as on success, so the indicator does not stay open.
                if (page == 1) {
                    smartrefreshlayout.finishRefresh();
                } else {
                    smartrefreshlayout.finishLoadMore();
                }
            }
        });
    }
}
