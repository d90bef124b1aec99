/*
 * Fills a doctor's "mine" screen from the server and routes taps to other screens or to a share
 * sheet. The doctor-center request is sent on view creation, on every resume and whenever the
 * fragment becomes visible. It fills name, department, title, hospital, avatar and audit status.
 * Pull-to-refresh sends a different request for the latest change-confirm info, which updates the
 * same audit label. The two callbacks both write `status`, which the certification row reads when
 * tapped. Only the refresh callback stores the response that row passes on. One lambda handles
 * both the screen's rows and the items of the share bottom sheet.
 */
package com.zaldeza.doctor.module.mine.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zaldeza.basecommon.utils.GlideUtils;
import com.zaldeza.basecommon.utils.SpUtils;
import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.accountbalance.ui.activity.AccountBalanceActivity;
import com.zaldeza.doctor.module.accountbalance.ui.activity.MyBankCardActivity;
import com.zaldeza.doctor.module.doctorcertification.api.actionentity.GetLastDoctorChangeConfirmInfoAction;
import com.zaldeza.doctor.module.doctorcertification.api.response.GetDoctorChangeConfirmInfoResponse;
import com.zaldeza.doctor.module.doctorcertification.ui.activity.AudiResultsActivity;
import com.zaldeza.doctor.module.doctorcertification.ui.activity.DoctorCertifiedActivity;
import com.zaldeza.doctor.module.doctorcertification.ui.activity.DoctorCertifiedDetailActivity;
import com.zaldeza.doctor.module.doctorcertification.ui.activity.MpointActivity;
import com.zaldeza.doctor.module.drugassistant.ui.activity.AddNewMedicineActicity;
import com.zaldeza.doctor.module.drugassistant.ui.activity.DrugassistantActivity;
import com.zaldeza.doctor.module.literature.ui.activity.LiteraturePeriodicalActivityV2;
import com.zaldeza.doctor.module.login.api.response.LoginResponse;
import com.zaldeza.doctor.module.message.ui.activity.MessageActivity;
import com.zaldeza.doctor.module.mine.api.actionentity.GetDoctorMyCenterAction;
import com.zaldeza.doctor.module.mine.api.response.GetDoctorMyCenterResponse;
import com.zaldeza.doctor.module.mine.ui.activity.MyInfoActivity;
import com.zaldeza.doctor.module.policy.ui.activity.SettingActivity;
import com.zaldeza.doctor.net.ActionException;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.BusinessCardActivity;
import com.zaldeza.doctor.ui.activity.MyInfoPersonActivity;
import com.zaldeza.doctor.ui.activity.mine.GuideActivity;
import com.zaldeza.doctor.ui.fragment.base.BaseFragment;
import com.zaldeza.doctor.utils.umengshare.ShareUtils;

/**
 * 我的
 */

