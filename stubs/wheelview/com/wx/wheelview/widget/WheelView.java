package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.List;

/**
 * Stand-in for wx WheelView: a list showing wheelSize rows of the wheel data. It keeps the data and
 * the selection; setSelection and a tap on a row select it and report it to the listener.
 */
public class WheelView<T> extends ListView {

    public enum Skin { Holo }

    public static class WheelViewStyle {
        public int backgroundColor;
        public int textColor;
        public int textSize;
        public int selectedTextColor;
        public float selectedTextZoom;
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    private BaseWheelAdapter<T> mAdapter;
    private List<T> mData;
    private int mWheelSize = 3;
    private int mSelection;
    private WheelViewStyle mStyle;
    private OnWheelItemSelectedListener<T> mListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemClickListener((parent, view, position, id) -> setSelection(position));
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        mAdapter = adapter;
        if (mData != null) {
            adapter.setData(mData);
        }
        setAdapter(adapter);
    }

    public void setWheelSize(int wheelSize) {
        mWheelSize = wheelSize;
        requestLayout();
    }

    public void setSkin(Skin skin) {
        // Holo: thin grey lines between the rows
        setDivider(new ColorDrawable(Color.LTGRAY));
        setDividerHeight(1);
    }

    public void setWheelData(List<T> data) {
        mData = data;
        if (mAdapter != null) {
            mAdapter.setData(data);
        }
    }

    public void setStyle(WheelViewStyle style) {
        mStyle = style;
        setBackgroundColor(style.backgroundColor);
        invalidateViews();
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        mListener = listener;
    }

    @Override
    public void setSelection(int position) {
        mSelection = position;
        // keeps the selected row in the middle of the visible rows
        super.setSelection(Math.max(0, position - mWheelSize / 2));
        invalidateViews();
        if (mListener != null && mData != null && position >= 0 && position < mData.size()) {
            mListener.onItemSelected(position, mData.get(position));
        }
    }

    /** Colours and sizes the text of a row after the style; the selected row is zoomed. */
    public void styleRow(View row, int position) {
        if (mStyle == null) {
            return;
        }
        boolean selected = position == mSelection;
        if (row instanceof TextView) {
            TextView text = (TextView) row;
            text.setTextColor(selected ? mStyle.selectedTextColor : mStyle.textColor);
            if (mStyle.textSize > 0) {
                float zoom = selected && mStyle.selectedTextZoom > 0 ? mStyle.selectedTextZoom : 1f;
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, mStyle.textSize * zoom);
            }
        } else if (row instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) row;
            for (int i = 0; i < group.getChildCount(); i++) {
                styleRow(group.getChildAt(i), position);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mAdapter != null && mAdapter.getCount() > 0 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            View row = mAdapter.getView(0, null, this);
            row.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
            int height = row.getMeasuredHeight() * mWheelSize + getDividerHeight() * (mWheelSize - 1)
                    + getPaddingTop() + getPaddingBottom();
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }
}
