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
 * "Replies" tab of a doctor's page: the doctor's replies, each with the post it answers.
 */
public class FriendsReplyFragment extends Fragment {
    private final List<DoctorFansInfo.DoctorShareListBean> replies = new ArrayList<>();

    public void setData(String doctorId, DoctorFansInfo info) {
        replies.clear();
        if (info.shareReplyList != null) {
            replies.addAll(info.shareReplyList);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getActivity());
        listView.setAdapter(new CommonAdapter<DoctorFansInfo.DoctorShareListBean>(getActivity(), replies, android.R.layout.simple_list_item_2) {
            @Override
            public void convert(ViewHolder holder, DoctorFansInfo.DoctorShareListBean item) {
                holder.setText(android.R.id.text1, item.commentDetail == null ? "" : item.commentDetail);
                holder.setText(android.R.id.text2, (item.Title == null ? "" : item.Title)
                        + (item.CreateTime == null ? "" : "  " + item.CreateTime));
            }
        });
        return listView;
    }
}
