/*
 * Turns server responses into ChatData items for ChatAdapter, choosing a layout id, a message body
 * and a MessageType for each item. Single-item helpers wrap question details, time labels and the
 * free, paid or refunded tips in TextMsgBody or QuestionDetailMsgBody. getChatListData maps a
 * whole chat list response. For each voice message it starts downLoadVoice, whose result arrives
 * later as a VoiceDownLoadEvent on the default EventBus, matched to the item by its UUID.
 */
package com.zaldeza.doctor.module.chat.api;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import com.orhanobut.logger.Logger;
import com.zaldeza.doctor.module.chat.api.response.GetConsultChattingListResponse;
import com.zaldeza.doctor.module.chat.api.response.GetConsultQuestionDetailResponse;
import com.zaldeza.doctor.module.chat.bean.commondata.ChatData;
import com.zaldeza.doctor.module.chat.bean.commondata.MessageType;
import com.zaldeza.doctor.module.chat.bean.commondata.MsgSendStatus;
import com.zaldeza.doctor.module.chat.bean.msgtype.ImageMsgBody;
import com.zaldeza.doctor.module.chat.bean.msgtype.QuestionDetailMsgBody;
import com.zaldeza.doctor.module.chat.bean.msgtype.TextMsgBody;
import com.zaldeza.doctor.module.chat.bean.msgtype.VoiceMsgBody;
import com.zaldeza.doctor.module.chat.ui.adapter.ChatAdapter;
import com.zaldeza.doctor.module.chat.ui.bean.VoiceDownLoadEvent;
import com.zaldeza.doctor.utils.AppUtils;
import com.zaldeza.doctor.utils.download.LoadVoiceAsyncTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * 接口统一管理器（成对）
 */
public class MessageManager {
    /**
     * Log tag; it evaluates to "MessageManager>".
     */
    private static String TAG  = MessageManager.class.getSimpleName()+">";

    /**
     * 获取提问详情
     */
    public static ChatData getConsultQuestionDetail(GetConsultQuestionDetailResponse getConsultQuestionDetailResponse) {
        // Wraps the question detail body in a ChatData that uses the health info text layout.
        return new ChatData(ChatAdapter.healthinfo_txt, getQuestionDetailMsgBody(getConsultQuestionDetailResponse), MessageType.TXT);
    }
    /**
     * 获取提示信息
     */
    public static QuestionDetailMsgBody getTipMsg(GetConsultQuestionDetailResponse getConsultQuestionDetailResponse) {
        // Builds the same body as getQuestionDetailMsgBody.
        return new QuestionDetailMsgBody(getConsultQuestionDetailResponse);
    }
    /**
     * 获取提问详情
     */
    public static QuestionDetailMsgBody getQuestionDetailMsgBody(GetConsultQuestionDetailResponse getConsultQuestionDetailResponse) {
        return new QuestionDetailMsgBody(getConsultQuestionDetailResponse);
    }

    /**
     * 获取时间消息
     */
    public static ChatData getTimeData(String time) {
        // Time labels reuse the tip layout with a plain text body.
        return new ChatData(ChatAdapter.tip_txt, getTxtmsgBody(time), MessageType.TXT);

    }

    /**
     * 获取文本消息体
     */
    public static TextMsgBody getTxtmsgBody(String msgBody) {
        TextMsgBody textMsgBody = new TextMsgBody(msgBody);
        return textMsgBody;
    }

    /**
     * 获取免费/付费咨询提示消息
     */
    public static ChatData getConsultQuestionStatus(boolean status) {
        // true gives the free-consultation tip and false the paid-consultation tip, both in the
        // tip layout.
        if (status) {
            return new ChatData(ChatAdapter.tip_txt, new TextMsgBody("免费咨询"), MessageType.TXT);
        }
        return new ChatData(ChatAdapter.tip_txt, new TextMsgBody("付费咨询"), MessageType.TXT);
    }

