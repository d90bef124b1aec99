/*
 * Shows the doctor's most recent certification change as read-only text and two photos, and lets
 * the doctor reopen the edit form. onCreate inflates and binds the layout, then starts an
 * asynchronous request. Its callback fills the text views, stores the change id and image list,
 * and loads the first two images. The resubmit handler passes the stored id on to
 * DoctorCertifiedActivity, and the shared click listener reads the stored image list, so both
 * depend on the request having returned.
 */
package com.zaldeza.doctor.module.doctorcertification.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.basecommon.utils.GlideUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.doctorcertification.api.actionentity.GetLastDoctorChangeConfirmInfoAction;
import com.zaldeza.doctor.module.doctorcertification.api.response.GetDoctorChangeConfirmInfoResponse;
import com.zaldeza.doctor.module.doctorcertification.ui.bean.DoctorImageList;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生-我-认证中
 */

public class DoctorCertifiedDetailActivity extends UDoctorBaseActivity {


    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.doctor_name_edit)
    TextView doctorNameEdit;
    @BindView(R.id.doctor_hospital_edit)
    TextView doctorHospitalEdit;
    @BindView(R.id.rl_hospital)
    RelativeLayout rlHospital;
    @BindView(R.id.doctor_keshi_edit)
    TextView doctorKeshiEdit;
    @BindView(R.id.rl_editdk)
    RelativeLayout rlEditdk;
    @BindView(R.id.doctor_rl_working_text)
    TextView doctorRlWorkingText;
    @BindView(R.id.doctor_rl_working)
    RelativeLayout doctorRlWorking;
    @BindView(R.id.doctor_working_prefer_edit)
    TextView doctorWorkingPreferEdit;
    @BindView(R.id.rl_leftimage)
    RelativeLayout rlLeftimage;
    @BindView(R.id.rl_rightimage)
    RelativeLayout rlRightimage;
    @BindView(R.id.iv_demo1)
    ImageView iv_demo1;
    @BindView(R.id.iv_demo2)
    ImageView iv_demo2;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.iv_name)
    ImageView iv_name;
    @BindView(R.id.tv_updatedoctor)
    TextView tvUpdatedoctor;


    /**
     * Read from the launching intent's MINE_TO_DOCTOR extra. The values shown on screen come from
     * the network response, not from this object.
     */
    private GetDoctorChangeConfirmInfoResponse result;
    /**
     * Id of the change record from the latest response; it stays null until the callback sets it.
     */
    private String doctorChangeConfirmId;
    /**
     * Starts empty, so a photo tap before the response arrives builds an empty path list. The
     * callback replaces it with the response's image list.
     */
    private List<DoctorImageList> doctorImageLists = new ArrayList<>();
    @BindView(R.id.scrollerview)
    ScrollView scrollerview;
    @BindView(R.id.statusview)
    View statusview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_certified_detail);
        // Binding must follow setContentView, because the bound ids are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        result = (GetDoctorChangeConfirmInfoResponse) getIntent().getSerializableExtra(
                "MINE_TO_DOCTOR");


        getDoctorLastChange();
        setOnCLickListener(onClickListener, iv_demo2, iv_demo1, iv_name, iv_head);
        DoctorCertifiedDetailActivity mActivity = this;
        /*重新提交*/
        tvUpdatedoctor.setOnClickListener((v) -> {
            Intent intent = new Intent(mActivity, DoctorCertifiedActivity.class);
            intent.putExtra("TYPE_AudiResults",
                    "MINE_CertifiedDetail_Certified_AudiRultsActivity");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("Doctor_CERTIFIEDNUM", mActivity.doctorChangeConfirmId);
            mActivity.startActivity(intent);
            finish();
        });
    }

    /**
     * 获取医生医生信息变更
     */
    private void getDoctorLastChange() {
        GetLastDoctorChangeConfirmInfoAction lastDoctorChangeConfirmInfoAction = new GetLastDoctorChangeConfirmInfoAction();
        HttpManager.getInstance().asyncPost(null, lastDoctorChangeConfirmInfoAction, new BaseCallBack<GetDoctorChangeConfirmInfoResponse>() {
            @Override
            public void onResult(GetDoctorChangeConfirmInfoResponse response, String message, int code) {

                // A null response leaves the layout's default text and images in place and keeps
                // the change id unset.
                if (response != null) {

                    try {
                        doctorChangeConfirmId = response.getId();
                        doctorNameEdit.setText(response.getDoctorName());
                        doctorHospitalEdit.setText(response.getHospitalName());
                        doctorKeshiEdit.setText(response.getDepartmentName());
                        doctorRlWorkingText.setText(response.getTitleTypeName());
                        doctorWorkingPreferEdit.setText(response.getSkilledIn());
                        doctorImageLists = response.getDoctorChangeConfirmImageList();
                        // Index 0 goes to iv_head and index 1 to iv_name. A list with fewer than
                        // two entries throws inside this try. The text fields set above stay
                        // filled, the remaining image loads are skipped, and the error is only
                        // logged.
                        GlideUtils.loadImage(DoctorCertifiedDetailActivity.this, response.getDoctorChangeConfirmImageList().get(0).getAliyunOSSFileDownloadUrl(), iv_head, R.mipmap.photo);
                        GlideUtils.loadImage(DoctorCertifiedDetailActivity.this, response.getDoctorChangeConfirmImageList().get(1).getAliyunOSSFileDownloadUrl(), iv_name, R.mipmap.photo);
                    } catch (Exception e) {
                        Log.e("exception", e.toString());
                    }
                }
            }
        });


    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // Routes taps by view id. The two demo images open DisplayActivity at fixed positions
            // 0 and 1. The two uploaded photos open PictrueLookActivity over the full list of
            // image URLs.
            switch (view.getId()) {
                case R.id.iv_demo2:
                    Intent intent5 = new Intent(DoctorCertifiedDetailActivity.this, DisplayActivity.class);
                    intent5.putExtra("position", 1);
                    startActivity(intent5);
                    break;
                case R.id.iv_demo1:
                    Intent intent6 = new Intent(DoctorCertifiedDetailActivity.this, DisplayActivity.class);
                    intent6.putExtra("position", 0);
                    startActivity(intent6);
                    break;
                case R.id.iv_head:
                    ArrayList<String> srcs = new ArrayList<>();
                    // Collects every image URL in list order, so position 0 here matches the image
                    // loaded into iv_head. For example, with a three-image list, tapping iv_name
                    // opens the viewer at index 1 of the same three paths.
                    for (int i = 0; i < doctorImageLists.size(); i++) {
                        srcs.add(doctorImageLists.get(i).getAliyunOSSFileDownloadUrl());
                    }
                    Intent intent3 = new Intent(DoctorCertifiedDetailActivity.this,
                            PictrueLookActivity.class);
                    intent3.putStringArrayListExtra("paths", srcs);
                    intent3.putExtra("position", 0);
                    intent3.putExtra("isVisibleDelete", "isVisibleDelete");
                    // Both photo taps start the viewer with request code 3001 and the
                    // isVisibleDelete extra; they differ only in the starting position.
                    startActivityForResult(intent3, 3001);
                    break;
                case R.id.iv_name:
                    ArrayList<String> srcs2 = new ArrayList<>();
                    for (int i = 0; i < doctorImageLists.size(); i++) {
                        srcs2.add(doctorImageLists.get(i).getAliyunOSSFileDownloadUrl());
                    }
                    Intent intent4 = new Intent(DoctorCertifiedDetailActivity.this,
                            PictrueLookActivity.class);
                    intent4.putStringArrayListExtra("paths", srcs2);
                    intent4.putExtra("position", 1);
                    intent4.putExtra("isVisibleDelete", "isVisibleDelete");
                    startActivityForResult(intent4, 3001);
                    break;
                default:
                    break;
            }
        }
    };
}
