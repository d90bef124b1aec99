/*
 * Sends the local user's chat messages. It adds a pending item to the ChatAdapter, posts text,
 * image or voice data through ChatApi, then updates the item from the server response or marks it
 * FAILED. Callers create an instance and chain init(adapter) and initOrderId(id) before any send,
 * because the callbacks write to the adapter and the requests carry the order id. Image and voice
 * sends read an OSS token that must already be cached in ACache. Each send is wrapped in initLock
 * and Unlock, which tell the SenderListener to pause max-time updates while a request is in
 * flight.
 */
package com.zaldeza.doctor.module.chat.bean.persontype;

import android.util.Log;

import com.zaldeza.basecommon.utils.SpUtils;
import com.zaldeza.doctor.module.chat.api.ChatApi;
import com.zaldeza.doctor.module.chat.api.actionentity.SendConsultImageChattingAction;
import com.zaldeza.doctor.module.chat.api.response.GetConsultChattingListResponse;
import com.zaldeza.doctor.module.chat.bean.commondata.ChatData;
import com.zaldeza.doctor.module.chat.bean.commondata.MessageType;
import com.zaldeza.doctor.module.chat.bean.commondata.MsgSendStatus;
import com.zaldeza.doctor.module.chat.bean.msgtype.ImageMsgBody;
import com.zaldeza.doctor.module.chat.bean.msgtype.TextMsgBody;
import com.zaldeza.doctor.module.chat.bean.msgtype.VoiceMsgBody;
import com.zaldeza.doctor.module.chat.ui.adapter.ChatAdapter;
import com.zaldeza.doctor.module.oss.api.response.OSSTokenResponse;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.cache.ACache;

public class Sender {
    private ChatAdapter chatAdapter;
    private String senderUrl;
    private SenderListener senderListener;
    /**
     * Fetched on the first image or voice send and reused after that.
     */
    private ACache acacheManager;
    /**
     * Consult order id attached to requests and message bodies; it stays null until initOrderId is
     * called.
     */
    private String mcosultOrderId;
    private OnItemUpdateListener onItemUpdateListener;


    public void setListener(SenderListener senderListener) {
        this.senderListener = senderListener;
    }
    public void setListener(OnItemUpdateListener onItemUpdateListener) {
        this.onItemUpdateListener = onItemUpdateListener;
    }
    /**
     * Returns a new Sender on every call rather than a shared one, so the adapter and order id
     * must be set on each instance.
     */
    public static Sender getInstance() {
        return new Sender();
    }

    public Sender(){
        // Reads the icon only once, here; the send and load methods read the preference again each
        // time they run.
        senderUrl=getSenderUrl();
    }

    public Sender initOrderId(String mcosultOrderId) {
        this.mcosultOrderId=mcosultOrderId;
        return this;
    }


    public String getSenderUrl(){
        String senderUrl= SpUtils.getString(HttpManager.getMcontext(),"SP_USER_ICON");
        return senderUrl;
    }

    // Tells the listener to hold max-time updates while a message is being sent
    private void initLock() {
        if (senderListener != null) {
            senderListener.isUpdateMaxTime(true);
        }
    }

    /**
     * Every ChatApi callback in this class calls this first, on success and on error.
     */
    public void Unlock() {
        if (senderListener != null) {
            senderListener.isUpdateMaxTime(false);
        }
    }

    /**
     * Must be called before any send or load, because all of them write to this adapter.
     */
    public Sender init(ChatAdapter mChatAdapter) {
        this.chatAdapter = mChatAdapter;
        return this;
    }

    /**
     * With reSend false, it creates and shows a new item. With reSend true, it reuses the caller's
     * uuId for an item that already exists and only posts the request again. A null txtMsg sends
     * nothing.
     */
    public void sendTxtMsg(final String uuId, final String txtMsg, boolean reSend) {
        initLock();
        if (reSend) {
            if (txtMsg != null) {
                ChatApi.sendTextMsg(uuId, txtMsg,  mcosultOrderId, new ChatApi.ChatApiListener() {
                    @Override
                    public void onSuccess(Object o) {
                        Unlock();
                        // Only a GetConsultChattingListResponse updates the item; any other
                        // success payload leaves it unchanged.
                        if (o instanceof GetConsultChattingListResponse) {
                            GetConsultChattingListResponse getConsultChattingListResponse = (GetConsultChattingListResponse) o;

                            chatAdapter.updateItemMsg(getConsultChattingListResponse);
                            // Only this resend branch stores the server's max timestamp; the
                            // first-send success branch below does not.
                            saveMaxCreateTimeStamp(getConsultChattingListResponse);
                        }

                    }

                    @Override
                    public void onError() {
                        Unlock();
                        // The item is marked FAILED under the same uuId, so the same list item can
                        // be retried.
                        chatAdapter.updateItemMsgStatus(uuId, MsgSendStatus.FAILED);
                    }
                });
            }

        } else {
            if (txtMsg != null) {
                final TextMsgBody textMsgBody = new TextMsgBody(txtMsg);
                Log.e("senderUrl",senderUrl+"--");
                textMsgBody.setSender_icon(SpUtils.getString(HttpManager.getMcontext(),"SP_USER_ICON"));
                // The uuId read from this ChatData keys both the request and the failure update,
                // which ties the server reply back to this item.
                final ChatData chatData = new ChatData(ChatAdapter.sender_txt, textMsgBody, MessageType.TXT);
                Log.e("chatData",((TextMsgBody)chatData.getMessage()).getContent().toString());
                // The item is shown before the request is made; the callbacks later find it by
                // uuid.
                chatAdapter.sendMsg(chatData);

                ChatApi.sendTextMsg(chatData.getUuId(), txtMsg, mcosultOrderId,new ChatApi.ChatApiListener() {
                    @Override
                    public void onSuccess(Object o) {
                        Unlock();
                        if (o instanceof GetConsultChattingListResponse) {
                            GetConsultChattingListResponse getConsultChattingListResponse = (GetConsultChattingListResponse) o;
                            chatAdapter.updateItemMsg(getConsultChattingListResponse);

                        }
                    }

                    @Override
                    public void onError() {
                        Unlock();
                        chatAdapter.updateItemMsgStatus(chatData.getUuId(), MsgSendStatus.FAILED);

                    }
                });
            }

        }
    }

