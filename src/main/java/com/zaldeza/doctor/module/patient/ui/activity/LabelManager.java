/*
 * Lets the user edit one patient tag. It reads the tag id and optional name from the intent, loads
 * the tag's detail from the server, and shows the tag's members in a swipe list. Members are added
 * through SelectPaientActivity, whose result is appended in onActivityResult. They are removed by
 * swiping, either only from the list or through a server delete. Saving sends the edited name and
 * the current relationship ids, then closes the screen. The adapter's data is the working member
 * list, rows keeps the members from the detail response, and mresult is set only once that
 * response was read without error.
 */
package com.zaldeza.doctor.module.patient.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.patient.api.actionentity.DeleteDoctorPatientTagAction;
import com.zaldeza.doctor.module.patient.api.actionentity.GetDoctorTagDetailAction;
import com.zaldeza.doctor.module.patient.api.actionentity.SaveDoctorTagAction;
import com.zaldeza.doctor.module.patient.api.actionentity.SelectJsonParams;
import com.zaldeza.doctor.module.patient.api.response.DeleteDoctorPatientTagResponse;
import com.zaldeza.doctor.module.patient.api.response.GetDoctorTagDetailResponse;
import com.zaldeza.doctor.module.patient.api.response.GetGridDoctorPatientRelationShipListResponse;
import com.zaldeza.doctor.module.patient.api.response.SaveDoctorTagResponse;
import com.zaldeza.doctor.module.patient.ui.adapter.PatientAdapterV2;
import com.zaldeza.doctor.module.patient.ui.bean.SelectPatientDataEvent;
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
 * 标签管理
 */
