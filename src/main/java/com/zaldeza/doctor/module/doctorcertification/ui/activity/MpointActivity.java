/*
 * Shows the doctor's hospitals for multi-site practice in a swipeable list, lets a row be deleted
 * from its right swipe menu, and opens hospital search to add one. A resume, a pull-to-refresh, a
 * successful delete and a RESULT_OK for request 1001 all lead to initData. initData posts the list
 * request and either hands the rows to the adapter or switches the root layout to its empty view.
 * The adapter is created once in initRecycelrView, and it must exist before any initData callback
 * calls mPointAdapter.setData. Load-more fetches nothing; it only closes the footer after a short
 * delay.
 */
package com.zaldeza.doctor.module.doctorcertification.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.department.ui.activity.SearchHospitalActivity;
import com.zaldeza.doctor.module.doctorcertification.api.actionentity.DeleteDoctorProfessionalHospitalByIdAction;
import com.zaldeza.doctor.module.doctorcertification.api.actionentity.GetDoctorProfessionalHospitalListByDoctorUserId;
import com.zaldeza.doctor.module.doctorcertification.api.response.GetDoctorProfessionalHospitalListByDoctorUserIdResponse;
import com.zaldeza.doctor.net.ActionException;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.adpater.MPointAdapter;
import com.zaldeza.doctor.ui.view.DTitleView;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的多点执业
 */
public class MpointActivity extends UDoctorBaseActivity {

    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.tv_addhos)
    TextView tvAddhos;
    @BindView(R.id.swiperecycleview)
    SwipeRecyclerView swiperecycleview;
    @BindView(R.id.statusview)
    FrameLayout statusview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.rootlayout)
    RootLayout rootlayout;


    /**
     * Created once over itemList in initRecycelrView; the delete menu looks up rows through it by
     * the clicked position.
     */
    private MPointAdapter mPointAdapter;
    /**
     * -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT and is passed as the swipe menu
     * item's height.
     */
    int height = -1;
    /**
     * Only the starting list given to the adapter; initData passes fresh rows through setData
     * instead of adding to this list.
     */
    private List<GetDoctorProfessionalHospitalListByDoctorUserIdResponse> itemList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mpoint2);
        ButterKnife.bind(this);
        // Starts on the content view; initData may later switch to emptyView when the server
        // returns no rows.
        rootlayout.showView("contentView");
        // The adapter has to be built here, before onResume runs initData, because the result
        // callback calls mPointAdapter.setData.
        initRecycelrView();
        initRefresh();
        // The caller tag tells the search screen where it was opened from; onResume reloads the
        // list when the user comes back.
        tvAddhos.setOnClickListener(view -> startActivity(SearchHospitalActivity.getIntent(MpointActivity.this,"MpointActivity")));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than only in onCreate picks up hospitals added from the search
        // screen once it closes.
        initData();
    }

    //获取多点执业医院列表
    private void initData() {
        GetDoctorProfessionalHospitalListByDoctorUserId actionEntity = new GetDoctorProfessionalHospitalListByDoctorUserId();

        // Both result branches end the refresh so the pull header never stays spinning; a null or
        // zero-size list counts as no hospitals and shows emptyView without touching the adapter.
        HttpManager.getInstance().asyncPost(this, actionEntity, new BaseCallBack<List<GetDoctorProfessionalHospitalListByDoctorUserIdResponse>>() {
            @Override
            public void onResult(List<GetDoctorProfessionalHospitalListByDoctorUserIdResponse> o, String msg, int tag) {
                if (o!=null&&o.size()>0) {
                    rootlayout.showView("contentView");
                    mPointAdapter.setData(o);
                    smartrefresh.finishRefresh(true);
                }else{
                    rootlayout.showView("emptyView");
                    smartrefresh.finishRefresh(true);
                }
            }

            @Override
            public void onError(ActionException e, List<GetDoctorProfessionalHospitalListByDoctorUserIdResponse> response) {
                // The base handler runs first, then the header closes without a success flag; the
                // shown view is left as it was.
                super.onError(e, response);

                smartrefresh.finishRefresh();

            }
        });
    }

    /**
     * 无数据视图
     */
    private void initNoneView() {
        // Inflates the empty-state layout with no parent and hands it to rootlayout through
        // setEmpty.
        View view = LayoutInflater.from(this).inflate(R.layout.view_emptympoint, null);
        rootlayout.setEmpty(view);
    }
    private void initRefresh() {
        // One listener serves both gestures: refresh reruns initData, while load-more loads
        // nothing and finishes the footer 300 ms later so its indicator closes.
        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        smartrefresh.finishLoadMore();
                    }
                }, 300);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                initData();
            }
        });
    }


    private void initRecycelrView() {
        mPointAdapter = new MPointAdapter(this,itemList);
        // Draws a divider in the baseline color between rows.
        DefaultItemDecoration itemDecoration = new DefaultItemDecoration(getResources().getColor(R.color.baseline));
        swiperecycleview.addItemDecoration(itemDecoration);
        swiperecycleview.setHasFixedSize(true);
        swiperecycleview.setLayoutManager(new LinearLayoutManager(this));
        // Every row gets the same right-side menu with a single red delete item of width 210;
        // viewType is not consulted.
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {

                SwipeMenuItem item = new SwipeMenuItem(MpointActivity.this)
                        .setBackground(R.drawable.selector_red)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(210)
                        .setHeight(height);
                swipeRightMenu.addMenuItem(item);

            }
        };
        swiperecycleview.setSwipeMenuCreator(mSwipeMenuCreator);
        swiperecycleview.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // Closes the open menu first so the swiped row is not left open when the list
                // reloads.
                menuBridge.closeMenu();

                menuBridge.getPosition();

                // Both ids come from the adapter item at the clicked position; deleteDoctor drops
                // the request if the record id is null.
                String doctorProfessionalHospitalId=mPointAdapter.getDoctorProfessionalHospitalListByDoctorUserIdResponse(position).getDoctorProfessionalHospitalId();
                String hospitalId=mPointAdapter.getDoctorProfessionalHospitalListByDoctorUserIdResponse(position).getHospitalId();

                deleteDoctor(doctorProfessionalHospitalId,hospitalId);

            }
        });
        swiperecycleview.setAdapter(mPointAdapter);

    }
    //删除医院
    public void deleteDoctor(String professionalHospitalId,String hospitalId) {

        // Without the professional-hospital record id there is nothing to delete, so no request is
        // sent.
        if (professionalHospitalId==null){
            return;
        }
        DeleteDoctorProfessionalHospitalByIdAction action=new DeleteDoctorProfessionalHospitalByIdAction();
        action.setDoctorProfessionalHospitalId(professionalHospitalId);
        action.setHospitalId(hospitalId);
        // Only a successful result reloads the list; with no onError override, failures go to the
        // base callback and the list stays unchanged.
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<Object>() {
            @Override
            public void onResult(Object o, String msg, int erroNo) {
                initData();

            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1001 with RESULT_OK forces a reload; other results are ignored here,
        // although onResume reloads as well.
        if (requestCode==1001&&resultCode==RESULT_OK){
            initData();
        }


    }
}
