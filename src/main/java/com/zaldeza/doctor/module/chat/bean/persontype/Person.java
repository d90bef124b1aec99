/*
 * Gives every ChatMessageListener method an empty body, so subclasses override only the callbacks
 * they need and the rest do nothing.
 */
package com.zaldeza.doctor.module.chat.bean.persontype;

import com.zaldeza.doctor.module.chat.bean.msgtype.VoiceMsgBody;

public abstract class Person implements ChatMessageListener {

    @Override
    public void receivingTxtMsg(String content) {

    }

    @Override
    public void sendTxtMsg(String uuId, String txtMsg, boolean reSend) {

    }

    @Override
    public String loadLocalImageMsg(String localUrl, String localFileName) {
        // Any subclass that does not override this returns null rather than a message id, and so
        // does loadLocalVoice below.
        return null;
    }

    @Override
    public void sendImageMsg(boolean dataIsVaild, String uuId, String imageFileKey, String localUrl, boolean reSend) {

    }

    @Override
    public void receivingVoice() {

    }

    @Override
    public void reSendVoice(String uuId,VoiceMsgBody voiceMsgBody) {

    }

    @Override
    public void sendVoice(boolean update, String path, String uuid, String voiceFileKey, String duration, boolean reSend) {

    }

    @Override
    public String loadLocalVoice(String path, String fileName, int duration) {
        return null;
    }

    @Override
    public void loadLocalTxtMsg(String txtMsg, String uuId) {

    }

    @Override
    public void receivingImageMsg() {

    }
}
