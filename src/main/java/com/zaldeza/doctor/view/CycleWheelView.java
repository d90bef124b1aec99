package com.zaldeza.doctor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：显示 wheelSize 行，中间一行为选中项，停下时自动对齐。
 * 开启循环后首尾相接无限滚动。
 */
public class CycleWheelView extends ListView {
    private final Paint paint = new Paint();
    private final WheelAdapter adapter = new WheelAdapter();
    private List<String> labels = new ArrayList<>();
    private int wheelSize = 5;
    private boolean cycleEnable;
    private final int itemHeight;
    private float alphaGradual = 0.7f;
    private int labelColor = Color.GRAY;
    private int labelSelectColor = Color.BLACK;
    private int solidColor = Color.WHITE;
    private int selectedSolidColor = Color.WHITE;
    private int dividerColor = Color.BLACK;
    private int dividerHeight = 1;
    private int selection;
    private WheelItemSelectedListener onWheelItemSelectedListener;

    public static class CycleWheelViewException extends Exception {
        public CycleWheelViewException(String message) {
            super(message);
        }
    }

    public interface WheelItemSelectedListener {
        void onItemSelected(int position, String label);
    }

    public CycleWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = (int) (40 * getResources().getDisplayMetrics().density);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setDividerHeight(0);
        setAdapter(adapter);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState != SCROLL_STATE_IDLE || getChildCount() == 0) {
                    return;
                }
                int top = getChildAt(0).getTop();
                if (top != 0) {
                    smoothScrollBy(-top > itemHeight / 2 ? itemHeight + top : top, 100);
                } else {
                    settle();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                refreshItems();
            }
        });
    }

    public void setLabels(List<String> labels) {
        this.labels = new ArrayList<>(labels);
        adapter.notifyDataSetChanged();
        setSelection(Math.max(0, Math.min(selection, this.labels.size() - 1)));
    }

    public void setWheelSize(int wheelSize) throws CycleWheelViewException {
        if (wheelSize < 3 || wheelSize % 2 == 0) {
            throw new CycleWheelViewException("wheelSize must be an odd number >= 3");
        }
        this.wheelSize = wheelSize;
        adapter.notifyDataSetChanged();
        requestLayout();
    }

    public void setCycleEnable(boolean cycleEnable) {
        this.cycleEnable = cycleEnable;
        adapter.notifyDataSetChanged();
        setSelection(selection);
    }

    /**
     * 选中第 position 个标签，使其位于中间一行
     */
    @Override
    public void setSelection(int position) {
        if (position < 0 || position >= labels.size()) {
            return;
        }
        selection = position;
        super.setSelection(cycleEnable ? cycleBase() + position - wheelSize / 2 : position);
    }

    public void setAlphaGradual(float alphaGradual) {
        this.alphaGradual = alphaGradual;
        refreshItems();
    }

    public void setSolid(int unselectedSolidColor, int selectedSolidColor) {
        this.solidColor = unselectedSolidColor;
        this.selectedSolidColor = selectedSolidColor;
        invalidate();
    }

    public void setDivider(int dividerColor, int dividerHeight) {
        this.dividerColor = dividerColor;
        this.dividerHeight = dividerHeight;
        invalidate();
    }

    public void setLabelColor(int labelColor) {
        this.labelColor = labelColor;
        refreshItems();
    }

    public void setLabelSelectColor(int labelSelectColor) {
        this.labelSelectColor = labelSelectColor;
        refreshItems();
    }

    public void setOnWheelItemSelectedListener(WheelItemSelectedListener listener) {
        this.onWheelItemSelectedListener = listener;
    }

    public String getSelectLabel() {
        return labels.get(selection);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * wheelSize, MeasureSpec.EXACTLY));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int top = itemHeight * (wheelSize / 2);
        int bottom = top + itemHeight;
        paint.setColor(solidColor);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(selectedSolidColor);
        canvas.drawRect(0, top, getWidth(), bottom, paint);
        super.dispatchDraw(canvas);
        paint.setColor(dividerColor);
        canvas.drawRect(0, top, getWidth(), top + dividerHeight, paint);
        canvas.drawRect(0, bottom - dividerHeight, getWidth(), bottom, paint);
    }

    private int cycleBase() {
        return Integer.MAX_VALUE / 2 / labels.size() * labels.size();
    }

    /**
     * 对齐后的中间一行即为选中项，变化时回调
     */
    private void settle() {
        int center = getFirstVisiblePosition() + wheelSize / 2;
        int index = cycleEnable ? center % labels.size() : center - wheelSize / 2;
        if (index >= 0 && index < labels.size() && index != selection) {
            selection = index;
            if (onWheelItemSelectedListener != null) {
                onWheelItemSelectedListener.onItemSelected(index, labels.get(index));
            }
        }
    }

    /**
     * 离中间越远的行颜色越淡
     */
    private void refreshItems() {
        float center = getHeight() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            TextView item = (TextView) getChildAt(i);
            float distance = Math.abs(item.getTop() + itemHeight / 2f - center) / itemHeight;
            item.setTextColor(distance < 0.5f ? labelSelectColor : labelColor);
            item.setAlpha((float) Math.pow(alphaGradual, distance));
        }
    }

    private class WheelAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            if (cycleEnable && !labels.isEmpty()) {
                return Integer.MAX_VALUE;
            }
            return labels.size() + wheelSize / 2 * 2;
        }

        @Override
        public Object getItem(int position) {
            return labelAt(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean isEnabled(int position) {
            return false;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView item = (TextView) convertView;
            if (item == null) {
                item = new TextView(getContext());
                item.setGravity(Gravity.CENTER);
                item.setTextSize(16);
                item.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
            }
            item.setText(labelAt(position));
            return item;
        }

        private String labelAt(int position) {
            if (cycleEnable && !labels.isEmpty()) {
                return labels.get(position % labels.size());
            }
            int index = position - wheelSize / 2;
            return index >= 0 && index < labels.size() ? labels.get(index) : "";
        }
    }
}
