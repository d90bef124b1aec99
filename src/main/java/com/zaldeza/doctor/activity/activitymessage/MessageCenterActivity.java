/*
 * Shows the message centre: one header row with the assistant entry and a nested list of notice
 * messages, followed by one row per consulted patient. Each onResume resets paging and calls
 * loadMessages, which fetches one combined response. Its lists replace the assistants and messages
 * fields, and the patient list goes through showPatients. Pull-to-refresh and load-more use the
 * same request, and loadType tells showPatients whether to replace or append. While no assistant
 * is known, binding the header posts a request that stores an assistant session id in shared
 * preferences.
 */
package com.zaldeza.doctor.activity.activitymessage;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.activity.activitybase.PatientTalkDoctorDetailActivity;
import com.zaldeza.doctor.adapter.BaseListAdapter;
import com.zaldeza.doctor.adapter.ViewHolder;
import com.zaldeza.doctor.adapter.CommonAdapter;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.HomePatientInfo;
import com.zaldeza.doctor.bean.MessagePatientInfo;
import com.zaldeza.doctor.bean.UsunIdInfo;
import com.zaldeza.doctor.utils.SpUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ProfessionUtils;
import com.zaldeza.doctor.view.HomeListView;
import com.zaldeza.doctor.view.XListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class MessageCenterActivity extends BaseActivity implements XListView.XListViewListener {
    //当前页码
    private int pageNumber;
    /**
     * Counts the extra pages loaded; onLoadMore compares (pageIndex + 1) * 20 with the number of
     * patients held.
     */
    private int pageIndex;
    private XListView listView;
    private PatientAdapter adapter;
    /**
     * The same list instance backs the adapter and is changed in place, so notifyDataSetChanged
     * sees new rows without the adapter being replaced.
     */
    private List<HomePatientInfo.DisConsultedListBean> patients = new ArrayList<>();
    /**
     * Both lists are replaced as a whole by each loadMessages response and may then be null.
     */
    private List<MessagePatientInfo.AssistantAllListBean> assistants = new ArrayList<>();
    private List<MessagePatientInfo.MessageAllListBean> messages = new ArrayList<>();
    /**
     * loadType takes these values; setupListView sets -1, which showPatients treats like a
     * refresh.
     */
    public static final int REFRESH = 0x1;
    public static final int LoadMore = 0x2;
    private int loadType;

    @Override
    protected void initView() {
        listView = (XListView) findViewById(R.id.xListView);
        adapter = new PatientAdapter(patients);
        listView.setAdapter(adapter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initData() {
    }


    /**
     * Position 0 is the header row and the positions after it belong to patients; because getCount
     * adds one, the header is shown even when there are no patients.
     */
    public class PatientAdapter extends BaseListAdapter<HomePatientInfo.DisConsultedListBean> {
        private List<HomePatientInfo.DisConsultedListBean> patientList;

        protected PatientAdapter(List<HomePatientInfo.DisConsultedListBean> patientList) {
            super(patientList);
            this.patientList = patientList;
        }

        @Override
        public int getCount() {
            return patientList.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Type 0 for the header and type 1 for every other row.
            return position == 0 ? 0 : getFixedViewType(position);
        }

        private int getFixedViewType(int position) {
            return 1;
        }

        @Override
        public int getViewTypeCount() {
            // Reports one more type than the base adapter so the header and the other rows use
            // separate recycled views.
            return super.getViewTypeCount() + 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            switch (getItemViewType(position)) {
                case 0:
                    ViewHolderTtile viewHolder = null;
                    if (convertView == null) {
                        convertView = View.inflate(AppContextUtils.getContext(), R.layout.fragment_message_title_lv, null);
                        viewHolder = new ViewHolderTtile(convertView);
                        convertView.setTag(viewHolder);
                    } else {
                        viewHolder = (ViewHolderTtile) convertView.getTag();
                    }

                    // With no assistant data, binding the header posts requestAssistant again and
                    // skips the badge and click setup.
                    if (assistants == null || assistants.size() == 0) {
                        requestAssistant();
                    } else {
                        //顶部的医生助手
                        MessagePatientInfo.AssistantAllListBean assistantAllListBean = assistants.get(0);
                        if (assistantAllListBean != null) {
                            // A positive count shows the formatted badge; INVISIBLE hides it but
                            // keeps its space in the layout.
                            if (assistantAllListBean.MessageCount > 0) {
                                viewHolder.title_red.setVisibility(View.VISIBLE);
                                viewHolder.title_red.setText(ProfessionUtils.formatCount(assistantAllListBean.MessageCount));
                            } else {
                                viewHolder.title_red.setVisibility(View.INVISIBLE);
                            }
                            //点击进入医生助手的详情
                            final int disConsultedId = assistantAllListBean.DisConsultedId;
                            // Stored under the same key that requestAssistant writes, each time
                            // the header is bound.
                            SpUtils.putInt(AppContextUtils.getContext(), "disConsultedId", disConsultedId);
                            viewHolder.fragment_message_doctor_help.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(AppContextUtils.getContext(), PatientTalkDoctorDetailActivity.class);
                                    //医生Id 用来判断哪个医生
                                    intent.putExtra("patientuserinfo_id", disConsultedId + "");
                                    startActivity(intent);
                                    MessageCenterActivity.this.overridePendingTransition(R.anim.next_in, R.anim.next_out);
                                }
                            });
                        }
                    }

                    //嵌套的listView。群发消息 通知消息
                    MessageTitleAdapter messageTitleAdapter = new MessageTitleAdapter(
                            AppContextUtils.getContext(), messages, R.layout.fragment_message_title);
                    viewHolder.message_lv.setAdapter(messageTitleAdapter);

                    viewHolder.message_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The tapped item is passed to MessageNoticeActivity whole, as an
                            // extra.
                            MessagePatientInfo.MessageAllListBean messageAllListBean = messages.get(position);
                            Intent intent = new Intent(AppContextUtils.getContext(), MessageNoticeActivity.class);
                            intent.putExtra("messageAllListBean", messageAllListBean);
                            startActivity(intent);
                            MessageCenterActivity.this.overridePendingTransition(R.anim.next_in, R.anim.next_out);
                        }
                    });
                    break;
                case 1:
                    break;
                default:
                    break;
            }
            return convertView;
        }

        class ViewHolderTtile {
            @Bind(R.id.message_lv)
            HomeListView message_lv;
            @Bind(R.id.fragment_message_title_red)
            TextView title_red;
            @Bind(R.id.fragment_message_title_time)
            TextView fragment_message_title_time;
            @Bind(R.id.fragment_message_title_des)
            TextView title_des;
            @Bind(R.id.fragment_message_doctor_help)
            LinearLayout fragment_message_doctor_help;

            ViewHolderTtile(View view) {
                ButterKnife.bind(this, view);
            }

        }
    }


    private void showPatients(List<HomePatientInfo.DisConsultedListBean> patientArrayList) {
        // Any type other than LoadMore clears first: a refresh returning 5 rows leaves 5, and a
        // load-more returning 20 adds them to what is there.
        if (loadType != LoadMore) {
            patients.clear();
        }
        if (patientArrayList != null) {
            patients.addAll(patientArrayList);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // Load-more is enabled only when a response holds at least 20 rows; for example 20 rows
        // enable it and 19 disable it.
        listView.setPullLoadEnable(patientArrayList != null && patientArrayList.size() >= 20);
        listView.stopLoadMore(false);
    }


    private void loadMessages(int Type) {
        // One GET returns patients, notices and assistants together, for refresh, load-more and
        // first load alike.
        ApiUtils.get(this, "getNewMessageAllList", true, new ApiCallback<MessagePatientInfo>(new TypeToken<ApiResult<MessagePatientInfo>>() {
        }.getType(), true) {
            @Override
            public void onSuccess(int code, String message, MessagePatientInfo messagePatientInfo) {
                if (messagePatientInfo != null) {
                    List<HomePatientInfo.DisConsultedListBean> patientArrayList = messagePatientInfo.DisConsultedList;
                    // messages and assistants are replaced before showPatients triggers a rebind,
                    // so the header reads the new lists.
                    messages = messagePatientInfo.NewMessageAllList;
                    assistants = messagePatientInfo.AssistantAllList;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showPatients(patientArrayList);
                        }
                    });
                }
            }

            @Override
            public void onFail(int code, final String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failure stops the load-more footer and shows the server message.
                        listView.stopLoadMore(false);
                        Toast.makeText(AppContextUtils.getContext(), message, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    private void setupListView() {
        // -1 makes the next showPatients replace the list; because onResume calls this, returning
        // to the screen reloads from the start with load-more off until data arrives.
        loadType = -1;
        pageNumber = 0;
        pageIndex = 0;
        loadMessages(pageNumber);
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(this);
        listView.setPullRefreshEnable(true);
    }


    @Override
    public void onLoadMore() {
        loadType = LoadMore;
        // With pageIndex 0 and 15 patients, 20 > 15, so loading stops and no request is sent; with
        // 20 patients the test fails, pageIndex becomes 1 and a request is sent.
        if ((pageIndex + 1) * 20 > patients.size()) {
            listView.stopLoadMore(true);
        } else {
            pageIndex++;
            loadMessages(0);
        }
    }

    @Override
    public void onRefresh() {
        // A refresh resets both counters, so paging restarts from the first page.
        loadType = REFRESH;
        pageIndex = 0;
        pageNumber = 0;
        loadMessages(pageIndex);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setupListView();
    }


    private static class MessageTitleAdapter extends CommonAdapter<MessagePatientInfo.MessageAllListBean> {

        public MessageTitleAdapter(Context context, List<MessagePatientInfo.MessageAllListBean> data, int layoutId) {
            super(context, data, layoutId);
        }

        @Override
        public void convert(ViewHolder holder, MessagePatientInfo.MessageAllListBean item) {
            if (item.CodeDesc != null) {
                holder.setText(R.id.fragment_message_title_title, item.CodeDesc);
            }
            int position = holder.getPosition();
            View viewLine = holder.getView(R.id.view_line);
            // The divider line is hidden only for the first notice row.
            if (position == 0) {
                viewLine.setVisibility(View.GONE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }
            int iconSize = ScreenUtils.getScreenWidth(AppContextUtils.getContext()) / 7;
            if (item.ImageUrl != null) {
                holder.setImageUrl(R.id.fragment_message_title_icon, item.ImageUrl,
                        R.mipmap.message_usun_help, 200, 200, 10, 0);
            }
            TextView fragment_message_title_red = (TextView) holder.getView(R.id.fragment_message_title_red);
            TextView fragment_message_title_time = (TextView) holder.getView(R.id.fragment_message_title_time);
            // The badge text is set even when it is hidden, so a reused row never keeps an old
            // count.
            if (item.MsgCount > 0) {
                fragment_message_title_red.setVisibility(View.VISIBLE);
            } else {
                fragment_message_title_red.setVisibility(View.INVISIBLE);
            }
            fragment_message_title_red.setText(ProfessionUtils.formatCount(item.MsgCount));
            // A null last message is shown as empty text instead of keeping the recycled row's
            // text.
            holder.setText(R.id.fragment_message_title_des, item.LastMsg == null ? "" : item.LastMsg);
        }
    }

    private void requestAssistant() {
        // Posts an empty form; on success it stores the first returned DisConsultedId under
        // "disConsultedId", and a failure is ignored.
        RequestBody requestBody = new FormBody.Builder()
                .build();
        ApiUtils.post(this, "addAssistant_Message", requestBody, true, new ApiCallback<UsunIdInfo.DataBean[]>(new TypeToken<ApiResult<UsunIdInfo.DataBean[]>>() {
        }.getType(), true) {
            @Override
            protected void onSuccess(int code, String message, UsunIdInfo.DataBean[] responses) {
                List<UsunIdInfo.DataBean> list = Arrays.asList(responses);
                UsunIdInfo.DataBean dataBean = list.get(0);
                int disConsultedId = dataBean.DisConsultedId;
                //保存医生助手的会话Id
                SpUtils.putInt(AppContextUtils.getContext(), "disConsultedId", disConsultedId);
            }
            @Override
            protected void onFail(int code, String message) {

            }
        });
    }
}
