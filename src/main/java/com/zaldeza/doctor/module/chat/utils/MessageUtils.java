/*
 * Builds ChatData lists in fixed order for the chat adapter, pairing each ChatAdapter view type
 * with a matching MessageType and a text, image or voice body. Every call returns a new mutable
 * list with freshly built bodies, so callers can modify one result without affecting another. All
 * the body factories set the sender icon, and the text and image ones also set the receiver icon.
 * getChatDataManager simply fetches the chat database manager from the ManagerFactory singleton.
 */
package com.zaldeza.doctor.module.chat.utils;

import com.zaldeza.doctor.db.dao.ChatDataDbManager;
import com.zaldeza.doctor.db.dao.ManagerFactory;
import com.zaldeza.doctor.module.chat.bean.commondata.ChatData;
import com.zaldeza.doctor.module.chat.bean.commondata.MessageType;
import com.zaldeza.doctor.module.chat.bean.msgtype.ImageMsgBody;
import com.zaldeza.doctor.module.chat.bean.msgtype.TextMsgBody;
import com.zaldeza.doctor.module.chat.bean.msgtype.VoiceMsgBody;
import com.zaldeza.doctor.module.chat.ui.adapter.ChatAdapter;

import java.util.ArrayList;
import java.util.List;

public class MessageUtils {

    /**
     * Image address used by the no-argument getImageMsgBody.
     */
    private static String imamgeUrl = "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=3502747327,1541506332&fm=11&gp=0.jpg";

    /**
     * Avatar addresses set onto the bodies built by the factories below.
     */
    public static final String senderIcon = "https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=2728258922,1376438836&fm=15&gp=0.jpg";

    public static final String receiverIcon = "https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=3644114698,3036194909&fm=27&gp=0.jpg";

    /**
     * Returns whatever the ManagerFactory singleton hands out; nothing is cached here.
     */
    public static ChatDataDbManager getChatDataManager(){
       return ManagerFactory.getInstance().getChatDataDbManager();
    }

    /**
     * Six entries alternating sender and receiver, with text at both ends; its image bodies all
     * use receiverIcon as the picture address.
     */
    public static List<ChatData> AgetChatDataList(){
        List<ChatData> chatDatas = new ArrayList<>();
        chatDatas.add(new ChatData(ChatAdapter.sender_txt,getTextMsgBody("新增一条消息"), MessageType.TXT));
        chatDatas.add(new ChatData(ChatAdapter.sender_image,getImageMsgBody(receiverIcon),MessageType.IMAGE));
        chatDatas.add(new ChatData(ChatAdapter.receiver_image,getImageMsgBody(receiverIcon),MessageType.IMAGE));
        chatDatas.add(new ChatData(ChatAdapter.receiver_image,getImageMsgBody(receiverIcon),MessageType.IMAGE));
        chatDatas.add(new ChatData(ChatAdapter.sender_image,getImageMsgBody(receiverIcon),MessageType.IMAGE));
        chatDatas.add(new ChatData(ChatAdapter.receiver_txt,getTextMsgBody("新增一条消息"), MessageType.TXT));
        return chatDatas;
    }


    /**
     * A tip line followed by three sender and three receiver voice messages, each with duration 4,
     * the same file path and the sender icon.
     */
    public static List<ChatData> getVoiceChatList(){
        List<ChatData> chatDataList = new ArrayList<>();
        chatDataList.add(new ChatData(ChatAdapter.tip_txt,new TextMsgBody("game start"), MessageType.TXT));
        chatDataList.add(new ChatData(ChatAdapter.sender_voice,getVoiceMsgBody(4),MessageType.VOICE));
        chatDataList.add(new ChatData(ChatAdapter.sender_voice,getVoiceMsgBody(4),MessageType.VOICE));
        chatDataList.add(new ChatData(ChatAdapter.sender_voice,getVoiceMsgBody(4),MessageType.VOICE));

        chatDataList.add(new ChatData(ChatAdapter.receiver_voice,getVoiceMsgBody(4),MessageType.VOICE));
        chatDataList.add(new ChatData(ChatAdapter.receiver_voice,getVoiceMsgBody(4),MessageType.VOICE));
        chatDataList.add(new ChatData(ChatAdapter.receiver_voice,getVoiceMsgBody(4),MessageType.VOICE));
        return chatDataList;
    }

