/*
 * Shows a three-row Holo wheel picker with two fixed options, 上午 and 下午, starting on the first,
 * and passes the text of each selected option to a ChangeReservationListener. The host must call
 * setListener before the wheel reports a selection, because the selection callback calls the
 * listener directly. ButterKnife binds the wheel in onCreateView and releases it in onDestroyView.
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
import com.zaldeza.doctor.module.referral.ui.adapter.ArrayWheelAdapterAfterAdpate;
import com.zaldeza.doctor.module.referral.ui.utils.ChangeReservationListener;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class AfternoonSelectFragment extends Fragment {


    private View view;


    private List<String> arrayList = new ArrayList<>();

    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static AfternoonSelectFragment newInstance() {
        Bundle args = new Bundle();
        AfternoonSelectFragment fragment = new AfternoonSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.wheelview)
    WheelView myWheelView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_hospitalselect, container, false);
        unbinder = ButterKnife.bind(this, v);
        // arrayList is a field, so it is cleared before each onCreateView call adds these two
        // entries.
        arrayList.clear();
        arrayList.add("上午");
        arrayList.add("下午");
        myWheelView.setWheelAdapter(new ArrayWheelAdapterAfterAdpate(getActivity())); // 文本数据源
        myWheelView.setWheelSize(3); // 显示选项个数
        // The style is filled in only after the data and selection are set, and it takes effect
        // only when setStyle is called below.
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        myWheelView.setSkin(WheelView.Skin.Holo); // Holo皮肤

        myWheelView.setWheelData(arrayList); // 数据集合
        // Index 0 selects 上午 as the starting option.
        myWheelView.setSelection(0);

        style.backgroundColor = Color.WHITE;
        style.textColor = Color.DKGRAY;
        style.textSize = 10;
        style.selectedTextZoom = 1.2f;//选中item 是未选中的多少倍
        style.selectedTextColor = Color.parseColor("#ff9c9c");//选中item颜色
        myWheelView.setStyle(style);
        myWheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                // The wheel data are the Strings in arrayList, so this cast holds for every item.
                String content = (String) o;
                changeReservationListener.getAfternoonTitle(content);

            }
        });
        return v;
    }
    /**
     * Set in onCreateView and used once in onDestroyView; unbinding the same binding twice throws
     * IllegalStateException.
     */
    Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Stays null until setListener is called.
     */
    ChangeReservationListener changeReservationListener;

    public void setListener(ChangeReservationListener listener) {
        this.changeReservationListener = listener;
    }

}
