package com.zaldeza.doctor.activity.actvityfriends;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zaldeza.doctor.adapter.CommonAdapter;
import com.zaldeza.doctor.adapter.ViewHolder;
import com.zaldeza.doctor.bean.DoctorFansInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * "Posts" tab of a doctor's page: the doctor's shared posts, title and release time.
 */
public class FriendsSharedFragment extends Fragment {
    private final List<DoctorFansInfo.ShareListBean> shares = new ArrayList<>();

    public void setData(String doctorId, DoctorFansInfo info) {
        shares.clear();
        if (info.shareList != null) {
            shares.addAll(info.shareList);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getActivity());
        listView.setAdapter(new CommonAdapter<DoctorFansInfo.ShareListBean>(getActivity(), shares, android.R.layout.simple_list_item_2) {
            @Override
            public void convert(ViewHolder holder, DoctorFansInfo.ShareListBean item) {
                holder.setText(android.R.id.text1, item.Title == null ? "" : item.Title);
                holder.setText(android.R.id.text2, item.ReleaseTime == null ? "" : item.ReleaseTime);
            }
        });
        return listView;
    }
}
