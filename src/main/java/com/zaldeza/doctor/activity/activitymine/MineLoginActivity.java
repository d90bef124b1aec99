/*
 * Runs the doctor login screen, with sign-in by phone number plus SMS code or through QQ or
 * WeChat. initData wipes any saved login state before the user acts. Taps go through onClick,
 * which checks permission and network and then calls requestSmsCode, checkAndLogin, wxLogin or the
 * QQ SDK login. A successful SMS send starts a 60-second countdown on the shared handler and
 * enables numeric input in the code field. Login responses store the login flag and doctor id,
 * then open a next screen chosen from UserInfo.RStatus and UserInfo.AuditStatus, while
 * clickEnabled holds the third-party buttons to one tap until onResume.
 */
package com.zaldeza.doctor.activity.activitymine;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.activity.activitybase.MainActivity;
import com.zaldeza.doctor.activity.activitydoctorvip.DoctorNoUseActivity;
import com.zaldeza.doctor.activity.activitydoctorvip.DoctorSureVipActivity;
import com.zaldeza.doctor.activity.activitydoctorvip.DoctorVipActivity;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.UserInfo;
import com.zaldeza.doctor.dao.DoctorDao;
import com.zaldeza.doctor.dao.UserInfoDao;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.ActivityStack;
import com.zaldeza.doctor.utils.AnalyticsUtils;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.AppInfo;
import com.zaldeza.doctor.utils.DeviceUtils;
import com.zaldeza.doctor.utils.DialogUtils.DialogUtils;
import com.zaldeza.doctor.utils.EncryptUtils;
import com.zaldeza.doctor.utils.LogUtils;
import com.zaldeza.doctor.utils.NetworkUtils;
import com.zaldeza.doctor.utils.PermissionsCheckerUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.utils.SpUtils;
import com.zaldeza.doctor.utils.ToastUtils;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 登录界面
 */
public class MineLoginActivity extends BaseActivity implements View.OnClickListener, IUiListener {
    /**
     * Filled by the view binder; the code field is bound to the mine_login_password id even though
     * it is named mine_login_message.
     */
    @Bind(R.id.mine_login_numbers)
    EditText mine_login_numbers;
    @Bind(R.id.mine_login_password)
    EditText mine_login_message;
    @Bind(R.id.btn_getnumber)
    Button btnNumber;

    /**
     * requestSmsCode and checkAndLogin both set phoneNumber, but only checkAndLogin sets
     * verifyCode; requestLogin reads both fields, so it depends on checkAndLogin having run first.
     */
    private String phoneNumber;
    private String verifyCode;

    private PermissionsCheckerUtils permissionChecker;
    /**
     * All four permissions are requested together in initData; only READ_PHONE_STATE is checked
     * again, when the SMS code button is tapped.
     */
    String[] requiredPermissions = new String[]{ // 所需的全部权限
            Manifest.permission.READ_PHONE_STATE, // 手机状态
            Manifest.permission.WRITE_EXTERNAL_STORAGE, //写入存储
            Manifest.permission.READ_CONTACTS, //读取用户联系人权限
            Manifest.permission.RECORD_AUDIO, //访问设备上的麦克风
    };
    /**
     * Seconds left on the resend countdown; runnable decrements it, and both runnable and
     * onSmsCodeSent set it back to 60.
     */
    private int i = 60; //用来保存倒计时秒数
    Handler handler = new Handler();
    /**
     * Each run shows one second less and reposts itself a second later. Starting from i = 60,
     * ticks one to 59 show 59秒 down to 1秒, and the 60th tick, sixty seconds after the send,
     * re-enables the button, shows 重新发送 and resets i.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (i > 1) {
                i--;
                btnNumber.setText(i + "秒");
                handler.postDelayed(this, 1000);
            } else {
                btnNumber.setEnabled(true);
                btnNumber.setText("重新发送");
                i = 60;
            }
        }
    };

    /**
     * Shared by the WeChat and QQ buttons: a tap on either one blocks further taps on both until
     * onResume sets it back to true.
     */
    private boolean clickEnabled = true;

