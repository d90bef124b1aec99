/*
 * Displays the hospital details form from activity_licensed_detail, binds its views, and makes the
 * title bar's back action finish the screen. Its fields cover the hospital text and add row,
 * money, number and address inputs, a scheduling row and a commit button; here only the back
 * action gets a listener.
 */
package com.zaldeza.doctor.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;

//医院资料
public class LicensedDetailActivity extends UDoctorBaseActivity {

    /**
     * Bound as a plain View, so the binding looks it up without a type cast.
     */
    @BindView(R.id.statusview)
    View statusview;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.surface_inspection_setting_hosptail_text)
    TextView surfaceInspectionSettingHosptailText;
    @BindView(R.id.surface_inspection_setting_hosptail_add_rl)
    RelativeLayout surfaceInspectionSettingHosptailAddRl;
    @BindView(R.id.surface_inspection_setting_money_edit)
    EditText surfaceInspectionSettingMoneyEdit;
    @BindView(R.id.surface_inspection_setting_number_edit)
    EditText surfaceInspectionSettingNumberEdit;
    @BindView(R.id.surface_inspection_setting_address_edit)
    EditText surfaceInspectionSettingAddressEdit;
    @BindView(R.id.setting_paiban)
    RelativeLayout settingPaiban;
    @BindView(R.id.doctor_commint)
    Button doctorCommint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_licensed_detail);

        // Binding must come after setContentView, since it looks the fields up in the inflated
        // layout; before that, the lookups would fail.
        ButterKnife.bind(this);
        // Back closes the activity and returns to whichever screen launched it.
        titleview.setBackListner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
