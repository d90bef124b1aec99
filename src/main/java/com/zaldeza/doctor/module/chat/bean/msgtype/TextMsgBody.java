package com.zaldeza.doctor.module.chat.bean.msgtype;

import com.zaldeza.doctor.module.chat.bean.Message;

/**
 * Text body; time is only set on tip rows such as the refund notice.
 */
public class TextMsgBody extends Message {
    private String content;
    private String time;

    public TextMsgBody(String content) {
        this.content = content;
    }

    public TextMsgBody(String content, String time) {
        this.content = content;
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
