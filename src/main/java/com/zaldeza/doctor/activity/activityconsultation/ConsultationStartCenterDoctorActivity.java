/*
 * Shows the doctors already chosen for a consultation, lets the user remove entries by long-press
 * or add more through ConsultationSelectDoctorActivity, and hands the final list back to the
 * caller. The list arrives as the "selectDatas" intent extra and is held in selectedDoctors, which
 * the adapter, deleteDoctor, onActivityResult and finishWithResult all read or change. The
 * selection screen is opened with request code 100, and its answer replaces the list's contents
 * when it returns result code 100. Leaving through the back view or the system back key returns
 * the current list with result code 100.
 */
package com.zaldeza.doctor.activity.activityconsultation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.adapter.CommonAdapter;
import com.zaldeza.doctor.adapter.ViewHolder;
import com.zaldeza.doctor.bean.ContactModel;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ConfirmDialog;
import com.zaldeza.doctor.utils.ImageLoader;
import com.zaldeza.doctor.utils.ProfessionUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.utils.SpUtils;
import com.zaldeza.doctor.utils.ToastUtils;
import com.zaldeza.doctor.view.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 已选医生列表
 */
public class ConsultationStartCenterDoctorActivity extends BaseActivity implements XListView.XListViewListener {
    /**
     * Id of the logged-in doctor, read from preferences in initView. Rows whose UserId matches it
     * cannot be deleted, and only those rows show the delete button.
     */
    private String doctorId;
    //刷新方式, 1:代表下拉刷新; 2: 代表加载更多,默认为-1
    private int refreshMode;
    private int offset = 0;
    /**
     * Zero-based count of 20-row pages. Only onLoadMore advances it, and onRefresh and initData
     * reset it to 0.
     */
    private int page;
    private XListView listView;
    private CommonAdapter adapter;  //适配器
    private ArrayList<ContactModel> selectedDoctors = new ArrayList<>();    //选中的医生列表
    public static final int REFRESH = 1;            //定义使用方式为刷新
    public static final int LoadMore = 2;           //定义使用方式为加载更多

