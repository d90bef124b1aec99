/*
 * Shows a paged list of follow-up consultations for one of two list types, fetched from the server
 * ten rows at a time. createView must run first, because initData uses listView to wire the
 * listeners, attach an adapter that shares dataList, and start the first request through initList.
 * Each request sends a nextRow offset, and its reply goes through refreshList. refreshList
 * replaces the rows on a first load or refresh and appends them on load-more, as chosen by
 * loadMode. Long-pressing a row offers deletion, tapping a row opens a detail screen, and an
 * UPDATE_INFO event reloads from the first page.
 */
package com.zaldeza.doctor.activity.activitytimevisit;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.base.BasePager;
import com.zaldeza.doctor.activity.activitybase.PatientTalkDoctorDetailActivity;
import com.zaldeza.doctor.adapter.BaseListAdapter;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.HomePatientInfo;
import com.zaldeza.doctor.bean.TimeVisitRecordTalkInfo;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.DateUtils;
import com.zaldeza.doctor.utils.EventConstants;
import com.zaldeza.doctor.utils.ProfessionUtils;
import com.zaldeza.doctor.utils.StringUtils;
import com.zaldeza.doctor.utils.TagViewUtils;
import com.zaldeza.basecommon.view.FlowLayout;
import com.zaldeza.doctor.view.XListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*随访记录*/
public class TimeVisitRecordPager  extends BasePager implements XListView.XListViewListener{
    //随访列表
    XListView listView;
    RelativeLayout emptyView;
    /**
     * -1 marks the first load or an event reload, 1 a pull refresh and 2 a load-more. Only 2 makes
     * refreshList append instead of clear, and only 2 makes onFail roll the page back.
     */
    private int loadMode;
    /**
     * 0 shows followplanList from the reply, and any other value shows followplanCloseList.
     */
    private int listType;
    /**
     * pageIndex and offset move together, keeping offset equal to pageIndex times 10. For example,
     * page 2 gives offset 20, which is sent as nextRow.
     */
    private int pageIndex;
    private int offset;
    /**
     * The adapter holds this same list object, so changing it and then calling
     * notifyDataSetChanged is enough to update the rows.
     */
    private List<HomePatientInfo.DisConsultedListBean> dataList = new ArrayList<HomePatientInfo.DisConsultedListBean>();
    private PatientAdapter patientAdapter;
    private Activity activity;

    public TimeVisitRecordPager(Activity activity) {
        super(activity);
        this.activity = activity;
    }
    /*网络接口*/
    private void requestList(int nextRow) {
        String url = "getfollowplan_getAllList?nextRow=" + nextRow;
        ApiUtils.get(activity, url, true, new ApiCallback<TimeVisitRecordTalkInfo>(new TypeToken<ApiResult<TimeVisitRecordTalkInfo>>() {
        }.getType(), true) {

            public void onResult(int code, String msg, TimeVisitRecordTalkInfo obj) {
                if (obj != null) {
                    // A null reply changes nothing. Otherwise listType picks which of the two
                    // lists in the reply is shown.
                    final List<HomePatientInfo.DisConsultedListBean> tmpList = listType == 0 ? obj.followplanList : obj.followplanCloseList;
                    // refreshList changes the list and its views, so it runs on the UI thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            refreshList(tmpList);

                        }
                    });
                }

            }

