/*
 * Shows the doctor's latest certification audit status and keeps it up to date while the screen is
 * open. onCreate posts a runnable that queries at once and then reposts itself every 60 seconds
 * until onDestroy removes it; onResume also queries, so opening the screen sends two requests. The
 * TYPE_AudiResults extra picks the query: MINE_AudiResultsActivity uses getDoctorStatusV2, and any
 * other value uses getDoctorStatus. Each response updates the remark, status name, icon,
 * doctorChangeConfirmId and checkState, which the re-certify button then passes to
 * DoctorCertifiedActivity. An approved status leaves the screen, either by finishing or by jumping
 * to MainActivity.
 */
package com.zaldeza.doctor.module.doctorcertification.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.basecommon.utils.SpUtils;
import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.doctor.MainActivity;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.doctorcertification.api.actionentity.GetLastAuditedStatusAction;
import com.zaldeza.doctor.module.doctorcertification.api.response.GetLastAuditedStatusResponse;
import com.zaldeza.doctor.module.login.ui.LoginActivity;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;

public class AudiResultsActivity extends UDoctorBaseActivity {
    @BindView(R.id.statusview)
    View statusview;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.tv_repectw)
    TextView tvRepectw;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_msgstatus)
    TextView tvMsgstatus;
    /**
     * Filled from each response; it stays null until one arrives, and until then the re-certify
     * button will not start.
     */
    private String doctorChangeConfirmId;
    /**
     * The value Result_return_login makes both back paths restart at LoginActivity in a fresh
     * task.
     */
    private String returnbacktype;
    /**
     * Icon for statuses 0 and 2; adultd is the icon for -1.
     */
    private int adultN = R.mipmap.eaudited;
    private int adultd = R.mipmap.aduit;

    /**
     * Created together with the activity, so the poll and the delayed finish run on the main
     * thread's looper.
     */
    private Handler handler = new Handler();

    /**
     * The status code as text, passed to DoctorCertifiedActivity; it is empty until the first
     * response with status 0, -1 or 2.
     */
    private String checkState = "";
    /**
     * Read from the intent in onCreate; null falls to the default route.
     */
    private String TYPE_AudiResults;

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // handler自带方法实现定时器
            if (TYPE_AudiResults != null && TYPE_AudiResults.equals("MINE_AudiResultsActivity")) {
                //的认证的轮询查询
                getDoctorStatusV2();
            } else if (TYPE_AudiResults != null && TYPE_AudiResults.equals("MINE_CertifiedDetail_Certified_AudiRultsActivity")) {
                // The certified-detail entry and the default route both call getDoctorStatus,
                // which tells them apart by checking TYPE_AudiResults again.
                getDoctorStatus();
            } else {
                getDoctorStatus();
            }
            // Reschedules itself after each query, so polling repeats every 60 000 ms until
            // onDestroy removes it.
            handler.postDelayed(this, 60 * 1000);
        }
    };

    //轮询查询
    private void getDoctorStatusV2() {
        GetLastAuditedStatusAction action = new GetLastAuditedStatusAction();
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<GetLastAuditedStatusResponse>() {

            @Override
            public void onResult(GetLastAuditedStatusResponse response, String msg, int code) {
                // A null response changes nothing, and the next poll tries again.
                if (response != null) {
                    doctorChangeConfirmId = response.getDoctorChangeConfirmId();
                    int audtiedStatus = response.getAuditedStatus();
                    tvMsgstatus.setText(response.getAudtiedRemark());//展示的
                    tvStatus.setText(response.getAuditedStatusName());//展示的 审核状态名称
                    // Statuses 0 and 2 share one icon and -1 has its own; any code other than 0,
                    // -1, 1 or 2 leaves the icon and checkState as they were.
                    switch (audtiedStatus) {
                        case 0:
                            ivIcon.setImageResource(adultN);
                            checkState = "0";
                            break;
                        case -1:
                            ivIcon.setImageResource(adultd);
                            checkState = "-1";
                            break;
                        case 1://通过
                            // Approved: the re-certify button is hidden and the screen finishes
                            // 3000 ms later, through the same handler.
                            tvRepectw.setVisibility(View.GONE);
                            SystemUtils.shortToast(AudiResultsActivity.this, "审核通过啦，3秒后返回首页");
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 3000);
                            break;
                        case 2:
                            ivIcon.setImageResource(adultN);
                            checkState = "2";
                            break;
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁时停止
        if (runnable != null && handler != null) {
            // Stops the 60-second poll; otherwise the posted runnable would keep holding the
            // activity and querying after it is destroyed.
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    protected void onResume() {
        // Each return to the screen, for example back from DoctorCertifiedActivity, refreshes the
        // status at once instead of waiting for the next poll.
        super.onResume();
        //我的认证入口
        if (TYPE_AudiResults != null && TYPE_AudiResults.equals("MINE_AudiResultsActivity")) {
            //的认证的轮询查询
            getDoctorStatusV2();
        } else {
            getDoctorStatus();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() already finishes the activity; the login restart starts after it,
        // and its flags clear the existing task.
        super.onBackPressed();
        if (returnbacktype != null && returnbacktype.equals("Result_return_login")) {
            startActivity(new Intent(this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
        finish();
    }

    /**
     * Only Result_returntype is set here, so a screen opened this way goes to LoginActivity on
     * back and, with TYPE_AudiResults unset, uses getDoctorStatus.
     */
    public static Intent getIntent(Context context) {
        Intent mainIntent = new Intent(context, AudiResultsActivity.class);
        mainIntent.putExtra("Result_returntype", "Result_return_login");
        return mainIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audi_results);
        ButterKnife.bind(this);
        //获取返回判断
        returnbacktype = getIntent().getStringExtra("Result_returntype");
        TYPE_AudiResults = getIntent().getStringExtra("TYPE_AudiResults");

        // Runs the first query on the next turn of the message loop, after which the runnable
        // reposts itself.
        handler.post(runnable);//刷新 1分 60 * 1000 没次都刷新

        //返回按钮
        titleview.setBackListner((v) -> {
            if (returnbacktype != null && returnbacktype.equals("Result_return_login")) {
                startActivity(new Intent(AudiResultsActivity.this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
            finish();
        });

        //重新认证
        tvRepectw.setOnClickListener((v) -> {
            // Until a response has filled in the id, the button only shows a network-error toast.
            if (doctorChangeConfirmId == null) {
                SystemUtils.shortToast(AudiResultsActivity.this, "网络异常，请稍后重试");
                return;
            }
            Intent intent = new Intent(AudiResultsActivity.this, DoctorCertifiedActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // checkState can still be empty here if every response so far had status 1 or an
            // unknown code.
            intent.putExtra("Doctor_CERTIFIEDNUM", doctorChangeConfirmId);
            intent.putExtra("checkstateue", checkState);
            startActivity(intent);
        });
    }

    private void getDoctorStatus() {
        GetLastAuditedStatusAction action = new GetLastAuditedStatusAction();
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<GetLastAuditedStatusResponse>() {
            @Override
            public void onResult(GetLastAuditedStatusResponse response, String msg, int code) {
                if (response != null) {
                    // The certified-detail entry only updates the screen, and status 1 jumps to
                    // MainActivity in a fresh task.
                    if (TYPE_AudiResults != null && TYPE_AudiResults.equals("MINE_CertifiedDetail_Certified_AudiRultsActivity")) {
                        doctorChangeConfirmId = response.getDoctorChangeConfirmId();
                        int audtiedStatus = response.getAuditedStatus();
                        tvMsgstatus.setText(response.getAudtiedRemark());//展示的
                        tvStatus.setText(response.getAuditedStatusName());//展示的 审核状态名称
                        switch (audtiedStatus) {
                            case 0:
                                ivIcon.setImageResource(adultN);
                                checkState = "0";
                                break;
                            case -1:
                                ivIcon.setImageResource(adultd);
                                checkState = "-1";
                                break;
                            case 1://通过
                                // Status 1 opens MainActivity and clears the task, with no
                                // explicit finish in this branch.
                                startActivity(new Intent(AudiResultsActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK));

                                break;
                            case 2:
                                ivIcon.setImageResource(adultN);
                                checkState = "2";
                                break;
                        }
                    } else {
                        // Any other entry checks isDoctor first: a doctor goes straight to
                        // MainActivity, after RepeatAudit is stored under SP_NAME_RepeatAudit.
                        if (response.isDoctor()) {
                            SpUtils.saveString(AudiResultsActivity.this, "SP_NAME_RepeatAudit", "RepeatAudit");
                            startActivity(new Intent(AudiResultsActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK));
                            finish();
                        } else {
                            // A non-doctor gets the same screen update as the certified-detail
                            // entry.
                            doctorChangeConfirmId = response.getDoctorChangeConfirmId();
                            int audtiedStatus = response.getAuditedStatus();
                            tvMsgstatus.setText(response.getAudtiedRemark());//展示的
                            tvStatus.setText(response.getAuditedStatusName());//展示的 审核状态名称
                            switch (audtiedStatus) {
                                case 0:
                                    ivIcon.setImageResource(adultN);
                                    checkState = "0";
                                    break;
                                case -1:
                                    ivIcon.setImageResource(adultd);
                                    checkState = "-1";
                                    break;
                                case 1://通过
                                    startActivity(new Intent(AudiResultsActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                    break;
                                case 2:
                                    ivIcon.setImageResource(adultN);
                                    checkState = "2";
                                    break;
                            }

                        }
                    }
                }
            }
        });
    }
}
