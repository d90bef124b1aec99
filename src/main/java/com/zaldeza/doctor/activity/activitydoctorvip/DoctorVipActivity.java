/*
 * Runs the form a doctor fills in to apply for certification: initData loads the doctor id saved
 * in preferences, fetches the last submitted record and copies it into widgets and fields. Title,
 * hospital and two certificate images come from a list dialog, a hospital picker screen and a
 * camera or album round trip; onActivityResult routes each result by request code and uploads
 * images so their server names land in certificateUrlOne or certificateUrlTwo. pickingFirstImage,
 * picPath and professionalId are shared by the dialogs, the result handler and submitDoctorInfo,
 * which validates every field before posting.
 */
package com.zaldeza.doctor.activity.activitydoctorvip;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.activity.activitybase.ImageWatchZoomOneActivity;
import com.zaldeza.doctor.activity.activitybase.MainActivity;
import com.zaldeza.doctor.activity.activitymine.MineLoginActivity;
import com.zaldeza.doctor.activity.activitysurfaceinspection.SurfaceInspectionHosptailAllActivity;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.DoctorNoSureInfo;
import com.zaldeza.doctor.bean.ImageInfo;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.ActivityStack;
import com.zaldeza.doctor.utils.AnalyticsUtils;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.CameraUtils;
import com.zaldeza.doctor.utils.ChineseTextUtils;
import com.zaldeza.doctor.utils.EventConstants;
import com.zaldeza.doctor.utils.ImageLoader;
import com.zaldeza.doctor.utils.ListDialog;
import com.zaldeza.doctor.utils.LogUtils;
import com.zaldeza.doctor.utils.NetworkUtils;
import com.zaldeza.doctor.utils.ProfessionUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.utils.SpUtils;
import com.zaldeza.doctor.utils.StringUtils;
import com.zaldeza.doctor.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;

import okhttp3.FormBody;

/**
 * 成为vip填写个人信息界面
 */
public class DoctorVipActivity extends BaseActivity {

