/*
 * Confirms a finished detection-order payment. It reads the order id from the intent, fetches that
 * order's detail to show the patient and item names, and finishes the project and hospital detail
 * screens if they are still in the ActivityStack. Back, whether the device key or the on-screen
 * button, leads to the order's detail screen instead of the previous screen, while the home button
 * goes to the home screen and then calls finishAll on the stack.
 */
package com.zaldeza.doctor.activity.activitydetection;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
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
import com.zaldeza.doctor.utils.ActivityStack;
import com.zaldeza.doctor.utils.AppContextUtils;

public class DetectionPayResultActivity extends BaseActivity {
    @Bind(R.id.detection_pay_result_des)
    TextView detectionPayResultDes;

    private String orderId;



    //展示结果
    private void showResult(DetectionOredrDetailInfo.InspectionOrderListBean inspectionOrderListBean) {
        // Fills the message with the patient name PName and the ordered item's inspectionName; a
        // null field would appear as the text "null".
        detectionPayResultDes.setText("您已成功为"+inspectionOrderListBean.PName+"患者下单"+inspectionOrderListBean.inspectionName+"项目");
    }

    //加载详情
    private void loadDetail(String orderId) {
        String postPath="getDApp_Inspection_Detail?orderId="+orderId;
        ApiUtils.get(AppContextUtils.getContext(), postPath, true, new ApiCallback(new TypeToken<ApiResult<DetectionOredrDetailInfo>>() {
        }.getType(), true) {
            // A failed request changes nothing on screen.
            @Override
            public void onFail(int errorCode, String msg) {
            }

            @Override
            public void onSuccess(int code, String msg, Object data) {
                handleSuccess(code,msg,(DetectionOredrDetailInfo) data);
            }

            public void handleSuccess(int code, String msg, final DetectionOredrDetailInfo data) {
                // The response may lack the order, so the guard skips the update instead of
                // failing on the UI thread.
                if (data!=null&&data.InspectionOrderList!=null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showResult(data.InspectionOrderList);
                        }
                    });
                }

            }
        });


    }

    @Override
    protected void initView() {


    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_detection_pay_result;
    }

    @Override
    protected void initData() {
        // The same detection_order_id extra is later passed on to the order detail screen, so a
        // null id disables both the fetch and back navigation.
        orderId = getIntent().getStringExtra("detection_order_id");
        if (orderId != null) {
            loadDetail(orderId);
        }
        //结束 项目详情 和 医院详情
        Activity projectDetailActivity = ActivityStack.findActivity(DetectionProjectDetailActivity.class);
        Activity hospitalDetailActivity = ActivityStack.findActivity(DetectionHosptailDetailActivity.class);
        // Each lookup may return null, and only the screens that are found get finished.
        if (hospitalDetailActivity != null) {
            hospitalDetailActivity.finish();
        }
        if (projectDetailActivity != null) {
            projectDetailActivity.finish();
        }
    }

    /**
     * super is not called, so back never simply closes this screen; with no order id it does
     * nothing.
     */
    @Override
    public void onBackPressed() {
        //点击返回 跳到订单详情
        goToOrderDetail();
    }

    /**
     * Opens the order detail for the same id and finishes this screen so it cannot be returned to.
     */
    private void goToOrderDetail() {

        if (orderId != null) {
            Intent intent = new Intent(AppContextUtils.getContext(), DetectionOrderDetailActivity.class);
            intent.putExtra("detection_order_id", orderId);
            startActivity(intent);
            overridePendingTransition(R.anim.next_in, R.anim.next_out);
            finish();
        }

    }

    @OnClick({R.id.back, R.id.detection_pay_result_btn, R.id.go_home})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
            case R.id.detection_pay_result_btn:
                goToOrderDetail();
                break;
            case R.id.go_home:
                //首页
                ActivityStack instance = ActivityStack.getInstance();
                instance.goHome(AppContextUtils.getContext());
                overridePendingTransition(R.anim.next_in, R.anim.next_out);
                instance.finishAll();
                break;
        }
    }
}
