/*
 * Shows a filterable, paged list of doctors with three dropdown filters: area (province, then
 * city), hospital and department. The chosen filters live in the string fields areaClass1,
 * areaClass2, hospitalId and locationId. loadDoctors builds them into its query together with
 * searchKey and a row offset. Every filter or search change resets paging, clears doctorList and
 * reloads from offset 0. initViews fetches the city, hospital and department lists ahead of time,
 * and showPopup shows them in a PopupWindow whose adapters highlight rows by comparing against
 * selectedIds. Replies reach showDoctors, which replaces doctorList or, in load-more mode, appends
 * to it.
 */
package com.zaldeza.doctor.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.MainActivity;
import com.zaldeza.doctor.adapter.CommonAdapter;
import com.zaldeza.doctor.adapter.ViewHolder;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.ChinaCity;
import com.zaldeza.doctor.bean.DoctorInfo;
import com.zaldeza.doctor.bean.HospitalAndKezhi;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ImageLoader;
import com.zaldeza.doctor.utils.ProfessionUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.utils.ToastUtils;
import com.zaldeza.doctor.view.XListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("WrongConstant")

public class DoctorAllFragment extends BaseFragment implements  XListView.XListViewListener {
    /**
     * Id of the extra first row inserted into each fetched child city list. Picking that row
     * filters on the whole parent area instead of one city.
     */
    private static final String ALLID = "-1";
    /**
     * Label of that ALLID row.
     */
    private static final String ALLSTR = "广东省";
    private XListView listView;
    private EditText searchEdit;
    private TextView provinceNameText ,emptyView,hospitalNameText,departmentNameText;
    private ImageView messageBg,provinceArrow,hospitalArrow,departmentArrow ,deleteSearchIcon;
    private View dividerLine;
    private MainActivity mainActivity;
    private PopupWindow popupWindow;

    //Default city id
    private String defaultCityId = "29f1454a-278d-4126-9451-04ff4debf7ee";

    //category
    private String areaClass2 = "all";
    /**
     * Starts as the default area id while areaClass2 is "all", so the first doctor query is
     * limited to that area. onDestroy restores these same starting values.
     */
    private String areaClass1 = defaultCityId;
    /**
     * Department filter sent as LocationId: either "all" or a department id taken from the
     * department popup.
     */
    private String locationId = "all";
    private String hospitalId = "all";
    /**
     * While empty, loadDoctors calls the plain list endpoint; otherwise it calls the search
     * endpoint with this text.
     */
    private String searchKey ="";

    /**
     * loadHospitals and loadDepartments replace these references on each reply. showPopup builds
     * its adapter from whichever list is current when the popup opens.
     */
    private List<HospitalAndKezhi.HospitalLibraryListBean> hospitalList = new ArrayList<>();
    /**
     * Root column of the area popup. The prefetch in initViews fills it with at most one entry,
     * the one whose Id equals defaultCityId.
     */
    private List<ChinaCity.BaseCityListBean> cityList = new ArrayList<>();
    private List<HospitalAndKezhi.DepartmentLibraryListBean> departmentList = new ArrayList<>();
    /**
     * Title/arrow pairs that showPopup and the dismiss listener recolor to mark the active tab.
     */
    private ArrayList<TabHolder> tabHolders = new ArrayList<>();
    /**
     * Keys: 0 is the root area, 1 the child city, 2 the hospital id as text, 3 the department id.
     * The adapters compare row ids against these to highlight the current choice.
     */
    private HashMap<Integer, String> selectedIds = new HashMap<>();

    /**
     * Row offset sent as nextRow. It moves in steps of 20, the page size also used by onLoadMore
     * and showDoctors.
     */
    private int nextRow;

    /**
     * -1 after initAdapter, 1 on refresh, 2 on load more. Only 2 makes showDoctors append instead
     * of replacing.
     */
    private int loadMode;
    /**
     * Each index/top pair remembers the first visible row and its pixel offset for one popup list,
     * so reopening the popup scrolls back to the same place. pageIndex counts pages loaded past
     * the first.
     */
    private int provinceListIndex,provinceListTop,cityListIndex,cityListTop,hospitalListIndex,hospitalListTop,departmentListIndex,departmentListTop,pageIndex;
    private CommonAdapter doctorAdapter;
    private List<DoctorInfo.DoctorListBean> doctorList = new ArrayList<>();

