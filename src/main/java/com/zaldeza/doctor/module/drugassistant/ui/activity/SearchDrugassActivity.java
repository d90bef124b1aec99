/*
 * Lets the user run a paged server search for a drug keyword and keeps past keywords in local
 * storage, shown as tappable chips. A keyboard search stores the keyword if it is new, reloads the
 * chips, resets page to 1 and calls SearchData. A chip tap searches page 1 without storing
 * anything. SearchData asks for 20 rows per page; its callback either replaces the results (page
 * 1) or appends them, and it switches between the results list, the history panel and rootlayout's
 * empty view. The load-more listener and the callback share page, nowNums and totalNums.
 */
package com.zaldeza.doctor.module.drugassistant.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zaldeza.basecommon.fragment.TipDialogFragment;
import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.chat.utils.SimpleTextWatch;
import com.zaldeza.doctor.module.drugassistant.api.actionentity.SearchMedicineListAction;
import com.zaldeza.doctor.module.drugassistant.api.response.SearchMedicineListResponse;
import com.zaldeza.doctor.module.drugassistant.dao.Bean;
import com.zaldeza.doctor.module.drugassistant.dao.DbDao;
import com.zaldeza.doctor.module.drugassistant.ui.adapter.SearchDrugssAdapter;
import com.zaldeza.doctor.module.drugassistant.ui.adapter.SearchListAdapter;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both listeners: onClick(String) handles chip taps and onClick(View) handles button
 * clicks.
 */
public class SearchDrugassActivity extends UDoctorBaseActivity implements SearchDrugssAdapter.OnItemListener, View.OnClickListener {


