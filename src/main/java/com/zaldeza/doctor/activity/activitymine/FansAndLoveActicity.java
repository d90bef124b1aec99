/*
 * Shows the follow list or fan list of one doctor, paged twenty rows at a time, and lets the
 * viewer follow or unfollow each person in it. initData reads the viewer's own id and the intent
 * extras, sets the title and requests offset 0. Pull-to-refresh and load-more from XListView also
 * go through loadFansList, whose callback hands the rows to showFansList on the UI thread.
 * nextRow, pageOffset and loadType are shared by these paths and decide whether new rows replace
 * or extend medicines. A follow change posts to the server, reloads from the start and broadcasts
 * CONCERN_CHANGED.
 */
package com.zaldeza.doctor.activity.activitymine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.adapter.CommonAdapter;
import com.zaldeza.doctor.adapter.ViewHolder;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.DoctorFansInfo;
import com.zaldeza.doctor.utils.ActivityStack;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ConfirmDialog;
import com.zaldeza.doctor.utils.EventConstants;
import com.zaldeza.doctor.utils.ImageLoader;
import com.zaldeza.doctor.utils.ListDialog;
import com.zaldeza.doctor.utils.NetworkUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.utils.SpUtils;
import com.zaldeza.doctor.utils.ToastUtils;
import com.zaldeza.doctor.view.XListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class FansAndLoveActicity extends BaseActivity implements
        XListView.XListViewListener {

    @Bind(R.id.techan_xListView)
    XListView xListView;//粉丝/关注列表
    @Bind(R.id.date_empty_rl)
    RelativeLayout date_empty_rl;//数据为空界面
    private CommonAdapter adapter;
    //查询医生的数据
    public List<DoctorFansInfo.ConcernListBean> medicines = new ArrayList<>();
    /**
     * Zero-based index of the last page requested; pageOffset is kept equal to nextRow * 20 by
     * every path that changes either.
     */
    public int nextRow;//加载第几页
    /**
     * Starts at 0, which is neither mode, so the first load from initData replaces the list the
     * way a refresh does.
     */
    private int loadType;//加载下一页的类型
    private final int loadMoreMode = 2;//加载下一页
    private final int refreshMode = 1;//刷新

    private int pageOffset;//加载下一页的Index
    private String myDoctorId;//自己的doctor id
    private String doctorId; //对方的dcotor id
    private int shareType; //share Type
    @Bind(R.id.title)
    TextView title;

    @Override
    protected void initView() {
        // Load-more stays off until showFansList holds a full page of 20 rows.
        xListView.setPullLoadEnable(false);
        xListView.setXListViewListener(this);//行注册
        xListView.setOnItemClickListener(new FansAndLoveActicity.FriendItemClickListener());
        adapter = new FansAndLoveActicity.FansListAdapter(this, medicines, R.layout.item_center_my_fans);
        xListView.setAdapter(adapter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_fans_and_love;
    }

    @Override
    protected void initData() {
        //设置标题
        myDoctorId = SpUtils.getString(AppContextUtils.getContext(), "key_doctor_id");
        // ShareType 1, the default, lists the people this doctor follows; any other value lists
        // the doctor's fans, as the titles below show.
        doctorId = getIntent().getStringExtra("DoctorId");
        shareType = getIntent().getIntExtra("ShareType",1);

        // The title uses the 'my' wording only when the stored own id equals the requested
        // DoctorId; a missing own id always gives the 'Ta' wording.
        if (myDoctorId != null && (myDoctorId.equals(doctorId))) {
            if (shareType == 1) {
                title.setText("我的关注");
            } else {
                title.setText("我的粉丝");
            }
        } else {
            if (shareType == 1) {
                title.setText("Ta的关注");
            } else {
                title.setText("Ta的粉丝");
            }
        }
        // Offset 0 with loadType still 0, so the reply replaces the list.
        loadFansList(0);
    }

    /**
     * 返回触发事件
     */
    @OnClick(R.id.go_home)
    public void onClick() {
        showBackHomeDialog();
    }

    /**
     * 加载下一页
     */
    @Override
    public void onLoadMore() {
        loadType = loadMoreMode;//加载下一页

        // The previous page was full only if the list holds at least (nextRow + 1) * 20 rows. With
        // nextRow 1 and 40 rows, 40 > 40 is false and offset 40 is requested. With 35 rows, 40 >
        // 35 shows the last page was short, so no request is made.
        if ((nextRow + 1) * 20 > medicines.size()) {
            ToastUtils.showNoMoreData();
            xListView.stopLoadMore(true);
        } else {
            nextRow = nextRow + 1;
            pageOffset += 20;
            loadFansList(pageOffset);
        }
    }

    @Override
    public void onRefresh() {
        // Resets paging so the reply replaces the list starting at offset 0.
        loadType = refreshMode;
        nextRow = 0;
        pageOffset = 0;
        // nextRow was just set to 0, so this requests offset 0.
        loadFansList(nextRow);
    }

    // 粉丝列表适配器
    private class FansListAdapter extends CommonAdapter<DoctorFansInfo.ConcernListBean> {

        public FansListAdapter(Context context, List<DoctorFansInfo.ConcernListBean> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        /**
         * Fills one row. Name and hospital fall back to empty text, the avatar falls back to the
         * default icon, and the follow button reflects IsConcern, where 1 means already followed.
         */
        @Override
        public void convert(ViewHolder holder, final DoctorFansInfo.ConcernListBean bean) {
            //Ta 名称
            holder.setText(R.id.doctor_detail_name, bean.UserName != null ? bean.UserName : "");
            //Ta 医院名称
            holder.setText(R.id.doctor_detail_hosiptil_text, bean.HospitalName != null ? bean.HospitalName : "");
            //Ta 头像
            String doctorDetailImage = bean.Icon;
            ImageView detailImage = (ImageView) holder.getView(R.id.doctor_detail_icon);
            // The avatar request targets one sixth of the screen width.
            int width = ScreenUtils.getScreenWidth(AppContextUtils.getContext()) / 6;
            if (doctorDetailImage == null || "".equals(doctorDetailImage)) {
                detailImage.setImageResource(R.mipmap.doctor_icon);
            } else {
                ImageLoader.loadImage(doctorDetailImage, R.mipmap.doctor_icon, width, detailImage, 360, 0);
            }
            //Ta关注
            Button button = (Button) holder.getView(R.id.doctor_detail_btn_guanzhu);

            if (bean.IsConcern == 1) {
                button.setText("已关注");
                button.setBackgroundResource(R.mipmap.love_no);
                button.setTextColor(AppContextUtils.getColor(R.color.text_gray_67));
            } else {
                button.setText("+ 关注");
                button.setTextColor(AppContextUtils.getColor(R.color.doctor_main));
                button.setBackgroundResource(R.mipmap.love_yes);
            }
            // A focusable button inside a list row takes focus from the row and stops the list's
            // item clicks from firing.
            button.setFocusable(false);
            //    自己的条目不显示关注按钮
            if (myDoctorId != null && myDoctorId.equals(bean.UserId)) {
                button.setVisibility(View.GONE);
            } else {
                button.setVisibility(View.VISIBLE);
            }
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Unfollowing asks for confirmation first, while following is sent at once.
                    // Cancelling the dialog does nothing.
                    if (bean.IsConcern == 1) {
                        new ConfirmDialog(FansAndLoveActicity.this, "是否取消关注？", "", getString(R.string.save_sure_ding),
                                getString(R.string.cancel)) {
                            @Override
                            protected void onConfirm() {
                                //取消关注
                                toggleConcern(bean.UserId, 0, "已取消关注");
                            }

                            @Override
                            protected void onCancel() {

                            }
                        };
                    } else {
                        //关注
                        toggleConcern(bean.UserId, 1, "关注成功");
                    }

                }
            });
        }
    }

    /**
     * 设置关注或取消关注
     *
     * @param userId
     * @param isConcern
     * @param message
     */
    private void toggleConcern(String userId, int isConcern, final String message) {
        // When offline, nothing is sent and the list is left as it is.
        if (!NetworkUtils.isNetworkConnected(AppContextUtils.getContext())) { //判断网络是否连接
            ToastUtils.showNoNetwork();
        } else {
            // IsConcern is sent as text: 1 to follow, 0 to unfollow.
            RequestBody concernBody = new FormBody.Builder()
                    .add("ConcernUserId", userId)
                    .add("IsConcern", isConcern + "")
                    .build();
            //发送网络请求
            ApiUtils.post(this, "addUser_Concern", concernBody, true, //from请求
                    //请求成功回调注册
                    new ApiCallback<String>(new TypeToken<ApiResult<String>>() {
                    }.getType(), true) {

                        @Override
                        protected void onSuccess(int code, String msg, String result) {
                            ToastUtils.show(message);
                            loadType = refreshMode;
                            nextRow = 0;
                            pageOffset = 0;
                            loadFansList(0);
                            EventBus.getDefault().post(EventConstants.CONCERN_CHANGED);
                        }

                        @Override
                        protected void onFail(int code, String msg) {
                            ToastUtils.show(msg);
                        }
                    });
        }

    }

    /**
     * 显示粉丝/关注列表数据
     */
    private void showFansList(List<DoctorFansInfo.ConcernListBean> list) {
        // Only load-more appends; refresh and the first load (loadType 0) replace the rows.
        if (loadType != loadMoreMode) medicines.clear();
        medicines.addAll(list);
        //     医生的数据为零
        if (medicines.size() == 0) {
            date_empty_rl.setVisibility(View.VISIBLE);
        } else {
            date_empty_rl.setVisibility(View.GONE);
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        //     更新page数大于20时，就有下一页
        if (!(medicines.size() < 20)) {
            xListView.setPullLoadEnable(true);
        }
        //     刷新结束
        xListView.stopLoadMore(false);
    }

    /**
     * 加载的粉丝做网络请求
     *
     * @param offset
     */
    private void loadFansList(final int offset) {
        // Without a DoctorId extra nothing is requested and the list stays empty.
        if (doctorId != null) {
            // offset is sent as the nextRow query value. The server therefore receives a row
            // offset (0, 20, 40...), not the page index held in the nextRow field.
            String url = "getuser_ConcernGetList?&ShareType=" + shareType + "&SelectUserId=" + doctorId + "&nextRow=" + offset;
            //发送网络请求
            ApiUtils.get(AppContextUtils.getContext(), url, true,
                    //请求成功回调注册
                    new ApiCallback<DoctorFansInfo>(new TypeToken<ApiResult<DoctorFansInfo>>() {
                    }.getType()) {
                        @Override
                        public void onSuccess(int code, String message, DoctorFansInfo doctorFans) {
                            //将医生的数据展示
                            final List<DoctorFansInfo.ConcernListBean> concernList = doctorFans.concernList;
                            // The rows are handed over through runOnUiThread so that medicines and
                            // the views change on the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showFansList(concernList);
                                }
                            });
                        }

                        @Override
                        public void onFail(int code, final String msg) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.show(msg);
                                    // A failed page is asked for again on the next load more.
                                    if (offset > 0 && offset == pageOffset) {
                                        nextRow = nextRow - 1;
                                        pageOffset -= 20;
                                    }
                                    xListView.stopLoadMore(false);
                                }
                            });
                        }
                    });
        }
    }

    /**
     * 点击Item跳转到他的详细界面
     */
    private class FriendItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            //点击跳转
                 position = position - 1;
                 if (position < 0) return;
            if (medicines.size() != 0 && position < medicines.size()) {
                Intent intent = new Intent(AppContextUtils.getContext(), MineMyFriendsActivity.class);
                DoctorFansInfo.ConcernListBean concernListBean = medicines.get(position);
                // Rows without a UserId do not open anything.
                if (concernListBean.UserId == null || TextUtils.isEmpty(concernListBean.UserId)) {
                    return;
                } else {
                    // The profile screen is opened with the row's UserId under the same DoctorId
                    // key this screen reads.
                    intent.putExtra("DoctorId", concernListBean.UserId);
                    startActivity(intent);
                    overridePendingTransition(R.anim.next_in, R.anim.next_out);
                }
            }

        }
    }

    /**
     * 显示返回首页的dialog
     */
    private void showBackHomeDialog() {
        // The dialog offers one entry. Choosing it returns to the home screen and finishes every
        // activity held by ActivityStack.
        new ListDialog(this, new String[]{getString(R.string.go_home)}) {
            @Override
            protected void onItemSelected(int position, String result) {
                ActivityStack activityStack = ActivityStack.getInstance();
                activityStack.backToHome(AppContextUtils.getContext());
                overridePendingTransition(R.anim.next_in, R.anim.next_out);
                activityStack.finishAll();
            }
        };
    }
}
