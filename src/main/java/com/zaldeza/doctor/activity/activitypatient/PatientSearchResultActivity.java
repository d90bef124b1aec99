/*
 * Searches patients by keyword, shows the results under a tag-summary title row, and keeps a short
 * search history in the cache. A search starts from the Enter key, the cancle text or a history
 * entry. Each of these goes through saveSearchHistory, which reorders and stores the history,
 * hides the history panel and the keyboard, and calls onRefresh. onRefresh and onLoadMore set
 * requestMode, pageIndex and nextRow. searchPatients then requests rows from nextRow for the
 * current keyword, and showResults, on the UI thread, either replaces or appends to patientList
 * and rebuilds the adapter. labelTagList is filled by each response and read by the adapter's
 * title row, and patientList backs both the adapter and the item click handler.
 */
package com.zaldeza.doctor.activity.activitypatient;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.adapter.BaseListAdapter;
import com.zaldeza.doctor.adapter.CommonAdapter;
import com.zaldeza.doctor.adapter.ViewHolder;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.PatienetSearchInfo;
import com.zaldeza.doctor.bean.PatientListInfo;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.CacheUtils;
import com.zaldeza.doctor.utils.DateUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.utils.StringUtils;
import com.zaldeza.doctor.utils.TagViewUtils;
import com.zaldeza.basecommon.view.FlowLayout;
import com.zaldeza.doctor.view.HomeListView;
import com.zaldeza.doctor.view.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 患者搜索结果
 */
public class PatientSearchResultActivity extends BaseActivity implements XListView.XListViewListener{
    /**
     * Results list. Its refresh and load-more gestures call back into onRefresh and onLoadMore,
     * because initView registers this activity as its listener.
     */
    @Bind(R.id.xListView)
    XListView mListView;
    @Bind(R.id.title_edittext)
    EditText title_edittext;
    /**
     * Lists historyList. A tap reruns that entry as a search.
     */
    @Bind(R.id.doctor_history_listview)
    HomeListView doctor_history_listview;
    @Bind(R.id.search_empty)
    TextView search_empty;
    @Bind(R.id.clear_history)
    TextView clear_history;
    /**
     * Holds the history views. Every saved search hides it.
     */
    @Bind(R.id.history_ll)
    LinearLayout history_ll;
    /**
     * Clear button for the search box, visible only while the box has text.
     */
    @Bind(R.id.delete_search)
    ImageView delete_search;
    @Bind(R.id.cancle)
    TextView cancle;

    /**
     * Values for requestMode. LoadMore makes showResults append, and any other value makes it
     * replace.
     */
    public final int LoadMore = 2;
    public final int REFRESH = 1;
    /**
     * Row offset sent as NextRow. It is 0 for the first page and rises by 15 for each further
     * page.
     */
    private int nextRow;
    /**
     * Search term read by searchPatients. Each search path sets it before the request is built.
     */
    private String keyword = "";
    private int requestMode;
    /**
     * All rows shown so far, in page order. The adapter and the item click handler both index into
     * this list.
     */
    private List<PatientListInfo.PatientListBean> patientList = new ArrayList<>();
    /**
     * Number of extra pages loaded since the last refresh.
     */
    private int pageIndex;
    private HomeListAdapter adapter;
    /**
     * History parsed from the cache, newest first. loadHistory reloads it after each change.
     */
    private ArrayList<String> historyList = new ArrayList<>();
    /**
     * Tags from the latest response, shown in the title row when the list is not empty.
     */
    private List<PatientListInfo.PatientListBean> labelTagList = new ArrayList<>();


