/*
 * Lets a doctor pick a hospital and enter its address, then saves the pair to the server. The
 * hospital row opens SearchHospitalActivity for a result, and onActivityResult copies back the
 * chosen name, id and area, with the area overwriting the address box. When started through
 * getIntent with an existing record, onCreate prefills the screen and keeps that record's hospital
 * id and record id, so the save sends them along. The save button checks the address and the
 * chosen name before toSaveHospital posts the action. A successful reply sets RESULT_OK and closes
 * the screen.
 */
package com.zaldeza.doctor.module.doctorcertification.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.db.manager.AccountManager;
import com.zaldeza.doctor.module.department.ui.activity.SearchHospitalActivity;
import com.zaldeza.doctor.module.doctorcertification.api.actionentity.SaveDoctorProfessionalHospitalAction;
import com.zaldeza.doctor.module.doctorcertification.api.response.GetDoctorProfessionalHospitalListByDoctorUserIdResponse;
import com.zaldeza.doctor.net.ActionException;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;

/**
 * 设置医院和地址
 */
public class AddHospitalActivity extends UDoctorBaseActivity {

    @BindView(R.id.statusview)
    View statusview;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.doctor_hospital_edit)
    TextView doctorHospitalEdit;
    @BindView(R.id.rl_hospital)
    RelativeLayout rlHospital;
    @BindView(R.id.et_address)
    EditText etAddress;
    /**
     * Hospital id from the picker or from the passed-in record; it is sent with the save only when
     * non-null.
     */
    private String hospitalId;
    /**
     * Id of the existing record, set only from the passed-in record in onCreate; a picker result
     * never changes it.
     */
    private String DoctorProfessionalHospitalId;
    private GetDoctorProfessionalHospitalListByDoctorUserIdResponse getDoctorProfessionalHospitalListByDoctorUserIdResponse;

    /**
     * Stays null until a hospital is picked or prefilled, and the save button treats that null as
     * "no hospital chosen".
     */
    private String hospitalName = null;
    private String areaAddress = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //resultCode - -1表示成功
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            // Expects data to be non-null whenever the result is RESULT_OK, and the keys must
            // match the ones the picker puts in its result.
            hospitalName = data.getStringExtra("HOSPTIAL_NAME");
            hospitalId = data.getStringExtra("HOSPTIAL_ID");
            areaAddress = data.getStringExtra("HOSPITAL_AREA");
            doctorHospitalEdit.setText(hospitalName);
            // A picked hospital with no area clears the address box, so an address typed earlier
            // is dropped; a non-null area replaces it and the cursor moves to its end.
            if (areaAddress != null) {
                etAddress.setText(areaAddress.toString());
                etAddress.setSelection(etAddress.getText().length());
            } else {
                etAddress.setText("");
            }
        }
    }

    //监听
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent;
            switch (v.getId()) {
                case R.id.tv_save://保存
                    // The checks run in this order, so a 301-character address stops at the length
                    // check even when no hospital has been chosen yet.
                    if (etAddress.getText() == null || etAddress.getText().length() == 0) {
                        SystemUtils.shortToast(AddHospitalActivity.this, "请输入医院地址");
                        return;
                    } else if (etAddress.getText().length() > 300) {
                        SystemUtils.shortToast(AddHospitalActivity.this, "医院地址字数不能超过300");
                        return;
                    } else if (hospitalName == null) {
                        SystemUtils.shortToast(AddHospitalActivity.this, "请选择医院");
                        return;
                    }
                    toSaveHospital(hospitalName, etAddress.getText().toString());
                    break;
                case R.id.rl_hospital://医院
                    intent = new Intent(AddHospitalActivity.this, SearchHospitalActivity.class);
                    intent.putExtra("searchTypeLocation", "AddHospitalActivity");
                    // 1001 is the request code that onActivityResult matches on.
                    startActivityForResult(intent, 1001);
                    break;
            }
        }
    };

    private void toSaveHospital(String hospitalName1, String address1) {
        SaveDoctorProfessionalHospitalAction action = new SaveDoctorProfessionalHospitalAction();
        action.setAddress(address1);
        action.setHospitalName(hospitalName1);
        // The user id always comes from the current account, not from the passed-in record.
        action.setUserId(AccountManager.getAccountManager().getAccountId());
        // Optional ids are set only when known, so a form opened without a record sends no record
        // id.
        if (hospitalId != null)
            action.setHospitalId(hospitalId);
        if (DoctorProfessionalHospitalId != null)
            action.setDoctorProfessionalHospitalId(DoctorProfessionalHospitalId);
        HttpManager.getInstance().asyncPost(this, action, new BaseCallBack<Object>() {


            @Override
            public void onError(ActionException e, Object baseResponse) {
                super.onError(e, baseResponse);
                // Only a ret of -99 shows the server's message here; every other error is left to
                // the base callback.
                if (e != null && e.getRet() == -99) {
                    SystemUtils.shortToast(AddHospitalActivity.this, e.getErrorMsg());
                    return;
                }
            }

            @Override
            public void onResult(Object response, String Msg, int code) {
                // On success the server's message is shown, then RESULT_OK tells the caller before
                // the screen closes.
                SystemUtils.shortToast(AddHospitalActivity.this, Msg);
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Bundles an existing record under SMPOINT_INFO for onCreate to read back with
     * getSerializableExtra; passing null opens an empty form.
     */
    public static Intent getIntent(Context context, GetDoctorProfessionalHospitalListByDoctorUserIdResponse info) {
        Intent mainIntent = new Intent(context, AddHospitalActivity.class);
        mainIntent.putExtra("SMPOINT_INFO", info);
        return mainIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_hospital);
        ButterKnife.bind(this);
        // Hands the one shared listener and the two clickable views to the base class helper;
        // onClick tells the views apart by their ids.
        setOnCLickListener(listener, tvSave, rlHospital);
        //获取实体类
        getDoctorProfessionalHospitalListByDoctorUserIdResponse = (GetDoctorProfessionalHospitalListByDoctorUserIdResponse) getIntent().getSerializableExtra("SMPOINT_INFO");
        // Without a record the form starts empty, and hospitalName stays null until the picker
        // returns.
        if (getDoctorProfessionalHospitalListByDoctorUserIdResponse != null) {
            doctorHospitalEdit.setText(getDoctorProfessionalHospitalListByDoctorUserIdResponse.getHospitalName());
            etAddress.setText(getDoctorProfessionalHospitalListByDoctorUserIdResponse.getAddress());
            hospitalId = getDoctorProfessionalHospitalListByDoctorUserIdResponse.getHospitalId();
            hospitalName = getDoctorProfessionalHospitalListByDoctorUserIdResponse.getHospitalName();
            DoctorProfessionalHospitalId = getDoctorProfessionalHospitalListByDoctorUserIdResponse.getDoctorProfessionalHospitalId();
        }
    }
}