    @Override
    protected void initView() {
        listView = (XListView) findViewById(R.id.xListView);
        LinearLayout addStartConsultation = (LinearLayout)findViewById(R.id.add_start_consultation);
        LinearLayout backBtn = (LinearLayout)findViewById(R.id.back);
        //监听
        listView.setXListViewListener(this);
        // Both pull gestures are turned off, so the whole selection shows at once even though the
        // listener is registered.
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(false);
        doctorId = SpUtils.getString(AppContextUtils.getContext(),"key_doctor_id");

        //从传过来的list重置列表
        selectedDoctors.clear();
        // The caller's list becomes the single working list that the adapter, deletion and the
        // returned result all share.
        selectedDoctors = (ArrayList<ContactModel>) getIntent().getSerializableExtra("selectDatas");
        adapter = new DoctorAdapter(AppContextUtils.getContext(),selectedDoctors,R.layout.item_home_consultaion_doctor_lie);
        listView.setAdapter(adapter);

        //listView的Item长点事件
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                //减去头部的偏移
                final int newPosition = position - 1;
                // A press on the header itself gives -1 and opens no dialog. Confirming only calls
                // deleteDoctor, which still applies its own rule about the logged-in doctor.
                if (newPosition >= 0) {
                    new ConfirmDialog(ConsultationStartCenterDoctorActivity.this,"\u662f\u5426\u5220\u9664\u60a3\u8be5\u533b\u751f\uff1f","",ConsultationStartCenterDoctorActivity.this.
                             getResources().getString(R.string.save_sure_ding),ConsultationStartCenterDoctorActivity.this.getResources().
                             getString(R.string.cancel)) {
                                @Override
                                protected void onConfirm() {
                                    deleteDoctor(newPosition);
                                }

                                @Override
                                protected void onCancel() {

                                }
                            };
                }
                // Returning true consumes the long press, so no ordinary item click is fired after
                // it.
                return true;
            }
        });
        addStartConsultation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(AppContextUtils.getContext(),ConsultationSelectDoctorActivity.class);
                mIntent.putExtra("selectDatas",selectedDoctors);
                // The picker receives the current selection to start from. Its reply is handled in
                // onActivityResult under the same "selectDatas" key.
                startActivityForResult(mIntent,100);
            }
        });
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithResult();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_consultation_doctor;
    }

    @Override
    protected void initData() {
        refreshMode = -1;
        offset = 0;
        page = 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked, not the request code. A reply with result code 100 and
        // a non-empty list replaces the selection, and an empty or missing list leaves it as it
        // was.
        switch (resultCode){
            case 100:
                ArrayList<ContactModel> datas = (ArrayList<ContactModel>) data.getExtras().getSerializable("selectDatas");
                if (datas != null && datas.size()!=0){
                    // The list is refilled in place rather than reassigned, so the instance given
                    // to the adapter stays the one that holds the data.
                    selectedDoctors.clear();
                    selectedDoctors.addAll(datas);
                    if (adapter != null){
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    /**
     * ListView点击滑动到底部的监听
     */
    @Override
    public void onLoadMore() {
        refreshMode = LoadMore;
        // Example: with 15 doctors on page 0, 1*20 = 20 > 15, so the no-more toast shows. With 25
        // doctors, 20 > 25 is false and page becomes 1.
        if ((page + 1) * 20 > selectedDoctors.size()) {
            ToastUtils.showNoMoreData();
            listView.stopLoadMore(true);
        } else {
            page++;
        }
    }

    @Override
    public void onRefresh() {
        refreshMode = REFRESH;
        page = 0;
        offset = 0;
    }

    /**
     * 删除数据
     *
     * @param position
     */
    private void deleteDoctor(int position) {
        ContactModel doctorModel = selectedDoctors.get(position);
        String uId = doctorModel.UserId;
        // The logged-in doctor's own entry cannot be removed. A notice is shown and the list stays
        // unchanged.
        if (doctorId.equals(uId)) {
            SVProgressHUD.showInfoWithStatus(this, "\u4e0d\u80fd\u5220\u9664\u672c\u4eba\u54e6\uff01");
            return;
        }
        // Removing by index shifts the later rows up by one, and notifying the adapter redraws
        // them.
        selectedDoctors.remove(position);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Description :自定义Adapter绑定数据
     */
    private class DoctorAdapter extends CommonAdapter<ContactModel> {

        public DoctorAdapter(Context context, List<ContactModel> mDatas, int itemLayoutId) {
            super(context, mDatas, itemLayoutId);
        }

        @Override
        public void convert(ViewHolder helper, ContactModel item) {
            if (item.name != null){
                helper.setText(R.id.consultation_doctor_name, item.name);
            }
            //职称
            helper.setText(R.id.consultation_doctor_work, ProfessionUtils.getProfessionName(item.ProfessionalId));
            LinearLayout ll = (LinearLayout) helper.getView(R.id.consultation_doctor_work_center);
            // The whole department row is hidden when there is no location name, not just its
            // text.
            if (item.LocationName != null){
                helper.setText(R.id.consultation_doctor_keshi,item.LocationName);
                ll.setVisibility(View.VISIBLE);
            }else {
                ll.setVisibility(View.GONE);
            }
            //医院
            TextView hptView = (TextView) helper.getView(R.id.consultation_doctor_hosptail);
            // The hospital name is shown first and the phone number is the fallback. With neither,
            // the view is hidden.
            if (item.HospitalName != null){
                hptView.setVisibility(View.VISIBLE);
                hptView.setText(item.HospitalName);
            }else {
                if (item.phone != null){
                    hptView.setVisibility(View.VISIBLE);
                    hptView.setText(item.phone);
                }else {
                    hptView.setVisibility(View.GONE);
                }
            }
            //屏幕宽高，自适应
            int width = ScreenUtils.getScreenWidth(AppContextUtils.getContext());
            // The row height scales with a 1080-wide design. For a 1080 px screen, height = 180,
            // so the button becomes 180/1.5 = 120 by (int)(180/3.2) = 56 px. For 720 px it is 120,
            // giving 80 by 37.
            int height = width * 180 / 1080;
            //删除按钮
            Button btn = (Button) helper.getView(R.id.start_consultation_doctor_delete);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) btn.getLayoutParams();
            params.width = (int) (height / 1.5);
            params.height = (int) (height / 3.2);
            btn.setLayoutParams(params);
            // The delete button appears only on the row of the logged-in doctor. Every other row
            // hides it.
            if (item.UserId != null && item.UserId.equals(doctorId)){
                btn.setVisibility(View.VISIBLE);
            }else {
                btn.setVisibility(View.GONE);
            }
            //头像
            ImageView ivHead = (ImageView) helper.getView(R.id.consultation_doctor_icon);
            // A missing or empty icon URL falls back to the bundled default avatar instead of
            // starting a load.
            if (item.Icon != null && !TextUtils.isEmpty(item.Icon)){
                ImageLoader.loadImage(item.Icon,R.mipmap.doctor_icon,ivHead,360,0);
            }else {
                ivHead.setImageResource(R.mipmap.doctor_icon);
            }
            //医生状态
            Button doctorState = (Button) helper.getView(R.id.consultation_doctor_state);
            doctorState.setClickable(false);
            // The status button is always hidden and made non-clickable in this list, whatever the
            // item holds.
            doctorState.setVisibility(View.GONE);
        }
    }
    /**
     * 结束Activity的返回参数
     */
    private void finishWithResult(){
        Intent mIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectDatas",selectedDoctors);
        mIntent.putExtras(bundle);
        // Result code 100 and the "selectDatas" key match what onActivityResult here accepts from
        // the selection screen. The caller receives the list with any deletions or additions.
        setResult(100,mIntent);
        finish();
        // The custom transition is set right after finish so that it applies to this screen's
        // exit.
        overridePendingTransition(R.anim.pre_in,R.anim.pre_out);
    }
}
