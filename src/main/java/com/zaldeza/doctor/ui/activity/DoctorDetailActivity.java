/*
 * Shows one doctor's profile. onCreate binds the views, makes the back arrow close the screen,
 * then calls getDetail. getDetail posts a request built from the "doctorId" intent extra through
 * HttpManager. When the callback gets a non-null response, it loads the head image as a circle
 * crop into the icon and fills the name, hospital, introduction, skills and title text views; a
 * null response leaves the layout as inflated.
 */
package com.zaldeza.doctor.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zaldeza.basecommon.utils.GlideUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.doctorbank.api.actionentity.GetDoctorDetailOfLibaryAction;
import com.zaldeza.doctor.module.doctorbank.api.response.GetDoctorDetailOfLibaryResponse;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;

public class DoctorDetailActivity extends UDoctorBaseActivity {
    @BindView(R.id.tv_doctorname)
    TextView tvDoctorname;
    @BindView(R.id.ll_doctorname)
    LinearLayout llDoctorname;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_doctoricon)
    ImageView ivDoctoricon;
    @BindView(R.id.tv_freemsg)
    TextView tvFreemsg;
    @BindView(R.id.tv_paymsg)
    TextView tvPaymsg;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_skilledIn)
    TextView tvSkilledIn;
    @BindView(R.id.tv_titleTypeCNName)
    TextView tvTitleTypeCNName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_detail);
        ButterKnife.bind(this);
        ivBack.setOnClickListener(view -> finish());
         // The request must start only after ButterKnife.bind, because the callback writes into
         // the bound view fields, which would still be null before binding.
         getDetail();
    }

    private void getDetail() {
        GetDoctorDetailOfLibaryAction getDoctorDetailOfLibaryAction=new GetDoctorDetailOfLibaryAction();
        // If the launching intent carries no "doctorId" extra, getStringExtra returns null and
        // that null is set as the id.
        getDoctorDetailOfLibaryAction.setDoctorId(getIntent().getStringExtra("doctorId"));
        // The same action object is both posted and serialized to JSON with Gson, and that JSON
        // string is passed to the callback's constructor.
        HttpManager.getInstance().asyncPost(this, getDoctorDetailOfLibaryAction, new BaseCallBack<GetDoctorDetailOfLibaryResponse>(new Gson().toJson(getDoctorDetailOfLibaryAction)) {

            @Override
            public void onResult(GetDoctorDetailOfLibaryResponse getDoctorDetailOfLibaryResponse, String msg, int statusCode) {
                // Only a non-null response touches the views, so a failed or empty call never
                // overwrites the text views with nothing.
                if (getDoctorDetailOfLibaryResponse!=null){
                    GlideUtils.loadCircleCropImage(DoctorDetailActivity.this, getDoctorDetailOfLibaryResponse.getHeadImageUrl(),ivDoctoricon ,0 );
                    tvDoctorname.setText(getDoctorDetailOfLibaryResponse.getDoctorName());
                    tvAddress.setText(getDoctorDetailOfLibaryResponse.getHospitalName());
                    tvMsg.setText(getDoctorDetailOfLibaryResponse.getIntroduction());
                    tvSkilledIn.setText(getDoctorDetailOfLibaryResponse.getSkilledIn());
                    tvTitleTypeCNName.setText(getDoctorDetailOfLibaryResponse.getTitleTypeCNName());
                }
            }
        });
    }
}
