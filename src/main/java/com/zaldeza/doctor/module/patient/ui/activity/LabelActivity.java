/*
 * Shows the doctor's tags in a swipeable list, where swiping a row reveals a delete button. The
 * list is reloaded from the server in every onResume, so tags added on the LabelManager screen
 * appear on return. It is also reloaded after each delete. The loaded result switches between the
 * list layout and an empty placeholder.
 */
package com.zaldeza.doctor.module.patient.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.patient.api.actionentity.DeleteDoctorTagAction;
import com.zaldeza.doctor.module.patient.api.actionentity.GetDoctorTagListAction;
import com.zaldeza.doctor.module.patient.api.response.GetDoctorTagListResponse;
import com.zaldeza.doctor.module.patient.ui.adapter.LabelAdapter;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 医生标签
 */
public class LabelActivity extends UDoctorBaseActivity {


    @BindView(R.id.recyclerview)
    SwipeRecyclerView recyclerview;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.tv_biaoqian)
    TextView tvBiaoqian;
    @BindView(R.id.btn_new_add)
    Button ttnNewAdd;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.rlayout)
    RelativeLayout rlyoutNone;
    /**
     * Created with the still-empty result list; getLabel later hands it the server's list through
     * setDatas.
     */
    private LabelAdapter labelAdapter;
    private List<GetDoctorTagListResponse> result = new ArrayList<>();
    /**
     * Stays -1 in this class. As a height, -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so the
     * delete button fills the row.
     */
    int height = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_label2);
        ButterKnife.bind(this);
        labelAdapter = new LabelAdapter(0, this, result);

        recyclerview.setLayoutManager(new LinearLayoutManager(this));

        // Both this header text and the button below start LabelManager with no extras.
        tvBiaoqian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LabelActivity.this, LabelManager.class));
            }
        });


        ttnNewAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LabelActivity.this, LabelManager.class));
            }
        });

        // Called for each row, and every row gets the same single right-side delete button, 210 px
        // wide.
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {

                SwipeMenuItem deleteItem = new SwipeMenuItem(LabelActivity.this)
                        .setBackground(R.drawable.selector_red)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(210)
                        .setHeight(height);
                rightMenu.addMenuItem(deleteItem);// 在Item右侧添加一个菜单。

            }
        };
        recyclerview.setSwipeMenuCreator(creator);
        // 菜单点击监听。
        recyclerview.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // The menu is closed before the request so the row does not stay swiped open.
                menuBridge.closeMenu();

                Log.e("adapterPosition", adapterPosition + "");
                //删除标签
                DeleteDoctorTagAction deleteDoctorTagAction = new DeleteDoctorTagAction();
                // The adapter maps the row position to the tag id sent to the server.
                deleteDoctorTagAction.setDoctorTagId(labelAdapter.getLabelId(adapterPosition));
                HttpManager.getInstance().asyncPost(null, deleteDoctorTagAction, new BaseCallBack<Object>(new Gson().toJson(deleteDoctorTagAction)) {
                    // Shows the server's message and reloads the whole list instead of removing
                    // the row locally, so the screen matches the server.
                    @Override
                    public void onResult(Object result, String message, int code) {
                        SystemUtils.shortToast(LabelActivity.this, message);
                        getLabel();
                    }
                });
            }
        });

        // The swipe menu creator and menu listener are set before setAdapter, the order
        // SwipeRecyclerView expects.
        recyclerview.setAdapter(labelAdapter);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return to this screen, which refreshes tags changed
        // elsewhere.
        getLabel();
    }

    /**
     * 获取标签列表
     */
    private void getLabel() {
        GetDoctorTagListAction getDoctorTagListAction = new GetDoctorTagListAction();
        HttpManager.getInstance().asyncPost(this, getDoctorTagListAction, new BaseCallBack<List<GetDoctorTagListResponse>>(new Gson().toJson(getDoctorTagListAction)) {
            @Override
            public void onResult(List<GetDoctorTagListResponse> result, String message, int code) {
                // A null result leaves the current list and visibility as they are. An empty list
                // shows the placeholder and hides the list layout, and any other size does the
                // reverse.
                if (result != null) {
                    labelAdapter.setDatas(result);
                    if (result.size() == 0) {
                        rlyoutNone.setVisibility(View.VISIBLE);
                        layout.setVisibility(View.GONE);
                    } else {
                        rlyoutNone.setVisibility(View.GONE);
                        layout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }


}