public class MineFragmentV2 extends BaseFragment {


    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.home_message_red)
    ImageView homeMessageRed;
    @BindView(R.id.home_message)
    RelativeLayout homeMessage;
    @BindView(R.id.doctor_name_text)
    TextView doctorNameText;
    @BindView(R.id.doctor_name_work)
    LinearLayout doctorNameWork;
    @BindView(R.id.tv_user)
    ImageView tvUser;
    @BindView(R.id.iv_mineinfo)
    ImageView ivMineinfo;
    @BindView(R.id.go_user_info)
    LinearLayout goUserInfo;


    @BindView(R.id.tv_feckback)
    RelativeLayout tv_feckback;
    @BindView(R.id.tv_atlogin)
    TextView tv_atlogin;
    @BindView(R.id.tv_hospitalName)
    TextView tvHospitalName;
    @BindView(R.id.DepartmentName)
    TextView DepartmentName;
    @BindView(R.id.TitleTypeName)
    TextView TitleTypeName;
    @BindView(R.id.tv_cermsg)
    TextView tv_cermsg;
    private View view;
    private LoginResponse.UserBean userInfo;
    @BindView(R.id.rl_money)
    RelativeLayout rlMoney;
    @BindView(R.id.rl_bankcard)
    RelativeLayout rlBankcard;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    @BindView(R.id.test)
    RelativeLayout test;
    @BindView(R.id.yongyaotest)
    RelativeLayout yongyaotest;
    @BindView(R.id.yongyaozhushoutest)
    RelativeLayout yongyaozhushoutest;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_my_person)
    RelativeLayout rlMyPerson;
    @BindView(R.id.rl_my_card)
    RelativeLayout rlMyCard;
    @BindView(R.id.mine_use_sou)
    RelativeLayout mineUseSou;
    @BindView(R.id.tv_ctridoc)
    RelativeLayout tvCtridoc;
    @BindView(R.id.rl_hospital)
    RelativeLayout Douctorhospital;

    /**
     * String form of the latest audit status, or null before any reply sets it. The certification
     * row acts only on "-1", "0", "1" and "2".
     */
    private String status = null;
    /**
     * Set only by the pull-to-refresh reply. It is passed on when the certification row opens the
     * detail screen for status "1".
     */
    private GetDoctorChangeConfirmInfoResponse getDoctorChangeConfirmInfoResponse;
    /**
     * Built in `getShareView()`. Every use checks it for null first.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Avatar URL passed to the profile and card screens. It stays "" until a doctor-center reply
     * sets it.
     */
    private String headUrl = "";

    public MineFragmentV2() {
    }

    /**
     * The arguments bundle is empty. The fragment reads nothing from it.
     */
    public static MineFragmentV2 newInstance() {
        Bundle args = new Bundle();
        MineFragmentV2 fragment = new MineFragmentV2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        // `attachToRoot` is false, so the container only supplies layout params and the fragment
        // manager adds the view.
        view = inflater.inflate(R.layout.fragment_minev2, container, false);
        // Binding must come before the next line, which passes the bound views to the listener
        // setup.
        ButterKnife.bind(this, view);
        // These are the views of this layout that route to `onClickListener`. The share-sheet
        // items reach the same listener through `ShareUtils.getShareView` in `getShareView()`.
        setOnCLickListener(onClickListener, ivSetting, tvCtridoc, tvCheck, tvUser, ivMineinfo,
                mineUseSou, rlMoney, tv_feckback, tv_atlogin,
                rlBankcard, rl_share, test, yongyaotest, yongyaozhushoutest,
                rlMyPerson, rlMyCard, Douctorhospital);
        // Only pull-to-refresh is used, so `onLoadMore` stays empty.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh asks only for the latest change-confirm info. The doctor-center data
                // is reloaded on resume instead.
                getDoctorLastChange();
                // The refresh is marked finished right away. The spinner stops before the request
                // returns, and the audit label changes later when the reply arrives.
                refreshlayout.finishRefresh(true);

            }
        });
        // Right after creation `onResume` also calls `getDoctorInfo()`, so a freshly created
        // fragment sends this request twice.
        getDoctorInfo();
        getShareView();
        return view;
    }

    /**
     * One handler for every clickable id on this screen and in the share sheet. Inside the lambda,
     * `this` is the fragment, so `this.umShareListener` is the fragment's field.
     */
    private View.OnClickListener onClickListener = view -> {
        switch (view.getId()) {

            case R.id.rl_bankcard:
                //银行卡
                context.startActivity(new Intent(context, MyBankCardActivity.class));
                break;
            case R.id.rl_money:
                //账户余额
                context.startActivity(new Intent(context, AccountBalanceActivity.class));
                break;
            // The cancel item only closes the sheet.
            case R.id.tv_cancleshare:
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                }
                break;
            // The Sina and QQ cases dismiss before sharing, while the two WeChat cases share
            // first. Each does nothing if the sheet was never built.
            case R.id.ll_sina:
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                    ShareUtils.getShareAction(getActivity(), this.umShareListener, SHARE_MEDIA.SINA);
                }
                break;
            case R.id.ll_wechat:
                if (bottomSheetDialog != null) {
                    ShareUtils.getShareAction(getActivity(), this.umShareListener, SHARE_MEDIA.WEIXIN);
                    bottomSheetDialog.dismiss();
                }

                break;
            case R.id.ll_wechatcircle:
                if (bottomSheetDialog != null) {
                    ShareUtils.getShareAction(getActivity(), this.umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                    bottomSheetDialog.dismiss();
                }

                break;
            case R.id.ll_qq:
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                    ShareUtils.getShareAction(getActivity(), this.umShareListener, SHARE_MEDIA.QQ);
                }

                break;
            case R.id.ll_zone:
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                    ShareUtils.getShareAction(getActivity(), this.umShareListener, SHARE_MEDIA.QZONE);
                }
                break;
            case R.id.mine_use_sou:
                //帮助
                context.startActivity(new Intent(context, GuideActivity.class).putExtra
                        ("guideType", "mine"));
                break;

            case R.id.iv_setting:
                //设置
                context.startActivity(new Intent(context, SettingActivity.class));
                break;
            case R.id.iv_mineinfo:
                context.startActivity(new Intent(context, MessageActivity.class));
                break;
            // Nothing happens while `status` is null or holds any other value. "-1", "0" and "2"
            // all open the audit results screen with the same extra. "1" opens the detail screen
            // with the stored change-confirm response. That response is still null if only the
            // doctor-center reply has set `status`.
            case R.id.tv_ctridoc:
                if (status != null) {
                    switch (status) {
                        case "-1":
                            context.startActivity(new Intent(context, AudiResultsActivity
                                    .class).putExtra("TYPE_AudiResults", "MINE_AudiResultsActivity"));

                            break;
                        case "0":
                            context.startActivity(new Intent(context, AudiResultsActivity
                                    .class).putExtra("TYPE_AudiResults", "MINE_AudiResultsActivity"));

                            break;
                        case "1":
                            context.startActivity(new Intent(context, DoctorCertifiedDetailActivity
                                    .class).putExtra("MINE_TO_DOCTOR",
                                    getDoctorChangeConfirmInfoResponse));

                            break;
                        case "2":
                            context.startActivity(new Intent(context, AudiResultsActivity
                                    .class).putExtra("TYPE_AudiResults", "MINE_AudiResultsActivity"));

                            break;
                    }
                }
                break;
            case R.id.tv_user:
                //个人信息
                context.startActivity(new Intent(context, MyInfoActivity.class));
                break;
            // Shows the sheet built in `getShareView()`. The sheet's item taps come back into this
            // same switch.
            case R.id.rl_share:
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.show();
                }

                break;
            case R.id.test:
                context.startActivity(new Intent(context, LiteraturePeriodicalActivityV2.class));
                break;
            case R.id.tv_atlogin:
                context.startActivity(new Intent(context, DoctorCertifiedActivity.class));
                break;
            case R.id.yongyaotest:

                context.startActivity(new Intent(context, DrugassistantActivity.class));

                break;

            case R.id.yongyaozhushoutest:

                context.startActivity(new Intent(context, AddNewMedicineActicity.class));

                break;
            // The profile and card screens get the text currently shown on screen, not the last
            // response. `headUrl + ""` gives the text "null" if the stored URL was null.
            case R.id.rl_my_person:
                context.startActivity(new Intent(context, MyInfoPersonActivity.class).putExtra
                        ("name", doctorNameText.getText()
                                .toString()).putExtra("url", headUrl + "").putExtra
                        ("hospitalName", tvHospitalName.getText().toString()).putExtra
                        ("titleType", TitleTypeName.getText().toString()).putExtra
                        ("department", DepartmentName.getText().toString()));
                break;
            case R.id.rl_my_card:
                context.startActivity(new Intent(context, BusinessCardActivity.class).putExtra
                        ("name", doctorNameText.getText()
                                .toString()).putExtra("url", headUrl + "").putExtra
                        ("hospitalName", tvHospitalName.getText().toString()).putExtra
                        ("titleType", TitleTypeName.getText().toString()).putExtra
                        ("department", DepartmentName.getText().toString()));
                break;
            case R.id.rl_hospital:
                context.startActivity(new Intent(context, MpointActivity.class));
                break;
        }
    };

    private void getShareView() {

        // The share view is given this fragment's listener, so its item ids are handled by the
        // `tv_cancleshare`, `ll_*` cases above.
        View shareView = ShareUtils.getShareView(context, onClickListener);
        bottomSheetDialog = ShareUtils.getBottomDialog(context);
        bottomSheetDialog.setContentView(shareView);
    }

    private void getDoctorInfo() {
        GetDoctorMyCenterAction action = new GetDoctorMyCenterAction();
        // The reply is delivered to one of two overrides, `onError` or `onResult`.
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<GetDoctorMyCenterResponse>(null) {
            @Override
            public void onError(ActionException actionEx, GetDoctorMyCenterResponse response) {
                super.onError(actionEx, response);
                // `getView()` is null once the view is destroyed. The error is then neither logged
                // nor shown, though `super.onError` has already run.
                if (getView() == null) return;
                Log.e("actionEx", actionEx.toString());
                SystemUtils.shortToast(getActivity(), actionEx.getErrorMsg());
            }

            @Override
            public void onResult(GetDoctorMyCenterResponse response, String msg, int code) {

                // A reply that arrives after the view is gone is dropped.
                if (getView() == null) return;
                // A null response leaves every field and view as it was.
                if (response == null) {
                    return;
                }
                // The doctor's name is stored in shared preferences under "DoctorCertified" and
                // then shown.
                SpUtils.saveString(getActivity(), "DoctorCertified", response.getDoctorInfo().getDoctorName());
                doctorNameText.setText(response.getDoctorInfo().getDoctorName());
                DepartmentName.setText(response.getDoctorInfo().getDepartmentName());
                TitleTypeName.setText(response.getDoctorInfo().getTitleTypeName());
                // Any exception while storing or loading the avatar is swallowed. `headUrl` then
                // keeps its old value if the exception came before its assignment, and the
                // hospital and status updates below still run.
                try {
                    SpUtils.saveString(context, "SP_USER_ICON", response.getDoctorInfo()
                            .getAliyunOSSFileDownloadUrl());
                    // `R.mipmap.docicon` is passed as the default image for the circular crop load
                    // into `tvUser`.
                    GlideUtils.loadCircleCropImage(context, response.getDoctorInfo()
                            .getAliyunOSSFileDownloadUrl(), tvUser, R.mipmap.docicon);
                    headUrl = response.getDoctorInfo()
                            .getAliyunOSSFileDownloadUrl();
                } catch (Exception e) {
                }
                tvHospitalName.setText(response.getDoctorInfo()
                        .getHospitalName());
                try {
                    // The number is turned into a string, so an audited status of 1 becomes "1"
                    // and matches the `"1"` case on the certification row. When there is no
                    // status, the label is hidden but `status` keeps its previous value.
                    // Exceptions here are swallowed.
                    if (response.getDoctorLastAuditedStatus() != null) {
                        tv_cermsg.setVisibility(View.VISIBLE);
                        tv_cermsg.setText(response.getDoctorLastAuditedStatus().getAuditedStatusName());
                        status = response.getDoctorLastAuditedStatus().getAuditedStatus() + "";
                    } else {
                        tv_cermsg.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                }

            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the doctor-center data every time the fragment resumes, for example on return
        // from the profile or settings screens.
        getDoctorInfo();
    }



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Only the switch to visible triggers a reload, not the switch to hidden.
        if (isVisibleToUser) {
            getDoctorInfo();
        }
    }


    /**
     * Receives the outcome of the shares started from the sheet. Result, error and cancel each
     * show a long toast, and start does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param share_media 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), "成功了", Toast.LENGTH_LONG).show();

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The error is logged before the toast so the cause is kept.
            Log.e("sharemsg", t.toString());
            Toast.makeText(getActivity(), "出错了", Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), "取消了", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Only pull-to-refresh calls this. It is the one place that stores
     * `getDoctorChangeConfirmInfoResponse`.
     */
    private void getDoctorLastChange() {
        GetLastDoctorChangeConfirmInfoAction action = new
                GetLastDoctorChangeConfirmInfoAction();

        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<GetDoctorChangeConfirmInfoResponse>(null) {
            @Override
            public void onResult(GetDoctorChangeConfirmInfoResponse response, String msg, int code) {
                // A reply that arrives after the view is gone is dropped.
                if (getView() == null) return;
                // The audited status here is already a string and is stored as is. On a null
                // response the label is hidden but `status` and the stored response keep their
                // previous values.
                if (response != null) {
                    tv_cermsg.setVisibility(View.VISIBLE);
                    tv_cermsg.setText(response.getAuditedStatusName());
                    status = response.getAuditedStatus();
                    getDoctorChangeConfirmInfoResponse = response;
                } else {
                    tv_cermsg.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Only calls `super`. The network callbacks above rely on `getView()` returning null after
     * this point.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
