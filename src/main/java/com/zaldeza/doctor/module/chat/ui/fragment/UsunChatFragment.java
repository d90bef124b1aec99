/*
 * Runs the chat screen for one consultation order, whose id arrives in the fragment arguments.
 * onCreateView builds the list and adapter, binds the Sender to them and loads the order's
 * question list; the newest question order's history is loaded first, and while that order is
 * active a Runnable polls for newer messages every 3000 ms using the largest create timestamp seen
 * so far. Pull-to-refresh walks back through older question orders with allQuestionSize as a
 * falling index, until the question detail is shown and refresh is turned off. Picked images,
 * recorded voice (converted to MP3) and resent items from EventBus are first shown locally under a
 * UUID, then uploaded; the Sender then sends the remote URL, or the item is marked FAILED. isOver
 * turns each chat response into the remaining-count text, the countdown and the bottom-bar
 * visibility, and a finished order stops the polling.
 */
package com.zaldeza.doctor.module.chat.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cafe.adriel.androidaudioconverter.AndroidAudioConverter;
import cafe.adriel.androidaudioconverter.callback.IConvertCallback;
import cafe.adriel.androidaudioconverter.model.AudioFormat;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.zaldeza.basecommon.utils.SpUtils;
import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.doctor.module.chat.api.GetChatListApi;
import com.zaldeza.doctor.module.chat.api.MessageManager;
import com.zaldeza.doctor.module.chat.api.response.GetConsultChattingListResponse;
import com.zaldeza.doctor.module.chat.api.response.GetConsultQuestionDetailResponse;
import com.zaldeza.doctor.module.chat.api.response.GetConsultQuestionOrderListResponse;
import com.zaldeza.doctor.module.chat.bean.commondata.ChatData;
import com.zaldeza.doctor.module.chat.bean.commondata.MsgSendStatus;
import com.zaldeza.doctor.module.chat.bean.msgtype.ImageMsgBody;
import com.zaldeza.doctor.module.chat.bean.msgtype.VoiceMsgBody;
import com.zaldeza.doctor.module.chat.bean.persontype.Sender;
import com.zaldeza.doctor.module.chat.ui.adapter.ChatAdapter;
import com.zaldeza.doctor.module.chat.ui.adapter.RecyclerViewNoBugLinearLayoutManager;
import com.zaldeza.doctor.module.chat.ui.bean.VoiceDownLoadEvent;
import com.zaldeza.doctor.module.chat.ui.view.BottomFunctionView;
import com.zaldeza.doctor.module.chat.ui.view.RecordButton;
import com.zaldeza.doctor.module.chat.utils.TimerUtils;
import com.zaldeza.doctor.utils.AppUtils;
import com.zaldeza.doctor.utils.PictureManager;
import com.zaldeza.doctor.utils.aliyun.UploadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Views such as rv_chat_list, smartRefreshLayout, dialog, mSendBtn, mEditText, tv_status and
 * ll_menuview are not declared here, so they come from ChatFragment, which must have created them
 * before onCreateView below uses them.
 */
