/*
 * Declares the callbacks for one chat participant: receiving, sending and resending text, image
 * and voice messages, plus load methods that place a local message first. The resend flags let one
 * method handle both first sends and retries.
 */
package com.zaldeza.doctor.module.chat.bean.persontype;

import com.zaldeza.doctor.module.chat.bean.msgtype.VoiceMsgBody;

public interface ChatMessageListener {

    public void receivingTxtMsg(String content);

    public void sendTxtMsg(String uuId, String txtMsg, boolean reSend);

    public String loadLocalImageMsg(String localUrl, String localFileName);

    void sendImageMsg(boolean dataIsVaild, String uuId, String imageFileKey, String localUrl, boolean reSend);


    public void receivingVoice();
    public void reSendVoice(String uuId,VoiceMsgBody voiceMsgBody);


    void sendVoice(boolean update, String path, String uuid, String voiceFileKey, String duration, boolean reSend);

    public String loadLocalVoice(String path, String fileName, int duration);
    void loadLocalTxtMsg(String txtMsg, String uuId);

    public void receivingImageMsg();
}
