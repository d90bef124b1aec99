/*
 * Lets the user find a hospital, optionally limited to one city, and hand it back to the caller.
 * onCreate fetches the city list first and only then starts location. A previously saved city and
 * the freshly located city are each matched against that list to choose a city id and fire a
 * hospital search. The searchTypeLocation extra chooses the request on every search path: null
 * uses the root hospital list and any other value the child list. The city picker, the keyboard
 * search action and live filtering through the adapter refine the results. From the empty view the
 * user can type a hospital name, which is returned with an empty id.
 */
package com.zaldeza.doctor.module.department.ui.activity;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.zaldeza.basecommon.fragment.EditDialogFragment;
import com.zaldeza.basecommon.utils.SpUtils;
import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.chat.utils.SimpleTextWatch;
import com.zaldeza.doctor.module.department.api.actionentity.GetChildViewHospitalListAction;
import com.zaldeza.doctor.module.department.api.actionentity.GetCityJsonDataAction;
import com.zaldeza.doctor.module.department.api.actionentity.GetRootViewHospitalListAction;
import com.zaldeza.doctor.module.department.api.response.GetChildViewHospitalListResponse;
import com.zaldeza.doctor.module.department.api.response.ProvinceResponse;
import com.zaldeza.doctor.module.department.ui.adapter.SearchAdapter;
import com.zaldeza.doctor.module.department.ui.fragment.ProvinceFragment;
import com.zaldeza.doctor.module.department.ui.utils.GaoDeUtils;
import com.zaldeza.doctor.module.department.utils.DepartmentNetUtils;
import com.zaldeza.doctor.net.ActionException;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.utils.DialogUtils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchHospitalActivity extends UDoctorBaseActivity {

    @BindView(R.id.statusview)
    View statusview;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_allprovince)
    TextView tvAllprovince;
    @BindView(R.id.title_edittext)
    EditText titleEdittext;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rootlayout)
    RootLayout rootlayout;
    private String hospitalid;
    private SearchAdapter searchAdapter;
    private DepartmentNetUtils departmentNetUtils;


    /**
     * City name from the last successful location fix; it is also written to preferences under
     * localCity whenever it differs from the stored value.
     */
    private String cityloc;


    /**
     * The adapter starts with this list; results later reach it through setDatas.
     */
    private List<GetChildViewHospitalListResponse> responses = new ArrayList<>();
    /**
     * Loading dialog shown while the startup city list loads; each hospital request callback and
     * the city list error callback dismiss it.
     */
    private Dialog dialog;
    /**
     * Read from the launching intent; null selects root hospital requests and any other value
     * child requests, and the value is also passed to the adapter.
     */
    String searchTypeLocation = null;
    private String searchType;

    /**
     * Registers the empty-state view. Its add button opens a name dialog, and a non-null name is
     * returned as HOSPTIAL_NAME with an empty HOSPTIAL_ID under RESULT_OK, after which the screen
     * finishes.
     */
    private void initNoneView() {
        final View view = LayoutInflater.from(this).inflate(R.layout.view_searchhospital, null);
        TextView tv_addhosp = (TextView) view.findViewById(R.id.tv_addhosp);
        tv_addhosp.setOnClickListener((v) -> {
            EditDialogFragment fragment = EditDialogFragment.newInstance();
            fragment.setListner((String hosptialName) -> {
                if (hosptialName != null) {
                    Intent i = new Intent();
                    i.putExtra("HOSPTIAL_NAME", hosptialName);
                    i.putExtra("HOSPTIAL_ID", "");
                    setResult(Activity.RESULT_OK, i);
                    finish();
                    hideSoftKeyboard();
                }
            });
            fragment.show(SearchHospitalActivity.this.getSupportFragmentManager(), EditDialogFragment.class.getSimpleName());
        });
        rootlayout.setEmpty(view);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both helpers are released; the null checks cover an activity destroyed before onCreate
        // created them.
        if (departmentNetUtils != null) {
            departmentNetUtils.onDestory();
        }
        if (gaoDeUtils != null) {
            gaoDeUtils.onDestory();
        }


    }

    /**
     * The searchType given here arrives as searchTypeLocation, so passing null selects the root
     * hospital search.
     */
    public static Intent getIntent(Context context, String searchType) {
        Intent i = new Intent(context, SearchHospitalActivity.class);
        i.putExtra("searchTypeLocation", searchType);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_hospital);
        ButterKnife.bind(this);
        // The dialog must exist before GetCityJsonData(true) below, which shows it.
        dialog = DialogUtils.getDialogV2(this);
        // mLocationListener is a field initializer and is already set here; fixes are reported to
        // it, but location starts only after the city list arrives.
        gaoDeUtils = new GaoDeUtils(this, mLocationListener);
        // Must be read before initRecyclerView, which passes it to the adapter.
        searchTypeLocation = getIntent().getStringExtra("searchTypeLocation");
        titleEdittext.setHint("请输入医院名称");
        getPermission(WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION, READ_PHONE_STATE, READ_EXTERNAL_STORAGE);

        departmentNetUtils = DepartmentNetUtils.newInstance(this);
        initRecyclerView();
        initNoneView();
        initTitleOnClick();
        // true takes the startup path with the loading dialog and location; the city button later
        // calls it with false to open the picker.
        GetCityJsonData(true);

    }

    //高得地图
    private GaoDeUtils gaoDeUtils;
    /**
     * City entries from the latest city list response, which both matching loops and the picker
     * read; it stays empty until a response arrives.
     */
    List<ProvinceResponse> Mresult = new ArrayList<>();
    /**
     * City id used by keyboard searches, where null means no city filter; only a location match or
     * the picker sets it.
     */
    String cityParam = null;
    /**
     * 定位
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {

            // A null location is ignored, so no search is sent for that callback.
            if (null != aMapLocation) {
                // Error code 0 is success; any other code leads to a search with no city.
                if (aMapLocation.getErrorCode() == 0) {
                    //可在其中解析aMapLocation获取相应内容。
                    Log.e("aMapLocation", aMapLocation.getAddress());
                    Log.e("aMapLocation", aMapLocation.getCountry());
                    Log.e("aMapLocation", String.valueOf(aMapLocation.getCity()));
                    Log.e("aMapLocation", aMapLocation.getCityCode());
                    cityloc = aMapLocation.getCity();

                    // getCity can return null, in which case nothing is saved and the matching
                    // loop below is skipped, so a search with no city follows.
                    if (cityloc != null) {
                        if (!SpUtils.getString(SearchHospitalActivity.this, "localCity").equals(cityloc)) {
                            SpUtils.saveString(SearchHospitalActivity.this, "localCity", cityloc);
                        }
                    }

                    // The first entry whose name is contained in the located city wins. For
                    // example, "Springfield City" matches the entry "Springfield". If nothing
                    // matches, a search with no city is sent.
                    boolean matched = false;
                    for (int i = 0; cityloc != null && i < Mresult.size(); i++) {

                        boolean checkCityStr = isCheckCityStr(cityloc, Mresult.get(i).getText());
                        if (checkCityStr) {
                            matched = true;
                            tvAllprovince.setText(Mresult.get(i).getText());
                            // Keeping the id means later keyboard searches stay in the located
                            // city.
                            cityParam = Mresult.get(i).getValue();
                            if (searchTypeLocation == null) {
                                GetRootHospital(Mresult.get(i).getValue(), null);
                            } else {
                                getChildHospital(Mresult.get(i).getValue(), null);
                            }
                            break;
                        }
                    }
                    if (!matched) {
                        if (searchTypeLocation == null) {
                            GetRootHospital(null, null);
                        } else {
                            getChildHospital(null, null);
                        }
                    }
                } else {
                    //定位失败
                    if (searchTypeLocation == null) {
                        GetRootHospital(null, null);
                    } else {
                        getChildHospital(null, null);
                    }
                }
            }
        }
    };

    /**
     * Returns true when regexStr occurs in checkStr as a plain substring, not a regular
     * expression. For example, checkStr "Westport Town" with regexStr "Westport" gives true, while
     * the reverse gives false. A null for either argument throws NullPointerException; both
     * callers check the city first.
     */
    public static boolean isCheckCityStr(String checkStr, String regexStr) {
        Log.e("search", checkStr + "----" + regexStr);
        if (checkStr.indexOf(regexStr) != -1) {
            System.out.println("包含该字符串");
            return true;
        }
        return false;
    }

    /**
     * Unlike GetRootHospital, this sets the city id and the name even when they are null. A
     * success closes the loading dialog and then shows content or the empty view. An error only
     * closes the dialog.
     */
    public void getChildHospital(String ProvinceId, String trim) {
        GetChildViewHospitalListAction action = new GetChildViewHospitalListAction();
        action.setCityId(ProvinceId);
        action.setHospitalName(trim);
        departmentNetUtils.GetChildViewHospitalList(new DepartmentNetUtils.DepartmentNetUtilsListener() {
            @Override
            public void onSuccess(Object o) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                List data = (List) o;
                if (data != null && data.size() > 0) {
                    searchAdapter.setDatas(data);
                    rootlayout.showView("contentView");
                } else {
                    rootlayout.showView("emptyView");
                }
            }

            @Override
            public void onError() {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }, action);
    }

    /**
     * Wires the header: the city button fetches the city list again as a picker, cancel closes the
     * screen, the keyboard action runs a request, and each text change filters through the
     * adapter.
     */
    private void initTitleOnClick() {
        llLeft.setVisibility(View.VISIBLE);
        llLeft.setOnClickListener((view) -> {
            GetCityJsonData(false);
        });
        tvCancle.setOnClickListener((view) -> {
            SearchHospitalActivity.this.finish();
        });
        titleEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A search runs for the keyboard's search action, or when a KeyEvent comes with
                    // the action, such as Enter reported as IME_ACTION_UNSPECIFIED.
                    if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        if (inputMethodManager != null) {
                            inputMethodManager.hideSoftInputFromWindow(SearchHospitalActivity.this.getWindow().getDecorView().getWindowToken(), 0);
                        }
                        String trim = titleEdittext.getText().toString();
                        // Uses the current cityParam, so a typed search stays within the chosen or
                        // located city.
                        if (searchTypeLocation == null) {
                            GetRootHospital(cityParam, trim);
                        } else {
                            getChildHospital(cityParam, trim);
                        }


                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

        // Every edit goes through the adapter's Filter; a hospital list request is sent only from
        // the keyboard action above.
        titleEdittext.addTextChangedListener(new SimpleTextWatch() {
            @Override
            public void afterTextChanged(Editable s) {
                searchAdapter.getFilter().filter(s.toString());
            }
        });
    }

    //获取所有有用的省份
    private void GetCityJsonData(boolean type) {
        // true is the startup path. It shows the loading dialog, fetches the cities, starts
        // location and, if the saved localCity matches an entry, searches right away. The
        // saved-city search and the location search can then both fire, and whichever success
        // arrives last fills the list. false fetches the same list and opens ProvinceFragment so
        // the user can pick a city.
        if (type) {
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
            GetCityJsonDataAction action = new GetCityJsonDataAction();
            action.setProvinceId("265");
            HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<List<ProvinceResponse>>() {
                @Override
                public void onResult(List<ProvinceResponse> result, String jsonBody, int requestId) {
                    // Mresult must be set before startLoc, because onLocationChanged matches
                    // against it.
                    Mresult = result;
                    gaoDeUtils.startLoc();
                    String city = SpUtils.getString(SearchHospitalActivity.this, "localCity");
                    // Only a non-empty saved city is matched; the first entry contained in it is
                    // searched, and cityParam is not updated.
                    if (!TextUtils.isEmpty(city)) {
                        for (int i = 0; i < Mresult.size(); i++) {

                            boolean checkCityStr = isCheckCityStr(city, Mresult.get(i).getText());
                            if (checkCityStr) {
                                tvAllprovince.setText(Mresult.get(i).getText());
                                if (searchTypeLocation == null) {
                                    GetRootHospital(Mresult.get(i).getValue(), null);
                                } else {
                                    getChildHospital(Mresult.get(i).getValue(), null);
                                }
                                break;
                            }
                        }
                    }


                }

                @Override
                public void onError(ActionException e, List<ProvinceResponse> response) {
                    // On failure location is never started, so no hospital search follows; only
                    // the dialog closes.
                    super.onError(e, response);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
        } else {
            GetCityJsonDataAction action = new GetCityJsonDataAction();
            action.setProvinceId("265");
            HttpManager.getInstance().asyncPost(this, action, new BaseCallBack<List<ProvinceResponse>>() {
                @Override
                public void onResult(List<ProvinceResponse> result, String jsonBody, int requestId) {
                    Mresult = result;
                    // The picker receives the whole response; its listener reports the chosen
                    // display text and city id.
                    ProvinceFragment provinceFragment = ProvinceFragment.newInstance(result);
                    provinceFragment.show(getSupportFragmentManager(), ProvinceFragment.class.getSimpleName());
                    provinceFragment.setListener((text, param) -> {
                        tvAllprovince.setText(text);
                        // Stored so that later keyboard searches use the picked city.
                        cityParam = param;
                        if (searchTypeLocation == null) {
                            GetRootHospital(param, null);
                        } else {
                            getChildHospital(param, null);
                        }
                    });
                }
            });
        }
    }

    /**
     * 搜索展示recyclerview
     */
    private void initRecyclerView() {
        // searchTypeLocation is fixed at construction, so it must already have been read from the
        // intent.
        searchAdapter = new SearchAdapter(R.layout.item_lineartxt, this, responses, searchTypeLocation);
        searchAdapter.setFragmentManager(getSupportFragmentManager());
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(searchAdapter);
    }


    /**
     * 获取医院列表
     */
    final void GetRootHospital(String cityId, String trim) {
        // Leaves the city id and the name unset when null, so the request carries only the filters
        // that were given. Results and errors are handled as in getChildHospital.
        GetRootViewHospitalListAction action = new GetRootViewHospitalListAction();
        if (cityId != null) {
            action.setCityId(cityId);
        }

        if (trim != null) {
            action.setHospitalName(trim);
        }

        departmentNetUtils.GetRootViewHospitalList(new DepartmentNetUtils.DepartmentNetUtilsListener() {
            @Override
            public void onSuccess(Object o) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The listener's Object is cast to List, so a result of any other type would throw
                // ClassCastException here.
                List data = (List) o;
                if (data != null && data.size() > 0) {
                    searchAdapter.setDatas(data);
                    rootlayout.showView("contentView");
                } else {
                    rootlayout.showView("emptyView");
                }
            }

            @Override
            public void onError() {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }, action);
    }


}
