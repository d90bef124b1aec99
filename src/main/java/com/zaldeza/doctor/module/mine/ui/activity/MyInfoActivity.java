/*
 * Shows and edits the doctor's profile screen: avatar, gender, birthday and mobile number.
 * onCreate binds the views, prepares the picture helper and OSS uploads, registers one click
 * listener for four views and loads the current details. The gender row opens a menu built from
 * the server's sex list and posts the choice. onActivityResult handles picked images for request
 * codes 188 and 2: it uploads each compressed image to OSS and then reports it through
 * updateHeadImage. The birthday picker only changes the label on screen.
 */
package com.zaldeza.doctor.module.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.zaldeza.basecommon.fragment.BottomMenuFragment;
import com.zaldeza.basecommon.fragment.MenuItem;
import com.zaldeza.basecommon.utils.DateUtils;
import com.zaldeza.basecommon.utils.GlideUtils;
import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.bean.SelectItemBean;
import com.zaldeza.doctor.module.mine.api.actionentity.GetDoctorPersonalInformationDetail;
import com.zaldeza.doctor.module.mine.api.actionentity.UpdateDoctorHeadImage;
import com.zaldeza.doctor.module.mine.api.actionentity.UpdateDoctorSex;
import com.zaldeza.doctor.module.mine.api.response.GetDoctorPersonalInformationDetailResponse;
import com.zaldeza.doctor.module.oss.api.response.OSSTokenResponse;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.cache.ACache;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;
import com.zaldeza.doctor.utils.PictureManager;
import com.zaldeza.doctor.utils.SelectItemUtils;
import com.zaldeza.doctor.utils.aliyun.UploadManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class MyInfoActivity extends UDoctorBaseActivity {


    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.statusview)
    FrameLayout statusview;
    @BindView(R.id.setting_user_icon_image)
    ImageView settingUserIconImage;

    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.setting_user_gender_text)
    TextView settingUserGenderText;
    @BindView(R.id.setting_user_birthday_text)
    TextView settingUserBirthdayText;
    @BindView(R.id.setting_user_telephone_text)
    TextView settingUserTelephoneText;
    @BindView(R.id.setting_icon_right)
    ImageView settingIconRight;
    @BindView(R.id.setting_user_icon)
    RelativeLayout settingUserIcon;
    @BindView(R.id.setting_user_gender)
    RelativeLayout settingUserGender;
    @BindView(R.id.setting_user_birthday)
    RelativeLayout settingUserBirthday;
    @BindView(R.id.setting_user_telephone)
    RelativeLayout settingUserTelephone;
    /**
     * Holds the shared instance from PictureManager.getPictureManager(). It is used to open the
     * picture menu and to derive upload file names.
     */
    private PictureManager pictureManager;
    /**
     * Starts empty and is replaced by the server's list in getDetail, so the gender menu has no
     * items until that reply arrives. If the server sends null, the field becomes null, and the
     * null check in onClick keeps the menu empty.
     */
    private List<SelectItemBean> sexList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_info);
        ButterKnife.bind(this);
        pictureManager = PictureManager.getPictureManager();
        // Runs in onCreate, so it happens before any picked image reaches the upload code in
        // onActivityResult.
        UploadManager.initALiOSS(this);
        // Registers the same listener on the save text, the avatar row, the gender row and the
        // birthday text (not the birthday row). onClick must therefore switch on these exact ids,
        // which is why the birthday case uses setting_user_birthday_text.
        setOnCLickListener(onClickListener, tvSave,settingUserIcon,settingUserGender,settingUserBirthdayText);
        getDetail();
    }
    /**
     * Posts the chosen sex. value is the option's code sent to the server, and sexMsg is the text
     * shown afterwards. On reply, it toasts the server message and puts sexMsg in the gender row.
     */
    public void updateSex(String value, String sexMsg){
        UpdateDoctorSex updateDoctorSex=new UpdateDoctorSex();
        updateDoctorSex.setSex(value);
        HttpManager.getInstance().asyncPost(this, updateDoctorSex, new BaseCallBack<Object>() {
            @Override
            public void onResult(Object response, String message, int errorCode) {
                SystemUtils.getToast(MyInfoActivity.this,message);
                settingUserGenderText.setText(sexMsg);
            }
        });
    }

    /**
     * Loads the current profile, and a null response leaves the screen unchanged. Otherwise
     * sexList is replaced and the gender label is set only if SelectItemUtils finds an item in the
     * list. The mobile number is then shown, and the thumbnail is loaded through
     * GlideUtils.loadCircleCropImage with R.mipmap.docicon.
     */
    private void getDetail() {
        HttpManager.getInstance().asyncPost(this, new GetDoctorPersonalInformationDetail(), new BaseCallBack<GetDoctorPersonalInformationDetailResponse>() {
            @Override
            public void onResult(GetDoctorPersonalInformationDetailResponse response, String message, int errorCode) {
              if(response!=null){
                  sexList=response.getSexList();
                  SelectItemBean item = SelectItemUtils.getSelectItem(response.getSexList());
                  if(item!=null){
                      settingUserGenderText.setText(item.getText());
                  }
                  settingUserTelephoneText.setText(response.getDoctor().getMobile());
                  GlideUtils.loadCircleCropImage(MyInfoActivity.this,response.getDoctor().getDoctorHeadImageThumbnailUrl(),settingUserIconImage,R.mipmap.docicon);
              }
            }
        });
    }

    /**
     * Holds the media from the latest picker result. Each result replaces it, so it never builds
     * up across selections.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Serves both as the upload tag and as the ACache key from which updateHeadImage reads the OSS
     * token, so the two uses must stay equal.
     */
    private String Tag_User = "OSS_MINE_INFO";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request codes 188 and 2 run identical code. Any other code passes through the
                // switch and nothing happens.
                case 188:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (final LocalMedia media : selectList) {

                        // Only compressed images are uploaded; an uncompressed selection is
                        // skipped without any message. The compressed file is what gets uploaded,
                        // while the preview later uses the original path.
                        if (media.isCompressed()) {
                            // fileName comes from PictureManager for the compressed path. The UUID
                            // logged just below is a new random value created only for that log
                            // line.
                            final String fileName = pictureManager.getFileName(media.getCompressPath(), media);
                            Logger.e("UUID.randomUUID()" + UUID.randomUUID());
                            Logger.e("fileName" + fileName);
                            Logger.e("media.getCompressPath()" + media.getCompressPath());
                            Logger.e("media.getPath()" + media.getPath());
                            UploadManager.getUploadManager().uploadImage(Tag_User, fileName, media.getCompressPath(), new UploadManager.OnResultListener() {
                                @Override
                                public void getSSTokenError(String errorMessage) {
                                    Logger.e("\u83b7\u53d6ststoken\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                                }

                                @Override
                                public void getSSTokenSuccess() {

                                }

                                @Override
                                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

                                }


                                @Override
                                public void onSuccess(PutObjectRequest request, PutObjectResult result, String url, final String fileName) {
                                    // Posts the upload details to the server first. It then shows
                                    // the local original image as a circle in the avatar view
                                    // without waiting for that reply.
                                    updateHeadImage(url, fileName);

                                    GlideUtils.loadCircleCropImage(MyInfoActivity.this,media.getPath(),settingUserIconImage,R.mipmap.docicon);
                                }

                                @Override
                                public void onError(ClientException clientException, ServiceException serviceException) {
                                    // On upload failure only a toast is shown, and the avatar view
                                    // is left as it was.
                                    SystemUtils.shortToast(MyInfoActivity.this, "\u672c\u6b21\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                                }


                            });
                        }

                    }
                    break;
                // Same flow as request code 188, so a change to one branch needs the same change
                // here.
                case 2:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (final LocalMedia media : selectList) {

                        if (media.isCompressed()) {

                            final String fileName = pictureManager.getFileName(media.getCompressPath(), media);
                            Logger.e("UUID.randomUUID()" + UUID.randomUUID());
                            Logger.e("fileName" + fileName);
                            Logger.e("media.getCompressPath()" + media.getCompressPath());
                            Logger.e("media.getPath()" + media.getPath());
                            UploadManager.getUploadManager().uploadImage(Tag_User, fileName, media.getCompressPath(), new UploadManager.OnResultListener() {
                                @Override
                                public void getSSTokenError(String errorMessage) {
                                    Logger.e("\u83b7\u53d6ststoken\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                                }

                                @Override
                                public void getSSTokenSuccess() {

                                }

                                @Override
                                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

                                }

                                @Override
                                public void onSuccess(PutObjectRequest request, PutObjectResult result, String url, final String fileName) {
                                    updateHeadImage(url, fileName);
                                    GlideUtils.loadCircleCropImage(MyInfoActivity.this,media.getPath(),settingUserIconImage,R.mipmap.docicon);
                                }

                                @Override
                                public void onError(ClientException clientException, ServiceException serviceException) {
                                    SystemUtils.shortToast(MyInfoActivity.this, "\u672c\u6b21\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");

                                }
                            });
                        }

                    }
                    break;
            }
        }
    }

    /**
     * Created on the first call to updateHeadImage from HttpManager's stored context, and reused
     * after that.
     */
    private ACache acacheManager;

    /**
     * Sends the uploaded image's address and file name, together with the access policy and target
     * platform taken from the OSSTokenResponse cached under Tag_User. That cache entry must exist
     * when this runs, and the cast expects the stored object to be an OSSTokenResponse. The
     * reply's message is toasted whatever its error code.
     */
    private void updateHeadImage(String url, String fileName) {
        if (acacheManager == null) {
            acacheManager = ACache.get(HttpManager.getMcontext());
        }
        UpdateDoctorHeadImage updateDoctorHeadImage = new UpdateDoctorHeadImage();

        OSSTokenResponse ossTokenResponse = (OSSTokenResponse) acacheManager.getAsObject(Tag_User);
        updateDoctorHeadImage.setAliyunOSSAccessPolicy(ossTokenResponse.getAccessPolicy());
        updateDoctorHeadImage.setAliyunOSSFileName(fileName);
        updateDoctorHeadImage.setAliyunOSSFileUrl(url);
        updateDoctorHeadImage.setTargetPlatform(ossTokenResponse.getTargetPlatform());
        Log.e("myinfoactivyt", updateDoctorHeadImage.toString());
        HttpManager.getInstance().asyncPost(this, updateDoctorHeadImage, new BaseCallBack<Object>() {
            @Override
            public void onResult(Object response, String message, int errorCode) {
                SystemUtils.shortToast(MyInfoActivity.this, message);

            }
        });


    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.setting_user_birthday_text:
                    // The picked date is formatted by DateUtils.DateToString and shown in the
                    // label. No request is sent.
                    TimePickerView  pvTime = new TimePickerBuilder(MyInfoActivity.this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            settingUserBirthdayText.setText(DateUtils.DateToString(date));
                        }
                    })                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                            .build();
                    pvTime.show();
                    break;
                case R.id.setting_user_gender:
                    // Menu items are added in sexList order, so the tapped position indexes
                    // sexList directly. For example, tapping position 1 sends
                    // sexList.get(1).getValue() and shows sexList.get(1).getText().
                    List<MenuItem> menuItems = new ArrayList<>();
                    if(sexList!=null&&sexList.size()>0){
                        for (int i = 0; i < sexList.size(); i++) {

                            menuItems.add(new MenuItem(sexList.get(i).getText()));
                        }
                    }
                    new BottomMenuFragment(MyInfoActivity.this).addMenuItems(menuItems)
                            .setOnItemClickListener(new BottomMenuFragment.OnItemClickListener() {
                                @Override
                                public void onItemClick(TextView clickTv, int position) {
                                    // sexList is read at tap time rather than when the menu is
                                    // built, so whichever list the field holds at that moment
                                    // decides what a position refers to.
                                    updateSex(sexList.get(position).getValue(),sexList.get(position).getText());
                                }
                            })
                            .show(getSupportFragmentManager(), "bootomveiw");
                    break;
                case R.id.setting_user_icon:
                    // Opens the picture menu through PictureManager, passing this activity's
                    // fragment manager.
                    pictureManager.showMeneu(MyInfoActivity.this,getSupportFragmentManager());


                    break;
                case R.id.tv_save:

                    break;
            }
        }
    };
}
