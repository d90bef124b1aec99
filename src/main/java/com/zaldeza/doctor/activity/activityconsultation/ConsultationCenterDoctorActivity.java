/*
 * Lists the doctors invited to one consultation. The consultation arrives as a serialized
 * ConsultationDetailInfo extra, and its first ConsultationList entry supplies the id, the creator
 * and the closed flag. initView reads that entry and requests the conferee list from the server.
 * Long-press deletion is enabled only when the consultation is open and the stored doctor id
 * matches the creator's; otherwise the add button is hidden. Fetched rows are filtered to joined
 * doctors when the consultation is closed, and DoctorListAdapter shows them with a label for each
 * doctor's registration and join state. A successful delete posts one string event, a different
 * string event triggers a reload, and network callbacks switch to the UI thread before touching
 * views.
 */
package com.zaldeza.doctor.activity.activityconsultation;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.adapter.CommonAdapter;
import com.zaldeza.doctor.adapter.ViewHolder;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.ConsultationDetailInfo;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.ConfirmDialog;
import com.zaldeza.doctor.utils.ImageLoader;
import com.zaldeza.doctor.utils.ProfessionUtils;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.utils.SpUtils;
import com.zaldeza.doctor.utils.ToastUtils;
import com.zaldeza.doctor.view.XListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 会诊医生列表界面
 */
public class ConsultationCenterDoctorActivity extends BaseActivity implements XListView.XListViewListener {