            @Override
            public void onFail(int retCode, String msg) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Undoes the step taken by onLoadMore. For example, pageIndex 2 with
                        // offset 20 goes back to 1 and 10, so the next scroll asks for the same
                        // rows again.
                        if (loadMode == 2 && pageIndex > 0) {
                            pageIndex--;
                            offset -= 10;
                        }
                        listView.stopLoadMore(false);
                    }
                });
            }

            @Override
            public void onSuccess(int code, String message, TimeVisitRecordTalkInfo pv) {
                // Successful responses go through onResult. Failures stop loading and step back a
                // load-more page.
                onResult(code, message, pv);
            }
        });
    }
    /*删除随访*/
    private void showDeleteDialog(final HomePatientInfo.DisConsultedListBean bean, final int position) {
        new com.zaldeza.doctor.utils.ConfirmDialog(activity, "是否删除该咨询？", "", AppContextUtils.getContext().getResources().getString(R.string.save_sure_ding), AppContextUtils.getContext().getResources().getString(R.string.cancel)) {
            @Override
            protected void onConfirm() {
                // A consultation that is still open (IsClosed 0) or still in follow-up
                // (FollowStatus 1) gets a notice instead of a delete request.
                if (bean.IsClosed == 0 || bean.FollowStatus ==1) {
                    SVProgressHUD.showInfoWithStatus(activity,"咨询未完成，不能删除");

                } else {
                    deleteConsult(bean.Id+"", position);
                }

            }

            @Override
            protected void onCancel() {
            }
        };
    }

    private void deleteConsult(String disConsultedId, final int position) {
        FormBody body = new FormBody.Builder()
                .add("DisConsultedId", disConsultedId).build();
        ApiUtils.post(activity, "DeleteDoctorDisConsulted", body, true, new ApiCallback<String>(new TypeToken<ApiResult<String>>() {
        }.getType(), true) {
            // position is the list index captured at the long press, so the removal assumes
            // dataList has not been reordered while the request was running.
            protected void onDeleteResult(int code, String message, String obj) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SVProgressHUD.showSuccessWithStatus(activity, AppContextUtils.getContext().getResources().getString(R.string.delete_success));
                        if (patientAdapter != null) {
                            dataList.remove(position);
                            patientAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            protected void onFail(int retCode, String msg) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SVProgressHUD.showInfoWithStatus(activity, AppContextUtils.getContext().getResources().getString(R.string.delete_error));
                    }
                });

            }

            @Override
            protected void onSuccess(int code, String message, String data) {
                // A successful post goes on to onDeleteResult, which removes the row and shows the
                // success message.
                onDeleteResult(code, message, data);

            }
        });
    }

    private void refreshList(final List<HomePatientInfo.DisConsultedListBean> res) {
        // For loadMode -1 or 1, the reply replaces the whole list. For load-more, the rows are
        // added after the existing ones.
        if(loadMode != 2){
            dataList.clear();
        }

        if (res != null) {
            dataList.addAll(res);
        }
        if (patientAdapter != null) {
            patientAdapter.notifyDataSetChanged();
        }
        // The empty placeholder appears only when no rows remain after the merge.
        emptyView.setVisibility(dataList.size()==0?View.VISIBLE:View.GONE);
        // Load-more is offered once at least one full page is held. For example, 9 rows leave it
        // off, and 10 rows turn it on.
        listView.setPullLoadEnable(dataList.size()>=10);
        listView.stopLoadMore(false);
    }

    private void initList() {
        // loadMode -1 makes the first reply replace the list. Pull-to-load stays off until
        // refreshList sees ten or more rows.
        loadMode = -1;
        offset = 0;
        pageIndex = 0;
        requestList(offset);
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(this);
        listView.setPullRefreshEnable(true);
        listView.setOnItemClickListener(new ItemClickListener());
    }


    @Override
    public View createView() {
        // createView only inflates the layout and finds the two views. initData relies on listView
        // being set here.
        View view = View.inflate(AppContextUtils.getContext(), R.layout.pager_home_time_visit_record, null);
        listView = (XListView) view.findViewById(R.id.xListView);
        emptyView = (RelativeLayout) view.findViewById(R.id.data_empty);
        return view;
    }



    @Override
    public void initData(final String listType) {
        // Integer.valueOf throws NumberFormatException if listType is not a number.
        this.listType = Integer.valueOf(listType);
        this.loadMode = -1;
        this.offset = 0;
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 of the list is not a data item, so the adapter index is position minus
                // one, and a press on row 0 is ignored.
                position -= 1;
                if (position >= 0) {
                    HomePatientInfo.DisConsultedListBean bean = dataList.get(position);
                    showDeleteDialog(bean,position);
                }
                // Returning true consumes the long press, so the item click listener does not also
                // open the detail screen.
                return true;
            }

        });
        // The adapter is given dataList itself, not a copy, so the two always see the same rows.
        patientAdapter = new PatientAdapter(dataList);
        listView.setAdapter(patientAdapter);
        initList();
    }
    /**
     * Draws one row per consultation. Every field is set on each call because rows are reused and
     * could otherwise keep values from another item.
     */
    public class PatientAdapter extends BaseListAdapter<HomePatientInfo.DisConsultedListBean> {

        private List<HomePatientInfo.DisConsultedListBean> items = new ArrayList<HomePatientInfo.DisConsultedListBean>();

        protected PatientAdapter(List<HomePatientInfo.DisConsultedListBean> items) {
            super(items);
            // This replaces the empty list from the field initializer with the pager's dataList.
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            final ViewHolder holder;
            // A new row is inflated only when there is no view to reuse. A reused view carries its
            // holder in the tag, so the lookups are not repeated.
            if (view == null) {
                view = View.inflate(AppContextUtils.getContext(), R.layout.item_message_talk, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            HomePatientInfo.DisConsultedListBean item = items.get(position);

            //病人姓名
            if (item.Pname != null) {
                holder.messagePatientName.setText(item.Pname);
            } else {
                holder.messagePatientName.setText("");
            }

            //标签
            if (item.TagNames != null && !TextUtils.isEmpty(item.TagNames)) {
                holder.message_patient_message_flowlayout.setVisibility(View.VISIBLE);
                TagViewUtils.addTagViews(AppContextUtils.getContext(), holder.message_patient_message_flowlayout, StringUtils.splitToList(item.TagNames));
            } else {
                holder.message_patient_message_flowlayout.setVisibility(View.GONE);
            }

            //未读消息个数
            if (item.UnreadCnt != 0) {
                holder.message_patient_state_num.setVisibility(View.VISIBLE);
                holder.message_patient_state_num.setText(ProfessionUtils.formatCount(item.UnreadCnt));
            } else {
                holder.message_patient_state_num.setVisibility(View.GONE);
            }

            //性别
            holder.fragment_patient_gender.setText(item.sex != null ? item.sex : "");

            //年龄
            DateUtils.setAge(holder.fragment_patient_age, item.Birthday);

            //随访信息
            if (item.EndFollowSummary != null && !TextUtils.isEmpty(item.EndFollowSummary)) {
                Spannable span = com.zaldeza.doctor.utils.emoji.EmojiUtils.parseEmoji(AppContextUtils.getContext().getResources(), item.EndFollowSummary);
                holder.messagePatientMessage.setText(span);
            } else if (item.Contents != null) {
                Spannable span = com.zaldeza.doctor.utils.emoji.EmojiUtils.parseEmoji(AppContextUtils.getContext().getResources(), item.Contents);
                holder.messagePatientMessage.setText(span);
            } else {
                holder.messagePatientMessage.setText("");
            }

            //随访费用
              if (item.Cls == 5) {
                holder.messagePatientMoney.setVisibility(View.GONE);
            } else {
                holder.messagePatientMoney.setVisibility(View.VISIBLE);
                if ("0".equals(item.TotalFee)) {
                    holder.messagePatientMoney.setText(AppContextUtils.getContext().getResources().getString(R.string.free));
                } else {
                    holder.messagePatientMoney.setText("¥" + item.TotalFee);
                }
            }

            //未回复或正常回复状态
            if (item.IsClosed == 1) {
                // Gray is the default for closed items, and the FollowStatus 1 branch overrides it
                // with green.
                holder.messagePatientState.setTextColor(AppContextUtils.getContext().getResources().getColor(R.color.text_gray_ab));
                if (item.FollowStatus ==1) {
                    holder.messagePatientState.setText(AppContextUtils.getContext().getResources().getString(R.string.patient_visit_ing));
                    holder.messagePatientState.setTextColor(AppContextUtils.getContext().getResources().getColor(R.color.text_green_64));
                } else if (item.FollowStatus ==2) {
                    holder.messagePatientState.setText(AppContextUtils.getContext().getResources().getString(R.string.patient_visit_end));
                }else if(item.PayStatus == 2){
                    holder.messagePatientState.setText(AppContextUtils.getContext().getResources().getString(R.string.patient_have_tuikuan));
                }else{
                    holder.messagePatientState.setText(AppContextUtils.getContext().getResources().getString(R.string.have_close));
                }
            } else {
                if (item.IsReply != 1) {
                    holder.messagePatientState.setText(AppContextUtils.getContext().getResources().getString(R.string.patient_request));
                    holder.messagePatientState.setTextColor(AppContextUtils.getContext().getResources().getColor(R.color.text_red_31));
                } else {
                    holder.messagePatientState.setText(AppContextUtils.getContext().getResources().getString(R.string.patient_have_huifu));
                    holder.messagePatientState.setTextColor(AppContextUtils.getContext().getResources().getColor(R.color.text_green_64));
                }
            }

            //创建时间
            String time = item.CreateTime;
            // A null or empty CreateTime clears the time instead of passing it to
            // DateUtils.formatTime.
            if (time != null && !"".equals(time)) {
                holder.messagePatientTime.setText(com.zaldeza.doctor.utils.DateUtils.formatTime(time));
            } else {
                holder.messagePatientTime.setText("");
            }

            return view;
        }

        /**
         * The annotated fields are filled by ButterKnife.bind in the constructor from the row's
         * own view.
         */
        class ViewHolder {
            @Bind(R.id.message_patient_num)
            Button messagePatientNum;
            @Bind(R.id.message_patient_name)
            TextView messagePatientName;
            @Bind(R.id.message_patient_money)
            TextView messagePatientMoney;
            @Bind(R.id.message_patient_message_flowlayout)
            FlowLayout message_patient_message_flowlayout;
            @Bind(R.id.fragment_patient_gender)
            TextView fragment_patient_gender;
            @Bind(R.id.fragment_patient_age)
            TextView fragment_patient_age;
            @Bind(R.id.fragment_patient_name_ll)
            LinearLayout fragment_patient_name_ll;
            @Bind(R.id.message_patient_state_num)
            TextView message_patient_state_num;
            @Bind(R.id.message_patient_state)
            TextView messagePatientState;
            @Bind(R.id.message_patient_message)
            TextView messagePatientMessage;
            @Bind(R.id.message_patient_time)
            TextView messagePatientTime;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
    @Override
    public void onLoadMore() {
        loadMode = 2;
        // Stops when the rows held do not fill the pages fetched so far. For example, pageIndex 0
        // with 10 rows gives 10 > 10, which is false, so page 1 is requested at offset 10. With 15
        // rows, 20 > 15 stops loading.
        if ((pageIndex + 1) * 10 > dataList.size()) {
            listView.stopLoadMore(true);
        } else {
            pageIndex++;
            offset += 10;
            requestList(offset);
        }

    }

    @Override
    public void onRefresh() {
        loadMode = 1;
        pageIndex = 0;
        offset = 0;
        // pageIndex was just set to 0, the same as offset, so this asks for the first page.
        requestList(pageIndex);
    }
    /**
     * EventBus delivers this on the main thread. Any event equal to UPDATE_INFO reloads from the
     * first page, and loadMode -1 makes that reload replace the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateInfo(Object event) {
        if (EventConstants.UPDATE_INFO.equals(event)) {
            loadMode = -1;
            offset = 0;
            pageIndex = 0;
            requestList(offset);
        }
    }
    /**
     * Uses the same shift of one row as the long-press handler before reading dataList.
     */
    private class ItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            position -= 1;
            if (position >= 0) {
                Intent intent = new Intent(AppContextUtils.getContext(), PatientTalkDoctorDetailActivity.class);
                HomePatientInfo.DisConsultedListBean bean = dataList.get(position);
                if (bean.Pname != null) {
                    intent.putExtra("patient_name", bean.Pname);
                }
                // Id is passed as a string extra, while the patient name extra is added only when
                // it is not null.
                intent.putExtra("patientuserinfo_id", bean.Id+ "");
                activity. startActivity(intent);
                activity.   overridePendingTransition(R.anim.next_in, R.anim.next_out);
            }
        }
    }

}
