/*
 * Lists the user's quick replies and serves two callers, told apart by the isTalkCome extra read
 * in initData. Opened from a chat, a tapped reply's languageKey is returned with result code 101
 * and the page closes; opened otherwise, a tap opens TalkQuickReplyUpdateActivity for editing and
 * a long press offers deletion. The list is fetched from getCommonLanguageList on every onResume
 * and shown by showList, which replaces or appends rows according to loadMode. deleteQuickReply
 * removes a row locally once the server confirms. quickReplyList is handed to the adapter, and
 * each change to it is followed by notifyDataSetChanged.
 */
package com.zaldeza.doctor.activity.activitymine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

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
import com.zaldeza.doctor.bean.TalkQuickAllInfo;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ConfirmDialog;
import com.zaldeza.doctor.utils.NetworkUtils;
import com.zaldeza.doctor.utils.ToastUtils;
import com.zaldeza.doctor.view.XListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * @描述 快捷回复列表
 */
public class TalkQuickReplyAllActivity extends BaseActivity implements XListView.XListViewListener {


    @Bind(R.id.xListView)
     XListView xListView;
    @Bind(R.id.date_empty_rl)
    RelativeLayout date_empty_rl;

    private final int LOAD_MORE = 2;
    public final int REFRESH = 1;

    /**
     * pageIndex counts pages of 20 taken by onLoadMore and pageOffset is the matching row offset,
     * pageIndex times 20; onRefresh resets both to 0.
     */
    private int pageIndex;
    /**
     * Holds LOAD_MORE, REFRESH or the initial -1; only LOAD_MORE makes showList append instead of
     * replace.
     */
    private int loadMode;
    private int pageOffset;
    private boolean fromTalk;
    private CommonAdapter adapter;
    private List<TalkQuickAllInfo.CommonLanguageListBean> quickReplyList = new ArrayList<>();


    @Override
    protected void initView() {
        xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List position 0 is not a data row, so rows start at position 1 and a negative
                // index is ignored.
                int index = position-1;
                if (index >= 0) {
                    TalkQuickAllInfo.CommonLanguageListBean quickBean = quickReplyList.get(index);
                  if(fromTalk){
                     Intent intent = new Intent();
                      intent.putExtra("languageKey",quickBean.languageKey);
                      // The caller gets languageKey under result code 101 and the page closes with
                      // the chat-style animation.
                      setResult(101,intent);
                      exitPage();
                  }else{
                      Intent intent = new Intent(AppContextUtils.getContext(), TalkQuickReplyUpdateActivity.class);
                      intent.putExtra("commonLanguageListBean",quickBean);
                      startActivity(intent);
                  }
                }
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_talk_quick_reply;
    }

