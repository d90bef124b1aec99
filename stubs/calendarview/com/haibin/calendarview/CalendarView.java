package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for haibin CalendarView: a month grid (weeks from Sunday). Marked days show their scheme
 * text in the scheme colour; tapping a day selects it. The selected day (today at first) goes to
 * the date listener, as the marked Calendar when the day is marked.
 */
public class CalendarView extends LinearLayout {

    public interface OnDateSelectedListener {
        void onDateSelected(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final Map<String, Calendar> mSchemes = new HashMap<>();
    private final LinearLayout mGrid;
    private int mYear;
    private int mMonth;
    private Calendar mSelected;
    private OnDateSelectedListener mDateListener;
    private OnMonthChangeListener mMonthListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout week = new LinearLayout(context);
        for (String name : WEEK) {
            week.addView(cell(name), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(week);
        mGrid = new LinearLayout(context);
        mGrid.setOrientation(VERTICAL);
        addView(mGrid);
        java.util.Calendar today = java.util.Calendar.getInstance();
        mYear = today.get(java.util.Calendar.YEAR);
        mMonth = today.get(java.util.Calendar.MONTH) + 1;
        mSelected = day(mYear, mMonth, today.get(java.util.Calendar.DAY_OF_MONTH));
        showMonth();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        mDateListener = listener;
        listener.onDateSelected(mSelected, false);
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthListener = listener;
    }

    public void setSchemeDate(List<Calendar> schemes) {
        mSchemes.clear();
        for (Calendar scheme : schemes) {
            mSchemes.put(key(scheme.getYear(), scheme.getMonth(), scheme.getDay()), scheme);
        }
        showMonth();
    }

    /** Shows the next month and selects its first day. */
    public void scrollToNext() {
        mMonth++;
        if (mMonth > 12) {
            mMonth = 1;
            mYear++;
        }
        if (mMonthListener != null) {
            mMonthListener.onMonthChange(mYear, mMonth);
        }
        select(day(mYear, mMonth, 1), false);
    }

    private static String key(int year, int month, int day) {
        return year + "-" + month + "-" + day;
    }

    private Calendar day(int year, int month, int day) {
        Calendar marked = mSchemes.get(key(year, month, day));
        if (marked != null) {
            return marked;
        }
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private void select(Calendar calendar, boolean isClick) {
        mSelected = calendar;
        showMonth();
        if (mDateListener != null) {
            mDateListener.onDateSelected(calendar, isClick);
        }
    }

    private TextView cell(String text) {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 12, 0, 12);
        cell.setText(text);
        return cell;
    }

    private void showMonth() {
        mGrid.removeAllViews();
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.set(mYear, mMonth - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int cells = (offset + days + 6) / 7 * 7;
        LinearLayout row = null;
        for (int i = 0; i < cells; i++) {
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                mGrid.addView(row);
            }
            int dayOfMonth = i - offset + 1;
            TextView cell = cell("");
            if (dayOfMonth >= 1 && dayOfMonth <= days) {
                final Calendar calendar = day(mYear, mMonth, dayOfMonth);
                cell.setText(calendar.getScheme() == null ? "" + dayOfMonth : dayOfMonth + "\n" + calendar.getScheme());
                if (calendar.getScheme() != null) {
                    cell.setTextColor(calendar.getSchemeColor());
                }
                if (calendar.getYear() == mSelected.getYear() && calendar.getMonth() == mSelected.getMonth()
                        && calendar.getDay() == mSelected.getDay()) {
                    cell.setBackgroundColor(Color.parseColor("#DDEEFF"));
                }
                cell.setOnClickListener(v -> select(calendar, true));
            }
            row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
