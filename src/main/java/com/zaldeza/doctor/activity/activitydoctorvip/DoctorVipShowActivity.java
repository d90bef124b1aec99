/*
 * Shows the stored doctor profile and opens follow-up screens from it. initData reads the cached
 * detail from DoctorDao and, when there is one, bindDoctorInfo fills the text views and loads up
 * to two certificate thumbnails, remembering their URLs in fields. onClick then passes the
 * matching URL to ImageWatchZoomOneActivity for a tapped image, or starts DoctorVipActivity with a
 * custom transition for doctorCommint. imageUrlOne and imageUrlTwo stay null until bindDoctorInfo
 * finds images, and onClick sends whatever they hold.
 */
package com.zaldeza.doctor.activity.activitydoctorvip;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.activity.activitybase.ImageWatchZoomOneActivity;
import com.zaldeza.doctor.bean.DoctorSelfInfo;
import com.zaldeza.doctor.dao.DoctorDao;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ImageLoader;
import com.zaldeza.doctor.utils.ProfessionUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.utils.StringUtils;

import java.util.ArrayList;

public class DoctorVipShowActivity extends BaseActivity {
    /**
     * The annotated view fields are filled by the generated ViewBinder before initView reads them.
     */
    @Bind(R.id.doctor_name_edit)
    TextView doctorNameEdit;
    @Bind(R.id.doctor_hospital_edit)
    TextView doctorHospitalEdit;
    @Bind(R.id.doctor_keshi_edit)
    TextView doctorKeshiEdit;
    @Bind(R.id.doctor_rl_working_text)
    TextView doctorRlWorkingText;
    @Bind(R.id.doctor_working_prefer_edit)
    TextView doctorWorkingPreferEdit;
    @Bind(R.id.doctor_commint)
    Button doctorCommint;
    @Bind(R.id.doctor_rl_working)
    RelativeLayout doctorRlWorking;
    @Bind(R.id.doctor_image_working_one)
    ImageView doctorImageWorkingOne;
    @Bind(R.id.doctor_image_working_two)
    ImageView doctorImageWorkingTwo;
    /**
     * URL of the first certificate image, set in bindDoctorInfo and read when the first image is
     * tapped.
     */
    private String imageUrlOne;
    private String imageUrlTwo;

    @Override
    protected void initView() {
        doctorNameEdit.requestFocus();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_doctor_vip_show;
    }

    @Override
    protected void initData() {
        // When no detail is stored, nothing is bound and every view keeps what the layout gives
        // it.
        DoctorSelfInfo.DoctorDetailBean doctorDetail = DoctorDao.getDoctorDetail();
        if (doctorDetail != null) {
            bindDoctorInfo(doctorDetail);
        }
    }

    /**
     * 绑定界面
     *
     * @param doctorDetail
     */
    private void bindDoctorInfo(DoctorSelfInfo.DoctorDetailBean doctorDetail) {
        // Text fields are copied straight from the bean, except ProfessionalId, which is turned
        // into a display name through ProfessionUtils.
        doctorNameEdit.setText(doctorDetail.UserName);
        doctorHospitalEdit.setText(doctorDetail.HospitalName);
        doctorKeshiEdit.setText(doctorDetail.LocationName);
        doctorRlWorkingText.setText(ProfessionUtils.getProfessionName(doctorDetail.ProfessionalId));
        doctorWorkingPreferEdit.setText(doctorDetail.Major);
        int screenWidth = ScreenUtils.getScreenWidth(AppContextUtils.getContext());
        // Each thumbnail is requested at a fifth of the screen width; a 1080 px wide screen gives
        // 216 px.
        int picWidth = screenWidth / 5;
        String certificateImages = doctorDetail.CertificateImages;
        // A null or empty string skips all image handling, leaving both image views as laid out
        // and both URLs null.
        if (certificateImages != null && !TextUtils.isEmpty(certificateImages)) {
            ArrayList<String> imageList = StringUtils.splitToList(certificateImages);
            // Image handling is the last step, so returning on an empty list skips nothing else.
            if (imageList.size() == 0) {
                return;
            } else {
                imageUrlOne = imageList.get(0);
                ImageLoader.loadImage(imageUrlOne, R.mipmap.load_error_icon, picWidth, doctorImageWorkingOne);
                // With one URL the second view is set GONE, which also removes its space; URLs
                // beyond the second are not shown.
                if (imageList.size() > 1) {
                    imageUrlTwo = imageList.get(1);
                    ImageLoader.loadImage(imageUrlTwo, R.mipmap.load_error_icon, picWidth, doctorImageWorkingTwo);
                } else {
                    doctorImageWorkingTwo.setVisibility(View.GONE);
                }
            }
        }
    }

    @OnClick({R.id.doctor_rl_working, R.id.doctor_image_working_one, R.id.doctor_image_working_two, R.id.doctor_commint})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.doctor_image_working_one:
                Intent intentOne = new Intent(AppContextUtils.getContext(), ImageWatchZoomOneActivity.class);
                intentOne.putExtra("image_url", imageUrlOne);
                startActivity(intentOne);
                break;
            case R.id.doctor_image_working_two:
                Intent intentTwo = new Intent(AppContextUtils.getContext(), ImageWatchZoomOneActivity.class);
                intentTwo.putExtra("image_url", imageUrlTwo);
                startActivity(intentTwo);
                break;
            case R.id.doctor_commint:
                Intent intent = new Intent(this, DoctorVipActivity.class);
                startActivity(intent);
                // overridePendingTransition is called right after startActivity so the next_in and
                // next_out animations apply to this transition.
                overridePendingTransition(R.anim.next_in, R.anim.next_out);
                break;
        }
    }

}
