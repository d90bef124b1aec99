package com.zaldeza.doctor.module.doctorcertification.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zaldeza.basecommon.fragment.BottomMenuFragment;
import com.zaldeza.basecommon.fragment.MenuItem;
import com.zaldeza.basecommon.utils.SpUtils;
import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.department.ui.activity.SearchDepartMentActivity;
import com.zaldeza.doctor.module.department.ui.activity.SearchHospitalActivity;
import com.zaldeza.doctor.module.doctorcertification.api.actionentity.GetDoctorChangeConfirmInfoAction;
import com.zaldeza.doctor.module.doctorcertification.api.actionentity.GetDoctorTitleTypeListAction;
import com.zaldeza.doctor.module.doctorcertification.api.actionentity.SaveDoctorChangeConfirmAction;
import com.zaldeza.doctor.module.doctorcertification.api.response.GetDoctorChangeConfirmInfoResponse;
import com.zaldeza.doctor.module.doctorcertification.api.response.GetDoctorTitleTypeListResponse;
import com.zaldeza.doctor.module.doctorcertification.ui.adapter.DoctorCertifiedAdapter;
import com.zaldeza.doctor.module.doctorcertification.ui.bean.DoctorAdapterBean;
import com.zaldeza.doctor.module.doctorcertification.ui.bean.DoctorImageList;
import com.zaldeza.doctor.module.doctorcertification.ui.bean.PictrueImageEvent;
import com.zaldeza.doctor.module.doctorcertification.ui.view.DoctorCertifiedUploadView;
import com.zaldeza.doctor.module.login.ui.LoginActivity;
import com.zaldeza.doctor.net.ActionException;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;
import com.zaldeza.doctor.utils.PictureManager;
import com.zaldeza.doctor.utils.aliyun.UploadManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生认证：姓名、医院、科室、职称、擅长和认证照片，提交后进入审核结果。
 */
public class DoctorCertifiedActivity extends UDoctorBaseActivity {
    DTitleView titleview;
    EditText doctorNameEdit;
    TextView doctorHospitalEdit;
    RelativeLayout doctorRlSelectHospatil;
    TextView doctorKeshiEdit;
    TextView doctorRlWorkingText;
    RelativeLayout doctorRlWorking;
    EditText doctorWorkingPreferEdit;
    ScrollView scrollerview;
    Button doctorCommint;
    RelativeLayout rlEditdk;
    ImageView ivHead;
    ImageView ivName;
    RelativeLayout rlLeftimage;
    RelativeLayout rlRightimage;
    ImageView ivDemo1;
    ImageView ivDemo2;
    LinearLayout ll_welledit;
    DoctorCertifiedUploadView doctorCertifiedUploadView;

    private static final int REQUEST_HOSPITAL = 1001;
    private static final int REQUEST_DEPARTMENT = 1002;
    //认证照片最多两张（与 DoctorCertifiedUploadView 一致）
    private static final int MAX_PHOTOS = 2;
    private static final String OSS_KEY = "OSS_DOCTOR_PHOTO";

