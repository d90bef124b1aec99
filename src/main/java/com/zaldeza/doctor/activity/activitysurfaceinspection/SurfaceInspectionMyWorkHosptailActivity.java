/*
 * Shows the doctor's list of practice hospitals and lets the user open one, add a new one, or
 * delete one with a long press. Each onResume fetches the list from the server, and the callback
 * hands the result to the UI thread, where showHospitals refills hospitalList, rebuilds the
 * adapter and toggles the empty-state view. hospitalList is the state the rest of the class
 * shares: item clicks and long clicks read from it by position, and a successful delete removes
 * that same position and refreshes the adapter. Network callbacks switch to the UI thread with
 * runOnUiThread before they touch views or the list.
 */
package com.zaldeza.doctor.activity.activitysurfaceinspection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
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
import com.zaldeza.doctor.bean.SurfaceInspectionHosptailInfo;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ConfirmDialog;
import com.zaldeza.doctor.utils.ImageLoader;
import com.zaldeza.doctor.view.HomeListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * Description 我的执业医院
 */

public class SurfaceInspectionMyWorkHosptailActivity extends BaseActivity {


    /**
     * Filled by the generated ViewBinder and set back to null on unbind.
     */
    @Bind(R.id.surface_inspection_setting_listview)
    HomeListView surfaceInspectionSettingListview;
    @Bind(R.id.data_empty)
    RelativeLayout data_empty;
    /**
     * Stays null until the first successful load, which is why the delete-success path checks it
     * before touching the list.
     */
    private CommonAdapter hospitalAdapter;
    /**
     * Backing list for the adapter; row positions from clicks index straight into it.
     */
    private List<SurfaceInspectionHosptailInfo.FaceHospitalListBean> hospitalList = new ArrayList<>();

