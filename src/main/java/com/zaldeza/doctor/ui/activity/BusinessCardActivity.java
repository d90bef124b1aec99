/*
 * Shows the doctor's business card. After binding views, it requests the card data asynchronously.
 * On a non-null response it loads the QR code image and fills in the name, title, hospital and
 * department. The round head icon is loaded from a url passed in the launching intent, not from
 * the response.
 */
package com.zaldeza.doctor.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zaldeza.basecommon.utils.GlideUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.api.GetDoctorCardAction;
import com.zaldeza.doctor.ui.api.GetDoctorCardResponse;

public class BusinessCardActivity extends UDoctorBaseActivity {
    @BindView(R.id.iv_headicon)
    ImageView iv_Headicon;
    @BindView(R.id.imageV)
    ImageView imageV;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_occupation)
    TextView tvOccupation;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.tv_department)
    TextView tvDepartment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_card);
        // Views must be bound before getData so the callback finds non-null fields, and binding
        // needs the layout to be set first.
        ButterKnife.bind(this);
        initData();
        getData();
    }

    private void getData() {
        GetDoctorCardAction action = new GetDoctorCardAction();
        // Gson serializes null to the text "null", which is what the callback is constructed with.
        HttpManager.getInstance().asyncPost(this, action, new BaseCallBack<GetDoctorCardResponse>(new Gson().toJson(null)) {
            @Override
            public void onResult(GetDoctorCardResponse entity, String message, int code) {
                // A null entity leaves every view showing its layout defaults.
                if (entity != null) {
                    GlideUtils.loadImage(BusinessCardActivity.this, entity.getQrcodeUrl(), imageV, 0);
                    GlideUtils.loadCircleCropImage(BusinessCardActivity.this, getIntent().getStringExtra("url"), iv_Headicon, R.mipmap.mine_doctor_icon);
                    tvOccupation.setText(entity.getTitleTypeCNName());
                    tvHospitalName.setText(entity.getHospitalName());
                    tvDepartment.setText(entity.getDepartmentName());
                    tvName.setText(entity.getDoctorName());
                }

            }
        });
    }

    private void initData() {

    }
}