    /**
     * Saves the timestamp as a string under the "maxtime" key only when data is present and the
     * value is positive, so 0 or a negative value keeps the value already stored.
     */
    private void saveMaxCreateTimeStamp(GetConsultChattingListResponse getConsultChattingListResponse) {
        if (getConsultChattingListResponse.getConsultChattingData() != null) {
            if (getConsultChattingListResponse.getConsultChattingData().getMaxCreateTimestamp() > 0) {
                long maxCreateTimestamp = getConsultChattingListResponse.getConsultChattingData().getMaxCreateTimestamp();
                SpUtils.saveString(HttpManager.getMcontext(),"maxtime",maxCreateTimestamp+"");
            }
        }
    }


    /**
     * Shows a local image item before upload and returns its uuid, which the caller passes back to
     * sendImageMsg so the same item gets updated.
     */
    public String loadLocalImageMsg(String localUrl, String localFileName) {
        ImageMsgBody imageMsgBody = new ImageMsgBody(localUrl);
        imageMsgBody.setConsultOrderId(mcosultOrderId);
        imageMsgBody.setSender_icon(SpUtils.getString(HttpManager.getMcontext(),"SP_USER_ICON"));
        imageMsgBody.setMediaAliyunOSSFileName(localFileName);
        ChatData chatData = new ChatData(ChatAdapter.sender_image, imageMsgBody, MessageType.IMAGE);

        chatAdapter.sendMsg(chatData);
        return chatData.getUuId();
    }

    public void sendImageMsg(boolean update, final String uuId, String targetObjectName, String localUrl, boolean reSend) {
        initLock();
        if (chatAdapter == null) {
            return;
        }
        if (acacheManager == null) {
            acacheManager = ACache.get(HttpManager.getMcontext());
        }
        // Needs a cached OSS_CHAT_IMAGE token; without one, the item is marked FAILED and no
        // request is sent.
        OSSTokenResponse ossTokenResponse = (OSSTokenResponse) acacheManager.getAsObject("OSS_CHAT_IMAGE");
        if (ossTokenResponse != null) {
            Log.e("ossTokenResponse", ossTokenResponse.toString());
        } else {
            Unlock();
            chatAdapter.updateItemMsgStatus(uuId, MsgSendStatus.FAILED);
            return;
        }

        String finalTargetObjectName = targetObjectName;
        // The token's target platform and access policy are used as the bucket and endpoint in the
        // request action.
        String bucket = ossTokenResponse.getTargetPlatform();
        String endpoint = ossTokenResponse.getAccessPolicy();

        if (!reSend) {
            // On a first send, the adapter item receives the object name and local path; on a
            // retry this step is skipped.
            chatAdapter.setUpdateVoiceOrImageData(update, uuId, finalTargetObjectName, localUrl);
        }
        SendConsultImageChattingAction imageChattingAction = ChatApi.getChatImageAction(uuId, mcosultOrderId,  bucket, endpoint, finalTargetObjectName, localUrl);
        Log.e("sender", imageChattingAction.toString());
        ChatApi.sendImageMsg(imageChattingAction, new ChatApi.ChatApiListener() {
            @Override
            public void onSuccess(Object o) {
                Unlock();
                if (o instanceof GetConsultChattingListResponse) {
                    GetConsultChattingListResponse getConsultChattingListResponse = (GetConsultChattingListResponse) o;
                    chatAdapter.updateItemMsg(getConsultChattingListResponse);
                }
            }

            @Override
            public void onError() {
                Unlock();
                chatAdapter.updateItemMsgStatus(uuId, MsgSendStatus.FAILED);
            }
        });
    }


