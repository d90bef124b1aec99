package com.zaldeza.doctor.module.accountbalance.ui.bean;

/**
 * 环形统计图的一段：占比、颜色，以及引线上方、下方的文字
 */
public class StatisticalItem {
    private float percent;
    private int color;
    private CharSequence topMarkText;
    private String bottomMarkText;
    private int markTopTextColor;
    private int markBottomTextColor;
    private int markBottomSize;

    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public CharSequence getTopMarkText() {
        return topMarkText;
    }

    public void setTopMarkText(CharSequence topMarkText) {
        this.topMarkText = topMarkText;
    }

    public String getBottomMarkText() {
        return bottomMarkText;
    }

    public void setBottomMarkText(String bottomMarkText) {
        this.bottomMarkText = bottomMarkText;
    }

    public int getMarkTopTextColor() {
        return markTopTextColor;
    }

    public void setMarkTopTextColor(int markTopTextColor) {
        this.markTopTextColor = markTopTextColor;
    }

    public int getMarkBottomTextColor() {
        return markBottomTextColor;
    }

    public void setMarkBottomTextColor(int markBottomTextColor) {
        this.markBottomTextColor = markBottomTextColor;
    }

    public int getMarkBottomSize() {
        return markBottomSize;
    }

    public void setMarkBottomSize(int markBottomSize) {
        this.markBottomSize = markBottomSize;
    }
}