    /**
     * 获取已退款提示消息
     */
    public static ChatData getConsultQuestionStatusV2(String status) {
        // The refunded tip text and the given status both go into one TextMsgBody.
        return new ChatData(ChatAdapter.tip_txt, new TextMsgBody("已退款",status), MessageType.TXT);
    }



    /**
     * 获取通过接口获取的集合数据
     *
     * @param mdata
     */
    public static List<ChatData> getChatListData(GetConsultChattingListResponse mdata) {
        try {
            List<ChatData> mChatData = new ArrayList<>();
            // A null response, null chat data or null data list returns null, not an empty list,
            // so callers must check for null.
            if(mdata ==null || mdata.getConsultChattingData() ==null ||mdata.getConsultChattingData().getDataList() ==null ){
                return null;
            }
            final List<GetConsultChattingListResponse.ConsultChattingDataBean.DataListBean> mIsReadData = mdata.getConsultChattingData().getDataList();
            // An empty data list skips the loop and also ends at the final return null.
            if (mIsReadData != null && mIsReadData.size() > 0) {
                for (int i = 0; i < mIsReadData.size(); i++) {
                    ChatData chatData = new ChatData();
                    chatData.setMsgSendStatus(MsgSendStatus.SENT);
                    // Each item gets a fresh random UUID, so mapping the same response twice gives
                    // different ids. Voice download events are matched by this id.
                    chatData.setUuId(UUID.randomUUID() + "");
                    // isSelf picks the sender layouts and otherwise the receiver layouts; msgType
                    // 0 is text, 1 is image and 2 is voice. Any other type matches no case, and
                    // the item is still added with only its status and UUID set.
                    if (mIsReadData.get(i).isIsSelf()) {
                        switch (mIsReadData.get(i).getMsgType()) {
                            case 0:
                                chatData.setLayoutId(ChatAdapter.sender_txt);
                                TextMsgBody textMsgBody = new TextMsgBody(mIsReadData.get(i).getMsgBody());
                                textMsgBody.setSender_icon(mIsReadData.get(i).getHeadImageUrl());
                                chatData.setMessage(textMsgBody);
                                chatData.setMessageType(MessageType.TXT);
                                break;
                            case 1:
                                chatData.setLayoutId(ChatAdapter.sender_image);
                                // Image items show the preview URL, not the full media URL.
                                ImageMsgBody mImageMsgBody = new ImageMsgBody(mIsReadData.get(i).getMediaPreviewUrl());
                                mImageMsgBody.setSender_icon(mIsReadData.get(i).getHeadImageUrl());
                                chatData.setMessage(mImageMsgBody);
                                chatData.setMessageType(MessageType.IMAGE);
                                break;
                            case 2:
                                chatData.setLayoutId(ChatAdapter.sender_voice);
                                VoiceMsgBody voiceMsgBody = new VoiceMsgBody();
                                voiceMsgBody.setSender_icon(mIsReadData.get(i).getHeadImageUrl());
                                // The duration string is parsed as whole seconds: "12" becomes 12
                                // and null becomes 0. A non-numeric value throws, and the catch
                                // below then makes the whole call return null.
                                if(mIsReadData.get(i).getMediaDurationSeconds() !=null){
                                    voiceMsgBody.setDuration(Integer.parseInt(mIsReadData.get(i).getMediaDurationSeconds()));
                                }else{
                                    voiceMsgBody.setDuration(Integer.parseInt("0"));
                                }
                                voiceMsgBody.setDownUrl(mIsReadData.get(i).getMediaUrl());
                                chatData.setMessage(voiceMsgBody);
                                chatData.setMessageType(MessageType.VOICE);
                                // Starts the download at once, passing the UUID followed by the
                                // current time in milliseconds as the voice name. The completion
                                // event carries the bare UUID, so it can be matched to this item.
                                downLoadVoice(chatData.getUuId(), chatData.getUuId() + AppUtils.getCurrentTimeMillis(), mIsReadData.get(i).getMediaUrl());
                                break;
                        }
                    } else {
                        switch (mIsReadData.get(i).getMsgType()) {
                            case 0:
                                chatData.setLayoutId(ChatAdapter.receiver_txt);
                                TextMsgBody reciveTextMsgBody = new TextMsgBody(mIsReadData.get(i).getMsgBody());
                                reciveTextMsgBody.setSender_icon(mIsReadData.get(i).getHeadImageUrl());
                                chatData.setMessage(reciveTextMsgBody);
                                chatData.setMessageType(MessageType.TXT);
                                break;
                            case 1:
                                chatData.setLayoutId(ChatAdapter.receiver_image);
                                ImageMsgBody mImageMsgBody = new ImageMsgBody(mIsReadData.get(i).getMediaPreviewUrl());
                                mImageMsgBody.setSender_icon(mIsReadData.get(i).getHeadImageUrl());
                                chatData.setMessage(mImageMsgBody);
                                chatData.setMessageType(MessageType.IMAGE);
                                break;
                            case 2:
                                chatData.setLayoutId(ChatAdapter.receiver_voice);
                                VoiceMsgBody voiceMsgBody = new VoiceMsgBody();
                                voiceMsgBody.setSender_icon(mIsReadData.get(i).getHeadImageUrl());
                                // Same duration rule as the sender branch: null gives 0, and text
                                // that is not a number aborts the whole list.
                                if(mIsReadData.get(i).getMediaDurationSeconds() !=null){
                                    voiceMsgBody.setDuration(Integer.parseInt(mIsReadData.get(i).getMediaDurationSeconds()));
                                }else{
                                    voiceMsgBody.setDuration(Integer.parseInt("0"));
                                }
                                voiceMsgBody.setDownUrl(mIsReadData.get(i).getMediaUrl());
                                chatData.setMessageType(MessageType.VOICE);
                                chatData.setMessage(voiceMsgBody);
                                downLoadVoice(chatData.getUuId(), chatData.getUuId() + AppUtils.getCurrentTimeMillis(), mIsReadData.get(i).getMediaUrl());
                                break;
                        }
                    }
                    // Items are appended in the order the server returned them.
                    mChatData.add(chatData);
                }
                return mChatData;
            }
        }catch (Exception e){
            // Any exception while building the list discards the partial list and ends in null.
            Log.e(TAG,"构造数据发生异常"+e.toString());

        }
        return null;
    }


