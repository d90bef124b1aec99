/*
 * Shows one follow-up plan: its date and type in the header, and a list of its content entries
 * followed by a footer with a reminder switch. The plan id arrives in the intent, and every
 * onResume fetches the plan from the server. applyVisitInfo then stores the detail in
 * followplanDetail and refills contentList in place; the adapter shares that list by reference.
 * The adapter colors each row from the plan status, the row status and the row's computed due day,
 * and labels it from reminder categories cached as JSON. The options menu leads to the edit screen
 * or to ending the plan, and the footer switch posts the whole plan back with the new reminder
 * flag.
 */
package com.zaldeza.doctor.activity.activitytimevisit;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kyleduo.switchbutton.SwitchButton;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.activity.activitybase.PatientTalkDoctorDetailActivity;
import com.zaldeza.doctor.adapter.BaseListAdapter;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.TimeVisitContentInfo;
import com.zaldeza.doctor.bean.TimeVisitReminderContentInfo;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.ActivityStack;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.CacheUtils;
import com.zaldeza.doctor.utils.ConfirmDialog;
import com.zaldeza.doctor.utils.DateUtils;
import com.zaldeza.doctor.utils.EventBusUtils;
import com.zaldeza.doctor.utils.EventConstants;
import com.zaldeza.doctor.utils.ListDialog;
import com.zaldeza.doctor.utils.LogUtils;
import com.zaldeza.doctor.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * 随访计划详情
 */
public class TimeVisitDetailActivity extends BaseActivity {

    @Bind(R.id.save_time_visit)
    LinearLayout save_time_visit;
    @Bind(R.id.visit_time_type)
    TextView visit_time_type;
    @Bind(R.id.select_time_text)
    TextView selectTimeText;
    @Bind(R.id.listview)
    ListView listview;

    /**
     * Labels from R.array.visit_times, indexed by the plan's DateType and by each row's
     * ReminderTypeCache. Those values must stay within the array's length, or the lookups throw.
     */
    private String[] visitTypes;
    private String followplanId;
    private TimeVisitAdapter visitAdapter;
    /**
     * Owned by the activity and handed to the adapter as the same object. It must therefore be
     * refilled with clear and addAll, never reassigned, for notifyDataSetChanged to show new rows.
     */
    private ArrayList<TimeVisitContentInfo.FollowplanContentListBean> contentList = new ArrayList<TimeVisitContentInfo.FollowplanContentListBean>();
    /**
     * Null until a load returns a detail. The adapter and saveVisitRemind check it before reading
     * status, dates or ids.
     */
    private TimeVisitContentInfo.FollowplanDetailBean followplanDetail;
    /**
     * Copied from the plan on each load and sent by both server posts. It stays 0 until a load
     * brings a detail.
     */
    private int disConsultedId;
    /**
     * Categories whose ContentTypeName labels the rows, looked up by a 1-based ContentType. It
     * stays empty when the cache holds nothing parsable.
     */
    private List<TimeVisitReminderContentInfo.DisConsultedFollowListBean> reminderFollowList = new ArrayList<TimeVisitReminderContentInfo.DisConsultedFollowListBean>();

