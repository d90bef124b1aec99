/*
 * Shows a department screen with a search field and a vertical list whose rows come from
 * DocmentAdapter, which is constructed with this activity.
 */
package com.zaldeza.doctor.ui.activity.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.adpater.DocmentAdapter;

/**
 * 科室
 */
public class DepartmentActivity extends UDoctorBaseActivity {

    @BindView(R.id.statusview)
    View statusview;
    @BindView(R.id.patient_fragment_search)
    EditText patientFragmentSearch;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private DocmentAdapter docmentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_department);
        ButterKnife.bind(this);
        // Created after binding so that recyclerview is already non-null. setHasFixedSize tells
        // the RecyclerView that adapter changes do not alter its own size, which lets it skip a
        // full relayout on them.
        docmentAdapter = new DocmentAdapter(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(docmentAdapter);
        recyclerview.setHasFixedSize(true);
    }
}
