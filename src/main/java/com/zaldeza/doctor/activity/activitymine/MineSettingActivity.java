/*
 * Runs the doctor's settings screen, which shows the app version, the size of three cache
 * directories and a login or logout button, and handles taps through one onClick switch. The
 * push-message switch sends its new state to the server and reverts itself if that fails. The
 * version row asks the server for its current version code and offers a download link. The cache
 * row deletes the directories in cacheFiles, and the login row either opens the login screen or
 * clears stored login data and closes this screen and the main one. cacheFiles is filled by
 * refreshCacheSize during initView, so a cache clear acts on an empty list until initView has run.
 */
package com.zaldeza.doctor.activity.activitymine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.kyleduo.switchbutton.SwitchButton;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.activity.activitybase.MainActivity;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.DoctorSelfInfo;
import com.zaldeza.doctor.bean.VersonCodeInfo;
import com.zaldeza.doctor.dao.DoctorDao;
import com.zaldeza.doctor.dao.UserInfoDao;
import com.zaldeza.doctor.utils.ActivityStack;
import com.zaldeza.doctor.utils.AppCleaner;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.AppInfo;
import com.zaldeza.doctor.utils.BrowserUtil;
import com.zaldeza.doctor.utils.ConfirmDialog;
import com.zaldeza.doctor.utils.SpUtils;
import com.zaldeza.doctor.utils.StorageUtils;
import com.zaldeza.doctor.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class MineSettingActivity extends BaseActivity {

    @Bind(R.id.mine_message_setting)
    SwitchButton switchView;
    @Bind(R.id.mine_cache_text)
    TextView mine_cache_text;
    @Bind(R.id.doctor_login)
    Button doctorLogin;
    @Bind(R.id.mine_verson_text)
    TextView mine_verson_text;

    /**
     * Read once in initView from the "is_login" preference. The logout dialog is shown only when
     * this is true; when logged out a tap on the button opens the login screen.
     */
    private boolean isLoggedIn;
    /**
     * refreshCacheSize adds the image, photo and talk-data directories to this list each time it
     * runs. The clear-cache dialog deletes exactly the entries held here and then measures them
     * again.
     */
    private ArrayList<File> cacheFiles = new ArrayList<>();

    /**
     * 消息推送状态设置
     *
     */
    private void updatePushMessage(final boolean isPush) {
        // The form field is sent as text, so the flag becomes 1 or 0: a true value is sent as "1"
        // and a false value as "0".
        int myPushMessage = 0;
        if (isPush) {
            myPushMessage = 1;
        }
        RequestBody params = new FormBody.Builder()
                .add("IsPushMessage", myPushMessage + "")
                .build();

        // On success the cached doctor record is reloaded, so initData reads the new IsPushMessage
        // next time. On failure the switch goes back to its previous position.
        ApiUtils.post(this, "updateUserIsPushMessage", params, true, new ApiCallback<String>(new
                TypeToken<ApiResult<String>>() {
        }.getType(), true) {
            @Override
            protected void onSuccess(int code, String info, String resultObject) {
                // The doctor id comes from the same "key_doctor_id" preference that logout later
                // blanks out.
                String doctorId = SpUtils.getString(AppContextUtils.getContext(), "key_doctor_id");
                DoctorDao.refresh(doctorId);
            }

            @Override
            protected void onFail(int code, String info) {
                // The switch is a view, so the revert and the toast are posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // isPush is the state the user just chose. If the user turns the switch on
                        // and the request fails, setChecked(false) restores the off position.
                        switchView.setChecked(!isPush);
                        ToastUtils.show("设置失败");
                    }
                });
            }
        });
    }

    /**
     * AppCleaner measures the three directories together and returns the displayed text. If it
     * throws, the label keeps whatever it showed before.
     */
    private void refreshCacheSize() {
        File u_images = StorageUtils.getImageDir();
        File u_photos = StorageUtils.getPhotoDir();
        File t_talk_data = StorageUtils.getTalkDataDir();
        cacheFiles.add(u_images);
        cacheFiles.add(u_photos);
        cacheFiles.add(t_talk_data);
        try {
            String cacheSize = AppCleaner.getCacheSize(cacheFiles);
            mine_cache_text.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        // The label shows versionName, while checkVerson compares the numeric versionCode.
        mine_verson_text.setText(AppInfo.getPackageInfo().versionName);
        isLoggedIn = SpUtils.getBoolean(AppContextUtils.getContext(), "is_login");
        // The button text follows the login flag that onClick later branches on.
        if (isLoggedIn) {
            doctorLogin.setText("退出登录");
        } else {
            doctorLogin.setText(getResources().getString(R.string.login));
        }

        // This is a click listener and not a checked-change listener, so only user taps reach the
        // server. The setChecked calls in initData and in the failure revert send no request.
        switchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isPush = switchView.isChecked();
                updatePushMessage(isPush);
            }
        });

        // This runs last, after the labels are set, and it also fills cacheFiles for the
        // clear-cache dialog.
        refreshCacheSize();
    }


    public void checkVerson() {
        final int appVersionCode = AppInfo.getPackageInfo().versionCode;
        // The query carries the platform, an app type and the installed version code for the
        // server to compare against.
        String url = "getAppNewVersion?os=android&app_ver_type=Udoctor&app_ver_code=" + appVersionCode;
        ApiUtils.get(AppContextUtils.getContext(), url, true, new ApiCallback<VersonCodeInfo>(new TypeToken<ApiResult<VersonCodeInfo>>() {
        }.getType()) {
            @Override
            public void onSuccess(int code, String info, final VersonCodeInfo resultObject) {

                // Any difference in version code opens the update dialog, not only a newer one.
                // For example, with a local code of 12, a server code of 13 opens the dialog,
                // while 12 or a null result shows the "already latest" toast. Failures are ignored
                // silently.
                if (resultObject != null && resultObject.VersionCode != appVersionCode) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getNewVerson(resultObject);
                        }
                    });

                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show("当前已是最新版本");
                        }
                    });
                }
            }

            @Override
            public void onFail(int code, String info) {

            }
        });

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_mine_setting;
    }

    /**
     * Builds a dialog with the release notes and the version name. Confirming opens info.Url in
     * the browser, and cancelling does nothing.
     */
    public void getNewVerson(final VersonCodeInfo info) {
        View inflate = AppContextUtils.inflate(R.layout.version_detail);
        TextView detailView = (TextView) inflate.findViewById(R.id.version_detail);
        // Without Detail, the layout's text view keeps its default content.
        if (info.Detail != null) {
            String content = info.Detail;
            detailView.setText(content);
        }
        // The dialog object is not stored; creating it is the only step taken here.
        new ConfirmDialog(this, "是否要更新" + info.VersionName + "版本?", "", inflate,
                getString(R.string.save_sure_ding),
                getString(R.string.cancel), true) {
            @Override
            protected void onConfirm() {
                BrowserUtil.openUrl(MineSettingActivity.this, info.Url);
            }

            @Override
            protected void onCancel() {

            }
        };
    }

    @Override
    protected void initData() {
        DoctorSelfInfo.DoctorDetailBean doctorDetailBean = DoctorDao.getDoctorDetail();
        // The switch defaults to on. The cached doctor record then overrides it: IsPushMessage 1
        // turns it on and any other value turns it off. If there is no cached record, the switch
        // stays on.
        switchView.setChecked(true);
        if (doctorDetailBean != null) {
            switchView.setChecked(doctorDetailBean.IsPushMessage == 1 ? true : false);
        }
    }

    /**
     * Sends the logout request without waiting for it. Both callbacks are empty, so its outcome
     * changes nothing on the device.
     */
    public void logout() {
        ApiUtils.get(AppContextUtils.getContext(), "logout", false, new ApiCallback<String>(new TypeToken<ApiResult<String>>() {
        }.getType(), true) {
            @Override
            protected void onSuccess(int code, String info, String resultObject) {
            }

            @Override
            protected void onFail(int code, String info) {
            }
        });
    }

    /**
     * One handler serves all six bound ids. Every branch, including those that only open a dialog,
     * reaches the transition call at the end.
     */
    @OnClick({R.id.mine_bind, R.id.mine_about_ous, R.id.mine_my_verson, R.id.mine_my_cache, R.id.doctor_login, R.id.mine_talk_quick})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mine_bind://公众号和手机绑定
                Intent phoneBind = new Intent(this, MineWxPhoneBindActivity.class);
                startActivity(phoneBind);
                break;
            case R.id.mine_about_ous://关于我们
                Intent aboutOus = new Intent(this, MineAboutOusActivity.class);
                startActivity(aboutOus);
                break;
            case R.id.mine_my_verson://检查新版本
                // The download directory is prepared before the version request is sent.
                StorageUtils.prepareDownloadDir();
                checkVerson();
                break;
            case R.id.mine_my_cache://清理缓存
                new ConfirmDialog(this, "是否清除缓存？", "", getResources().getString(R.string.save_sure_ding), getResources().getString(R.string.cancel)) {
                    @Override
                    protected void onConfirm() {
                        try {
                            // Each directory in cacheFiles is deleted, and then the size is
                            // measured again from the same list so the label shows what is left.
                            // An exception stops the remaining deletions and leaves the label
                            // unchanged.
                            for (int i = 0; i < cacheFiles.size(); i++) {
                                AppCleaner.deleteFile(cacheFiles.get(i));
                            }

                            String cacheSize = AppCleaner.getCacheSize(cacheFiles);
                            mine_cache_text.setText(cacheSize);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    protected void onCancel() {

                    }
                };
                break;
            case R.id.doctor_login://退出登录退出
                // Uses the flag read in initView, not the preference's current value.
                if (isLoggedIn) {
                    new ConfirmDialog(this, "是否退出账号？", "", getResources().getString(R.string.save_sure_ding), getResources().getString(R.string.cancel)) {
                        @Override
                        protected void onConfirm() {
                            // Local login state is cleared first: the flag becomes false, the
                            // doctor id becomes an empty string, the consult id becomes 0, and
                            // both cached data stores are emptied.
                            SpUtils.put(AppContextUtils.getContext(), "is_login", false);
                            SpUtils.put(AppContextUtils.getContext(), "key_doctor_id", "");
                            SpUtils.put(AppContextUtils.getContext(), "disConsultedId", 0);

                            DoctorDao.clear();
                            UserInfoDao.clear();


                            // After the login screen is started, the main activity, if
                            // ActivityStack still holds one, is finished along with this screen.
                            // Only then is the logout request sent.
                            Intent login = new Intent(AppContextUtils.getContext(), MineLoginActivity.class);
                            startActivity(login);
                            ToastUtils.show("退出成功");
                            doctorLogin.setText(getResources().getString(R.string.login));
                            Activity act = ActivityStack.findActivity(MainActivity.class);
                            if (act != null) {
                                act.finish();
                            }
                            finish();
                            logout();
                        }

                        @Override
                        protected void onCancel() {

                        }
                    };
                } else {
                    Intent login = new Intent(this, MineLoginActivity.class);
                    startActivity(login);
                }
                break;
            case R.id.mine_talk_quick:
                    Intent quickReply = new Intent(this, TalkQuickReplyAllActivity.class);
                    startActivity(quickReply);

                break;
            default:
                break;
        }
        // The forward transition runs after every branch, even when only a dialog was shown.
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

}
