package com.zaldeza.doctor.module.chat.bean.msgtype;

import com.zaldeza.doctor.module.chat.bean.Message;

/**
 * Image-and-text body; the chat list shows nothing of its own for it yet.
 */
public class ImageTxtMsgBody extends Message {
}
