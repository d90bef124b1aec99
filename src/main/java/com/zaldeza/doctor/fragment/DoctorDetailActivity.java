/*
 * Shows one doctor's profile, taken from a serialized DoctorInfo.DoctorListBean passed in the
 * intent extra "doctorList". initData reads the extra and, only when it is present, calls
 * fillViews to copy its values into the views bound by the @Bind fields. Those fields must already
 * be bound when initData runs, because fillViews writes to them directly. The layout comes from
 * getLayoutResId.
 */
package com.zaldeza.doctor.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.bean.DoctorInfo;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ImageLoader;
import com.zaldeza.doctor.utils.ProfessionUtils;
import com.zaldeza.doctor.utils.ScreenUtils;

public class DoctorDetailActivity
extends BaseActivity {

    /**
     * Null until initData reads it from the intent, and it stays null when the extra is missing.
     */
    private DoctorInfo.DoctorListBean doctorListBean;
    /**
     * Any text field that is null leaves the layout's own text in place. The profession line is
     * always set, from the mapping of ProfessionalId.
     */
    private void fillViews() {
        if (doctorListBean.UserName != null) {
            doctorDetailName.setText(doctorListBean.UserName);
        }
        doctorDetailWork.setText(ProfessionUtils.getProfessionName(doctorListBean.ProfessionalId));
        if (doctorListBean.LocationName != null) {
            doctorDetailKeshi.setText(doctorListBean.LocationName);
        }
        if(doctorListBean.HospitalName != null){
            doctorDetailHosiptilText.setText(doctorListBean.HospitalName);
        }
        if(doctorListBean.Major != null){
            doctorDetailPreferText.setText(doctorListBean.Major);
        }
        // The price is written with a yen prefix and a per-visit suffix. For example, Price 50
        // gives "¥50/次".
        doctor_detail_price_text.setText("¥"+doctorListBean.Price+"/次");

        // A non-empty introduction fills and shows the whole section. A null or empty one hides it
        // with GONE, so it takes no space.
        if(doctorListBean.introduction != null && !TextUtils.isEmpty(doctorListBean.introduction)){
            doctor_detail_other_text.setText(doctorListBean.introduction);
            doctor_detail_prefer.setVisibility(View.VISIBLE);
        }else{
            doctor_detail_prefer.setVisibility(View.GONE);
        }

        String picPath = doctorListBean.Icon;
        int width = ScreenUtils.getScreenWidth(AppContextUtils.getContext()) / 6;
        // The icon is only loaded for a non-empty path. R.mipmap.doctor_icon is passed alongside
        // the path.
        if (picPath != null && !"".equals(picPath)) {

            ImageLoader.load(picPath, R.mipmap.doctor_icon, doctorDetailIcon,360,0);
        }

    }

    @Bind(R.id.doctor_detail_icon)
    ImageView doctorDetailIcon;
    @Bind(R.id.doctor_detail_name)
    TextView doctorDetailName;
    @Bind(R.id.doctor_detail_work)
    TextView doctorDetailWork;
    @Bind(R.id.doctor_detail_keshi)
    TextView doctorDetailKeshi;
    @Bind(R.id.doctor_detail_hosiptil_text)
    TextView doctorDetailHosiptilText;
    @Bind(R.id.doctor_detail_prefer_text)
    TextView doctorDetailPreferText;
    @Bind(R.id.doctor_detail_price_text)
    TextView doctor_detail_price_text;

    @Bind(R.id.doctor_detail_btn)
    TextView doctor_detail_btn;

    @Bind(R.id.doctor_detail_prefer)
    LinearLayout doctor_detail_prefer;

    @Bind(R.id.doctor_detail_other_text)
    TextView doctor_detail_other_text;

    @Override
    protected void initView() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home_inheritance_doctor;
    }


    @Override
    protected void initData() {

        try {
            // If the extra has another type, the cast throws a ClassCastException, which the catch
            // below handles.
            doctorListBean = (DoctorInfo.DoctorListBean) getIntent().getSerializableExtra("doctorList");
            if (doctorListBean == null) {
            } else {
                fillViews();
            }

   } catch (Exception e) {
          e.printStackTrace();
          }

    }

}
