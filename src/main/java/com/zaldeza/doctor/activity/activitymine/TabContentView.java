package com.zaldeza.doctor.activity.activitymine;

import android.app.Activity;
import android.content.Intent;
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
import com.zaldeza.doctor.bean.CollectAllBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of "my collection": the collected records of one type; a tap opens the record.
 */
public class TabContentView {
    private final Activity activity;
    private final List<CollectAllBean.CollectrecordListBean> records = new ArrayList<>();
    private View view;
    private CommonAdapter<CollectAllBean.CollectrecordListBean> adapter;

    public TabContentView(Activity activity) {
        this.activity = activity;
    }

    public View getView() {
        if (view == null) {
            FrameLayout root = new FrameLayout(activity);
            ListView listView = new ListView(activity);
            TextView emptyView = new TextView(activity);
            emptyView.setText("暂无收藏");
            root.addView(listView);
            root.addView(emptyView);
            listView.setEmptyView(emptyView);
            adapter = new CommonAdapter<CollectAllBean.CollectrecordListBean>(activity, records, R.layout.item_book_wenxian) {
                @Override
                public void convert(ViewHolder holder, CollectAllBean.CollectrecordListBean item) {
                    holder.setText(R.id.home_book_news_name, item.Name == null ? "" : item.Name);
                    holder.setText(R.id.home_book_news_time, item.CreateTime == null ? "" : item.CreateTime);
                }
            };
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    Intent intent = new Intent(activity, MineCollectWebActivity.class);
                    intent.putExtra("medicines", records.get(position));
                    activity.startActivity(intent);
                }
            });
            view = root;
        }
        return view;
    }

    public void loadData(String typeId) {
        ApiUtils.get(activity, "getcollectrecord_List?Cls=" + typeId + "&nextRow=0", true,
                new ApiCallback<CollectAllBean>(new TypeToken<ApiResult<CollectAllBean>>() {
                }.getType()) {
                    @Override
                    protected void onFail(int ret, String msg) {
                    }

                    @Override
                    protected void onSuccess(int ret, String msg, CollectAllBean data) {
                        records.clear();
                        if (data != null && data.Collectrecord_List != null) {
                            records.addAll(data.Collectrecord_List);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
