/*
 * Shows a paged, searchable list of doctors beneath a three-tab drop-down menu that filters by
 * city, hospital and department. onCreateView builds the filter panels and the list view, wires
 * their listeners, starts loading all three filter lists and fetches page 1 with no filters. Each
 * filter pick or search stores its choice in the *Par fields and keyWord, then calls searchTitle,
 * which resets paging and fetches again. Pull-to-refresh, load-more and error reloads reuse those
 * stored values. The paging state (mpage, nowItemNums, totalItemNums) is shared by every request
 * and is updated in the response callback of getDoctorListData.
 */
package com.zaldeza.doctor.ui.fragmentv2;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.basemodule.ui.bean.SearchEvent;
import com.zaldeza.doctor.module.department.api.response.GetChildViewHospitalListResponse;
import com.zaldeza.doctor.module.department.api.response.GetRootlViewDepartmentListResponse;
import com.zaldeza.doctor.module.department.api.response.ProvinceResponse;
import com.zaldeza.doctor.module.doctorbank.api.actionentity.GetGridDoctorListOfLibraryAction;
import com.zaldeza.doctor.module.doctorbank.api.response.GetGridViewConsultDoctorListResponse;
import com.zaldeza.doctor.module.doctorbank.ui.adapter.DepartMentAdapter;
import com.zaldeza.doctor.module.doctorbank.ui.utils.DoctorListMenuUINetUtils;
import com.zaldeza.doctor.net.ActionException;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.adpater.DoctorBankAdapter;
import com.zaldeza.doctor.ui.adpater.GirdDropDownAdapter;
import com.zaldeza.doctor.ui.adpater.ListDropDownAdapter;
import com.zaldeza.doctor.ui.fragment.base.BaseFragment;
import com.zaldeza.doctor.ui.view.DropDownMenu;
import com.zaldeza.doctor.ui.view.TipPoup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DoctorListFragment extends BaseFragment {
    @BindView(R.id.dropdownmenu)
    DropDownMenu dropdownmenu;
    @BindView(R.id.ll_content)
    RelativeLayout ll_content;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.delete_search)
    ImageView ivDelete;
    Unbinder unbinder;
    TextView mbMessage;
    /**
     * Initial tab titles, in the same order as the panels added to popupViews: city, hospital,
     * department.
     */
    private String headers[] = {"广东省", "全部医院", "全部科室"};
    private List<View> popupViews = new ArrayList<>();
    private GirdDropDownAdapter cityAdapter;
    private ListDropDownAdapter hospitalAdapter;
    private DepartMentAdapter departMentAdapter;
    private ListView cityView;
    private ListView hospitalListView;
    private ListView departListView;
    /**
     * Current page, starting at 1. Refresh, search and every filter change reset it to 1.
     */
    private int mpage = 1;
    /**
     * Page size, sent as rows. Refresh sets it back to 8.
     */
    private int mrows = 8;
    /**
     * Rows received so far for the current query. Load-more compares it with totalItemNums, the
     * server's records count, to decide whether to ask for another page. With 20 records and 8
     * rows, pages 1 to 3 bring it to 8, 16 and 20, after which load-more reports no more data.
     */
    private int nowItemNums = 0;
    private int totalItemNums = 0;
    private DoctorBankAdapter doctorBankAdapter;
    private View view;
    private View viewDoctorList = null;
    private RootLayout rootLayout;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Selected filter ids. Each is null until a pick, and "" when the first entry of a panel is
     * picked. getDoctorListData skips only null values, so "" is still sent.
     */
    private String cityIdPar = null;
    private String hospitalIdPar = null;
    private String departMentIdPar = null;
    /**
     * Keyword applied to every list request. It stays null until a search runs.
     */
    private String keyWord = null;
    private String cityTitle = null;
    private String hospitalTitle = null;
    private String departMentTitle = null;
    private TipPoup tipPop;

    private Dialog dialog;

    private View mRootCity;
    private View mRootHospital;
    private View mRootDepart;

    private RootLayout cityRootLayout;
    private RootLayout hospitalRootLayout;
    private RootLayout departRootLayout;

    /**
     * Creates the fragment with an empty arguments Bundle.
     */
    public static DoctorListFragment newInstance() {
        Bundle args = new Bundle();
        DoctorListFragment fragment = new DoctorListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here rather than in onDestroyView keeps the subscription alive across view
        // recreation. The isRegistered check in onCreateView prevents a second registration.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SearchEvent(SearchEvent event) {
        if (event != null && et_search != null) {
            String searchTitle = event.getSearchTitle();
            et_search.setText(searchTitle);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_doctorlist, container, false);
        unbinder = ButterKnife.bind(this, view);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Order matters here. initMenuView creates the list views and adapters that initListener
        // and the filter fetches use. initDoctorList creates viewDoctorList and refreshLayout,
        // which setDropDownMenu and getDoctorListData need.
        initMenuView();
        initListener();
        initDoctorList(inflater);
        getCity();
        // Null arguments load the hospital and department lists without a city or hospital filter.
        getHospitalList(null);
        getDepart(null, null);
        dropdownmenu.setDropDownMenu(Arrays.asList(headers), popupViews, viewDoctorList);
        mpage = 1;
        nowItemNums = 0;
        // Loads the first page with no filters and no keyword.
        getDoctorListData(null, null, null, mpage, mrows, null);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text change shows the delete icon, including the programmatic setText from
                // SearchEvent.
                ivDelete.setVisibility(View.VISIBLE);
            }
        });
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            // 3 is EditorInfo.IME_ACTION_SEARCH and 0 is IME_NULL, the hardware Enter key. The
            // search key runs it directly; IME_NULL runs it only when a KeyEvent accompanies it.
            if (actionId == 0 || actionId == 3) {
                if (actionId == 3 || event != null){
                    if (inputMethodManager != null){
                        inputMethodManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                    }

                    String searchTitle = et_search.getText().toString();
                    hideSoftKeyboard();
                    Log.e("searchTitle", searchTitle);
                    searchTitle(searchTitle);
                }

            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        });
        //删除当前输入框的的值
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText("") fires afterTextChanged, which makes the icon visible again, so
                // hiding it has to come after.
                et_search.setText("");
                ivDelete.setVisibility(View.GONE);
            }
        });
        return view;
    }

    /**
     * Fills the city panel. The callback switches cityRootLayout to its content or error view, and
     * the error view's reload calls this method again.
     */
    public void getCity() {
        DoctorListMenuUINetUtils.getCityJsonData(new DoctorListMenuUINetUtils.CityListener() {
            @Override
            public void onCityResult(List<ProvinceResponse> list) {
                cityRootLayout.showView("contentView");
                cityAdapter.setResult(list);
            }

            @Override
            public void onError() {
                cityRootLayout.showView("errorView");
            }
        });

    }

    /**
     * 获取科室列表
     */
    private void getDepart(String hospitalId, String departmentId) {
        // Reloads the department panel for the given hospital. On error the panel shows its error
        // view, whose reload repeats the call with the current hospitalIdPar.
        DoctorListMenuUINetUtils.getDepartData(null, hospitalId, departmentId, new DoctorListMenuUINetUtils.DepartMentListListener() {
            @Override
            public void onHospitalListner(List<GetRootlViewDepartmentListResponse> hospitalList) {
                departRootLayout.showView("contentView");
                departMentAdapter.setResult(hospitalList);
            }

            @Override
            public void onError() {
                departRootLayout.showView("errorView");
            }
        });

    }

    /**
     * 获取医院列表
     */
    private void getHospitalList(String cityId) {
        // Reloads the hospital panel for the given city. On error the panel shows its error view,
        // whose reload repeats the call with the current cityIdPar.
        DoctorListMenuUINetUtils.getHospitalList(null, cityId, new DoctorListMenuUINetUtils.HospitalListListener() {
            @Override
            public void onHospitalListner(List<GetChildViewHospitalListResponse> hospitalList) {
                hospitalAdapter.setResult(hospitalList);
                hospitalRootLayout.showView("contentView");
            }

            @Override
            public void onError() {
                hospitalRootLayout.showView("errorView");
            }
        });


    }

    /**
     * Builds the request from whichever filters are non-null, sends page and rows as strings, and
     * posts it asynchronously. The response handler reads the field mpage, not the page argument,
     * to choose between replacing the list (page 1) and appending to it.
     */
    private void getDoctorListData(String cityId, String hospitalId, String departmentId, int page, int rows, String keyword) {
        GetGridDoctorListOfLibraryAction action = new GetGridDoctorListOfLibraryAction();
        // The province id is always sent as an empty string.
        action.setProvinceId("");
        if (cityId != null) {
            action.setCityId(cityId);
        }
        if (hospitalId != null) {
            action.setHospitalId(hospitalId);
        }
        if (departmentId != null) {
            action.setDepartmentId(departmentId);
        }
        action.setPage("" + page);
        action.setRows("" + rows);
        if (keyword != null) {
            action.setKeyword(keyword);
        }
        // The callback is handed the request serialized as JSON.
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<GetGridViewConsultDoctorListResponse>(new Gson().toJson(action)) {
            @Override
            public void onResult(GetGridViewConsultDoctorListResponse response, String responseString, int code) {
                rootLayout.showView("contentView");
                if (response != null) {
                    if (response.getRecords() != null) {
                        // records holds the total match count as a numeric string. It sets the
                        // bound that load-more checks against.
                        totalItemNums = Integer.parseInt(response.getRecords());
                    }
                    if (mpage == 1) {
                        if (response.getRecords() != null && response.getRows() != null && response.getRows().size() > 0) {
                            doctorBankAdapter.setResult(response);
                            refreshLayout.finishRefresh();
                        } else {
                            // A first page with no rows replaces the content view shown above with
                            // emptyView.
                            rootLayout.showView("emptyView");
                            refreshLayout.finishRefresh();
                        }
                    } else {
                        // Later pages are appended only when they contain rows.
                        if (response.getRecords() != null && response.getRows() != null && response.getRows().size() > 0) {
                            doctorBankAdapter.addResult(response);
                            refreshLayout.finishLoadMore();
                        }
                    }
                    if (response.getRows() != null) {
                        // Counted whether the page was replaced or appended. onRefresh and
                        // searchTitle zero it before a fresh first page.
                        nowItemNums += response.getRows().size();
                    }
                } else {
                    // A null response stops both indicators and marks load-more as finished until
                    // searchTitle resets it.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(ActionException e, GetGridViewConsultDoctorListResponse response) {
                // Shows the error view, whose reload reruns the current page. Both refresh and
                // load-more are finished because either one may have started the request.
                super.onError(e, response);
                if (rootLayout != null) {
                    rootLayout.showView("errorView");
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }


    /**
     * Builds the list content shown under the menu. It is inflated without a parent and then
     * handed to setDropDownMenu.
     */
    private void initDoctorList(@NonNull LayoutInflater inflater) {
        viewDoctorList = inflater.inflate(R.layout.view_doctorlist, null);
        recyclerView = viewDoctorList.findViewById(R.id.recyclerview);
        rootLayout = viewDoctorList.findViewById(R.id.rootlayout);
        refreshLayout = viewDoctorList.findViewById(R.id.refreshLayout);
        recyclerView.setNestedScrollingEnabled(false);
        doctorBankAdapter = new DoctorBankAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(doctorBankAdapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page only while fewer rows are shown than the server reported.
                if (nowItemNums < totalItemNums) {
                    ++mpage;
                    getDoctorListData(cityIdPar, hospitalIdPar, departMentIdPar, mpage, mrows, keyWord);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts the current query over from page 1 with the default page size.
                mpage = 1;
                mrows = 8;
                nowItemNums = 0;
                getDoctorListData(cityIdPar, hospitalIdPar, departMentIdPar, mpage, mrows, keyWord);


            }
        });
        rootLayout.setOnErrorListener(new RootLayout.Reload_rootlayout() {
            @Override
            public void reloadOnClick() {
                // Retries with the current filters, keyword and page.
                getDoctorListData(cityIdPar, hospitalIdPar, departMentIdPar, mpage, mrows, keyWord);
            }
        });

    }

    /**
     * Wires the three panels. Picking an entry stores its id and title, marks it checked, renames
     * the tab, closes the menu and reruns the search with the current keyword. Position 0 is
     * treated as the panel's "all" entry and stores "" as its id.
     */
    private void initListener() {
        cityView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                cityIdPar = "" + ((ProvinceResponse) cityView.getItemAtPosition(position)).getValue();
                cityTitle = "" + ((ProvinceResponse) cityView.getItemAtPosition(position)).getText();
                cityAdapter.setCheckItem(position);
                dropdownmenu.setTabText(cityTitle);
                dropdownmenu.closeMenu();


                // A city change resets the hospital tab title and check to the first entry and
                // clears hospitalIdPar. It then reloads the hospitals for the city and the
                // departments for no hospital. departMentIdPar keeps its value.
                dropdownmenu.setTabText("全部医院", 2);
                hospitalAdapter.setCheckItem(0);
                if (position == 0) {
                    cityIdPar = "";
                }
                hospitalIdPar = "";
                getHospitalList(cityIdPar);
                getDepart(hospitalIdPar, null);
                searchTitle(keyWord);
            }
        });
        hospitalListView.setOnItemClickListener((parent, view, position, id) -> {
            // A hospital pick reloads the department panel for that hospital. The department id
            // keeps its value.
            hospitalTitle = ((GetChildViewHospitalListResponse) hospitalListView.getItemAtPosition(position)).getHospitalName();
            hospitalIdPar = ((GetChildViewHospitalListResponse) hospitalListView.getItemAtPosition(position)).getHospitalId();
            hospitalAdapter.setCheckItem(position);
            dropdownmenu.setTabText(hospitalTitle);
            dropdownmenu.closeMenu();
            if (position == 0) {
                hospitalIdPar = "";
            }
            getDepart(hospitalIdPar, null);
            searchTitle(keyWord);
        });
        departListView.setOnItemClickListener((parent, view, position, id) -> {
            // A department pick changes no other panel and only reruns the search.
            departMentTitle = ((GetRootlViewDepartmentListResponse) departListView.getItemAtPosition(position)).getDepartmentName();
            departMentIdPar = ((GetRootlViewDepartmentListResponse) departListView.getItemAtPosition(position)).getDepartmentId();
            departMentAdapter.setCheckItem(position);
            dropdownmenu.setTabText(departMentTitle);
            dropdownmenu.closeMenu();
            if (position == 0) {
                departMentIdPar = "";
            }
            searchTitle(keyWord);
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the four ButterKnife fields. The views found by hand in initMenuView and
        // initDoctorList keep their references.
        unbinder.unbind();


    }

    /**
     * Installs a freshly inflated error layout as the given RootLayout's "errorView".
     */
    private void initErrorView(RootLayout rootlayout) {
        View viewError = LayoutInflater.from(context).inflate(R.layout.layout_errorview, null);
        rootlayout.setErrorView(viewError);
    }

    /**
     * Inflates the three filter panels, each a RootLayout wrapping a ListView and its adapter, and
     * registers them as the menu's popup views.
     */
    private void initMenuView() {
        mRootCity = LayoutInflater.from(context).inflate(R.layout.view_city, null);
        cityRootLayout = mRootCity.findViewById(R.id.cityRootLayout);
        cityView = mRootCity.findViewById(R.id.listview);
        cityAdapter = new GirdDropDownAdapter(getActivity());
        cityView.setDividerHeight(0);
        cityView.setAdapter(cityAdapter);

        mRootHospital = LayoutInflater.from(context).inflate(R.layout.view_hospital, null);
        hospitalRootLayout = mRootHospital.findViewById(R.id.hospitalRootLayout);
        hospitalListView = mRootHospital.findViewById(R.id.listview);
        hospitalListView.setDividerHeight(0);
        hospitalAdapter = new ListDropDownAdapter(getActivity());
        hospitalListView.setAdapter(hospitalAdapter);

        mRootDepart = LayoutInflater.from(context).inflate(R.layout.view_depart, null);
        departRootLayout = mRootDepart.findViewById(R.id.departRootLayout);
        departListView = mRootDepart.findViewById(R.id.listview);
        departListView.setDividerHeight(0);
        departMentAdapter = new DepartMentAdapter(getActivity());
        departListView.setAdapter(departMentAdapter);

        initErrorView(cityRootLayout);
        initErrorView(hospitalRootLayout);
        initErrorView(departRootLayout);

        // The list is cleared first so that a recreated view does not append a second set of
        // panels. The order must match headers.
        popupViews.clear();
        popupViews.add(cityRootLayout);
        popupViews.add(hospitalRootLayout);
        popupViews.add(departRootLayout);

        // The empty click listeners make each panel clickable, so taps on a panel stop there
        // instead of reaching the views beneath it.
        departRootLayout.setOnClickListener(v -> {
        });
        cityRootLayout.setOnClickListener(v -> {
        });
        hospitalRootLayout.setOnClickListener(v -> {
        });
        // The panel reload callbacks retry with the selections current at the moment of the click.
        cityRootLayout.setOnErrorListener(new RootLayout.Reload_rootlayout() {
            @Override
            public void reloadOnClick() {
                getCity();
            }
        });
        hospitalRootLayout.setOnErrorListener(new RootLayout.Reload_rootlayout() {
            @Override
            public void reloadOnClick() {
                getHospitalList(cityIdPar);
            }
        });
        departRootLayout.setOnErrorListener(new RootLayout.Reload_rootlayout() {
            @Override
            public void reloadOnClick() {
                getDepart(hospitalIdPar, null);
            }
        });

    }

    /**
     * Stores the keyword so later refresh, load-more and filter changes keep using it, and lists
     * from page 1. The filter listeners call it with the keyword as it stands.
     */
    public void searchTitle(String searchTitle) {
        keyWord = searchTitle;
        mpage = 1;
        nowItemNums = 0;
        // Re-enables load-more after a previous query reached its end or got a null response.
        refreshLayout.resetNoMoreData();
        getDoctorListData(cityIdPar, hospitalIdPar, departMentIdPar, mpage, mrows, keyWord);
    }
}
