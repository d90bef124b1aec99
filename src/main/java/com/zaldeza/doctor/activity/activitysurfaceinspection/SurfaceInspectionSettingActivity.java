/*
 * Lets a doctor switch in-person consultation on or off, edit its condition text and manage the
 * list of practising hospitals. Each resume fetches the hospital list and current setting, then
 * fills the switch and text and rebuilds the list adapter. Tapping a row opens the add/edit screen
 * with that hospital's id, and a long press asks to delete it with a request that removes the row
 * locally on success. Saving posts the switch and text together with the other fields of the
 * loaded setting, which consultSetting holds. Leaving compares the inputs with that same loaded
 * setting and offers to save only when they differ.
 */
package com.zaldeza.doctor.activity.activitysurfaceinspection;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.kyleduo.switchbutton.SwitchButton;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.adapter.CommonAdapter;
import com.zaldeza.doctor.adapter.ViewHolder;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.DoctorImageRequestInfo;
import com.zaldeza.doctor.bean.SurfaceInspectionHosptailInfo;
import com.zaldeza.doctor.bean.UserInfo;
import com.zaldeza.doctor.dao.DoctorDao;
import com.zaldeza.doctor.dao.UserInfoDao;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.AnalyticsUtils;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ConfirmDialog;
import com.zaldeza.doctor.utils.ImageLoader;
import com.zaldeza.doctor.utils.ToastUtils;
import com.zaldeza.doctor.view.HomeListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * 面诊的设置页面
 */
public class SurfaceInspectionSettingActivity extends BaseActivity {
    @Bind(R.id.surface_inspection_setting_reason_edit)
    EditText surfaceInspectionSettingReasonEdit;
    @Bind(R.id.surface_inspection_setting_listview)
    HomeListView surfaceInspectionSettingListview;
    @Bind(R.id.surface_inspection_setting_open_switch)
    SwitchButton surfaceInspectionSettingOpenSwitch;
    /**
     * The adapter is built on this same list object, so clearing, filling or removing from it and
     * then notifying keeps rows in step; click positions index it directly.
     */
    private List<SurfaceInspectionHosptailInfo.FaceHospitalListBean> hospitalList = new ArrayList<>();
    /**
     * Stays null when no user info is stored, and saveSetting then does nothing.
     */
    private String doctorId;
    /**
     * First entry of DisConsulted_Set from the last load, or null until a load returns a non-empty
     * set; it is the baseline confirmExit compares against and the source of the fields
     * saveSetting sends back unchanged.
     */
    private DoctorImageRequestInfo.DisConsultedSetBean consultSetting;
    /**
     * Null until the first load completes; deleteHospital checks it before touching the list.
     */
    private CommonAdapter hospitalAdapter;

    /**
     * Logs the analytics event each time the view gains focus, not when it loses it.
     */
    private void bindFocusListener(EditText editView, final String event) {
        editView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    AnalyticsUtils.onEvent(event);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_surface_inspection_setting;
    }

    @Override
    protected void initView() {
        bindFocusListener(surfaceInspectionSettingReasonEdit, "udoctor_SurfaceInspection_Rson");
    }


    /**
     * 显示医院信息
     *
     * @param info 接口返回的面诊信息
     */
    private void showHospitalInfo(SurfaceInspectionHosptailInfo info) {

        // Only the first entry of the set is used.
        List<DoctorImageRequestInfo.DisConsultedSetBean> dis = info.DisConsulted_Set;
        if (dis != null && dis.size() != 0) {
            consultSetting = dis.get(0);
            // IsFace 1 turns the switch on; any other value leaves it off.
            surfaceInspectionSettingOpenSwitch.setChecked(consultSetting.IsFace == 1);
            // A null FaceCondition leaves the field's current text untouched, such as text typed
            // before a reload on resume.
            if (consultSetting.FaceCondition != null) {
                surfaceInspectionSettingReasonEdit.setText(consultSetting.FaceCondition);
            }
        }

        // Filled in place and given a fresh adapter on every load, that is, on every resume.
        hospitalList.clear();
        hospitalList.addAll(info.FaceHospitalList);
        hospitalAdapter = new SurfaceInspectionHospitalAdapter(this, hospitalList, R.layout.item_surface_inspection_hosptail);
        surfaceInspectionSettingListview.setAdapter(hospitalAdapter);
    }