    /**
     * Works like loadLocalImageMsg: it shows a pending voice item and returns its uuid for
     * sendVoice. The duration is stored both as a number and as text, so 7 becomes "7".
     */
    public String loadLocalVoice(String url, String fileName, int duration) {
        VoiceMsgBody voiceMsgBody = new VoiceMsgBody();
        voiceMsgBody.setConsultOrderId(mcosultOrderId);
        voiceMsgBody.setSender_icon(SpUtils.getString(HttpManager.getMcontext(),"SP_USER_ICON"));
        voiceMsgBody.setPath(url);
        voiceMsgBody.setDuration(duration);
        voiceMsgBody.setMediaAliyunOSSFileName(fileName);
        voiceMsgBody.setMediaDurationSeconds(duration+"");
        ChatData messageInfo = new ChatData(ChatAdapter.sender_voice, voiceMsgBody, MessageType.VOICE);

        chatAdapter.sendMsg(messageInfo);
        return  messageInfo.getUuId();
    }
    /**
     * Builds the request entirely from the stored VoiceMsgBody, including the body's own order id,
     * so it does not depend on initOrderId. A null body sends nothing. A failure is marked using
     * the body's uuid, not the uuId argument.
     */
    public void reSendVoice(String uuId,final VoiceMsgBody voiceMsgBody) {
        if (voiceMsgBody != null) {
            ChatApi.sendVoice(
                    ChatApi.getVoiceAction(uuId,
                            voiceMsgBody.getConsultOrderId(), voiceMsgBody.getMediaTargetPlatform(),
                            voiceMsgBody.getMdiaAliyunOSSAccessPolicy(),
                            voiceMsgBody.getMediaAliyunOSSFileName(), voiceMsgBody.getMediaAliyunOSSFileUrl(),
                            voiceMsgBody.getMediaDurationSeconds()),
                    new ChatApi.ChatApiListener() {
                        @Override
                        public void onSuccess(Object object) {
                            Unlock();
                                if (object instanceof GetConsultChattingListResponse) {
                                    GetConsultChattingListResponse getConsultChattingListResponse = (GetConsultChattingListResponse) object;
                                    chatAdapter.updateItemMsg(getConsultChattingListResponse);
                                }
                        }

                        @Override
                        public void onError() {
                            Unlock();
                            chatAdapter.updateItemMsgStatus(voiceMsgBody.getUuid(), MsgSendStatus.FAILED);
                        }
                    });
        }
    }

    /**
     * The second argument is the file key and the fourth is the local URL. The try block covers
     * the token lookup: if OSS_CHAT_VOICE is not cached, reading its fields throws and the catch
     * marks the item FAILED.
     */
    public void sendVoice(boolean update, String voiceFileKey, String uuid, String localUrl, String duration, boolean reSend) {
        try {
            if (acacheManager == null) {
                acacheManager = ACache.get(HttpManager.getMcontext());
            }
            OSSTokenResponse ossTokenResponse = (OSSTokenResponse) acacheManager.getAsObject("OSS_CHAT_VOICE");
            if (ossTokenResponse != null) {
                Log.e("ossTokenResponse", ossTokenResponse.toString());
            }
            String orderId = mcosultOrderId;
            String bucket = ossTokenResponse.getTargetPlatform();
            String endpoint = ossTokenResponse.getAccessPolicy();
            // Because duration is already a String, this produces the same text, or "null" when
            // duration is null.
            String s = String.valueOf(duration);
            // Unlike sendImageMsg, the hold starts only after the token fields have been read.
            initLock();
            if (!reSend) {
                chatAdapter.setUpdateVoiceOrImageData(update, uuid, voiceFileKey, localUrl);
            }
            ChatApi.sendVoice(
                    ChatApi.getVoiceAction(
                            uuid, orderId,  bucket,
                            endpoint, voiceFileKey, localUrl, s
                    ),
                    new ChatApi.ChatApiListener() {
                        @Override
                        public void onSuccess(Object o) {
                            Unlock();
                            if (o instanceof GetConsultChattingListResponse) {
                                GetConsultChattingListResponse getConsultChattingListResponse = (GetConsultChattingListResponse) o;
                                chatAdapter.updateItemMsg(getConsultChattingListResponse);
                            }

                        }

                        @Override
                        public void onError() {
                            Unlock();
                            chatAdapter.updateItemMsgStatus(uuid, MsgSendStatus.FAILED);

                        }
                    });
        } catch (Exception e) {
            // Any exception, including one thrown while building the request or updating the
            // adapter, releases the hold and marks this uuid FAILED.
            Unlock();
            chatAdapter.updateItemMsgStatus(uuid, MsgSendStatus.FAILED);
        }

    }

    /**
     * Receives the ChatData of an updated item; it is registered through the second setListener
     * overload.
     */
    public interface OnItemUpdateListener {
        void onItemUpadate(ChatData chatData);
    }

    /**
     * Receives true when a send starts and false when that send's callback or failure path runs.
     */
    public interface SenderListener {
        void isUpdateMaxTime(boolean update);
    }
}
