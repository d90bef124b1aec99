/*
 * Shows the doctor's paged list of picture-and-text consultations and lets the doctor open or
 * delete one. onResume colours the two status labels from the stored doctor detail, then
 * setupListView resets paging and loads from row 0. loadPage fetches a page by row offset, and
 * fillList either replaces or appends rows depending on loadMode. patientList is the same list
 * instance the adapter renders, so each change to it is followed by notifyDataSetChanged. The
 * item-click and long-press handlers treat list position 0 as a non-data row, so data index is
 * position minus one.
 */
package com.zaldeza.doctor.activity.activityhome;

import android.annotation.SuppressLint;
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
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.activity.activitybase.PatientTalkDoctorDetailActivity;
import com.zaldeza.doctor.adapter.BaseListAdapter;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.DoctorSelfInfo;
import com.zaldeza.doctor.bean.HomePatientInfo;
import com.zaldeza.doctor.bean.MessagePatientInfo;
import com.zaldeza.doctor.dao.DoctorDao;
import com.zaldeza.doctor.emoji.EmojiUtils;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ConfirmDialog;
import com.zaldeza.doctor.utils.DateUtils;
import com.zaldeza.doctor.utils.ProfessionUtils;
import com.zaldeza.doctor.utils.StringUtils;
import com.zaldeza.doctor.utils.TagViewUtils;
import com.zaldeza.basecommon.view.FlowLayout;
import com.zaldeza.doctor.view.XListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * 图文咨询列表
 */
@SuppressWarnings("all")
public class HomeImageRequestTalkActivity extends BaseActivity implements XListView.XListViewListener {
    /**
     * REFRESH and LoadMore are the two values of loadMode. setupListView also sets loadMode to -1
     * for the first load, which fillList treats like a refresh.
     */
    public static final int REFRESH = 0x001;
    public static final int LoadMore = 0x002;
    private XListView listView;
    private RelativeLayout emptyView;
    private PatientAdapter adapter;
    /**
     * Passed to PatientAdapter in initData, so adding or removing entries here changes the
     * adapter's rows directly.
     */
    private List<HomePatientInfo.DisConsultedListBean> patientList = new ArrayList<HomePatientInfo.DisConsultedListBean>();
    private int loadMode;
    /**
     * nextRow is the row offset sent to the server and grows by 10 per extra page. pageIndex
     * counts the pages loaded after the first.
     */
    private int nextRow;
    private int pageIndex;
    private TextView freeStatusView;
    private TextView moneyStatusView;


