/*
 * Shows a list of attending doctors in a RecyclerView. The adapter is built once in the
 * constructor over an initially empty list, and setData hands a new list to it. The other two
 * constructors chain into the three-argument one, so this setup runs however the view is created.
 */
package com.zaldeza.doctor.module.referral.ui.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.policy.api.response.GetFirstDoctorTransferTreatmentOrderDetailResponse;
import com.zaldeza.doctor.module.referral.ui.adapter.AttendingAdapter;

import java.util.ArrayList;
import java.util.List;

public class AttendingDoctorView extends LinearLayout {
  private View view;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private List<GetFirstDoctorTransferTreatmentOrderDetailResponse.DetailBean.AttendingDoctorListBean> attendingDoctorListBeans = new ArrayList<>();
    private Context context;
    private AttendingAdapter attendingAdapter;
    private int map2 = R.mipmap.diaryq2;

    public AttendingDoctorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        view = LayoutInflater.from(context).inflate(R.layout.view_attendingdoctor, this);
        // Binding must follow inflation because it looks the annotated views up in the inflated
        // layout; recyclerview is null until then.
        ButterKnife.bind(this, view);
        //初始化recycelrview
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        attendingAdapter = new AttendingAdapter(0, context,attendingDoctorListBeans);
        recyclerview.setAdapter(attendingAdapter);
        // Turns off nested scrolling, so the list does not run its own nested scroll inside an
        // enclosing scrolling parent.
        recyclerview.setNestedScrollingEnabled(false);
    }

    public AttendingDoctorView(Context context) {
        this(context,null);
    }

    public AttendingDoctorView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public void setData(List<GetFirstDoctorTransferTreatmentOrderDetailResponse.DetailBean.AttendingDoctorListBean> attendingDoctorList) {
        // A null or empty list is ignored, so the adapter keeps whatever it showed before.
        if (attendingDoctorList != null && attendingDoctorList.size() > 0) {
            attendingAdapter.setDatas(attendingDoctorList);
        }

    }
}