    @Override
    protected void initData() {

        // doctorId is read once here, not on each resume.
        UserInfo.UserInfoBean userInfo = UserInfoDao.getUserInfo();
        if (userInfo != null) {
            doctorId = userInfo.Doctorid;
        }


        //点击修改
        surfaceInspectionSettingListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                SurfaceInspectionHosptailInfo.FaceHospitalListBean bean = hospitalList.get(position);
                Intent intent = new Intent(AppContextUtils.getContext(), SurfaceInspectionAddHosptailActivity.class);
                // Passes the hospital's Id under "surface_hosptail_id"; openAddHospital starts the
                // same screen without this extra.
                intent.putExtra("surface_hosptail_id", bean.Id);
                startActivity(intent);
                overridePendingTransition(R.anim.next_in, R.anim.next_out);
            }
        });


        //长按删除
        surfaceInspectionSettingListview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                SurfaceInspectionHosptailInfo.FaceHospitalListBean bean = hospitalList.get(position);
                int hosptailId = bean.Id;
                // The id is turned into a string because it goes into a form body.
                showDeleteDialog(hosptailId + "", position);
                // Returning true consumes the long press, so no item click follows it.
                return true;
            }
        });


    }

    /**
     * 询问是否删除这个医院的dialog
     *
     * @param hosptailId 医院的主键
     * @param position   医院在列表中的位置
     */
    private void showDeleteDialog(final String hosptailId, final int position) {

        new ConfirmDialog(this, "确定删除该执业医院？", "",
                getResources().getString(R.string.save_sure_ding),
                getResources().getString(R.string.cancel)) {
            @Override
            protected void onConfirm() {
                // The delete request is sent only after the user confirms; cancelling does
                // nothing.
                deleteHospital(hosptailId, position);
            }

            @Override
            protected void onCancel() {

            }
        };
    }

    /**
     * 删除该医院的网络请求
     */
    private void deleteHospital(final String hosptailId, final int position) {

        FormBody.Builder builder = new FormBody.Builder()
                .add("FaceHospitalId", hosptailId);
        ApiUtils.post(this, "deleteDoctor_FaceHospital", builder.build(), true,
                new ApiCallback<String>(new TypeToken<ApiResult<String>>() {
                }.getType(), true) {
                    @Override
                    protected void onSuccess(int state, String msg, String data) {
                        SVProgressHUD.showSuccessWithStatus(SurfaceInspectionSettingActivity.this, getResources().getString(R.string.delete_success));
                        // The position captured at long-press time is removed from the list, then
                        // the rows are redrawn from it.
                        if (hospitalAdapter != null) {
                            hospitalList.remove(position);
                            hospitalAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void onFail(int code, final String msg) {
                        // The error HUD is posted to the UI thread before it is shown.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                SVProgressHUD.showErrorWithStatus(SurfaceInspectionSettingActivity.this,msg);
                            }
                        });
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // System back goes through the same unsaved-change check as the on-screen back button.
        confirmExit();
    }


    @OnClick({R.id.back, R.id.surface_inspection_setting_save, R.id.surface_inspection_setting_open_switch, R.id.surface_inspection_setting_hosptail_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                confirmExit();
                break;
            case R.id.surface_inspection_setting_save: //保存
                saveSetting();
                break;
            case R.id.surface_inspection_setting_open_switch: //开关
                // isChecked already holds the toggled state; turning on with no hospitals is
                // undone at once and the no-hospital dialog is shown instead.
                if (surfaceInspectionSettingOpenSwitch.isChecked() && hospitalList.size() == 0) {
                    surfaceInspectionSettingOpenSwitch.setChecked(false);
                    showNoHospitalDialog();
                }
                break;
            case R.id.surface_inspection_setting_hosptail_add: //添加医院
                openAddHospital();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume brings in hospitals added or edited on the add screen once the
        // user returns.
        loadHospitalList();

    }

    /**
     * 退出
     */
    private void confirmExit() {
        // Trimmed text is compared with FaceCondition, with null read as "". For example, a null
        // FaceCondition and an empty field count as equal, while switch on with IsFace 0 gives 1
        // != 0 and opens the save dialog. With no setting loaded, neither test runs, so the screen
        // closes at once.
        String reason = surfaceInspectionSettingReasonEdit.getText().toString().trim();
        if ((consultSetting != null && !reason.equals(consultSetting.FaceCondition == null ? "" : consultSetting.FaceCondition))
                || (consultSetting != null && (surfaceInspectionSettingOpenSwitch.isChecked() ? 1 : 0) != consultSetting.IsFace)) {

            showSaveDialog();

        } else {
            finish();
            overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        }
    }

    /**
     * 是否保存dialog
     */
    private void showSaveDialog() {
        // Confirm saves, and the screen closes only if that request succeeds; cancel discards the
        // changes and closes.
        new ConfirmDialog(this, "是否保存设置？", "", getString(R.string.save), getString(R.string.no_save), true) {
            @Override
            protected void onConfirm() {
                saveSetting();
            }

            @Override
            protected void onCancel() {
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
            }
        };
    }

    /**
     * 添加医院
     */
    private void openAddHospital() {
        // No hospital id is passed, unlike a row tap, and the screen slides in from the bottom.
        Intent intent = new Intent(AppContextUtils.getContext(), SurfaceInspectionAddHosptailActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }

    /**
     * 如果没有医院的时候需要其他弹框
     */
    private void showNoHospitalDialog() {

        // Confirm opens the add-hospital screen; cancel leaves the switch as it already is.
        new ConfirmDialog(this, "温馨提示", "您还没有添加出诊医院，无法开启预约面诊功能。", "添加医院", "暂不开启", true) {
            @Override
            protected void onConfirm() {
                openAddHospital();
            }

            @Override
            protected void onCancel() {

            }
        };
    }

    /**
     * 保存面诊设置
     */
    private void saveSetting() {
        boolean isChecked = surfaceInspectionSettingOpenSwitch.isChecked();
        int IsFace = isChecked ? 1 : 0;
        String FaceCondition = surfaceInspectionSettingReasonEdit.getText().toString().trim();
        // Without a doctor id the method returns silently, with no message.
        if (doctorId != null) {
            // An empty hospital list blocks saving even when the switch is off, so only the
            // condition text cannot be saved either.
            if (hospitalList.size() == 0) {
                showNoHospitalDialog();
            } else {
                // The open event is logged only when saving with the switch on.
                if (surfaceInspectionSettingOpenSwitch.isChecked())
                    AnalyticsUtils.onEvent("udoctor_SurfaceInspection_Open");

                // Fields this screen does not edit are copied from consultSetting so the post
                // leaves them as they were. With no setting loaded, fixed values are sent: Id "0",
                // Price "", ReceiveCounts "-1", FreeCounts "3", ConsultState "0" and isOpen "0";
                // null start and end times become "".
                FormBody.Builder builder = new FormBody.Builder()
                        .add("DoctorId", doctorId)
                        .add("Id", consultSetting == null ? "0" : consultSetting.Id + "")
                        .add("IsFace", IsFace + "")
                        .add("FaceCondition", FaceCondition)
                        .add("Price", consultSetting == null ? "" : consultSetting.Price + "")
                        .add("ReceiveCounts", consultSetting == null ? "-1" : consultSetting.ReceiveCounts + "")
                        .add("ReceiveStartTime", consultSetting == null ? "" : consultSetting.ReceiveStartTime == null ? "" : consultSetting.ReceiveStartTime)
                        .add("ReceiveEndTime", consultSetting == null ? "" : consultSetting.ReceiveEndTime == null ? "" : consultSetting.ReceiveEndTime)
                        .add("FreeCounts", consultSetting == null ? "3" : consultSetting.FreeCounts + "")
                        .add("ConsultState", consultSetting == null ? "0" : consultSetting.ConsultState + "")
                        .add("isOpen", consultSetting == null ? "0" : consultSetting.IsOpen + "");


                // On success it shows a toast and closes the screen, then clears the stored user
                // info and refreshes the doctor record for doctorId.
                ApiUtils.post(this, "AddDisConsulted_Set", builder.build(), false, new ApiCallback<String>(new TypeToken<ApiResult<String>>() {
                }.getType(), true) {
                    @Override
                    protected void onSuccess(int state, String msg, String data) {
                        ToastUtils.show(getResources().getString(R.string.save_success));
                        finish();
                        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                        UserInfoDao.clear();
                        DoctorDao.refresh(doctorId);
                    }

                    @Override
                    protected void onFail(int code, final String msg) {
                        // On failure the screen stays open and AppContextUtils.handleError deals
                        // with the code and message.
                        AppContextUtils.handleError(code, msg, SurfaceInspectionSettingActivity.this);
                    }
                });
            }
        }

    }

    /**
     * 加载医院列表
     */
    private void loadHospitalList() {

        // The result is shown through runOnUiThread because showHospitalInfo changes views.
        ApiUtils.get(this, "get_FaceHospitalList", true, new ApiCallback<SurfaceInspectionHosptailInfo>(
                new TypeToken<ApiResult<SurfaceInspectionHosptailInfo>>() {
                }.getType(), true) {

            @Override
            public void onSuccess(int state, String msg, SurfaceInspectionHosptailInfo info) {
                final SurfaceInspectionHosptailInfo finalInfo = info;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showHospitalInfo(finalInfo);
                    }
                });


            }

            // Load failures are ignored, so the screen keeps whatever it showed before.
            @Override
            public void onFail(int code, String msg) {

            }
        });

    }

    /**
     * Fills one row per hospital from the shared hospitalList.
     */
    private class SurfaceInspectionHospitalAdapter extends CommonAdapter<SurfaceInspectionHosptailInfo.FaceHospitalListBean> {
        public SurfaceInspectionHospitalAdapter(Context context, List<SurfaceInspectionHosptailInfo.FaceHospitalListBean> mDatas, int layoutId) {
            super(context, mDatas, layoutId);
        }

        @Override
        public void convert(ViewHolder holder, SurfaceInspectionHosptailInfo.FaceHospitalListBean consultSetBean) {

            // For example, FacePNum 5 shows as "5人/半天".
            String people = consultSetBean.FacePNum + "人/半天";

            // IsFree 1 shows the free string; any other value shows "¥" and the price, so
            // FacePrice 50 gives "¥50".
            String money = consultSetBean.IsFree == 1 ? getResources().getString(R.string.free) : "¥" + consultSetBean.FacePrice;
            String hosptailName = consultSetBean.HospitalName != null ? consultSetBean.HospitalName : "";
            holder.setText(R.id.item_surface_inspection_people_text, people);
            holder.setText(R.id.item_surface_inspection_money_text, money);
            holder.setText(R.id.item_surface_inspection_hosptail, hosptailName);
            // The address view is hidden on every row of this list.
            holder.getView(R.id.item_surface_inspection_address).setVisibility(View.GONE);

            ImageView hosttailIcon = (ImageView) holder.getView(R.id.item_surface_inspection_hosptail_icon);
            String logoImage = consultSetBean.LogoImage;
            // A null or empty logo shows the bundled hospital icon; otherwise the image loader
            // loads the logo, with that icon passed as its default.
            if (logoImage != null && !TextUtils.isEmpty(logoImage)) {
                ImageLoader.displayImage(logoImage, R.mipmap.hosptail_icon, hosttailIcon, 360, 0);
            } else {
                hosttailIcon.setImageResource(R.mipmap.hosptail_icon);
            }
        }
    }
}
