/*
 * Screen that inflates activity_drug_detail, binds its three views and shows a DrugDetailAdapter
 * in a vertical list.
 */
package com.zaldeza.doctor.ui.activity.workstation;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.adpater.DrugDetailAdapter;
import com.zaldeza.doctor.ui.view.DTitleView;

public class DrugDetailActivity extends UDoctorBaseActivity {

    @BindView(R.id.statusview)
    View statusview;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private DrugDetailAdapter drugDetailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drug_detail);
        ButterKnife.bind(this);
        // Created only after binding, so recyclerview is already assigned when the adapter is
        // attached below.
        drugDetailAdapter = new DrugDetailAdapter(this);
        // Fixed size means adapter content changes will not make the list re-measure itself;
        // LinearLayoutManager gives a single vertical column by default.
        recyclerview.setHasFixedSize(true);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(drugDetailAdapter);
    }
}
