/*
 * Shows a paged list of notices for one message category, marks them read and opens their detail.
 * The category code and title come from the launching intent. Each resume refetches from row
 * offset 0, and pulling up asks for the next block of 20 rows; both paths feed showMessages, which
 * replaces or appends to the list the adapter draws from. Tapping a row marks it read on the
 * server and then opens its detail screen or routes its Key1 link. The save button marks the whole
 * category read after a confirmation dialog.
 */
package com.zaldeza.doctor.activity.activitymessage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.adapter.CommonAdapter;
import com.zaldeza.doctor.adapter.ViewHolder;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.MessageNoticeInfo;
import com.zaldeza.doctor.bean.MessagePatientInfo;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ConfirmDialog;
import com.zaldeza.doctor.utils.DateUtils;
import com.zaldeza.doctor.utils.EventConstants;
import com.zaldeza.doctor.utils.UrlRouter;
import com.zaldeza.doctor.view.XListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;

public class MessageNoticeActivity extends BaseActivity implements XListView.XListViewListener {
    /**
     * Empty-state view, shown only while messages holds no rows.
     */
    public RelativeLayout date_empty_rl;
    private XListView listView;
    private TextView titleView;
    @Bind(R.id.save)
    LinearLayout save;

    /**
     * Count of extra pages requested since the last refresh, 0 meaning only the first page; a
     * failed load-more rolls it back by one.
     */
    private int pageIndex;

    /**
     * Row offset sent to the server as nextRow; it moves by 20 per page, so pageIndex 2 pairs with
     * nextRow 40.
     */
    private int nextRow;

    private final int loadMoreMode = 2;

    /**
     * Kind of load in flight: -1 before any load, REFRESH (1) or loadMoreMode (2); showMessages
     * keeps the existing rows only in mode 2.
     */
    private int loadMode;
        public final int REFRESH = 1;
    private CommonAdapter adapter;
    /**
     * Shared with the adapter: showMessages edits it in place and then notifies, and item clicks
     * index into it.
     */
    private List<MessageNoticeInfo> messages = new ArrayList<>();
    private String codeVal;

    /**
     * 标记消息全部已读
     */
    private void markAllRead(String id) {
        if (codeVal != null) {

            // Posts the category code with the given id; the only caller passes "0", and on
            // success the list is reloaded from the first page so the red markers update.
            FormBody requestBody = new FormBody.Builder()
                    .add("CodeVal", codeVal)
                    .add("Id", id + "")
                    .build();

            ApiUtils.post(this, "UpdateDoctorRedMessage", requestBody, true, new ApiCallback<String>(new TypeToken<ApiResult<String>>() {
            }.getType(), true) {
                protected void onMarkedAllRead(int error_code, String reason, String s) {
                    onRefresh();//标记后重新加载该类型消息
                }

                @Override
                protected void onFail(int error_code, String reason) {
                }

                @Override
                protected void onSuccess(int error_code, String reason, String jsonMsg) {
                    onMarkedAllRead(error_code, reason, jsonMsg);
                }
            });
        }
    }

    /**
     * 标记消息已读
     */
    private void markRead(String codeVal, String id) {
        // Uses the passed code, which the click handler takes from the item's Cls, not the codeVal
        // field.
        if (codeVal != null) {

            FormBody requestBody = new FormBody.Builder()
                    .add("CodeVal", codeVal)
                    .add("Id", id)
                    .build();

            ApiUtils.post(this, "UpdateDoctorRedMessage", requestBody, true, new ApiCallback<String>(new TypeToken<ApiResult<String>>() {
            }.getType(), true) {
                protected void onMarkedRead(int error_code, String reason, String s) {
                    // Success only asks the adapter to redraw; no item's IsReaded is changed here,
                    // so row contents change only after a later refresh replaces the list.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                protected void onFail(int error_code, String reason) {
                }

                @Override
                protected void onSuccess(int error_code, String reason, String jsonMsg) {
                    onMarkedRead(error_code, reason, jsonMsg);
                }
            });
        }
    }

    private void showMessages(List<MessageNoticeInfo> list) {
        // A refresh, or the initial mode -1, replaces the rows; only a load-more appends after
        // them.
        if (loadMode != loadMoreMode) {
            messages.clear();
        }
        messages.addAll(list);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        date_empty_rl.setVisibility(messages.size() != 0 ? View.GONE : View.VISIBLE);
        listView.setPullLoadEnable(messages.size() >= 15 ? true : false);//此处不少于15条才有可能有下一页
        listView.stopLoadMore(false);
    }