    /**
     * Sets only the sender icon, unlike the text and image factories; the path is a fixed file in
     * the app's internal files directory, so every voice body points at the same file.
     */
    public static VoiceMsgBody getVoiceMsgBody(int duration){
        VoiceMsgBody body = new VoiceMsgBody();
        body.setSender_icon(senderIcon);
        body.setPath("/data/user/0/com.zaldeza.doctor/files/voice_1566732771957.mp3");
        body.setDuration(duration);
        return body;
    }

    /**
     * Sixteen entries opened and closed by tip_txt rows; the tip bodies are built with new
     * TextMsgBody directly, so they carry no icons.
     */
    public static List<ChatData> getChatDataList(){
        List<ChatData> chatDatas = new ArrayList<>();
        chatDatas.add(new ChatData(ChatAdapter.tip_txt,new TextMsgBody("game start"),MessageType.TXT));
        chatDatas.add(new ChatData(ChatAdapter.sender_txt,getTextMsgBody("医生你好，孕18周了医生你好孕18周了医生你好，孕18周了"),MessageType.TXT));
        chatDatas.add(new ChatData(ChatAdapter.sender_txt,getTextMsgBody("医生你好，孕18周了医生你好孕18周了医生你好，孕18周了"),MessageType.TXT));
        chatDatas.add(new ChatData(ChatAdapter.sender_image,getImageMsgBody(),MessageType.IMAGE));
        chatDatas.add(new ChatData(ChatAdapter.receiver_txt,getTextMsgBody("你21qqq好"),MessageType.TXT));
        chatDatas.add(new ChatData(ChatAdapter.receiver_txt,getTextMsgBody("你好"),MessageType.TXT));
        chatDatas.add(new ChatData(ChatAdapter.receiver_image,getImageMsgBody(),MessageType.IMAGE));
        chatDatas.add(new ChatData(ChatAdapter.sender_image,getImageMsgBody(),MessageType.IMAGE));
        chatDatas.add(new ChatData(ChatAdapter.sender_txt,getTextMsgBody("你好112222222"),MessageType.TXT));
        chatDatas.add(new ChatData(ChatAdapter.sender_txt,getTextMsgBody("你34234好"),MessageType.TXT));
        chatDatas.add(new ChatData(ChatAdapter.sender_image,getImageMsgBody(),MessageType.IMAGE));
        chatDatas.add(new ChatData(ChatAdapter.receiver_txt,getTextMsgBody("你21qqq好"),MessageType.TXT));
        chatDatas.add(new ChatData(ChatAdapter.receiver_txt,getTextMsgBody("你好"),MessageType.TXT));
        chatDatas.add(new ChatData(ChatAdapter.receiver_image,getImageMsgBody(),MessageType.IMAGE));
        chatDatas.add(new ChatData(ChatAdapter.sender_image,getImageMsgBody(),MessageType.IMAGE));
        chatDatas.add(new ChatData(ChatAdapter.tip_txt,new TextMsgBody("game over"),MessageType.TXT));
        return chatDatas;
    }

    /**
     * Same as getImageMsgBody(String), using the class's fixed image address.
     */
    public static ImageMsgBody getImageMsgBody(){
        ImageMsgBody body = new ImageMsgBody(imamgeUrl);
        body.setSender_icon(senderIcon);
        body.setReceiver_icon(receiverIcon);
        return body;
    }

    public static ImageMsgBody getImageMsgBody(String url){
        ImageMsgBody body = new ImageMsgBody(url);
        body.setSender_icon(senderIcon);
        body.setReceiver_icon(receiverIcon);
        return body;
    }

    /**
     * Wraps the text with both avatars; tip rows bypass this method and get neither.
     */
    public static TextMsgBody getTextMsgBody(String text){
        TextMsgBody body = new TextMsgBody(text);
        body.setSender_icon(senderIcon);
        body.setReceiver_icon(receiverIcon);
        return body;
    }



}
