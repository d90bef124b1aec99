/*
 * Shows the about screen: it fills in the installed version name, loads an HTML message over the
 * network into a text view, and wires two tappable texts. onCreate must inflate the layout and
 * call ButterKnife.bind before it touches any bound field, because those fields are null until
 * then. One tap opens an in-app web page activity, passing a fixed address as the url extra. The
 * other tap shows a confirmation dialog and, on OK, hands a fixed number to the system dialer. The
 * two static helpers read the package's own version data and work from any Context.
 */
package com.zaldeza.doctor.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.basecommon.fragment.TipDialogFragment;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.policy.api.actionentity.AboutAction;
import com.zaldeza.doctor.module.web.ui.activity.WebMedicineActivity;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;

/**
 * 关于我们
 */
public class AboutActivity extends UDoctorBaseActivity {

    @BindView(R.id.statusview)
    FrameLayout statusview;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_click)
    TextView tvClick;
    @BindView(R.id.tv_call)
    TextView tvCall;

    /**
     * Returns null when the package lookup throws, because the catch leaves versionName at its
     * initial null.
     */
    public static String getAppVersionName(Context context) {
        String versionName = null;
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
        }
        return versionName;
    }

    /**
     * Builds the result by string concatenation, so version code 42 becomes "42". A failed lookup
     * yields "0" because versionCode keeps its initial value.
     */
    public static String getAppVersionCode(Context context) {
        int versionCode = 0;
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (Exception e) {
        }
        return versionCode + "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Must follow setContentView, since the bound views are looked up in the just-inflated
        // layout.
        ButterKnife.bind(this);
        tvVersion.setText(getAppVersionName(this));
        // The request runs asynchronously and the callback updates tv_msg only for a non-null
        // result, so a null result leaves the layout's own text in place.
        HttpManager.getInstance().asyncGet(this, new AboutAction(), new BaseCallBack<String>(null) {
            @Override
            public void onResult(String result, String message, int code) {
                if (result != null) {
                    // Html.fromHtml turns the response markup into styled text, so tags render as
                    // formatting rather than appearing literally.
                    tv_msg.setText(Html.fromHtml(result));
                }
            }
        });
        tvClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AboutActivity.this, WebMedicineActivity.class).putExtra("url", "http://www.clinic-site.example/"));
            }
        });
        tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog shows the number with call and cancel labels, and the tag addtip
                // names the fragment in the support fragment manager.
                TipDialogFragment.newInstance("020-55500000", "呼叫", "取消", new TipDialogFragment.TipButtonListener() {
                    @Override
                    public void onClickOk() {
                        // ACTION_DIAL only opens the dialer with the number filled in and leaves
                        // placing the call to the user, so no call permission is needed.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + "020-55500000");
                        intent.setData(data);
                        startActivity(intent);
                    }

                    @Override
                    public void onCancle() {

                    }
                }).show(getSupportFragmentManager(), "addtip");
            }
        });
    }
}