    @Override
    protected View createView() {
        View view = View.inflate(context, R.layout.fragment_doctor_all, null);
        // The hosting context must be a MainActivity; the cast throws ClassCastException
        // otherwise.
        mainActivity = (MainActivity) context;
        listView = (XListView) view.findViewById(R.id.xListView);
        searchEdit = (EditText) view.findViewById(R.id.title_edittext);
        provinceNameText = (TextView) view.findViewById(R.id.provice_name);
        emptyView = (TextView) view.findViewById(R.id.search_empty);
        hospitalNameText = (TextView) view.findViewById(R.id.hosiptil_name_text);
        departmentNameText= (TextView) view.findViewById(R.id.keshi);
        messageBg = (ImageView) view.findViewById(R.id.message_bg);
        provinceArrow = (ImageView) view.findViewById(R.id.provice_name_image);
        hospitalArrow= (ImageView) view.findViewById(R.id.hosiptil_name_image);
        departmentArrow = (ImageView) view.findViewById(R.id.keshi_name_image);
        dividerLine = view.findViewById(R.id.line);
        deleteSearchIcon = (ImageView) view.findViewById(R.id.delete_search);
        // Prefills keys 0–4 with "" so the adapters' selectedIds.get(k).equals(...) calls never
        // meet null before a choice is made.
        for (int i = 0; i < 5; i++) {
            selectedIds.put(i, "");
        }
        return view;
    }