    @Override
    protected void initView() {
        // initData calls requestPermissions on this object, so initView has to run before
        // initData.
        permissionChecker = new PermissionsCheckerUtils(AppContextUtils.getContext());

        // TYPE_NULL keeps the soft keyboard from opening for the code field until onSmsCodeSent
        // switches it to numeric input.
        mine_login_message.setInputType(InputType.TYPE_NULL);    //获取验证码前不可输入

        // An analytics event fires each time the field gains focus; losing focus (b false) logs
        // nothing.
        mine_login_numbers.setOnFocusChangeListener(new View.OnFocusChangeListener() {// 输入框获得焦点
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b)
                    AnalyticsUtils.onEvent("udoctor_login_phoneTF_input");
            }
        });
        mine_login_message.setOnFocusChangeListener(new View.OnFocusChangeListener() {// 输入框获得焦点
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b)
                    AnalyticsUtils.onEvent("udoctor_login_vercodeTF_input");
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_mine_login;
    }

    @Override
    protected void initData() {
        // If a permission is refused here, the SMS button's own phone-state check catches it later
        // and shows a dialog.
        permissionChecker.requestPermissions(MineLoginActivity.this, requiredPermissions);

        // Calls finishAll on the activity stack, then resets the login flag, doctor id and
        // consulted id and clears both DAOs, so the screen starts logged out; a successful login
        // sets is_login and key_doctor_id again.
        ActivityStack.getInstance().finishAll();
        SpUtils.put(AppContextUtils.getContext(), "is_login", false);//重置本地登录状态
        SpUtils.put(AppContextUtils.getContext(), "key_doctor_id", "");
        SpUtils.put(AppContextUtils.getContext(), "disConsultedId", 0);
        DoctorDao.clear();
        UserInfoDao.clear();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands every activity result to the QQ SDK with this activity as listener, so the outcome
        // reaches onComplete, onError or onCancel; results with requestCode 10100 also go to
        // handleResultData.
        Tencent.onActivityResultData(requestCode, resultCode, data, this);
        if (requestCode == 10100) {
            Tencent.handleResultData(data, this);
        }
    }

    @Override
    public void onCancel() {
        // 取消QQ登录
        ToastUtils.show("取消QQ登录");
    }

    /**
     * One handler for all four buttons: the view binder sends each debounced click here, and the
     * switch picks the action by view id.
     */
    @OnClick({R.id.btn_getnumber, R.id.mine_login_button, R.id.mine_login_wx, R.id.mine_login_qq})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_getnumber://获取验证码操作
                AnalyticsUtils.onEvent("udoctor_login_vercode_btn");
                ScreenUtils.hideSoftInput(MineLoginActivity.this);
                // Without phone-state permission a dialog is shown and no code is requested; the
                // network check comes only after this permission check.
                if (!permissionChecker.hasPermission(Manifest.permission.READ_PHONE_STATE)) {
                    DialogUtils.showPermissionDialog(this, getResources().getString(R.string.perminssion_phone_state), false);

                } else if (!NetworkUtils.isConnected(AppContextUtils.getContext())) {
                    SVProgressHUD.showInfoWithStatus(this, getString(R.string.net_error));
                } else {
                    requestSmsCode();
                }

                break;
            case R.id.mine_login_button://登录提交按钮
                AnalyticsUtils.onEvent("udoctor_login_btn_click");
                ScreenUtils.hideSoftInput(MineLoginActivity.this);
                // Here only connectivity is checked; checkAndLogin checks that the fields are not
                // empty.
                if (!NetworkUtils.isConnected(AppContextUtils.getContext())) {
                    SVProgressHUD.showInfoWithStatus(this, getString(R.string.net_error));
                } else {
                    checkAndLogin();

                }
                break;
            case R.id.mine_login_wx: // 微信
                AnalyticsUtils.onEvent("udoctor_WX_btn_click");
                if (clickEnabled) {
                    wxLogin();
                    clickEnabled = false;
                }

                break;
            case R.id.mine_login_qq: // qq
                AnalyticsUtils.onEvent("udoctor_QQ_btn_click");
                if (clickEnabled) {
                    // Each allowed tap creates a new Tencent instance and starts login with scope
                    // "all" and this activity as IUiListener, so the result comes back through
                    // onActivityResult.
                    Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", AppContextUtils.getContext());
                    mTencent.login(MineLoginActivity.this, "all", this);
                    clickEnabled = false;
                }
                break;

        }
    }

    @Override
    public void onComplete(Object o) {
        LogUtils.log(".........");
        // The SDK result object is turned into its string form and parsed as JSON to read openid
        // and access_token.
        loginWithQQJson(o.toString());
    }

    private void loginWithQQJson(String json) {
        try {
            // optString returns an empty string for a missing key; if the text is not valid JSON,
            // the exception is only printed and no request is sent.
            JSONObject jsonObject = new JSONObject(json);
            String openId = jsonObject.optString("openid");
            String accessToken = jsonObject.optString("access_token");
            requestQQLogin(openId, accessToken);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeMessages(0);
        }

    }

    @Override
    public void onError(UiError uiError) {//QQ登录失败
        // Only the SDK's message is shown; clickEnabled stays false until the activity resumes.
        ToastUtils.show(uiError.errorMessage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Turns the WeChat and QQ buttons back on each time the screen returns to the foreground.
        clickEnabled = true;
    }

    //验证码验证登录
    public void requestLogin() {
        ScreenUtils.hideSoftInput(MineLoginActivity.this);
        SVProgressHUD.showWithStatus(this, "正在登录...");
        // Along with the credentials, the request sends the push token, OS and app version, uuid,
        // brand and screen size.
        String time2 = DeviceUtils.getPushToken();
        // The pwd field is the phone number and code joined with no separator, then passed through
        // EncryptUtils.encrypt; for example, an 11-digit number followed by code 1234 gives one
        // 15-character input.
        String mobile_pwd = phoneNumber + verifyCode;
        String pwd = EncryptUtils.encrypt(mobile_pwd);
        String os = "android";
        String sacle = ScreenUtils.getOsVersion();    //获取Android系统的版本号
        String brand = ScreenUtils.getBrand();    //获取手机品牌
        int verCode = AppInfo.getPackageInfo().versionCode;
        String verName = AppInfo.getPackageInfo().versionName;
        String uuid = ScreenUtils.getUuid();
        // Each pixel size is appended to an empty string so it can be added as form text.
        String screenW = ScreenUtils.getScreenWidth(AppContextUtils.getContext()) + "";
        String screenH = ScreenUtils.getScreenHeight(AppContextUtils.getContext()) + "";

        RequestBody body = new FormBody.Builder()
                .add("mobile", phoneNumber)
                .add("smsCode", verifyCode)
                .add("pwd", pwd + "")
                .add("push_token", time2)
                .add("os", os)
                .add("uuid", uuid)
                .add("os_ver", sacle)
                .add("brand", brand)
                .add("app_ver_code", verCode + "")
                .add("app_ver_name", verName)
                .add("screen_width", screenW)
                .add("screen_height", screenH)
                .build();

        // The response is parsed as ApiResult<UserInfo>, and onSuccess casts data back to
        // UserInfo. Routing does not use that object: after UserInfoDao.refresh it reads the
        // static UserInfo.AuditStatus, RStatus and Doctorid.
        ApiUtils.post(this, "login", body, false, new ApiCallback(new TypeToken<ApiResult<UserInfo>>() {
        }.getType(), false) {

            @Override
            protected void onSuccess(int code, String message, Object data) {
                onLoginSuccess(code, message, (UserInfo) data);
            }

            protected void onLoginSuccess(int code, String message, UserInfo data) {
                SpUtils.put(AppContextUtils.getContext(), "is_login", true);//登录成功后将登录状态保持到本地
                UserInfoDao.refresh();
                final int status = com.zaldeza.doctor.bean.UserInfo.AuditStatus;
                LogUtils.log("status :" + status);
                SpUtils.put(AppContextUtils.getContext(), "key_doctor_state", status);
                // RStatus -1 overrides any audit status and opens DoctorNoUseActivity.
                if (com.zaldeza.doctor.bean.UserInfo.RStatus == -1) {
                    Intent intent = new Intent(MineLoginActivity.this, DoctorNoUseActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    // Status 0 opens DoctorSureVipActivity with the status as a string extra; -1
                    // does the same when Doctorid is null, otherwise saves the id and opens
                    // MainActivity; 1 and 3 save the id if present, then open MainActivity; 2
                    // opens DoctorVipActivity. Any other value starts nothing and leaves this
                    // screen open.
                    if (status == 0) {
                        Intent intent = new Intent(MineLoginActivity.this, DoctorSureVipActivity.class);
                        intent.putExtra("status", status + "");
                        startActivity(intent);
                        finish();
                    } else if (status == -1) {
                        if (com.zaldeza.doctor.bean.UserInfo.Doctorid == null) {
                            Intent intent = new Intent(MineLoginActivity.this, DoctorSureVipActivity.class);
                            intent.putExtra("status", status + "");
                            startActivity(intent);
                        } else {
                            DoctorDao.saveDoctorId(com.zaldeza.doctor.bean.UserInfo.Doctorid);//保存用户id到本地
                            SpUtils.put(AppContextUtils.getContext(), "key_doctor_id", com.zaldeza.doctor.bean.UserInfo.Doctorid);
                            SystemClock.sleep(500);
                            Intent intent = new Intent(MineLoginActivity.this, MainActivity.class);
                            startActivity(intent);
                        }
                        // This single finish covers both -1 branches.
                        finish();
                    } else if (status == 3 || status == 1) {
                        if (com.zaldeza.doctor.bean.UserInfo.Doctorid != null) {
                            DoctorDao.saveDoctorId(com.zaldeza.doctor.bean.UserInfo.Doctorid);//保存用户id到本地
                            SpUtils.put(AppContextUtils.getContext(), "key_doctor_id", com.zaldeza.doctor.bean.UserInfo.Doctorid);
                        }
                        SystemClock.sleep(500);
                        Intent intent = new Intent(MineLoginActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();

                    } else if (status == 2) {
                        Intent intent = new Intent(MineLoginActivity.this, DoctorVipActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
                // The HUD is dismissed after routing no matter which branch ran; on failure,
                // onFail shows the server message in the HUD instead.
                SVProgressHUD.dismiss(MineLoginActivity.this);
            }


            @Override
            protected void onFail(int code, final String message) {
                // runOnUiThread makes the HUD update run on the main thread, whichever thread
                // calls onFail.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SVProgressHUD.showInfoWithStatus(MineLoginActivity.this, message);

                    }
                });

            }
        });

    }

    //请求QQ登录

    public void requestQQLogin(final String openId, String accessToken) {
        // Returns silently when either value is null; this method never shows a HUD, although both
        // of its callbacks dismiss one.
        if (openId == null || accessToken == null) {
            return;
        }

        // Sends the locally stored mobile number when one is present, and an empty string
        // otherwise.
        UserInfo.UserInfoBean userInfoBean = UserInfoDao.getUserInfo();
        String mobileStr = "";
        if (userInfoBean != null && userInfoBean.Mobile != null) {
            mobileStr = userInfoBean.Mobile;
        }

        String time2 = DeviceUtils.getPushToken();
        int verCode = AppInfo.getPackageInfo().versionCode;
        String os = "android";

        RequestBody body = new FormBody.Builder()
                .add("QQopenid", openId)
                .add("access_token", accessToken)
                .add("Mobile", mobileStr)
                .add("push_token", time2)
                .add("os", os)
                .add("app_ver_code", verCode + "")
                .build();

        ApiUtils.post(this, "registerQQLogin", body, false, new ApiCallback(new TypeToken<ApiResult<UserInfo>>() {
        }.getType(), false) {

            @Override
            protected void onSuccess(int code, String message, Object data) {
                onQQLoginSuccess(code, message, (UserInfo) data);
            }

            protected void onQQLoginSuccess(int code, String message, UserInfo data) {
                // If no local user info is stored after this response, the returned OpenId goes to
                // MinePhoneActivity as the QQopenid extra and this screen closes.
                final String qqOpenID = data.OpenId;

                if (UserInfoDao.getUserInfo() == null) {
                    Intent intent = new Intent(AppContextUtils.getContext(), MinePhoneActivity.class);
                    intent.putExtra("QQopenid", qqOpenID);
                    startActivity(intent);
                    finish();
                } else {

                    SpUtils.put(AppContextUtils.getContext(), "is_login", true);//登录成功后将登录状态保持到本地
                    UserInfoDao.refresh();

                    // Routing matches onLoginSuccess with three differences: one finish below
                    // follows every branch, the -1 branch with a Doctorid skips the half-second
                    // sleep, and the success toast appears only when RStatus is not -1.
                    final int status = com.zaldeza.doctor.bean.UserInfo.AuditStatus;
                    LogUtils.log("status :" + status);
                    SpUtils.put(AppContextUtils.getContext(), "key_doctor_state", status);
                    if (com.zaldeza.doctor.bean.UserInfo.RStatus == -1) {

                        Intent intent = new Intent(MineLoginActivity.this, DoctorNoUseActivity.class);
                        startActivity(intent);
                    } else {

                        if (status == 0) {
                            Intent intent = new Intent(MineLoginActivity.this, DoctorSureVipActivity.class);
                            intent.putExtra("status", status + "");
                            startActivity(intent);
                        } else if (status == -1) {
                            if (com.zaldeza.doctor.bean.UserInfo.Doctorid == null) {
                                Intent intent = new Intent(MineLoginActivity.this, DoctorSureVipActivity.class);
                                intent.putExtra("status", status + "");
                                startActivity(intent);
                            } else {
                                DoctorDao.saveDoctorId(com.zaldeza.doctor.bean.UserInfo.Doctorid);//保存用户id到本地
                                SpUtils.put(AppContextUtils.getContext(), "key_doctor_id", com.zaldeza.doctor.bean.UserInfo.Doctorid);
                                Intent intent = new Intent(MineLoginActivity.this, MainActivity.class);
                                startActivity(intent);
                            }
                        } else if (status == 3 || status == 1) {

                            if (com.zaldeza.doctor.bean.UserInfo.Doctorid != null) {
                                DoctorDao.saveDoctorId(com.zaldeza.doctor.bean.UserInfo.Doctorid);//保存用户id到本地
                                SpUtils.put(AppContextUtils.getContext(), "key_doctor_id", com.zaldeza.doctor.bean.UserInfo.Doctorid);
                            }
                            SystemClock.sleep(500);
                            Intent intent = new Intent(MineLoginActivity.this, MainActivity.class);
                            startActivity(intent);

                        } else if (status == 2) {

                            Intent intent = new Intent(MineLoginActivity.this, DoctorVipActivity.class);
                            startActivity(intent);

                        }
                        ToastUtils.show("QQ登录成功");
                    }
                    // Runs for every status, including values that no branch handles, so this
                    // screen always closes on a QQ login with stored user info.
                    finish();
                }
                SVProgressHUD.dismiss(MineLoginActivity.this);
            }

            @Override
            protected void onFail(int code, final String message) {// QQ登录失败
                // Unlike the SMS login's failure path, this one dismisses the HUD and shows the
                // message as a toast.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SVProgressHUD.dismiss(MineLoginActivity.this);
                        ToastUtils.show(message);
                    }
                });
            }
        });

    }

    public void wxLogin() {
        IWXAPI api = DeviceUtils.getWxApi();

        // Without the WeChat app installed, the user sees a toast and no auth request is sent.
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // The snsapi_userinfo scope asks for profile access; WeChat returns the state value
        // unchanged with its reply so the reply can be matched.
        req.scope = "snsapi_userinfo";
        req.state = "diandi_wx_login";
        api.sendReq(req);
    }


    // 短信验证处理
    private void requestSmsCode() {
        // Only emptiness and an exact length of 11 are checked; the characters are not, so any
        // 11-character entry is accepted.
        phoneNumber = mine_login_numbers.getText().toString().trim();

        if (TextUtils.isEmpty(phoneNumber)) {
            SVProgressHUD.showInfoWithStatus(this, "请输入手机号");
        } else if (phoneNumber.length() != 11) {
            SVProgressHUD.showInfoWithStatus(this, "请输入正确手机号码");
        } else {
            final long time = ScreenUtils.getTimestamp();
            int verCode = AppInfo.getPackageInfo().versionCode;
            String uuid = ScreenUtils.getUuid();
            // The signed text is the number, timestamp, uuid, a fixed string and the version code,
            // joined with no separators in that order and then encrypted; every part except the
            // fixed string is also sent as its own form field.
            String sign = phoneNumber + time + uuid + "SIGN_SALT" + verCode;
            sign = EncryptUtils.encrypt(sign);
            sendSmsCode(phoneNumber, time, verCode, uuid, sign);
        }
    }

    private void sendSmsCode(String phoneNumber, long time, int verCode, String uuid, String sign) {
        RequestBody body = new FormBody.Builder()
                .add("mobile", phoneNumber)
                .add("timestamp", "" + time)
                .add("app_ver_code", verCode + "")
                .add("sign", sign)
                .add("uuid", uuid)
                .build();
        ApiUtils.post(this, "getRegSmsCode", body, false, new ApiCallback(new TypeToken<ApiResult<String>>() {
        }.getType(), false) {

            @Override
            protected void onSuccess(int code, String message, Object data) {
                onSmsCodeSent(code, message, (String) data);
            }

            protected void onSmsCodeSent(int code, String message, String data) {
                // Any countdown still running is cancelled before i goes back to 60, so a second
                // successful send cannot leave two countdowns decrementing i.
                handler.removeCallbacks(runnable);
                i = 60;
                handler.postDelayed(runnable, 1000);//每隔1s执行
                // The button stays disabled until runnable's last tick turns it back on.
                btnNumber.setEnabled(false);
                // handler was created during field setup of the activity, on the main thread, so
                // posting here runs these UI changes there.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        SVProgressHUD.showSuccessWithStatus(MineLoginActivity.this, "发送成功");
                        mine_login_message.setInputType(InputType.TYPE_CLASS_NUMBER);// 软键盘输入为数字
                    }
                });
            }

            @Override
            protected void onFail(int code, final String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SVProgressHUD.showInfoWithStatus(MineLoginActivity.this, message);

                    }

                });
            }
        });
    }

    /*
登录之前检查手机号和验证码是否填写
*/
    private void checkAndLogin() {//请求登录

        // The number is read again here, so an edit made after requesting the code is the number
        // that gets submitted.
        phoneNumber = mine_login_numbers.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            SVProgressHUD.showInfoWithStatus(this, emptyInputMessage);
            return;
        }

        //判断验证码是否填写
        verifyCode = mine_login_message.getText().toString().trim();
        // Only emptiness is checked here; code length and the 11-digit number rule in
        // requestSmsCode are not applied again.
        if (TextUtils.isEmpty(verifyCode)) {
            SVProgressHUD.showInfoWithStatus(this, emptyInputMessage);
            return;
        }
        requestLogin();
    }

    /**
     * One message serves both empty-field checks; an instance field can be declared below the
     * methods that read it.
     */
    String emptyInputMessage = "账号或验证码不能为空";
}
