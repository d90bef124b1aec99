/*
 * Loads the cached user profile into the screen and lets the user change gender from a list,
 * birthday from a date picker, and avatar from the camera or gallery. A new avatar is uploaded at
 * once, and the server's file name is kept in iconUrl. Saving posts gender, birthday and a push
 * token, and on success it reloads the cached doctor and user data before closing. Leaving by back
 * compares the shown values with the userInfo snapshot and asks to save only when something
 * differs, while the save button skips that check. photoPath carries the camera file from
 * showAvatarPicker to onActivityResult.
 */
package com.zaldeza.doctor.activity.activitymine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.ImageInfo;
import com.zaldeza.doctor.bean.UserInfo;
import com.zaldeza.doctor.dao.DoctorDao;
import com.zaldeza.doctor.dao.UserInfoDao;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.CameraUtils;
import com.zaldeza.doctor.utils.ChineseTextUtils;
import com.zaldeza.doctor.utils.ConfirmDialog;
import com.zaldeza.doctor.utils.DateUtils;
import com.zaldeza.doctor.utils.DeviceUtils;
import com.zaldeza.doctor.utils.EventConstants;
import com.zaldeza.doctor.utils.ListDialog;
import com.zaldeza.doctor.utils.NetworkUtils;
import com.zaldeza.doctor.utils.ProfessionUtils;
import com.zaldeza.doctor.utils.SpUtils;
import com.zaldeza.doctor.utils.StringUtils;
import com.zaldeza.doctor.utils.AppContextUtils;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * 用户个人信息设置页面
 */
public class MineUserInfoActivity extends BaseActivity {

    @Bind(R.id.setting_user_icon_image)
    ImageView settingUserIconImage;//用户头像
    @Bind(R.id.setting_user_gender_text)
    TextView settingUserGenderText;//用户性别设置
    @Bind(R.id.setting_user_birthday_text)
    TextView settingUserBirthdayText;//用户生日信息
    @Bind(R.id.setting_user_telephone_text)
    TextView settingUserTelephoneText;//用户手机号码信息设置

    /**
     * This is the snapshot taken in initView and used as the baseline for change detection. When
     * it is null, leaving always asks whether to save.
     */
    private UserInfo.UserInfoBean userInfo;
    /**
     * Holds a bare file name, taken either from the loaded icon path or from an upload result. It
     * is compared with the file name of userInfo.Icon when leaving.
     */
    private String iconUrl = "";
    /**
     * Set by takePhoto before the camera opens and read when request 1 returns. A gallery result
     * replaces it.
     */
    private String photoPath = "";

    /**
     * If the stored Birthday is "1990-05-01 00:00:00" and the pattern gives "1990-05-01",
     * submitChanges later adds " 00:00:00" back and finds no change.
     */
    private void showUserInfo(UserInfo.UserInfoBean biInfo) {
        if (biInfo.Birthday != null && !TextUtils.isEmpty(biInfo.Birthday)) {
            String birthday = DateUtils.formatDate(biInfo.Birthday, "yyyy-MM-dd");
            settingUserBirthdayText.setText(birthday);
        }
        String iconpath = biInfo.Icon;
        // The full path loads the image, while iconUrl keeps only its file name so it matches the
        // form used in the exit comparison.
        if (!"".equals(iconpath) && iconpath != null) {
            iconUrl = EventConstants.getFileName(iconpath);
            StringUtils.loadImage(this, settingUserIconImage, iconpath);
        }

        String gender = biInfo.Gender;
        // A null gender or mobile is shown as empty text rather than left as the layout default.
        settingUserGenderText.setText(gender == null ? "" : gender);
        String mobile = biInfo.Mobile;
        settingUserTelephoneText.setText(mobile == null ? "" : mobile);
    }

