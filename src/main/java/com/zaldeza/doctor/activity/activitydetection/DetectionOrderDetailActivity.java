/*
 * Shows one inspection order's details. The order id arrives as an intent extra, and
 * loadOrderDetail fetches the order from the server. On success, the parsed order is handed to
 * showOrderDetail on the UI thread, which fills the bound text views and calls updateStatusView to
 * pick the status text, image and button visibility. The loaded order is kept in orderBean, which
 * the copy, report, customer-service and delete actions read and which they skip while it is null.
 * initPopupMenu builds a popup holding the customer-service and delete entries, and its views must
 * exist before updateStatusView runs. Pull-to-refresh reloads the same order id.
 */
package com.zaldeza.doctor.activity.activitydetection;

import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.DetectionOredrDetailInfo;
import com.zaldeza.doctor.bean.DetectionProjectAllInfo;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.utils.DateUtils;
import com.zaldeza.doctor.utils.ToastUtils;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ConfirmDialog;
import com.zaldeza.doctor.utils.EventBusUtils;
import com.zaldeza.doctor.utils.UrlRouter;
import com.zaldeza.doctor.view.VerticalSwipeRefreshLayout;

import okhttp3.FormBody;

public class DetectionOrderDetailActivity extends BaseActivity {

    /**
     * These views are assigned by the ViewBinder when the layout is bound and set back to null on
     * unbind.
     */
    @Bind(R.id.detection_order_detail_order_code)
    TextView detectionOrderDetailOrderCode;
    @Bind(R.id.detection_order_detail_state)
    TextView detectionOrderDetailState;
    @Bind(R.id.detection_order_detail_project_name)
    TextView detectionOrderDetailProjectName;
    @Bind(R.id.detection_order_detail_project_des)
    TextView detectionOrderDetailProjectDes;
    @Bind(R.id.detection_order_detail_project_img)
    ImageView detectionOrderDetailProjectImg;
    @Bind(R.id.detection_order_detail_project_jiance_code)
    TextView detectionOrderDetailProjectJianceCode;
    @Bind(R.id.detection_order_detail_project_go_home_time)
    TextView detectionOrderDetailProjectGoHomeTime;
    @Bind(R.id.detection_order_detail_project_go_home_address)
    TextView detectionOrderDetailProjectGoHomeAddress;
    @Bind(R.id.detection_order_detail_project_user_name)
    TextView detectionOrderDetailProjectUserName;
    @Bind(R.id.detection_order_detail_project_user_gender)
    TextView detectionOrderDetailProjectUserGender;
    @Bind(R.id.detection_order_detail_project_user_age)
    TextView detectionOrderDetailProjectUserAge;
    @Bind(R.id.detection_order_detail_project_user_code)
    TextView detectionOrderDetailProjectUserCode;
    @Bind(R.id.detection_order_detail_project_user_phone)
    TextView detectionOrderDetailProjectUserPhone;
    @Bind(R.id.detection_order_detail_order_money)
    TextView detectionOrderDetailOrderMoney;
    @Bind(R.id.detection_order_detail_order_copy)
    TextView detectionOrderDetailOrderCopy;
    @Bind(R.id.detection_order_detail_order_doctor)
    TextView detectionOrderDetailOrderDoctor;
    @Bind(R.id.detection_order_detail_order_xiadan_time)
    TextView detectionOrderDetailOrderXiadanTime;
    @Bind(R.id.detection_order_detail_order_pay_time)
    TextView detectionOrderDetailOrderPayTime;
    @Bind(R.id.detection_order_detail_order_tuikuan_time)
    TextView detectionOrderDetailOrderTuikuanTime;
    @Bind(R.id.detection_order_detail_order_cancle)
    TextView detectionOrderDetailOrderCancle;
    @Bind(R.id.detection_order_detail_project_hosptail_time)
    TextView detectionOrderDetailProjectHosptailTime;
    @Bind(R.id.detection_order_detail_project_hosptail_name)
    TextView detectionOrderDetailProjectHosptailName;
    @Bind(R.id.detection_order_detail_project_hosptail_address)
    TextView detectionOrderDetailProjectHosptailAddress;
    @Bind(R.id.detection_order_detail_project_hosptail_phone)
    TextView detectionOrderDetailProjectHosptailPhone;
    @Bind(R.id.detection_order_detail_cancle_btn)
    TextView detectionOrderDetailCancleBtn;
    @Bind(R.id.detection_order_detail_look_btn)
    TextView detectionOrderDetailLookBtn;
    @Bind(R.id.detection_order_detail_project_ll)
    LinearLayout detectionOrderDetailProjectLl;
    @Bind(R.id.detection_order_detail_project_view)
    View detectionOrderDetailProjectView;
    @Bind(R.id.go_kefu)
    LinearLayout goKefu;
    /**
     * Pull-to-refresh container; both showOrderDetail and stopLoading turn its spinner off.
     */
    @Bind(R.id.resh)
    VerticalSwipeRefreshLayout resh;

