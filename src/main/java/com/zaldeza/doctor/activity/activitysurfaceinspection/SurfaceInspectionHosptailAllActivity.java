/*
 * Lets the user pick a hospital, filtered by a province and city chosen in a bottom dialog and by
 * a typed keyword, and hands the chosen name and id back to the caller as an activity result.
 * initData seeds both area levels to "all", loads hospitals, builds the area dialog and requests
 * the province list. Taps in the dialog write ids into areaIds, which loadHospitals reads to build
 * its query and CityListAdapter reads to highlight rows. Each keyword edit and each dialog confirm
 * reloads the hospital list, and a request counter ensures only the newest reply is shown. Picking
 * a listed hospital or confirming a typed name finishes with result code 100.
 */
package com.zaldeza.doctor.activity.activitysurfaceinspection;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.zaldeza.doctor.bean.ChinaCity;
import com.zaldeza.doctor.bean.HospitalAndKezhi;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ConfirmDialog;
import com.zaldeza.doctor.view.HomeListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SurfaceInspectionHosptailAllActivity extends BaseActivity {
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.homeListView)
    HomeListView homeListView;
    //标题
    @Bind(R.id.title_edittext)
    EditText titleEdittext;
    @Bind(R.id.date_empty_rl)
    LinearLayout dateEmptyRl;
    @Bind(R.id.select_provice_and_area)
    TextView select_provice_and_area;
    /**
     * After a non-empty load the last entry is a sentinel row with Id -1, and both the item click
     * listener and HospitalListAdapter treat the final position as that row.
     */
    private List<HospitalAndKezhi.HospitalLibraryListBean> hospitalList = new ArrayList<>();
    private HospitalListAdapter hospitalAdapter;
    private List<ChinaCity.BaseCityListBean> provinceList = new ArrayList<>();
    private List<ChinaCity.BaseCityListBean> cityList = new ArrayList<>();
    private CityListAdapter provinceAdapter;
    private CityListAdapter cityAdapter;
    private Dialog provinceDialog;
    /**
     * Name of the province or city tapped most recently; it is copied into the selector text only
     * when the dialog is confirmed.
     */
    private String selectedAreaName;
    private String keyword = "";
    /**
     * Incremented for every hospital request; replies tagged with an older value are discarded.
     */
    private int hospitalRequestSeq;
    /**
     * Key 0 holds the province id and key 1 the city id, each "all" until something is tapped; the
     * value is placed in the hospital query as it stands.
     */
    private HashMap<Integer, String> areaIds = new HashMap<>();


    @Override
    protected void initView() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_surface_inspection_all_hosptail;
    }

    @Override
    protected void initData() {
        // Both keys must exist before anything reads them: without this, the query would contain
        // "null" and CityListAdapter.convert would throw when it calls equals on a missing entry.
        for (int i = 0; i < 2; i++) {
            areaIds.put(i, "all");
        }
        loadHospitals();
        showSelectProviceDialog();
        // SearchType 1 with isProvince true fills provinceList. A detached ListView is passed
        // because the reply handler sets a city-click listener on whatever list it receives; the
        // visible province list gets its own listener in showSelectProviceDialog.
        loadCityList(1, "2D6DACA1-4D91-B947-87CE-DDF5DB32F388", new ListView(this), true, "北京市");

        homeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HospitalAndKezhi.HospitalLibraryListBean hospitalLibraryListBean = hospitalList.get(position);
                String hosptailName = hospitalLibraryListBean.HospitalName;
                // The last adapter position is the sentinel row, so it opens the free-text dialog
                // instead of returning; with three hospitals plus the sentinel, getCount is 4 and
                // position 3 opens the dialog.
                if (position == hospitalAdapter.getCount() - 1) {
                    showAddHospitalDialog("添加医院");
                } else {
                    // The numeric Id becomes a string for the result extra, for example 57 becomes
                    // "57".
                    returnHospitalResult(hosptailName, hospitalLibraryListBean.Id + "");
                }
            }
        });
        titleEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including each typed character, starts a request; the sequence check
                // in loadHospitals stops a slow earlier reply from replacing a later one.
                keyword = titleEdittext.getText().toString().trim();
                loadHospitals();
            }
        });
    }

    @OnClick({R.id.select_provice_and_area, R.id.activity_surface_inspection_add_hosptail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_provice_and_area:
                // provinceDialog is null until showSelectProviceDialog has run during initData.
                if (provinceDialog != null) {
                    provinceDialog.show();
                }
                break;
            case R.id.activity_surface_inspection_add_hosptail:
                showAddHospitalDialog("添加医院");
                break;
            default:
                break;
        }

    }

    public void showSelectProviceDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.toast_view_provice, null);
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll);
        TextView select_hosptail_cancle = (TextView) view.findViewById(R.id.select_hosptail_cancle);
        TextView select_hosptail_sure = (TextView) view.findViewById(R.id.select_hosptail_sure);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams(); //取控件当前的布局参数
        // 初始化高度
        linearParams.height = display.getHeight() / 2;
        // The panel is half the display height and the full display width; on a 1080 by 1920
        // screen it is 1080 wide and 960 tall.
        linearParams.width = display.getWidth();
        view.setLayoutParams(linearParams); //使设置好的布局参数应用到控件

        select_hosptail_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (provinceDialog != null) {
                    provinceDialog.dismiss();
                }
            }
        });
        select_hosptail_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If nothing was tapped, the selector label keeps its old text, but hospitals
                // still reload with whatever areaIds currently holds.
                if (!TextUtils.isEmpty(selectedAreaName)) {
                    select_provice_and_area.setText(selectedAreaName);
                }
                loadHospitals();
                if (provinceDialog != null) {
                    provinceDialog.dismiss();
                }
            }
        });
        ListView listView1 = (ListView) view.findViewById(R.id.listview1);
        final ListView listView2 = (ListView) view.findViewById(R.id.listview2);

        // Both adapters wrap the activity's own lists, so loadCityList's clear and addAll followed
        // by notifyDataSetChanged refreshes them in place.
        provinceAdapter = new CityListAdapter(AppContextUtils.getContext(), provinceList, R.layout.dialog_surface_inspection_provice_and_area);
        listView1.setAdapter(provinceAdapter);
        cityAdapter = new CityListAdapter(AppContextUtils.getContext(), cityList, R.layout.dialog_surface_inspection_provice_and_area);
        listView2.setAdapter(cityAdapter);
        // Preloads cities (SearchType 2) for a fixed parent id so the right-hand list is filled
        // before any province is tapped.
        loadCityList(2, "397a2828-b3d9-426b-9c91-cf5e30fd1240", listView2, false, "北京市");
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ChinaCity.BaseCityListBean baseCityListBean = provinceList.get(position);
                // Stores the province id and resets key 1 to "all" until a city is tapped.
                // Confirming right away therefore sends the new province with every city.
                areaIds.put(0, baseCityListBean.Id);
                areaIds.put(1, "all");
                selectedAreaName = baseCityListBean.Name;
                // listView2 is passed so that the city reply re-attaches its tap listener to the
                // visible city list.
                loadCityList(2, baseCityListBean.Id, listView2, false, baseCityListBean.Name);
            }
        });

        // The dialog is built here but not shown; onClick shows it when the area selector is
        // tapped.
        provinceDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        provinceDialog.setContentView(view);
        Window window = provinceDialog.getWindow();
        // Anchors the dialog to the bottom-left corner, and zero x and y offsets keep it flush
        // with that corner.
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        window.setAttributes(lp);

    }

    /**
     * The first two parameters go into the query as SearchType and ParentId, and isProvince
     * decides whether the reply replaces provinceList or cityList.
     */
    private void loadCityList(int String, String s, final ListView listView2, final boolean isProvince, final String cityName) {
        String url = "getBaseCityList?SearchType=" + String + "&ParentId=" + s;
        ApiUtils.get(AppContextUtils.getContext(), url, true, new ApiCallback(new TypeToken<ApiResult<ChinaCity>>() {
        }.getType(), false) {
            @Override
            public void onSuccess(int responseCode, String responseMessage, Object responseData) {
                handleCityResponse(responseCode, responseMessage, (ChinaCity) responseData);
            }

            private void handleCityResponse(int responseCode, String responseMessage, ChinaCity responseData) {
                ChinaCity chinaCityData = responseData;
                if (isProvince) {
                    provinceList.clear();
                    provinceList.addAll(chinaCityData.BaseCityList);

                } else {
                    cityList.clear();
                    cityList.addAll(chinaCityData.BaseCityList);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Both adapters are notified whichever list changed; the null checks cover
                        // a reply that arrives before showSelectProviceDialog has created the
                        // adapters.
                        if (provinceAdapter != null) {
                            provinceAdapter.notifyDataSetChanged();
                        }
                        if (cityAdapter != null) {
                            cityAdapter.notifyDataSetChanged();
                        }
                        // The listener is set again on every reply and reads cityList at tap time,
                        // so it always indexes the list that is currently shown; a tap stores the
                        // city id in key 1 and redraws so the row highlights.
                        listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                ChinaCity.BaseCityListBean baseCityListBean = cityList.get(position);
                                areaIds.put(1, baseCityListBean.Id);
                                selectedAreaName = baseCityListBean.Name;
                                if (cityAdapter != null) {
                                    cityAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                    }
                });
            }

            @Override
            public void onFail(int i, final String failMessage) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SVProgressHUD.showInfoWithStatus(SurfaceInspectionHosptailAllActivity.this, failMessage);
                    }
                });
            }
        });
    }

    /**
     * Selected rows get the main colour, a white background and 18sp text; other rows get black
     * 16sp text with the selector background. A null name leaves the text unchanged.
     */
    private void setCityItemStyle(TextView item_surface_inspection_time_text1, String baseCityListBean, boolean select) {
        if (baseCityListBean != null) {
            item_surface_inspection_time_text1.setText(baseCityListBean);
        }
        if (select) {
            item_surface_inspection_time_text1.setTextColor(getResources().getColor(R.color.doctor_main));
            item_surface_inspection_time_text1.setBackgroundColor(getResources().getColor(R.color.white));
            item_surface_inspection_time_text1.setTextSize(18);

        } else {
            item_surface_inspection_time_text1.setTextSize(16);
            item_surface_inspection_time_text1.setTextColor(getResources().getColor(R.color.black));
            item_surface_inspection_time_text1.setBackgroundResource(R.drawable.item_bg_selector_writev);

        }
    }

    /**
     * ConfirmDialog receives the inflated view as its body. An empty trimmed entry only shows a
     * prompt, and a non-empty one is returned with an empty id.
     */
    private void showAddHospitalDialog(String title) {
        View view = View.inflate(this, R.layout.dialog_surface_inspection_add_hosptail, null);
        final TextView hospitalEdit = (TextView) view.findViewById(R.id.dialog_surface_inspection_time_select_edit);
        new ConfirmDialog(this, title, "", view, getString(R.string.save_sure_ding), getString(R.string.cancel), true) {
            @Override
            protected void onConfirm() {
                String hostpaliName = hospitalEdit.getText().toString().trim();
                if (TextUtils.isEmpty(hostpaliName)) {
                    SVProgressHUD.showInfoWithStatus(SurfaceInspectionHosptailAllActivity.this, "请填写医院");
                } else {
                    returnHospitalResult(hostpaliName, "");
                }


            }

            @Override
            protected void onCancel() {

            }
        };
    }

    /**
     * Sets result code 100 with the name and id extras, then finishes; overridePendingTransition
     * runs after finish to set the exit animation.
     */
    private void returnHospitalResult(String hospitalName, String hospitalId) {
        Intent intent = new Intent();
        intent.putExtra("surface_hosptail_name", hospitalName);
        intent.putExtra("surface_hosptail_id", hospitalId);
        setResult(100, intent);
        SurfaceInspectionHosptailAllActivity.this.finish();
        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
    }

    private void loadHospitals() {
        // Only the reply to the newest request is applied. It replaces the list contents, which
        // drops the previous sentinel row, and the sentinel is added once per successful load.
        final int requestSeq = ++hospitalRequestSeq;
        // The area ids go into the query string as they are, the keyword URL-encoded, and the third area
        // level is always "all".
        String url = "getHospital_LibraryGet?AreaClass1=" + areaIds.get(0) + "&AreaClass2=" + areaIds.get(1) + "&AreaClass3=" + "all" + "&KeyWord=" + Uri.encode(keyword);
        ApiUtils.get(AppContextUtils.getContext(), url, true, new ApiCallback(new TypeToken<ApiResult<HospitalAndKezhi>>() {
        }.getType(), false) {
            @Override
            public void onSuccess(int responseCode, String responseMessage, Object responseData) {
                handleHospitalResponse(responseCode, responseMessage, (HospitalAndKezhi) responseData);
            }

            private void handleHospitalResponse(int responseCode, String responseMessage, final HospitalAndKezhi responseData) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Example: request 3 answers after request 4 has been sent, so requestSeq
                        // 3 differs from hospitalRequestSeq 4 and the reply is dropped. The
                        // counter is read here on the UI thread, where the click and text
                        // listeners increment it.
                        if (requestSeq != hospitalRequestSeq) {
                            return;
                        }
                        hospitalList.clear();
                        hospitalList.addAll(responseData.Hospital_LibraryList);
                        // An empty reply shows the empty-state layout and adds no sentinel row.
                        if (hospitalList.size() == 0) {
                            dateEmptyRl.setVisibility(View.VISIBLE);
                            homeListView.setVisibility(View.GONE);
                        } else {
                            homeListView.setVisibility(View.VISIBLE);
                            dateEmptyRl.setVisibility(View.GONE);
                            hospitalList.add(new HospitalAndKezhi.HospitalLibraryListBean(-1, "其他"));
                            // A new adapter is built and set for each successful non-empty load
                            // rather than notifying the old one.
                            hospitalAdapter = new HospitalListAdapter(AppContextUtils.getContext(), hospitalList, R.layout.item_hosptail_all_text);
                            homeListView.setAdapter(hospitalAdapter);
                        }
                    }
                });
            }

            @Override
            public void onFail(int i, final String failMessage) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SVProgressHUD.showInfoWithStatus(SurfaceInspectionHosptailAllActivity.this, failMessage);
                    }
                });
            }
        });
    }

    /**
     * A non-static inner class, because convert reads the activity's areaIds and calls
     * setCityItemStyle.
     */
    private class CityListAdapter extends CommonAdapter<ChinaCity.BaseCityListBean> {

        public CityListAdapter(Context context, List<ChinaCity.BaseCityListBean> data, int layoutId) {
            super(context, data, layoutId);
        }

        @Override
        public void convert(ViewHolder viewHolder, ChinaCity.BaseCityListBean baseCityListBean) {
            TextView item_surface_inspection_time_text1 = (TextView) viewHolder.getView(R.id.dialog_surface_inspection_provice_and_area);
            // A row is highlighted when its Id matches either stored id; while key 1 is "all", no
            // city row matches unless a city's Id is "all".
            boolean select = areaIds.get(0).equals(baseCityListBean.Id) || areaIds.get(1).equals(baseCityListBean.Id);
            setCityItemStyle(item_surface_inspection_time_text1, baseCityListBean.Name, select);
        }
    }

    /**
     * The arrow and marker views are shown only on the final row, which after a non-empty load is
     * the sentinel.
     */
    private static class HospitalListAdapter extends CommonAdapter<HospitalAndKezhi.HospitalLibraryListBean> {

        public HospitalListAdapter(Context context, List<HospitalAndKezhi.HospitalLibraryListBean> data, int layoutId) {
            super(context, data, layoutId);
        }

        @Override
        public void convert(ViewHolder viewHolder, HospitalAndKezhi.HospitalLibraryListBean hospitalLibraryListBean) {
            TextView item_hosptail_red = (TextView) viewHolder.getView(R.id.item_hosptail_red);
            ImageView item_hosptail_right_image = (ImageView) viewHolder.getView(R.id.item_hosptail_right_image);
            // Example: with four rows, getCount is 4, so only position 3 shows the extra views.
            if (viewHolder.getPosition() == getCount() - 1) {
                item_hosptail_red.setVisibility(View.VISIBLE);
                item_hosptail_right_image.setVisibility(View.VISIBLE);
            } else {
                item_hosptail_red.setVisibility(View.GONE);
                item_hosptail_right_image.setVisibility(View.GONE);
            }
            if (hospitalLibraryListBean.HospitalName != null) {
                viewHolder.setText(R.id.item_hosptail_name, hospitalLibraryListBean.HospitalName);
            }
        }
    }
}
