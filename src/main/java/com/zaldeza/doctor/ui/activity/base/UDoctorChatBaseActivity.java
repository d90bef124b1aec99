/*
 * Base activity that locks screens to portrait and gives subclasses soft-keyboard helpers,
 * permission-name fields, a permission request flow, a status bar colour setter and small view
 * utilities. The keyboard manager is fetched in onCreate, so the keyboard helpers must run after
 * it. getPermission with permission names asks RxPermissions for all of them at once. It reports
 * through the overridable getPermission(boolean) and getNotPermission hooks, which are empty here.
 */
package com.zaldeza.doctor.ui.activity.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.luck.picture.lib.permissions.RxPermissions;

import java.util.ArrayList;

public class UDoctorChatBaseActivity extends AppCompatActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

    }
    protected InputMethodManager inputMethodManager;

    protected void showSoftKeyboard(View v) {
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(v, 0);
        }
    }

    /**
     * Hides the keyboard unless the window's soft input mode equals SOFT_INPUT_STATE_HIDDEN. A
     * focused view is needed because its window token identifies the window to hide input from.
     */
    protected void hideSoftKeyboard() {
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                inputMethodManager
                        .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 权限
     */
    protected String CAMERA = Manifest.permission.CAMERA;
    //写入内存卡权限
    protected String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    //拨打电话权限
    protected String CALL_PHONE = Manifest.permission.CALL_PHONE;
    //WRITE_SETTINGS
    protected String WRITE_SETTINGS = Manifest.permission.WRITE_SETTINGS;
    //ACCESS_FINE_LOCATION
    protected String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    //READ_LOGS
    protected String READ_LOGS = Manifest.permission.READ_LOGS;
    //READ_PHONE_STATE
    protected String READ_PHONE_STATE = Manifest.permission.READ_PHONE_STATE;
    //READ_EXTERNAL_STORAGE
    protected String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    //SYSTEM_ALERT_WINDOW
    protected String SYSTEM_ALERT_WINDOW = Manifest.permission.SYSTEM_ALERT_WINDOW;
    //GET_ACCOUNTS
    protected String GET_ACCOUNTS = Manifest.permission.GET_ACCOUNTS;
    //WRITE_APN_SETTINGS
    protected String WRITE_APN_SETTINGS = Manifest.permission.WRITE_APN_SETTINGS;
    //录音权限
    protected String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
    /**
     * Set to true once a request is fully granted; no code here sets it back to false.
     */
    protected boolean flag = false;

    /**
     * Left empty because results arrive through the RxPermissions subscription in getPermission
     * rather than through this callback.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @SuppressLint("CheckResult")
    public void getPermission(String... permission) {

        // The RxPermissions request emits a single Boolean that is true only when every requested
        // permission is granted, so granting two of three counts as a denial.
        new RxPermissions(this).request(permission).subscribe(granted -> {
            if (granted) {
                flag = true;
                getPermission(true);
            } else {
                // At least one is not granted
                getNotPermission();
                Toast.makeText(UDoctorChatBaseActivity.this,
                        "缺少权限会影响此应用使用",
                        Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * @param isGranted isGranted==true 说明用户同意了权限 else 说明不同意
     */
    public void getPermission(boolean isGranted) {
    }

    public void getNotPermission() {

    }
    // 设置状态栏颜色
    @TargetApi(Build.VERSION_CODES.GINGERBREAD_MR1)
    public static void setStatusBarColor(Activity activity, int colorId) {

        // From Android M on, the flag that lets the window draw the system bar background is added
        // and the colour applied. Versions from Lollipop up to M also clear the translucent status
        // flag first. Older versions fall through with no change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // colorId is a colour resource id resolved through getColor, not a packed colour
            // value.
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorId));

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            //取消状态栏透明
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //添加Flag把状态栏设置为可绘制模式
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            //设置状态栏颜色
            window.setStatusBarColor(activity.getResources().getColor(colorId));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        }
    }


    /**
     * Finishes this activity when its simple class name appears in the list, stopping at the first
     * match. For example, a PostingActivity given a list containing "PostingActivity" finishes.
     * The list must not be null.
     */
    public void finishActivity(ArrayList<String> strings) {
        String classname =getClass().getSimpleName();
        for (int i = 0; i < strings.size(); i++) {
            if (classname.equals(strings.get(i))) {
                finish();
                break;
            }
        }
    }

    /**
     * A null listener returns without touching the views. Otherwise each passed view gets the same
     * listener, so none of them may be null.
     */
    public void setOnCLickListener(View.OnClickListener onCLickListener, View... view) {
        if (onCLickListener == null) {
            return;
        }
        for (View v : view) {
            v.setOnClickListener(onCLickListener);
        }

    }

}
