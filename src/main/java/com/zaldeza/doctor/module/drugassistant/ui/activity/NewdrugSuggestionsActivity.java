/*
 * Shows a two-column grid of category labels, a message field and a commit button that opens
 * CommitResultActivity. The grid is filled from a fixed list built in onCreate, not from a
 * request. The commit click starts the next screen without passing any extras.
 */
package com.zaldeza.doctor.module.drugassistant.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.drugassistant.ui.adapter.NewdrugSuggestionsAdapter;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;

import java.util.ArrayList;
import java.util.List;

public class NewdrugSuggestionsActivity extends UDoctorBaseActivity {


    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.statusview)
    View statusview;
    @BindView(R.id.et_msg)
    EditText etMsg;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    private NewdrugSuggestionsAdapter newdrugSuggestionsAdapter;
    /**
     * Labels shown by the grid adapter, filled once in onCreate.
     */
    private List<String> datas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newdrug_suggestions);
        ButterKnife.bind(this);
        // Eight identical labels give eight cells, which make four rows in the two-column grid.
        datas.add("妇科用药");
        datas.add("妇科用药");
        datas.add("妇科用药");
        datas.add("妇科用药");
        datas.add("妇科用药");
        datas.add("妇科用药");
        datas.add("妇科用药");
        datas.add("妇科用药");
        newdrugSuggestionsAdapter = new NewdrugSuggestionsAdapter(0, NewdrugSuggestionsActivity.this, datas);
        // A span count of 2 places items left then right, so indexes 0 and 1 share the first row.
        recyclerview.setLayoutManager(new GridLayoutManager(NewdrugSuggestionsActivity.this, 2));
        recyclerview.setAdapter(newdrugSuggestionsAdapter);
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent carries no extras, so neither etMsg's text nor the grid choice
                // reaches CommitResultActivity.
                Intent intent = new Intent(NewdrugSuggestionsActivity.this, CommitResultActivity.class);
                startActivity(intent);

            }
        });
    }


}