    /**
     * 拓展获取数据
     */
    private void searchPatients(final int nextRow){
        // KeyWord is the keyword field as it stands when the call is made, appended URL-encoded.
        String url = "getDoctor_patientSearchList?NextRow="+nextRow+"&KeyWord="+Uri.encode(keyword);
        // The TypeToken gives the callback the ApiResult<PatienetSearchInfo> type, so onSuccess
        // receives a PatienetSearchInfo.
        ApiUtils.get(AppContextUtils.getContext(), url, true, new ApiCallback<PatienetSearchInfo>(
                new TypeToken<ApiResult<PatienetSearchInfo>>() {}.getType(),true) {
            @Override
            public void onSuccess(int code, String msg, final PatienetSearchInfo data) {
                // Tags are swapped in here, before the post, so the title row drawn after
                // showResults sets the adapter shows this response's tags. Rows go to showResults
                // on the UI thread, where patientList and the views change.
                final List<PatientListInfo.PatientListBean> mPatientList = data.PatientList;
                labelTagList.clear();
                labelTagList = data.tagList;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showResults(mPatientList);
                    }
                });
            }
            // On failure the rows stay. The load footer is finished and the message is shown.
            @Override
            public void onFail(int code, final String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mListView.stopLoadMore(false);
                        Toast.makeText(AppContextUtils.getContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Merges a page into patientList and redraws. Example: a refresh returning 15 rows leaves 15
     * in the list and turns load-more on, and a load-more page of 5 then makes it 20. A fresh
     * HomeListAdapter is set each time, which rebuilds the title row from labelTagList. The empty
     * text replaces the list only when both rows and tags are empty, because a tag-only result
     * still has a title row to show.
     */
    private void showResults(List<PatientListInfo.PatientListBean> mPatientList) {
        if (requestMode!=LoadMore){//是点击加载更多不应该做清理患者集合
            patientList.clear();
        }
        patientList.addAll(mPatientList);//加载值总集合
        adapter = new HomeListAdapter(patientList);
        mListView.setAdapter(adapter);
        if (patientList.size()>=15){//当新接口全部数据小于15条则不需要付摸了
            mListView.setPullLoadEnable(true);
        }
        if (patientList.size()==0 && labelTagList.size()==0){
            mListView.setVisibility(View.GONE);
            search_empty.setVisibility(View.VISIBLE);
        }else {
            search_empty.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
        }
        // Ends the load-more footer state after both refresh and load-more results.
        mListView.stopLoadMore(false);
    }


    @Override
    protected void initView() {
        // Pull-to-refresh is on from the start. Load-more stays off until showResults sees at
        // least 15 rows.
        mListView.setXListViewListener(this);
        mListView.setPullLoadEnable(false);
        mListView.setPullRefreshEnable(true);
        mListView.setOnItemClickListener(new PatientSearchResultActivity.PatientItemClickListener());
        bindListeners();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_patient_search_result;
    }

    @Override
    protected void initData() {
        // Only the history is loaded here. No search runs until the user starts one.
        loadHistory();
    }

    @Override
    public void onLoadMore() {
        // The mode is set before the check. A later search from saveSearchHistory resets it
        // through onRefresh.
        requestMode = LoadMore;
        // The check counts 15 rows per page, matching nextRow's step of 15.
        if ((pageIndex + 1) * 15 > patientList.size()) {
            //没有更多数据
            mListView.stopLoadMore(true);
        } else {
            // Example: pageIndex 0 with 15 rows gives 15 > 15, which is false, so row 15 is
            // requested. With 20 rows after that page, 2*15 = 30 > 20, so the footer stops with no
            // more data.
            ++pageIndex;
            //NextRow 每次加15条
            nextRow +=15;
            searchPatients(nextRow);
        }
    }

    @Override
    public void onRefresh() {
        // Resetting both counters makes the request start at row 0. REFRESH makes showResults
        // clear patientList before adding the new rows.
        requestMode = REFRESH;
        pageIndex = 0;
        nextRow = 0;
        //去获取患者列表
        searchPatients(nextRow);
    }


    /**
     * Puts a title row at position 0 above one row per patient, so list position p shows
     * patients.get(p - 1). showResults passes patientList itself, so the adapter reads the same
     * rows that the click handler uses.
     */
    public class HomeListAdapter extends BaseListAdapter<PatientListInfo.PatientListBean> {

        private List<PatientListInfo.PatientListBean> patients;

        protected HomeListAdapter(List<PatientListInfo.PatientListBean> patients) {
            super(patients);
            this.patients = patients;
        }

        @Override
        public int getViewTypeCount() {
            return super.getViewTypeCount() + 1;
        }

        /*** 布局1 患者 Item */
        private int getRowType(int position) {
            return 1;
        }

        @Override
        public int getCount() {
            // One more than the number of patients, to hold the title row. With no patients the
            // count is 1 and only the title row shows.
            return patients.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 is type 0, the title row. getRowType returns 1 for every other position.
            return position == 0 ? 0 : getRowType(position);
        }
        

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            switch (getItemViewType(position)) {
                case 0:
                    ViewHolderTtile viewHolderTtile;
                    // Reuses the holder kept in a recycled view's tag. Title views and patient
                    // views have different view types, so a recycled view always matches its row
                    // kind.
                    if (convertView == null) {
                        convertView = View.inflate(AppContextUtils.getContext(), R.layout.item_patient_search, null);
                        viewHolderTtile = new ViewHolderTtile(convertView);
                        convertView.setTag(viewHolderTtile);
                    } else {
                        viewHolderTtile = (ViewHolderTtile) convertView.getTag();
                    }

                    //有标签就显示
                    if (labelTagList.size()==0){
                        viewHolderTtile.item_patient_search_lable_ll.setVisibility(View.GONE);
                    }else {
                        viewHolderTtile.item_patient_search_lable_ll.setVisibility(View.VISIBLE);
                        bindLabelList(labelTagList,viewHolderTtile.item_patient_search_lable_lv);
                    }

                    //相关患者
                    if (patients.size()==0){
                        viewHolderTtile.item_patient_search_people_ll.setVisibility(View.GONE);
                    }else {
                        viewHolderTtile.item_patient_search_people_ll.setVisibility(View.VISIBLE);
                    }


                    break;
                case 1://病历展示
                    ViewHolder viewHolder;
                    if (convertView == null) {
                        convertView = View.inflate(AppContextUtils.getContext(), R.layout.item_patient_request, null);
                        viewHolder = new ViewHolder(convertView);
                        convertView.setTag(viewHolder);
                    } else {
                        viewHolder = (ViewHolder) convertView.getTag();
                    }

                    //根据上边多一条拓展的消息，所以布局型item数量多1
                    int newType = position - 1;
                    final PatientListInfo.PatientListBean listBean = patients.get(newType);
                    viewHolder.view_line.setVisibility(View.VISIBLE);
                    viewHolder.view_background.setVisibility(View.GONE);
                    //显示年龄
                    DateUtils.setAge(viewHolder.fragment_patient_age, listBean.Birthday);
                    //姓名
                    String pName = listBean.PName;
                    // A missing name shows as blank text instead of reaching setText as null.
                    if (pName == null) {
                        pName = "";
                    }
                    viewHolder.fragment_patient_name.setText(pName);
                    //性别
                    String sex = listBean.Sex;
                    // Gender is hidden when Sex is null or empty. The other branch sets VISIBLE
                    // explicitly because a recycled row may have hidden it.
                    if (sex == null || TextUtils.isEmpty(sex)) {
                        viewHolder.fragment_patient_gender.setVisibility(View.GONE);
                    } else {
                        viewHolder.fragment_patient_gender.setVisibility(View.VISIBLE);
                        viewHolder.fragment_patient_gender.setText(sex);
                    }
                    //显示标签
                    if (listBean.TagNames == null || TextUtils.isEmpty(listBean.TagNames)) {
                        viewHolder.message_patient_message_flowlayout.setVisibility(View.GONE);
                    } else {
                        viewHolder.message_patient_message_flowlayout.setVisibility(View.VISIBLE);
                        // TagNames is split into a list and drawn as tag views in the flow layout.
                        TagViewUtils.addTags(AppContextUtils.getContext(), viewHolder.message_patient_message_flowlayout, StringUtils.splitToList(listBean.TagNames));
                    }
                    //时间
                    String time = listBean.CreateTime;
                    // A null or empty CreateTime clears the text, so a recycled row does not keep
                    // an earlier patient's time.
                    if (time == null || "".equals(time)) {
                        viewHolder.fragment_patient_time.setText("");
                    } else {
                        String s = DateUtils.format(time, "yyyy-MM-dd HH:mm");
                        viewHolder.fragment_patient_time.setText(s);
                    }
                    //诊断
                    if (listBean.Diagnosis == null || TextUtils.isEmpty(listBean.Diagnosis)) {
                        viewHolder.fragment_patient_see.setVisibility(View.GONE);
                    } else {
                        viewHolder.fragment_patient_see.setVisibility(View.VISIBLE);
                        String diagnosis = listBean.Diagnosis;
                        // Example: a Diagnosis of "a|b" is shown as "诊断: a，b", with a full-width
                        // comma.
                        String replace = diagnosis.replace("|", "，");
                        viewHolder.fragment_patient_see.setText("诊断: " + replace);
                    }
                    break;
            }

            return convertView;
        }

        /**
         * Holds the title row's tag section, its tag list and its related-patients section, bound
         * when the row is first inflated.
         */
        class ViewHolderTtile{
             @Bind(R.id.item_patient_search_lable_ll)
             LinearLayout item_patient_search_lable_ll;
             @Bind(R.id.item_patient_search_lable_lv)
             HomeListView item_patient_search_lable_lv;
            @Bind(R.id.item_patient_search_people_ll)
            LinearLayout item_patient_search_people_ll;

            ViewHolderTtile(View view) {
                ButterKnife.bind(this, view);
            }
        }

        /**
         * Holds one patient row's views. The constructor binds them from the inflated row.
         */
        class ViewHolder {
            @Bind(R.id.fragment_patient_age)
            TextView fragment_patient_age;
            @Bind(R.id.message_patient_message_flowlayout)
            FlowLayout message_patient_message_flowlayout;
            @Bind(R.id.fragment_patient_name)
            TextView fragment_patient_name;
            @Bind(R.id.fragment_patient_gender)
            TextView fragment_patient_gender;
            @Bind(R.id.fragment_patient_see)
            TextView fragment_patient_see;
            @Bind(R.id.fragment_patient_time)
            TextView fragment_patient_time;
            @Bind(R.id.view_line)
            View view_line;
            @Bind(R.id.view_background)
            FrameLayout view_background;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

    }



    /**
     * Opens the patient's history detail and passes the patient Id as a string extra under "p_ID".
     */
    private class PatientItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            //有分割栏，position有偏移量
            position = position - 2;
            if (position >= 0) {
                Intent it = new Intent(AppContextUtils.getContext(), PatientHistoryDetailActivity.class);
                String pId = "" + patientList.get(position).Id;
                it.putExtra("p_ID", pId);
                startActivity(it);
                overridePendingTransition(R.anim.next_in, R.anim.next_out);
            }

        }
    }