    @BindView(R.id.title_back_image_image)
    ImageView imgBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.title_edittext)
    EditText titleEdittext;
    @BindView(R.id.delete_search)
    ImageView deleteSearch;
    @BindView(R.id.cancle)
    TextView cancle;
    @BindView(R.id.recyclerViewSearch)
    RecyclerView recyclerViewSearch;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.rootlayout)
    RootLayout rootlayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerViewHistory;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;


    private SearchDrugssAdapter titleAdapter;
    private SearchListAdapter searchListAdapter;

    /**
     * Chip beans mirroring the stored history; setDatas appends to this list, so callers clear it
     * before reloading.
     */
    private List<Bean> list = new ArrayList<>();
    /**
     * Initial backing list for searchListAdapter; later pages go through the adapter's setDatas
     * and addDatas.
     */
    private List<SearchMedicineListResponse.MedicineListBean.RowsBean> searchList = new ArrayList<>();
    /**
     * page is 1-based. totalNums is set when a page-1 reply arrives; nowNums counts the rows received so far.
     */
    private int page=1;
    private DbDao mDbDao;
    private int nowNums=0;
    private int totalNums=0;

    /**
     * rootlayout shows this under the key "emptyView" when a search returns nothing; its
     * tv_lack_medicine link opens AddNewMedicineActicity.
     */
    private View emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_drugass);
        ButterKnife.bind(this);
        mDbDao = new DbDao(this);
        initRcy();
        intSearch();
        // The history chips are made visible only when the stored query returns at least one
        // keyword.
        if (mDbDao.queryData("").size()>0){
            recyclerViewHistory.setVisibility(View.VISIBLE);
            setDatas(mDbDao.queryData(""));
        }
        titleEdittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the field reopens the history panel only while no search results are
                // listed, so returned rows stay on screen.
                if(searchListAdapter.getDatas().size()==0){
                    llHistory.setVisibility(View.VISIBLE);
                }
            }
        });
    }



    /**
     * Wraps each keyword in a Bean, appends it to list and hands list to the adapter. For example,
     * an empty list plus ["a","b"] gives two chips.
     */
    private void setDatas(List<String> queryData) {
        for(int i=0;i<queryData.size();i++){
            Bean bean = new Bean();
            bean.setName(queryData.get(i));
            list.add(bean);
        }
        titleAdapter.setDatas(list);
    }

    private void initRcy() {
        emptyView = LayoutInflater.from(this).inflate(R.layout.view_footview_search_drugass, null);
        rootlayout.setEmpty(emptyView);
        TextView tvLackMedicine =  emptyView.findViewById(R.id.tv_lack_medicine);
        tvLackMedicine.setOnClickListener(this);
        titleAdapter = new SearchDrugssAdapter(0, this, list);
        titleAdapter.setOnItemListener(this);
        recyclerViewHistory.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewHistory.setHasFixedSize(true);
        // Chips flow left to right and wrap onto new rows; vertical scrolling is switched off
        // inside this list. This manager replaces the LinearLayoutManager set just above.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerViewHistory.setLayoutManager(flexboxLayoutManager);
        recyclerViewHistory.setAdapter(titleAdapter);

        searchListAdapter = new SearchListAdapter(0, this, searchList);
        recyclerViewSearch.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewSearch.setAdapter(searchListAdapter);

        // Example: with totalNums 45, page 1 leaves nowNums at 20, so pulls fetch page 2 (40) and
        // page 3 (45). The next pull finds 45 not below 45, restarts at page 1 and replaces the
        // list.
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if(nowNums<totalNums){
                    page++;
                    // Reads the field's current text, so text edited without pressing search
                    // becomes the keyword for later pages.
                    SearchData(titleEdittext.getText().toString(), page);

                }else {
                    page = 1;
                    SearchData(titleEdittext.getText().toString(), page);
                    smartrefreshlayout.finishLoadMore();
                    smartrefreshlayout.resetNoMoreData();
                }
            }
        });
    }

    private void intSearch() {
        titleEdittext.setOnEditorActionListener((v, actionId, event) -> {

            // 0 is IME_NULL (Enter key) and 3 is IME_ACTION_SEARCH. For IME_NULL the search only
            // runs when a key event comes with the action.
            if (actionId == 0 || actionId == 3) {
                if (event != null || actionId == 3) {
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    }
                    String s = titleEdittext.getText().toString();
                    // Empty text neither searches nor stores anything, but the keyboard is still
                    // hidden below.
                    if(!s.equals("")){
                        // The hasData check keeps each keyword in the history only once.
                        if(!mDbDao.hasData(s)){
                            mDbDao.insertData(titleEdittext.getText().toString());
                        }
                        // Clearing first keeps setDatas from duplicating chips that are already
                        // shown.
                        list.clear();
                        setDatas(mDbDao.queryData(""));
                        // Resetting page makes the callback take the replace branch rather than
                        // appending to the old keyword's rows.
                        page = 1;
                        SearchData(s, page);
                    }
                    hideSoftKeyboard();
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        });
        titleEdittext.addTextChangedListener(new SimpleTextWatch() {
            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the field holds text.
                if (s.length() == 0) {
                    deleteSearch.setVisibility(View.GONE);
                } else {
                    deleteSearch.setVisibility(View.VISIBLE);
                }
            }
        });
        iv_delete.setOnClickListener(this);
        llBack.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        cancle.setOnClickListener(this);
        deleteSearch.setOnClickListener(this);
    }





    /**
     * Inside the callback, page refers to this parameter, not the field, so each reply is handled
     * according to the page it requested.
     */
    private void SearchData(String s, int page) {
        SearchMedicineListAction action = new SearchMedicineListAction();
        action.setKeyWord(s);
        action.setPage(page + "");
        // Twenty rows per page, which is the step nowNums grows by for each full page.
        action.setRows("20");
        HttpManager.getInstance().asyncPost(null, action,
                new BaseCallBack<SearchMedicineListResponse>(new Gson().toJson(action)) {
                    @Override
                    public void onResult(SearchMedicineListResponse result, String message, int num) {
                        // Any non-null reply shows results, hides history and turns refresh and
                        // load-more back on, undoing the state left by an earlier empty search.
                        if (result != null) {
                            recyclerViewSearch.setVisibility(View.VISIBLE);
                            llHistory.setVisibility(View.GONE);
                            smartrefreshlayout.setEnableRefresh(true);
                            smartrefreshlayout.setEnableLoadMore(true);
                            rootlayout.showView("contentView");
                            // Page 1 resets both counters. For example, records "45" with 20 rows
                            // gives nowNums 20 and totalNums 45. A non-numeric records string
                            // makes parseInt throw NumberFormatException.
                            if(page==1){
                                //有数据的时候

                                 nowNums = result.getMedicineList().getRows().size();
                                 totalNums = Integer.parseInt(result.getMedicineList().getRecords());
                                smartrefreshlayout.finishRefresh();
                                searchListAdapter.setDatas(result.getMedicineList().getRows());
                            }else{
                                // Later pages stop the load-more spinner, add their row count to
                                // nowNums and append their rows.
                                smartrefreshlayout.finishLoadMore();
                                nowNums += result.getMedicineList().getRows().size();
                                searchListAdapter.addDatas(result.getMedicineList().getRows());
                            }

                        } else {
                            // A null reply while rows are listed only stops the spinner and clears
                            // the no-more flag; the empty view replaces content only for page 1.
                            if(searchListAdapter.getDatas().size()>0){
                                smartrefreshlayout.finishLoadMore();
                                smartrefreshlayout.resetNoMoreData();
                                if(page==1){
                                    rootlayout.showView("emptyView");
                                }
                            }else {
                                // With nothing listed, the screen shows only the empty view, and
                                // refresh and load-more are turned off so no further pull can
                                // start.
                                llHistory.setVisibility(View.GONE);
                                rootlayout.showView("emptyView");
                                smartrefreshlayout.finishLoadMore();
                                smartrefreshlayout.setEnableRefresh(false);
                                smartrefreshlayout.setEnableLoadMore(false);
                                recyclerViewSearch.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(String name) {
        titleEdittext.setText(name);
        page = 1;
        SearchData(name,page);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_delete:
                //删除全部数据库数据
                TipDialogFragment tipDialogFragment = TipDialogFragment.newInstance("是否删除全部搜索记录", new TipDialogFragment.TipButtonListener() {
                    @Override
                    public void onClickOk() {
                        mDbDao.deleteData();
                        list.clear();
                        titleAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancle() {

                    }
                });
                tipDialogFragment.show(getSupportFragmentManager(), "deletesearchmsg");
                break;
            // The back icon, the back area and cancel all close the screen.
            case R.id.title_back_image_image:
                finish();
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.cancle:
                finish();
                break;
            case R.id.delete_search:
                // Emptying the field fires afterTextChanged, which hides this clear icon.
                titleEdittext.setText("");
                break;
            case R.id.tv_lack_medicine:
                // The link lives in the empty view, so it can be reached only after a search that
                // returned nothing.
                Intent intent = new Intent(SearchDrugassActivity.this,AddNewMedicineActicity.class);
                startActivity(intent);
                break;
        }
    }
}