    @Override
    protected void initView() {
        visitTypes = getResources().getStringArray(R.array.visit_times);
        // When the static flag on PatientTalkDoctorDetailActivity is set, any instances of that
        // screen and of TimeSelectPatientTalkActivity found on ActivityStack are finished, so
        // going back skips them. Either may be absent, hence the separate null checks.
        if (PatientTalkDoctorDetailActivity.isSettingVisitTime) {
            Activity detailActivit = ActivityStack.getActivity(PatientTalkDoctorDetailActivity.class);
            if (detailActivit != null) {
                detailActivit.finish();
            }
            Activity doctorListActiviyt = ActivityStack.getActivity(TimeSelectPatientTalkActivity.class);
            if (doctorListActiviyt != null) {
                doctorListActiviyt.finish();
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_time_visit_detail;
    }

    @Override
    protected void initData() {
        // Reads reminder categories saved as JSON. A missing entry or a parse failure keeps the
        // empty list, because the exception is caught before the assignment; every row's category
        // label is then blank.
        String reminderFollowCache = CacheUtils.getString("timeVisitReminderContentInfo");
        if (reminderFollowCache != null) {
            try {
                TimeVisitReminderContentInfo reminderInfo = new Gson().fromJson(reminderFollowCache, TimeVisitReminderContentInfo.class);
                reminderFollowList = reminderInfo.DisConsulted_followList;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The adapter is attached before any data exists, so the list shows only the footer until
        // the request started in onResume returns.
        visitAdapter = new TimeVisitAdapter(contentList);
        listview.setAdapter(visitAdapter);
        followplanId = getIntent().getStringExtra("FollowplanId");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the screen after returning from the edit screen.
        // Without an id nothing is requested, and only the footer shows.
        if (followplanId != null) {
            loadContentList(followplanId, 0);
        }
    }

    @OnClick({R.id.save_time_visit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save_time_visit:
                showOptionsDialog();
                break;
        }
    }

    /**
     * 随访计划
     */
    public class TimeVisitAdapter extends BaseListAdapter<TimeVisitContentInfo.FollowplanContentListBean> {
        /**
         * ListView recycling needs type ids in the range 0 to getViewTypeCount() minus 1. The
         * footer uses 0 and content rows use 1.
         */
        private final int itemViewType = 1;
        private final int footerViewType = 0;

        @Override
        public int getViewTypeCount() {
            return super.getViewTypeCount() + 1;
        }

        protected TimeVisitAdapter(List<TimeVisitContentInfo.FollowplanContentListBean> list) {
            super(list);
            this.contentList = list;
        }

        private List<TimeVisitContentInfo.FollowplanContentListBean> contentList;

        @Override
        public int getItemViewType(int i) {
            // Position contentList.size() is the extra slot added by getCount. With 3 entries,
            // positions 0 to 2 are rows and 3 is the footer.
            if (i == contentList.size()) {
                return footerViewType;
            } else {
                return getContentViewType(i);
            }
        }

        //确定item类型
        private int getContentViewType(int i) {
            return itemViewType;
        }

        @Override
        public int getCount() {
            // One more than the entry count, so the footer always shows, even for an empty list.
            return contentList.size() + 1;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            switch (getItemViewType(i)) {
                case footerViewType:
                    // The footer is inflated anew each time instead of reusing the passed view.
                    // Its switch and visibility are therefore rebuilt from the current
                    // followplanDetail.
                    view = View.inflate(AppContextUtils.getContext(), R.layout.footer_visit_detail_time, null);
                    final SwitchButton saveSwitch = (SwitchButton) view.findViewById(R.id.is_open_visit_time);
                    final LinearLayout isOpenVisitTimell = (LinearLayout) view.findViewById(R.id.is_open_visit_time_ll);
                    // The activity's save button and the switch row appear only while the plan
                    // status is 0. A null detail hides both.
                    if (followplanDetail != null && followplanDetail.RStatus == 0) {
                        save_time_visit.setVisibility(View.VISIBLE);
                        isOpenVisitTimell.setVisibility(View.VISIBLE);
                    } else {
                        save_time_visit.setVisibility(View.GONE);
                        isOpenVisitTimell.setVisibility(View.GONE);
                    }
                    // Resetting to false first means a null detail shows the switch off instead of
                    // a leftover state.
                    saveSwitch.setChecked(false);
                    if (followplanDetail != null) {
                        saveSwitch.setChecked(followplanDetail.IsRemind == 1);
                    }
                    // A click listener rather than a checked-change listener, so the setChecked
                    // calls above never trigger a save. Each click posts whatever isChecked
                    // reports.
                    saveSwitch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            saveVisitRemind(saveSwitch);
                        }
                    });
                    break;
                case itemViewType:
                    TimeVisitViewHolder timeVisitViewHolder = null;
                    // Recycled row views carry their holder in the tag, so the ButterKnife lookup
                    // runs once per inflated row.
                    if (view == null) {
                        view = View.inflate(AppContextUtils.getContext(), R.layout.item_visit_time, null);
                        timeVisitViewHolder = new TimeVisitViewHolder(view);
                        view.setTag(timeVisitViewHolder);
                    } else {
                        timeVisitViewHolder = (TimeVisitViewHolder) view.getTag();
                    }

                    // Visibility, focus and enabled state are set on every bind because a recycled
                    // row keeps whatever the previous position set. The top spacer shows only at
                    // position 0, and the content text is read-only.
                    timeVisitViewHolder.empty.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
                    timeVisitViewHolder.visit_time_edit_type_ll.setVisibility(View.VISIBLE);
                    timeVisitViewHolder.visit_time_selecttime.setVisibility(View.GONE);
                    timeVisitViewHolder.visit_time_check.setVisibility(View.GONE);
                    timeVisitViewHolder.visit_time_remind.setVisibility(View.GONE);
                    timeVisitViewHolder.visit_time_edit.setVisibility(View.VISIBLE);
                    timeVisitViewHolder.visit_time_edit.setFocusable(false);
                    timeVisitViewHolder.visit_time_edit.setClickable(false);
                    timeVisitViewHolder.visit_time_edit.setEnabled(false);

                    TimeVisitContentInfo.FollowplanContentListBean contentListBean = contentList.get(i);
                    if (followplanDetail != null && followplanDetail.RStatus == 0) {
                        if (contentListBean.RStatus != 0) {//已随访
                            timeVisitViewHolder.item_visit_time_type.setTextColor(AppContextUtils.getColor(R.color.text_gray_ab));
                            timeVisitViewHolder.visit_time_edit.setTextColor(AppContextUtils.getColor(R.color.text_gray_ab));
                            timeVisitViewHolder.visit_time_edit_type.setTextColor(AppContextUtils.getColor(R.color.text_gray_ab));
                            timeVisitViewHolder.visit_time_title.setTextColor(AppContextUtils.getColor(R.color.text_gray_ab));
                        } else {
                            // For an active plan and a row with status 0, the due day from getDay
                            // is parsed at midnight and compared with now. Today's midnight
                            // already lies before the current time, so a row due today is grayed
                            // as well. Only days after today stay black, with the category label
                            // in the main color.
                            String dayTime = TimeVisitContentInfo.getDay(contentListBean.reminderDate, contentListBean.DateType, followplanDetail, contentListBean.ReminderDateCache);
                            long time = DateUtils.parseToMillis(dayTime + " 00:00:00");
                            if (time < ScreenUtils.getCurrentTimeMillis()) {//已随访
                                timeVisitViewHolder.item_visit_time_type.setTextColor(AppContextUtils.getColor(R.color.text_gray_ab));
                                timeVisitViewHolder.visit_time_edit.setTextColor(AppContextUtils.getColor(R.color.text_gray_ab));
                                timeVisitViewHolder.visit_time_title.setTextColor(AppContextUtils.getColor(R.color.text_gray_ab));
                                timeVisitViewHolder.visit_time_edit_type.setTextColor(AppContextUtils.getColor(R.color.text_gray_ab));
                            } else {//未随访
                                timeVisitViewHolder.item_visit_time_type.setTextColor(AppContextUtils.getColor(R.color.black));
                                timeVisitViewHolder.visit_time_title.setTextColor(AppContextUtils.getColor(R.color.black));
                                timeVisitViewHolder.visit_time_edit.setTextColor(AppContextUtils.getColor(R.color.black));
                                timeVisitViewHolder.visit_time_edit_type.setTextColor(AppContextUtils.getColor(R.color.doctor_main));
                            }
                        }
                    } else {
                        // A plan whose status is not 0, or one not yet loaded, shows every row
                        // grayed.
                        timeVisitViewHolder.item_visit_time_type.setTextColor(AppContextUtils.getColor(R.color.text_gray_ab));
                        timeVisitViewHolder.visit_time_edit.setTextColor(AppContextUtils.getColor(R.color.text_gray_ab));
                        timeVisitViewHolder.visit_time_edit_type.setTextColor(AppContextUtils.getColor(R.color.text_gray_ab));
                        timeVisitViewHolder.visit_time_title.setTextColor(AppContextUtils.getColor(R.color.text_gray_ab));
                    }
                    // The caption starts with a prefix built from visitTypes only when a detail is
                    // loaded. It then adds reminderDate and the unit from getDateString. DateType
                    // 2 inserts 个 between them: reminderDate 3 gives 3个 followed by the unit.
                    String typeStr = followplanDetail != null ? "距离" + visitTypes[contentListBean.ReminderTypeCache] + "后" : "";
                    if (contentListBean.DateType != 2) {
                        typeStr = typeStr + contentListBean.reminderDate + TimeVisitContentInfo.getDateString(contentListBean.DateType);
                    } else {
                        typeStr = typeStr + contentListBean.reminderDate + "个" + TimeVisitContentInfo.getDateString(contentListBean.DateType);
                    }
                    // Status 3 appends an ended marker instead of the due day. Otherwise the
                    // computed day is appended after two spaces whenever getDay returns one.
                    if (contentListBean.RStatus == 3) {//计划终止
                        typeStr = typeStr + "  计划终止";
                    } else {
                        String dayTime = TimeVisitContentInfo.getDay(contentListBean.reminderDate, contentListBean.DateType, followplanDetail, contentListBean.ReminderDateCache);
                        if (dayTime != null) {//距离设置开始时间后多久
                            typeStr = typeStr + "  " + dayTime;
                        }
                    }
                    // ContentType is 1-based into reminderFollowList. With 3 entries, ContentType
                    // 2 reads index 1. A value of 0 or above 3 clears the label text.
                    if (reminderFollowList.size() >= contentListBean.ContentType && (contentListBean.ContentType - 1) >= 0) {
                        TimeVisitReminderContentInfo.DisConsultedFollowListBean followListBean = reminderFollowList.get(contentListBean.ContentType - 1);
                        timeVisitViewHolder.visit_time_edit_type.setText(followListBean.ContentTypeName + ":");
                    } else {
                        timeVisitViewHolder.visit_time_edit_type.setText("");
                    }
                    timeVisitViewHolder.item_visit_time_type.setText(typeStr);
                    // Null content is shown as empty text, so a recycled row does not keep the
                    // previous entry's text.
                    if (contentListBean.followplanContent != null) {
                        timeVisitViewHolder.visit_time_edit.setText(contentListBean.followplanContent);
                    } else {
                        timeVisitViewHolder.visit_time_edit.setText("");
                    }
                    break;
            }
            return view;
        }

        /**
         * Holds one row's views, filled by the generated binder when the holder is constructed.
         */
        class TimeVisitViewHolder {
            @Bind(R.id.visit_time_edit)
            EditText visit_time_edit;
            @Bind(R.id.visit_time_check)
            ImageView visit_time_check;
            @Bind(R.id.visit_time_selecttime)
            TextView visit_time_selecttime;
            @Bind(R.id.item_visit_time_type)
            TextView item_visit_time_type;
            @Bind(R.id.visit_time_edit_type)
            TextView visit_time_edit_type;
            @Bind(R.id.visit_time_title)
            TextView visit_time_title;
            @Bind(R.id.visit_time_remind)
            TextView visit_time_remind;
            @Bind(R.id.img_line)
            ImageView img_line;
            @Bind(R.id.visit_time_edit_type_ll)
            LinearLayout visit_time_edit_type_ll;
            @Bind(R.id.empty)
            LinearLayout empty;

            TimeVisitViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }


    private void loadContentList(String followplanId, int nextRow) {
        // The query string is built by concatenation. Both callers pass nextRow 0, so each load
        // requests from the start.
        String url = "followplan_content_Getist?&followplanId=" + followplanId + "&nextRow=" + nextRow;

        // Results are handed to runOnUiThread before any view is touched. onFail does nothing, so
        // a failed load leaves the current screen unchanged.
        ApiUtils.get(this, url, true, new ApiCallback<TimeVisitContentInfo>(new TypeToken<ApiResult<TimeVisitContentInfo>>() {
        }.getType(), true) {
            @Override
            public void onSuccess(int code, String message, TimeVisitContentInfo data) {
                handleSuccess(code, message, data);
            }

            @Override
            public void onFail(int code, String message) {

            }

            public void handleSuccess(int code, String msg, final TimeVisitContentInfo info) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (info != null) {
                            applyVisitInfo(info);
                        }
                    }
                });
            }


        });
    }

    private void applyVisitInfo(TimeVisitContentInfo info) {
        // Replaces the stored detail even with null. In that case the header keeps its old text,
        // but the next adapter pass grays every row and hides the footer controls.
        followplanDetail = info.followplanDetail;
        if (followplanDetail != null) {
            disConsultedId = followplanDetail.DisConsultedId;
            String acDate = "";
            // Without a FollowDate, the previous date text stays. The header type comes from
            // visitTypes at the plan's DateType.
            if (followplanDetail.FollowDate != null) {
                acDate = followplanDetail.FollowDate;
                selectTimeText.setText(acDate);
            }
            visit_time_type.setText(visitTypes[followplanDetail.DateType]);
            if (followplanDetail != null && followplanDetail.RStatus == 0) {
                save_time_visit.setVisibility(View.VISIBLE);
            } else {
                save_time_visit.setVisibility(View.GONE);
            }

        }

        //随访内容
        if (info.followplan_contentList != null && visitAdapter != null) {
            contentList.clear();
            contentList.addAll(info.followplan_contentList);
            visitAdapter.notifyDataSetChanged();
        }
    }

    private void showOptionsDialog() {
        // onSelect maps position 1 to opening SettingTimeVisitAcitvity with the plan id. It maps
        // position 2 to a confirmation whose confirm button calls stopFollowplan.
        ListDialog moreDoctorDialog = new ListDialog(this, true, new String[]{"编辑随访计划", "终止随访计划"}) {
            @Override
            protected void onSelect(int position, String item) {
                switch (position) {
                    case 1:
                        if (followplanId != null) {
                            Intent intent = new Intent(AppContextUtils.getContext(), SettingTimeVisitAcitvity.class);
                            intent.putExtra("FollowplanId", followplanId);
                            TimeVisitDetailActivity.this.startActivity(intent);
                            TimeVisitDetailActivity.this.overridePendingTransition(R.anim.next_in, R.anim.next_out);
                        }
                        break;
                    case 2:
                        ConfirmDialog confirmDialog = new ConfirmDialog(TimeVisitDetailActivity.this,
                                "是否终止随访计划？", "", TimeVisitDetailActivity.this.getResources().getString(R.string.save_sure_ding),
                                TimeVisitDetailActivity.this.getResources().getString(R.string.cancel)) {
                            @Override
                            protected void onConfirm() {
                                stopFollowplan();
                            }

                            @Override
                            protected void onCancel() {

                            }
                        };
                        break;
                }

            }
        };
    }

    /**
     * 终止随访计划
     */
    private void stopFollowplan() {
        // Ends the plan using the DisConsultedId from the last load together with the plan id. It
        // relies on a load having already filled disConsultedId.
        ApiUtils.post(this, "stopDisConsulted_follow", new FormBody.Builder()
                .add("DisConsultedId", disConsultedId + "")
                .add("followplanId", followplanId + "")
                .build(), true, new ApiCallback<String>(new TypeToken<ApiResult<String>>() {
        }.getType(), true) {
            @Override
            protected void onSuccess(int code, String message, String data) {
                handleSuccess(code, message, data);
            }

            @Override
            protected void onFail(int code, String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SVProgressHUD.showInfoWithStatus(TimeVisitDetailActivity.this, "终止失败，请稍后再试");
                    }
                });
            }

            // Shows a success notice on the UI thread, posts FOLLOWPLAN_CHANGED through
            // EventBusUtils, then reloads the plan so the status returned by the server is
            // displayed.
            protected void handleSuccess(int code, String msg, final String info) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SVProgressHUD.showSuccessWithStatus(TimeVisitDetailActivity.this, "随访计划结束");
                    }
                });
                EventBusUtils.post(EventConstants.FOLLOWPLAN_CHANGED);
                if (followplanId != null) {
                    loadContentList(followplanId, 0);
                }
            }
        });
    }

    /**
     * Posts the whole plan, header fields plus every content entry, with IsRemind taken from the
     * switch. Nothing is sent while followplanDetail is null.
     */
    private void saveVisitRemind(final SwitchButton switchButton) {

        if (followplanDetail != null) {
            String contentArryList = "";
            // Each entry becomes eight fields joined by ※, followed by |. The fields are Id,
            // reminderDate, DateType, ContentType, the content, a constant 1, the reminder date
            // and ReminderTypeCache. For entries with Id 5 and 6, the text reads 5※…|6※…| before
            // the final bar is cut.
            for (int i = 0; i < contentList.size(); i++) {
                TimeVisitContentInfo.FollowplanContentListBean bean = contentList.get(i);
                String reminderDate = bean.ReminderDateCache;
                // An entry without its own cached reminder date falls back to the plan's
                // FollowDate.
                if (reminderDate == null || TextUtils.isEmpty(reminderDate)) {
                    reminderDate = followplanDetail.FollowDate;
                }
                String ret = bean.Id + "※" + bean.reminderDate + "※" + bean.DateType + "※" + bean.ContentType + "※"
                        + bean.followplanContent + "※1※" + reminderDate + "※" + bean.ReminderTypeCache + "|";
                contentArryList += ret;
            }
            // Drops the trailing separator. With no entries, an empty string is sent.
            if (!TextUtils.isEmpty(contentArryList)) {
                contentArryList = contentArryList.substring(0, contentArryList.length() - 1);
            }
            int state = 0;
            if (switchButton.isChecked()) {
                state = 1;
            }
            LogUtils.log("contentArryList..." + contentArryList);
            // A null FollowDate is sent as an empty string, because okhttp's FormBody.Builder
            // rejects null values.
            ApiUtils.post(this, "followplanand_contentAdd", new FormBody.Builder()
                    .add("Id", followplanDetail.Id + "")
                    .add("DisConsultedId", disConsultedId + "")
                    .add("FollowplanName", visitTypes[followplanDetail.DateType])
                    .add("FollowDate", followplanDetail.FollowDate != null ? followplanDetail.FollowDate : "")
                    .add("DateType", followplanDetail.DateType + "")
                    .add("IsRemind", state + "")
                    .add("Followplan_contentArryList", contentArryList)
                    .build(), true, new ApiCallback<String>(new TypeToken<ApiResult<String>>() {
            }.getType(), true) {
                @Override
                protected void onSuccess(int code, String message, String data) {
                    handleSuccess(code, message, data);
                }

                // The notice reads the switch again when the response arrives, so it reports the
                // switch state at that moment.
                protected void handleSuccess(int code, String msg, final String info) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String str = "";
                            if (switchButton.isChecked()) {
                                str = "发送提醒消息已开启";
                            } else {
                                str = "发送提醒消息已关闭";
                            }
                            SVProgressHUD.showSuccessWithStatus(TimeVisitDetailActivity.this, str);
                        }
                    });

                }

                @Override
                protected void onFail(int code, final String message) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SVProgressHUD.showInfoWithStatus(TimeVisitDetailActivity.this, message);
                        }
                    });
                }
            });
        }
    }
}