    @Override
    protected void initViews() {
        // Prefetch call (type 1). The new ListView is only a placeholder, since the prefetch
        // branch of loadCities never shows or fills it.
        loadCities(1, "2D6DACA1-4D91-B947-87CE-DDF5DB32F388", new ListView(AppContextUtils.getContext()), "", true);
        // Both lists are requested now so the popups have data when opened; a popup opened before
        // a reply arrives shows the previous list.
        loadDepartments();
        loadHospitals();
        deleteSearchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the box drops the text filter and reloads the first page through the
                // list endpoint.
                searchEdit.setText("");
                searchKey = "";
                pageIndex = 0;
                nextRow = 0;
                doctorList.clear();
                loadDoctors(0);
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete icon is visible only while there is text to clear.
                if (!TextUtils.isEmpty(s)) {
                    deleteSearchIcon.setVisibility(View.VISIBLE);
                } else {
                    deleteSearchIcon.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the text only clears searchKey; no reload happens until the next filter
                // change, refresh or Enter.
                if (TextUtils.isEmpty(s)) {
                    searchKey = "";
                }
            }
        });
        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacting only to ACTION_UP runs one search per Enter press instead of two.
                // Returning false still lets the EditText handle the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    ScreenUtils.hideKeyboard(mainActivity);
                    searchKey = searchEdit.getText().toString().trim();
                    pageIndex = 0;
                    nextRow = 0;
                    doctorList.clear();
                    loadDoctors(0);
                }
                return false;
            }
        });
        listView.setXListViewListener(this);
        // Load more stays off until showDoctors holds at least 20 rows.
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(true);
        listView.setOnItemClickListener(new DoctorItemClickListener());
        // initAdapter issues the first doctor request.
        initAdapter();
    }

    //show the filter popup window

    @OnClick({R.id.hosiptil_provice,R.id.hosiptil_name,R.id.hosiptil_kezhi })
    public void onClick(View view) {
        // The dimmed background is shown while a popup is open; the popup's dismiss listener hides
        // it again.
        messageBg.setVisibility(View.VISIBLE);
        ScreenUtils.hideKeyboard(mainActivity);
        // The pairs are added in the order province, hospital, department; showPopup matches the
        // clicked tab's TextView against them.
        tabHolders.add(new TabHolder(provinceNameText, provinceArrow));
        tabHolders.add(new TabHolder(hospitalNameText,hospitalArrow));
        tabHolders.add(new TabHolder(departmentNameText,departmentArrow));

        // Area opens the two-column popup (flag 1); hospital and department use the single list
        // (flags 2 and 3).
        switch (view.getId()) {
            case R.id.hosiptil_provice:
                showPopup(1, true, provinceNameText);
                break;
            case R.id.hosiptil_name:
                showPopup(2, false, hospitalNameText);
                break;
            case R.id.hosiptil_kezhi:
                showPopup(3, false, departmentNameText);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Puts the filters back to their starting values: default area, all hospitals, all
        // departments, no search text.
        areaClass2 = "all";
        areaClass1 = defaultCityId;
        locationId = "all";
        hospitalId = "all";
        searchKey = "";
    }

    /**
     * Groups a tab's title and arrow so both can be restyled together.
     */
    class TabHolder {
        public TextView titleView;
        public ImageView arrowIcon;

        public TabHolder(TextView titleView, ImageView arrowIcon) {
            this.titleView = titleView;
            this.arrowIcon = arrowIcon;
        }
    }
    //get the doctor  List
    private void loadDoctors(int pageIndex) {
        // The parameter shadows the field; callers pass the row offset nextRow. With no search and
        // default filters the query is
        // "getIssueDoctorList?nextRow=0&SearchKey=&AreaClass1=<default
        // id>&AreaClass2=all&AreaClass3=all&LocationId=all&HospitalId=all". Only searchKey is
        // URL-encoded; the other values are appended as they are.
        String url = (TextUtils.isEmpty(searchKey) ? "getIssueDoctorList" : "getIssueDoctorSearchList") + "?nextRow=" + pageIndex + "&SearchKey=" + Uri.encode(searchKey) + "&AreaClass1=" + areaClass1 + "&AreaClass2=" + areaClass2
                + "&AreaClass3=" + "all" + "&LocationId=" + locationId + "&HospitalId=" +hospitalId;
        // The TypeToken tells ApiCallback to parse the reply as ApiResult<DoctorInfo>, and
        // onSuccess receives the parsed DoctorInfo.
        ApiUtils.get(AppContextUtils.getContext(), url, true, new ApiCallback(new TypeToken<ApiResult<DoctorInfo>>() {}.getType(), false) {
            public void handleDoctors(int statusCode, String msg, final DoctorInfo doctorInfo) {
                final List<DoctorInfo.DoctorListBean> doctorListBeens = doctorInfo.DoctorList;
                // If DoctorList is null, showDoctors isn't called, so the list, the empty view and
                // the load-more state all stay unchanged.
                if (doctorListBeens != null) {
                    mainActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showDoctors(doctorListBeens);
                        }
                    });
                }
            }

            @Override
            public void onSuccess(int statusCode, String msg, Object OKData) {
                handleDoctors(statusCode, msg, (DoctorInfo) OKData);
            }

            @Override
            public void onFail(int statusCode, final String msg) {
                // UI work is posted to the main thread. The server message is toasted only when
                // non-empty, and load more is stopped so another pull can retry.
                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(msg)) {
                            Toast.makeText(AppContextUtils.getContext(), msg, Toast.LENGTH_SHORT).show();
                        }
                        listView.stopLoadMore(false);
                    }
                });
            }
        });
    }

    //Get the City location

    private void loadCities(final int type, final String code, final ListView listView, final String defaultName, final boolean prefetch) {
        // A prefetch leaves the passed list view untouched.
        if (!prefetch) {
            listView.setVisibility(View.VISIBLE);
        }
        final String parentId = code;
        // Type 1 with a fixed parent fetches the root entries; type 2 with an area id fetches that
        // area's children.
        String cityUrl = "getBaseCityList?" + "SearchType=" + type + "&ParentId=" + ""+code;
        ApiUtils.get(AppContextUtils.getContext(), cityUrl, true, new ApiCallback(new TypeToken<ApiResult<ChinaCity>>() {}.getType(), false) {
            public void handleCities(int statusCode, String msg, ChinaCity chinaCitys) {
                final List<ChinaCity.BaseCityListBean> cityList = chinaCitys.BaseCityList;
                // Prefetch keeps only the first entry whose Id equals defaultCityId and stops
                // scanning there, so cityList ends with zero or one entry.
                if (prefetch) {
                    DoctorAllFragment.this.cityList.clear();
                    for (int i = 0; i < chinaCitys.BaseCityList.size(); i++) {
                        ChinaCity.BaseCityListBean cityListBean = chinaCitys.BaseCityList.get(i);
                        if (cityListBean.Id.equals(defaultCityId)) {
                            DoctorAllFragment.this.cityList.add(cityListBean);
                            break;
                        }
                    }
                } else {
                    // Non-prefetch: the fetched children fill the given list view on the UI
                    // thread.
                    mainActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Position 0 is always the ALLID row after this, so clicks on position
                            // 0 select the whole parent area.
                            cityList.add(0, new ChinaCity.BaseCityListBean(ALLID, ALLSTR, ""));
                            final CityAdapter cityAdapter = new CityAdapter(AppContextUtils.getContext(), cityList, R.layout.item_popup_text);
                            listView.setAdapter(cityAdapter);
                            // The child column restores its scroll from provinceListIndex/Top,
                            // which the listener below updates.
                            listView.setSelectionFromTop(provinceListIndex, provinceListTop);
                            listView.setOnScrollListener(new XListView.ScrollListener() {
                                @Override
                                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                                    View v = listView.getChildAt(0);
                                    // top is the first visible row's pixel offset (0 when no child
                                    // is laid out), so setSelectionFromTop restores the exact
                                    // position, not just the row.
                                    int top = (v == null) ? 0 : v.getTop();
                                    provinceListIndex = firstVisibleItem;
                                    provinceListTop = top;
                                }

                                @Override
                                public void onScrollStateChanged(AbsListView view, int scrollState) {
                                }

                                @Override
                                public void onXScrolling(View view) {
                                }

                            });
                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    ChinaCity.BaseCityListBean listBean = cityList.get(position);

                                    // Key 1 lets CityAdapter highlight this child row the next
                                    // time it binds.
                                    selectedIds.put(1, listBean.Id);

                                    // A specific city filters on its id with the parent set to
                                    // "all". The ALLID row instead filters on the parent id with
                                    // the city set to "all", and the tab shows the parent's name.
                                    areaClass2 = listBean.Id;
                                    areaClass1 = "all";
                                    String areaName = listBean.Name;

                                    if (ALLID.equals(listBean.Id)) {
                                        areaName = defaultName;
                                        areaClass1 = parentId;
                                        areaClass2 = "all";
                                    }
                                    //update hospital list
                                    loadHospitals();
                                    // applyFilter relabels the tab, closes the popup and reloads
                                    // doctors from offset 0.
                                    applyFilter(provinceNameText, areaName);
                                    cityAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    });
                }
            }

            @Override
            public void onSuccess(int statusCode, String msg, Object OKData) {
                handleCities(statusCode, msg, (ChinaCity) OKData);
            }

            @Override
            public void onFail(int statusCode, String msg) {
            }
        });
    }

    /**
     * @param flag 1: province and city, 2: hospital, 3: department
     */
    private void showPopup(int flag, boolean hasTwoList, TextView currentTextView) {
        View popupView = View.inflate(mainActivity, R.layout.popup_window_layout_cha, null);

        final ListView rootcategory = (ListView) popupView.findViewById(R.id.rootcategory);
        final ListView childcategory = (ListView) popupView.findViewById(R.id.childcategory);
        final ListView listView = (ListView) popupView.findViewById(R.id.popup_listView);
        LinearLayout ll = (LinearLayout) popupView.findViewById(R.id.is_provice);
        // The area filter uses the two-column layout (root and child); the others use the single
        // list.
        if (hasTwoList) {
            listView.setVisibility(View.GONE);
            ll.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.VISIBLE);
            ll.setVisibility(View.GONE);
        }
        // Half the screen height; for example, a 1920-pixel screen gives a 960-pixel popup.
        final int popHeight = ScreenUtils.getScreenHeight(AppContextUtils.getContext()) / 2;
        // Created without focus, so outside touches dismiss it through setOutsideTouchable and the
        // background drawable set below.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, popHeight, false);
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(AppContextUtils.getColor(R.color.white)));
        // Anchored right under the divider line, below the tab row.
        popupWindow.showAsDropDown(dividerLine, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                messageBg.setVisibility(View.GONE);
                TabHolder tabHolder;
                TextView titleView;
                ImageView arrowIcon;
                // On close every tab goes back to black text and the plain arrow.
                for (int i = 0; i < tabHolders.size(); i++) {
                    tabHolder = tabHolders.get(i);
                    titleView = tabHolder.titleView;
                    arrowIcon = tabHolder.arrowIcon;
                    titleView.setTextColor(getResources().getColor(R.color.black));
                    arrowIcon.setImageResource(R.drawable.friends_send_sanjiao);
                }
            }
        });
        // highlight the selected tab
        TabHolder tabHolder;
        TextView titleView;
        ImageView arrowIcon;
        // Only the tab whose TextView matches currentTextView gets the highlight color and
        // selected arrow.
        for (int i = 0; i < tabHolders.size(); i++) {
            tabHolder = tabHolders.get(i);
            titleView = tabHolder.titleView;
            arrowIcon = tabHolder.arrowIcon;
            if (currentTextView.equals(titleView)) {
                arrowIcon.setImageResource(R.drawable.friends_send_sanjiao_select);
                titleView.setTextColor(getResources().getColor(R.color.doctor_main));
            } else {
                titleView.setTextColor(getResources().getColor(R.color.black));
                arrowIcon.setImageResource(R.drawable.friends_send_sanjiao);
            }
        }
        if (flag == 1) {
            provinceArrow.setImageResource(R.drawable.friends_send_sanjiao_select);

            // The root column shows the prefetched cityList, whose scroll state is kept in
            // cityListIndex/Top.
            final CityAdapter cityAdapter = new CityAdapter(AppContextUtils.getContext(), cityList, R.layout.item_popup_text);
            rootcategory.setAdapter(cityAdapter);
            rootcategory.setSelectionFromTop(cityListIndex, cityListTop);
            rootcategory.setOnScrollListener(new XListView.ScrollListener() {
                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    View v = rootcategory.getChildAt(0);
                    int top = (v == null) ? 0 : v.getTop();
                    cityListIndex = firstVisibleItem;
                    cityListTop = top;
                }

                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onXScrolling(View view) {

                }
            });
            // The child column fills at once: it loads children of the root id stored in key 0
            // (the first entry's id if nothing is chosen yet), with the first entry's name as the
            // label of the whole-area row.
            if (cityList.size() > 0) {
                ChinaCity.BaseCityListBean beginCity = cityList.get(0);
                if (TextUtils.isEmpty(selectedIds.get(0))) {
                    selectedIds.put(0, beginCity.Id);
                }
                loadCities(2, selectedIds.get(0), childcategory, beginCity.Name, false);
            }
            rootcategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ChinaCity.BaseCityListBean listBean = cityList.get(position);
                    selectedIds.put(0, listBean.Id);
                    // An id of "-0" clears both area filters, refetches hospitals and reloads
                    // doctors. Any other root only sets areaClass1 and loads its children; doctors
                    // reload once a child row is picked.
                    if (("-0").equals(listBean.Id)) {
                        areaClass1 = "all";
                        areaClass2 = "all";
                        loadHospitals();
                        applyFilter(provinceNameText, listBean.Name);
                    } else {
                        areaClass1 = listBean.Id;
                        loadCities(2, listBean.Id, childcategory, listBean.Name, false);
                    }
                    cityAdapter.notifyDataSetChanged();
                }
            });
        } else if (flag == 2) {
            // Built from the hospital list current at open time; rows are highlighted by key 2.
            final HospitalAdapter hospitalAdapter = new HospitalAdapter(AppContextUtils.getContext(), hospitalList, R.layout.item_popup_text);
            listView.setAdapter(hospitalAdapter);
            listView.setSelectionFromTop(hospitalListIndex, hospitalListTop);
            listView.setOnScrollListener(new XListView.ScrollListener() {
                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    View v = listView.getChildAt(0);
                    int top = (v == null) ? 0 : v.getTop();
                    hospitalListIndex = firstVisibleItem;
                    hospitalListTop = top;
                }

                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onXScrolling(View view) {

                }
            });
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                    HospitalAndKezhi.HospitalLibraryListBean listBean = DoctorAllFragment.this.hospitalList.get(position);
                    // The id is stored as text because selectedIds holds strings and
                    // HospitalAdapter compares ""+Id.
                    selectedIds.put(2, ""+listBean.Id);
                    //id == -2 stands for all hospitals
                    hospitalId = listBean.Id == -2 ? "all" : ""+listBean.Id;
                    applyFilter(hospitalNameText,listBean.HospitalName);
                    hospitalAdapter.notifyDataSetChanged();
                }
            });
        } else if (flag == 3) {

            // Built from the department list current at open time; rows are highlighted by keys 3
            // and 4.
            final DepartmentAdapter departmentAdapter = new DepartmentAdapter(AppContextUtils.getContext(), departmentList, R.layout.item_popup_text);
            listView.setAdapter(departmentAdapter);
            listView.setSelectionFromTop(departmentListIndex, departmentListTop);
            listView.setOnScrollListener(new XListView.ScrollListener() {
                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    View v = listView.getChildAt(0);
                    int top = (v == null) ? 0 : v.getTop();
                    departmentListIndex = firstVisibleItem;
                    departmentListTop = top;
                }

                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onXScrolling(View view) {

                }
            });
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    HospitalAndKezhi.DepartmentLibraryListBean listBean = DoctorAllFragment.this.departmentList.get(position);
                    selectedIds.put(3, ""+listBean.departmentId);
                    // The -3 row prepended by loadDepartments maps to "all"; any other id is sent
                    // as LocationId.
                    locationId = listBean.departmentId == -3 ? "all" : ""+listBean.departmentId;
                    applyFilter(departmentNameText, listBean.departmentName);
                    departmentAdapter.notifyDataSetChanged();
                }
            });
        }
    }


    /**
     * Shared end step of every filter choice: relabel the tab, close the popup, reload from offset
     * 0.
     */
    private void applyFilter(TextView view,String name) {
            if (view != null && name != null) {
                // Labels longer than five characters are cut: "ABCDEFG" shows as "ABCDE...", while
                // "ABCDE" stays whole.
                view.setText(name.length() > 5 ? name.substring(0, 5) + "..." : name);
            }
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // doctorList is cleared here, so even if loadMode is still 2 from a load more, the new
        // first page doesn't end up after old rows.
        pageIndex = 0;
        nextRow = 0;
        doctorList.clear();
        loadDoctors(0);
    }

    /**
     * Used for both area columns. A row counts as current when its Id matches the chosen root (key
     * 0) or child (key 1).
     */
    private class CityAdapter extends CommonAdapter<ChinaCity.BaseCityListBean> {
        public CityAdapter(Context context, List<ChinaCity.BaseCityListBean> mDatas, int layoutId) {
            super(context, mDatas, layoutId);
        }

        @Override
        public void convert(ViewHolder helper, ChinaCity.BaseCityListBean item) {
            TextView view = (TextView) helper.getView(R.id.text);

            boolean isCurrent = selectedIds.get(0).equals(item.Id)
                    || selectedIds.get(1).equals(item.Id);
            setFilterStyle(view, item.Name, isCurrent);
        }
    }

    /**
     * A current row gets the highlight text on white; the others get black text and the selector
     * background. A null text leaves the old label in place.
     */
    private void setFilterStyle(TextView textView, String text, boolean isCurrent) {
        if (text != null) {
            textView.setText(text);
        }
        if (isCurrent) {
            textView.setTextColor(mainActivity.getResources().getColor(R.color.doctor_main));
            textView.setBackgroundColor(mainActivity.getResources().getColor(R.color.white));
        } else {
            textView.setTextColor(mainActivity.getResources().getColor(R.color.black));
            textView.setBackgroundResource(R.drawable.item_bg_selector_writev);
        }
    }

    /**
     * Hospital ids are numeric, so they are compared as ""+Id against the stored text in key 2.
     */
    private class HospitalAdapter extends CommonAdapter<HospitalAndKezhi.HospitalLibraryListBean> {
        public HospitalAdapter(Context context, List<HospitalAndKezhi.HospitalLibraryListBean> mDatas, int layoutId) {
            super(context, mDatas, layoutId);
        }

        @Override
        public void convert(ViewHolder helper, HospitalAndKezhi.HospitalLibraryListBean item) {
            TextView view = (TextView) helper.getView(R.id.text);
            boolean isCurrent = selectedIds.get(2).equals(""+item.Id);
            setFilterStyle(view, item.HospitalName,isCurrent);
        }
    }

    /**
     * A department row counts as current when its id matches key 3 or key 4.
     */
    private class DepartmentAdapter extends CommonAdapter<HospitalAndKezhi.DepartmentLibraryListBean> {
        public DepartmentAdapter(Context context, List<HospitalAndKezhi.DepartmentLibraryListBean> mDatas, int layoutId) {
            super(context, mDatas, layoutId);
        }

        @Override
        public void convert(ViewHolder helper, HospitalAndKezhi.DepartmentLibraryListBean item) {
            TextView view = (TextView) helper.getView(R.id.text);
            boolean isCurrent = selectedIds.get(3).equals(""+item.departmentId)||selectedIds.get(4).equals(""+item.departmentId);
            setFilterStyle(view, item.departmentName,isCurrent);
        }
    }

    //load the hospital list
    private void loadHospitals() {
        // Uses the current area filter, so the hospital list follows the area choice.
        String hospitalUrl = "getHospital_LibraryGet?" + "AreaClass1=" + areaClass1 + "&AreaClass2=" + areaClass2 + "&AreaClass3=" + "all";
        ApiUtils.get(AppContextUtils.getContext(), hospitalUrl, true, new ApiCallback(new TypeToken<ApiResult<HospitalAndKezhi>>() {}.getType(), false) {
            public void handleHospitals(int statusCode, String msg, HospitalAndKezhi hospitalAndKezhi) {
                // The server's list replaces the field, and a -2 row is added at the front; the
                // hospital click handler maps -2 to "all".
                DoctorAllFragment.this.hospitalList = hospitalAndKezhi.Hospital_LibraryList;
                DoctorAllFragment.this.hospitalList.add(0, new HospitalAndKezhi.HospitalLibraryListBean(-2, "全部医院"));

            }

            @Override
            public void onSuccess(int statusCode, String msg, Object OKData) {
                handleHospitals(statusCode, msg, (HospitalAndKezhi) OKData);
            }

            @Override
            public void onFail(int statusCode, String msg) {
            }
        });

    }

    /**
     * Load the department
     */
    private void loadDepartments() {
        // Always fetches departments under ParentId -1, independent of the area and hospital
        // filters.
        String departmentUrl = "getDepartment_libraryList?" + "ParentId=-1";

        ApiUtils.get(AppContextUtils.getContext(), departmentUrl, true, new ApiCallback(new TypeToken<ApiResult<HospitalAndKezhi>>() {}.getType(), false) {
            public void handleDepartments(int statusCode, String msg, HospitalAndKezhi hospitalAndKezhi) {
                DoctorAllFragment.this.departmentList = hospitalAndKezhi.Department_libraryList;
                // A -3 row is put first; the department click handler turns -3 into LocationId
                // "all".
                DoctorAllFragment.this.departmentList.add(0, new HospitalAndKezhi.DepartmentLibraryListBean(-3, "全部科室", 0));
            }

            @Override
            public void onSuccess(int statusCode, String msg, Object OKData) {
                handleDepartments(statusCode, msg, (HospitalAndKezhi) OKData);
            }

            @Override
            public void onFail(int statusCode, String msg) {
            }
        });
    }

    private void showDoctors(List<DoctorInfo.DoctorListBean> doctorListBeens) {
        // Any mode except load more (2) replaces the rows, so refresh and first load show only the
        // new page.
        if (loadMode != 2) {
            doctorList.clear();
        }
        doctorList.addAll(doctorListBeens);
        //no data then show the empty view
        if (doctorList.size()==0) {
            emptyView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
        if (doctorAdapter != null) {
            doctorAdapter.notifyDataSetChanged();
        }
        // At least 20 rows means a full page may have more behind it, so pulling up for more is
        // enabled.
        if (doctorList.size() >= 20 && listView != null) {
            listView.setPullLoadEnable(true);
        }
        listView.stopLoadMore(false);
    }
    private class DoctorItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Item positions are one ahead of doctorList indexes: position 0 is ignored and
            // position n opens doctorList.get(n-1).
            int pos = position - 1;
            if (pos >= 0) {
                Intent intent_detail = new Intent(AppContextUtils.getContext(), DoctorDetailActivity.class);
                // The bean goes in the Intent as a Serializable extra named "doctorList"; the cast
                // needs DoctorListBean to be Serializable.
                intent_detail.putExtra("doctorList", (Serializable) doctorList.get(pos));
                startActivity(intent_detail);
                mainActivity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
            }
        }
    }

    private void initAdapter() {
        // -1 is not 2, so the first reply replaces doctorList.
        loadMode = -1;
        nextRow = 0;
        pageIndex = 0;
        doctorAdapter = new DoctorListAdapter(AppContextUtils.getContext(), doctorList, R.layout.item_doctor_select);
        listView.setAdapter(doctorAdapter);
        loadDoctors(nextRow);
    }

    private class DoctorListAdapter extends CommonAdapter<DoctorInfo.DoctorListBean> {
        public DoctorListAdapter(Context context, List<DoctorInfo.DoctorListBean> mDatas, int layoutId) {
            super(context, mDatas, layoutId);
        }

        @Override
        public void convert(ViewHolder helper, DoctorInfo.DoctorListBean item) {

            // Null fields are shown as empty text instead of being passed to setText.
            helper.setText(R.id.doctor_name, item.UserName != null ? item.UserName : "");
            helper.setText(R.id.doctor_hospital, item.HospitalName != null ? item.HospitalName : "");
            // The specialty line appears only when Major is non-empty, with a fixed prefix in
            // front.
            helper.setText(R.id.doctor_prefer, item.Major != null && !TextUtils.isEmpty(item.Major) ? "擅长：" + item.Major : "");
            helper.setText(R.id.doctor_keshi, item.LocationName != null ? item.LocationName : "");
            helper.setText(R.id.doctor_yishi, ProfessionUtils.getProfessionName(item.ProfessionalId));
            ImageView iv = (ImageView) helper.getView(R.id.doctor_icon);
            // With an Icon URL the image loads with doctor_icon as placeholder; without one the
            // placeholder is set directly.
            if (item.Icon != null && !TextUtils.isEmpty(item.Icon)) {
                ImageLoader.load(item.Icon, R.mipmap.doctor_icon, iv, 360, 0);
            } else {
                iv.setImageResource(R.mipmap.doctor_icon);
            }
        }
    }

    @Override
    public void onLoadMore() {
        loadMode = 2;
        // Stops once fewer rows are held than the pages so far would fill. With pageIndex 0 and 20
        // rows, 20 > 20 is false, so offset 20 is requested. With 15 rows, 20 > 15 ends paging.
        if ((pageIndex + 1) * 20 > doctorList.size()) {
            ToastUtils.showNoMoreData();
            listView.stopLoadMore(true);
        } else {
            pageIndex++;
            // The offset grows by one page of 20 rows; with loadMode 2 the reply is appended.
            nextRow = nextRow + 20;
            loadDoctors(nextRow);
        }
    }

    @Override
    public void onRefresh() {
        // Mode 1 makes the reply replace the rows. doctorList isn't cleared first, so the old rows
        // stay visible until the reply arrives.
        loadMode = 1;
        pageIndex = 0;
        nextRow = 0;
        loadDoctors(nextRow);
    }
}