    @Override
    protected void initView() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_surface_inspection_my_work_hosptail;
    }

    @Override
    protected void initData() {
        // Passes the tapped hospital's Id under the extra surface_hosptail_id, whereas the add
        // button starts the same activity with no extra.
        surfaceInspectionSettingListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SurfaceInspectionHosptailInfo.FaceHospitalListBean bean = hospitalList.get(position);
                Intent intent = new Intent(AppContextUtils.getContext(), SurfaceInspectionAddHosptailActivity.class);
                intent.putExtra("surface_hosptail_id",bean.Id);//医院id
                startActivity(intent);
                overridePendingTransition(R.anim.next_in, R.anim.next_out);
            }
        });

        // Returning true consumes the long press, so the item click handler above does not fire as
        // well.
        surfaceInspectionSettingListview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                SurfaceInspectionHosptailInfo.FaceHospitalListBean bean = hospitalList.get(position);
                int hospitalId = bean.Id;
                // The id is turned into a String because the delete request sends it as a form
                // field.
                confirmDelete(hospitalId+"", position);
                return true;
            }
        });


    }


    /**
     * Runs on the UI thread. Example: if FaceHospitalList is empty, the size is 0, so data_empty
     * becomes VISIBLE and the list is given an adapter with no rows.
     */
    private void showHospitals(SurfaceInspectionHosptailInfo info) {
        hospitalList.clear();
        hospitalList.addAll(info.FaceHospitalList);
        data_empty.setVisibility(hospitalList.size() == 0 ? View.VISIBLE : View.GONE);
        // A new adapter is built on every load rather than reusing the old one.
        hospitalAdapter = new SurfaceInspectionMyWorkHosptailActivity.HospitalAdapter(this,hospitalList,R.layout.item_surface_inspection_hosptail);
        surfaceInspectionSettingListview.setAdapter(hospitalAdapter);
    }

    /**
     * Fills one row per hospital: people per half day, the price or the free label, the name and
     * the logo.
     */
    private class HospitalAdapter extends CommonAdapter<SurfaceInspectionHosptailInfo.FaceHospitalListBean> {

        public HospitalAdapter(Context context, List<SurfaceInspectionHosptailInfo.FaceHospitalListBean> mDatas, int itemLayoutId) {
            super(context, mDatas, itemLayoutId);
        }

        @SuppressLint("WrongConstant")
        @Override
        public void convert(ViewHolder viewHolder, SurfaceInspectionHosptailInfo.FaceHospitalListBean faceHospitalListBean) {
            TextView moneyText = (TextView) viewHolder.getView(R.id.item_surface_inspection_money_text);
            TextView peopleText = (TextView) viewHolder.getView(R.id.item_surface_inspection_people_text);
            moneyText.setTextColor(AppContextUtils.getColor(R.color.doctor_main));
            peopleText.setTextColor(AppContextUtils.getColor(R.color.doctor_main));
            // For example, FacePNum 5 shows as "5人/半天".
            viewHolder.setText(R.id.item_surface_inspection_people_text,faceHospitalListBean.FacePNum+"人/半天");
            // An IsFree of 1 shows the localized free string; any other value shows "¥" followed
            // by FacePrice, e.g. 50 gives "¥50".
            viewHolder.setText(R.id.item_surface_inspection_money_text,
                    faceHospitalListBean.IsFree == 1 ?getResources().getString(R.string.free) :
                            ( "¥" + faceHospitalListBean.FacePrice));
            // A null HospitalName shows as empty text.
            viewHolder.setText(R.id.item_surface_inspection_hosptail, faceHospitalListBean.HospitalName != null ? faceHospitalListBean.HospitalName : "");
            // The address line is hidden for every row on this screen.
            viewHolder.getView(R.id.item_surface_inspection_address).setVisibility(View.GONE);
            ImageView icon = (ImageView) viewHolder.getView(R.id.item_surface_inspection_hosptail_icon);
            // Falls back to the default hospital icon when LogoImage is null or empty;
            // hosptail_icon is also passed to the loader as its placeholder.
            if (faceHospitalListBean.LogoImage != null && !TextUtils.isEmpty(faceHospitalListBean.LogoImage)) {
                ImageLoader.displayImage(faceHospitalListBean.LogoImage, R.mipmap.hosptail_icon, icon, 360, 0);
            } else {
                icon.setImageResource(R.mipmap.hosptail_icon);
            }

        }
    }

    /**
     * On confirm it runs deleteHospital with the same id and list position; cancel does nothing.
     */
    private void confirmDelete(final String id, final int position) {

        ConfirmDialog confirmDialog = new ConfirmDialog(SurfaceInspectionMyWorkHosptailActivity.this,  "确定删除该执业医院？", "", getResources().getString(R.string.save_sure_ding), getResources().getString(R.string.cancel)) {
            @Override
            protected void onConfirm() {
                deleteHospital(id,position);
            }

            @Override
            protected void onCancel() {

            }
        };
    }

    /**
     * Posts the hospital id as the form field FaceHospitalId to deleteDoctor_FaceHospital and
     * expects an ApiResult whose data is a String.
     */
    private void deleteHospital(String id, final int position) {
        FormBody body = new FormBody.Builder()
                .add("FaceHospitalId", id)
                .build();
        ApiUtils.post(this, "deleteDoctor_FaceHospital",
                body,
                true, new ApiCallback(new TypeToken<ApiResult<String>>() {
                }.getType(), true) {
                    @Override
                    protected void onSuccess(int code, String message, Object data) {
                        onDeleted(code, message, (String) data);
                    }

                    // Updates the list locally instead of reloading it: it removes the entry at
                    // the position that was long-pressed and notifies the adapter.
                    protected void onDeleted(int code, String message, String data) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                        //删除成功
                        SVProgressHUD.showSuccessWithStatus(SurfaceInspectionMyWorkHosptailActivity.this, getResources().getString(R.string.delete_success));
                        if (hospitalAdapter != null){
                            hospitalList.remove(position);
                            hospitalAdapter.notifyDataSetChanged();
                        }
                            }
                        });

                    }

                    @Override
                    protected void onFail(int code, final String message) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                SVProgressHUD.showInfoWithStatus(SurfaceInspectionMyWorkHosptailActivity.this, message);
                            }
                        });
                    }

                });
    }


    @OnClick(R.id.surface_inspection_setting_save)
    public void onClick(View view) {
        // Only the save button is handled: it opens the add screen with a bottom slide animation.
        switch (view.getId()) {
            case R.id.surface_inspection_setting_save:
                // 跳转添加执业医院
                startActivity(new Intent(AppContextUtils.getContext(),SurfaceInspectionAddHosptailActivity.class));
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();


        // Reloading on every resume makes a hospital added or edited in the add screen show up on
        // return.
        loadHospitalList();

    }

    /**
     * Requests get_FaceHospitalList, parsed as ApiResult<SurfaceInspectionHosptailInfo>; onSuccess
     * casts the data and passes it to onLoaded, which posts showHospitals to the UI thread.
     */
    private void loadHospitalList() {
        ApiUtils.get(this, "get_FaceHospitalList", true, new ApiCallback(new TypeToken<ApiResult<SurfaceInspectionHosptailInfo>>() {
        }.getType(), true) {
            public void onLoaded(int i, String s, final SurfaceInspectionHosptailInfo surfaceInspectionHosptailInfo) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 刷新数据
                        showHospitals(surfaceInspectionHosptailInfo);
                    }
                });
            }

            // A failed load leaves the current list and empty-state view as they were.
            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public void onSuccess(int code, String msg, Object data) {
                onLoaded(code, msg, (SurfaceInspectionHosptailInfo) data);
            }
        });
    }
}
