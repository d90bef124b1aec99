/*
 * Shows a paged, pull-to-refresh list of detection orders filtered by one order status, and lets
 * the user open, delete or view the report of each one. initData sets up the list and requests the
 * first page. loadOrders fetches rows from a row offset, and its callback hands each page to
 * showOrders on the UI thread, which replaces or appends to the shared orders list depending on
 * loadMode. onLoadMore and onRefresh move the pageIndex/nextRow cursor before each request, and a
 * failed load-more rolls it back. Rows leave the list either through the row's cancel button or
 * through an event-bus string handled by setComments.
 */
package com.zaldeza.doctor.activity.activitydetection;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.base.BasePager;
import com.zaldeza.doctor.adapter.CommonAdapter;
import com.zaldeza.doctor.adapter.ViewHolder;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.DetectionOrderAllInfo;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ConfirmDialog;
import com.zaldeza.doctor.utils.DateUtils;
import com.zaldeza.doctor.utils.EventBusUtils;
import com.zaldeza.doctor.utils.LogUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.view.XListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetectionOrderAllPager extends BasePager implements XListView.XListViewListener {
    @Bind(R.id.xListView)

    XListView mListView;

    @Bind(R.id.date_empty_rl)
    RelativeLayout dateEmptyRl;

    /**
     * Backing list shared by the adapter, the click handlers and the event-bus handler; positions
     * stored elsewhere in this class index into it.
     */
    private List<DetectionOrderAllInfo.InspectionListBean> orders = new ArrayList<>();
    private CommonAdapter orderAdapter;

    /**
     * pageIndex counts pages fetched after the first and nextRow is the row offset sent to the
     * server; every change here moves them together, so nextRow stays 20 × pageIndex.
     */
    private int pageIndex;
    private String orderStatus;
    private int nextRow;

    /**
     * loadMode is -1 for the first load, then refreshMode or loadMoreMode; showOrders appends only
     * in loadMoreMode and onFail rolls back only in it, and it stays loadMoreMode until the next
     * refresh.
     */
    private int loadMode;
    private final int loadMoreMode = 2;
    public final int refreshMode = 1;

    //这次点详情的是哪一个进去的 删除按钮 / 评论的时候 要用
    private int selectedPosition = 0;

    public Activity activity;

    public DetectionOrderAllPager(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public View createView() {
        View view = View.inflate(mActivity, R.layout.pager_detection_project, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void initData(String orderStatus) {
        // Registers this pager so setComments receives strings posted on the event bus.
        EventBusUtils.register(this);

        mListView.setOnItemClickListener(new ItemClickListener());
        mListView.setXListViewListener(this);
        // Load-more stays off until showOrders holds at least 20 orders, so a short first page
        // never offers a next page.
        mListView.setPullLoadEnable(false);
        mListView.setPullRefreshEnable(true);
        loadMode = -1;

        pageIndex = 0;
        this.orderStatus = orderStatus;
        nextRow = 0;
        pageIndex = 0;
        nextRow = 0;
        //第一次加载列表
        loadOrders(nextRow);
        // The adapter wraps the same orders list that the request fills; showOrders checks for a
        // null adapter in case the response is handled before this assignment.
        orderAdapter = new OrderAdapter(AppContextUtils.getContext(), orders, R.layout.item_detection_order_pager);
        mListView.setAdapter(orderAdapter);
    }

    private void loadOrders(int nextRow) {

        // Example: status "1" and offset 40 give
        // getDApp_InspectionOrderList?OrderStatus=1&nextRow=40.
        String postPath = "getDApp_InspectionOrderList?OrderStatus=" + orderStatus + "&nextRow=" + nextRow;
        //获取列表
        ApiUtils.get(AppContextUtils.getContext(), postPath, true, new ApiCallback(new TypeToken<ApiResult<DetectionOrderAllInfo>>() {
        }.getType(), false) {
            @Override
            public void onFail(int errorCode, String msg) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only a failed load-more undoes the advance made in onLoadMore, so
                        // pulling up again requests the same offset; after a failed refresh the
                        // cursor is already at zero.
                        if (loadMode == loadMoreMode) {
                            pageIndex--;
                            // The qualified name is needed because the method parameter nextRow
                            // shadows the field.
                            DetectionOrderAllPager.this.nextRow -= 20;
                        }
                        mListView.stopLoadMore(false);
                    }
                });
            }

            @Override
            public void onSuccess(int code, String msg, Object orderInfo) {
                handleSuccess(code,msg,(DetectionOrderAllInfo) orderInfo);
            }

            public void handleSuccess(int code, String msg, DetectionOrderAllInfo orderInfo) {
                // The callback is not assumed to run on the UI thread, so the page is posted there
                // before orders or any view is touched.
                final List<DetectionOrderAllInfo.InspectionListBean> list = orderInfo.InspectionList;
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showOrders(list);
                    }
                });
            }
        });
    }

    private void openDetail(int orderId, int position) {
        selectedPosition = position;
        Intent intent = new Intent(AppContextUtils.getContext(), DetectionOrderDetailActivity.class);
        // The activity is started from the application context, which Android only allows with
        // FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The detail screen receives the id as a string under detection_order_id, so the int is
        // converted here.
        String id = orderId + "";
        intent.putExtra("detection_order_id", id);
        AppContextUtils.getContext().startActivity(intent);
        mActivity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    @Override
    public void onLoadMore() {
        loadMode = loadMoreMode;
        // More pages are fetched only while every earlier page came back full. Example: pageIndex
        // 0 with 20 orders gives 20 > 20 false, so offset 20 is requested; pageIndex 1 with 35
        // orders gives 40 > 35, so loading stops.
        if ((pageIndex + 1) * 20 > orders.size()) {
            mListView.stopLoadMore(true);
        } else {
            pageIndex++;
            nextRow = nextRow + 20;
            loadOrders(nextRow);
        }
    }

    @Override
    public void onRefresh() {
        // Resetting the cursor first makes the response replace the list starting from row 0.
        nextRow = 0;
        loadMode = refreshMode;
        pageIndex = 0;
        nextRow = 0;
        loadOrders(nextRow);
    }

    private class OrderAdapter extends CommonAdapter<DetectionOrderAllInfo.InspectionListBean> {

        public OrderAdapter(Context context, List<DetectionOrderAllInfo.InspectionListBean> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void convert(final ViewHolder holder, final DetectionOrderAllInfo.InspectionListBean bean) {
            holder.setText(R.id.item_detection_order_num, bean.OrderNo == null ? "" : "订单号:" + bean.OrderNo);
            holder.setText(R.id.item_detection_order_name, bean.inspectionName == null ? "" : bean.inspectionName);
            // A fee of exactly 0 shows a text resource in place of a price; any other fee is
            // formatted with a ¥ prefix.
            holder.setText(R.id.item_detection_order_money, bean.TotalFee == 0 ? AppContextUtils.getString(R.string.yuyue_zaixian) :("¥" + ScreenUtils.formatDecimal(bean.TotalFee)));

            TextView hospitalNameTv = (TextView) holder.getView(R.id.item_detection_order_hosptail_name);
            if (bean.HospitalName == null || TextUtils.isEmpty(bean.HospitalName)) {
                hospitalNameTv.setVisibility(View.GONE);
            } else {
                hospitalNameTv.setVisibility(View.VISIBLE);
                hospitalNameTv.setText(bean.HospitalName);
            }

            TextView mTvTime = (TextView) holder.getView(R.id.item_detection_order_time);
            if (bean.MakeTime != null && !TextUtils.isEmpty(bean.MakeTime)) {
                mTvTime.setVisibility(View.VISIBLE);
                mTvTime.setText("预约日期:" + DateUtils.format(bean.MakeTime, "yyyy-MM-dd HH:mm"));
            } else {
                mTvTime.setVisibility(View.GONE);
            }

            TextView mTvState = (TextView) holder.getView(R.id.item_detection_order_state);
            TextView mTvCancel = (TextView) holder.getView(R.id.item_detection_order_cancel_delete);
            TextView mTvLook = (TextView) holder.getView(R.id.item_detection_order_look);
            //添加订单状态
            String statusStr = "";
            // PayStatus 3 sets the label whatever the order status. Otherwise statuses 0, 7 and 8
            // are labelled by pay status, statuses 1 to 6 and 9 by order status, and any other
            // value leaves the label empty.
            if(bean.PayStatus==3){
                statusStr=AppContextUtils.getString(R.string.detection_pay_state_3);
            }else {
                switch (bean.OrderStatus) {
                    case 0:
                    case 7:
                    case 8:
                        switch (bean.PayStatus) {
                            case 0:
                                statusStr = AppContextUtils.getString(R.string.detection_pay_state_0);
                                break;
                            case 1:
                                statusStr = AppContextUtils.getString(R.string.detection_pay_state_1);
                                break;
                            case 2:
                                statusStr = AppContextUtils.getString(R.string.detection_pay_state_2);
                                break;
                            case 3:
                                statusStr = AppContextUtils.getString(R.string.detection_pay_state_3);
                                break;
                        }
                        break;
                    case 1:
                        statusStr = AppContextUtils.getString(R.string.detection_order_state_1);
                        break;
                    case 2:
                        statusStr = AppContextUtils.getString(R.string.detection_order_state_2);
                        break;
                    case 3:
                        statusStr = AppContextUtils.getString(R.string.detection_order_state_3);
                        break;
                    case 4:
                        statusStr = AppContextUtils.getString(R.string.detection_order_state_4);
                        break;
                    case 5:
                        statusStr = AppContextUtils.getString(R.string.detection_order_state_5);
                        break;
                    case 6:
                        statusStr = AppContextUtils.getString(R.string.detection_order_state_6);
                        break;
                    case 9:
                        statusStr = AppContextUtils.getString(R.string.detection_order_state_9);
                        break;
                }
            }
            mTvState.setText(statusStr);
            // Order status 9 is checked before PayStatus 3, so an order with both still shows both
            // buttons. Rows are recycled, so every branch sets visibility; for statuses 1 to 5 the
            // report button is shown but disabled.
            if (bean.OrderStatus == 9) {
                //status==9 有两个按钮
                mTvLook.setVisibility(View.VISIBLE);
                mTvCancel.setVisibility(View.VISIBLE);
                mTvLook.setEnabled(true);
            } else if (bean.PayStatus == 3) {
                //PayStatus==3 没有查看报告 取消按钮
                mTvLook.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
            } else {
                mTvLook.setEnabled(false);
                switch (bean.OrderStatus) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        //status==1,2,3,4,5 没有取消 按钮
                        mTvLook.setVisibility(View.VISIBLE);
                        mTvCancel.setVisibility(View.GONE);
                        break;
                    case 0:
                    case 7:
                    default:
                        //除1,2,3,4,5之外的订单状态 有取消 按钮(没有查看报告的按钮)
                        mTvLook.setVisibility(View.GONE);
                        mTvCancel.setVisibility(View.VISIBLE);
                        break;
                }
            }
            // Listeners are set again on every bind, so a recycled row acts on its current bean;
            // the position is read from the holder at click time and later used to remove the row
            // from orders.
            mTvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDelete(bean.OrderNo, holder.getPosition());
                }
            });
            mTvLook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OrderReportDialog orderReportDialog= new OrderReportDialog(activity, bean.OrderNo, bean.HospitalName, bean.HospitalAddress, bean.ReportUrl);
                    orderReportDialog.show();
                }
            });
        }
    }

    public class ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The list-view position is one ahead of the orders index, so position 0 is not an
            // order and is ignored; position 1 opens orders[0].
            int p = position - 1;
            if (p >= 0) {
                DetectionOrderAllInfo.InspectionListBean bean = orders.get(p);
                openDetail(bean.orderId, p);
            }

        }
    }

    /**
     * Builds a ConfirmDialog whose confirm action deletes the order by its number and position;
     * cancelling does nothing. The orderId parameter carries the OrderNo string.
     */
    private void confirmDelete(final String orderId, final int position) {
        ConfirmDialog dialog = new ConfirmDialog(activity, "确定删除订单？", "", AppContextUtils.getString(R.string.save_sure_ding), AppContextUtils.getString(R.string.cancel)) {
            @Override
            protected void onConfirm() {
                deleteOrder(orderId, position);
            }

            @Override
            protected void onCancel() {

            }
        };
    }

    private void showOrders(List<DetectionOrderAllInfo.InspectionListBean> projects) {
        // The first load and a refresh replace the list; only load-more appends.
        if(loadMode !=loadMoreMode){
            orders.clear();
        }
        orders.addAll(projects);
        if (orderAdapter != null) {
            orderAdapter.notifyDataSetChanged();
        }
        //加载空视图的处理
        if (orders.size() == 0) {
            dateEmptyRl.setVisibility(View.VISIBLE);
        } else {
            dateEmptyRl.setVisibility(View.GONE);
        }
        // Load-more is enabled once 20 or more orders are held and is not turned off here when
        // fewer come back.
        if (orders.size() >= 20) {
            mListView.setPullLoadEnable(true);
        }
        mListView.stopLoadMore(false);
    }

    private void deleteOrder(String orderId, final int position) {
        // The server deletes by OrderNo, sent as a form field.
        FormBody.Builder builder = new FormBody.Builder().add("OrderNo", orderId);
        FormBody formBody = builder.build();
        LogUtils.log("orderNo..." + orderId);
        ApiUtils.post(activity, "InspectionOrderDel", formBody, true, new ApiCallback(new TypeToken<ApiResult<String>>() {
        }.getType(), true) {
            @Override
            protected void onFail(int errorCode, String msg) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SVProgressHUD.showErrorWithStatus(activity, AppContextUtils.getString(R.string.delete_error));
                    }
                });
            }

            @Override
            protected void onSuccess(int code, String msg, Object data) {
                handleSuccess(code,msg, (String) data);
            }

            protected void handleSuccess(int code, String msg, String data) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SVProgressHUD.showSuccessWithStatus(activity, AppContextUtils.getString(R.string.delete_success));
                        // Removes by the position captured when the row was bound, and only after
                        // the server reports success.
                        orders.remove(position);
                        if (orderAdapter != null) {
                            orderAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setComments(String str) {
        if ("detection_order_delete".equals(str)) {
            // selectedPosition is set by openDetail; the bounds check skips the removal if the
            // list has shrunk below it since then, for example after a refresh.
            if (selectedPosition < orders.size() && orderAdapter != null) {
                orders.remove(selectedPosition);
                orderAdapter.notifyDataSetChanged();
            }
        }
    }
}