    /**
     * 加载数据
     */
    private void loadMessages(int nextRow) {
        if (codeVal != null) {
            // Fetches one block starting at the given row offset; results reach showMessages
            // through runOnUiThread, since it touches views.
            ApiUtils.get(this, "getMessageByCodeList?codeVal=" + codeVal + "&nextRow=" + nextRow, true, new ApiCallback<MessageNoticeInfo[]>(new TypeToken<ApiResult<MessageNoticeInfo[]>>() {
            }.getType(),true) {
                public void onMessagesLoaded(int error_code, String reason, final MessageNoticeInfo[] jsonMsg) {
                    final List<MessageNoticeInfo> messageList = Arrays.asList(jsonMsg);
                    MessageNoticeActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showMessages(messageList);
                        }
                    });
                }

                @Override
                public void onFail(int error_code, String reason) {
                    MessageNoticeActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Undoes the advance onLoadMore made before this request, so the next
                            // pull-up asks for the same offset; a failed load at nextRow 40 resets
                            // it to 20 and pageIndex from 2 to 1.
                            if (loadMode == loadMoreMode && pageIndex > 0) {
                                pageIndex--;
                                MessageNoticeActivity.this.nextRow -= 20;
                            }
                            listView.stopLoadMore(false);
                        }
                    });
                }

                @Override
                public void onSuccess(int error_code, String reason, MessageNoticeInfo[] jsonMsg) {
                    onMessagesLoaded(error_code, reason, jsonMsg);
                }
            });
        }
    }

    /**
     * 对话框确定要全部标记已读吗
     */
    private void confirmMarkAllRead() {
        new ConfirmDialog(this, "是否标记消息全部已读？", "", getString(R.string.save_sure_ding), getString(R.string.cancel)) {
            @Override
            protected void onConfirm() {
                markAllRead("0");
            }

            @Override
            protected void onCancel() {

            }
        };
    }

    /**
     * Binds one row: null title or body shows blank text, CreateTm is formatted as yyyy-MM-dd
     * HH:mm when present, the red dot hides only when IsReaded is 1, and the jump indicator shows
     * only when MsgDetail has text.
     */
    private class MessageNoticeAdapter extends CommonAdapter<MessageNoticeInfo> {

        public MessageNoticeAdapter(Context context, List<MessageNoticeInfo> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void convert(ViewHolder holder, MessageNoticeInfo item) {
            holder.setText(R.id.message_notice_title, item.Title != null ? item.Title : "");

            holder.setText(R.id.message_notice_des, item.Msg != null ? item.Msg : "");

            String remindTime = item.CreateTm;
            if (remindTime != null && !"".equals(remindTime)) {
                holder.setText(R.id.message_notice_time, DateUtils.formatDate(remindTime, "yyyy-MM-dd HH:mm"));
            } else {
                holder.setText(R.id.message_notice_time, "");
            }
            ImageView imageView = (ImageView) holder.getView(R.id.message_notice_red);
            LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.message_notice_jump_ll);
            imageView.setVisibility(item.IsReaded == 1 ? View.GONE : View.VISIBLE);

            linearLayout.setVisibility(item.MsgDetail == null || TextUtils.isEmpty(item.MsgDetail) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void initView() {
        listView = (XListView) findViewById(R.id.xListView);
        date_empty_rl = (RelativeLayout) findViewById(R.id.date_empty_rl);
        titleView = (TextView) findViewById(R.id.title);
        ((LinearLayout) findViewById(R.id.save)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The save view is the mark-all-read button; initData hides it when the category's
                // MsgCount is 0.
                confirmMarkAllRead();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions run one ahead of messages indices, so a tap at position 1 reads
                // messages.get(0).
                int realPosition = position - 1;

                MessageNoticeInfo messageNotice = messages.get(realPosition);

                // The read request is sent before either branch below runs, whichever one is
                // taken.
                markRead(messageNotice.Cls, messageNotice.Id + "");
                if (messageNotice.MsgDetail != null && !TextUtils.isEmpty(messageNotice.MsgDetail)) {//如果存在具体信息则传送到详情页面去
                    // Passes the whole notice as a Serializable extra under "noticeDetail", the
                    // key the detail screen reads.
                    Intent intent = new Intent(AppContextUtils.getContext(), MessageNoticeDetailActivity.class);
                    intent.putExtra("noticeDetail", messageNotice);
                    MessageNoticeActivity.this.startActivity(intent);
                    MessageNoticeActivity.this.overridePendingTransition(R.anim.next_in, R.anim.next_out);
                } else if (messageNotice.Key1 != null && !TextUtils.isEmpty(messageNotice.Key1)) {
                    // With no detail text, a non-empty Key1 is opened as a route; with neither,
                    // only the read mark is sent.
                    UrlRouter.from(AppContextUtils.getContext()).open(messageNotice.Key1);
                }
            }
        });


    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_message_notice;
    }

    @Override
    protected void initData() {
        // A missing extra is skipped and a wrongly typed one is caught and printed; either way
        // codeVal stays null, so no request is sent.
        try {
            Intent intent = getIntent();
            MessagePatientInfo.MessageAllListBean messageAllList = (MessagePatientInfo.MessageAllListBean) intent.getSerializableExtra("messageAllListBean");

            if (messageAllList != null) {
                codeVal = messageAllList.CodeVal;
                titleView.setText(messageAllList.CodeDesc);
                save.setVisibility(messageAllList.MsgCount == 0 ? View.GONE : View.VISIBLE);//全部已读 不显示
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Resets paging; the first fetch comes from onRefresh in onResume. Needs listView and
        // titleView already found by initView.
        loadMode = -1;
        pageIndex = 0;
        nextRow = 0;
        listView.setPullLoadEnable(false);//先设置上拉加载更多不可见
        listView.setPullRefreshEnable(true);
        listView.setXListViewListener(this);

        adapter = new MessageNoticeAdapter(AppContextUtils.getContext(), messages, R.layout.item_message_notice);
        listView.setAdapter(adapter);
    }


    @Override
    public void onLoadMore() {
        // Example: after a refresh returning 20 rows, (0+1)*20 = 20 is not above 20, so nextRow
        // becomes 20; with 18 rows, 20 > 18 marks the list complete.
        loadMode = loadMoreMode;
        if ((pageIndex + 1) * 20 > messages.size()) {//小于20 说明不存在下一页则所有数据加载完毕，显示所有加载完成
            listView.stopLoadMore(true);
        } else {
            pageIndex++;
            nextRow += 20;
            loadMessages(nextRow);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Announces the pause on the default EventBus to any subscriber of MESSAGE_NOTICE_PAUSE.
        EventBus.getDefault().post(EventConstants.MESSAGE_NOTICE_PAUSE);
    }

    @Override
    public void onRefresh() {
        loadMode = REFRESH;
        nextRow = 0;
        pageIndex = 0;
        loadMessages(nextRow);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every return to this screen, including after the detail screen or a routed
        // link closes.
        onRefresh();
    }
}
