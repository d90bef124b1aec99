/*
 * Lets a doctor add a face-consultation hospital or edit an existing one. A nonzero
 * "surface_hosptail_id" extra selects edit mode: initData loads the record, and
 * showFaceHospitalInfo fills the form, locks the hospital picker and snapshots name, address and
 * count. In add mode, the picker returns a name and library id through onActivityResult, which
 * then fetches the address and logo. saveHospital validates and posts the form, and the shared
 * hospitalId decides whether success opens the schedule dialog or just closes. Leaving compares
 * the form to the snapshot and asks to save when it differs.
 */
package com.zaldeza.doctor.activity.activitysurfaceinspection;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.HosptailInfo;
import com.zaldeza.doctor.bean.SurfaceInspectionHosptailInfo;
import com.zaldeza.doctor.bean.UserInfo;
import com.zaldeza.doctor.dao.UserInfoDao;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.AnalyticsUtils;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ConfirmDialog;
import com.zaldeza.doctor.utils.ToastUtils;

import okhttp3.FormBody;

public class SurfaceInspectionAddHosptailActivity extends BaseActivity {
    /**
     * Zero means a new hospital. Any other value is the existing record's id, sent as Id on save
     * and passed to the schedule screen.
     */
    private int hospitalId;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.surface_inspection_setting_hosptail_text)
    TextView surfaceInspectionSettingHosptailText;
    @Bind(R.id.surface_inspection_setting_address_edit)
    EditText surfaceInspectionSettingAddressEdit;
    @Bind(R.id.surface_inspection_setting_hosptail_add_btn)
    LinearLayout surfaceInspectionSettingHosptailAddBtn;
    /**
     * Filled from the stored user in initData. It stays null when no user is stored.
     */
    private String doctorId;
    /**
     * Set only when a loaded record has a name. It is handed to the schedule screen from the
     * setting_paiban click.
     */
    private String hospitalName;

    @Bind(R.id.surface_inspection_setting_hosptail_add_rl)
    RelativeLayout surfaceInspectionSettingHosptailAddRl;
    @Bind(R.id.surface_inspection_setting_money_edit)
    EditText surfaceInspectionSettingMoneyEdit;
    @Bind(R.id.surface_inspection_setting_number_edit)
    EditText surfaceInspectionSettingNumberEdit;
    @Bind(R.id.doctor_commint)
    Button doctorCommint;
    @Bind(R.id.setting_paiban)
    RelativeLayout setting_paiban;

    /**
     * Request code for the hospital picker. onActivityResult also matches it as the result code.
     */
    public static final int HOSPTAIL = 100;
    /**
     * These hold the form as loaded and are compared in checkUnsavedChanges. In add mode they stay
     * empty, so any entered name, address or count counts as a change.
     */
    private String originalHospitalName = "";
    private String originalAddress = "";
    private String originalNumber = "";
    /**
     * Logo path from the hospital library lookup, sent as LogoImage. It is reset to empty whenever
     * a new hospital is picked.
     */
    private String logoImage = "";


    @Override
    public int getLayoutResId() {
        return R.layout.activity_surface_inspection_add_hosptail;
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        UserInfo.UserInfoBean userInfo = UserInfoDao.getUserInfo();
        if (userInfo != null) {
            doctorId = userInfo.Doctorid;
        }
        // When the extra is absent the default 0 selects add mode, and no record is loaded.
        hospitalId = getIntent().getIntExtra("surface_hosptail_id", 0);
        if (hospitalId != 0) {
            loadFaceHospital(hospitalId);
        }

    }

    /**
     * 医院信息的回调数据
     *
     * @param faceHospitals
     */
    private void showFaceHospitalInfo(SurfaceInspectionHosptailInfo faceHospitals) {

        // Only the first list entry is shown. A null result or an empty list leaves the form
        // untouched, and no snapshot is taken.
        if (faceHospitals == null || faceHospitals.FaceHospitalList.size() == 0) {
            return;
        }
        SurfaceInspectionHosptailInfo.FaceHospitalListBean faceHospitalListBean = faceHospitals.FaceHospitalList.get(0);
        if (faceHospitalListBean != null) {
            if (faceHospitalListBean.HospitalName != null) {
                hospitalName = faceHospitalListBean.HospitalName;
                surfaceInspectionSettingHosptailText.setText(faceHospitalListBean.HospitalName);
            }
            if (faceHospitalListBean.HospitalAddress != null) {
                surfaceInspectionSettingAddressEdit.setText(faceHospitalListBean.HospitalAddress);
            }
            // Appending an empty string turns the count into text, for example 12 becomes "12".
            surfaceInspectionSettingNumberEdit.setText(faceHospitalListBean.FacePNum + "");
            surfaceInspectionSettingMoneyEdit.setText(faceHospitalListBean.FacePrice);

            // In edit mode the schedule entry appears and the picker row is disabled, so the
            // hospital itself cannot be re-picked. The price field is also made unfocusable.
            setting_paiban.setVisibility(View.VISIBLE);
            surfaceInspectionSettingHosptailAddRl.setEnabled(false);

            // Moves the cursor after the last character of the count.
            surfaceInspectionSettingNumberEdit.setSelection(surfaceInspectionSettingNumberEdit.getText().toString().trim().length());
            surfaceInspectionSettingMoneyEdit.setFocusable(false);

            // The snapshot is read back from the views after filling and trimmed the same way
            // checkUnsavedChanges reads them, so an untouched form compares equal.
            originalHospitalName = surfaceInspectionSettingHosptailText.getText().toString().trim();
            originalAddress = surfaceInspectionSettingAddressEdit.getText().toString().trim();
            originalNumber = surfaceInspectionSettingNumberEdit.getText().toString().trim();
            title.setText("医院详情");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on resultCode, so the picker must finish with result code HOSPTAIL. It must
        // also put the name and library id as strings in the extras.
        switch (resultCode) {
            case HOSPTAIL:
                String name = data.getExtras().getString("surface_hosptail_name");
                String hospitalIds = data.getExtras().getString("surface_hosptail_id");
                if (name != null) {
                    surfaceInspectionSettingHosptailText.setText(name);
                }
                // Cleared first, so a logo from an earlier pick is not sent when the new lookup
                // yields none.
                logoImage = "";
                if (hospitalIds != null && !TextUtils.isEmpty(hospitalIds)) {
                    loadHospitalLibrary(hospitalIds);
                } else {
                    // Without a library id the address is cleared for the user to type.
                    surfaceInspectionSettingAddressEdit.setText("");
                }
                break;
        }
    }

    /**
     * Hospital_LibraryById获取hospital_Library
     */
    private void loadHospitalLibrary(String hospitalIds) {
        String url = "getByIdHospital_LibraryById?Id=" + hospitalIds;
        ApiUtils.get(AppContextUtils.getContext(), url, true, new ApiCallback<HosptailInfo>(new TypeToken<ApiResult<HosptailInfo>>() {
        }.getType(), false) {
            @Override
            public void onFail(int code, String msg) {
            }

            @Override
            public void onSuccess(int code, String msg, HosptailInfo data) {
                // Only the logo and address are used. The address goes to the view on the main
                // thread with the cursor at its end. A failed request is ignored and leaves the
                // address as it was.
                final HosptailInfo.HospitalLibraryListBean hospitals = data.Hospital_LibraryList;
                if (hospitals != null) {
                    logoImage = hospitals.logoImage;
                    if (hospitals.HospitalAddress != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                surfaceInspectionSettingAddressEdit.setText(hospitals.HospitalAddress);
                                surfaceInspectionSettingAddressEdit.setSelection(hospitals.HospitalAddress.length());
                            }
                        });
                    }
                }
            }

        });
    }


    /**
     * 添加成功之后跳设置排班表
     */
    private void showGoToScheduleDialog(final String id, final String name) {
        // Shown after a new hospital is saved. id is the text the server returned, and the dialog
        // instance is not kept.
        new ConfirmDialog(SurfaceInspectionAddHosptailActivity.this, "添加医院成功", "是否前往设置排班表？", AppContextUtils.getString(R.string.go_setting), AppContextUtils.getString(R.string.no_setting), true, false) {

            @Override
            protected void onConfirm() {
                // If id is not a number, Integer.valueOf throws and the schedule screen receives
                // id 0.
                int hospitalId = 0;
                try {
                    hospitalId = Integer.valueOf(id);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Intent intent = new Intent(AppContextUtils.getContext(), SurfaceInspectionSettingSchedulesActivity.class);
                intent.putExtra("surface_hosptail_id", hospitalId);
                intent.putExtra("surface_hosptail_name", name);
                startActivity(intent);
                overridePendingTransition(R.anim.next_in, R.anim.next_out);
                // Both choices finish this screen. Confirming first opens the schedule screen for
                // the new id and name.
                finish();
            }

            @Override
            protected void onCancel() {
                finish();
                overridePendingTransition(R.anim.up_in, R.anim.up_out);
            }
        };
    }


    /**
     * 获取面诊信息
     */
    private void loadFaceHospital(int facehospitalId) {
        String url = "get_FaceHospitalList?FaceHospitalId=" + facehospitalId;
        ApiUtils.get(this, url, true, new ApiCallback<SurfaceInspectionHosptailInfo>(new TypeToken<ApiResult<SurfaceInspectionHosptailInfo>>() {
        }.getType(), true) {
            @Override
            public void onFail(int code, String msg) {
            }

            @Override
            public void onSuccess(int code, String msg, final SurfaceInspectionHosptailInfo data) {
                // runOnUiThread moves the form update onto the main thread, running it at once if
                // already there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showFaceHospitalInfo(data);
                    }
                });
            }
        });
    }

    /**
     * One handler serves all clickable views, told apart by view id.
     */
    @OnClick({R.id.back, R.id.surface_inspection_setting_hosptail_add_btn, R.id.surface_inspection_setting_hosptail_add_rl, R.id.doctor_commint, R.id.setting_paiban})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setting_paiban:
                Intent intent = new Intent(AppContextUtils.getContext(), SurfaceInspectionSettingSchedulesActivity.class);
                // Passes the edit-mode id and the loaded name.
                intent.putExtra("surface_hosptail_id", hospitalId);
                intent.putExtra("surface_hosptail_name", hospitalName);
                startActivity(intent);
                overridePendingTransition(R.anim.next_in, R.anim.next_out);
                break;
            case R.id.back:
                checkUnsavedChanges();
                break;
            case R.id.surface_inspection_setting_hosptail_add_rl:
                Intent intentHosptail = new Intent(AppContextUtils.getContext(), SurfaceInspectionHosptailAllActivity.class);
                // The picked hospital comes back through onActivityResult.
                startActivityForResult(intentHosptail, HOSPTAIL);
                overridePendingTransition(R.anim.next_in, R.anim.next_out);
                break;
            case R.id.surface_inspection_setting_hosptail_add_btn:
                saveHospital();
                break;

        }
    }

    /**
     * The system back key goes through the same unsaved-changes check as the back view instead of
     * finishing directly.
     */
    @Override
    public void onBackPressed() {
        checkUnsavedChanges();
    }

    private void checkUnsavedChanges() {
        // Check if there are unsaved changes
        String currentHospitalName = surfaceInspectionSettingHosptailText.getText().toString().trim();
        String currentAddress = surfaceInspectionSettingAddressEdit.getText().toString().trim();
        String currentNumber = surfaceInspectionSettingNumberEdit.getText().toString().trim();

        // For example, loaded count "5" and typed count "8" differ, so the save dialog appears
        // instead of the screen closing.
        boolean hasUnsavedChanges = !currentHospitalName.equals(originalHospitalName)
                || !currentAddress.equals(originalAddress)
                || !currentNumber.equals(originalNumber);

        if (hasUnsavedChanges) {
            showSaveConfirmDialog();
        } else {
            finish();
            overridePendingTransition(R.anim.up_in, R.anim.up_out);
        }
    }

    private void showSaveConfirmDialog() {
        new ConfirmDialog(SurfaceInspectionAddHosptailActivity.this,
                "是否保存修改信息？",
                "",
                AppContextUtils.getString(R.string.save_sure_ding),
                AppContextUtils.getString(R.string.cancel),
                true) {

            // Confirming runs the full save with its validation. A validation failure shows a hint
            // and leaves the screen open.
            @Override
            protected void onConfirm() {
                // 执行保存操作
                saveHospital();
            }

            @Override
            protected void onCancel() {
                // 直接退出，不保存
                finish();
                overridePendingTransition(R.anim.up_in, R.anim.up_out);
            }
        };
    }

    private void saveHospital() {
        final String hospitalname = surfaceInspectionSettingHosptailText.getText().toString().trim();
        // Checks run in the order name, address, count. The first failure shows its hint and
        // returns, so no request is sent.
        if (TextUtils.isEmpty(hospitalname)) {
            SVProgressHUD.showInfoWithStatus(SurfaceInspectionAddHosptailActivity.this, "请选择医院");
            return;
        }
        String hosptailaddress = surfaceInspectionSettingAddressEdit.getText().toString().trim();
        if (TextUtils.isEmpty(hosptailaddress)) {
            SVProgressHUD.showInfoWithStatus(SurfaceInspectionAddHosptailActivity.this, "请选择填写地址");
            return;
        }
        String money = surfaceInspectionSettingMoneyEdit.getText().toString().trim();
        String number = surfaceInspectionSettingNumberEdit.getText().toString().trim();

        // The count must be non-empty and not exactly "0". The price may be empty.
        if (TextUtils.isEmpty(number) || "0".equals(number)) {
            SVProgressHUD.showInfoWithStatus(SurfaceInspectionAddHosptailActivity.this, "请输入可预约人数");
            return;
        }

        // With no stored doctor id, the method ends after validation without sending or showing
        // anything.
        if (doctorId != null) {
            AnalyticsUtils.onEvent("udoctor_Surface_AddHosptail");
            SVProgressHUD.showWithStatus(SurfaceInspectionAddHosptailActivity.this, AppContextUtils.getString(R.string.loading_nuli));
            // Guards against a null logo from the lookup so an empty value is sent instead.
            if (logoImage == null) {
                logoImage = "";
            }
            // Id carries hospitalId, which is "0" in add mode. IsFree is always sent as "1".
            FormBody body = new FormBody.Builder()
                    .add("Id", hospitalId + "")
                    .add("DoctorId", doctorId)
                    .add("HospitalName", hospitalname)
                    .add("HospitalAddress", hosptailaddress)
                    .add("FacePNum", number)
                    .add("FacePrice", money)
                    .add("IsFree", "1")
                    .add("LogoImage", logoImage)
                    .build();
            ApiUtils.post(SurfaceInspectionAddHosptailActivity.this, "addDoctor_FaceHospital", body, true, new ApiCallback<String>(new TypeToken<ApiResult<String>>() {
            }.getType(), true) {

                @Override
                protected void onFail(int code, final String msg) {
                    // The error message replaces the progress display, on the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SVProgressHUD.showErrorWithStatus(SurfaceInspectionAddHosptailActivity.this, msg);
                        }
                    });
                }

                @Override
                protected void onSuccess(int code, String msg, final String data) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SVProgressHUD.dismiss(SurfaceInspectionAddHosptailActivity.this);
                            // hospitalId is still 0 after an add, so the returned data is treated
                            // as the new id for the schedule dialog. In edit mode a toast confirms
                            // the change and the screen closes.
                            if (hospitalId == 0) {
                                showGoToScheduleDialog(data, hospitalname);
                            } else {
                                ToastUtils.showToast("修改成功");
                                overridePendingTransition(R.anim.up_in, R.anim.up_out);
                                finish();
                            }
                        }
                    });
                }

            });

        }

    }

}