    /**
     * Order id read from the intent; it stays null when the extra is absent, and then no initial
     * load runs.
     */
    private String orderId;
    /**
     * Last order loaded. It is null until the first successful response and is replaced on every
     * refresh. The click handlers and popup actions check it before use.
     */
    private DetectionOredrDetailInfo.InspectionOrderListBean orderBean;
    /**
     * Built once in initPopupMenu and reused for every tap on goKefu.
     */
    private PopupWindow popupWindow;
    /**
     * deleteBtn and lineView live inside the popup layout, not the activity layout.
     * updateStatusView shows or hides them, so they must be assigned before the first detail
     * arrives.
     */
    private TextView deleteBtn;
    private View lineView;

    @Override
    protected void initView() {
        // The extra key must match what the caller puts in the intent, otherwise orderId is null.
        orderId=getIntent().getStringExtra("detection_order_id");

        // The blocking progress HUD appears only when there is an id to load, so it is never left
        // spinning for a missing id.
        if (orderId!=null){
            SVProgressHUD.showWithStatus(this,AppContextUtils.getString(R.string.loading_nuli));
            loadOrderDetail(orderId);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_detection_order_detail;
    }

    @Override
    protected void initData() {
        initPopupMenu();
        // Each pull to refresh re-requests the current orderId; the response path stops the
        // spinner on success, failure or an empty result.
        resh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadOrderDetail(orderId);
            }
        });
    }

    /**
     * 更新订单的状态，显示对应状态的图标和文字，以及控制检查结果按钮和删除按钮的显示
     *
     * @param orderState 更新后的订单状态
     * @param payStatus  支付状态
     */
    private void updateStatusView(int orderState, int payStatus) {
        // Stays empty for any orderState the switches below do not list, which clears the status
        // text on screen.
        String stateText = "";
        // Pay status 3 sets the text regardless of order state. The image changes only for order
        // states 1 and 2; any other state keeps the image already shown.
        if (payStatus == 3) {
            stateText = AppContextUtils.getString(R.string.detection_pay_state_3);
            switch (orderState) {
                case 1:
                    detectionOrderDetailProjectImg.setImageResource(R.mipmap.detection_order_detail_0);

                    break;
                case 2:
                    detectionOrderDetailProjectImg.setImageResource(R.mipmap.detection_order_detail_1);
                    break;
            }
        } else {
            // For states 0, 7 and 8, the text comes from the pay status, and each other listed
            // state has its own text and image. For example, orderState 3 gives
            // detection_order_state_3 with image detection_order_detail_2.
            switch (orderState) {
                case 0:
                case 7:
                case 8:
                    detectionOrderDetailProjectImg.setImageResource(R.mipmap.detection_order_detail_0);
                    switch (payStatus) {
                        case 0:
                            stateText = AppContextUtils.getString(R.string.detection_pay_state_0);
                            break;
                        case 1:
                            stateText = AppContextUtils.getString(R.string.detection_pay_state_1);
                            break;
                        case 2:
                            stateText = AppContextUtils.getString(R.string.detection_pay_state_2);
                            break;
                        case 3:
                            stateText = AppContextUtils.getString(R.string.detection_pay_state_3);
                            break;
                    }
                    break;
                case 1:
                    stateText = AppContextUtils.getString(R.string.detection_order_state_1);
                    detectionOrderDetailProjectImg.setImageResource(R.mipmap.detection_order_detail_0);
                    break;
                case 2:
                    stateText = AppContextUtils.getString(R.string.detection_order_state_2);
                    detectionOrderDetailProjectImg.setImageResource(R.mipmap.detection_order_detail_1);
                    break;
                case 3:
                    stateText = AppContextUtils.getString(R.string.detection_order_state_3);
                    detectionOrderDetailProjectImg.setImageResource(R.mipmap.detection_order_detail_2);
                    break;
                case 4:
                    stateText = AppContextUtils.getString(R.string.detection_order_state_4);
                    detectionOrderDetailProjectImg.setImageResource(R.mipmap.detection_order_detail_2);

                    break;
                case 5:
                    stateText = AppContextUtils.getString(R.string.detection_order_state_5);
                    detectionOrderDetailProjectImg.setImageResource(R.mipmap.detection_order_detail_3);
                    break;
                case 6:
                    stateText = AppContextUtils.getString(R.string.detection_order_state_6);
                    detectionOrderDetailProjectImg.setImageResource(R.mipmap.detection_order_detail_0);
                    break;
                case 9:
                    stateText = AppContextUtils.getString(R.string.detection_order_state_9);
                    detectionOrderDetailProjectImg.setImageResource(R.mipmap.detection_order_detail_4);
                    break;
            }
        }


        detectionOrderDetailState.setText(stateText);

        // State 9 shows and enables the report button and shows delete; lineView is left as it
        // was.
        if (orderState == 9) {
            detectionOrderDetailLookBtn.setVisibility(View.VISIBLE);
            deleteBtn.setVisibility(View.VISIBLE);
            detectionOrderDetailLookBtn.setEnabled(true);

        } else {
            // Pay status 3 with any state other than 9 hides the report button, delete and the
            // separator.
            if (payStatus == 3) {
                detectionOrderDetailLookBtn.setVisibility(View.GONE);
                deleteBtn.setVisibility(View.GONE);
                lineView.setVisibility(View.GONE);
            } else {
                // All remaining cases disable the report button, so it becomes clickable again
                // only after a state-9 update. Example: orderState 6 with payStatus 1 gives
                // detection_order_state_6, image detection_order_detail_0, report hidden, and
                // delete and line shown.
                detectionOrderDetailLookBtn.setEnabled(false);
                switch (orderState) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        detectionOrderDetailLookBtn.setVisibility(View.VISIBLE);
                        deleteBtn.setVisibility(View.GONE);
                        lineView.setVisibility(View.GONE);

                        break;
                    // The default branch shows delete together with the separator line.
                    default:
                        detectionOrderDetailLookBtn.setVisibility(View.GONE);
                        deleteBtn.setVisibility(View.VISIBLE);
                        lineView.setVisibility(View.VISIBLE);

                        break;
                }
            }
        }
    }

    /**
     * 配置TextView的文本。如果给定的文本为null或者空字符串，则隐藏整个控件，否则配置文本并显示控件
     *
     * @param textView 配置文本和显示隐藏的控件
     * @param text     配置的文本，如果给定文本为null或者空字符串，则不显示
     * @param preText  给定的文本的前缀文本
     */
    private void setTextIfPresent(TextView textView, String text, String preText) {
        // TextUtils.isEmpty already returns true for null, so both null and "" hide the view.
        // Example: text "abc" with the phone prefix shows the prefix followed by abc.
        if (text != null && !TextUtils.isEmpty(text)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(preText + text);
        } else {
            // GONE removes the view from layout, so absent fields leave no empty row.
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * 显示订单详情的数据
     */
    private void showOrderDetail(DetectionOredrDetailInfo.InspectionOrderListBean orderBean) {
        // Both loading indicators are stopped here when a detail arrives.
        resh.setRefreshing(false);
        // Runs on the UI thread because the success callback posts this call through
        // runOnUiThread.
        SVProgressHUD.dismiss(this);

        //订单状态
        updateStatusView(orderBean.OrderStatus, orderBean.PayStatus);

        //项目名称
        setTextIfPresent(detectionOrderDetailProjectName, orderBean.inspectionName, "");
        //项目描述
        setTextIfPresent(detectionOrderDetailProjectDes, orderBean.Introduction, "");

        //检查医院
        setTextIfPresent(detectionOrderDetailProjectHosptailName, orderBean.HospitalName, "检测医院：");
        //检查码
        setTextIfPresent(detectionOrderDetailProjectJianceCode, orderBean.InspectionCode, "检测码：");
        //医院地址
        setTextIfPresent(detectionOrderDetailProjectHosptailAddress, orderBean.HospitalAddress, "医院地址：");
        //医院联系电话
        setTextIfPresent(detectionOrderDetailProjectHosptailPhone, orderBean.ContactNum, "医院联系电话：");
        //预约时间
        setDateTextIfPresent(detectionOrderDetailProjectHosptailTime, orderBean.MakeTime, "预约日期：");
        //姓名
        setTextIfPresent(detectionOrderDetailProjectUserName, orderBean.PName, "姓名：");

        //性别
        setTextIfPresent(detectionOrderDetailProjectUserGender, orderBean.PSex, "性别：");

        //身份证号
        setTextIfPresent(detectionOrderDetailProjectUserCode, orderBean.PIdCard, "身份证号：");

        //电话号码
        setTextIfPresent(detectionOrderDetailProjectUserPhone, orderBean.PMobile, "电话号码：");

        //年龄
        if (orderBean.Birthday != null && !TextUtils.isEmpty(orderBean.Birthday)) {
            detectionOrderDetailProjectUserAge.setVisibility(View.VISIBLE);
            // A midnight time is appended to the birthday before it is passed to getAgeByBirthday;
            // a value 1990-05-01 is passed as "1990-05-01 00:00:00".
            String age = DateUtils.getAgeByBirthday(orderBean.Birthday+" 00:00:00");
            detectionOrderDetailProjectUserAge.setText("年龄：" + age);
        } else {
            detectionOrderDetailProjectUserAge.setVisibility(View.GONE);
        }

        //订单编号
        setTextIfPresent(detectionOrderDetailOrderCode, orderBean.OrderNo, "订单编号：");
        //推荐医生
        setTextIfPresent(detectionOrderDetailOrderDoctor, orderBean.DUserName, "推荐医生：");

        //下单时间
        setDateTextIfPresent(detectionOrderDetailOrderXiadanTime, orderBean.CreateTime, "下单时间：");
        //退款时间
        setDateTextIfPresent(detectionOrderDetailOrderTuikuanTime, orderBean.RefundTime, "退款时间：");
        //取消时间
        setDateTextIfPresent(detectionOrderDetailOrderCancle, orderBean.CancelTime, "取消时间：");
        //支付时间
        setDateTextIfPresent(detectionOrderDetailOrderPayTime, orderBean.PayTime, "支付时间：");

        //支付金额
        if (orderBean.IsFree == 1) {
            // A free order (IsFree 1) shows a fixed resource string instead of an amount.
            detectionOrderDetailOrderMoney.setText("订单金额：" + AppContextUtils.getString(R.string.yuyue_zaixian));
        } else {
            // Otherwise TotalFee is formatted by ScreenUtils.formatMoney and prefixed with the ¥
            // sign.
            detectionOrderDetailOrderMoney.setText("订单金额：" + ("\u00a5") + ScreenUtils.formatMoney(orderBean.TotalFee));
        }

    }

    /**
     * Ends both the pull-to-refresh spinner and the HUD. It is used on failure and on empty
     * responses so neither indicator is left running.
     */
    private void stopLoading() {
        resh.setRefreshing(false);
        SVProgressHUD.dismiss(this);
    }

    /**
     * 从服务器加载指定订单id的数据，然后更新UI
     */
    private void loadOrderDetail(String orderId) {
        // The id is appended to the query string unchanged. The TypeToken tells ApiCallback to
        // parse the body as ApiResult wrapping DetectionOredrDetailInfo, and onSuccess then
        // receives that inner object as data.
        ApiUtils.get(AppContextUtils.getContext(), "getDApp_Inspection_Detail?orderId=" + orderId, true,
                new ApiCallback(new TypeToken<ApiResult<DetectionOredrDetailInfo>>() {
                }.getType(), true) {
                    @Override
                    public void onSuccess(int code, String message, Object data) {
                        // The cast matches the type given in the TypeToken above.
                        onDetailSuccess(code, message, (DetectionOredrDetailInfo) data);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        // Copied into a final local so the anonymous Runnable can read it.
                        final String failMessage = message;
                        // View work is posted to the main thread because Android views may only be
                        // changed there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                stopLoading();
                                ToastUtils.showToast(failMessage);
                            }
                        });
                    }

                    /**
                     * 请求成功之后的回调函数
                     *
                     * @param statusCode 响应码
                     * @param message    从服务器收到的信息
                     * @param detailInfo 解析完成的对象，可能为空
                     */
                    public void onDetailSuccess(int statusCode, String message, final DetectionOredrDetailInfo detailInfo) {
                        // The screen is updated only when both the wrapper and its order are
                        // non-null. Otherwise only the loading indicators are stopped.
                        if (null != detailInfo && detailInfo.InspectionOrderList != null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // orderBean is written inside the UI-thread runnable, the same
                                    // thread on which the click handlers read it.
                                    orderBean = detailInfo.InspectionOrderList;
                                    showOrderDetail(orderBean);
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // An empty response still ends the loading indicators, but the
                                    // previously shown order stays on screen.
                                    stopLoading();
                                }
                            });
                        }
                    }
                });
    }

    /**
     * 配置文本为格式《前缀》+《yyyy-MM-dd HH:mm格式的给定日期》
     *
     * @param textView 需要配置文本的控件
     * @param datetime 源字符串日期时间
     * @param preStr   固定的前缀文本
     */
    private void setDateTextIfPresent(TextView textView, String datetime, String preStr) {
        if (datetime != null && !TextUtils.isEmpty(datetime)) {
            textView.setVisibility(View.VISIBLE);
            // The output always follows the pattern yyyy-MM-dd HH:mm; how the input string is
            // parsed is up to DateUtils.formatDate.
            String str = DateUtils.formatDate(datetime, "yyyy-MM-dd HH:mm");
            textView.setText(preStr + str);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * The four ids here are the same ones the ViewBinder attaches debounced listeners to.
     */
    @OnClick({R.id.go_kefu, R.id.detection_order_detail_order_copy, R.id.detection_order_detail_look_btn, R.id.detection_order_detail_cancle_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_kefu:
                //弹出菜单并使窗口变暗
                int xOffset = (int) (ScreenUtils.getScreenWidth(AppContextUtils.getContext()) * 0.3);
                // xOffset is 30% of the screen width while the popup is 40% wide, so the popup
                // shifts left of the goKefu anchor. On a 1080 px screen, that gives a 324 px
                // offset and a 432 px popup; the -20 lifts it 20 px.
                popupWindow.showAsDropDown(goKefu, -xOffset, -20);
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // Dims the whole window to half opacity; the popup's dismiss listener sets it back
                // to 1.
                lp.alpha = 0.5f;
                getWindow().setAttributes(lp);
                break;
            case R.id.detection_order_detail_order_copy:
                // Copies only after a load and only when the order has a number.
                if (null != orderBean && null != orderBean.OrderNo) {
                    ScreenUtils.copyToClipboard(orderBean.OrderNo);
                    ToastUtils.showToast("已复制到粘贴板");
                }
                break;
            case R.id.detection_order_detail_look_btn:
                //打开报告单
                if (null != orderBean) {
                    // Opens only after a load; the dialog receives the order number, hospital name
                    // and address, and report URL from the loaded order.
                    OrderReportDialog orderReportDialog = new OrderReportDialog
                            (this, orderBean.OrderNo, orderBean.HospitalName, orderBean.HospitalAddress, orderBean.ReportUrl);
                    orderReportDialog.show();
                }
                break;
        }
    }


    /**
     * 确认删除订单
     */
    private void confirmDelete(final String orderNo) {
        // Confirming calls deleteOrder with the captured order number; cancelling does nothing.
        new ConfirmDialog(this, "确定删除订单？", "",
                AppContextUtils.getString(R.string.save_sure_ding),
                AppContextUtils.getString(R.string.cancel)) {

            @Override
            protected void onConfirm() {
                deleteOrder(orderNo);
            }

            @Override
            protected void onCancel() {

            }
        };
    }

    /**
     * 从服务器删除指定编号的订单
     *
     * @param orderNo 需要删除的订单编号
     */
    private void deleteOrder(String orderNo) {
        // The order number is sent as the form field OrderNo in a POST body.
        FormBody body = new FormBody.Builder()
                .add("OrderNo", orderNo)
                .build();
        //在此发起网络请求
        ApiUtils.post(this, "InspectionOrderDel", body, true,
                new ApiCallback(new TypeToken<ApiResult<String>>() {
                }.getType(), true) {
                    @Override
                    protected void onSuccess(int code, String message, Object data) {
                        // The payload is cast to String, matching the TypeToken for this request.
                        onDeleteSuccess(code, message, (String) data);
                    }

                    @Override
                    protected void onFail(int statusCode, String message) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // On failure, only an info HUD appears; the activity stays open
                                // and the order is kept.
                                SVProgressHUD.showInfoWithStatus(DetectionOrderDetailActivity.this, AppContextUtils.getString(R.string.delete_error));
                            }
                        });
                    }

                    /**
                     * 删除成功之后的回调函数
                     *
                     * @param statusCode   响应码
                     * @param message      服务器返回的信息
                     * @param introduction 从服务器接收的数据
                     */
                    protected void onDeleteSuccess(int statusCode, String message, String introduction) {
                        //删除成功
                        ToastUtils.showToast(AppContextUtils.getString(R.string.delete_success));
                        // Posts the event name through EventBusUtils so subscribers can react to
                        // the deletion before this screen closes.
                        EventBusUtils.post("detection_order_delete");
                        DetectionOrderDetailActivity.this.finish();
                        // finish is followed by a custom transition, so the exit uses the pre_in
                        // and pre_out animations.
                        DetectionOrderDetailActivity.this.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                    }


                });
    }


    /**
     * 初始化popupWindow
     */
    private void initPopupMenu() {

        //此view为popupWindow的显示内容
        View layoutV = AppContextUtils.inflate(R.layout.popup_fragment_message);
        // The popup reuses the popup_fragment_message layout and relabels its two entries for
        // customer service and delete.
        TextView readTv = (TextView) layoutV.findViewById(R.id.popup_message_haveread);
        // Kept in fields because updateStatusView toggles their visibility later.
        deleteBtn = (TextView) layoutV.findViewById(R.id.popup_message_delete);
        lineView = layoutV.findViewById(R.id.view_line);
        readTv.setText("在线客服");
        deleteBtn.setText("删除");

        Drawable img = AppContextUtils.getDrawable(R.mipmap.detection_kefu);
        readTv.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);

        Drawable img2 = AppContextUtils.getDrawable(R.mipmap.detection_delete);
        deleteBtn.setCompoundDrawablesWithIntrinsicBounds(img2, null, null, null);

        // dip2px converts dp to pixels. Both entries get 15 dp left padding, and their top and
        // bottom padding are mirrored (8/10 and 10/8).
        readTv.setPadding(ScreenUtils.dip2px(AppContextUtils.getContext(), 15), ScreenUtils.dip2px(AppContextUtils.getContext(), 8), 0, ScreenUtils.dip2px(AppContextUtils.getContext(), 10));
        deleteBtn.setPadding(ScreenUtils.dip2px(AppContextUtils.getContext(), 15), ScreenUtils.dip2px(AppContextUtils.getContext(), 10), 0, ScreenUtils.dip2px(AppContextUtils.getContext(), 8));

        //宽度为屏幕宽度的40%
        popupWindow = new PopupWindow(layoutV, (int) (ScreenUtils.getScreenWidth(AppContextUtils.getContext()) * 0.4), LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // The popup is focusable (last constructor argument) and has a background drawable.
        // Together with setOutsideTouchable, this lets a tap outside dismiss it.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.popup_bg));
        popupWindow.setOutsideTouchable(true);

        // Restoring the alpha here covers every way the popup closes, including outside taps and
        // the back key.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复窗口透明度
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        readTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The customer-service entry opens its confirm dialog; the popup itself is not
                // dismissed by this call.
                consultKefu();
            }
        });
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除订单
                if (null != orderBean) {
                    // Nothing happens until an order has loaded, since the order number is
                    // required.
                    confirmDelete(orderBean.OrderNo);
                }
            }
        });

    }


    /**
     * 在线客服
     */
    private void consultKefu() {
        // Guard: before a load there is no order number to put in the dialog message.
        if (null != orderBean) {
            new ConfirmDialog(this, null, "向客服咨询订单：" + orderBean.OrderNo,
                    AppContextUtils.getString(R.string.save_sure_ding),
                    AppContextUtils.getString(R.string.cancel)) {
                @Override
                protected void onConfirm() {
                    // Builds a project bean from the order's id, name, introduction and number, so
                    // UrlRouter can start a consultation about this order.
                    DetectionProjectAllInfo.InspectionListBean inspectionListBean = new DetectionProjectAllInfo.InspectionListBean(orderBean.orderId, orderBean.inspectionName, orderBean.Introduction, orderBean.OrderNo);
                    UrlRouter.getInstance(AppContextUtils.getContext()).startConsult(inspectionListBean);
                }

                @Override
                protected void onCancel() {

                }
            };
        }
    }
}