    /**
     * Values that onRefresh and onLoadMore store in loadMode; initData sets it to -1, meaning
     * neither has happened yet.
     */
    public static final int REFRESH = 1;
    public static final int LoadMore = 2;
    private XListView listView;
    private ArrayList<ConsultationDetailInfo.DoctorListBean> doctorList = new ArrayList<>();
    private CommonAdapter doctorAdapter;
    /**
     * Counts pages of 20 rows for the check in onLoadMore.
     */
    private int pageNo;
    private int pageIndex;
    private int loadMode;
    /**
     * consultationId, creatorDoctorId and isClosed are copied from the first consultation entry in
     * initView. They drive the list request, the delete rules and the closed-consultation filter.
     */
    private int consultationId;
    private ConsultationDetailInfo.ConsultationListBean consultationBean;
    private String creatorDoctorId;
    private int isClosed;
    /**
     * Becomes true after a successful delete and is passed to the doctor-selection screen as
     * isDelete.
     */
    private boolean hasDeleted;
    private class DoctorListAdapter extends CommonAdapter<ConsultationDetailInfo.DoctorListBean> {
        public DoctorListAdapter(Context context, List<ConsultationDetailInfo.DoctorListBean> list, int layoutID) {
            super(context, list, layoutID);
        }
        @Override
        public void convert(ViewHolder holder, ConsultationDetailInfo.DoctorListBean dataBean) {
            if (dataBean.UserName != null) {
                holder.setText(R.id.consultation_doctor_name, dataBean.UserName);
            }
            holder.setText(R.id.consultation_doctor_work, ProfessionUtils.getProfessionName(dataBean.ProfessionalId));
            LinearLayout center = (LinearLayout) holder.getView(R.id.consultation_doctor_work_center);
            // The department block and the hospital text are hidden, not left blank, when their
            // names are null.
            if (dataBean.LocationName != null) {
                holder.setText(R.id.consultation_doctor_keshi, dataBean.LocationName);
                center.setVisibility(View.VISIBLE);
            } else {
                center.setVisibility(View.GONE);
            }
            TextView textViewHosptail = (TextView) holder.getView(R.id.consultation_doctor_hosptail);
            if (dataBean.HospitalName != null) {
                textViewHosptail.setVisibility(View.VISIBLE);
                textViewHosptail.setText(dataBean.HospitalName);
            } else {
                textViewHosptail.setVisibility(View.GONE);
            }
            int screenWidth = ScreenUtils.getScreenWidth(AppContextUtils.getContext());
            // Scales a 180 px design width to the screen. On a 1080 px screen it is 180, giving a
            // 120 x 56 delete button; on 720 px it is 120, giving 80 x 37.
            final int marginRight = screenWidth * 180 / 1080;
            Button buttonDelete = (Button) holder.getView(R.id.start_consultation_doctor_delete);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) buttonDelete.getLayoutParams();
            layoutParams.width = (int)(marginRight/1.5);
            layoutParams.height = (int)(marginRight/3.2);
            buttonDelete.setLayoutParams(layoutParams);
            // The delete button appears only on the row whose UserId equals the creator's
            // DoctorID; a null UserId never matches.
            if ((dataBean.UserId!=null && dataBean.UserId.equals(creatorDoctorId))) {
                buttonDelete.setVisibility(View.VISIBLE);
            } else {
                buttonDelete.setVisibility(View.GONE);
            }
            ImageView roundedImageView = (ImageView) holder.getView(R.id.consultation_doctor_icon);
            // A null or empty Icon shows the bundled default image instead of starting a load.
            if (dataBean.Icon != null && !TextUtils.isEmpty(dataBean.Icon)) {
                ImageLoader.loadImage(dataBean.Icon, R.mipmap.doctor_icon, roundedImageView, 360, 0);
            } else {
                roundedImageView.setImageResource(R.mipmap.doctor_icon);
            }
            Button buttonState = (Button) holder.getView(R.id.consultation_doctor_state);
            // The state button is used only as a label and takes no clicks.
            buttonState.setClickable(false);
            // Labels are chosen in order. A doctor with no UserId is not registered. A UserId
            // without DoctorID means not certified. A certified doctor whose IsJoin is not 1 is
            // marked not joined. Only a certified, joined doctor gets no label.
            if (dataBean.UserId != null) {  // 已注册
                if (dataBean.DoctorID != null) { //已认证
                    if (dataBean.IsJoin != 1) {
                        buttonState.setText("未加入");
                        buttonState.setVisibility(View.VISIBLE);
                    } else{
                        buttonState.setVisibility(View.GONE);
                    }
                } else {
                    buttonState.setText("未认证");
                    buttonState.setVisibility(View.VISIBLE);
                }
            } else {
                buttonState.setText("未注册");
                buttonState.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Removes the doctor at a doctorList index. The server is asked to drop the entry by its
     * DisConsultedId and Mobile, and only on success is the row removed locally and an event
     * posted.
     */
    private void deleteDoctor(final int position) {
        final ConsultationDetailInfo.DoctorListBean dataBean = doctorList.get(position);
        // creatorDoctorId is non-null here, because the long-press handler that leads here is
        // installed only after equals was called on it. A row matching the creator is refused with
        // a notice, and no request is sent.
        if (creatorDoctorId.equals(dataBean.UserId)) {
            SVProgressHUD.showInfoWithStatus(this, "不能删除本人哦！");
        } else {
            FormBody build = new FormBody.Builder().add("DisConsultedId", dataBean.DisConsultedId).add("Mobile", dataBean.Mobile).build();
            ApiUtils.post(this, "consultationDeletePation", build, true, new ApiCallback<String>(new TypeToken<ApiResult<String>>() {
            }.getType(),true) {
                @Override
                protected void onFail(int code, String msg) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SVProgressHUD.showInfoWithStatus(ConsultationCenterDoctorActivity.this, getResources().getString(R.string.delete_error));
                        }
                    });
                }
                @Override
                protected void onSuccess(int code, String msg, String datas) {
                    // hasDeleted is set before the posted removal runs on the UI thread.
                    hasDeleted = true;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Removes by the index captured when the deletion was confirmed.
                            doctorList.remove(position);
                            if (doctorAdapter != null) {
                                doctorAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                    // Posted for other subscribers; this activity's own subscriber waits for a
                    // different string, so it does not reload itself.
                    EventBus.getDefault().post("content://usun.app.y3861.com.consulation_center");
                }
            });
        }
    }
    /**
     * Fetches the conferees for consultationId and builds a fresh adapter on every successful
     * load.
     */
    private void loadDoctorList(){
        ApiUtils.get(this, "getConsultationConfereeList?DisConsultedId=" + consultationId, true, new ApiCallback<ConsultationDetailInfo>(new TypeToken<ApiResult<ConsultationDetailInfo>>() {
        }.getType(),true) {
            @Override
            public void onFail(int code, String msg) {

            }
            @Override
            public void onSuccess(int code, String msg, ConsultationDetailInfo datas) {
                ArrayList<ConsultationDetailInfo.DoctorListBean> list = datas.DoctorList;
                doctorList.clear();
                // For a closed consultation, only doctors with IsJoin 1 are copied into the
                // existing list; fetched rows with IsJoin 1, 0, 1 leave two rows.
                if (isClosed == 1) {
                    for (int i = 0; i < list.size(); i++) {
                        ConsultationDetailInfo.DoctorListBean dataBean = list.get(i);
                        if (dataBean.IsJoin == 1) {
                            doctorList.add(dataBean);
                        }
                    }
                } else {
                    // For an open consultation, the field is pointed at the fetched list itself
                    // instead of being copied into.
                    doctorList = list;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A new adapter on each load binds to whichever list object doctorList now
                        // refers to.
                        doctorAdapter = new DoctorListAdapter(AppContextUtils.getContext(), doctorList, R.layout.item_home_consultaion_doctor_lie);
                        listView.setAdapter(doctorAdapter);
                    }
                });
            }
        });
    }
    @Override
    protected void initView() {
        // Guarded because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        listView = (XListView) findViewById(R.id.xListView);
        LinearLayout addConsultation = (LinearLayout) findViewById(R.id.add_start_consultation);
        listView.setXListViewListener(this);
        // Both pull gestures are disabled; rows come only from loadDoctorList.
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(false);
        // The doctor id read through SpUtils under key_doctor_id is compared with the creator's id
        // to decide who may delete and add.
        String selfDoctorId = SpUtils.getString(AppContextUtils.getContext(), "key_doctor_id");
        Intent intent = getIntent();
        final ConsultationDetailInfo info = (ConsultationDetailInfo) intent.getSerializableExtra("consultationDetailInfo");
        doctorList.clear();
        if (info != null) {
            List<ConsultationDetailInfo.ConsultationListBean> consultationList = info.ConsultationList;
            // Only the first consultation entry is used, so ConsultationList must be non-empty.
            this.consultationBean = consultationList.get(0);
            creatorDoctorId = consultationBean.DoctorID;
            consultationId = consultationBean.Id;
            isClosed = consultationBean.IsClosed;
            // 请求doctorList数据，填充listview
            loadDoctorList();
            // Editing is allowed only while IsClosed is not 1 and the stored id equals the
            // creator's id; equals is called on creatorDoctorId, so it must be non-null.
            if (consultationBean.IsClosed != 1 && creatorDoctorId.equals(selfDoctorId)) {
                listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Row positions are shifted by one: position 0 is ignored and position 1
                        // maps to doctorList index 0.
                        final int index = i - 1;
                        if (index >= 0) {
                            // Confirming calls deleteDoctor with the shifted index; cancelling
                            // does nothing.
                            new ConfirmDialog(ConsultationCenterDoctorActivity.this, "是否删除患该医生？", "", getResources().getString(R.string.save_sure_ding), getResources().getString(R.string.cancel)) {
                                @Override
                                protected void onConfirm() {
                                    deleteDoctor(index);
                                }
                                @Override
                                protected void onCancel() {
                                }
                            };
                        }
                        // Returning true consumes the long press, so no normal item click follows
                        // it.
                        return true;
                    }
                });
            } else {
                // When the detail extra is present, a closed consultation or a viewer other than
                // the creator loses the add button.
                addConsultation.setVisibility(View.GONE);
            }
        }
        // Passes the original detail extra, the current doctor rows and the delete flag to the
        // selection screen; if the extra was missing, the button stays visible and null is passed.
        addConsultation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent(AppContextUtils.getContext(), ConsultationSelectSecondDoctorActivity.class);
                intent1.putExtra("consultationDetailInfo", info);
                intent1.putExtra("selectDatas", doctorList);
                intent1.putExtra("isDelete", hasDeleted);
                startActivity(intent1);
            }
        });
    }
    @Override
    public int getLayoutResId() {
        return R.layout.activity_consultation_doctor;
    }
    @Override
    protected void initData() {
        loadMode = -1;
        pageIndex = 0;
        pageNo = 0;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onRefresh() {
        loadMode = REFRESH;
        pageNo = 0;
        pageIndex = 0;
    }
    @Override
    public void onLoadMore() {
        loadMode = LoadMore;
        // With pageNo 0 and 15 doctors, 20 > 15, so the no-more-data toast shows and loading
        // stops; with 25 doctors, pageNo becomes 1 instead.
        if (((pageNo + 1) * 20) > doctorList.size()) {
            ToastUtils.showNoMoreData();
            listView.stopLoadMore(true);
        } else {
            pageNo++;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventgetUserInfo(String cmd) {
        // Reloads only for this exact command string; every other String event is ignored.
        if ("content://usun.app.y3861.com.consulation_center1".equals(cmd)) {
            loadDoctorList();
        }
    }
}
