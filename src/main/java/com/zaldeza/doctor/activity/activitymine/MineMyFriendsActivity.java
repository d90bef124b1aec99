/*
 * Shows a user's profile page with a follow toggle, follow and fan counts, and two tabs of that
 * user's posts and replies. onResume reads DoctorId from the intent and calls loadDoctorDetail.
 * Its callback hands the parsed DoctorFansInfo to bindDoctorInfo on the UI thread, which fills the
 * header, records concernState and rebuilds the tabs through setupTabs. A follow click calls
 * addConcern; on success net shows a toast, posts CONCERN_CHANGED on EventBus and reloads the same
 * profile, so the header shows the server's new state. EventBus registration happens in initView
 * and is undone in onDestroy.
 */
package com.zaldeza.doctor.activity.activitymine;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.activity.actvityfriends.FriendsReplyFragment;
import com.zaldeza.doctor.activity.actvityfriends.FriendsSharedFragment;
import com.zaldeza.doctor.adapter.FragmentTabAdapter;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.DoctorFansInfo;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.ActivityStack;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ConfirmDialog;
import com.zaldeza.doctor.utils.EventConstants;
import com.zaldeza.doctor.utils.ImageLoader;
import com.zaldeza.doctor.utils.ListDialog;
import com.zaldeza.doctor.utils.NetworkUtils;
import com.zaldeza.doctor.utils.ProfessionUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.utils.SpUtils;
import com.zaldeza.doctor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineMyFriendsActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @Bind(R.id.home_vp_breed)
    ViewPager viewPager;
    @Bind(R.id.doctor_detail_btn_guanzhu)
    Button doctor_detail_btn_guanzhu;
    @Bind(R.id.doctor_detail_icon)
    ImageView doctor_detail_icon;
    @Bind(R.id.doctor_detail_name)
    TextView doctor_detail_name;
    @Bind(R.id.doctor_detail_hosiptil_text)
    TextView doctor_detail_hosiptil_text;
    @Bind(R.id.doctor_detail_keshi)
    TextView doctor_detail_keshi;
    @Bind(R.id.doctor_detail_work)
    TextView doctor_detail_work;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.doctor_detail_btn_guanzhu_title)
    Button doctor_detail_btn_guanzhu_title;
    @Bind(R.id.doctor_detail_icon_title)
    ImageView doctor_detail_icon_title;
    @Bind(R.id.doctor_detail_title_ll)
    LinearLayout doctor_detail_title_ll;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    /**
     * Id of the profile being shown, read from the intent on each onResume; it is sent as
     * ConcernUserId when following and as SelectUserId when loading.
     */
    private String doctorId;
    @Bind(R.id.mine_my_center_love_num)
    TextView mine_my_center_love_num;
    @Bind(R.id.mine_my_center_fans_num)
    TextView mine_my_center_fans_num;
    //关注状态 "1":已关注  "0":未关注
    private int concernState;


    /**
     * Prefix for both tab titles; loadDoctorFromIntent replaces it when the profile belongs to
     * another user, and nothing in this class sets it back.
     */
    String tabPrefix = "我的";
    /**
     * Index of the selected page, kept by onPageSelected so that setupTabs can reselect the same
     * tab after rebuilding the tabs.
     */
    private int currentPage = 0;

    @OnClick({R.id.mine_my_center_love_num, R.id.mine_my_center_fans_num, R.id.doctor_detail_btn_guanzhu, R.id.doctor_detail_btn_guanzhu_title, R.id.go_home})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            // The two count labels open FansAndLoveActicity for the same doctorId and differ only
            // in ShareType: 1 from the follow count and 2 from the fans count.
            case R.id.mine_my_center_love_num:
                intent = new Intent(AppContextUtils.getContext(), FansAndLoveActicity.class);
                intent.putExtra("DoctorId", doctorId);
                intent.putExtra("ShareType", 1);
                startActivity(intent);
                break;
            case R.id.mine_my_center_fans_num:
                intent = new Intent(AppContextUtils.getContext(), FansAndLoveActicity.class);
                intent.putExtra("DoctorId", doctorId);
                intent.putExtra("ShareType", 2);
                startActivity(intent);
                break;
            // No break, so the header button falls through into the title-bar button's case and
            // both share one toggle.
            case R.id.doctor_detail_btn_guanzhu:

            case R.id.doctor_detail_btn_guanzhu_title:
                // When already followed, unfollowing goes through a ConfirmDialog whose onConfirm
                // sends IsConcern 0; following asks for no confirmation and sends 1 at once.
                if (concernState == 1) {
                    ConfirmDialog confirmDialog = new ConfirmDialog(this, "是否取消关注？", "", getString(R.string.save_sure_ding), getString(R.string.cancel)) {
                        @Override
                        protected void onConfirm() {
                            addConcern(doctorId, 0, "已取消关注");

                        }

                        @Override
                        protected void onCancel() {

                        }
                    };
                } else {
                    addConcern(doctorId, 1, "关注成功");
                }
                break;
            case R.id.go_home:
                showBackHomeDialog();
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_mine_myfriends;
    }

    /**
     * Rebuilds the tab strip from doctorInfo's counts: with tabPrefix "TA的" and shareNum.shareNum
     * 5 the first title is "TA的发布 5". It runs after every detail load, so the counts refresh after
     * each follow change or resume.
     */
    private void setupTabs(DoctorFansInfo doctorInfo) {

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        List<String> titleList = new ArrayList<>();
        titleList.add(tabPrefix + "发布 " + doctorInfo.shareNum.shareNum);
        titleList.add(tabPrefix + "回复 " + doctorInfo.shareReplyNum.shareReplyNum);

        // Removing before re-adding keeps repeated calls from piling up tabs; the second addTab
        // argument reselects the tab that onPageSelected last recorded.
        tabLayout.removeAllTabs();//清空所有tabs
        tabLayout.addTab(tabLayout.newTab().setText(titleList.get(0)), currentPage==0);
        tabLayout.addTab(tabLayout.newTab().setText(titleList.get(1)), currentPage==1);

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.clear();
        FriendsSharedFragment friendsSharedFragment = new FriendsSharedFragment();
        FriendsReplyFragment friendsAnswerFragment = new FriendsReplyFragment();
        friendsSharedFragment.setData(doctorId, doctorInfo);
        friendsAnswerFragment.setData(doctorId, doctorInfo);
        fragmentList.add(friendsSharedFragment);
        fragmentList.add(friendsAnswerFragment);
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(), fragmentList, titleList);
        // The adapter is attached and linked to the TabLayout only while viewPager has none; on
        // later calls the pager keeps its first adapter and fragments, and only the tab titles
        // change.
        if (viewPager.getAdapter() == null) {
            viewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabsFromPagerAdapter(adapter);
        }
    }


    /**
     * Receives String events on the main thread; net posts CONCERN_CHANGED while this activity is
     * registered, so this activity's own follow changes arrive here too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setComments(String msg) {
        if (EventConstants.CONCERN_CHANGED.equals(msg)) {
        }
    }

    @Override
    protected void initView() {
        // Fades in the title-bar name and follow button as the app bar collapses: alpha is the
        // scrolled distance over the total scroll range, so an offset of -150 with a range of 300
        // gives 0.5, and a fully collapsed bar gives 1.
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                float alpha = Math.abs(verticalOffset) * 1.0f / (appBarLayout.getTotalScrollRange());
                doctor_detail_title_ll.setAlpha(alpha);
                doctor_detail_btn_guanzhu_title.setAlpha(alpha);
            }
        });

        // EventBus.register throws if the subscriber is already registered, so the check keeps a
        // repeated initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        viewPager.addOnPageChangeListener(this);
    }

    /**
     * Only a non-null UserInfo updates the header, but the progress HUD is dismissed and the tabs
     * are rebuilt whether or not it is present.
     */
    private void bindDoctorInfo(DoctorFansInfo doctorInfo, boolean fromNetwork) {

        DoctorFansInfo.UserInfoBean friendApplyListResultListBean = doctorInfo.UserInfo;
        //当传来的数据不为空时才绑定数据
        if (friendApplyListResultListBean != null) {
            // concernState sets both button labels here and decides which branch onClick takes
            // next time; 1 means followed and any other value means not followed.
            concernState = friendApplyListResultListBean.IsConcern;
            if (concernState == 1) {
                doctor_detail_btn_guanzhu.setText("已关注");
                doctor_detail_btn_guanzhu_title.setText("已关注");
            } else {
                doctor_detail_btn_guanzhu.setText("+ 关注");
                doctor_detail_btn_guanzhu_title.setText("+ 关注");
            }
            // Text views are overwritten only when the server value is non-null, so a missing
            // name, hospital or location leaves whatever the view already held.
            if (friendApplyListResultListBean.UserName != null) {
                doctor_detail_name.setText(friendApplyListResultListBean.UserName);
                title.setText(friendApplyListResultListBean.UserName);
            }
            if (friendApplyListResultListBean.HospitalName != null) {
                doctor_detail_hosiptil_text.setText(friendApplyListResultListBean.HospitalName);
            }
            if (friendApplyListResultListBean.LocationName != null) {
                doctor_detail_keshi.setText(friendApplyListResultListBean.LocationName);
            }
            doctor_detail_work.setText(ProfessionUtils.getProfessionName(friendApplyListResultListBean.ProfessionalId));
            String icon_url = friendApplyListResultListBean.Icon;
            int iconSize = ScreenUtils.getScreenWidth(AppContextUtils.getContext()) / 6;
            // Both avatars load only for a non-empty url, with doctor_icon as the placeholder;
            // otherwise the views keep their current images.
            if (icon_url != null && !"".equals(icon_url)) {
                ImageLoader.loadImage(icon_url, R.mipmap.doctor_icon, doctor_detail_icon, 360, 0);
                ImageLoader.loadImage(icon_url, R.mipmap.doctor_icon, doctor_detail_icon_title, 360, 0);
            }
            mine_my_center_fans_num.setText("粉丝 " + doctorInfo.fansNum.fansNum);
            mine_my_center_love_num.setText("关注 " + doctorInfo.concernNum.concernNum);
        }

        if (SVProgressHUD.isShowing(this)) {
            SVProgressHUD.dismiss(this);
        }
        setupTabs(doctorInfo);
    }

    @Override
    protected void initData() {

    }


    /**
     * With no network this shows a toast and returns without sending anything; otherwise it posts
     * ConcernUserId and IsConcern, where 1 follows and 0 unfollows.
     */
    private void addConcern(String doctorId, int isconcern, final String msg) {
        if (!NetworkUtils.isNetworkAvailable(AppContextUtils.getContext())) {
            ToastUtils.showNoNetwork();
            return;
        }

        final ApiCallback callback = new ApiCallback(new TypeToken<ApiResult<String>>() {
        }.getType(), true) {


            // The parameter is named message so that msg here still means the toast text passed
            // into addConcern, not the server's reply.
            @Override
            protected void onSuccess(int code, String message, Object data) {

                net(msg);

            }

            @Override
            protected void onFail(int code, String msg) {
                ToastUtils.show(msg);
            }

        };
        FormBody body = new FormBody.Builder().add("ConcernUserId", doctorId).add("IsConcern", isconcern + "").build();
        ApiUtils.post(this, "addUser_Concern", body, true, callback);
    }

    /**
     * 网络请求成功
     * @param msg 提示信息
     */
    private void net(String msg) {
        ToastUtils.show(msg);
        //发送关注消息让个人中心刷新页面
        EventBus.getDefault().post(EventConstants.CONCERN_CHANGED);
        //关注或取消关注成功,重新请求该页面详情
        loadDoctorDetail(doctorId, true);

    }

    /**
     * Requests the profile with SelectType=1 and parses the reply as ApiResult<DoctorFansInfo>;
     * fromNetwork is passed through to bindDoctorInfo.
     */
    private void loadDoctorDetail(String doctorId, final boolean fromNetwork) {
        final ApiCallback callback = new ApiCallback(new TypeToken<ApiResult<DoctorFansInfo>>() {
        }.getType(), true) {

            public void handleSuccess(int code, String msg, final DoctorFansInfo doctorInfo) {
                // runOnUiThread makes bindDoctorInfo run on the main thread whichever thread
                // delivers the callback.
                MineMyFriendsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bindDoctorInfo(doctorInfo, fromNetwork);
                    }
                });
            }

            @Override
            public void onFail(int code, final String msg) {
                // On failure the progress HUD is hidden if it is showing and the server message is
                // toasted; the header keeps its previous content.
                MineMyFriendsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (SVProgressHUD.isShowing(MineMyFriendsActivity.this)) {
                            SVProgressHUD.dismiss(MineMyFriendsActivity.this);
                        }
                        ToastUtils.show(msg);
                    }
                });
            }

            @Override
            public void onSuccess(int code, String msg, Object data) {
                handleSuccess(code, msg, (DoctorFansInfo) data);
            }
        };
        ApiUtils.get(this, "getuser_concernGetDetail?SelectUserId=" + doctorId + "&SelectType=1", true, callback);
    }

    @Override
    protected void onResume() {
        // Reloads on every return to the screen, so counts changed in FansAndLoveActicity appear
        // on coming back.
        super.onResume();
        loadDoctorFromIntent();
    }


    private void loadDoctorFromIntent() {
        // The stored key_doctor_id is compared with the intent's DoctorId to tell the user's own
        // profile from someone else's; only for another user are the follow buttons shown and
        // tabPrefix changed. Without a DoctorId nothing is loaded.
        String doctor_id = SpUtils.getString(AppContextUtils.getContext(), "key_doctor_id");
        doctorId = getIntent().getStringExtra("DoctorId");
        if (doctorId != null) {
            //判断是否为当前用户
            if (!doctorId.equals(doctor_id)) {
                doctor_detail_btn_guanzhu.setVisibility(View.VISIBLE);
                doctor_detail_btn_guanzhu_title.setVisibility(View.VISIBLE);
                tabPrefix = "TA的";
            }
            loadDoctorDetail(doctorId, false);
        }
    }


    /**
     * 显示返回首页的对话框
     */
    private void showBackHomeDialog() {
        // One entry; picking it starts the home screen, applies the next_in/next_out transition
        // and then finishes every activity held by ActivityStack.
        final String[] strings = {getString(R.string.go_home)};

        new ListDialog(this, strings) {
            @Override
            protected void onItemClick(int position, String content) {
                ActivityStack stack = ActivityStack.getInstance();
                stack.startHome(AppContextUtils.getContext());
                overridePendingTransition(R.anim.next_in, R.anim.next_out);
                stack.finishAll();
            }
        };
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in initView, so EventBus stops calling setComments once the
        // activity is destroyed.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
