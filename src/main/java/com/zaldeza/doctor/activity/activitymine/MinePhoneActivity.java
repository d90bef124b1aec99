/*
 * Runs the phone-number and SMS-code login screen. Tapping the get-code button checks the network,
 * the number's length and the phone-state permission, then posts a signed request for a code; on
 * success a one-second countdown locks that button and the code field starts taking digits.
 * Tapping login checks that both inputs are filled, then posts the number, code, device details
 * and any third-party open ids. On login success it stores the login flag and audit status and
 * opens the next screen chosen by that status. The fields phone and smsCode are shared state,
 * rewritten from the inputs on each tap before any request uses them.
 */
package com.zaldeza.doctor.activity.activitymine;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.activity.activitybase.MainActivity;
import com.zaldeza.doctor.activity.activitydoctorvip.DoctorSureVipActivity;
import com.zaldeza.doctor.activity.activitydoctorvip.DoctorVipActivity;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.UserInfo;
import com.zaldeza.doctor.dao.DoctorDao;
import com.zaldeza.doctor.dao.UserInfoDao;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.AppInfo;
import com.zaldeza.doctor.utils.DeviceUtils;
import com.zaldeza.doctor.utils.EncryptUtils;
import com.zaldeza.doctor.utils.NetworkUtils;
import com.zaldeza.doctor.utils.PermissionsCheckerUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.utils.SpUtils;

import okhttp3.FormBody;

/**
 * 手机号 + 短信验证码登录
 */
