package com.zaldeza.doctor.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * 职称名称、未读数显示、日期选择、停诊时段拆分
 */
public class ProfessionUtils {

    private static final String[] PROFESSIONS = {"主任医师", "副主任医师", "主治医师", "住院医师", "医师"};

    /**
     * 职称 id：0 主任医师 … 4 医师；其他为空串
     */
    public static String getProfessionName(int professionalId) {
        if (professionalId < 0 || professionalId >= PROFESSIONS.length) {
            return "";
        }
        return PROFESSIONS[professionalId];
    }

    /**
     * 未读数，超过 99 显示 99+
     */
    public static String formatCount(int count) {
        return count > 99 ? "99+" : String.valueOf(count);
    }

    /**
     * 选择日期，结果以 yyyy-MM-dd 写入 textView
     */
    public static void showDatePicker(Activity activity, final TextView textView, String title) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                textView.setText(String.format(Locale.getDefault(), "%04d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.setTitle(title);
        dialog.show();
    }

    public static void showDateDialog(Activity activity, TextView textView, String title) {
        showDatePicker(activity, textView, title);
    }

    /**
     * 停诊时段 "开始※结束" 拆成两段
     */
    public static String[] split(String period) {
        return period.split("※");
    }

    public static String[] splitPeriod(String period) {
        return split(period);
    }
}
