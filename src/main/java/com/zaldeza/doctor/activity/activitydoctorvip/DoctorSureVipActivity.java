/*
 * Shows where a doctor's certification review stands, using a state and a doctor id saved through
 * SpUtils. initData sets the image and text from the saved state, then requests the latest
 * certification record and, for a rejected doctor, replaces the description with that record's
 * audit remark. Back, by key or by the back view, goes to MainActivity when opened with isJump,
 * otherwise just closes if a MainActivity is on ActivityStack, or else opens the login screen. The
 * confirm button moves on to DoctorVipActivity and passes isJump along.
 */
package com.zaldeza.doctor.activity.activitydoctorvip;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.activity.activitybase.MainActivity;
import com.zaldeza.doctor.activity.activitymine.MineLoginActivity;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.DoctorNoSureInfo;
import com.zaldeza.doctor.utils.ActivityStack;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.SpUtils;

public class DoctorSureVipActivity extends BaseActivity {
    @Bind(R.id.doctor_sure_image)
    ImageView doctorSureImage;
    @Bind(R.id.doctor_sure_text)
    TextView doctorSureText;
    @Bind(R.id.doctor_sure_text_des)
    TextView doctorSureTextDes;
    @Bind(R.id.doctor_sure_btn)
    Button doctorSureBtn;
    /**
     * Read from the intent in initData and false when absent; it picks goBack's route and is
     * forwarded by onClick.
     */
    private boolean isJump;
    private int doctorState;

    @Override
    protected void initView() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_doctor_sure_vip;
    }

    @Override
    protected void initData() {
        isJump = getIntent().getBooleanExtra("isJump", false);
        // Kept in a field so the reply handler can check it later; every value other than -1 gets
        // the pending image and texts.
        doctorState = SpUtils.getInt(AppContextUtils.getContext(), "key_doctor_state");
        // -1为被拒绝
        if (doctorState == -1) {
            // For a rejected doctor the description is not set here; it keeps the layout's text
            // until the reply supplies the reason.
            doctorSureImage.setImageResource(R.mipmap.make_sure_no);
            doctorSureText.setText("审核未通过");
        } else {
            doctorSureImage.setImageResource(R.mipmap.make_sure_will);
            doctorSureText.setText("待审核");
            doctorSureTextDes.setText("提交医生认证资料已成功，我们将尽快审核你的信息，请耐心等候");
        }
        //加载
        loadDertifiedInfo(SpUtils.getString(AppContextUtils.getContext(), "key_doctor_id"));
    }

    private void loadDertifiedInfo(String doctorID) {

        String ID = doctorID;

        // A null or empty saved id means no request is sent.
        if (TextUtils.isEmpty(ID)) {
            return;
        }
        // For example a saved id of "42" gives getIssueDoctorDertifiedLast?DoctorId=42.
        String urlParam = "getIssueDoctorDertifiedLast" + "?DoctorId=" + ID;
        ApiUtils.get(AppContextUtils.getContext(), urlParam, true, new ApiCallback<DoctorNoSureInfo>(new TypeToken<ApiResult<DoctorNoSureInfo>>() {
        }.getType(), true) {
            @Override
            public void onSuccess(int code, String desc, final DoctorNoSureInfo result) {
                DoctorSureVipActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty reply leaves the texts that initData set.
                        if (result == null || result.DoctorDertified.size() == 0) {
                            return;
                        }
                        // Only the first record is read, and its remark is shown only for a
                        // rejected doctor; a pending doctor keeps the waiting message.
                        DoctorNoSureInfo.DoctorDertifiedBean doctorNoSureInfo = result.DoctorDertified.get(0);
                        if (doctorState == -1) {
                            doctorSureTextDes.setText("未通过原因:" + doctorNoSureInfo.AuditRemark);
                        }
                    }
                });
            }

            // A failed request leaves the screen as initData set it.
            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    private void goBack() {
        if (isJump) {
            //进入首页
            startActivity(new Intent(DoctorSureVipActivity.this, MainActivity.class));
            DoctorSureVipActivity.this.overridePendingTransition(R.anim.next_in, R.anim.next_out);
            finish();
        } else {
            // A MainActivity already on the stack means finishing is enough to land back on it;
            // with none found, the login screen is opened in its place.
            Activity activity = ActivityStack.getActivity(MainActivity.class);
            if (activity != null) {
                //直接退出
                finish();
                //退出之后
                DoctorSureVipActivity.this.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
            } else {
                startActivity(new Intent(DoctorSureVipActivity.this, MineLoginActivity.class));
                DoctorSureVipActivity.this.overridePendingTransition(R.anim.next_in, R.anim.next_out);
                finish();
            }
        }
    }

    @OnClick(R.id.doctor_sure_btn)
    public void onClick() {
        Intent intent = new Intent(DoctorSureVipActivity.this, DoctorVipActivity.class);
        intent.putExtra("isJump", isJump);
        startActivity(intent);
        DoctorSureVipActivity.this.overridePendingTransition(R.anim.next_in, R.anim.next_out);
        // Closed after starting DoctorVipActivity, so going back from there does not return to
        // this screen.
        finish();
    }
}
