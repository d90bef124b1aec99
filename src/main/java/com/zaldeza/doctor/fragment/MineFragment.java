/*
 * Builds the doctor's personal page: profile header, request and balance counts, a four-item
 * shortcut grid, and a row of buttons that open other screens. createView inflates the layout and
 * fixes mainActivity, and initData then starts the message count request, sets the build label and
 * fills the grid. onResume reloads the cached doctor record into doctorDetail, which both the
 * header and the mine_my_home button read. Clicks on buttons go through onClick, grid taps through
 * GridItemClickListener, and unread-count events through updateInfo. Sharing and the assistant
 * chat are started from here; share results come back through onActivityResult.
 */
package com.zaldeza.doctor.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.DoctorHomeActivity;
import com.zaldeza.doctor.activity.activitybase.MainActivity;
import com.zaldeza.doctor.activity.activitybase.PatientTalkDoctorDetailActivity;
import com.zaldeza.doctor.activity.activitydetection.DetectionOrderAllActivity;
import com.zaldeza.doctor.activity.activitydoctorvip.DoctorSureVipActivity;
import com.zaldeza.doctor.activity.activitydoctorvip.DoctorVipShowActivity;
import com.zaldeza.doctor.activity.activitymessage.MessageCenterActivity;
import com.zaldeza.doctor.activity.activitymine.MineCollectAllActivity;
import com.zaldeza.doctor.activity.activitymine.MineGuideActivity;
import com.zaldeza.doctor.activity.activitymine.MineMyFriendsActivity;
import com.zaldeza.doctor.activity.activitymine.MineSettingActivity;
import com.zaldeza.doctor.activity.activitymine.MineUserInfoActivity;
import com.zaldeza.doctor.activity.activitymoney.MoneyBanalaceAllActivity;
import com.zaldeza.doctor.activity.activitysurfaceinspection.SurfaceInspectionMyWorkHosptailActivity;
import com.zaldeza.doctor.activity.activitytimevisit.TimeVisitRecordActivity;
import com.zaldeza.doctor.adapter.BaseListAdapter;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.DoctorSelfInfo;
import com.zaldeza.doctor.bean.MineMessageInfo;
import com.zaldeza.doctor.bean.PushMessageInfo;
import com.zaldeza.doctor.bean.UsunIdInfo;
import com.zaldeza.doctor.dao.DoctorDao;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.AnalyticsUtils;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.EventConstants;
import com.zaldeza.doctor.utils.ProfessionUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.utils.ShareHelper;
import com.zaldeza.doctor.utils.SpUtils;
import com.zaldeza.doctor.utils.StringUtils;
import com.zaldeza.doctor.view.HomeGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.FormBody;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class MineFragment extends BaseFragment {
    @Bind(R.id.doctor_user_icon)
    ImageView doctorUserIcon;
    @Bind(R.id.doctor_hospital_text)
    TextView doctorHospitalText;
    @Bind(R.id.doctor_keshi_text)
    TextView doctorKeshiText;
    @Bind(R.id.doctor_work_text)
    TextView doctorWorkText;
    @Bind(R.id.doctor_name_text)
    TextView doctorNameText;
    TextView todayRequestNumText;
    TextView allRequestNumText;
    TextView moneyText;
    @Bind(R.id.test_package)
    TextView test_package;
    @Bind(R.id.home_message_red)
    ImageView home_message_red;
    @Bind(R.id.home_gridview_second)
    HomeGridView home_gridview_second;
    /**
     * Stays null until onResume finds a cached record. Until then the header is left as inflated
     * and the mine_my_home button does nothing.
     */
    private DoctorSelfInfo.DoctorDetailBean doctorDetail;
    private MainActivity mainActivity;
    /**
     * Only this adapter's data. Positions in this list must match the cases in
     * GridItemClickListener.
     */
    private ArrayList<HomeFragment.GridItem> gridItems = new ArrayList<>();

    @Override
    protected View createView() {
        View view = View.inflate(context, R.layout.fragment_mine, null);
        // Uses the freshly inflated view directly, so these lookups work before the binder has
        // run.
        todayRequestNumText = (TextView) view.findViewById(R.id.doctor_request_num_today);
        allRequestNumText = (TextView) view.findViewById(R.id.doctor_request_num_all);
        moneyText = (TextView) view.findViewById(R.id.doctor_money);
        // The cast requires the host activity to be a MainActivity; any other host throws
        // ClassCastException here. Later code uses this reference for requests, image loading and
        // transitions.
        mainActivity = (MainActivity) context;
        return view;
    }

    @Override
    protected void initData() {
        // The request completes asynchronously, so the counts appear later and the label and grid
        // below are set first.
        loadMessageNum();
        if (EventConstants.isDebug) {
            test_package.setText("测试包");
        } else {
            test_package.setText("正式包");
        }
        initGridView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands activity results on to the share SDK so it can finish sharing flows that returned
        // from another app's screen.
        UMShareAPI.get(mainActivity).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.mine_use_sou, R.id.mine_setting, R.id.go_user_info, R.id.mine_my_money, R.id.mine_my_home, R.id.mine_my_concet, R.id.btn1, R.id.btn2, R.id.mine_use_share, R.id.home_message, R.id.mine_help, R.id.mine_doctor_vip})

    public void onClick(View v) {
        // Most cases only start an activity. mine_my_home, mine_doctor_vip and mine_help first
        // check stored state, and mine_use_share and mine_help can run further work.
        switch (v.getId()) {
            case R.id.home_message:
                //跳转到消息中心界面
                Intent intent = new Intent(AppContextUtils.getContext(), MessageCenterActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_setting:
                //跳转到设置界面
                Intent intent1 = new Intent(AppContextUtils.getContext(), MineSettingActivity.class);
                startActivity(intent1);
                break;
            case R.id.btn1:
                break;
            case R.id.btn2:
                break;
            case R.id.go_user_info:
                Intent intent2 = new Intent(AppContextUtils.getContext(), MineUserInfoActivity.class);
                startActivity(intent2);
                break;
            case R.id.mine_my_money:
                Intent intent3 = new Intent(AppContextUtils.getContext(), MoneyBanalaceAllActivity.class);
                startActivity(intent3);
                break;
            case R.id.mine_my_home:
                // Needs the record from onResume, because its UserID is passed on as a string
                // extra, for example 42 becomes "42".
                if (doctorDetail != null) {
                    Intent intent4 = new Intent(AppContextUtils.getContext(), MineMyFriendsActivity.class);
                    intent4.putExtra("DoctorId", "" + doctorDetail.UserID);
                    startActivity(intent4);
                }
                break;
            case R.id.mine_my_concet:
                Intent intent5 = new Intent(AppContextUtils.getContext(), MineCollectAllActivity.class);
                startActivity(intent5);
                break;
            case R.id.mine_doctor_vip:
                // A stored state of 3, -1 or 0 opens DoctorSureVipActivity. Any other value, for
                // example 1, opens DoctorVipShowActivity.
                int doctorState = SpUtils.getInt(AppContextUtils.getContext(), "key_doctor_state");
                if (doctorState == 3 || doctorState == -1 || doctorState == 0) {
                    Intent intent6 = new Intent(AppContextUtils.getContext(), DoctorSureVipActivity.class);
                    startActivity(intent6);
                } else {
                    Intent intent6 = new Intent(AppContextUtils.getContext(), DoctorVipShowActivity.class);
                    startActivity(intent6);
                }
                break;
            case R.id.mine_use_share:
                AnalyticsUtils.onEvent("udoctor_Me_ShareApp_click");
                share();
                break;
            case R.id.mine_use_sou:
                //跳转医生指南界面
                Intent intent7 = new Intent(AppContextUtils.getContext(), MineGuideActivity.class);
                startActivity(intent7);
                break;
            case R.id.mine_help:
                // A nonzero cached id, for example 57, opens the chat at once with "57". Zero
                // calls startConsult, which fetches an id and stores it, so later taps skip the
                // request.
                int disConsultedId = SpUtils.getInt(AppContextUtils.getContext(), "disConsultedId");
                if (disConsultedId != 0) {
                    Intent intent8 = new Intent(AppContextUtils.getContext(), PatientTalkDoctorDetailActivity.class);
                    intent8.putExtra("patientuserinfo_id", disConsultedId + "");
                    startActivity(intent8);
                    mainActivity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
                } else {
                    startConsult();
                }
                break;
        }
        // Runs after the switch for every id, including btn1 and btn2 and the case where no
        // activity started. On the mine_help direct path it follows the same call made inside the
        // case.
        mainActivity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Read again on each resume so changes made on other screens, such as the user info page,
        // show up when the user comes back.
        doctorDetail = DoctorDao.getDoctorDetail();
        if (doctorDetail != null) {
            showDoctorInfo(doctorDetail);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateInfo(Object s) {
        // Receives any posted object but acts only on unread counts. A total of 0 hides the red
        // dot and 3 shows it; INVISIBLE keeps its layout space.
        if (s instanceof PushMessageInfo.UnRead) {
            PushMessageInfo.UnRead num = (PushMessageInfo.UnRead) s;
            home_message_red.setVisibility((num.allMesageCont == 0) ? View.INVISIBLE : View.VISIBLE);
        }
    }

    // 医生信息
    private void showDoctorInfo(DoctorSelfInfo.DoctorDetailBean bean) {
        /**判断是否登陆**/
        boolean isLogin = SpUtils.getBoolean(AppContextUtils.getContext(), "is_login");
        // When is_login is false nothing is written, so the header keeps whatever it showed
        // before.
        if (isLogin) {
            // Null name fields are skipped, leaving the previous text in place rather than
            // clearing it.
            if (bean.HospitalName != null)
                doctorHospitalText.setText(bean.HospitalName);
            if (bean.UserName != null)
                doctorNameText.setText(bean.UserName);
            if (bean.LocationName != null)
                doctorKeshiText.setText(bean.LocationName);
            doctorWorkText.setText(ProfessionUtils.getProfessionName(bean.ProfessionalId));
            // The avatar loads for any Icon value that is not equal to the empty string.
            if (!"".equals(bean.Icon)) {
                StringUtils.loadImage(mainActivity, doctorUserIcon, bean.Icon);
            }
        }
    }

    private void initGridView() {
        // Clearing first keeps a repeated call from doubling the four entries.
        gridItems.clear();
        // The order here sets grid positions 0 to 3, which GridItemClickListener maps to the
        // doctor home, visit record, detection order and work hospital screens.
        gridItems.add(new HomeFragment.GridItem(R.mipmap.mine_card_gv, AppContextUtils.getString(R.string.mine_card_gv)));
        gridItems.add(new HomeFragment.GridItem(R.mipmap.mine_visittime_gv, AppContextUtils.getString(R.string.mine_visittime_gv)));
        gridItems.add(new HomeFragment.GridItem(R.mipmap.mine_detection_gv, AppContextUtils.getString(R.string.mine_detection_gv)));
        gridItems.add(new HomeFragment.GridItem(R.mipmap.mine_hosptail_gv, AppContextUtils.getString(R.string.mine_hosptail_gv)));
        GridAdapter gridAdapter = new GridAdapter(gridItems, home_gridview_second);
        home_gridview_second.setOnItemClickListener(new GridItemClickListener());
        home_gridview_second.setAdapter(gridAdapter);
    }

    private void loadMessageNum() {
        // The API method name picks the endpoint. The response is parsed into MineMessageInfo
        // through the supplied TypeToken.
        ApiUtils.get(mainActivity, "getUserMessageNumList", true, new ApiCallback<MineMessageInfo>(new TypeToken<ApiResult<MineMessageInfo>>() {
        }.getType(), true) {
            @Override
            public void onSuccess(int code, String msg, MineMessageInfo mineMessageInfo) {
                if (mineMessageInfo != null) {
                    List<MineMessageInfo.UserMessageNumListBean> userMessageNumList = mineMessageInfo.UserMessageNumList;
                    // Only the first list entry is used. A null response, a null or empty list or
                    // a null first entry leaves all three counts unchanged.
                    if (userMessageNumList != null && userMessageNumList.size() != 0) {
                        MineMessageInfo.UserMessageNumListBean userMessageNumListBean = userMessageNumList.get(0);
                        if (userMessageNumListBean != null) {
                            todayRequestNumText.setText(userMessageNumListBean.DaySumNum + "");
                            allRequestNumText.setText(userMessageNumListBean.SumNum + "");
                            // The balance goes through formatMoney, while both request counts are
                            // shown as plain integers.
                            moneyText.setText(ScreenUtils.formatMoney(userMessageNumListBean.Balance));
                        }
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    /**
     * Only errors get feedback, an error HUD; start, success and cancel are silent.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            SVProgressHUD.showErrorWithStatus(mainActivity, AppContextUtils.getString(R.string.share_error));
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    /**
     * Shares a web link with the app title, a logo thumbnail and a description. The text body is
     * the title followed by the description in parentheses, for example "Title(Description)".
     */
    private void share() {
        UMImage thumb = new UMImage(mainActivity, R.mipmap.share_logo);
        UMWeb web = new UMWeb(mainActivity.getResources().getString(R.string.net_work_url));
        web.setTitle(mainActivity.getResources().getString(R.string.share_app_title));      //标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(mainActivity.getResources().getString(R.string.share_app_des));
        String Body = mainActivity.getResources().getString(R.string.share_app_title) + "(" + mainActivity.getResources().getString(R.string.share_app_des) + ")";
        ShareAction action = new ShareAction(mainActivity)
                .withText(Body)
                .withMedia(web)
                .setCallback(shareListener);
        // ShareHelper receives the prepared action and shows the share choices. The result comes
        // back to shareListener.
        ShareHelper share = new ShareHelper(mainActivity, new ArrayList<>(), action);
        share.show();
    }

    private void startConsult() {
        // The form body has no fields, so the request sends only the method name.
        FormBody body = new FormBody.Builder().build();
        ApiUtils.post(mainActivity, "addAssistant_Message", body, true, new ApiCallback<UsunIdInfo.DataBean[]>(new TypeToken<ApiResult<UsunIdInfo.DataBean[]>>() {
        }.getType(), true) {
            @Override
            protected void onSuccess(int code, String msg, UsunIdInfo.DataBean[] dataBean) {
                // Only the first returned element is read. Its id is cached under
                // "disConsultedId", the key that onClick checks, and then the chat opens.
                int disConsultedId = Arrays.asList(dataBean).get(0).DisConsultedId;
                SpUtils.putInt(AppContextUtils.getContext(), "disConsultedId", disConsultedId);
                Intent intent = new Intent(AppContextUtils.getContext(), PatientTalkDoctorDetailActivity.class);
                intent.putExtra("patientuserinfo_id", disConsultedId + "");
                startActivity(intent);
                mainActivity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
            }

            @Override
            protected void onFail(int code, String msg) {

            }
        });

    }

    /**
     * Inner class rather than static, because getView inflates rows with the enclosing fragment's
     * mainActivity.
     */
    public class GridAdapter extends BaseListAdapter<HomeFragment.GridItem> {
        private List<HomeFragment.GridItem> items;
        private GridView gridView;

        /**
         * The same list is handed to the base class and kept here; getView reads titles and icons
         * from this copy.
         */
        protected GridAdapter(List items, GridView gridView) {
            super(items);
            this.items = items;
            this.gridView = gridView;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GridViewHolder holder;
            // Recycled rows reuse the holder stored in their tag, so findViewById runs only when a
            // row is first inflated.
            if (convertView == null) {
                convertView = View.inflate(mainActivity, R.layout.item_home_gridview_home_1, null);
                holder = new GridViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (GridViewHolder) convertView.getTag();
            }
            HomeFragment.GridItem gridItem = items.get(position);
            // Sets the icon as the background rather than the image source, so it follows the
            // view's size.
            holder.iconView.setBackgroundResource(gridItem.iconRes);
            holder.titleView.setText(gridItem.title);
            return convertView;
        }
    }

    /**
     * Caches the three child views of one grid row so rebinding does not search the row again.
     */
    private class GridViewHolder {
        ImageView iconView;
        TextView titleView;
        TextView stateView;

        public GridViewHolder(View view) {
            iconView = (ImageView) view.findViewById(R.id.home_gv_image);
            titleView = (TextView) view.findViewById(R.id.home_gv_text);
            stateView = (TextView) view.findViewById(R.id.home_gv_state);
        }
    }

    class GridItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = null;
            // A position outside 0 to 3 leaves intent null, so nothing starts.
            switch (position) {
                case 0:
                    intent = new Intent(AppContextUtils.getContext(), DoctorHomeActivity.class);
                    break;
                case 1:
                    intent = new Intent(AppContextUtils.getContext(), TimeVisitRecordActivity.class);
                    break;
                case 2:
                    intent = new Intent(AppContextUtils.getContext(), DetectionOrderAllActivity.class);
                    break;
                case 3:
                    intent = new Intent(AppContextUtils.getContext(), SurfaceInspectionMyWorkHosptailActivity.class);
                    break;
                default:
                    break;
            }
            // The mainActivity check also skips the start when createView has not yet set the
            // host.
            if (null != intent && null != mainActivity) {
                startActivity(intent);
                mainActivity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
            }

        }
    }
}
