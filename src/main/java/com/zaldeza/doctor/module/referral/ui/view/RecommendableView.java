/*
 * Shows a vertical list through RecommendableAdapter, set up entirely in the constructor. The list
 * given to the adapter holds five empty strings, and no method here changes it, so the content
 * depends only on what the adapter does with those entries.
 */
package com.zaldeza.doctor.module.referral.ui.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.referral.ui.adapter.RecommendableAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecommendableView extends LinearLayout {
   private View view;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private List<String> datas = new ArrayList<>();
    private RecommendableAdapter recommendableAdapter;

    public RecommendableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        view = LayoutInflater.from(context).inflate(R.layout.view_recommendable, this);
        // Binding must run before recyclerview is used below; it is null until then.
        ButterKnife.bind(this, view);
        //初始化Recyclerview
        datas.add("");
        datas.add("");
        datas.add("");
        datas.add("");
        datas.add("");
        recommendableAdapter = new RecommendableAdapter(0, context,datas);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(recommendableAdapter);
        // Nested scrolling is off, so the list does not run its own nested scroll inside a
        // scrolling parent.
        recyclerview.setNestedScrollingEnabled(false);
    }

    public RecommendableView(Context context) {
        this(context,null);
    }

    public RecommendableView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }
}
