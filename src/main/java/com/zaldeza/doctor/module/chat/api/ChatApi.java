/*
 * Sends a doctor's text, image and voice messages for a consult order through HttpManager's async
 * post and reports the outcome to a ChatApiListener. Text sends build their own action. Image and
 * voice sends take an action built earlier by getChatImageAction or getVoiceAction. Every action
 * carries the timestamp stored under the "maxtime" key in SpUtils. Each successful send that has a
 * listener overwrites that key with the response's max create timestamp, so the next action starts
 * from the newest reply. Errors go first to BaseCallBack's own handling and then to the listener's
 * onError.
 */
package com.zaldeza.doctor.module.chat.api;

import android.util.Log;

import com.google.gson.Gson;
import com.zaldeza.basecommon.utils.SpUtils;
import com.zaldeza.doctor.module.chat.api.actionentity.SendConsultImageChattingAction;
import com.zaldeza.doctor.module.chat.api.actionentity.SendConsultTextChattingAction;
import com.zaldeza.doctor.module.chat.api.actionentity.SendConsultVoiceChattingAction;
import com.zaldeza.doctor.module.chat.api.response.GetConsultChattingListResponse;
import com.zaldeza.doctor.net.ActionException;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;

public class ChatApi {
    /**
     * Callback pair shared by all three send methods. onSuccess receives the
     * GetConsultChattingListResponse as a plain Object, and onError carries no detail about the
     * failure.
     */
    public interface ChatApiListener {
        void onSuccess(Object data);
        void onError();
    }
    /**
     * 发送文字给病人
     */
    public static void sendTextMsg(String userId, String msg, String orderId, final ChatApiListener chatApiListener) {
        SendConsultTextChattingAction sendConsultTextChattingAction = new SendConsultTextChattingAction();
        sendConsultTextChattingAction.setMsgBody(msg);
        sendConsultTextChattingAction.setId(userId);
        // Sends the timestamp that the previous successful send saved under "maxtime".
        sendConsultTextChattingAction.setLastMaxCreateTimestamp(SpUtils.getString(HttpManager.getMcontext(), "maxtime"));
        sendConsultTextChattingAction.setConsultOrderId(orderId);
        // The action's Gson JSON is passed to the callback's constructor at this point, so it
        // reflects only the fields set above.
        HttpManager.getInstance().asyncPost(null, sendConsultTextChattingAction, new BaseCallBack<GetConsultChattingListResponse>(new Gson().toJson(sendConsultTextChattingAction)) {
            @Override
            public void onResult(GetConsultChattingListResponse result, String retmsg, int m) {
                // The save of the new timestamp sits inside this check, so the stored "maxtime"
                // only advances when a listener was passed.
                if (chatApiListener != null) {
                    chatApiListener.onSuccess(result);
                    // String concatenation turns the timestamp into text, for example 1234 becomes
                    // "1234", which the next built action reads back.
                    SpUtils.saveString(HttpManager.getMcontext(), "maxtime", result.getConsultChattingData().getMaxCreateTimestamp() + "");
                }
            }

            @Override
            public void onError(ActionException e, GetConsultChattingListResponse baseObject) {
                // Base error handling runs before the listener is told, and every send method
                // keeps this same order.
                super.onError(e, baseObject);
                Log.e("chatapi", "发送失败");
                if (chatApiListener != null) {
                    chatApiListener.onError();
                }
            }
        });
    }


    /**
     * 发送图给病人
     */
    public static void sendImageMsg(SendConsultImageChattingAction action, final ChatApiListener chatApiListener) {

        // The action is used exactly as given. Its lastMaxCreateTimestamp was fixed when
        // getChatImageAction built it, so a send that succeeded in between is not reflected.
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<GetConsultChattingListResponse>(new Gson().toJson(action)) {
            @Override
            public void onResult(GetConsultChattingListResponse result, String retmsg, int m) {
                if (chatApiListener != null) {
                    chatApiListener.onSuccess(result);
                    SpUtils.saveString(HttpManager.getMcontext(), "maxtime", result.getConsultChattingData().getMaxCreateTimestamp() + "");
                }
            }

            @Override
            public void onError(ActionException e, GetConsultChattingListResponse baseObject) {
                super.onError(e, baseObject);
                if (chatApiListener != null) {
                    chatApiListener.onError();
                }
            }
        });

    }

    /**
     * 获取发送图片对象
     * @param userId
     * @param orderId
     * @param picState
     * @param picLocationUrl
     * @param msgPicName
     * @param previewPath
     * @return
     */
    public static SendConsultImageChattingAction getChatImageAction(String userId, String orderId  , String picState, String picLocationUrl , String msgPicName ,String previewPath) {
        // Builds the image action without sending it, and the result is meant for sendImageMsg.
        // picState fills the target platform field, picLocationUrl fills the access policy field
        // and previewPath fills the file URL.
        SendConsultImageChattingAction action = new SendConsultImageChattingAction();
        action.setConsultOrderId(orderId);
        action.setMediaTargetPlatform(picState);
        action.setMediaAliyunOSSAccessPolicy(picLocationUrl);
        //图片名字咳不可以不设
        action.setMediaAliyunOSSFileName(msgPicName);
        action.setMediaAliyunOSSFileUrl(previewPath);
        action.setId(userId);
        action.setLastMaxCreateTimestamp(SpUtils.getString(HttpManager.getMcontext(), "maxtime"));
        return action;
    }

    /**
     * 获得发送语音对象
     *
     * @param msg
     * @param orderId
     * @param picState
     * @param picLocationUrl
     * @param voiceName
     * @param voicePath
     * @param lenth
     * @return
     */
    public static SendConsultVoiceChattingAction getVoiceAction(String msg, String orderId, String picState, String picLocationUrl, String voiceName, String voicePath, String lenth) {
        // If any of these six values is null, the method returns null instead of an action; msg is
        // not checked. sendVoice does nothing for a null action, so the listener is never called
        // in that case.
        if(orderId ==null || picState ==null || picLocationUrl ==null || voicePath ==null || lenth ==null || voiceName ==null){
            return null;
        }
        SendConsultVoiceChattingAction action = new SendConsultVoiceChattingAction();
        action.setConsultOrderId(orderId);
        action.setMediaTargetPlatform(picState);
        action.setMdiaAliyunOSSAccessPolicy(picLocationUrl);
        action.setMediaAliyunOSSFileName(voiceName);
        action.setMediaAliyunOSSFileUrl(voicePath);
        action.setMediaDurationSeconds(lenth);
        action.setId(msg);
        action.setLastMaxCreateTimestamp(SpUtils.getString(HttpManager.getMcontext(), "maxtime"));
        return action;
    }

    /**
     * 发送语音给病人
     *
     * @param action
     * @param chatApiListener
     */
    public static void sendVoice(SendConsultVoiceChattingAction action, final ChatApiListener chatApiListener) {
        // A null action, such as getVoiceAction returns for missing input, is skipped with no
        // callback.
        if (action != null) {
            HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<GetConsultChattingListResponse>(new Gson().toJson(action)) {
                @Override
                public void onResult(GetConsultChattingListResponse result, String retmsg, int m) {
                    if (chatApiListener != null) {
                        chatApiListener.onSuccess(result);
                        SpUtils.saveString(HttpManager.getMcontext(), "maxtime", result.getConsultChattingData().getMaxCreateTimestamp() + "");
                    }
                }

                @Override
                public void onError(ActionException e, GetConsultChattingListResponse baseObject) {
                    super.onError(e, baseObject);
                    if (chatApiListener != null) {
                        chatApiListener.onError();
                    }
                }
            });
        }
    }
}