    /**
     * 下载语音
     *
     * @param uuId
     * @param voice
     */
    public static void downLoadVoice(final String uuId, final String voice, String mediaUrl) {
        // With no URL or no voice name nothing is downloaded, and no event is ever posted for this
        // uuId.
        if (mediaUrl == null || voice == null) {
            return;
        }
        // voice goes to the task's constructor and mediaUrl to execute, and the listener methods
        // below report the outcome.
        new LoadVoiceAsyncTask(voice, new LoadVoiceAsyncTask.OnLoadPDFListener() {
            @Override
            public void onCompleteListener(File pdfFile) {
                Bundle bundle = new Bundle();
                bundle.putString("filePath", pdfFile.getPath());
                bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());

                Logger.e("filePaht" + pdfFile.getPath());
                Logger.e("tempPath" + Environment.getExternalStorageDirectory().getPath());
                File testFile = new File(pdfFile.getPath());
                // An event with the file path is posted only when the file exists; otherwise no
                // event follows.
                if (testFile.exists()) {
                    Uri.fromFile(testFile);
                    EventBus.getDefault().post(new VoiceDownLoadEvent(pdfFile.getPath(), uuId));
                }
            }

            @Override
            public void onProgressListener(Integer pro, Integer total) {

            }

            @Override
            public void onFailureListener() {
                // Failure posts an event with a null path, so subscribers tell it apart from
                // success by checking the path.
                EventBus.getDefault().post(new VoiceDownLoadEvent(null, uuId));
            }
        }).execute(mediaUrl);
    }
}
