package com.zaldeza.doctor.activity.activitydetection;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.adapter.CommonAdapter;
import com.zaldeza.doctor.adapter.ViewHolder;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.DetectionHosptailAllInfo;
import com.zaldeza.doctor.fragment.BaseFragment;
import com.zaldeza.doctor.utils.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Hospital tab of the detection service screen: the detection hospitals of the area and keywords
 * picked on the host screen; a tap opens the hospital.
 */
public class HospitalFragment extends BaseFragment {
    private final List<DetectionHosptailAllInfo.HospitalListBean> hospitals = new ArrayList<>();
    private CommonAdapter<DetectionHosptailAllInfo.HospitalListBean> adapter;

    @Override
    protected View createView() {
        ListView listView = new ListView(context);
        adapter = new CommonAdapter<DetectionHosptailAllInfo.HospitalListBean>(context, hospitals, R.layout.item_detection_hosptail_select) {
            @Override
            public void convert(ViewHolder holder, DetectionHosptailAllInfo.HospitalListBean item) {
                holder.setText(R.id.item_detection_project_title, item.HospitalName == null ? "" : item.HospitalName);
                holder.setText(R.id.item_detection_project_des, item.HospitalAddress == null ? "" : item.HospitalAddress);
                if (!TextUtils.isEmpty(item.logoImage)) {
                    holder.setImageUrl(R.id.hosptail_icon, item.logoImage, R.mipmap.hosptail_icon, 100, 100, 360, 0);
                } else {
                    holder.setImageResource(R.id.hosptail_icon, R.mipmap.hosptail_icon);
                }
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, DetectionHosptailDetailActivity.class);
                intent.putExtra("detection_hosptail_id", hospitals.get(position).Id);
                startActivity(intent);
            }
        });
        EventBusUtils.register(this);
        return listView;
    }

    @Override
    protected void initData() {
        DetectionServerActivity server = (DetectionServerActivity) context;
        String url = "getDApp_HospitalList?AreaClass1=" + server.areaClass1 + "&AreaClass2=" + server.areaClass2
                + "&AreaClass3=all&KeyWord=" + Uri.encode(server.keyWords) + "&nextRow=0";
        ApiUtils.get(context, url, true, new ApiCallback<DetectionHosptailAllInfo>(new TypeToken<ApiResult<DetectionHosptailAllInfo>>() {
        }.getType(), false) {
            @Override
            protected void onFail(int ret, String msg) {
            }

            @Override
            protected void onSuccess(int ret, String msg, DetectionHosptailAllInfo data) {
                hospitals.clear();
                if (data != null && data.HospitalList != null) {
                    hospitals.addAll(data.HospitalList);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAreaChanged(String type) {
        if ("detection_select_provice".equals(type)) {
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        EventBusUtils.unregister(this);
        super.onDestroyView();
    }
}
