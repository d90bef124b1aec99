/*
 * Shows a wheel of hospital names taken from the list in its arguments and reports each selection
 * to a listener. newInstance stores the list and onCreate reads it back. onCreateView fills the
 * wheel with the names in list order, so a wheel position indexes straight into hospitalList to
 * find the matching hospital id. The listener must be set through setListener before the user
 * scrolls, because the selection handler calls it without a null check.
 */
package com.zaldeza.doctor.module.referral.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.doctorcertification.api.response.GetDoctorProfessionalHospitalListByDoctorUserIdResponse;
import com.zaldeza.doctor.module.referral.ui.adapter.ArrayWheelAdapterAfterAdpate;
import com.zaldeza.doctor.module.referral.ui.utils.ChangeReservationListener;
import com.wx.wheelview.widget.WheelView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HospitalSelectFragment extends Fragment {
    @BindView(R.id.wheelview)
    WheelView myWheelView;

    private View view;
    Unbinder unbinder;
    /**
     * Holds names only, in the same index order as hospitalList.
     */
    private List<String> arrayList = new ArrayList<>();
    private List<GetDoctorProfessionalHospitalListByDoctorUserIdResponse> hospitalList = new ArrayList<>();
    List<String> list = new ArrayList<>();

    /**
     * The cast requires the passed list to be Serializable; a list type that is not Serializable
     * throws ClassCastException here.
     */
    public static HospitalSelectFragment newInstance(List<GetDoctorProfessionalHospitalListByDoctorUserIdResponse> actionResult) {
        Bundle args = new Bundle();
        HospitalSelectFragment fragment = new HospitalSelectFragment();
        fragment.setArguments(args);
        args.putSerializable("result", (Serializable) actionResult);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the empty default list with the list from the arguments.
        hospitalList = (List<GetDoctorProfessionalHospitalListByDoctorUserIdResponse>) getArguments().getSerializable("result");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hospitalselect, container, false);
        unbinder = ButterKnife.bind(this, view);
        initData(hospitalList);
        myWheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                // The wheel item is the name string from arrayList, and position picks the id from
                // the same row of hospitalList.
                String name = (String) o;
                changeReservationListener.getHospitalName(name, hospitalList.get(position).getHospitalId());
            }
        });
        return view;
    }

    private void initData(List<GetDoctorProfessionalHospitalListByDoctorUserIdResponse> actionResult) {
        // Cleared first so that building the view again does not add the names twice.
        arrayList.clear();
        for (int i = 0; i < actionResult.size(); i++) {
            arrayList.add(actionResult.get(i).getHospitalName());
        }
        myWheelView.setWheelAdapter(new ArrayWheelAdapterAfterAdpate(getActivity()));
        // Three rows are visible and the selection starts at the first hospital. The selected text
        // is drawn 1.2 times larger.
        myWheelView.setWheelSize(3);
        myWheelView.setSkin(WheelView.Skin.Holo);
        myWheelView.setWheelData(arrayList);
        myWheelView.setSelection(0);
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.backgroundColor = Color.WHITE;
        style.textColor = Color.DKGRAY;
        style.textSize = 12;
        style.selectedTextZoom = 1.2f;
        style.selectedTextColor = Color.parseColor("#ff9c9c");
        myWheelView.setStyle(style);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private ChangeReservationListener changeReservationListener;

    /**
     * ChangeReservationFragment calls this right after newInstance, before the child is ever
     * shown.
     */
    public void setListener(ChangeReservationListener changeReservationListener) {
        this.changeReservationListener = changeReservationListener;
    }
}