    private String returnType;
    private String typeAudiResults;
    private String doctorChangeConfirmId;
    private String hospitalId;
    private String hospitalName;
    private String departmentId;
    private String departmentName;
    private String titleType;
    private List<GetDoctorTitleTypeListResponse> titleTypes = new ArrayList<>();
    //与上传控件的适配器共用，删除时适配器直接从中移除
    private final List<DoctorAdapterBean> photos = new ArrayList<>();
    //已选择、尚未上传完成的照片数
    private int pendingUploads;
    private PictureManager pictureManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_certified);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        UploadManager.initALiOSS(this);
        pictureManager = PictureManager.getPictureManager();
        returnType = getIntent().getStringExtra("Result_returntype");
        typeAudiResults = getIntent().getStringExtra("TYPE_AudiResults");
        doctorChangeConfirmId = getIntent().getStringExtra("Doctor_CERTIFIEDNUM");
        titleview.setBackListner(v -> back());
        setOnCLickListener(onClickListener, doctorRlSelectHospatil, rlEditdk, doctorRlWorking, ivDemo1, ivDemo2, doctorCommint);
        doctorCertifiedUploadView.setImageList(photos);
        doctorCertifiedUploadView.setListener(new DoctorCertifiedAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                pictureManager.showMeneu(DoctorCertifiedActivity.this, getSupportFragmentManager(), MAX_PHOTOS - photos.size() - pendingUploads);
            }

            @Override
            public void onDelete(DoctorAdapterBean bean) {
            }

            @Override
            public void onItemOnClick(int position, List<DoctorAdapterBean> list) {
                ArrayList<String> paths = new ArrayList<>();
                for (DoctorAdapterBean bean : list) {
                    paths.add(bean.getImageUrl());
                }
                startActivity(new Intent(DoctorCertifiedActivity.this, PictrueLookActivity.class)
                        .putStringArrayListExtra("paths", paths).putExtra("position", position));
            }
        });
        getTitleTypes(false);
        if (doctorChangeConfirmId != null) {
            getChangeConfirmInfo();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * 从登录进入时返回登录页（与 AudiResultsActivity 相同）
     */
    private void back() {
        if ("Result_return_login".equals(returnType)) {
            startActivity(new Intent(this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
        finish();
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rl_hospital:
                    startActivityForResult(new Intent(DoctorCertifiedActivity.this, SearchHospitalActivity.class), REQUEST_HOSPITAL);
                    break;
                case R.id.rl_editdk:
                    if (TextUtils.isEmpty(hospitalName)) {
                        SystemUtils.shortToast(DoctorCertifiedActivity.this, "请先选择医院");
                        return;
                    }
                    startActivityForResult(new Intent(DoctorCertifiedActivity.this, SearchDepartMentActivity.class)
                            .putExtra("HOSPTIAL_ID", hospitalId), REQUEST_DEPARTMENT);
                    break;
                case R.id.doctor_rl_working:
                    if (titleTypes.isEmpty()) {
                        getTitleTypes(true);
                    } else {
                        showTitleTypes();
                    }
                    break;
                case R.id.iv_demo1:
                    startActivity(new Intent(DoctorCertifiedActivity.this, DisplayActivity.class).putExtra("position", 0));
                    break;
                case R.id.iv_demo2:
                    startActivity(new Intent(DoctorCertifiedActivity.this, DisplayActivity.class).putExtra("position", 1));
                    break;
                case R.id.doctor_commint:
                    commit();
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_HOSPITAL:
                hospitalName = data.getStringExtra("HOSPTIAL_NAME");
                hospitalId = data.getStringExtra("HOSPTIAL_ID");
                doctorHospitalEdit.setText(hospitalName);
                // 科室属于医院，换医院后重新选择
                departmentId = null;
                departmentName = null;
                doctorKeshiEdit.setText("");
                break;
            case REQUEST_DEPARTMENT:
                departmentName = data.getStringExtra("KESHI_NAME");
                departmentId = data.getStringExtra("KESHI_ID");
                doctorKeshiEdit.setText(departmentName);
                break;
            // PictureManager: 188 相册，2 拍照
            case 188:
            case 2:
                for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                    uploadPhoto(media);
                }
                break;
        }
    }

    private void uploadPhoto(LocalMedia media) {
        String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
        pendingUploads++;
        UploadManager.getUploadManager().uploadImage(OSS_KEY, pictureManager.getFileName(path, media), path, new UploadManager.OnResultListener() {
            @Override
            public void getSSTokenSuccess() {
            }

            @Override
            public void getSSTokenError(String msg) {
                pendingUploads--;
                SystemUtils.shortToast(DoctorCertifiedActivity.this, "本次上传失败，请稍后重试");
            }

            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result, String remoteUrl, String objectKey) {
                pendingUploads--;
                photos.add(new DoctorAdapterBean(remoteUrl, objectKey, "1", "1"));
                doctorCertifiedUploadView.setImageList(photos);
            }

            @Override
            public void onError(ClientException clientException, ServiceException serviceException) {
                pendingUploads--;
                SystemUtils.shortToast(DoctorCertifiedActivity.this, "本次上传失败，请稍后重试");
            }
        });
    }

    /**
     * PictrueLookActivity 中删除了第 position 张照片
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPictrueDeleted(PictrueImageEvent event) {
        if (event.getPosition() < photos.size()) {
            photos.remove(event.getPosition());
            doctorCertifiedUploadView.setImageList(photos);
        }
    }

    private void getTitleTypes(boolean show) {
        HttpManager.getInstance().asyncPost(null, new GetDoctorTitleTypeListAction(), new BaseCallBack<List<GetDoctorTitleTypeListResponse>>() {
            @Override
            public void onResult(List<GetDoctorTitleTypeListResponse> result, String msg, int ret) {
                if (result != null) {
                    titleTypes = result;
                }
                if (show) {
                    showTitleTypes();
                }
            }
        });
    }

    private void showTitleTypes() {
        List<MenuItem> items = new ArrayList<>();
        for (GetDoctorTitleTypeListResponse type : titleTypes) {
            items.add(new MenuItem(type.getValue()));
        }
        new BottomMenuFragment(this).addMenuItems(items).setOnItemClickListener((textView, position) -> {
            titleType = titleTypes.get(position).getKey();
            doctorRlWorkingText.setText(titleTypes.get(position).getValue());
        }).show(getSupportFragmentManager(), "title_type");
    }

    /**
     * 重新认证：带出上次提交的内容
     */
    private void getChangeConfirmInfo() {
        GetDoctorChangeConfirmInfoAction action = new GetDoctorChangeConfirmInfoAction();
        action.setDoctorChangeConfirmId(doctorChangeConfirmId);
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<GetDoctorChangeConfirmInfoResponse>() {
            @Override
            public void onResult(GetDoctorChangeConfirmInfoResponse response, String msg, int ret) {
                if (response == null) {
                    return;
                }
                doctorNameEdit.setText(response.getDoctorName());
                hospitalId = response.getHospitalId();
                hospitalName = response.getHospitalName();
                doctorHospitalEdit.setText(hospitalName);
                departmentId = response.getDepartmentId();
                departmentName = response.getDepartmentName();
                doctorKeshiEdit.setText(departmentName);
                titleType = response.getTitleType();
                doctorRlWorkingText.setText(response.getTitleTypeName());
                doctorWorkingPreferEdit.setText(response.getSkilledIn());
                if (response.getDoctorChangeConfirmImageList() != null) {
                    for (DoctorImageList image : response.getDoctorChangeConfirmImageList()) {
                        photos.add(new DoctorAdapterBean(image.getAliyunOSSFileDownloadUrl(), image.getAliyunOSSFileName(),
                                image.getAliyunOSSAccessPolicy(), image.getTargetPlatform()));
                    }
                    doctorCertifiedUploadView.setImageList(photos);
                }
            }
        });
    }

    private void commit() {
        String name = doctorNameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            SystemUtils.shortToast(this, "请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(hospitalName)) {
            SystemUtils.shortToast(this, "请选择医院");
            return;
        }
        if (TextUtils.isEmpty(departmentName)) {
            SystemUtils.shortToast(this, "请选择科室");
            return;
        }
        if (TextUtils.isEmpty(titleType)) {
            SystemUtils.shortToast(this, "请选择职称");
            return;
        }
        if (photos.isEmpty()) {
            SystemUtils.shortToast(this, "请上传认证照片");
            return;
        }
        List<DoctorImageList> images = new ArrayList<>();
        for (DoctorAdapterBean bean : photos) {
            images.add(new DoctorImageList(bean.getTargetPlatform(), bean.getAliyunOSSFileName(), bean.getImageUrl(), bean.getAliyunOSSAccessPolicy()));
        }
        SaveDoctorChangeConfirmAction action = new SaveDoctorChangeConfirmAction();
        action.setDoctorChangeConfirmId(doctorChangeConfirmId);
        action.setDoctorName(name);
        action.setHospitalId(hospitalId);
        action.setHospitalName(hospitalName);
        action.setDepartmentId(departmentId);
        action.setDepartmentName(departmentName);
        action.setTitleType(titleType);
        action.setSkilledIn(doctorWorkingPreferEdit.getText().toString().trim());
        action.setImageListJsonData(new Gson().toJson(images));
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<Object>() {
            @Override
            public void onResult(Object o, String msg, int ret) {
                SpUtils.saveString(DoctorCertifiedActivity.this, "SP_NAME_HASAUDIT_STATUS", "hasAuditStatus");
                // 从审核结果页重新提交时回到那一页（它在 onResume 时重新查询），不再叠一个轮询的结果页
                if (getIntent().hasExtra("checkstateue")) {
                    finish();
                    return;
                }
                startActivity(new Intent(DoctorCertifiedActivity.this, AudiResultsActivity.class)
                        .putExtra("Result_returntype", returnType)
                        .putExtra("TYPE_AudiResults", typeAudiResults));
                finish();
            }

            @Override
            public void onError(ActionException e, Object o) {
                super.onError(e, o);
                if (e.getErrorMsg() != null) {
                    SystemUtils.shortToast(DoctorCertifiedActivity.this, e.getErrorMsg());
                }
            }
        });
    }
}
