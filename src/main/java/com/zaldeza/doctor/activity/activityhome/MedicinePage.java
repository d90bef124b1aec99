package com.zaldeza.doctor.activity.activityhome;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.adapter.CommonAdapter;
import com.zaldeza.doctor.adapter.ViewHolder;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.DoctorSelfInfo;
import com.zaldeza.doctor.bean.PortAllInfo;
import com.zaldeza.doctor.dao.DoctorDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One category page of the medicine news: the first 20 news of the category; a tap opens the news.
 */
public class MedicinePage {
    private final Activity activity;
    private final List<PortAllInfo.YxkxListBean> news = new ArrayList<>();
    private View view;
    private TextView emptyView;
    private CommonAdapter<PortAllInfo.YxkxListBean> adapter;

    public MedicinePage(Activity activity) {
        this.activity = activity;
    }

    public View getView() {
        if (view == null) {
            FrameLayout root = new FrameLayout(activity);
            ListView listView = new ListView(activity);
            emptyView = new TextView(activity);
            root.addView(listView);
            root.addView(emptyView);
            listView.setEmptyView(emptyView);
            adapter = new CommonAdapter<PortAllInfo.YxkxListBean>(activity, news, R.layout.item_home_medicine_pager) {
                @Override
                public void convert(ViewHolder holder, PortAllInfo.YxkxListBean item) {
                    holder.getView(R.id.home_medicine_img_ll).setVisibility(View.GONE);
                    boolean hasIcon = !TextUtils.isEmpty(item.Icon0);
                    holder.getView(R.id.home_medicine_img_left).setVisibility(hasIcon ? View.VISIBLE : View.GONE);
                    if (hasIcon) {
                        holder.setImage(R.id.home_medicine_img_left, item.Icon0, R.mipmap.load_error_big);
                    }
                    holder.setText(R.id.home_medicine_title, item.Title == null ? "" : item.Title);
                    holder.setText(R.id.home_medicine_des, item.Summary == null ? "" : item.Summary);
                    holder.setText(R.id.home_medicine_from, item.Newsource == null ? "" : item.Newsource);
                    holder.setText(R.id.home_medicine_time, item.ReleaseTime == null ? "" : item.ReleaseTime);
                }
            };
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    Intent intent = new Intent(activity, HomeMedicineWebActivity.class);
                    intent.putExtra("medicines", news.get(position));
                    activity.startActivity(intent);
                }
            });
            view = root;
        }
        return view;
    }

    public void setTitle(String title) {
        getView();
        emptyView.setText("暂无" + title);
    }

    public void loadData(String subCls) {
        DoctorSelfInfo.DoctorDetailBean doctor = DoctorDao.getDoctorDetail();
        String url = "getIssueList?&pagSize=20&cls=yxkx&SearchKey=&SubCls=" + subCls + "&nextRow=0&DoctorId="
                + (doctor == null ? 0 : doctor.DoctorId);
        ApiUtils.get(activity, url, true, new ApiCallback<PortAllInfo.YxkxListBean[]>(new TypeToken<ApiResult<PortAllInfo.YxkxListBean[]>>() {
        }.getType()) {
            @Override
            protected void onFail(int ret, String msg) {
            }

            @Override
            protected void onSuccess(int ret, String msg, PortAllInfo.YxkxListBean[] data) {
                news.clear();
                if (data != null) {
                    news.addAll(Arrays.asList(data));
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