    // 点击编辑框埋点
    private void bindFocusTracking(EditText editText, String className) {
        // Only a change to focused fires the event, so leaving the field or tapping it while
        // already focused logs nothing.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    AnalyticsUtils.onEvent(className);
                }
            }
        });
    }

    @Bind(R.id.doctor_name_edit)
    EditText doctorNameEdit;
    @Bind(R.id.doctor_hospital_edit)
    TextView doctorHospitalEdit;
    @Bind(R.id.doctor_keshi_edit)
    EditText doctorKeshiEdit;
    @Bind(R.id.doctor_rl_working_text)
    TextView doctorRlWorkingText;
    @Bind(R.id.doctor_rl_working)
    RelativeLayout doctorRlWorking;
    @Bind(R.id.doctor_image_working_one)
    ImageView doctorImageWorkingOne;
    @Bind(R.id.doctor_image_working_two)
    ImageView doctorImageWorkingTwo;
    @Bind(R.id.doctor_working_prefer_edit)
    EditText doctorWorkingPreferEdit;
    @Bind(R.id.doctor_commint)
    Button doctorCommint;
    /**
     * Holds the camera target path returned by CameraUtils.takePhoto until request code 1 comes
     * back, and is overwritten with the album path for request code 2.
     */
    public String picPath = "";
    /**
     * Comes from the loaded record (0 if none was loaded) and is sent as Id; submitDoctorInfo
     * resets it to 0 for saved states 1 and -1.
     */
    private int doctorId;//医生id
    /**
     * Read from the launching intent; it picks goBack's destination and is passed on to
     * DoctorSureVipActivity after a successful submit.
     */
    private boolean isJump;
    /**
     * Request code for the hospital picker; it must stay apart from 1 and 2, which
     * onActivityResult treats as camera and album results.
     */
    public static final int HOSPTAIL = 100;
    private DoctorNoSureInfo.DoctorDertifiedBean doctorDertifiedInfo;//之前填写过的医生专家信息
    /**
     * -1 blocks submission; otherwise it holds rowNum - 1 from the title dialog or the loaded
     * record's value.
     */
    private int professionalId = -1;//职称id,0为主任医生，1为副主任医生
    /**
     * Set when the source dialog opens and read again when the result arrives, so it decides
     * which slot gets the image.
     */
    private boolean pickingFirstImage;//true 表示用户正在选择第一张图片，否则代表第二张图片
    /**
     * Both slots must be non-empty to submit; they hold names returned by uploads or URLs split
     * from the loaded record.
     */
    private String certificateUrlOne;//第一张执业证书
    private String certificateUrlTwo;//第二张执业证书

    @Override
    protected void initView() {
        // Focus is requested before the focus listeners below are attached, so this initial focus
        // does not log the name field event.
        doctorNameEdit.requestFocus();
        isJump = getIntent().getBooleanExtra("isJump", false);
        ActivityStack app = ActivityStack.getInstance();
        // ActivityStack is asked to finish tracked DoctorVipActivity and DoctorVipShowActivity
        // instances, so earlier copies of these screens are not left behind this one.
        app.finishActivity(DoctorVipActivity.class);
        app.finishActivity(DoctorVipShowActivity.class);

        bindFocusTracking(doctorWorkingPreferEdit, "udoctor_Doctor_SkillTF");
        bindFocusTracking(doctorKeshiEdit, "udoctor_Doctor_DepartmentTF");
        bindFocusTracking(doctorNameEdit, "udoctor_Doctor_NameTF");

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_doctor_vip;
    }

    @Override
    protected void initData() {
        String sId = SpUtils.getString(AppContextUtils.getContext(), "key_doctor_id");
        // With no saved doctor id, nothing is loaded.
        if (TextUtils.isEmpty(sId)) return;
        loadDoctorInfo(sId);
    }

    //根据医生id获取信息
    private void loadDoctorInfo(String id) {
        // The id is appended as given, e.g. "12" gives getIssueDoctorDertifiedLast?DoctorId=12.
        String url = "getIssueDoctorDertifiedLast?" + "DoctorId=" + id;
        // The TypeToken tells ApiCallback to parse the response data as DoctorNoSureInfo, which is
        // why onSuccess can cast it directly.
        ApiUtils.get(AppContextUtils.getContext(), url, true, new ApiCallback(new TypeToken<ApiResult<DoctorNoSureInfo>>() {
        }.getType(), true) {

            @Override
            public void onSuccess(int errorCode, String message, Object data) {
                onDoctorInfoLoaded(errorCode, message, (DoctorNoSureInfo) data);
            }

            @Override
            public void onFail(int errorCode, String message) {
            }

            public void onDoctorInfoLoaded(int errorCode, String message, final DoctorNoSureInfo data) {
                // Widgets are touched only inside this posted Runnable, which runs on the UI
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (data == null)
                            return;
                        // Only the first record in DoctorDertified is used; an empty list leaves
                        // the form as it is.
                        if (data.DoctorDertified.size() == 0)
                            return;
                        doctorDertifiedInfo = data.DoctorDertified.get(0);
                        fillDoctorInfo();
                    }
                });
            }
        });
    }

    private void uploadCertificate(String imgUrl) {
        File file = StringUtils.getFile(imgUrl);
        // Captured now because the user may open the dialog for the other slot before this upload
        // answers, which would flip pickingFirstImage.
        final boolean firstSlot = pickingFirstImage;
        ApiUtils.postFile(this, "uploadPhoto", file.getPath(), new ApiCallback(new TypeToken<ApiResult<ImageInfo>>() {
        }.getType(), true) {
            @Override
            protected void onSuccess(int statusCode, String responseString, Object data) {
                onImageUploaded(statusCode, responseString, (ImageInfo) data);
            }

            @Override
            protected void onFail(int errorCode, final String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SVProgressHUD.showInfoWithStatus(DoctorVipActivity.this, message);
                    }
                });
            }

            protected void onImageUploaded(int errorCode, String message, ImageInfo data) {
                // FileName2 is preferred and FileName is the fallback when it is null; no view is
                // touched here, so unlike onFail there is no hop to the UI thread.
                String imageuri = data.FileName2;
                if (imageuri == null) {
                    imageuri = data.FileName;
                }
                // The slot follows pickingFirstImage as it stood when the upload started.
                if (firstSlot) {
                    certificateUrlOne = imageuri;
                } else {
                    certificateUrlTwo = imageuri;
                }
            }
        });
    }

    /**
     * 显示图片源选择对话框，提示用户选择从相机拍照还是从相册中取照
     */
    private void showImageSourceDialog(boolean selectingFirstImage) {
        // Set before the dialog opens; onActivityResult reads it to choose the preview view and
        // uploadCertificate reads it to choose the URL slot.
        pickingFirstImage = selectingFirstImage;
        new ListDialog(this, new String[]{
                getString(R.string.take_photo), getString(R.string.select_from_local)}) {

            @Override
            protected void onItemSelected(int rowNum, String text) {
                // Rows are numbered from 1 here: row 1 starts the camera and keeps its path, row 2
                // opens the album, whose path arrives later in onActivityResult.
                switch (rowNum) {
                    case 1:
                        picPath = CameraUtils.takePhoto(DoctorVipActivity.this);
                        break;

                    case 2:
                        CameraUtils.pickFromAlbum(DoctorVipActivity.this);
                        break;
                }
            }
        };
    }

    private void fillDoctorInfo() {
        doctorId = doctorDertifiedInfo.Id;
        doctorNameEdit.setText(doctorDertifiedInfo.Name);
        // The cursor goes to the trimmed length, e.g. a name "张三 " of length 3 puts it at 2, which
        // stays within the text.
        doctorNameEdit.setSelection(doctorNameEdit.getText().toString().trim().length());
        doctorHospitalEdit.setText(doctorDertifiedInfo.HospitalName);
        doctorKeshiEdit.setText(doctorDertifiedInfo.LocationName);
        doctorRlWorkingText.setText(ProfessionUtils.getProfessionName(doctorDertifiedInfo.ProfessionalId));
        doctorWorkingPreferEdit.setText(doctorDertifiedInfo.Skilled);
        // This value only survives when the image string is empty; otherwise the split below
        // overwrites it. certificateUrlTwo is not set here, so a record with one image still needs
        // a second upload before submitting.
        certificateUrlOne = EventConstants.getFirstImage(doctorDertifiedInfo.CertificateImages);
        professionalId = doctorDertifiedInfo.ProfessionalId;

        ArrayList<String> imgUrls;
        // A 1080 px wide screen gives 216 px, the width passed to the loader for each thumbnail.
        int scaledWidth = ScreenUtils.getScreenWidth(AppContextUtils.getContext()) / 5;
        String certificateImages = doctorDertifiedInfo.CertificateImages;
        // With no stored images the method stops here, leaving both image views and the second
        // slot untouched.
        if (certificateImages == null || TextUtils.isEmpty(certificateImages)) {
            return;
        }
        imgUrls = StringUtils.splitImages(certificateImages);
        if (imgUrls.size() == 0) return;
        certificateUrlOne = imgUrls.get(0);
        ImageLoader.loadImage(certificateUrlOne, R.mipmap.load_error_icon, scaledWidth, doctorImageWorkingOne);
        // Only the first two entries are used; any further images in the string are ignored.
        if (imgUrls.size() > 1) {
            certificateUrlTwo = imgUrls.get(1);
            ImageLoader.loadImage(certificateUrlTwo, R.mipmap.load_error_icon, scaledWidth, doctorImageWorkingTwo);
        }
    }

    /**
     * 提交内容
     */
    private void submitDoctorInfo() {
        // Checks run in a fixed order and the first failure shows its message and stops, so one
        // problem is reported per tap; the network check comes first so nothing else is checked
        // offline.
        if (!NetworkUtils.isConnected(AppContextUtils.getContext())) {
            ToastUtils.showNoNetwork();
            return;
        }
        //名字
        String name = doctorNameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            SVProgressHUD.showInfoWithStatus(this, "请输入姓名");
            return;
        }

        //名字汉字验证
        if (!ChineseTextUtils.isChinese(name)) {
            SVProgressHUD.showInfoWithStatus(this, "姓名只能输入中文");
            return;
        }
        //医院
        String hospital = doctorHospitalEdit.getText().toString().trim();
        if (TextUtils.isEmpty(hospital)) {
            SVProgressHUD.showInfoWithStatus(this, "请输入所在医院");
            return;
        }

        //科室
        String office = doctorKeshiEdit.getText().toString().trim();
        if (TextUtils.isEmpty(office)) {
            SVProgressHUD.showInfoWithStatus(this, "请输入所在科室");
            return;
        }
        //检验是否选择职称
        if (professionalId == -1) {
            SVProgressHUD.showInfoWithStatus(this, "请选择职称");
            return;
        }

        //检验是否有执业证书
        if (TextUtils.isEmpty(certificateUrlOne) || TextUtils.isEmpty(certificateUrlTwo)) {
            SVProgressHUD.showInfoWithStatus(this, "请上传医生执业证书");
            return;
        }

        String skilled = doctorWorkingPreferEdit.getText().toString().trim();
        if (TextUtils.isEmpty(skilled)) {
            SVProgressHUD.showInfoWithStatus(this, "请填写擅长内容");
            return;
        }

        // 本地保存的认证状态为 1 或 -1 时按新申请提交，id 传 0
        int doctorState = SpUtils.getInt(AppContextUtils.getContext(), "key_doctor_state");
        if (doctorState == 1 || doctorState == -1) {
            doctorId = 0;
        }
        LogUtils.log("id............." + doctorId);
        // Every value is sent as a string; Id is 0 for a new application or the loaded record's id
        // otherwise.
        FormBody formBody = new FormBody.Builder()
                .add("Name", name)
                .add("Id", doctorId + "")
                .add("HospitalName", hospital)
                .add("LocationName", office)
                .add("ProfessionalId", String.valueOf(professionalId))
                .add("Skilled", skilled)
                .add("CertificateNum", "22")
                .add("CertificateImages", certificateUrlOne + "|" + certificateUrlTwo)
                .build();
        ApiUtils.post(this, "addDoctorDertifiedInfo", formBody, false, new ApiCallback(new TypeToken<ApiResult<String>>() {
        }.getType(), true) {
            //提交成功
            protected void onSubmitSuccess(int errorCode, String message, String data) {

                ToastUtils.show("提交成功");
                //跳转显示界面
                Intent intent = new Intent(DoctorVipActivity.this, DoctorSureVipActivity.class);
                intent.putExtra("isJump", isJump);
                // Storing state 0 means a later submit keeps doctorId instead of resetting it,
                // since only states 1 and -1 trigger the reset.
                SpUtils.putInt(AppContextUtils.getContext(), "key_doctor_state", 0);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.next_in, R.anim.next_out);
            }

            //提交失败
            @Override
            protected void onFail(int errorCode, final String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SVProgressHUD.showInfoWithStatus(DoctorVipActivity.this, message);
                    }
                });
            }

            @Override
            protected void onSuccess(int errorCode, String message, Object data) {
                onSubmitSuccess(errorCode, message, (String) data);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1://拍照
                Bitmap bitmap;
                // Case 1 needs RESULT_OK, so a cancelled capture leaves previews and slots
                // unchanged; the upload starts first and the preview is decoded from the same
                // local path.
                if (picPath != null && resultCode == RESULT_OK) {
                    uploadCertificate(picPath);
                    bitmap = BitmapFactory.decodeFile(picPath);
                    if (pickingFirstImage)
                        doctorImageWorkingOne.setImageBitmap(bitmap);
                    else
                        doctorImageWorkingTwo.setImageBitmap(bitmap);
                }
                break;
            case 2://从相册获取
                // Case 2 checks no resultCode and relies on getImagePath returning null when no
                // image came back; the album path replaces picPath.
                picPath = CameraUtils.getImagePath(requestCode, data, this);
                if (picPath != null) {
                    uploadCertificate(picPath);
                    bitmap = BitmapFactory.decodeFile(picPath);
                    if (pickingFirstImage)
                        doctorImageWorkingOne.setImageBitmap(bitmap);
                    else
                        doctorImageWorkingTwo.setImageBitmap(bitmap);
                }
                break;
            //选择医院的返回
            case HOSPTAIL:
                // A missing intent, extras or name leaves the hospital text as it was.
                if (data != null && data.getExtras() != null) {
                    String key = data.getExtras().getString("surface_hosptail_name");
                    if (key != null)
                        doctorHospitalEdit.setText(key);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    /**
     * The id list must match the listeners the ViewBinder attaches; each case is chosen by the
     * clicked view's id.
     */
    @OnClick({R.id.doctor_rl_working, R.id.doctor_image_working_one, R.id.doctor_image_working_two, R.id.doctor_image_working_three, R.id.doctor_image_working_four, R.id.doctor_commint, R.id.back, R.id.doctor_rl_select_hospatil})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.back:
                goBack();
                break;
            case R.id.doctor_rl_select_hospatil://医院
                intent = new Intent(AppContextUtils.getContext(), SurfaceInspectionHosptailAllActivity.class);
                startActivityForResult(intent, HOSPTAIL);
                overridePendingTransition(R.anim.next_in, R.anim.next_out);
                break;
            case R.id.doctor_rl_working://职称
                AnalyticsUtils.onEvent("udoctor_Doctor_Job");
                showProfessionPicker();
                break;
            case R.id.doctor_image_working_one:
            case R.id.doctor_image_working_two:
                AnalyticsUtils.onEvent("udoctor_DoctoUploadCertificate");
                // true selects slot one, false slot two.
                showImageSourceDialog(view.getId() == R.id.doctor_image_working_one);
                break;
            case R.id.doctor_image_working_three://示例照片
                intent = new Intent(AppContextUtils.getContext(), ImageWatchZoomOneActivity.class);
                // The extra carries a drawable resource id, not a URL string, for the sample
                // certificate photo.
                intent.putExtra("image_url", R.mipmap.doctor_image_working_1);
                startActivity(intent);
                break;
            case R.id.doctor_image_working_four://示例照片
                intent = new Intent(AppContextUtils.getContext(), ImageWatchZoomOneActivity.class);
                intent.putExtra("image_url", R.mipmap.doctor_image_working_2);
                startActivity(intent);
                break;
            case R.id.doctor_commint:
                AnalyticsUtils.onEvent("udoctor_Doctor_AuditBtn");
                submitDoctorInfo();
                break;
        }
    }

    /**
     * Three exits: when launched with isJump it opens MainActivity; otherwise it simply finishes
     * if MainActivity is still in ActivityStack, and opens MineLoginActivity when it is not.
     */
    private void goBack() {
        if (isJump) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.next_in, R.anim.next_out);
            finish();
        } else {
            if (ActivityStack.findActivity(MainActivity.class) != null) {
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
            } else {
                Intent mineIntent = new Intent(this, MineLoginActivity.class);
                startActivity(mineIntent);
                overridePendingTransition(R.anim.next_in, R.anim.next_out);
                finish();
            }
        }
    }

    //职称修改
    private void showProfessionPicker() {
        // Five titles in a fixed order; their positions define professionalId.
        new ListDialog(this, new String[]{"主任医师", "副主任医师", "主治医师", "住院医师", "医师"}) {

            @Override
            protected void onItemSelected(int rowNum, String text) {
                doctorRlWorkingText.setText(text);
                // With rows numbered from 1 as in the image source dialog, 主任医师 gives 0 and 医师
                // gives 4, matching the 0 and 1 noted on professionalId.
                professionalId = rowNum - 1;
            }
        };
    }
}
