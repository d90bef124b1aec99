/*
 * Shows the consultation centre as a single pull-to-refresh list: the first row holds a nested
 * list of open consultations, and the rows after it show closed consultations. loadConsultations
 * fetches both groups from the server. On the UI thread, its result replaces consultationList on
 * refresh and goes through updateList into listItems. PatientAdapter draws listItems and builds a
 * ConsultationCenterAdapter over consultationList for the title row. Clicks open a detail screen
 * and report the read time; the server answer to that report posts a refresh event, which
 * updateInfo turns into a fresh load. Long clicks delete an item after the user confirms.
 */
package com.zaldeza.doctor.activity.activityconsultation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.base.BasePager;
import com.zaldeza.doctor.adapter.BaseListAdapter;
import com.zaldeza.doctor.adapter.CommonAdapter;
import com.zaldeza.doctor.adapter.ViewHolder;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.ConsulationCenterAllInfo;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ConfirmDialog;
import com.zaldeza.doctor.utils.DateUtils;
import com.zaldeza.doctor.utils.EventBusUtils;
import com.zaldeza.doctor.utils.EventConstants;
import com.zaldeza.doctor.utils.ProfessionUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.view.HomeListView;
import com.zaldeza.doctor.view.XListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 会诊中心Pager
 */
public class ConsulationCenterPager extends BasePager implements XListView.XListViewListener {
    private XListView listView;
    private PatientAdapter adapter;
    /**
     * Closed consultations drawn as content rows; the same list object is handed to
     * PatientAdapter, so it must be changed in place and never replaced.
     */
    private List<ConsulationCenterAllInfo.ConsultationGetListBean> listItems;
    /**
     * Open consultations shown in the title row; unlike listItems, this reference is swapped for
     * the server's list on each refresh.
     */
    private List<ConsulationCenterAllInfo.ConsultationGetListBean> consultationList;
    /**
     * Number of pages of 20 already loaded beyond the first; onLoadMore compares it with
     * listItems.size() to decide whether more pages may exist.
     */
    private int pageIndex;
    /**
     * appendMode and refreshMode are the values loadType takes; -1 marks a first or event-driven
     * load, which updateList treats like a refresh.
     */
    private final int appendMode = 2;
    private final int refreshMode = 1;
    /**
     * Read by updateList: any value other than appendMode empties listItems before new rows are
     * added.
     */
    private int loadType;
    /**
     * Parsed from the type string passed to initData; 0 and 1 pick which of the two lists
     * updateList empties.
     */
    private int listType;
    private Activity appActivity;
    /**
     * Row offset sent as NextRow; it moves forward in steps of 20 and goes back to 0 on every
     * refresh.
     */
    private int nextRow;
    private RelativeLayout emptyView;
    /**
     * Size of the open list from the last refresh; it is kept across load-more calls, because the
     * server's open list is only read when refresh is true.
     */
    private int openCount;
    /**
     * Both lists start empty and listType defaults to 0 until initData sets it.
     */
    public ConsulationCenterPager(Activity activity) {
        super(activity);
        listItems = new ArrayList<>();
        consultationList = new ArrayList<>();
        listType=0;
        appActivity = activity;
    }

    /**
     * Requests one page starting at nextRow. On success, the open list is taken only when refresh
     * is true, and the closed list is always handed to updateList.
     */
    private void loadConsultations(int nextRow, final boolean refresh) {
        ApiUtils.get(appActivity, "getConsultationGetList?NextRow=" + nextRow, true, new ApiCallback<ConsulationCenterAllInfo>(new TypeToken<ApiResult<ConsulationCenterAllInfo>>() {
        }.getType(), true) {
            @Override
            public void onSuccess(final int flag, String message, final ConsulationCenterAllInfo consulationCenterInfo) {
                // Read here on the callback thread; every view and list change is posted to the UI
                // thread below.
                final List<ConsulationCenterAllInfo.ConsultationGetListBean> closeList = consulationCenterInfo.ConsultationGetCloseList;
               appActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On load-more, consultationList and openCount keep the values from the
                        // last refresh.
                        if (refresh) {
                            consultationList = consulationCenterInfo.ConsultationGetList;
                            openCount = consultationList.size();
                        }
                        // Shows the empty view and turns off pull-to-refresh only when both groups
                        // are empty; for example, 0 open and 3 closed keeps the list visible.
                        if (openCount + closeList.size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                            listView.setPullRefreshEnable(false);
                        } else {
                            emptyView.setVisibility(View.GONE);
                            listView.setPullRefreshEnable(true);
                        }
                        updateList(closeList);
                    }
                });
            }