    @Override
    protected void initView() {
        listView = (XListView) findViewById(R.id.techan_xListView);
        emptyView = (RelativeLayout) findViewById(R.id.data_empty);
        freeStatusView = (TextView) findViewById(R.id.doctor_image_free_isopen);
        moneyStatusView = (TextView) findViewById(R.id.doctor_image_money_isopen);
        // Tapping the top label area opens HomeImageRequestActivity with a bottom slide animation.
        RelativeLayout topLl = (RelativeLayout) findViewById(R.id.patient_fragment_label_rl);
        topLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AppContextUtils.getContext(), HomeImageRequestActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
            }
        });

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // A long press on position 0 gives index -1 and is ignored.
                int dataIndex = position - 1;
                if (dataIndex >= 0) {
                    HomePatientInfo.DisConsultedListBean patient = patientList.get(dataIndex);
                    showDeleteConfirm(patient, dataIndex);
                }
                // Returning true consumes the long press, so the item click listener does not also
                // open the detail screen.
                return true;
            }
        });
    }

    /**
     * Builds the delete confirmation. onConfirm refuses deletion while the consultation is still
     * open (IsClosed 0) or follow-up status is 1. Otherwise it sends the delete request with the
     * row index captured at the long press.
     */
    private void showDeleteConfirm(final HomePatientInfo.DisConsultedListBean bean, final int position) {
        new ConfirmDialog(this, "是否删除该咨询？", "", AppContextUtils.getContext().getResources().getString(R.string.save_sure_ding), AppContextUtils.getContext().getResources().getString(R.string.cancel)) {
            @Override
            protected void onConfirm() {
                if (bean.IsClosed == 0 || bean.FollowStatus == 1) {
                    SVProgressHUD.showError(HomeImageRequestTalkActivity.this, "咨询未完成，不能删除");
                } else {
                    deleteConsult(bean.Id + "", position);
                }
            }

            @Override
            protected void onCancel() {

            }
        };
    }

    /**
     * Posts the consultation id as form field DisConsultedId. On success, the row at the given
     * index is removed from patientList, and so from the adapter too.
     */
    private void deleteConsult(String id, final int position) {
        FormBody requestBody = new FormBody.Builder().add("DisConsultedId", id).build();
        ApiUtils.post(this, "DeleteDoctorDisConsulted", requestBody, true, new ApiCallback(new TypeToken<ApiResult<String>>() {
        }.getType(), true) {
            protected void onDataSuccess(int type, String message, String o) {
                SVProgressHUD.showSuccess(HomeImageRequestTalkActivity.this, AppContextUtils.getContext().getResources().getString(R.string.delete_success));
                if (adapter != null) {
                    patientList.remove(position);
                    adapter.notifyDataSetChanged();
                }
            }


            @Override
            protected void onFail(int type, String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SVProgressHUD.showError(HomeImageRequestTalkActivity.this, AppContextUtils.getContext().getResources().getString(R.string.delete_error));
                    }
                });
            }

            @Override
            protected void onSuccess(int type, String message, Object o) {
                // The callback hands back an untyped result. It is cast to String and routed to
                // onDataSuccess.
                onDataSuccess(type, message, (String) o);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home_image_request_talk;
    }

    @Override
    protected void initData() {
        // Hands patientList itself to the adapter, which is why fillList and deleteConsult only
        // need notifyDataSetChanged.
        adapter = new PatientAdapter(patientList);
        listView.setAdapter(adapter);
    }

    /**
     * 设置listView
     */
    private void setupListView() {
        // Resets paging: loadMode -1 makes the coming fillList clear old rows. Pull-to-load stays
        // off until fillList sees at least 10 rows. Because onResume calls this, every return to
        // the screen reloads from row 0.
        loadMode = -1;
        nextRow = 0;
        pageIndex = 0;
        loadPage(nextRow);
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(this);
        listView.setPullRefreshEnable(true);
        listView.setOnItemClickListener(new TalkItemClickListener());
    }

    @Override
    public void onLoadMore() {
        loadMode = LoadMore;
        // Requests another page only when the list already holds a full page for every page
        // loaded. Example: pageIndex 0 and 10 rows gives 10 > 10 false, so pageIndex becomes 1 and
        // row 10 is requested. Example: pageIndex 1 and 15 rows gives 20 > 15, so loading stops
        // with no request.
        if ((pageIndex + 1) * 10 > patientList.size()) {
            listView.stopLoadMore(true);
        } else {
            pageIndex++;
            nextRow += 10;
            loadPage(nextRow);
        }
    }

    @Override
    public void onRefresh() {
        loadMode = REFRESH;
        pageIndex = 0;
        nextRow = 0;
        // pageIndex was just set to 0, so this requests offset 0, the same as nextRow.
        loadPage(pageIndex);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The free label takes the main colour when IsOpen is 1 and the paid label when
        // ConsultState is 1; otherwise each is grey. If no stored detail exists, both keep their
        // current colour.
        DoctorSelfInfo.DoctorDetailBean doctorInfo = DoctorDao.getDoctorDetail();
        if (doctorInfo != null) {
            freeStatusView.setTextColor(doctorInfo.IsOpen == 1 ? getResources().getColor(R.color.doctor_main) : getResources().getColor(R.color.text_gray_ab));
            moneyStatusView.setTextColor(doctorInfo.ConsultState == 1 ? getResources().getColor(R.color.doctor_main) : getResources().getColor(R.color.text_gray_ab));
        }
        setupListView();
    }

    private void loadPage(int nextRow) {
        // Requests one page starting at the given row offset. The page's DisConsultedList is
        // passed to fillList on the UI thread. A null payload leaves the list and the loading
        // state untouched.
        ApiUtils.get(this, "getDoctor_GetPageDisConsultedList?nextRow=" + nextRow, true, new ApiCallback(new TypeToken<ApiResult<MessagePatientInfo>>() {
        }.getType(), true) {
            public void onDataSuccess(int type, String message, MessagePatientInfo o) {
                if (o != null) {
                    final List list = o.DisConsultedList;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            fillList(list);
                        }
                    });
                }
            }

            @Override
            public void onFail(int type, final String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listView.stopLoadMore(false);
                        // An empty failure message gets no error popup, but the load-more state is
                        // still stopped.
                        if (!TextUtils.isEmpty(message)) {
                            SVProgressHUD.showError(HomeImageRequestTalkActivity.this, message);
                        }
                    }
                });
            }

            @Override
            public void onSuccess(int type, String message, Object o) {
                onDataSuccess(type, message, (MessagePatientInfo) o);
            }

        });
    }

    private void fillList(List<HomePatientInfo.DisConsultedListBean> list) {
        // A refresh or the initial load (-1) replaces the rows; only LoadMore appends. Example:
        // after a refresh, 10 rows replace the old list; a following LoadMore adds 10 more, giving
        // 20.
        if (loadMode != LoadMore) {
            patientList.clear();
        }
        patientList.addAll(list);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The empty placeholder is driven by the merged list, so an empty extra page does not show
        // it while earlier rows remain.
        emptyView.setVisibility(patientList.size() == 0 ? View.VISIBLE : View.GONE);
        // Pull-to-load is switched on once 10 or more rows exist and is not switched off here
        // again.
        if (patientList.size() >= 10) {
            listView.setPullLoadEnable(true);
        }
        listView.stopLoadMore(false);


    }

    /**
     * Opens the consultation detail. It passes the patient name only when it is non-null, and
     * always passes the consultation Id as a string under "patientuserinfo_id".
     */
    private class TalkItemClickListener implements android.widget.AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
            int dataIndex = position - 1;
            if (dataIndex >= 0) {
                Intent intent = new Intent(AppContextUtils.getContext(), PatientTalkDoctorDetailActivity.class);
                HomePatientInfo.DisConsultedListBean patient = patientList.get(dataIndex);
                if (patient.Pname != null) {
                    intent.putExtra("patient_name", patient.Pname);
                }
                intent.putExtra("patientuserinfo_id", patient.Id + "");
                startActivity(intent);
                overridePendingTransition(R.anim.next_in, R.anim.next_out);
            }
        }
    }

    @SuppressWarnings("all")
    public class PatientAdapter extends BaseListAdapter<HomePatientInfo.DisConsultedListBean> {
        /**
         * Holds the same list reference handed to the superclass, so getCount and getView read the
         * activity's patientList.
         */
        private List<HomePatientInfo.DisConsultedListBean> items = new ArrayList<HomePatientInfo.DisConsultedListBean>();

        protected PatientAdapter(List<HomePatientInfo.DisConsultedListBean> items) {
            super(items);
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @SuppressLint("WrongConstant")
        @Override
        public View getView(int s, View convertView, ViewGroup parent) {
            // Recycled rows reuse the holder stored in the view tag. Every field below is
            // therefore set on both branches of each check, so values from an earlier row do not
            // linger.
            final ViewHolder mHolder;
            if (convertView == null) {
                convertView = View.inflate(AppContextUtils.getContext(), R.layout.item_message_talk, null);
                mHolder = new ViewHolder(convertView);
                convertView.setTag(mHolder);
            } else {
                mHolder = (ViewHolder) convertView.getTag();
            }
            HomePatientInfo.DisConsultedListBean dataBean = items.get(s);
            //患者名称
            if (null != dataBean.Pname) {
                mHolder.messagePatientName.setText(dataBean.Pname);
            } else {
                mHolder.messagePatientName.setText("");
            }
            //标签
            if (dataBean.TagNames == null || TextUtils.isEmpty(dataBean.TagNames)) {
                mHolder.message_patient_message_flowlayout.setVisibility(View.GONE);
            } else {
                mHolder.message_patient_message_flowlayout.setVisibility(View.VISIBLE);
                TagViewUtils.addTags(AppContextUtils.getContext(), mHolder.message_patient_message_flowlayout, StringUtils.splitTags(dataBean.TagNames));
            }
            //未读信息
            if (dataBean.UnreadCnt != 0) {
                mHolder.message_patient_state_num.setVisibility(View.VISIBLE);
                mHolder.message_patient_state_num.setText(ProfessionUtils.formatCount(dataBean.UnreadCnt));
            } else {
                mHolder.message_patient_state_num.setVisibility(View.GONE);
            }
            //性别
            mHolder.fragment_patient_gender.setText(dataBean.sex != null ? dataBean.sex : "");
            //年龄
            DateUtils.setAge(mHolder.fragment_patient_age, dataBean.Birthday);
            //聊天内容
            if (dataBean.EndFollowSummary != null && !TextUtils.isEmpty(dataBean.EndFollowSummary)) {
                Spannable spannable = EmojiUtils.parseEmoji(AppContextUtils.getContext().getResources(), dataBean.EndFollowSummary);
                mHolder.messagePatientMessage.setText(spannable);
            } else {
                if (dataBean.Contents != null) {
                    Spannable spannable = EmojiUtils.parseEmoji(AppContextUtils.getContext().getResources(), dataBean.Contents);
                    mHolder.messagePatientMessage.setText(spannable);
                } else {
                    mHolder.messagePatientMessage.setText("");
                }
            }
            //金额
            if (dataBean.TotalFee != null && !TextUtils.isEmpty(dataBean.TotalFee) && !"0".equals(dataBean.TotalFee)) {
                mHolder.messagePatientMoney.setText("¥" + dataBean.TotalFee);
            } else {
                mHolder.messagePatientMoney.setText(AppContextUtils.getContext().getResources().getString(R.string.free));
            }
            //状态
            if (dataBean.IsClosed == 1) {
                mHolder.messagePatientState.setTextColor(AppContextUtils.getColor(R.color.text_gray_78));
                if (dataBean.FollowStatus == 1) {
                    mHolder.messagePatientState.setText(AppContextUtils.getContext().getResources().getString(R.string.patient_visit_ing));
                    mHolder.messagePatientState.setTextColor(AppContextUtils.getColor(R.color.text_green_64));
                } else if (dataBean.FollowStatus == 2) {
                    mHolder.messagePatientState.setText(AppContextUtils.getContext().getResources().getString(R.string.patient_visit_end));
                } else {
                    if (dataBean.PayStatus == 2) {
                        mHolder.messagePatientState.setText(AppContextUtils.getContext().getResources().getString(R.string.patient_have_tuikuan));
                    } else {
                        mHolder.messagePatientState.setText(AppContextUtils.getContext().getResources().getString(R.string.have_close));
                    }

                }
            } else {
                //是否回复
                if (dataBean.IsReply != 1) {
                    mHolder.messagePatientState.setText(AppContextUtils.getContext().getResources().getString(R.string.patient_request));
                    mHolder.messagePatientState.setTextColor(AppContextUtils.getColor(R.color.text_red_31));
                } else {
                    mHolder.messagePatientState.setText(AppContextUtils.getContext().getResources().getString(R.string.patient_have_huifu));
                    mHolder.messagePatientState.setTextColor(AppContextUtils.getColor(R.color.text_green_64));
                }
            }
            //时间
            String lastSendTm = dataBean.LastSendTm;
            // The time shown prefers the last send time, falls back to the update time, and is
            // blank when both are null or empty.
            if (lastSendTm != null && !"".equals(lastSendTm)) {
                mHolder.messagePatientTime.setText(DateUtils.formatDate(lastSendTm));
            } else {
                String updateTime = dataBean.UpdateTime;
                if (updateTime != null && !"".equals(updateTime)) {
                    mHolder.messagePatientTime.setText(DateUtils.formatDate(updateTime));
                } else {
                    mHolder.messagePatientTime.setText("");
                }
            }

            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.message_patient_num)
            Button messagePatientNum;
            @Bind(R.id.message_patient_name)
            TextView messagePatientName;
            @Bind(R.id.message_patient_money)
            TextView messagePatientMoney;
            @Bind(R.id.message_patient_state)
            TextView messagePatientState;
            @Bind(R.id.message_patient_message)
            TextView messagePatientMessage;
            @Bind(R.id.message_patient_time)
            TextView messagePatientTime;
            @Bind(R.id.message_patient_message_flowlayout)
            FlowLayout message_patient_message_flowlayout;
            @Bind(R.id.fragment_patient_gender)
            TextView fragment_patient_gender;
            @Bind(R.id.message_patient_state_num)
            TextView message_patient_state_num;
            @Bind(R.id.fragment_patient_name_ll)
            LinearLayout fragment_patient_name_ll;
            @Bind(R.id.fragment_patient_age)
            TextView fragment_patient_age;


            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
