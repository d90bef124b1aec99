/*
 * Searches the doctor's patients by keyword. While the user types, each change goes to a
 * SearchFragment shown in ll_content. Submitting from the keyboard, or receiving a sticky
 * SearchMsg event, hides that panel, shows the result list and calls initData, which requests the
 * relationship list for the keyword and the current page. Typed searches are also stored in the
 * local search history table when not already there. Touching the search box switches back from
 * the results to the fragment panel.
 */
package com.zaldeza.doctor.module.patient.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.bean.SearchTitleBean;
import com.zaldeza.doctor.db.dao.ManagerFactory;
import com.zaldeza.doctor.db.dao.SearchTitleDbManager;
import com.zaldeza.doctor.db.dao.gen.SearchTitleBeanDao;
import com.zaldeza.doctor.module.basemodule.ui.fragment.SearchFragment;
import com.zaldeza.doctor.module.basemodule.ui.msgevent.SearchMsg;
import com.zaldeza.doctor.module.chat.utils.SimpleTextWatch;
import com.zaldeza.doctor.module.patient.api.PatientApi;
import com.zaldeza.doctor.module.patient.api.response.GetDoctorTagListResponse;
import com.zaldeza.doctor.module.patient.api.response.GetGridDoctorPatientRelationShipListResponse;
import com.zaldeza.doctor.module.patient.ui.adapter.PatientAdapterV2;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PatientSearchActivity extends UDoctorBaseActivity {

    private SearchFragment searchFragment;
    private SearchTitleDbManager searchTitleDbManager;
    private List<GetDoctorTagListResponse> result = new ArrayList<>();
    private PatientAdapterV2 patientAdapterV2;
    private List<GetGridDoctorPatientRelationShipListResponse.RowsBean> rows = new ArrayList<>();
    /**
     * Page number sent with each request; page 1 replaces the list, any other page appends to it.
     */
    private int page = 1;
    /**
     * Total record count reported by the last successful response.
     */
    private int totalNums = 0;
    /**
     * Number of rows loaded so far for the current keyword.
     */
    private int nowNums = 0;

    /**
     * Fetches one page of patients matching the keyword, passing null as the second argument; the
     * listener then puts the rows into the adapter.
     */
    private void initData(String titleEdittext) {
        PatientApi.GetGridDoctorPatientRelationShipList(titleEdittext, null, page + "", new PatientApi.PatientApiListener() {
            @Override
            public void onSuccess(Object data, String msg) {
                // Only a GetGridDoctorPatientRelationShipListResponse is used; any other data
                // object leaves the list as it is.
                if (data instanceof GetGridDoctorPatientRelationShipListResponse) {
                    GetGridDoctorPatientRelationShipListResponse result = (GetGridDoctorPatientRelationShipListResponse) data;
                    if (result != null) {
                        totalNums = result.getRecords();
                        List<GetGridDoctorPatientRelationShipListResponse.RowsBean> rows = result.getRows();
                        // Page 1 replaces the list, also when it is empty.
                        if (page == 1) {
                            // A null row list on page 1 leaves both the shown list and nowNums
                            // unchanged.
                            if (rows != null) {
                                nowNums = rows.size();
                                patientAdapterV2.setDatas(rows);
                            }
                        } else {
                            // Later pages add to the running count, e.g. 20 rows shown plus 20
                            // more gives nowNums 40.
                            nowNums = nowNums + rows.size();
                            patientAdapterV2.addDatas(rows);
                        }
                    }
                }
            }

            @Override
            public void onError(Object data, String msg) {
                // A failed first page clears the list, so earlier results are not shown for this query.
                if (page == 1) {
                    nowNums = 0;
                    patientAdapterV2.setDatas(new ArrayList<>());
                }
            }
        });
    }

    @BindView(R.id.statusview)
    View statusview;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.title_edittext)
    EditText titleEdittext;
    @BindView(R.id.delete_search)
    ImageView deleteSearch;
    @BindView(R.id.cancle)
    TextView cancle;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the subscription made in onCreate, so the destroyed activity no longer receives
        // SearchMsg events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_search);
        ButterKnife.bind(this);
        // Registering hands over any stored sticky SearchMsg at once on the main thread, so the
        // views bound on the line above must already exist.
        EventBus.getDefault().register(this);
        patientAdapterV2 = new PatientAdapterV2(0, this, rows, false);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(patientAdapterV2);
        // History table manager used by the editor-action handler below.
        searchTitleDbManager = ManagerFactory.getInstance().getSearchTitleDbManager();
        searchFragment = SearchFragment.newInstance();
        // commitAllowingStateLoss lets the fragment be added even after the activity state was
        // saved; the change may then be lost on restore.
        getSupportFragmentManager().beginTransaction().add(R.id.ll_content, searchFragment).commitAllowingStateLoss();

        titleEdittext.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the box shows the suggestion panel again; returning false lets the
                // EditText still handle the touch for focus and cursor.
                recyclerview.setVisibility(View.GONE);
                llContent.setVisibility(View.VISIBLE);
                return false;
            }
        });


        titleEdittext.setOnEditorActionListener((v, actionId, event) -> {
            // 0 and 3 are EditorInfo.IME_NULL and IME_ACTION_SEARCH; for IME_NULL the search only
            // runs when a key event comes with the action, and once, on its key down.
            if ((actionId == 0 && event != null && event.getAction() == KeyEvent.ACTION_DOWN) || actionId == 3) {
                if (inputMethodManager != null) {
                    /*关闭软键盘*/
                    inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                String searchtitle = titleEdittext.getText().toString();
                //数据库存历史记录
                if (searchtitle != null && searchtitle.length() > 0) {
                    SearchTitleBean unique = searchTitleDbManager.queryBuilder().where(SearchTitleBeanDao.Properties.SearchTitle.eq(searchtitle)).build().unique();
                    if (unique == null) {
                        searchTitleDbManager.saveOrUpdate(new SearchTitleBean(searchtitle));
                    }
                }
                recyclerview.setVisibility(View.VISIBLE);
                llContent.setVisibility(View.GONE);
                hideSoftKeyboard();
                Log.e("searchTitle", searchtitle);
                // The result list is made visible before the request; initData fills it when the
                // response arrives.
                initData(searchtitle);
            }
            // Returning false leaves the action to the default handling as well.
            return false;
        });
        // 输入的文字筛选搜索框下的医生、医院、科室名称
        titleEdittext.addTextChangedListener(new SimpleTextWatch() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every text change, clearing the box included, is passed on to the fragment.
                searchFragment.setSearchTitle(s.toString());
            }
        });
        cancle.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * Sticky, so a SearchMsg posted before this activity registered is still delivered when it
     * registers; MAIN runs the handler on the UI thread because it changes views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void searchMsg(SearchMsg searchMsg) {
        if (searchMsg != null && searchMsg.getContent() != null) {
            titleEdittext.setText(searchMsg.getContent());
            // Places the cursor after the inserted text.
            titleEdittext.setSelection(searchMsg.getContent().length());
            hideSoftKeyboard();
            recyclerview.setVisibility(View.VISIBLE);
            llContent.setVisibility(View.GONE);
            initData(searchMsg.getContent());
        }
    }
}