    /**
     * Shows each tag's name and Column1 count in the given list view. Tapping a tag opens
     * PatientLabelAddActivity with that tag's bean as an extra.
     */
    private void bindLabelList(final List<PatientListInfo.PatientListBean> tagList, HomeListView listView) {
        CommonAdapter labelAdpter = new CommonAdapter<PatientListInfo.PatientListBean>(
                AppContextUtils.getContext(), tagList, R.layout.item_patient_manager_label){


            @Override
            public void convert(ViewHolder holder, PatientListInfo.PatientListBean tagListBean) {

                if (tagListBean.TagName!=null){
                    holder.setText(R.id.item_patient_label_text,tagListBean.TagName);
                }
                // Concatenating with "" turns Column1 into a String for the count label.
                holder.setText(R.id.item_patient_label_num, "" + tagListBean.Column1);

                    View view_line = holder.getView(R.id.view_line);
                    //最后一个标签不显示分割线
                    if ((holder.getPosition()) == tagList.size() - 1) {
                        view_line.setVisibility(View.GONE);
                    } else {
                        view_line.setVisibility(View.VISIBLE);
                    }
            }
        };
        listView.setAdapter(labelAdpter);
        //跳转到标签所属于的患者
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PatientListInfo.PatientListBean patientListBean = tagList.get(position);
                Intent intent = new Intent(AppContextUtils.getContext(), PatientLabelAddActivity.class);
                intent.putExtra("patienttagmanageListBean", patientListBean);
                startActivity(intent);
                overridePendingTransition(R.anim.next_in, R.anim.next_out);
            }
        });

    }

    /**
     * Wires the three search paths (history tap, Enter key, cancle text) and the clear and delete
     * buttons. Each search path ends in saveSearchHistory, which starts the request.
     */
    private void bindListeners() {
        doctor_history_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The entry is used as it stands, without trimming. Passing true tells
                // saveSearchHistory that the key came from the history.
                keyword = historyList.get(position);
                title_edittext.setText(keyword);
                saveSearchHistory(keyword, true);
                title_edittext.setSelection(title_edittext.getText()
                        .toString().trim().length());
            }
        });
        title_edittext.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the up event of Enter runs the search, so one press searches once.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    keyword = title_edittext.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)){
                        saveSearchHistory(keyword, false);
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // it.
                return false;
            }
        });
        title_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                delete_search.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        clear_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Overwrites the stored history, then reloads the list and the clear button's
                // visibility from it.
                CacheUtils.put("", "cache_search_patients_history");
                loadHistory();
            }
        });
        delete_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                title_edittext.setText("");
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works like the Enter key: a non-empty trimmed query is saved and searched, and
                // an empty one does nothing.
                keyword = title_edittext.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)){
                    saveSearchHistory(keyword, false);
                }
            }
        });

    }

    @SuppressLint("WrongConstant")
    private void loadHistory() {
        // The cache holds the history as one '|'-joined string, written by saveSearchHistory and
        // saveHistory.
        historyList = StringUtils.splitToList(CacheUtils.get("cache_search_patients_history"));
        SearchHistoryAdapter span_adapter = new SearchHistoryAdapter(
                AppContextUtils.getContext(), historyList, R.layout.item_search_news);
        doctor_history_listview.setAdapter(span_adapter);
        clear_history.setVisibility(historyList.size() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Moves key to the front of the history, stores it and starts a fresh search. limit is the
     * history index at which copying stops. It is 4 for a new typed key, and 5 when the key was
     * picked from the history or typed but already present. Example: history a,b,c,d,e with new
     * key x gives "x|a|b|c|d", and key c gives "c|a|b|d|e", so five entries are kept either way.
     */
    private void saveSearchHistory(String key, boolean in) {
        boolean flag = false;
        int limit = 0;
        limit = in ? 5 : 4;
        for (int i = 0; i < historyList.size(); i++) {
            if (key.equals(historyList.get(i)) && !in) {
                flag = true;
                break;
            }
        }
        if (flag) {
            limit = 5;
        }
        //新关键字放在最前，其余按原顺序拼接
        String jsonString = key;
        for (int i = 0; i < historyList.size(); i++) {
            String item = historyList.get(i);
            // Skipping key removes its old place, so it appears once, at the front.
            if (!key.equals(item)) {
                // The check uses the original index i, so a skipped key still counts toward limit.
                if (i == limit) {
                    break;
                }
                jsonString = jsonString + "|" + item;
            }
        }
        //缓存360天
        CacheUtils.put(jsonString, "cache_search_patients_history", 31104000000L);
        loadHistory();
        history_ll.setVisibility(View.GONE);
        ScreenUtils.hideSoftInput(PatientSearchResultActivity.this);
        // A new search starts over from row 0 and replaces the rows.
        onRefresh();
    }


    /**
     * Writes historyList back as a '|'-joined string with no trailing separator; for example, a,b
     * gives "a|b". Unlike saveSearchHistory, it passes no expiry and starts no search.
     */
    private void saveHistory() {
        String jsonString = "";
        for (int i = 0; i < historyList.size(); i++) {
            if (historyList.size() - 1 != i) {
                jsonString += historyList.get(i) + "|";
            } else {
                jsonString += historyList.get(i);
            }
        }
        CacheUtils.put(jsonString, "cache_search_patients_history");
        ScreenUtils.hideSoftInput(PatientSearchResultActivity.this);
    }

    private class SearchHistoryAdapter extends CommonAdapter<String> {

        public SearchHistoryAdapter(Context context,
                                    List<String> mDatas, int layoutId) {
            super(context, mDatas, layoutId);
        }

        @Override
        public void convert(ViewHolder holder, String key) {
            holder.setText(R.id.textView, key);
            LinearLayout delete_doctor = (LinearLayout) holder
                    .getView(R.id.delete_doctor);
            // The position is captured when the row is bound. The delete button removes that index
            // from historyList, stores the list and refreshes this adapter.
            final int position = holder.getPosition();
            delete_doctor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    historyList.remove(position);
                    saveHistory();
                    notifyDataSetChanged();
                }
            });
        }
    }
}
