package com.zaldeza.doctor.module.literature.ui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.literature.api.response.GetPeriodicalLiteratureIndexResponse.SubscibePeriodicalListBean;
import com.zaldeza.doctor.module.literature.ui.adapter.HeadLiteratureAdpater;

import java.util.ArrayList;
import java.util.List;

/**
 * 已订阅期刊，每行 3 个；setNoScroller(true) 时自身不滚动（放在可滚动的父布局中时用）
 */
public class HeadliteratureView extends LinearLayout {
    private final HeadLiteratureAdpater adapter;
    private boolean noScroller;

    public HeadliteratureView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3) {
            @Override
            public boolean canScrollVertically() {
                return !noScroller && super.canScrollVertically();
            }
        });
        adapter = new HeadLiteratureAdpater(R.layout.item_literatue_title, context, new ArrayList<SubscibePeriodicalListBean>());
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setNoScroller(boolean noScroller) {
        this.noScroller = noScroller;
    }

    public void setData(List<SubscibePeriodicalListBean> list) {
        adapter.setDatas(list);
    }

    public void addDatas(List<SubscibePeriodicalListBean> list) {
        adapter.addDatas(list);
    }
}