public class UsunChatFragment extends ChatFragment {
    ChatAdapter chatAdapter;
    private View view;
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<ChatData> chatDataList = new ArrayList<>();
    private Handler handler = new Handler();
    /**
     * Cursor for polling: getChatListData sends it as the "since" time on each poll, and it only
     * rises when a larger server value arrives while isLockFlag is false. Each update is also
     * saved under the "maxtime" preference key.
     */
    private long mlastMaxCreateTimestamp = 0;//记录轮询返回的 当前时间 如果最新的比之前大就刷新
    /**
     * Holds the latest poll's max timestamp so that it can be compared with
     * mlastMaxCreateTimestamp before that value is replaced.
     */
    private long mTempCreateTimeStamp = 0;//临时的时间戳类型
    private String cosultOrderId;
     static String TAG = "UsunChatFragment";
    private LinearLayoutManager linearLayoutManager;
    private PictureManager pictureManager;//相册管理
    private Sender sender;
    /**
     * Question orders for this consultation, in server order; the last element's order id is
     * loaded first, and refresh reads entries by the index allQuestionSize - 1.
     */
    private List<GetConsultQuestionOrderListResponse> QuestionListResult = null;
    private String ExpireTimeStr;
    private long expireTime = 0;
    /**
     * Set by isOver from the order's leftover count; a value of 0 or less makes the status label
     * show the order status name instead of the count.
     */
    private int consultTimes = 0;
    /**
     * Last RecyclerView scroll state; 0 is SCROLL_STATE_IDLE, which polling requires before it
     * auto-scrolls.
     */
    private int recyclerState = 0;          //用来记录是否正在滑动
    private boolean recyclerFlag = false;  //用来记录是否在底部才可以自动滑动底部recycleview
    /**
     * Written only by the Sender listener; while true, poll results neither move the timestamp
     * cursor nor refresh the list.
     */
    private boolean isLockFlag = false;      //是否锁住更新时间戳
    /**
     * Starts at the question list size and drops by one per refresh. With 3 orders, index 2 is
     * loaded first; refreshes then give 2 (loads index 1), 1 (loads index 0) and 0 (loads the
     * question detail and disables refresh).
     */
    private int allQuestionSize = 0;         //索引锁定最后一个问题的订单号
    private String lastOrderId = null;
    private static String Tag="UsunChatFragment";
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        removeHandler();
        if(dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
            dialog=null;
        }
    }
    /**
     * Removes the pending post of the self-rescheduling runnable, which ends the poll loop; it is
     * also called when an order turns Finished.
     */
    private void removeHandler(){
        if(runnable!=null&&handler!=null){
            handler.removeCallbacks(runnable);
        }
    }
    /**
     * The argument key "CosultOrderId" must match the one read in onCreate.
     */
    public static UsunChatFragment newInstance(String couId) {
        Log.e(Tag, "cosultOrderId--->"+couId);;
        Bundle args = new Bundle();
        UsunChatFragment fragment = new UsunChatFragment();
        args.putString("CosultOrderId", couId);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pictureManager = PictureManager.getPictureManager();
        // getArguments() is only non-null when the fragment was built through newInstance; a
        // fragment built any other way fails here.
        cosultOrderId = getArguments().getString("CosultOrderId");
        Log.e("cosultOrderId", "当前--->" + cosultOrderId);

    }
    ;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);

                    for (LocalMedia media : selectList) {
                        if (media.isCompressed()) {
                            String fileName = pictureManager.getFileName(media.getCompressPath(), media);
                            toLogImageInfo(media, fileName);
                            // The returned UUID identifies the local placeholder item, and the
                            // upload callbacks use it to mark the item sent or FAILED.
                            String sendingImage_UUID = sender.loadLocalImageMsg(media.getCompressPath(), fileName);
                            rv_chat_list.smoothScrollToPosition(chatAdapter.getItemCount());//一选择图片就抽到底部
                            initLocalMediaUploadPictrue(sendingImage_UUID, fileName, media.getCompressPath());
                        }
                    }
                    break;
                case 2:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        if (media.isCompressed()) {
                            String fileName = pictureManager.getFileName(media.getCompressPath(), media);
                            toLogImageInfo(media, fileName);
                            String sendingImage_UUID = sender.loadLocalImageMsg(media.getCompressPath(), fileName);
                            rv_chat_list.smoothScrollToPosition(chatAdapter.getItemCount());//一选择图片就抽到底部
                            initLocalMediaUploadPictrue(sendingImage_UUID, fileName, media.getCompressPath());

                        }
                    }
                    break;
                default:

                    break;
            }
        }
    }

    /**
     * The UUID logged here is newly generated and is not the UUID of any message.
     */
    private void toLogImageInfo(LocalMedia media, String fileName) {
        Logger.e("UUID.randomUUID()" + UUID.randomUUID());
        Logger.e("fileName" + fileName);
        Logger.e("media.getCompressPath()" + media.getCompressPath());
        Logger.e("media.getPath()" + media.getPath());
    }

    @Override
    public void onDestroy() {
        // Registration happens in onCreateView behind an isRegistered check, so a view that is
        // created again does not register twice before this single unregister.
        super.onDestroy();
        //取消eventbus注册
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接收图片,语音文件上传逻辑
     *
     * @param chatData
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void uploadAliYunVoice(ChatData chatData) {
        Log.e("chatData0", chatData.toString());
        if (chatData != null) {
            if (chatData.getMessage() instanceof VoiceMsgBody) {
                VoiceMsgBody voiceMsgBody = (VoiceMsgBody) chatData.getMessage();
                Log.e("voicemsgbody", voiceMsgBody.toString());
                if (voiceMsgBody != null) {
                    uploadVoiceFile(chatData.getUuId(), voiceMsgBody.getMediaAliyunOSSFileName(), voiceMsgBody.getPath(), voiceMsgBody.getDuration());
                }
            } else if (chatData.getMessage() instanceof ImageMsgBody) {
                ImageMsgBody imageMsgBody = (ImageMsgBody) chatData.getMessage();
                Log.e("voicemsgbody", imageMsgBody.toString());
                if (imageMsgBody != null) {
                    initLocalMediaUploadPictrue(chatData.getUuId(), imageMsgBody.getMediaAliyunOSSFileName(), imageMsgBody.getThumbPath());
                }
            }
        }
    }

    /**
     * 下载语音完成更新对应的图形
     *
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void VoiceDownLoadEvent(VoiceDownLoadEvent event) {
        if (event != null && event.getPath() != null) {
            chatAdapter.updateItemVoice(event.getUuId(), event.getPath());
        }
    }

    /**
     * 接口获取fragment所需的问题list
     */
    private void getQuestionList() {
        if (cosultOrderId == null) {
            Log.e(Tag, "cosultOrderId为空");
        }
        GetChatListApi.getGetConsultQuestionOrderList(cosultOrderId, new GetChatListApi.GetChatListApiListener() {
            @Override
            public void onSuccess(Object response) {
                if (response != null) {
                    QuestionListResult = (List<GetConsultQuestionOrderListResponse>) response;
                    Log.e("getQuestionList", QuestionListResult.toString());
                    if (QuestionListResult != null && QuestionListResult.size() > 0) {
                        // The last element in the list is the order whose chat history opens the
                        // screen and seeds lastOrderId.
                        lastOrderId = QuestionListResult.get(QuestionListResult.size() - 1).getConsultOrderId();
                        allQuestionSize = QuestionListResult.size();
                        if(QuestionListResult.size()<=1){
                         GetChatListApi.getConsultQuestionDetail(cosultOrderId, new GetChatListApi.GetChatListApiListener() {
                             @Override
                             public void onSuccess(Object result) {
                                 //获取问题详情需要在处理历史聊天记录之前
                                 if (result instanceof GetConsultQuestionDetailResponse) {
                                     GetConsultQuestionDetailResponse detailResponse = (GetConsultQuestionDetailResponse) result;
                                     ChatData questionDetail = MessageManager.getConsultQuestionDetail(detailResponse);//问题详情
                                     ChatData timeData = MessageManager.getTimeData(detailResponse.getCreateTimeStr());
                                     chatAdapter.sendFirstMsg(questionDetail);
                                     chatAdapter.sendFirstMsg(timeData);
                                     smartRefreshLayout.finishRefresh();
                                     smartRefreshLayout.setEnableRefresh(false);
                                     // Returns right after starting the history load; a result
                                     // that is not a detail response loads no history at all.
                                     firstGetChatData(lastOrderId,true);
                                     return;
                                 }
                             }

                             @Override
                             public void onError() {
                                 smartRefreshLayout.finishRefresh();
                             }
                         });
                        }else {
                            firstGetChatData(lastOrderId,false);
                        }
                    }
                }
            }

            @Override
            public void onError() {
                // Only the dialog is handled on failure; no history load is started.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters here: super inflates the views, initChatList must create chatAdapter
        // before the Sender is bound to it, and the dialog shown here stays up until the first
        // history load ends.
        view = super.onCreateView(inflater, container, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initChatList();
        // The Sender is tied to this order id and this adapter, and the adapter receives it back,
        // so both sides add and update the same items.
        sender = Sender.getInstance().initOrderId(cosultOrderId).init(chatAdapter);
        chatAdapter.setSender(sender);
        sender.setListener(new Sender.SenderListener() {
            @Override
            public void isUpdateMaxTime(boolean isLocalMsgFlag) {
                // A true value locks polling updates while a local message is being sent; false
                // releases the lock.
                isLockFlag=isLocalMsgFlag;
            }
        });
        smartRefreshListener();
        initClickListener();
        if (!dialog.isShowing()) {
            dialog.show();
        }
        getQuestionList();
        return view;
    }

    /**
     * Wires the layout-change scroll, text send, voice recording and the all-questions button.
     */
    private void initClickListener() {
        //当弹出键盘以后重新抽出去最底部  当recycleview高度改变的时候 减去一个底部
        rv_chat_list.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // A smaller bottom means the list shrank from below, as when the soft keyboard
                // opens. The scroll is posted so it runs after the new layout, and it is skipped
                // on an empty list.
                if (bottom < oldBottom) {//当recycleview向上移动
                    rv_chat_list.post(() -> {
                        if (chatAdapter.getItemCount() > 0) {
                            rv_chat_list.smoothScrollToPosition(chatAdapter.getItemCount() - 1);//确保是底部
                        }
                    });
                }
            }
        });
        mSendBtn.setOnClickListener(view -> {
            Log.e(Tag, "发送OrderId" + cosultOrderId);
            // Sends the trimmed input text, then clears the field after the scroll request.
            sender.sendTxtMsg(null, mEditText.getText().toString().trim(), false);
            rv_chat_list.smoothScrollToPosition(chatAdapter.getItemCount());
            mEditText.setText("");
        });
        mAudioButton.setOnFinishedRecordListener(new RecordButton.OnFinishedRecordListener() {
            @Override
            public void onFinishedRecord(String audioPath, int time) {
                Log.e("recordButton", audioPath + "---=");
                File file = new File(audioPath);
                if (file.exists()) {
                    String voiceFile = pictureManager.getVoiceFile(audioPath, time);
                    Log.e(TAG, voiceFile);
                    final String sendingVoid_UUID = sender.loadLocalVoice(voiceFile, audioPath, time);
                    rv_chat_list.smoothScrollToPosition(chatAdapter.getItemCount());
                    IConvertCallback callback = new IConvertCallback() {
                        @Override
                        public void onSuccess(File convertedFile) {
                            // On a failed conversion nothing is uploaded, and the local voice item
                            // is marked failed.
                            uploadVoiceFile(sendingVoid_UUID, convertedFile.getPath(), convertedFile.getPath(), time);
                        }

                        @Override
                        public void onFailure(Exception error) {
                            chatAdapter.updateItemMsgStatus(sendingVoid_UUID, MsgSendStatus.FAILED);
                        }
                    };
                    // Conversion runs with the hosting activity as context, so getActivity() must
                    // not be null when recording finishes.
                    AndroidAudioConverter.with(getActivity())
                            // Your current audio file
                            .setFile(file)

                            // Your desired audio format
                            .setFormat(AudioFormat.MP3)
                            .setCallback(callback)
                            .convert();
                }

            }
        });
        // Shows the loading dialog, fetches the current order's question detail and opens it in
        // QuestDialogFragment; on error the dialog is only dismissed.
        tv_allquest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!dialog.isShowing()) {
                    dialog.show();
                }
                GetChatListApi.getConsultQuestionDetail(cosultOrderId, new GetChatListApi.GetChatListApiListener() {
                    @Override
                    public void onSuccess(Object response) {
                        if(dialog.isShowing()){
                            dialog.dismiss();
                        }
                        // The response is cast straight to the detail type, so this listener
                        // relies on getConsultQuestionDetail always returning that type on
                        // success.
                        QuestDialogFragment.newInstance((GetConsultQuestionDetailResponse) response).
                                show(getFragmentManager(),QuestDialogFragment.class.getSimpleName());
                    }

                    @Override
                    public void onError() {
                        if(dialog.isShowing()){
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
    }

    /**
     * Each pull-to-refresh moves one question order back. Once the index reaches 0, the question
     * detail and its time item are put in and refresh is disabled; otherwise that order's history
     * is added, followed by its expiry time item and free/paid status item.
     */
    private void smartRefreshListener() {
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            try {
                Log.e("allQuestionSize", allQuestionSize + "");
                if (allQuestionSize > 0) {
                    allQuestionSize--;
                }
                if (allQuestionSize == 0) {
                    GetChatListApi.getConsultQuestionDetail(cosultOrderId, new GetChatListApi.GetChatListApiListener() {
                        @Override
                        public void onSuccess(Object result) {
                            //当为零的时候
                            if (result instanceof GetConsultQuestionDetailResponse) {
                                GetConsultQuestionDetailResponse detailResponse = (GetConsultQuestionDetailResponse) result;
                                ChatData questionDetail = MessageManager.getConsultQuestionDetail(detailResponse);//问题详情
                                ChatData timeData = MessageManager.getTimeData(detailResponse.getCreateTimeStr());
                                chatAdapter.sendFirstMsg(questionDetail);
                                chatAdapter.sendFirstMsg(timeData);
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.setEnableRefresh(false);
                            }
                        }

                        @Override
                        public void onError() {
                            smartRefreshLayout.finishRefresh();
                        }
                    });

                } else {
                    // The index is allQuestionSize - 1 after the decrement, so the order directly
                    // before the one last shown is loaded.
                    String orderId = QuestionListResult.get(allQuestionSize - 1).getConsultOrderId();
                    GetChatListApi.getChattingList(orderId, null, "true", new GetChatListApi.GetChatListApiListener() {
                        @Override
                        public void onSuccess(Object response) {
                            smartRefreshLayout.finishRefresh();
                            SystemUtils.getToast(getActivity(), "加载历史消息成功");
                            GetConsultChattingListResponse listResponse = (GetConsultChattingListResponse) response;
                            if (listResponse != null) {
                                List<ChatData> listData = MessageManager.getChatListData(listResponse);
                                if (listData != null && listData.size() > 0) {
                                    Log.e(TAG, "上拉翻页历史" + listData.toString());
                                    // The older page goes through addDatas, and that order is then
                                    // marked read up to the page's max timestamp.
                                    chatAdapter.addDatas(listData);
                                    isReadMsg(orderId, listResponse.getConsultChattingData().getMaxCreateTimestamp() + "");
                                }
                                if(listResponse.getConsultOrder()!=null&&listResponse.getConsultOrder().getExpireTimeStr()!=null) {
                                    ChatData timeData = MessageManager.getTimeData(listResponse.getConsultOrder().getExpireTimeStr());
                                    if (timeData != null) {
                                        chatAdapter.sendFirstMsg(timeData);
                                    }
                                }
                                 ChatData status= listResponse.getConsultOrder() != null ? MessageManager.getConsultQuestionStatus(listResponse.getConsultOrder().isIsFree()) : null;
                                if (status!= null) {
                                    chatAdapter.sendFirstMsg(status);
                                }
                            }
                        }

                        @Override
                        public void onError() {
                            smartRefreshLayout.finishRefresh();
                        }
                    });
                }

            } catch (Exception e) {
                Log.e(Tag, "翻页异常" + e.toString());
                smartRefreshLayout.finishRefresh();
            }

        });
    }

    /**
     * 实例化recyclerview
     */
    private void initChatList() {
        linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_chat_list.setLayoutManager(linearLayoutManager);
        chatAdapter = new ChatAdapter(context, chatDataList, cosultOrderId, 1, 2, 3);
        rv_chat_list.setAdapter(chatAdapter);
        linearLayoutManager.setStackFromEnd(false);
        //针对recyclerview 刷新闪烁问题
        ((SimpleItemAnimator) rv_chat_list.getItemAnimator()).setSupportsChangeAnimations(false);
        rv_chat_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Stores the scroll state so that a poll does not auto-scroll while the user is
                // dragging or flinging.
                recyclerState = newState;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //获取最后一个完全显示的itemPosition
                int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                int itemCount = layoutManager.getItemCount();
                Log.i(TAG, "lastCompletelyVisibleItemPosition: " + lastCompletelyVisibleItemPosition);

                // 判断是否滑动到了最后一个item
                if (lastCompletelyVisibleItemPosition == (itemCount - 1)) {
                    //滑动到底部的时候 自动拉到底部
                    Log.i(TAG, "滑动到底部");
                    recyclerFlag = true;
                } else {
                    recyclerFlag = false;
                }
            }
        });
    }

    /**
     * 轮询机制,时间是否大于之前的时间戳是再去刷新 防止刷新过多
     */
    private void getChatListData(long time) {
        Log.e("Sputils", "getChatListData--->" + time);
        GetChatListApi.getChattingList(cosultOrderId, time + "", "true", new GetChatListApi.GetChatListApiListener() {
            @Override
            public void onSuccess(Object response) {
                GetConsultChattingListResponse listResponse = (GetConsultChattingListResponse) response;
                if(response!=null&&(response instanceof GetConsultChattingListResponse)){
                    mTempCreateTimeStamp = listResponse.getConsultChattingData().getMaxCreateTimestamp();
                    //如果最新获取到时间戳大于本地时间戳就刷新 否则就跳过
                    if (mTempCreateTimeStamp > mlastMaxCreateTimestamp) {
                        // While the sender has locked updates for a local message in flight, the
                        // new max time is neither kept in memory nor saved to "maxtime".
                        if(!isLockFlag) {
                            mlastMaxCreateTimestamp = mTempCreateTimeStamp;
                            SpUtils.saveString(context, "maxtime", mlastMaxCreateTimestamp + "");
                        }
                    }
                    //如果没有锁住就调用刷新
                    if (!isLockFlag) {
                        // Marks read up to the stored cursor, so a poll that brings nothing new
                        // repeats the same read time.
                        isReadMsg(cosultOrderId, mlastMaxCreateTimestamp + "");
                        chatAdapter.updateItemMsg(listResponse);
                        Log.e("recyclerState", recyclerState+"--");
                        // Both conditions are needed: the list must be idle and the last item must
                        // have been fully visible, as tracked by the scroll listener.
                        if (recyclerState == 0 && recyclerFlag) {
                            rv_chat_list.smoothScrollToPosition(chatAdapter.getItemCount());
                        }
                        isOver(listResponse);
                    }
                }
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * Tells the server this order is read up to time; the call's outcome only reaches the log.
     */
    public void isReadMsg(String orderId, String time) {
        GetChatListApi.SetConstultChattingReaded(orderId, "0", time, new GetChatListApi.GetChatListApiListener() {
            @Override
            public void onSuccess(Object response) {
                Log.e("isReadMsg", "调用已读成功");
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * Each run polls with the current cursor and then posts itself again 3000 ms later. The loop
     * starts from firstGetChatData and runs until removeHandler takes out the pending post.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            getChatListData(mlastMaxCreateTimestamp);
            handler.postDelayed(this, 3000);
        }
    };

    /**
     * 进来 orderId 进行获取数据
     *
     * @param orderId
     */
    private void firstGetChatData(String orderId,boolean isMsgFlag) {
        GetChatListApi.getChattingList(orderId, null, "true", new GetChatListApi.GetChatListApiListener() {
            @Override
            public void onSuccess(Object response) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                GetConsultChattingListResponse listResponse = (GetConsultChattingListResponse) response;
                Log.e("firstGetChatData", listResponse.toString());
                if(response!=null&&(response instanceof GetConsultChattingListResponse)){
                Log.e("mlastMaxCreateTimestamp", listResponse.getConsultChattingData().getMaxCreateTimestamp() + "");
                isReadMsg(orderId, listResponse.getConsultChattingData().getMaxCreateTimestamp() + "");
                if (listResponse.getConsultOrder().isActived()) {
                    mlastMaxCreateTimestamp = listResponse.getConsultChattingData().getMaxCreateTimestamp();
                    //第一次进来时间戳可以刷新
                    SpUtils.saveString(context, "maxtime", mlastMaxCreateTimestamp + "");
                }
                isReadMsg(orderId,mlastMaxCreateTimestamp+"");
                List<ChatData> listData = MessageManager.getChatListData(listResponse);
                if (listData != null && listData.size() > 0) {
                    Log.e("listData",listData.toString());
                   // True appends after the question detail and time items added earlier; false
                   // replaces the whole list.
                   if(isMsgFlag){
                       chatAdapter.addLastDatas(listData);
                   }else{
                       chatAdapter.setDatas(listData);
                   }
                    // Jumps without animation to the last item so the newest message shows on
                    // entry.
                    rv_chat_list.scrollToPosition(chatAdapter.getItemCount() - 1);
                }
                if (listResponse.getConsultOrder()!= null) {
                    ChatData status= MessageManager.getConsultQuestionStatus(listResponse.getConsultOrder().isIsFree());
                    chatAdapter.sendFirstMsg(status);
                }
                isOver(listResponse);
                Log.e("getOrder", "判断订单是否活跃"+listResponse.getConsultOrder().isActived() + "");
                // getView() being non-null keeps polling from starting when the response arrives
                // after the view has been destroyed.
                if (listResponse.getConsultOrder().isActived() && getView() != null) {
                    Log.e(Tag, "firstGetChatData后开了定时器");
                    //当订单活跃的时候
                    handler.post(runnable);//进来调用一次 循环调用
                }
                }
            }

            @Override
            public void onError() {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * 判断订单是否结束、计时、剩余次数用
     *
     * @param listResponse
     */
    private void isOver(GetConsultChattingListResponse listResponse) {
        Log.e("isOutTime", listResponse.getConsultOrder().toString());
        if (tv_status != null) {
            consultTimes = listResponse.getConsultOrder().getLeftoverConsultTimes();
            tv_status.setText("剩余" + consultTimes + "次对话");
            ExpireTimeStr = listResponse.getConsultOrder().getExpireTimeStr();
            // Remaining time in ms, minus 1: an expiry 90,000 ms ahead of AppUtils' current time
            // gives 89,999, and the countdown only starts when the result is positive.
            expireTime = listResponse.getConsultOrder().getExpireTimestamp() - AppUtils.getCurrentTimeMillis() - 1;
            Log.e("expireTime", expireTime + "");
            if (expireTime > 0) {
                TimerUtils.setCountDownTime(getActivity(), expireTime, new TimerUtils.TimerListner() {
                    @Override
                    public void setTime(long date, String time) {
                        // When the countdown text reads "00:00", every branch returns and the
                        // timer label keeps its last text.
                        if (time.equals("00:00")) {
                            Log.e("expireTivmess", time + "xz" + time);
                            if (expireTime < 2 * 1000) {
                                //订单过期
                                return;
                            } else if (expireTime == 2 * 1000) {
                                return;
                            }
                        } else {
                            // The part after the last colon is read as two minute digits followed
                            // by two second digits. "0045" gives "45秒后结束", "0730" gives "7分钟后结束"
                            // (the leading zero is dropped) and "1205" gives "12分钟后结束". A date
                            // above 0 adds an hours prefix first, so date 2 with "0730" gives
                            // "2小时7分钟后结束".
                            String timeLast = "" + time.substring(time.lastIndexOf(":") + 1).charAt(0);
                            String str = "";
                            if(date>0){
                                str=date+"小时";
                            }
                            if (timeLast.equals("0")) {
                                String timeLast1 = time.substring(time.lastIndexOf(":") + 1);
                                if (timeLast1.substring(0, 2).equals("00")) {
                                    tv_timer.setText(str+timeLast1.substring(2, 4) + "秒后结束");
                                } else {
                                    tv_timer.setText(str+timeLast1.substring(1, 2) + "分钟后结束");
                                }

                            } else {
                                String timeLast2 = time.substring(time.lastIndexOf(":") + 1);
                                if (timeLast2.substring(0, 2).equals("00")) {
                                    tv_timer.setText(str+timeLast2.substring(2, 4) + "秒后结束");
                                } else {
                                    tv_timer.setText(str+timeLast2.substring(0, 2) + "分钟后结束");
                                }

                            }
                        }
                    }

                    @Override
                    public void finish() {

                    }
                });
            }
        }

        if (listResponse != null) {
            try {
                Log.e("Usun123456", listResponse.getConsultOrder().toString());
                if(listResponse.getConsultOrder()==null)return;
                if(listResponse.getConsultOrder().getOrderStatus()==null)return;
                // Once no consultations are left, the status name replaces the count text; the
                // Refunded and Finished branches then overwrite the label again.
                if (consultTimes <= 0) {
                    tv_status.setText(listResponse.getConsultOrder().getOrderStatusName());
                }
                // Asked, WaitingForReply and Replyed all show the input menu and status row and
                // hide the continue button.
                if (listResponse.getConsultOrder().getOrderStatus().equals("Asked")) {
                    ll_menuview.setVisibility(View.VISIBLE);
                    ll_status.setVisibility(View.VISIBLE);
                    tv_continuous.setVisibility(View.GONE);
                } else if (listResponse.getConsultOrder().getOrderStatus().equals("WaitingForReply")) {
                    ll_menuview.setVisibility(View.VISIBLE);
                    ll_status.setVisibility(View.VISIBLE);
                    tv_continuous.setVisibility(View.GONE);
                } else if (listResponse.getConsultOrder().getOrderStatus().equals("Replyed")) {
                    ll_menuview.setVisibility(View.VISIBLE);
                    ll_status.setVisibility(View.VISIBLE);
                    tv_continuous.setVisibility(View.GONE);
                } else if (listResponse.getConsultOrder().getOrderStatus().equals("Refunded")) {
                    ll_menuview.setVisibility(View.GONE);
                    ll_status.setVisibility(View.VISIBLE);
                    tv_status.setText("已退款");
                    tv_continuous.setVisibility(View.GONE);
                    tv_continuous.setText("继续咨询"+SystemUtils.addM(listResponse.getConsultDoctor().getChargePrice()));
                } else if (listResponse.getConsultOrder().getOrderStatus().equals("Finished")) {
                    //关闭聊天框 关闭轮询 换颜色
                    hideSoftKeyboard();//隐藏软键盘
                    // A finished order hides the keyboard, stops polling and hides the timer; the
                    // input menu stays visible only while the order is still active.
                    removeHandler();
                    tv_status.setText("已完成");
                    tv_timer.setVisibility(View.GONE);
                    if(listResponse.getConsultOrder().isActived()) {
                        ll_menuview.setVisibility(View.VISIBLE);
                    }else {
                        ll_menuview.setVisibility(View.GONE);
                    }
                    ll_status.setVisibility(View.VISIBLE);
                    // Returns before the continue text is set when the doctor or its charge price
                    // is missing.
                    if (listResponse.getConsultDoctor() == null || listResponse.getConsultDoctor().getChargePrice() == null)return;
                    if(listResponse.getConsultDoctor().isIsEnableChargeConsult()) {
                        tv_continuous.setVisibility(View.GONE);
                    }else {
                        tv_continuous.setVisibility(View.GONE);
                    }
                        tv_continuous.setText("继续咨询"+SystemUtils.addM(listResponse.getConsultDoctor().getChargePrice()));
                }
            } catch (Exception e) {
                return;
            }
        }
    }

    /**
     * 语音文件上传
     * @param uuid_flag
     * @param objectKey
     * @param ossFilePath
     * @param duration
     */
    private void uploadVoiceFile(String uuid_flag, String objectKey, String ossFilePath, int duration) {
        UploadManager.getUploadManager().uploadImage("OSS_CHAT_VOICE", objectKey, ossFilePath, new UploadManager.OnResultListener() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result, String remoteUrl, String filePath) {
                Log.e(TAG, "上传语音到阿里云成功");
                // filePath here is the value passed to the callback by UploadManager, not the
                // ossFilePath argument.
                sender.sendVoice(true, filePath, uuid_flag, remoteUrl, String.valueOf(duration), false);
            }

            @Override
            public void onError(ClientException clientExcepion, ServiceException serviceException) {
                Log.e(TAG, "上传语音到阿里云失败");
                chatAdapter.updateItemMsgStatus(uuid_flag, MsgSendStatus.FAILED);
            }

            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }

            @Override
            public void getSSTokenSuccess() {
            }

            @Override
            public void getSSTokenError(String message) {
                Log.e(TAG, "获取ststoken失败，请重试");
                chatAdapter.updateItemMsgStatus(uuid_flag, MsgSendStatus.FAILED);

            }

        });
    }

    /**
     * 上传图片阿里云
     *
     * @param localUri  本地消息的UUID
     * @param objectKey
     * @param filePath
     */
    private void initLocalMediaUploadPictrue(String localUri, String objectKey, String filePath) {
        UploadManager.getUploadManager().uploadImage("OSS_CHAT_IMAGE", objectKey, filePath, new UploadManager.OnResultListener() {

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result, String remoteUrl, String filePath) {
                Log.e("remoteUrl", remoteUrl + "");
                Log.e("remoteUrl", filePath + "");
                afterUpload();
                sender.sendImageMsg(true, localUri, filePath, remoteUrl, false);
            }

            @Override
            public void onError(ClientException clientExcepion, ServiceException serviceException) {
                SystemUtils.getToast(context, "本次上传失败，请稍后重试");
                chatAdapter.updateItemMsgStatus(localUri, MsgSendStatus.FAILED);

            }

            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {


            }

            @Override
            public void getSSTokenSuccess() {

            }

            @Override
            public void getSSTokenError(String message) {
                Logger.e("获取ststoken失败，请重试");
                chatAdapter.updateItemMsgStatus(localUri, MsgSendStatus.FAILED);

            }

        });
    }

    @Override
    public void getAddLayout(LinearLayout ll_menuview) {
        ll_menuview.removeAllViews();
        BottomFunctionView bottomFunctionView = new BottomFunctionView(context);
        bottomFunctionView.setPictureManager(pictureManager);
        bottomFunctionView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        ll_menuview.addView(bottomFunctionView);
    }

    public void CouId(String consultWithdraw) {

    }
}