    /**
     * Uploads the local file path. Success swaps iconUrl for the server's FileName, which makes
     * the exit check see a change. Failure shows the message on the UI thread and leaves iconUrl
     * as it was.
     */
    private void uploadAvatar(String file) {
        ApiUtils.postFile(this, "uploadAvatar", file, new ApiCallback<ImageInfo>(new
                TypeToken<ApiResult<ImageInfo>>() {
        }.getType(), true) {
            @Override
            protected void onSuccess(int code, String info, ImageInfo resultObject) {
                iconUrl = resultObject.FileName;
            }

            @Override
            protected void onFail(int code, final String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SVProgressHUD.showInfoWithStatus(MineUserInfoActivity.this
                                , message);

                    }
                });
            }
        });
    }

    /**
     * 按返回键弹框
     *
     */
    private void confirmSave(final String gender, final String birthday, final String weChat) {
        // Confirming saves, and the screen then closes only if the save succeeds. Cancelling
        // discards the edits and closes with the backward transition.
        new ConfirmDialog(this, "是否保存设置信息？", "", getString(R.string.save_sure_ding), getString(R.string.cancel)) {
            @Override
            protected void onConfirm() {
                saveUserInfo(gender, birthday, weChat);

            }

            @Override
            protected void onCancel() {
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
            }
        };

    }

    /**
     * 保存用户信息
     *
     */
    private void saveUserInfo(String gender, String birthday, String weChat) {
        // When offline, only a notice is shown. Nothing is sent and the screen stays open.
        if (!NetworkUtils.isConnected(AppContextUtils.getContext())) {
            SVProgressHUD.showInfoWithStatus(this, getString(R.string.net_error));
        } else {
            SVProgressHUD.showWithStatus(this, getString(R.string.save_now));
            // The form sends the push token, the platform, the gender label text and the birthday
            // string as shown.
            RequestBody params = new FormBody.Builder()
                    .add("push_token", DeviceUtils.getPushToken())
                    .add("os", "android")
                    .add("gender", gender)
                    .add("Birthday", birthday)
                    .build();
            ApiUtils.post(this, "updateUserInfo", params, true, new ApiCallback<String>(new TypeToken<ApiResult<String>>() {
            }.getType(), true) {
                @Override
                protected void onSuccess(int code, String info, String resultObject) {
                    String doctorId = SpUtils.getString(AppContextUtils.getContext(), "key_doctor_id");
                    DoctorDao.refresh(doctorId);
                    UserInfoDao.refresh();
                    SVProgressHUD.showSuccessWithStatus(MineUserInfoActivity.this, getString(R.string.save_success));
                    // Blocks the calling thread for 300 ms after the success notice and before the
                    // screen closes.
                    SystemClock.sleep(300);
                    finish();
                    overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                }

                @Override
                protected void onFail(int code, String info) {
                    // On failure the screen stays open, so the user can retry.
                    AppContextUtils.handleApiError(code, info, MineUserInfoActivity.this);
                }
            });
        }
    }

    /**
     * Reads the values currently shown. hasDialog true means the save button, which saves without
     * comparing; false means back, which checks for changes first.
     */
    private void submitChanges(boolean hasDialog) {
        String gender = settingUserGenderText.getText().toString().trim();
        String birthday = settingUserBirthdayText.getText().toString().trim();
        // A blank birthday is replaced with the current time formatted by DateUtils, so the
        // request never sends an empty date.
        if (!ChineseTextUtils.isNotBlank(birthday)) {
            birthday = DateUtils.formatMillis(System.currentTimeMillis());
        }
        //分别判断生日、性别、头像是否一致
        if (hasDialog) {
            saveUserInfo(gender, birthday, iconUrl);
        } else {
            if (userInfo != null) {
                // All three values must match to close without asking. For example, a shown
                // birthday "1990-05-01" becomes "1990-05-01 00:00:00" and is compared with the
                // stored Birthday, the gender is compared exactly, and iconUrl is compared with
                // the file name of the stored icon.
                if ((birthday + " 00:00:00").equals(userInfo.Birthday) && gender.equals(userInfo.Gender) && iconUrl.equals(EventConstants.getFileName(userInfo.Icon))) {
                    finish();
                    overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                } else {//信息已更改，弹框提示是否保存
                    confirmSave(gender, birthday, iconUrl);
                }
            } else {
                confirmSave(gender, birthday, iconUrl);
            }
        }
    }

    /**
     * 更改头像
     *
     */
    private void showAvatarPicker() {
        // The list offers taking a photo or picking from local storage.
        ListDialog picAvatar = new ListDialog(this, new String[]{getString(R.string.take_photo), getString(R.string.select_from_local)
        }) {
            @Override
            protected void onItemSelected(int position, String text) {
                // Position 1 starts the camera and keeps the returned file path, and position 2
                // opens the gallery. Any other position does nothing.
                switch (position) {
                    case 1:
                        photoPath = CameraUtils.takePhoto(MineUserInfoActivity.this);
                        break;
                    case 2:
                        CameraUtils.pickFromGallery(MineUserInfoActivity.this);
                        break;
                    default:
                }
            }
        };
    }

    @Override
    protected void initView() {
        // If no cached user exists, the views keep their layout defaults and userInfo stays null.
        userInfo = UserInfoDao.getUserInfo();
        if (userInfo != null) {
            showUserInfo(userInfo);
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_doctor_selfinfo;
    }

    /**
     * Nothing to load here; initView already reads the cached profile.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 2 brings the chosen image inside data. Its local path is resolved, uploaded, and
        // shown as a compressed preview. If decoding fails, the old avatar stays.
        if (requestCode == 2 && resultCode == RESULT_OK &&
                data != null) {
            photoPath = CameraUtils.getImagePath(requestCode, data, this);//图片的本地地址
            uploadAvatar(photoPath);

            Bitmap adjustedBitmap = BitmapFactory.decodeFile(photoPath);
            if (adjustedBitmap != null) {
                Bitmap bitMap = StringUtils.compressBitmap(adjustedBitmap);//进行图片压缩
                settingUserIconImage.setImageBitmap(bitMap);
            }
        }

        // Request 1 has no image in data and relies on the path stored by takePhoto before the
        // camera opened.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (photoPath != null) {
                uploadAvatar(photoPath);//上传图片
                Bitmap adjustedBitmap = BitmapFactory.decodeFile(photoPath);
                if (adjustedBitmap != null) {
                    Bitmap bitMap = StringUtils.compressBitmap(adjustedBitmap);//进行图片压缩
                    settingUserIconImage.setImageBitmap(bitMap);
                }
            }
        }
    }

    /**
     * 点击按后退键
     *
     */
    @Override
    public void onBackPressed() {
        // Without a network the screen closes at once and unsaved edits are dropped without a
        // prompt.
        if (!NetworkUtils.isConnected(AppContextUtils.getContext())) {
            finish();
        } else {
            submitChanges(false);
        }
    }

    @OnClick({R.id.back, R.id.save, R.id.setting_user_icon, R.id.setting_user_gender, R.id.setting_user_birthday})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back://后退键
                // Same rule as the system back key: close when offline, otherwise check for
                // changes.
                if (!NetworkUtils.isConnected(AppContextUtils.getContext())) {
                    finish();
                } else {
                    submitChanges(false);
                }
                break;
            case R.id.save:
                // Saves even when nothing was changed.
                submitChanges(true);
                break;
            case R.id.setting_user_icon://更改头像
                showAvatarPicker();
                break;
            case R.id.setting_user_gender://设置性别
                // The chosen label text goes straight into the gender view, and that text is what
                // saveUserInfo sends.
                new ListDialog(this, new String[]{getString(R.string.man),
                        getString(R.string.women)}) {
                    @Override
                    protected void onItemSelected(int position, String text) {
                        settingUserGenderText.setText(text);
                    }
                };
                break;

            case R.id.setting_user_birthday://设置生日
                // The picker writes the chosen date into the birthday view, and submitChanges
                // reads it from there.
                ProfessionUtils.showDatePicker(this, settingUserBirthdayText, "选择生日");
                break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the camera path so a later instance does not inherit it.
        photoPath = "";
    }
}
