/*
 * Builds a screen where two fragments, picked by a radio group, share one container, and a bottom
 * dialog picks an area under one fixed province. initData builds the dialog and starts the area
 * request, but the dialog stays hidden until the address view is tapped. Area taps set areaClass1,
 * areaClass2 and selectedAreaName, and confirming copies the name into the address view.
 * Confirming and pressing Enter in the search box both post the "detection_select_provice" event.
 * An intent flag decides whether the search box or the address row is shown, never both.
 */
package com.zaldeza.doctor.activity.activitydetection;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import com.zaldeza.doctor.fragment.BaseFragment;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.EventBusUtils;
import com.zaldeza.doctor.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DetectionServerActivity extends BaseActivity {

    @Bind(R.id.detecton_server_rg)
    RadioGroup detectonServerRg;
    /**
     * Created by showProvinceDialog and null until then, which is why onClick and the dialog's
     * buttons check it first.
     */
    private Dialog providerDialog;
    @Bind(R.id.detection_server_address)
    TextView detectionServerAddress;

    @Bind(R.id.detecton_server_rl)
    RelativeLayout detectonServerRl;
    @Bind(R.id.detection_server_search)
    EditText detectionServerSearch;

    /**
     * Filled once in initView and kept, so each tab switch puts back the same two fragment
     * instances instead of making new ones.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    public boolean isSelectDetection; // 区分医生选择检测联系
    /**
     * Index into fragments; 0 matches the fragment placed first in initView.
     */
    int currentTabIndex = 0;

    @Override
    protected void initView() {
        // False when the extra is absent, which shows the address row and hides the search box.
        isSelectDetection = getIntent().getBooleanExtra("detection_select_from_talk", false);

        detectonServerRl.setVisibility(isSelectDetection ? View.GONE : View.VISIBLE);
        detectionServerSearch.setVisibility(isSelectDetection ? View.VISIBLE : View.GONE);

        detectionServerSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only the key-up half of Enter counts, so one press posts the event once instead
                // of twice.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    // keyWords is updated before the post, so it already holds the new text when
                    // the event goes out.
                    keyWords = detectionServerSearch.getText().toString().trim();
                    EventBusUtils.post("detection_select_provice");
                }

                // Returning false leaves the key to the EditText's own handling, including the
                // key-down half of Enter.
                return false;
            }
        });

        fragments.clear();
        fragments.add(new ProjectFragment());
        fragments.add(new HospitalFragment());

        // The first tab is shown here because the radio listener below only fires on a change.
        getSupportFragmentManager().beginTransaction().replace(R.id.detecton_server_fragment, fragments.get(0)).commit();

        detectonServerRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id outside the two cases keeps currentTabIndex as it was, and the current
                // fragment is simply put in place again.
                switch (checkedId) {
                    case R.id.detecton_server_rb_project:
                        //项目
                        currentTabIndex = 0;
                        break;
                    case R.id.detecton_server_rb_hosptail:
                        //医院
                        currentTabIndex = 1;
                        break;
                }
                //切换Fragment
                getSupportFragmentManager().beginTransaction().replace(R.id.detecton_server_fragment, fragments.get(currentTabIndex)).commit();
            }
        });


    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_detection_server;
    }

    @Override
    protected void initData() {

        // Only builds the dialog and asks for the area list; showing it waits for a tap on the
        // address view.
        showProvinceDialog();
    }

    private void showProvinceDialog() {
        //设置dialog
        View inflate = LayoutInflater.from(this).inflate(R.layout.toast_view_provice, null);
        //获取屏幕信息
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = wm.getDefaultDisplay();

        LinearLayout ll = (LinearLayout) inflate.findViewById(R.id.ll);
        TextView cancle = (TextView) inflate.findViewById(R.id.select_hosptail_cancle);
        TextView sure = (TextView) inflate.findViewById(R.id.select_hosptail_sure);
        int screenHeight = defaultDisplay.getHeight();

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll.getLayoutParams();
        // Half the screen height and the full width, e.g. a 1920 by 1080 display gives a 960 by
        // 1080 panel.
        layoutParams.height = screenHeight / 2;
        layoutParams.width = defaultDisplay.getWidth();
        inflate.setLayoutParams(layoutParams);

        //点击事件
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (providerDialog != null) {
                    providerDialog.dismiss();
                }
            }
        });


        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming before any area is tapped leaves the address text unchanged but still
                // posts the event.
                if (selectedAreaName != null) {
                    detectionServerAddress.setText(selectedAreaName);
                }
                //传递数据过去
                EventBusUtils.post("detection_select_provice");
                if (providerDialog != null) {
                    providerDialog.dismiss();
                }

            }
        });
        ListView province = (ListView) inflate.findViewById(R.id.listview1);
        ListView area = (ListView) inflate.findViewById(R.id.listview2);


        // The province column only ever holds this one fixed entry and gets no click listener, so
        // only the area column changes the selection.
        provinceList.clear();
        ChinaCity.BaseCityListBean bean = new ChinaCity.BaseCityListBean("1", "广东省", defaultAreaId);
        provinceList.add(bean);
        CityAdapter provinceAdapter = new CityAdapter(AppContextUtils.getContext(), provinceList, R.layout.dialog_surface_inspection_provice_and_area);
        province.setAdapter(provinceAdapter);

        // The adapter wraps areaList itself, so loadAreaList can refill that same list and only
        // needs notifyDataSetChanged afterwards.
        areaAdapter = new CityAdapter(AppContextUtils.getContext(), areaList, R.layout.dialog_surface_inspection_provice_and_area);
        area.setAdapter(areaAdapter);

        // Search type 2 with defaultAreaId as parent asks for the areas under the fixed province
        // entry.
        loadAreaList(2, defaultAreaId, area);

        providerDialog = new Dialog(this, R.style.ActionSheetDialogStyle);

        providerDialog.setContentView(inflate);

        //获得dialog的window窗口
        Window window = providerDialog.getWindow();
        //设置dialog的位置
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        // Zero offsets together with bottom-left gravity pin the dialog to the bottom left corner.
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.x = 0;
        attributes.y = 0;

        window.setAttributes(attributes);
    }

    private List<ChinaCity.BaseCityListBean> provinceList = new ArrayList<>();
    private List<ChinaCity.BaseCityListBean> areaList = new ArrayList<>();
    private CityAdapter areaAdapter;
    /**
     * Parent id for the area request, the starting value of areaClass1 and the Parent_Id of the
     * fixed province entry.
     */
    private String defaultAreaId = "29f1454a-278d-4126-9451-04ff4debf7ee";


    /**
     * Set as a pair by the area click handler: one holds an id and the other "all". Before any tap
     * they mean the whole fixed province.
     */
    public String areaClass1 = defaultAreaId;
    public String areaClass2 = "all";
    /**
     * Null until an area row is tapped; the confirm button checks for that.
     */
    private String selectedAreaName;
    public String keyWords = "";

    public int currentPagerPosition = 0;

    public HashMap<String, Integer[]> listViewPosition = new HashMap<>();
    /**
     * Only key 1 is used; it holds the Id of the last tapped area row, which CityAdapter compares
     * against to highlight a row.
     */
    private HashMap<Integer, String> selectedIds = new HashMap<>();

    /**
     * Fetches the child areas of parentId, rebuilds areaList as a "全部" row followed by the reply's
     * entries, then refreshes the list and sets its row click listener on the UI thread.
     */
    private void loadAreaList(int searchType, final String parentId, final ListView areaListView) {
        // From showProvinceDialog this gives getBaseCityList?SearchType=2&ParentId= followed by
        // defaultAreaId.
        String urlParam = "getBaseCityList" + "?SearchType=" + searchType + "&ParentId=" + parentId;
        ApiUtils.get(AppContextUtils.getContext(), urlParam, true, new ApiCallback<ChinaCity>(new TypeToken<ApiResult<ChinaCity>>() {
        }.getType(), false) {

            @Override
            public void onSuccess(int code, String desc, final ChinaCity result) {
                areaList.clear();
                // The added first row has Id "-1" and carries parentId as its Parent_Id, which the
                // click handler reads for the whole-province choice.
                areaList.add(0, new ChinaCity.BaseCityListBean("-1", "全部", parentId));

                areaList.addAll(result.BaseCityList);
                //开始更新listView

                DetectionServerActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (areaAdapter != null) {
                            areaAdapter.notifyDataSetChanged();
                        }
                        // Set only after a successful reply, so on failure rows cannot be tapped;
                        // a later reply replaces the listener, and each version reads the current
                        // areaList.
                        areaListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                ChinaCity.BaseCityListBean baseCityListBean = areaList.get(position);
                                selectedIds.put(1, baseCityListBean.Id);
                                LogUtils.log("baseCityListBean..." + baseCityListBean.Id);
                                //让adapter刷新
                                if (areaAdapter != null) {
                                    // Refreshing re-runs convert for visible rows, moving the
                                    // highlight to the row whose Id now matches selectedIds.
                                    areaAdapter.notifyDataSetChanged();
                                }
                                // Row 0 gives areaClass1 = defaultAreaId (that row's Parent_Id)
                                // and areaClass2 = "all"; tapping row 3 gives areaClass1 = "all"
                                // and areaClass2 = the Id of the reply's third entry.
                                if (position == 0) {
                                    //全部
                                    //则为areaClass1
                                    areaClass1 = baseCityListBean.Parent_Id;
                                    areaClass2 = "all";
                                    selectedAreaName = "广东省";
                                } else {
                                    //则为areaClass2
                                    selectedAreaName = baseCityListBean.Name;
                                    areaClass1 = "all";
                                    areaClass2 = baseCityListBean.Id;
                                }
                            }
                        });
                    }
                });

            }

            // A failed request changes nothing: areaList keeps its contents and no row listener is
            // set.
            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });
    }


    @OnClick(R.id.detection_server_address)
    public void onClick() {
        // The null check covers a tap that comes before showProvinceDialog has built the dialog.
        if (providerDialog != null) {
            providerDialog.show();
        }
    }

    private class CityAdapter extends CommonAdapter<ChinaCity.BaseCityListBean> {
        public CityAdapter(Context context, List<ChinaCity.BaseCityListBean> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void convert(ViewHolder holder, ChinaCity.BaseCityListBean chinaCityListBean) {
            // Before any tap selectedIds.get(1) is null, so no row is highlighted; after a tap
            // only the row with that Id lights up.
            TextView area = (TextView) holder.getView(R.id.dialog_surface_inspection_provice_and_area);
            // 选中的条目高亮显示
            setItemStyle(area, chinaCityListBean.Name, chinaCityListBean.Id.equals(selectedIds.get(1)));

        }
    }

    /**
     * Both branches set text color, background and size, because list rows are reused and a
     * recycled row would otherwise keep its old highlight; a null content leaves the row's
     * previous text in place.
     */
    private void setItemStyle(TextView textView, String content, boolean isLightNow) {
        if (content != null) {
            textView.setText(content);
        }
        if (isLightNow) {
            //使其发亮
            textView.setTextColor(getResources().getColor(R.color.doctor_main));
            textView.setBackgroundColor(getResources().getColor(R.color.white));
            //设置textsize
            textView.setTextSize(18f);
        } else {
            //恢复到原始
            textView.setTextSize(16f);
            textView.setTextColor(getResources().getColor(R.color.black));
            textView.setBackgroundResource(R.drawable.item_bg_selector_writev);
        }
    }


}
