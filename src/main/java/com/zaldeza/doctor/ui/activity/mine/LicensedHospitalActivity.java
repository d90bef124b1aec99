/*
 * Lists practising hospitals in a vertical RecyclerView fed by LicensedAdapter. It also puts an
 * add icon into the toolbar title that opens LicensedHospitalDetailActivity. The icon is built in
 * code rather than taken from the layout, using the base class's title view and layout params.
 */
package com.zaldeza.doctor.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.activity.base.BaseToolbarActivity;
import com.zaldeza.doctor.ui.adpater.LicensedAdapter;

/*
* 执业医院
* */
public class LicensedHospitalActivity extends BaseToolbarActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private LicensedAdapter licensedAdapter;
    /**
     * Not bound through ButterKnife; it is created in onCreate.
     */
    ImageView addTitle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_licensed_hospital);
        ButterKnife.bind(this);
        setTitle("我的执业医院");
       //标题栏添加布局
        addTitle = new ImageView(this);
        addTitle.setBackgroundResource(R.mipmap.add_title);
        // Layout params come from the base toolbar activity so the icon fits its title view.
        addTitle.setLayoutParams(getLayoutParams());
        // Padding is in pixels, 25 on each side.
        addTitle.setPadding(25,25,25,25);
        getTitleview().addView(addTitle);
        addTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LicensedHospitalActivity.this,LicensedHospitalDetailActivity.class));
            }
        });
        licensedAdapter = new LicensedAdapter(this);
        recyclerview.setAdapter(licensedAdapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip a
        // full relayout for them.
        recyclerview.setHasFixedSize(true);

    }
}
