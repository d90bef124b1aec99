package com.zaldeza.doctor.module.accountbalance.ui.utils;

import android.content.Context;

import com.github.mikephil.charting.charts.PieChart;

/**
 * 结算明细页的饼图
 */
public class PieChartManager {
    private final Context context;
    private final PieChart pieChart;

    public PieChartManager(Context context, PieChart pieChart) {
        this.context = context;
        this.pieChart = pieChart;
    }
}
