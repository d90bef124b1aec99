package com.zaldeza.doctor.module.accountbalance.ui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 账户明细列表
 */
public class AccountRecyclerView extends RecyclerView {

    public AccountRecyclerView(Context context) {
        super(context);
    }

    public AccountRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AccountRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
