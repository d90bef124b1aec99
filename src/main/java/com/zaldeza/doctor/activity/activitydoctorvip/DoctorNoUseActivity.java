/*
 * Shows a fixed screen where the back key and the back view both open the login screen and close
 * this one, while the confirm button opens the phone dialer with a fixed number.
 */
package com.zaldeza.doctor.activity.activitydoctorvip;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import butterknife.OnClick;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.activity.activitymine.MineLoginActivity;
import com.zaldeza.doctor.utils.AppContextUtils;

public class DoctorNoUseActivity extends BaseActivity {
    @Override
    protected void initView() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_doctor_no_use;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onBackPressed() {
        returnToLogin();
    }

    @OnClick({R.id.back, R.id.doctor_sure_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                returnToLogin();
                break;
            case R.id.doctor_sure_btn:
                // The dial action only fills the number into the dialer; the user still places the
                // call.
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + "000-00000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }

    private void returnToLogin() {
        startActivity(new Intent(AppContextUtils.getContext(), MineLoginActivity.class));
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
        // finish() comes after starting login, so going back from login does not return to this
        // screen.
        finish();
    }
}
