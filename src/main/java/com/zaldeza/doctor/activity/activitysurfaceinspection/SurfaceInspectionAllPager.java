/*
 * Shows one tab of consultation records in a pull-to-refresh XListView, fetching them 20 at a time
 * from getFaceMakeAllList. createView inflates the page and registers it on EventBus. initData
 * then parses the tab index into type, starts the first fetch and attaches an adapter over the
 * shared faceList. Fetches go through fetchPage, whose callback picks FaceMakeList for type 0 or
 * FaceMakeCloseList otherwise and hands the rows to appendItems on the UI thread. loadMode decides
 * whether appendItems replaces or extends faceList, while rowOffset and mCurrentPage track the
 * paging position; tapping a row opens SurfaceInspectionRecordActivity for that record's Id.
 */
package com.zaldeza.doctor.activity.activitysurfaceinspection;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.adapter.BaseListAdapter;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.HomePatientInfo;
import com.zaldeza.doctor.bean.SurFaceInspectionInfo;
import com.zaldeza.doctor.pager.BasePager;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.Constants;
import com.zaldeza.doctor.utils.DateUtils;
import com.zaldeza.doctor.utils.EventBusUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.view.XListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class SurfaceInspectionAllPager extends BasePager implements XListView.XListViewListener{
    private XListView listView;
    private RelativeLayout emptyLayout;
    private PatientAdapter adapter;
    /**
     * Set to -1 for the first load or an event refresh, 1 for pull-to-refresh and 2 for load-more;
     * only 2 makes appendItems keep the existing rows.
     */
    private int loadMode;
    /**
     * Row offset sent as nextRow; it grows by 20 per load-more and resets to 0 on any refresh.
     */
    private int rowOffset = 0;
    private int type;//type = 0 表示进行中，1表示已结束

    /**
     * Zero-based count of pages loaded past the first; onLoadMore compares (mCurrentPage + 1) * 20
     * with the row count.
     */
    private int mCurrentPage = 0;
    private Activity activity;
    /**
     * The adapter holds this same list instance, so appendItems updates it in place instead of
     * replacing it.
     */
    private List<SurFaceInspectionInfo.FaceMakeListBean> faceList = new ArrayList<>();

    public SurfaceInspectionAllPager(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public View createView() {
        View inflate = View.inflate(AppContextUtils.getContext(), R.layout.pager_surface_inspection_all, null);
        listView = (XListView) inflate.findViewById(R.id.techan_xListView);
        emptyLayout = (RelativeLayout) inflate.findViewById(R.id.data_empty);
        // Registered so a SURFACE_REFRESH event reloads this tab; the activity unregisters it in
        // onDestroy.
        EventBusUtils.register(this);
        return inflate;
    }

    @Override
    public void initData(String s) {
        // The adapter passes its position, so "0" and "1" become the ongoing and ended tabs; a
        // non-numeric string would throw NumberFormatException.
        type = Integer.valueOf(s);
        // initList starts the request before the adapter exists. appendItems checks adapter for
        // null, and the adapter is built over faceList, so rows that arrive early still appear.
        initList();
        adapter = new PatientAdapter(faceList);
        listView.setAdapter(adapter);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateInfo(Object object){
        if (Constants.SURFACE_REFRESH.equals(object)) {
            loadMode = -1;
            rowOffset = 0;
            mCurrentPage = 0;
            fetchPage(rowOffset);
        }
    }
    /**
     * 初始化listView
     */
    private void initList() {
        loadMode = -1;
        rowOffset = 0;
        mCurrentPage = 0;
        fetchPage(rowOffset);
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(this);
        listView.setPullRefreshEnable(true);
        listView.setOnItemClickListener(new ItemClickListener());
    }

    @Override
    public void onRefresh() {
        // fetchPage receives mCurrentPage, which is 0 here, so this requests the first rows just
        // like the other refresh paths.
        loadMode = 1;
        mCurrentPage = 0;
        rowOffset = 0;
        fetchPage(mCurrentPage);
    }

    @Override
    public void onLoadMore() {
        loadMode = 2;
        // Asks for more only when the last page came back full. On page 0 with 20 rows, 20 > 20 is
        // false, so it fetches from row 20 as page 1; with 15 rows, 20 > 15 stops load-more with
        // true. After page 1 adds 12 rows (32 in all), 40 > 32 stops it.
        if ((mCurrentPage + 1) * 20 > faceList.size()) {
            listView.stopLoadMore(true);
        } else {
            mCurrentPage++;
            rowOffset = rowOffset + 20;
            fetchPage(rowOffset);
        }
    }


    /**
     * 刷新或追加列表数据
     */
    private void appendItems(final List<SurFaceInspectionInfo.FaceMakeListBean> list) {
        if (loadMode != 2) {
            faceList.clear();
        }
        faceList.addAll(list);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        emptyLayout.setVisibility(faceList.size() == 0 ?  View.VISIBLE : View.GONE);
        // The threshold applies to the total, not to the page just received, so once the list
        // reaches 20 rows load-more stays enabled and onLoadMore decides whether another page is
        // fetched.
        if (faceList.size() >= 20) {
            listView.setPullLoadEnable(true);
        } else {
            listView.setPullLoadEnable(false);
        }
        listView.stopLoadMore(false);
    }


    /**
     * 网络请求
     *
     * @param pageIndex
     */
    private void fetchPage(final int pageIndex) {
        // MaxId carries the same 20 that the paging arithmetic uses, and nextRow carries
        // pageIndex, which callers pass as a row offset (0, 20, 40 and so on) rather than a page
        // number.
        String url = "getFaceMakeAllList?MaxId=20&nextRow=" + pageIndex;

        ApiUtils.get(activity, url, true, new ApiCallback(new TypeToken<ApiResult<SurFaceInspectionInfo>>() {
        }.getType(), true) {
            public void handleResult(int resultCode, String message, SurFaceInspectionInfo mVolunteerListBean) {
                if (mVolunteerListBean == null) {
                    return;
                }
                final List<SurFaceInspectionInfo.FaceMakeListBean> volunteerList;
                // Both tabs call the same URL; type picks which list in the response this tab
                // shows.
                if (type  == 0) {
                     volunteerList = mVolunteerListBean.FaceMakeList;
                }else {
                     volunteerList = mVolunteerListBean.FaceMakeCloseList;
                }
                // appendItems changes views and faceList, so it is posted to the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        appendItems(volunteerList);
                    }
                });
            }

            // A failure keeps the current rows, steps back a load-more offset and stops the loading indicator.
            @Override
            public void onFail(int status, String errorMessage) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Rolls back only a load-more offset that is still current: a failed
                        // offset of 40 returns rowOffset to 20 and moves mCurrentPage back by one,
                        // while a refresh that reset rowOffset to 0 in between is left alone.
                        if (pageIndex > 0 && rowOffset == pageIndex) {
                            rowOffset = rowOffset - 20;
                            mCurrentPage--;
                        }
                        listView.stopLoadMore(false);
                    }
                });
            }

            @Override
            public void onSuccess(int resultCode, String message, Object bean) {
                handleResult(resultCode, message,(SurFaceInspectionInfo) bean);
            }
        });
    }
    /**
     * item点击listener
     */
    private class ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // List positions run one ahead of faceList, so position 0 is ignored and position n
            // opens faceList[n - 1].
            int location = position - 1;
            if (location < 0) {
                return;
            }
            Intent intent = new Intent(AppContextUtils.getContext(),SurfaceInspectionRecordActivity.class);
            // The record Id is passed as a string extra under surface_disconsultedid.
            intent.putExtra("surface_disconsultedid", faceList.get(location).Id+"");
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
        }
    }

    /**
     * 列表适配器
     */
    public class PatientAdapter extends BaseListAdapter<SurFaceInspectionInfo.FaceMakeListBean> {
        private List<SurFaceInspectionInfo.FaceMakeListBean> items;

        protected PatientAdapter(List<SurFaceInspectionInfo.FaceMakeListBean> items) {
            super(items);
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public View getView(final int i, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A holder is inflated and bound only for a new row. A recycled row reuses the holder
            // stored in its tag, so each view changed below must be set in both branches.
            if (convertView == null) {
                convertView = View.inflate(AppContextUtils.getContext(), R.layout.item_service_surface, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            SurFaceInspectionInfo.FaceMakeListBean faceMakeListBean = items.get(i);
            viewHolder.messagePatientName.setText(faceMakeListBean.UserName != null ? faceMakeListBean.UserName : "");
            viewHolder.fragment_patient_gender.setText(faceMakeListBean.Gender != null ? faceMakeListBean.Gender : "");
            //疾病
           if (faceMakeListBean.Titles != null && !TextUtils.isEmpty(faceMakeListBean.Titles)) {
                viewHolder.message_patient_message_illness_name_ll.setVisibility(View.VISIBLE);
                viewHolder.message_patient_message_illness_name.setText(faceMakeListBean.Titles);
            }else {
                viewHolder.message_patient_message_illness_name_ll.setVisibility(View.GONE);
            }

                // IsFree 1 shows the free string; any other value shows TotalFee after the ¥ sign.
                if (faceMakeListBean.IsFree == 1) {
                    viewHolder.messagePatientMoney.setText(activity.getResources().getString(R.string.free));
                } else {
                    viewHolder.messagePatientMoney.setText("\u00A5" + faceMakeListBean.TotalFee);
                }
            DateUtils.setAgeText(viewHolder.fragment_patient_age, faceMakeListBean.Birthday);
            //获取的是JSON数据里面的HospitalName的值
            if (faceMakeListBean.HospitalName != null) {
                viewHolder.message_patient_message_hosptail.setVisibility(View.VISIBLE);
                viewHolder.message_patient_message_hosptail.setText(faceMakeListBean.HospitalName);
            } else {
                viewHolder.message_patient_message_hosptail.setVisibility(View.GONE);
            }
            viewHolder.message_patient_message_address.setVisibility(View.GONE);
            //设置预约时间
            long inTime = 0;
            // inTime stays 0 when MakeTime is null or empty, and showSurfaceState receives that 0
            // together with the current time.
            long systemTime = ScreenUtils.getCurrentTime();
            if (faceMakeListBean.MakeTime != null && !TextUtils.isEmpty(faceMakeListBean.MakeTime)) {
                inTime = DateUtils.toMillis(faceMakeListBean.MakeTime);
                String result = DateUtils.formatTime(faceMakeListBean.MakeTime,"yyyy-MM-dd HH:mm");
                viewHolder.message_patient_message_time.setText(result);
                viewHolder.message_patient_message_time_ll.setVisibility(View.VISIBLE);
            }else {
                viewHolder.message_patient_message_time_ll.setVisibility(View.GONE);
            }
            HomePatientInfo.showSurfaceState(viewHolder.messagePatientState, faceMakeListBean.DoctorMakeRtatus,faceMakeListBean.UserMakeRtatus, activity, systemTime, inTime);
            //处理未读
            viewHolder.message_patient_state_red.setVisibility(faceMakeListBean.UnreadCnt >= 1 ? View.VISIBLE : View.GONE);
            //设置创建时间
            String label = faceMakeListBean.CreateTime;
            // A null or empty CreateTime clears the text, so a recycled row does not keep the
            // previous item's time.
            if (label != null && !"".equals(label)) {
                viewHolder.messagePatientTime.setText(DateUtils.formatDisplayTime(label));
            } else {
                viewHolder.messagePatientTime.setText("");
            }
            return convertView;
        }

        /**
         * 页面上的组件绑定ViewHolder
         */
        class ViewHolder {
            @Bind(R.id.message_patient_name)
            TextView messagePatientName;
            @Bind(R.id.message_patient_money)
            TextView messagePatientMoney;
            @Bind(R.id.message_patient_state_red)
            ImageView message_patient_state_red;
            @Bind(R.id.fragment_patient_gender)
            TextView fragment_patient_gender;
            @Bind(R.id.fragment_patient_age)
            TextView fragment_patient_age;
            @Bind(R.id.message_patient_state)
            TextView messagePatientState;
            @Bind(R.id.message_patient_message_address)
            TextView message_patient_message_address;
            @Bind(R.id.message_patient_message_hosptail)
            TextView message_patient_message_hosptail;
            @Bind(R.id.message_patient_message_time)
            TextView message_patient_message_time;
            @Bind(R.id.message_patient_message_illness_name)
            TextView message_patient_message_illness_name;
            @Bind(R.id.message_patient_message_time_ll)
            LinearLayout message_patient_message_time_ll;
            @Bind(R.id.message_patient_message_illness_name_ll)
            LinearLayout message_patient_message_illness_name_ll;
            @Bind(R.id.message_patient_time)
            TextView messagePatientTime;

            ViewHolder(View view) {
                // Must run before getView reads any field, since it fills them through the
                // generated ViewHolder binder.
                ButterKnife.bind(this, view);
            }
        }
    }
}
