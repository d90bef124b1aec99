/*
 * Shows drug categories in two grids, split by NewCls, and opens the category list for a tapped
 * cell or the search page. initData requests the categories once, starting from row 0. On success
 * the whole list is stored, and showMedicines runs on the UI thread. It sorts entries with NewCls
 * "zy" into herbs and "xy" into westernDrugs, drops any other value, and gives each grid its own
 * adapter. Both grid click handlers index into the same lists their adapters show, so grid
 * positions match list indexes.
 */
package com.zaldeza.doctor.activity.activityhome;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.adapter.BaseListAdapter;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.HomeDrugInfo;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.view.HomeGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 辅助用药页面
 */
public class HomeDrugHelpActivity extends BaseActivity {

    private HomeGridView drugGrid;
    private HomeGridView herbGrid;
    /**
     * Replaced in full by each successful response; herbs and westernDrugs are filtered from it.
     */
    private List<HomeDrugInfo.MediclsListBean> allDrugs = new ArrayList<>();
    /**
     * showMedicines only appends to this list and to westernDrugs and never clears them. initData
     * loads only once, so each response is split a single time.
     */
    private List<HomeDrugInfo.MediclsListBean> herbs = new ArrayList<>();
    private List<HomeDrugInfo.MediclsListBean> westernDrugs = new ArrayList<>();

    private void loadMedicines(int nextRow) {
        String api = "getMedicls?nextRow=" + nextRow;
        ApiUtils.get(AppContextUtils.getContext(), api, true, new ApiCallback(new TypeToken<ApiResult<HomeDrugInfo>>() {
        }.getType()) {
            public void handleSuccess(int statusCode, String url, final HomeDrugInfo drugInfo) {
                allDrugs = drugInfo.MediclsList;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showMedicines();
                    }
                });

            }

            @Override
            public void onSuccess(int statusCode, String url, Object response) {
                handleSuccess(statusCode, url, (HomeDrugInfo) response);
            }

