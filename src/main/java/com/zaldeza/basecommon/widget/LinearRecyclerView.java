/*
 * A RecyclerView that sets itself up as a vertical list backed by a LinearDefaultAdapter of
 * strings. The constructor creates the layout manager and adapter, and the other methods forward
 * listener and data changes to that adapter. Dividers are added only when setItemDecoration is
 * called.
 */
package com.zaldeza.basecommon.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.zaldeza.basecommon.adapter.LinearDefaultAdapter;

import java.util.List;

/**
 * 封装的RecyclerView 默认的布局是linearlayout
 */

public class LinearRecyclerView extends RecyclerView {

    private LinearDefaultAdapter linearDefaultAdapter;
    private Context context;

    public LinearRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public LinearRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinearRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        this.setLayoutManager(linearLayoutManager);
        // Every constructor path ends here, so the adapter exists before any public method can
        // run.
        linearDefaultAdapter = new LinearDefaultAdapter(context);
        this.setAdapter(linearDefaultAdapter);
    }

    /**
     * 设置adapter的监听器
     */
    public void setAdapterListener(LinearDefaultAdapter.LinearAdapterListener linearAdapterListener) {
        linearDefaultAdapter.setListener(linearAdapterListener);
    }

    /**
     * recycleview刷新数据
     */
    public void updateData(List<String> mdatas) {
        // updateData(List) replaces data through the adapter's updateData, while
        // updateData(String) below goes to updateOneData.
        if (linearDefaultAdapter != null) {
            linearDefaultAdapter.updateData(mdatas);
        }
    }

    /**
     * recyclerview设置分割线
     */
    public void setItemDecoration() {
        // Each call adds another decoration, so calling this twice draws two dividers between
        // items.
        this.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }

    /**
     * 为adapter更新数据（一条）
     */
    public void updateData(String data) {
        if (linearDefaultAdapter != null) {
            linearDefaultAdapter.updateOneData(data);
        }

    }
}
