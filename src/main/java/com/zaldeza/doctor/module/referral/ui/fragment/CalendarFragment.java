package com.zaldeza.doctor.module.referral.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.wx.wheelview.widget.WheelView;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.referral.ui.utils.ChangeReservationListener;

import java.util.Calendar;

/**
 * 选择面诊日期：今天之前的日期不可选，选中后把年、月（从 0 起）、日交给 listener
 */
public class CalendarFragment extends Fragment {
    @BindView(R.id.calendarview)
    CalendarView calendarview;
    @BindView(R.id.wheelview)
    WheelView wheelview;
    Unbinder unbinder;

    private ChangeReservationListener listener;

    public static CalendarFragment newInstance() {
        Bundle args = new Bundle();
        CalendarFragment fragment = new CalendarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(ChangeReservationListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calendar, container, false);
        unbinder = ButterKnife.bind(this, view);
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        calendarview.setMinDate(today.getTimeInMillis());
        calendarview.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {
                listener.onChangeReservation(year, month, dayOfMonth);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