            // Failures are ignored, and the grids stay without adapters.
            @Override
            public void onFail(int statusCode, String url) {

            }
        });
    }

    private void showMedicines() {
        for (int i = 0; i < allDrugs.size(); i++) {
            // Calling equals on the literal means a null NewCls simply matches neither branch
            // instead of throwing.
            if ("zy".equals(allDrugs.get(i).NewCls)) {
                herbs.add(allDrugs.get(i));
            } else if ("xy".equals(allDrugs.get(i).NewCls)) {
                westernDrugs.add(allDrugs.get(i));
            }
        }
        WesternDrugAdapter westernDrugAdapter = new WesternDrugAdapter(westernDrugs);
        HerbDrugAdapter herbDrugAdapter = new HerbDrugAdapter(herbs);
        // Each grid gets a fresh adapter over its own filtered list, so grid position i is list
        // index i in the click handlers.
        drugGrid.setAdapter(westernDrugAdapter);
        herbGrid.setAdapter(herbDrugAdapter);
    }


    @Override
    protected void initView() {
        drugGrid = (HomeGridView) findViewById(R.id.home_drug_gridview);
        herbGrid = (HomeGridView) findViewById(R.id.home_drug_zy_gridview);

        //西药点击事件
        drugGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> views, View view, int i, long l) {

                Intent it = new Intent(AppContextUtils.getContext(), HomeDrugClsActivity.class);
                // The tapped category is passed as a Serializable extra. HomeDrugClsActivity reads
                // it under the same key to get its Cls and Title.
                it.putExtra("mediclsListBean", westernDrugs.get(i));
                HomeDrugHelpActivity.this.startActivity(it);
                overridePendingTransition(R.anim.next_in, R.anim.next_out);

            }
        });
        //中药点击事件
        herbGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> views, View view, int i, long l) {

                Intent it = new Intent(AppContextUtils.getContext(), HomeDrugClsActivity.class);
                // This follows the same launch path as western drugs but indexes into herbs, the
                // list behind herbGrid.
                it.putExtra("mediclsListBean", herbs.get(i));
                HomeDrugHelpActivity.this.startActivity(it);
                overridePendingTransition(R.anim.next_in, R.anim.next_out);
            }
        });
        //查询药物
        findViewById(R.id.search_book_drug).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search page is opened with no extras.
                Intent it = new Intent(AppContextUtils.getContext(), HomeDrugSearchResultActivity.class);
                HomeDrugHelpActivity.this.startActivity(it);
                overridePendingTransition(R.anim.next_in, R.anim.next_out);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home_drughelp;
    }

    @Override
    protected void initData() {
        // nextRow 0 asks for the list from its first row; no further page is requested here.
        loadMedicines(0);

    }

    /**
     * Holds a cell's image and name views so that recycled cells skip findViewById. Both adapters
     * store it in the view tag.
     */
    class DrugViewHolder {
        ImageView image;
        TextView name;

        public DrugViewHolder(View view) {
            image = (ImageView) view.findViewById(R.id.home_drug_image);
            name = (TextView) view.findViewById(R.id.home_drug_name);
        }
    }

    /**
     * Both adapters bind cells in the same way and differ only in the filtered list they are
     * given.
     */
    public class WesternDrugAdapter extends BaseListAdapter {


        private List<HomeDrugInfo.MediclsListBean> items;

        /**
         * The list is passed to BaseListAdapter and also kept in items, typed, for getView.
         */
        protected WesternDrugAdapter(List list) {
            super(list);
            items = list;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            DrugViewHolder holder;
            if (view == null) {
                view = AppContextUtils.inflate(R.layout.item_home_drug);
                holder = new DrugViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (DrugViewHolder) view.getTag();
            }
            // Images are resized to a square one fifth of the screen width; for example, a 1080 px
            // wide screen gives 216 x 216.
            int width = ScreenUtils.getScreenWidth(AppContextUtils.getContext()) / 5;
            String url = items.get(i).ImagesUrl;
            // With a URL, Picasso loads it and uses the error icon as both placeholder and
            // fallback. Without one, any pending request for this recycled ImageView is cancelled
            // first, so an older image cannot arrive after the icon is set.
            if (url != null && !"".equals(url)) {
                Picasso.with(AppContextUtils.getContext()).load(url).resize(width, width).placeholder(R.mipmap.load_error_icon).error(R.mipmap.load_error_icon).into(holder.image);
            } else {
                Picasso.with(AppContextUtils.getContext()).cancelRequest(holder.image);
                holder.image.setImageResource(R.mipmap.load_error_icon);
            }
            holder.name.setText(items.get(i).Title);
            return view;
        }
    }

    public class HerbDrugAdapter extends BaseListAdapter {
        private List<HomeDrugInfo.MediclsListBean> items;

        /**
         * As in WesternDrugAdapter, the list goes to super and is also kept in items.
         */
        protected HerbDrugAdapter(List list) {
            super(list);
            items = list;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            DrugViewHolder holder;
            if (view == null) {
                view = AppContextUtils.inflate(R.layout.item_home_drug);
                holder = new DrugViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (DrugViewHolder) view.getTag();
            }
            // Uses the same sizing and image rules as WesternDrugAdapter.getView.
            int width = ScreenUtils.getScreenWidth(AppContextUtils.getContext()) / 5;
            String url = items.get(i).ImagesUrl;
            if (url != null && !"".equals(url)) {
                Picasso.with(AppContextUtils.getContext()).load(url).resize(width, width).placeholder(R.mipmap.load_error_icon).error(R.mipmap.load_error_icon).into(holder.image);
            } else {
                Picasso.with(AppContextUtils.getContext()).cancelRequest(holder.image);
                holder.image.setImageResource(R.mipmap.load_error_icon);
            }
            holder.name.setText(items.get(i).Title);
            return view;

        }
    }

}