public class LabelManager extends UDoctorBaseActivity {
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.recyclerview)
    SwipeRecyclerView swiperecycleview;
    @BindView(R.id.statusview)
    View statusview;
    //空时候
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.iv_imageou)
    ImageView ivImageou;
    @BindView(R.id.rl_addmember)
    RelativeLayout rl_addmember;
    @BindView(R.id.et_biaoqian)
    EditText etBiaoqian;
    @BindView(R.id.tv_membernums)
    TextView tvMembernums;
    @BindView(R.id.titleview)
    DTitleView titleview;
    private String doctorTagId;
    /**
     * Used as the height of every swipe menu item; -1 is the value of
     * ViewGroup.LayoutParams.MATCH_PARENT.
     */
    int height = -1;

    private PatientAdapterV2 patientAdapterV2;
    /**
     * Filled from the tag detail response; the swipe-delete handler matches against it to decide
     * whether a member must also be deleted on the server.
     */
    private List<GetGridDoctorPatientRelationShipListResponse.RowsBean> rows = new ArrayList<>();
    /**
     * Stays null until the detail response is handled, and decides in the click listener whether
     * the selection screen gets the current member ids.
     */
    private GetDoctorTagDetailResponse mresult;
    private String tagName;
    /**
     * Request code used with startActivityForResult when opening the member selection screen.
     */
    public static final int requestCode = 1001;

    /**
     * Builds the launch intent with only a tag id; tagName is then null, so onCreate gives the
     * name field focus.
     */
    public static Intent getIntent(Context context, String doctorTagId) {
        Intent i = new Intent(context, LabelManager.class);
        i.putExtra("doctorTagId", doctorTagId);
        return i;
    }

    public static Intent getIntent(Context context, String doctorTagId, String tagName) {
        Intent i = new Intent(context, LabelManager.class);
        i.putExtra("doctorTagId", doctorTagId);
        i.putExtra("tagName", tagName);
        return i;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 200 is handled; the selected rows arrive as a serialized
        // SelectPatientDataEvent under the "selectpatientdata" extra.
        if (requestCode == requestCode && resultCode == 200) {
            SelectPatientDataEvent patientDataEvent = (SelectPatientDataEvent) data.getSerializableExtra("selectpatientdata");
            // An event without rows, or with an empty list, leaves both the list and the count
            // unchanged.
            if (patientDataEvent != null && patientDataEvent.getRowsBeans() != null && patientDataEvent.getRowsBeans().size() > 0) {
                patientAdapterV2.addData(patientDataEvent.getRowsBeans());
                // The count is rebuilt from the adapter size after appending, e.g. 3 members plus
                // 2 selected shows 标签成员(5).
                tvMembernums.setText("标签成员(" + patientAdapterV2.getDatas().size() + ")");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_label_manager);
        ButterKnife.bind(this);
        setOnCLickListener(listener, rl_addmember, tvSave);
        doctorTagId = getIntent().getStringExtra("doctorTagId");
        tagName = getIntent().getStringExtra("tagName");
        // A null name means none was passed in, so the name field gets focus for typing a new one.
        if (tagName == null) {
            etBiaoqian.requestFocus();
        }
        etBiaoqian.setText(tagName);
        patientAdapterV2 = new PatientAdapterV2(0, this, rows, false);
        swiperecycleview.setLayoutManager(new LinearLayoutManager(this));
        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // Each row gets a single red "删除" item on its right side.
                SwipeMenuItem deleteItem = new SwipeMenuItem(LabelManager.this)
                        .setBackground(R.drawable.selector_red)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(210)
                        .setHeight(height);
                rightMenu.addMenuItem(deleteItem);
            }
        };
        swiperecycleview.setSwipeMenuCreator(swipeMenuCreator);
        swiperecycleview.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // The menu is closed before acting, so the row is not left open while it is being
                // removed.
                menuBridge.closeMenu();
                boolean isTagId = false;
                // The swiped row counts as stored on the server when its target id, turned into a
                // string, equals the doctorPatientTagId of any member in rows.
                for (int i = 0; i < rows.size(); i++) {
                    String j = "" + patientAdapterV2.getTargetId(adapterPosition);
                    if (j.equals(rows.get(i).getDoctorPatientTagId())) {
                        isTagId = true;
                    }
                }
                //不带标签id删除直接删除本地
                if (!isTagId) {
                    // Rows with no match are removed at once without a request, and the count
                    // label is refreshed.
                    patientAdapterV2.removeData(adapterPosition);
                    tvMembernums.setText("标签成员(" + patientAdapterV2.getDatas().size() + ")");
                    SystemUtils.shortToast(LabelManager.this, "删除成功");
                } else {
                    deleteFormNet(adapterPosition);
                }
            }
        });
        swiperecycleview.setAdapter(patientAdapterV2);
        getDoctorTagDetail();
    }

    /**
     * 来源网络
     */
    private void deleteFormNet(int adapterPosition) {
        // The swiped row's target id is sent as the doctorPatientTagId to delete.
        DeleteDoctorPatientTagAction action = new DeleteDoctorPatientTagAction();
        action.setDoctorPatientTagId(patientAdapterV2.getTargetId(adapterPosition));
        // The row object is taken now, while adapterPosition still points at it.
        final Object item = patientAdapterV2.getDatas().get(adapterPosition);
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<DeleteDoctorPatientTagResponse>(new Gson().toJson(action)) {
            @Override
            public void onResult(DeleteDoctorPatientTagResponse result, String msg, int code) {
                // The code argument is not checked, so the server message is shown and the row
                // removed for any result that reaches this callback.
                SystemUtils.shortToast(LabelManager.this, msg);
                // The item captured at swipe time is looked up again when the answer arrives.
                int position = patientAdapterV2.getDatas().indexOf(item);
                // indexOf gives -1 when the row is already gone from the adapter, and then nothing
                // is removed there.
                if (position >= 0) {
                    patientAdapterV2.removeData(position);
                }
                // The row also leaves rows, so later swipes no longer match against it.
                rows.remove(item);
                tvMembernums.setText("标签成员(" + patientAdapterV2.getDatas().size() + ")");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private Gson gson = new Gson();
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                //更改标签成员
                case R.id.rl_addmember:
                    // Once the detail is loaded, the members' relationship ids are joined with
                    // commas, e.g. ids 7, 9 and 12 give "7,9,12", and passed to the selection
                    // screen; before that it receives null.
                    if (mresult != null) {
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int i = 0; i < patientAdapterV2.getDatas().size(); i++) {
                            stringBuffer.append(patientAdapterV2.getDatas().get(i).getDoctorPatientRelationShipId());
                            // The comma goes only between ids, never after the last one.
                            if (i != patientAdapterV2.getDatas().size() - 1) {
                                stringBuffer.append(",");
                            }
                        }
                        Log.e("Lablmanger", stringBuffer.toString());
                        startActivityForResult(SelectPaientActivity.getIntent(LabelManager.this, stringBuffer.toString()), requestCode);
                    } else {
                        startActivityForResult(SelectPaientActivity.getIntent(LabelManager.this, null), requestCode);
                    }
                    break;
                case R.id.tv_save:
                    hideSoftKeyboard();
                    // The list is cleared first, so pressing save twice does not send each member
                    // twice.
                    selectJsonParamsList.clear();
                    for (int i = 0; i < patientAdapterV2.getDatas().size(); i++) {
                        selectJsonParamsList.add(new SelectJsonParams(patientAdapterV2.getDatas().get(i).getDoctorPatientRelationShipId()));
                    }
                    // The tag is saved under the text in the name field at the moment of the tap.
                    saveDoctorTag(etBiaoqian.getText().toString());
                    break;
            }
        }
    };


    /**
     * 保存、修改标签
     */
    private List<SelectJsonParams> selectJsonParamsList = new ArrayList<>();

    private void saveDoctorTag(String tagName) {
        SaveDoctorTagAction action = new SaveDoctorTagAction();
        action.setTagName(tagName);
        // The whole list goes out as one JSON array string, one SelectJsonParams object per
        // member.
        if (selectJsonParamsList != null) {
            String s = new Gson().toJson(selectJsonParamsList);
            Log.e("LabelParams", s);
            action.setDoctorPatientTagList(s);
        }
        // The tag id is the one from the launch intent; this screen never changes it.
        action.setDoctorTagId(doctorTagId);
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<SaveDoctorTagResponse>(new Gson().toJson(action)) {
            @Override
            public void onResult(SaveDoctorTagResponse result, String msg, int code) {
                // As with delete, the message is shown and the activity finishes whatever code
                // came back.
                SystemUtils.shortToast(LabelManager.this, msg);
                finish();
            }
        });
    }

    /**
     * 医生标签明细
     */
    private void getDoctorTagDetail() {
        GetDoctorTagDetailAction action = new GetDoctorTagDetailAction();
        // The detail is requested for the tag id from the launch intent.
        action.setDoctorTagId(doctorTagId);
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<GetDoctorTagDetailResponse>() {
            @Override
            public void onResult(GetDoctorTagDetailResponse result, String msg, int code) {
                // Any exception in this block, such as from a null result or member list, is
                // swallowed. Because mresult is assigned after the count label, a failure there
                // leaves mresult null.
                try {
                    tvMembernums.setText("标签成员(" + result.getDoctorPatientTagList().size() + ")");
                    mresult = result;
                    etBiaoqian.setText(result.getDoctorTagName() + "");
                    // The adapter gets the server list, and rows receives the same elements, so
                    // the swipe handler can match server members against it.
                    patientAdapterV2.setDatas(result.getDoctorPatientTagList());
                    rows.addAll(result.getDoctorPatientTagList());
                } catch (Exception e) {
                }
            }
        });
    }

}
