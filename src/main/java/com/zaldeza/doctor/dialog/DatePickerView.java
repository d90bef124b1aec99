package com.zaldeza.doctor.dialog;

import android.view.View;
import android.widget.NumberPicker;

import com.zaldeza.doctor.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Date (and time) wheels of the timepicker layout: year, month, day and, with time, hour and min.
 * Months are 0-based as in Calendar; getTime gives "yyyy-MM-dd" or "yyyy-MM-dd HH:mm".
 */
public class DatePickerView {
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    /** Screen height in px; the wheel text is 4% of it. */
    public int screenHeight;
    private final boolean hasTime;
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private final NumberPicker hour;
    private final NumberPicker minute;

    public DatePickerView(View view) {
        this(view, false);
    }

    public DatePickerView(View view, boolean hasTime) {
        this.hasTime = hasTime;
        year = (NumberPicker) view.findViewById(R.id.year);
        month = (NumberPicker) view.findViewById(R.id.month);
        day = (NumberPicker) view.findViewById(R.id.day);
        hour = (NumberPicker) view.findViewById(R.id.hour);
        minute = (NumberPicker) view.findViewById(R.id.min);
        year.setMinValue(START_YEAR);
        year.setMaxValue(END_YEAR);
        month.setMinValue(1);
        month.setMaxValue(12);
        day.setMinValue(1);
        hour.setMinValue(0);
        hour.setMaxValue(23);
        minute.setMinValue(0);
        minute.setMaxValue(59);
        hour.setVisibility(hasTime ? View.VISIBLE : View.GONE);
        minute.setVisibility(hasTime ? View.VISIBLE : View.GONE);
        NumberPicker.OnValueChangeListener monthLength = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDayRange();
            }
        };
        year.setOnValueChangedListener(monthLength);
        month.setOnValueChangedListener(monthLength);
    }

    public void setDate(int y, int m, int d) {
        setDate(y, m, d, 0, 0);
    }

    public void setDate(int y, int m, int d, int h, int min) {
        if (screenHeight > 0) {
            for (NumberPicker picker : new NumberPicker[]{year, month, day, hour, minute}) {
                picker.setTextSize(screenHeight / 100f * 4);
            }
        }
        year.setValue(y);
        month.setValue(m + 1);
        updateDayRange();
        day.setValue(d);
        hour.setValue(h);
        minute.setValue(min);
    }

    public String getTime() {
        String date = String.format(Locale.CHINA, "%04d-%02d-%02d", year.getValue(), month.getValue(), day.getValue());
        return hasTime ? date + String.format(Locale.CHINA, " %02d:%02d", hour.getValue(), minute.getValue()) : date;
    }

    private void updateDayRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }
}