            @Override
            public void onFail(int flag, final String message) {
                appActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listView.stopLoadMore(false);
                        SVProgressHUD.showInfoWithStatus(appActivity, message);
                    }
                });
            }

        });
    }

    /**
     * Sends the delete request for one consultation by id. On success it removes the entry at
     * postion from consultationList when consultationType is true, or from listItems when it is
     * false, then refreshes adaptor. postion must still match the entry's index when the reply
     * arrives.
     */
    private void deleteConsultation(final BaseAdapter adaptor, final boolean consultationType, int id, final int postion) {
        FormBody defBody = new FormBody.Builder()
                .add("DisConsultedId", id+"")
                .build();

        ApiUtils.post(appActivity, "consultationDelete", defBody, true, new ApiCallback<String>(new TypeToken<ApiResult<String>>() {
        }.getType(), true) {
            @Override
            protected void onSuccess(int flag, String message, String result) {
                appActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SVProgressHUD.showSuccessWithStatus(appActivity, appActivity.getResources().getString(R.string.delete_success));
                        // No bounds check is made, so a list replaced or shortened by a refresh
                        // while the request was in flight can shift which entry this removes.
                        if (consultationType) {
                            consultationList.remove(postion);
                        } else {
                            listItems.remove(postion);
                        }
                        if (adaptor != null) {
                            adaptor.notifyDataSetChanged();
                        }
                        // Posts a plain string event for other subscribers; this pager's
                        // updateInfo reacts only to CONSULTATION_REFRESH.
                        EventBus.getDefault().post("content://usun.app.y3861.com.consulation_center");
                    }
                });
            }

            @Override
            protected void onFail(int flag, String message) {
                appActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SVProgressHUD.showInfoWithStatus(appActivity, appActivity.getResources().getString(R.string.delete_error));
                    }
                });
            }

        });
    }

    /**
     * 更新pager数据 刷新，加载更多
     */
    private void updateList(List<ConsulationCenterAllInfo.ConsultationGetListBean> limited) {
        // Refresh and the initial load (loadType -1) replace the closed rows; append mode keeps
        // them and adds the new page at the end.
        if (loadType !=appendMode) {
            listItems.clear();
        }
        listItems.addAll(limited);
        // listType 0 then empties listItems, so only the title row's open list is shown; listType
        // 1 empties consultationList, so only the closed rows are shown.
        if (listType == 0) {
            listItems.clear();
        } else if (listType == 1) {
            consultationList.clear();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Load-more is switched on once at least 20 rows exist; nothing here switches it off
        // again, so onLoadMore makes the final decision.
        if (listItems.size() >= 20) {
            listView.setPullLoadEnable(true);
        }
        // Always ends the load-more state, whether or not this call was a load-more.
        listView.stopLoadMore(false);
    }

    /**
     * 更新最后阅读时间
     */
    private void updateLastReadTime(String consultationId){
        // Reports that the user opened the consultation with this id, so the server can update its
        // read time; a failure is ignored without notice.
        FormBody defBody = new FormBody.Builder()
                .add("DisConsultedId", consultationId)
                .build();
        ApiUtils.post(appActivity, "updateDisConsultedLastReadTm", defBody, true, new ApiCallback<String>(new TypeToken<ApiResult<String>>() {
        }.getType(), true) {
            @Override
            protected void onSuccess(int flag, String message, String result) {//通知刷新会诊列表
                // A successful report posts CONSULTATION_REFRESH, which this pager's updateInfo
                // also receives, so opening an item reloads the list from row 0 and brings unread
                // counts up to date.
                EventBusUtils.post(EventConstants.CONSULTATION_REFRESH);
            }

            @Override
            protected void onFail(int flag, String message) {

            }
        });

    }

    /**
     * Inflates the layout, wires the list listener and registers with EventBus; registering here
     * means events can arrive before initData has set an adapter.
     */
    @Override
    public View createView() {
        View view = View.inflate(AppContextUtils.getContext(), R.layout.pager_mine_my_service_consulation, null);
        listView = (XListView) view.findViewById(R.id.xListView);
        emptyView = (RelativeLayout) view.findViewById(R.id.consultation_center_empty);
        listView.setXListViewListener(this);
        // Load-more starts off and is switched on by updateList once a page of 20 has arrived.
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(true);
        EventBusUtils.register(this);
        return view;
    }

    /**
     * Resets paging and starts the first load. type must parse as an int, or Integer.valueOf
     * throws NumberFormatException.
     */
    @Override
    public void initData(String type) {
        listType=Integer.valueOf(type);
        loadType = -1;
        nextRow = 0;
        pageIndex=0;
        // The request is asynchronous and its result is posted to the UI thread, so the adapter
        // created next is normally in place when updateList runs; updateList also checks for a
        // null adapter.
        loadConsultations(nextRow, true);
        adapter = new PatientAdapter(listItems);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Maps a list position to an index into listItems: position 2 maps to index 0, and
                // positions 0 and 1 are not content rows and are ignored.
                int index = i - 2;
                if (index >= 0) {
                    int consultationId = listItems.get(index).Id;
                    int isCreate = listItems.get(index).IsCreate;
                    int isJoin = listItems.get(index).IsJoin;
                    // Only an item the user both created and joined opens the record screen, with
                    // the id passed as a String; every other item opens the notice screen with an
                    // int extra.
                    if (isJoin == 1 && isCreate == 1) {
                        Intent intent = new Intent(AppContextUtils.getContext(), ConsultationRecordActivity.class);
                        intent.putExtra("consulation_id", consultationId + "");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        appActivity.startActivity(intent);
                        appActivity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
                    } else {
                        Intent intent = new Intent(AppContextUtils.getContext(), ConsultationNoticeActivity.class);
                        intent.putExtra("consulation_id", consultationId);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        appActivity.startActivity(intent);
                        appActivity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
                    }
                    // Runs after either screen is started; its successful reply starts a full
                    // reload through updateInfo.
                    updateLastReadTime(consultationId + "");
                }
            }
        });
        //删除
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int i, long l) {
                // Uses the same offset of 2 as the click handler, so index is the position in
                // listItems passed to deleteConsultation.
                final int index = i - 2;
                if (index >= 0) {
                    {
                        new ConfirmDialog(appActivity, "是否删除会诊？", "", appActivity.getResources().getString(R.string.save_sure_ding), appActivity.getResources().getString(R.string.cancel)) {
                            @Override
                            protected void onConfirm() {
                                // false selects listItems for removal after the server confirms
                                // the delete.
                                deleteConsultation(adapter, false, listItems.get(index).Id, index);
                            }

                            @Override
                            protected void onCancel() {
                            }
                        };
                    }
                }
                // Returning true consumes the long press, so no click is delivered after it.
                return true;
            }
        });

    }

    /**
     * Fetches the next page only when the current page looks full. For example, with pageIndex 0
     * and 20 items, 1*20 > 20 is false, so nextRow becomes 20 and a load starts. With 15 items,
     * the spinner stops instead.
     */
    @Override
    public void onLoadMore() {
        loadType = appendMode;
        int last = pageIndex + 1;
        if (last * 20 > listItems.size()) {
            listView.stopLoadMore(true);
        } else {
            pageIndex = pageIndex + 1;
            // pageIndex and nextRow move forward before the request, and a failed request does not
            // move them back.
            nextRow = nextRow + 20;
            loadConsultations(nextRow, false);
        }


    }

    /**
     * Resets paging to the first page; with refresh true, the open list is replaced as well.
     */
    @Override
    public void onRefresh() {
        loadType = refreshMode;
        pageIndex=0;
        nextRow = 0;
        loadConsultations(nextRow, true);


    }
    /**
     * Runs on the main thread for any posted object and reloads from row 0 only for
     * CONSULTATION_REFRESH; loadType -1 makes updateList replace the closed rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateInfo(Object object) {
        if (EventConstants.CONSULTATION_REFRESH.equals(object)) {//刷新会诊列表
            loadType = -1;
            nextRow = 0;
            pageIndex=0;
            loadConsultations(nextRow, true);
        }
    }
    /**
     * Puts one title row at position 0, followed by one content row per entry in listItems.
     */
    public class PatientAdapter extends BaseListAdapter<ConsulationCenterAllInfo.ConsultationGetListBean> {
        private final int titleType = 0;    //标题样式
        private final int contentType = 1;  //内容样式
        /**
         * The same list object as listItems, so in-place changes in the pager show up here after
         * notifyDataSetChanged.
         */
        private List<ConsulationCenterAllInfo.ConsultationGetListBean> beans;



        protected PatientAdapter(List<ConsulationCenterAllInfo.ConsultationGetListBean> list) {
            super(list);
            beans = list;
        }

        @Override
        public int getCount() {
            // One extra row for the title, so an empty list still shows the title row.
            int count = beans.size() + 1;
            return count;
        }

        private int getContentViewType(int position) {
            return contentType;
        }

        @Override
        public int getViewTypeCount() {
            // Adds one view type to the parent's count so the title row can be recycled apart from
            // content rows.
            return super.getViewTypeCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 is the title row; every other position uses contentType.
            if (position == 0) {
                return titleType;
            } else {
                return getContentViewType(position);
            }
        }

        /**
         * Holds the five text views of a closed-consultation row; fields are filled by the
         * matching ViewBinder.
         */
        class ViewHolder {
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }

            @Bind(R.id.consultation_center_main_title)
            TextView consultation_center_main_title;//标题

            @Bind(R.id.consultation_center_time)
            TextView consultation_center_time;//时间
            @Bind(R.id.consultation_center_state)//状态
            TextView consultation_center_state;
            @Bind(R.id.consultation_center_main_des)//描述
            TextView consultation_center_main_des;
            @Bind(R.id.consultation_center_main_num)//未读数目
            TextView consultation_center_main_num;
        }

        /**
         * Holds the title row's nested list, empty-state layout and surrounding containers.
         */
        class ViewHolderTtile {

            ViewHolderTtile(View view) {
                ButterKnife.bind(this, view);
            }

            @Bind(R.id.homeListView)
            HomeListView homeListView;

            @Bind(R.id.textview)
            RelativeLayout textview;

            @Bind(R.id.consultation_center_empty)
            RelativeLayout consultation_center_empty;

            @Bind(R.id.title_fragment)
            FrameLayout title_fragment;
        }

        /**
         * Reuses convertView through its tag. Each view type keeps its own holder class, so the
         * cast on reuse relies on the list recycling views only within the same view type.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            int type = getItemViewType(position);
            switch (type) {
                case titleType:
                    ViewHolderTtile ttile;
                    if (convertView == null) {
                        convertView = View.inflate(AppContextUtils.getContext(), R.layout.activity_home_center_title, null);
                        ttile = new ViewHolderTtile(convertView);
                        convertView.setTag(ttile);
                    } else {
                        ttile = (ViewHolderTtile) convertView.getTag();
                    }

                    // The empty hint inside the title row shows only when the open list is empty
                    // and the page is in listType 0 mode.
                    if (consultationList.size() == 0&&listType==0) {
                        ttile.consultation_center_empty.setVisibility(View.VISIBLE);
                    } else {
                        ttile.consultation_center_empty.setVisibility(View.GONE);

                    }
                    // A new nested adapter is built over the current consultationList every time
                    // the title row is drawn, so a refresh that replaces that list is picked up on
                    // the next redraw.
                    final CommonAdapter adapter = new ConsultationCenterAdapter(AppContextUtils.getContext(), consultationList, R.layout.item_home_consultation_center);
                    ttile.homeListView.setAdapter(adapter);
                    ttile.homeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // Here i is taken directly as an index into consultationList, with no
                            // offset, because the nested list has no title row.
                            int consultationId = consultationList.get(i).Id;
                            Intent intent = new Intent(appActivity, ConsultationNoticeActivity.class);
                            intent.putExtra("consulation_id", consultationId);
                            appActivity.startActivity(intent);
                            appActivity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
                            updateLastReadTime(consultationId + "");
                        }
                    });
                    //删除
                    ttile.homeListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                        @Override
                        public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int i, long l) {
                            {
                                new ConfirmDialog(appActivity, "是否删除会诊？", "", appActivity.getResources().getString(R.string.save_sure_ding), appActivity.getResources().getString(R.string.cancel)) {
                                    @Override
                                    protected void onConfirm() {
                                        // true selects consultationList; the nested adapter
                                        // created in this getView call is the one notified after
                                        // the delete.
                                        deleteConsultation(adapter, true, consultationList.get(i).Id, i);
                                    }

                                    @Override
                                    protected void onCancel() {
                                    }
                                };
                            }
                            return true;
                        }
                    });
                    break;
                case contentType:
                    ViewHolder holder;
                    if (convertView == null) {
                        convertView = View.inflate(AppContextUtils.getContext(), R.layout.item_home_consultation_center, null);
                        holder = new ViewHolder(convertView);
                        convertView.setTag(holder);
                    } else {
                        holder = (ViewHolder) convertView.getTag();
                    }
                    // Content rows start at position 1, so position 1 shows beans[0].
                    final ConsulationCenterAllInfo.ConsultationGetListBean consultationItem = beans.get(position - 1);
                    String consultationDes = consultationItem.Titles == null ? "" : consultationItem.Titles;
                    holder.consultation_center_main_title.setText(consultationDes);
                    String female = consultationItem.ConsultationReason == null ? "" : consultationItem.ConsultationReason;
                    holder.consultation_center_main_des.setText(female);
                    holder.consultation_center_state.setVisibility(View.GONE);
                    //未读数目
                    if (consultationItem.UnreadCnt > 0) {
                        // Only a positive unread count shows the badge; zero or a negative value
                        // hides it.
                        holder.consultation_center_main_num.setVisibility(View.VISIBLE);
                        holder.consultation_center_main_num.setText(ProfessionUtils.formatCount(consultationItem.UnreadCnt));
                    } else {
                        holder.consultation_center_main_num.setVisibility(View.GONE);
                    }
                    String consultation_start_time = consultationItem.ConsultationStartTime;
                    String consultation_end_time = consultationItem.ConsultationEndTime;
                    // The time range is shown only when both ends are present; otherwise the text
                    // is cleared, so a recycled row does not keep an earlier item's time.
                    if (consultation_start_time != null && consultation_end_time != null) {
                        String time = DateUtils.formatTimeRange(consultation_start_time, consultation_end_time);
                        holder.consultation_center_time.setText(time);
                    } else {
                        holder.consultation_center_time.setText("");
                    }

                    break;
            }
            return convertView;
        }


    }

    /**
     * 标题栏中的会诊列表适配器
     */
    private class ConsultationCenterAdapter extends CommonAdapter<ConsulationCenterAllInfo.ConsultationGetListBean> {
        /**
         * Draws each open consultation inside the title row, including a state badge that content
         * rows hide.
         */
        public ConsultationCenterAdapter(Context context, List<ConsulationCenterAllInfo.ConsultationGetListBean> list, int layoutId) {
            super(context, list, layoutId);
        }

        /**
         * The unread count, title and description are set as in content rows; the state badge
         * depends on IsJoin and on the current time.
         */
        @Override
        public void convert(ViewHolder holder, ConsulationCenterAllInfo.ConsultationGetListBean consultationItem) {
            holder.setText(R.id.consultation_center_main_title, consultationItem.Titles == null ? "" : consultationItem.Titles);
            holder.setText(R.id.consultation_center_main_des, consultationItem.ConsultationReason == null ? "" : consultationItem.ConsultationReason);
            String consultation_start_time = consultationItem.ConsultationStartTime;
            String consultation_end_time = consultationItem.ConsultationEndTime;
            TextView stateView = (TextView) holder.getView(R.id.consultation_center_state);
            TextView numView = (TextView) holder.getView(R.id.consultation_center_main_num);
            //未读数目
            if (consultationItem.UnreadCnt > 0) {
                numView.setVisibility(View.VISIBLE);
                numView.setText(ProfessionUtils.formatCount(consultationItem.UnreadCnt));
            } else {
                numView.setVisibility(View.GONE);
            }
            long startTime = DateUtils.toMillis(consultation_start_time);
            DateUtils.toMillis(consultation_end_time);
            long nowTime = ScreenUtils.getCurrentTime();
            //已加入：开始前显示“未开始”，开始后显示“进行中”；未加入显示“会诊邀请”
            if (consultationItem.IsJoin == 1) {
                // For a joined item, a start time later than now shows the pink not-started badge;
                // once now reaches the start, the badge turns green, whatever the end time.
                if (nowTime < startTime) {
                    stateView.setText("未开始");
                    stateView.setBackgroundResource(R.drawable.consulation_state_pink_bg);
                } else {
                    stateView.setText("进行中");
                    stateView.setBackgroundResource(R.drawable.consulation_state_green_bg);
                }
            } else {
                stateView.setText("会诊邀请");
                stateView.setBackgroundResource(R.drawable.consulation_state_yellow_bg);
            }
            // Same time-range rule as content rows: both ends must be present, or the text is
            // cleared for the recycled view.
            if (consultation_start_time != null && consultation_end_time != null) {
                holder.setText(R.id.consultation_center_time, DateUtils.formatTimeRange(consultation_start_time, consultation_end_time));
            } else {
                holder.setText(R.id.consultation_center_time, "");
            }
        }
    }

}