    @Override
    protected void initData() {
        // Read first here, because the long-press delete is installed only when the page was not
        // opened from a chat.
        fromTalk = getIntent().getBooleanExtra("isTalkCome",false);
        if(!fromTalk){
            xListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    int index = position - 1;
                    if (index >= 0) {
                        TalkQuickAllInfo.CommonLanguageListBean quickBean = quickReplyList.get(index);
                        String msgId = "" + quickBean.Id;
                        confirmDelete(index,msgId,"是否删除该快捷回复?");
                    }
                    // Returning true consumes the long press, so the item click does not also
                    // fire.
                    return true;
                }
            });
        }
        loadMode = -1;
        pageIndex = 0;
        pageOffset = 0;
        // Both pull gestures are turned off here; the list is filled by the load in onResume.
        xListView.setPullLoadEnable(false);
        xListView.setPullRefreshEnable(false);
        xListView.setXListViewListener(this);
        adapter = new QuickReplyAdapter(AppContextUtils.getContext(), quickReplyList, R.layout.item_talk_quick);
        xListView.setAdapter(adapter);
    }

    @OnClick({R.id.back,R.id.add_quick_reply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                exitPage();

                break;
            case R.id.add_quick_reply:
                startActivity(new Intent(AppContextUtils.getContext(), TalkQuickReplyUpdateActivity.class));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        exitPage();
    }

    private void exitPage() {
        // finish comes first and the transition is overridden right after, so the closing
        // animation matches how the page was opened: up_in/up_out from a chat, pre_in/pre_out
        // otherwise.
        finish();
        if(fromTalk){
            overridePendingTransition(R.anim.up_in, R.anim.up_out);
        }else{
            overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        }
    }


    @Override
    public void onLoadMore() {
        loadMode = LOAD_MORE;
        // Stops when the list holds fewer rows than the pages counted so far: pageIndex 0 with 15
        // rows gives 20 > 15 and stops, while 20 rows gives 20 > 20 false, so pageIndex becomes 1
        // and pageOffset 20.
        if ((pageIndex + 1) * 20 > quickReplyList.size()) {
            xListView.stopLoadMore(true);
        } else {
            pageIndex++;
            pageOffset += 20;
            loadQuickReplies(pageOffset);
        }
    }

    @Override
    public void onRefresh() {
        loadMode = REFRESH;
        pageOffset = 0;
        pageIndex = 0;
        loadQuickReplies(pageOffset);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume shows replies added or edited in TalkQuickReplyUpdateActivity
        // once the user comes back.
        loadQuickReplies(pageIndex);
    }

    private void loadQuickReplies(int offSet) {
        ApiUtils.get(this, "getCommonLanguageList", true, new  ApiCallback<TalkQuickAllInfo>(new TypeToken<ApiResult<TalkQuickAllInfo>>(){}.getType(),true) {

            @Override
            public void onSuccess(int status, String message, TalkQuickAllInfo data) {
                handleResult(status, message, data);
            }

            @Override
            public void onFail(int status, String message) {

            }


            public void handleResult(int status, String message, TalkQuickAllInfo data) {
                final List<TalkQuickAllInfo.CommonLanguageListBean> commonLanguageList = data.CommonLanguageList;
                // showList touches views and the adapter's list, so it is posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showList(commonLanguageList);
                    }
                });
            }
        });
    }

    /**
     * 显示列表内容切换
     *
     * @param data
     */
    private void showList(List<TalkQuickAllInfo.CommonLanguageListBean> data) {
        // Every mode but LOAD_MORE replaces the list: with 5 rows shown and 6 fetched after a
        // refresh, the 5 are cleared and 6 remain; under LOAD_MORE the 6 are appended for 11.
        if ((loadMode != LOAD_MORE) && quickReplyList.size() != 0) {
            quickReplyList.clear();
        }

        quickReplyList.addAll(data);
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
        // The empty placeholder is shown only when no rows remain after the merge.
        if (quickReplyList.size() != 0) {
            date_empty_rl.setVisibility(View.GONE);
        } else {
            date_empty_rl.setVisibility(View.VISIBLE);
        }
        xListView.stopLoadMore(false);
    }

    private void deleteQuickReply(final int position ,String id) {
        // With no network a toast is shown and no request is made.
        if (!NetworkUtils.isConnected(AppContextUtils.getContext())) {
            ToastUtils.showNoNetwork();
        } else {
            FormBody body = new FormBody.Builder()
                    .add("Id", "" + id)
                    .build();
            ApiUtils.post(this, "commonLanguageDelete", body, true, new ApiCallback<String>(new TypeToken<ApiResult<String>>() {
            }.getType(), true) {

                @Override
                protected void onSuccess(int status, String message, String data) {
                    handleResult(status, message, data);
                }

                @Override
                protected void onFail(int status, String message) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SVProgressHUD.showError(TalkQuickReplyAllActivity.this, getResources().getString(R.string.delete_error));
                        }
                    });
                }

                protected void handleResult(int status, String message, String data) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SVProgressHUD.showSuccess(TalkQuickReplyAllActivity.this,getResources().getString(R.string.delete_success));
                            if (adapter != null) {
                                // The row is removed locally at the index taken at long-press
                                // time, instead of refetching the list.
                                quickReplyList.remove(position);
                                adapter.notifyDataSetChanged();
                                if (quickReplyList.size() == 0) {
                                    date_empty_rl.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Confirming deletes the reply with this id at this index; cancelling leaves the list
     * unchanged.
     */
    private void confirmDelete(final int position, final String id,String msg) {
        new ConfirmDialog(TalkQuickReplyAllActivity.this, msg, "", getString(R.string.save_sure_ding), getString(R.string.cancel)) {
            @Override
            protected void onConfirm() {
               deleteQuickReply(position,id);
            }

            @Override
            protected void onCancel() {
            }
        };
    }

    /**
     * Fills each item_talk_quick row's talk_quick_text with the reply's languageKey.
     */
    private class QuickReplyAdapter extends CommonAdapter<TalkQuickAllInfo.CommonLanguageListBean> {

        public QuickReplyAdapter(Context context, List<TalkQuickAllInfo.CommonLanguageListBean> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void convert(ViewHolder holder, TalkQuickAllInfo.CommonLanguageListBean item) {
            // A null languageKey shows empty text, so the row never keeps text its view held
            // before.
            if(item.languageKey!=null){
                holder.setText(R.id.talk_quick_text, item.languageKey);
            }else{
                holder.setText(R.id.talk_quick_text, "");
            }
        }

    }
}
