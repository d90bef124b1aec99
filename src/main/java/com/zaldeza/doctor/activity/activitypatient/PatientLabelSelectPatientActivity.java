/*
 * Lets a doctor pick patients to attach to a label and returns the picks to the calling screen. It
 * fetches the doctor's patient list from the server in pages of 20 and merges it with the label's
 * existing patients, which arrive in the intent. Each fetch flows requestPatients → appendPatients
 * → rebuildList, which refills showPatients and the selectedIds list that the adapter reads when
 * binding rows. Selection lives only in selectedIds, which row taps, the select-all box and the
 * merge step all change; the confirm button turns it into the result. A search or a PID event
 * restarts paging from row 0.
 */
package com.zaldeza.doctor.activity.activitypatient;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.adapter.CommonAdapter;
import com.zaldeza.doctor.adapter.ViewHolder;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.PID;
import com.zaldeza.doctor.bean.PatientListInfo;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.DateUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.utils.SpUtils;
import com.zaldeza.doctor.utils.StringUtils;
import com.zaldeza.doctor.utils.TagViewUtils;
import com.zaldeza.basecommon.view.FlowLayout;
import com.zaldeza.doctor.view.XListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 为标签选择患者
 */
public class PatientLabelSelectPatientActivity extends BaseActivity implements XListView.XListViewListener{
    private XListView        listView;
    private EditText         searchEditText;
    private CheckBox         selectAllCheckBox;
    private TextView         titleView;
    /**
     * Every patient received since the last refresh, in server order; load-more pages are
     * appended, and onLoadMore compares this size with the page count.
     */
    private List<PatientListInfo.PatientListBean> allPatients        = new ArrayList<>();
    /**
     * The adapter is built over this exact list instance, so it is changed in place and never
     * reassigned.
     */
    private ArrayList<PatientListInfo.PatientListBean> showPatients      = new ArrayList<>();
    /**
     * appendPatients compares loadMode with the literal 2, so LoadMore must keep that value.
     */
    public final int LoadMore=2;
    public final int REFRESH=1;
    private CommonAdapter adapter;     //适配器
    /**
     * Moves in steps of 20 together with pageIndex, and is stepped back when a load-more request
     * fails.
     */
    private int           NextRow;     //下一页起始行
    private String        DoctorId;    //医生id
    /**
     * Starts at -1 before the first fetch, then becomes REFRESH or LoadMore; only LoadMore keeps
     * allPatients when a page arrives.
     */
    private int           loadMode;    //刷新模式
    private String        keyword      = "" ;        //搜索关键字
    private int           pageIndex;                //页数
    public static final String P_Id      = "p_ID";
    public static final String isSelect = "isSelect";
    public static final String isLable = "isLable";
    /**
     * Replaced in initData by the intent extra, so it may be null if the caller sent none.
     */
    private ArrayList<PatientListInfo.PatientListBean> selectedPatients = new ArrayList<>();  //已经添加到标签里的患者集合
    private boolean titleShown = true;   //是否显示标题
    private int selectState = 0 ; // -1 取消了全选  1 取消全选后已重新加载  0其他情况
    /**
     * Ids are stored as strings (patient 57 as "57"), so every lookup builds the same form with ""
     * + id.
     */
    private ArrayList<String> selectedIds = new ArrayList<>();  //选中患者的id
    @Override
    protected void initView() {
        //注册eventbus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        listView = (XListView) findViewById(R.id.xListView);
        searchEditText = (EditText) findViewById(R.id.title_edittext);
        selectAllCheckBox = (CheckBox) findViewById(R.id.patient_select_label_patient_all_cb);
        titleView = (TextView) findViewById(R.id.title);
        listView.setXListViewListener(this);  //刷新监听器
        // Load-more stays off until a rebuild shows at least 20 rows; pull-to-refresh is never
        // enabled, so refreshes come only from search and the PID event.
        listView.setPullLoadEnable(false);    //加载使能
        listView.setPullRefreshEnable(false); //刷新使能
        searchEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //回车键 KeyEvent.KEYCODE_ENTER;
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    keyword = searchEditText.getText().toString();
                    onRefresh();
                    ScreenUtils.hideSoftInput(PatientLabelSelectPatientActivity.this);
                }
                return false;
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.acctivity_patient_label_select;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Unchecked cast: the caller must put an ArrayList of PatientListBean under this key,
        // otherwise the result is null.
        selectedPatients = (ArrayList<PatientListInfo.PatientListBean>) intent.getSerializableExtra("patienttagmanageLists");
        setupList();
    }

    private void setupList() {
        // -1 is neither REFRESH nor LoadMore, so the first page replaces allPatients just as a
        // refresh would.
        loadMode = -1;
        NextRow = 0;
        pageIndex = 0;
        DoctorId = SpUtils.getString(AppContextUtils.getContext(), "key_doctor_id");
        // Because the adapter wraps showPatients itself, rebuildList's in-place changes plus
        // notifyDataSetChanged are enough to update the rows.
        adapter = new PatientSelectAdapter(AppContextUtils.getContext(), showPatients, R.layout.item_patient_request);
        listView.setAdapter(adapter);
        requestPatients(NextRow);
    }
    /**
     * 向服务器请求患者列表的方法
     * DoctorId 医生id
     * NextRow 起始行
     */
    private void requestPatients(int NextRow) {
        //封装为url
        String url = "getDoctor_patientGetList?DoctorId=" + DoctorId + "&NextRow=" + NextRow + "&KeyWord=" + Uri.encode(keyword);
        // The keyword is URL-encoded so spaces or non-ASCII search text survive in the query; both
        // outcomes are posted with runOnUiThread so the list and adapter are only touched on the
        // UI thread.
        ApiUtils.get(this,url, true, new ApiCallback<PatientListInfo>(new TypeToken<ApiResult<PatientListInfo>>() {}.getType(), true) {
            @Override
            public void onSuccess(int operationCode, String message, PatientListInfo result) {
                final List<PatientListInfo.PatientListBean> patients = result.PatientList;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        appendPatients(patients);
                    }
                });
            }

            @Override
            public void onFail(int operationCode, String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failed load-more undoes the step onLoadMore took, e.g. NextRow 40 and
                        // pageIndex 2 go back to 20 and 1, so the next attempt asks for the same
                        // page again.
                        if (loadMode == LoadMore) {
                            PatientLabelSelectPatientActivity.this.NextRow -= 20;
                            pageIndex--;
                        }
                        listView.stopLoadMore(false);
                    }
                });
            }
        });

    }
    /**
     * 往listview里面增加数据的方法
     *
     */
    private void appendPatients(List<PatientListInfo.PatientListBean> patients) {
        //如果不是加载更多操作 清空listview
        if (loadMode != 2) {
            allPatients.clear();
            if (this.selectState == -1) {
                this.selectState = 1;
            }
        }
        allPatients.addAll(patients);
        // Without the intent's label list, nothing is merged or shown; the fetched rows only stay
        // in allPatients.
        if(selectedPatients != null){
            rebuildList(false, false, allPatients);
        }
    }

    /**
     * 初始化listview
     */
    private void rebuildList(boolean needResetSelectState , boolean allSelected , List<PatientListInfo.PatientListBean> myPatients) {
        // The argument must not be showPatients itself, or this clear would empty it before the
        // loop runs; the select-all branch passes a copy for that reason.
        showPatients.clear();   //清空集合
        for (int i = 0; i < myPatients.size(); i++) {
            PatientListInfo.PatientListBean patient = myPatients.get(i);    //返回的集合
            // Each row is a fresh copy, so overriding isNet for display leaves the fetched bean in
            // allPatients unchanged.
            PatientListInfo.PatientListBean item = new PatientListInfo.PatientListBean();  //listbean 实体类
            item.PName = patient.PName;
            item.Id = patient.Id;
            item.TagNames = patient.TagNames;
            item.CreateTime = patient.CreateTime;
            item.Diagnosis = patient.Diagnosis;
            item.Sex = patient.Sex ;
            item.Birthday = patient.Birthday;
            item.isNet = patient.isNet;
            // Merge mode, used after every fetch: a patient matching a label entry takes that
            // entry's isNet. If that isNet is false, its id is added to selectedIds once, so the
            // row shows checked and can be toggled; an isNet true row shows the joined icon
            // instead.
            if(!needResetSelectState) {
                for (int j = 0; j < selectedPatients.size(); j++) {
                    PatientListInfo.PatientListBean selected = selectedPatients.get(j);
                    if (patient.Id == selected.P_Id) {
                        if (!selected.isNet && !selectedIds.contains("" + selected.P_Id)) {
                            selectedIds.add("" + selected.P_Id);
                        }
                        item.isNet = selected.isNet;
                        break;
                    }
                }
            }else{
                // Select-all mode: checking adds every patient whose isNet is false, skipping ids
                // already present; unchecking empties selectedIds, but only if the list has at
                // least one row.
                if(allSelected) {
                    if (!patient.isNet && !selectedIds.contains("" + patient.Id)) {
                        selectedIds.add("" + patient.Id);
                    }
                }else {
                    selectedIds.clear();
                }
            }
            showPatients.add(item);
        }
        // While selectState is 1 (select-all was cancelled and a page has since reloaded), every
        // rebuild empties selectedIds, including ids the merge just added. A row tap sets the
        // state back to 0 and ends this.
        if(this.selectState == 1) {
            selectedIds.clear();
        }
        if(adapter!=null) {
            adapter.notifyDataSetChanged();
        }
        // A full page of 20 rows turns load-more on; nothing here turns it off again.
        if (showPatients.size() >= 20) {
            listView.setPullLoadEnable(true);
        }
        listView.stopLoadMore(false);
    }

    @OnClick({R.id.search_patient, R.id.add_patient_detail, R.id.patient_select_label_patient_all_cb, R.id.patient_select_label_patient_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_patient:
                ScreenUtils.hideSoftInput(this);
                if (titleShown) {
                    titleView.setVisibility(View.GONE);
                    searchEditText.setVisibility(View.VISIBLE);
                    titleShown = false;
                } else {
                    titleView.setVisibility(View.VISIBLE);
                    searchEditText.setVisibility(View.GONE);
                    titleShown = true;
                }
                break;
            case R.id.add_patient_detail:
                Intent intent = new Intent(PatientLabelSelectPatientActivity.this, PatientHistoryDetailActivity.class);
                intent.putExtra(isSelect, isSelect);
                intent.putExtra(isLable, true);
                startActivity(intent);
                overridePendingTransition(R.anim.next_in, R.anim.next_out);
                break;
            case R.id.patient_select_label_patient_all_cb:
                // The checkbox has already toggled by the time this click runs, so isChecked is
                // its new state.
                boolean ischeck = selectAllCheckBox.isChecked();
                if(!ischeck) {
                    this.selectState = -1;
                }
                // A copy is needed because rebuildList clears showPatients before it reads its
                // argument.
                ArrayList<PatientListInfo.PatientListBean> myPatients = new ArrayList<>();
                myPatients.addAll(showPatients);
                rebuildList(true , ischeck , myPatients);
                break;
            case R.id.patient_select_label_patient_sure:
                // Only rows still in showPatients are checked, so selected ids for patients not
                // currently listed are not returned.
                ArrayList<PatientListInfo.PatientListBean> addPatients = new ArrayList<>();
                //重新组装数据
                for (int i = 0; i < showPatients.size(); i++) {
                    PatientListInfo.PatientListBean patient = showPatients.get(i);
                    PatientListInfo.PatientListBean item = new PatientListInfo.PatientListBean();
                    item.PName = patient.PName;
                    // The patient's Id goes into P_Id, the same field rebuildList reads from label
                    // entries.
                    item.P_Id = patient.Id;
                    item.CreateTime = patient.CreateTime;
                    item.Diagnosis = patient.Diagnosis;
                    item.TagNames = patient.TagNames;
                    item.Sex = patient.Sex ;
                    item.Birthday = patient.Birthday;
                    // Every returned item is marked as not joined.
                    item.isNet = false;
                    for (int j = 0; j < selectedIds.size(); j++) {
                        String s = selectedIds.get(j);
                        if (("" + patient.Id).equals(s)) {
                            addPatients.add(item);
                        }
                    }
                }
                Intent myintent = new Intent();
                myintent.putExtra("patients", addPatients);
                // The calling screen receives result code 100 with the list under "patients".
                setResult(100, myintent);
                finish();
                overridePendingTransition(R.anim.pre_in,R.anim.pre_out);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销eventbus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    //添加了新的患者后的刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateInfo(PID an) {
        // An event whose p_ID is null or empty is ignored; any other event reloads from row 0 with
        // the current keyword.
        if (an.p_ID != null && !TextUtils.isEmpty(an.p_ID)) {
            //1.刷新数据
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        loadMode = REFRESH;
        pageIndex = 0;
        NextRow = 0;
        requestPatients(NextRow);
    }

    @Override
    public void onLoadMore() {
        loadMode = LoadMore;
        // Another page is asked for only if every page so far came back full. With pageIndex 0 and
        // 20 rows, 20 > 20 is false, so row 20 is requested; with 15 rows, 20 > 15 ends loading.
        if ((pageIndex + 1) * 20 > allPatients.size()) {
            listView.stopLoadMore(true);
        } else {
            NextRow = NextRow + 20;
            pageIndex++;
            requestPatients(NextRow);
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Cleared while paused; onResume reads the search box back, so a fetch after returning
        // uses whatever text the box shows.
        keyword = "";
    }

    @Override
    public void onResume() {
        super.onResume();
        keyword = searchEditText.getText().toString();
    }


    /*
    适配器
     */
    private class PatientSelectAdapter extends CommonAdapter<PatientListInfo.PatientListBean> {
        public PatientSelectAdapter(Context context, List<PatientListInfo.PatientListBean> beans, int layoutId) {
            super(context, beans, layoutId);
        }

        /**
         * Row views are reused, so every visual state (check, icon, gender, time, tags) is set in
         * both branches here.
         */
        @Override
        public void convert(ViewHolder holder, final PatientListInfo.PatientListBean patientNames) {
            TextView personAge = holder.getView(R.id.fragment_patient_age);
            LinearLayout patientSelectLabelPatientLl = holder.getView(R.id.patient_select_label_patient_ll);
            final CheckBox patientSelectLabelPatientCb = holder.getView(R.id.patient_select_label_patient_cb);
            patientSelectLabelPatientCb.setVisibility(View.VISIBLE);
            // The checkbox ignores touches; taps go to the row layout, which flips the box and
            // keeps selectedIds in step.
            patientSelectLabelPatientCb.setClickable(false);
            patientSelectLabelPatientCb.setFocusable(false);
            final int id = patientNames.Id;
            patientSelectLabelPatientLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rows marked isNet are already on the label and cannot be toggled.
                    if(!patientNames.isNet) {
                        boolean isChecked = patientSelectLabelPatientCb.isChecked();
                        patientSelectLabelPatientCb.setChecked(!isChecked);
                        // Any manual change ends the cancelled-select-all state, so later rebuilds
                        // stop clearing selectedIds.
                        selectState = 0;
                        if (!isChecked) {
                            selectedIds.add("" + id);
                        } else {
                            selectedIds.remove("" + id);
                        }
                    }
                }
            });
            // The checked state always comes from selectedIds, never from the reused view, e.g. a
            // recycled row for patient 57 shows checked only if "57" is in the list.
            patientSelectLabelPatientCb.setChecked(selectedIds.contains("" + patientNames.Id));
            if (patientNames.isNet) {
                patientSelectLabelPatientCb.setButtonDrawable(getResources().getDrawable(R.mipmap.concant_check_join));
            }else{
                patientSelectLabelPatientCb.setButtonDrawable(getResources().getDrawable(R.drawable.concant_checkbox_selector));
            }
            String patientAgeString = patientNames.Birthday;
            DateUtils.setAge(personAge, patientAgeString);
            holder.setText(R.id.fragment_patient_name, patientNames.PName);
            final TextView genderTV = holder.getView(R.id.fragment_patient_gender);
            if (patientNames.Sex != null && !TextUtils.isEmpty(patientNames.Sex)) {
                holder.setText(R.id.fragment_patient_gender , patientNames.Sex);
                genderTV.setVisibility(View.VISIBLE);
            }else{
                genderTV.setVisibility(View.GONE);
            }
            String timeString = patientNames.CreateTime;
            if (timeString != null && !TextUtils.isEmpty(timeString)) {
                String timetString = DateUtils.formatDate(timeString ,"yyyy-MM-dd HH:mm");
                holder.setText(R.id.fragment_patient_time, timetString);
            }else{
                holder.setText(R.id.fragment_patient_time, "");
            }
            final FlowLayout flowLayout = holder.getView(R.id.message_patient_message_flowlayout);
            // The tag string is split into a list by StringUtils.toTagList and drawn into the flow
            // layout; an empty or null string hides the layout.
            if (patientNames.TagNames != null && !TextUtils.isEmpty(patientNames.TagNames)) {
                flowLayout.setVisibility(View.VISIBLE);
                TagViewUtils.addTags(AppContextUtils.getContext() , flowLayout , StringUtils.toTagList(patientNames.TagNames));
            }else{
                flowLayout.setVisibility(View.GONE);
            }

            TextView seeTV = holder.getView(R.id.fragment_patient_see);
        }
    }
}