public class MinePhoneActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.mine_login_numbers)
    EditText mine_login_numbers;
    @Bind(R.id.mine_login_password)
    EditText mine_login_message;
    @Bind(R.id.btn_getnumber)
    Button btnNumber;
    /**
     * Holds the last trimmed number read from the input; both requests read it after the check
     * methods set it.
     */
    private String phone;
    private String smsCode;
    /**
     * Third-party ids passed in by the caller's intent; each is sent with the login only when it
     * is non-empty.
     */
    private String openId;
    private String qqOpenId;
    private PermissionsCheckerUtils permissionChecker;
    /**
     * Seconds left on the resend countdown; it is reset to 60 when the countdown ends so the next
     * send starts fresh.
     */
    private int countdownSeconds = 60;

    /**
     * Created with the activity, so the countdown runnable and other posted work run on that
     * thread's looper.
     */
    Handler countdownHandler = new Handler();
    /**
     * Each run is one countdown tick. From 60 the first tick shows "59秒", and so on; when a tick
     * finds 1 left the button is re-enabled, reads "重新发送" and the counter is reset, about 60
     * seconds after the send.
     */
    Runnable countdownRunnable = new Runnable() {

        @Override
        public void run() {
            if (countdownSeconds > 1) {
                countdownSeconds--;
                btnNumber.setText(countdownSeconds + "秒");
                countdownHandler.postDelayed(this, 1000);
            } else {
                btnNumber.setEnabled(true);
                btnNumber.setText("重新发送");
                countdownSeconds = 60;
            }
        }
    };

    /**
     * Posts getRegSmsCode with the same timestamp, version code and uuid that went into sign, so
     * the server can rebuild the signature from the form fields.
     */
    private void requestSmsCode(final String phone, final long timestamp, final int versionCode, final String uuid, final String sign) {
        ApiCallback callback = new ApiCallback(new TypeToken<ApiResult<String>>() {
        }.getType(), false) {

            @Override
            protected void onSuccess(int code, String message, Object data) {
                onSmsCodeSuccess(code, message, (String) data);
            }

            @Override
            protected void onFail(int code, final String message) {
                // A failure shows the server's own message, posted to the UI thread.
                MinePhoneActivity.this.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        SVProgressHUD.showInfoWithStatus(MinePhoneActivity.this, message);
                    }
                });
            }
        };
        ApiUtils.post(MinePhoneActivity.this, "getRegSmsCode", new FormBody.Builder()
                .add("mobile", phone)
                .add("timestamp", String.valueOf(timestamp))
                .add("app_ver_code", String.valueOf(versionCode))
                .add("sign", sign)
                .add("uuid", uuid)
                .build(), false, callback);
    }

    /**
     * Starts the first countdown tick one second from now and disables the button so no second
     * code can be requested while it runs.
     */
    protected void onSmsCodeSuccess(int code, String message, String data) {
        countdownHandler.postDelayed(countdownRunnable, 1000);
        btnNumber.setEnabled(false);
        countdownHandler.post(new Runnable() {

            @Override
            public void run() {
                SVProgressHUD.showSuccessWithStatus(MinePhoneActivity.this, "发送成功");
                // Switches the code field from TYPE_NULL, set in initView, to number input, so a
                // code can only be typed once one has been sent.
                mine_login_message.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
        });
    }

    /**
     * Each failed check shows a prompt and returns without sending. An empty number and any
     * trimmed number whose length is not 11 are rejected; the digits themselves are not checked.
     */
    private void checkPhoneAndRequestCode() {
        phone = mine_login_numbers.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            SVProgressHUD.showInfoWithStatus(this, "请输入手机号");
            return;
        } else {
            if (phone.length() != 11) {
                SVProgressHUD.showInfoWithStatus(this, "请输入正确手机号码");
                return;
            }
        }
        // Without READ_PHONE_STATE the request is not sent; the user is offered the app's settings
        // page instead.
        if (!permissionChecker.hasPermission("android.permission.READ_PHONE_STATE")) {
            showPermissionDialog();
            return;
        }
        long timestamp = ScreenUtils.getTimestamp();
        int versionCode = AppInfo.getPackageInfo().versionCode;
        String uuid = ScreenUtils.getUuid();
        // The signature is EncryptUtils.encrypt over phone, timestamp, uuid, the salt text and
        // version code concatenated in that order; changing the order or any part breaks agreement
        // with the fields sent.
        String sign = EncryptUtils.encrypt(phone + timestamp + uuid + "YOUR_SIGN_SALT" + versionCode);
        requestSmsCode(phone, timestamp, versionCode, uuid, sign);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countdownHandler != null) {
            countdownHandler.removeMessages(0);
        }
    }

    /**
     * Cancel only closes the dialog; the settings button opens this app's details page, where the
     * permission can be granted.
     */
    private void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.logo);
        builder.setTitle("提示");
        builder.setMessage("示例应用需要获取您的手机权限，是否去设置？");
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setPositiveButton(getString(R.string.setting), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                openAppSettings();
            }
        });
        builder.show();
    }

    private void openAppSettings() {
        // 跳转到授权应用程序信息界面
        startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + this.getPackageName())));
    }

    /**
     * Reads both inputs again at tap time and calls requestLogin only when both are non-empty;
     * either empty shows the same message.
     */
    private void validateLoginInput() {
        phone = mine_login_numbers.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            SVProgressHUD.showInfoWithStatus(this, emptyInputMessage);
            return;
        }
        smsCode = mine_login_message.getText().toString().trim();
        if (TextUtils.isEmpty(smsCode)) {
            SVProgressHUD.showInfoWithStatus(this, emptyInputMessage);
        } else {
            requestLogin();
        }
    }

    @Override
    protected void initView() {
        // initView runs before any click, so permissionChecker is set before
        // checkPhoneAndRequestCode reads it.
        permissionChecker = new PermissionsCheckerUtils(AppContextUtils.getContext());
        mine_login_message.setInputType(InputType.TYPE_NULL);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_mine_phone;
    }

    @Override
    protected void initData() {
        // Either extra may be absent and then stays null; requestLogin handles both cases.
        openId = getIntent().getStringExtra("openId");
        qqOpenId = getIntent().getStringExtra("QQopenid");
    }

    @Override
    @OnClick({R.id.btn_getnumber, R.id.mine_login_button})
    public void onClick(View v) {
        // Both buttons first hide the keyboard and stop with a network-error prompt when offline,
        // so neither request is sent without a connection.
        switch (v.getId()) {
            case R.id.btn_getnumber:
                ScreenUtils.hideSoftInput(MinePhoneActivity.this);
                if (!NetworkUtils.isConnected(AppContextUtils.getContext())) {
                    SVProgressHUD.showInfoWithStatus(this, getString(R.string.net_error));
                    return;
                }
                checkPhoneAndRequestCode();
                break;
            case R.id.mine_login_button:
                ScreenUtils.hideSoftInput(MinePhoneActivity.this);
                if (!NetworkUtils.isConnected(AppContextUtils.getContext())) {
                    SVProgressHUD.showInfoWithStatus(this, getString(R.string.net_error));
                    return;
                }
                validateLoginInput();
                break;
        }
    }

    String emptyInputMessage = "账号或验证码不能为空";

    /**
     * Builds the login form on one builder: the optional open ids first, then the fixed fields.
     * pwd is EncryptUtils.encrypt of the phone followed by the SMS code.
     */
    public void requestLogin() {
        ScreenUtils.hideSoftInput(MinePhoneActivity.this);
        // A null openId becomes empty, and the empty check below then leaves it out of the form,
        // as it does for a null or empty qqOpenId.
        if (openId == null) {
            openId = "";
        }
        SVProgressHUD.showWithStatus(this, "正在登录...");
        String pwd = EncryptUtils.encrypt(phone + smsCode);
        FormBody.Builder builder = new FormBody.Builder();
        if (openId != null && !TextUtils.isEmpty(openId)) {
            builder.add("openId", openId);
        }
        if (qqOpenId != null && !TextUtils.isEmpty(qqOpenId)) {
            builder.add("QQopenid", qqOpenId);
        }
        ApiCallback callback = new ApiCallback(new TypeToken<ApiResult<UserInfo>>() {
        }.getType(), false) {
            @Override
            protected void onSuccess(int code, String message, Object data) {
                onLoginSuccess(code, message, (UserInfo) data);
            }

            // Any login failure shows the generic network-error text, not the server's message.
            @Override
            protected void onFail(int code, String message) {
                MinePhoneActivity.this.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        SVProgressHUD.showInfoWithStatus(MinePhoneActivity.this, getString(R.string.net_error));
                    }
                });
            }
        };
        ApiUtils.post(MinePhoneActivity.this, "login", builder
                .add("mobile", phone)
                .add("smsCode", smsCode)
                .add("pwd", "" + pwd)
                .add("push_token", DeviceUtils.getPushToken())
                .add("os", "android")
                .add("uuid", ScreenUtils.getUuid())
                .add("os_ver", ScreenUtils.getOsVersion())
                .add("brand", ScreenUtils.getBrand())
                .add("app_ver_code", "" + AppInfo.getPackageInfo().versionCode)
                .add("app_ver_name", AppInfo.getPackageInfo().versionName)
                .add("screen_width", "" + ScreenUtils.getScreenWidth(AppContextUtils.getContext()))
                .add("screen_height", "" + ScreenUtils.getScreenHeight(AppContextUtils.getContext()))
                .build(), false, callback);
    }

    /**
     * Marks the user logged in, refreshes the cached user info, then routes by the status read
     * from the static UserInfo.AuditStatus, not from the data argument. That status is also saved
     * under key_doctor_state.
     */
    protected void onLoginSuccess(int code, String message, UserInfo data) {
        SpUtils.put(AppContextUtils.getContext(), "is_login", true);
        UserInfoDao.refresh();
        int status = com.zaldeza.doctor.bean.UserInfo.AuditStatus;
        SpUtils.put(AppContextUtils.getContext(), "key_doctor_state", status);
        // Status 0 opens DoctorSureVipActivity with the status as text, "0".
        if (status == 0) {
            Intent intent = new Intent(MinePhoneActivity.this, DoctorSureVipActivity.class);
            intent.putExtra("status", "" + status);
            startActivity(intent);
            finish();
        } else if (status == -1) {
            if (UserInfoDao.getUserInfo() != null && com.zaldeza.doctor.bean.UserInfo.Doctorid != null) {
                DoctorDao.saveDoctorId(com.zaldeza.doctor.bean.UserInfo.Doctorid);
                SpUtils.put(AppContextUtils.getContext(), "key_doctor_id", com.zaldeza.doctor.bean.UserInfo.Doctorid);
                // SystemClock.sleep blocks the calling thread for 500 ms before the next screen
                // starts.
                SystemClock.sleep(500);
                Intent intent = new Intent(MinePhoneActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(MinePhoneActivity.this, DoctorSureVipActivity.class);
                intent.putExtra("status", "" + status);
                startActivity(intent);
            }
            finish();
        } else if (status == 1) {
            if (com.zaldeza.doctor.bean.UserInfo.Doctorid != null) {
                DoctorDao.saveDoctorId(com.zaldeza.doctor.bean.UserInfo.Doctorid);
                SpUtils.put(AppContextUtils.getContext(), "key_doctor_id", com.zaldeza.doctor.bean.UserInfo.Doctorid);
            }
            SystemClock.sleep(500);
            Intent intent = new Intent(MinePhoneActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        } else if (status == 2) {
            Intent intent = new Intent(MinePhoneActivity.this, DoctorVipActivity.class);
            startActivity(intent);
            finish();
        }
    }


}
