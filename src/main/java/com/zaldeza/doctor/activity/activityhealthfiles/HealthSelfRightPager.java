/*
 * Shows one person's prenatal check records in a pager. The constructor takes the record list,
 * createView inflates the layout and binds the list view, and initData fills that list through
 * HealthRecordAdapter. createView must run before initData, because showRecords uses the bound
 * listview. Each row shows the check number, the pregnancy week and day, and the date. It also
 * shows the record's images in a nested grid, where a tap opens an image preview.
 */
package com.zaldeza.doctor.activity.activityhealthfiles;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.base.BasePager;
import com.zaldeza.doctor.adapter.CommonAdapter;
import com.zaldeza.doctor.adapter.ViewHolder;
import com.zaldeza.doctor.bean.UserSelfHealthInfo;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.DateUtils;
import com.zaldeza.doctor.utils.ImageUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.utils.StringUtils;
import com.zaldeza.doctor.view.HomeGridView;
import com.zaldeza.doctor.view.HomeListView;

import java.util.ArrayList;
import java.util.List;

public class HealthSelfRightPager extends BasePager {

    @Bind(R.id.listview)
    HomeListView listview;
    /**
     *个人产检记录数据集
     */
    List<UserSelfHealthInfo.UserPrenatalListBean> records = new ArrayList<>();


    private HealthRecordAdapter recordAdapter;

    private Activity activity;

    /**
     * The passed list replaces the empty default in records, and that list is what initData later
     * displays.
     */
    public HealthSelfRightPager(Activity activity, List<UserSelfHealthInfo.UserPrenatalListBean> records) {
        super(activity);
        this.activity = activity;
        this.records = records;
    }

    /**
     * 个人信息页面记录数据展示
     */

    private void showRecords(final List<UserSelfHealthInfo.UserPrenatalListBean> records) {
        // Each call builds a new adapter over the given list and installs it, so calling it again
        // redraws the whole list.
        recordAdapter = new HealthRecordAdapter(AppContextUtils.getContext(), records, R.layout.item_health_record);
        listview.setAdapter(recordAdapter);
    }


    @Override
    public View createView() {
        View view = AppContextUtils.inflate(R.layout.pager_health_right);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData(String data) {
        // The data argument is ignored; the records come from the constructor.
        showRecords(records);
    }


    /**
     * 产检记录适配器
     */
    private class HealthRecordAdapter extends CommonAdapter<UserSelfHealthInfo.UserPrenatalListBean> {

        public HealthRecordAdapter(Context context, List<UserSelfHealthInfo.UserPrenatalListBean> data, int resourceId) {
            super(context, data, resourceId);
        }

        @Override
        public void convert(ViewHolder holder, UserSelfHealthInfo.UserPrenatalListBean userPrenatalListBean) {
            // The values are joined into fixed labels: PrenatalType 3, PrenatalWeeks 12 and
            // PrenatalDays 4 give 第3次产检 and 孕12周4天.
            holder.setText(R.id.health_record_count, "第" + userPrenatalListBean.PrenatalType+"次产检");
            holder.setText(R.id.health_record_yunzhou, "孕"+userPrenatalListBean.PrenatalWeeks+"周"
                    +userPrenatalListBean.PrenatalDays+"天");
            // The date line is written only when PrenatalDate is non-null, formatted as yyyy-MM-dd
            // after the 检查日期 label.
            if (userPrenatalListBean.PrenatalDate!=null){
                holder.setText(R.id.health_record_time,"检查日期:" + DateUtils.formatDate(userPrenatalListBean.PrenatalDate, "yyyy-MM-dd"));
            }
              final HomeGridView gridView  = (HomeGridView) holder.getView(R.id.health_files_gv);
            if (userPrenatalListBean.Imgs != null) {
                // Imgs is one string that StringUtils.splitToList turns into image URLs; the same
                // list feeds both the grid adapter and the preview on tap.
                final ArrayList<String> urlList = StringUtils.splitToList(userPrenatalListBean.Imgs);
                CommonAdapter adapter =
                        new CommonAdapter<String>(AppContextUtils.getContext(), urlList, R.layout.item_health_record_gv) {
                            @Override
                            public void convert(ViewHolder holder, String o) {
                                int width = ScreenUtils.getScreenWidth(AppContextUtils.getContext()) / 5;
                                holder.setImage(R.id.health_image, o,R.mipmap.load_error_icon);
                            }
                        };
                gridView.setAdapter(adapter);
                // Keeps the nested grid from taking focus inside the list row.
                gridView.setFocusable(false);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The tapped position indexes urlList, so the preview opens on the image
                        // that was tapped.
                        ImageUtils.previewImages(urlList, position);
                    }
                });
            } else {
                // A row view may be reused, so a record with no images clears any adapter and
                // click listener left on the grid by an earlier record.
                gridView.setAdapter(null);
                gridView.setOnItemClickListener(null);
            }

        }
    }

}
