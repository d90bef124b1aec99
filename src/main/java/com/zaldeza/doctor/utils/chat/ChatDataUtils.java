/*
 * Builds mock chat history for a chat screen as a list of MsgBean objects, using one builder per
 * message kind and returning a fresh bean from each call. Layout ids 1, 2 and 3 equal TYPE_SEND,
 * TYPE_RECEIVE and TYPE_TIP.
 */
package com.zaldeza.doctor.utils.chat;

import com.zaldeza.doctor.bean.MsgBean;

import java.util.ArrayList;
import java.util.List;

public class ChatDataUtils {

    /**
     * Received messages take friendheadUrl and sent messages take headUrl; both are mutable
     * statics, so reassigning one changes only beans built afterwards.
     */
    public static String friendheadUrl = "https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=3300305952,1328708913&fm=27&gp=0.jpg";
    public static String headUrl = "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=2914365408,382795129&fm=27&gp=0.jpg";


    public static final int TYPE_SEND = 1;
    public static final int TYPE_RECEIVE = 2;
    public static final int TYPE_TIP = 3;

    /**
     * 历史数据模拟。
     */
    public static List<MsgBean> getChatDatas(){
        List<MsgBean> data = new ArrayList<>();

        for (int i = 0; i < 10; i++) {
            // Slot order: 0 and 9 are tips, 1 is the health record, even slots 2 to 8 are received
            // and odd slots 3 to 7 are sent, giving 2 + 1 + 4 + 3 = 10 beans.
            if (i == 0 || i == 9) {
                data.add(getTipMsg());
                continue;
            }
            if (i == 1) {
                data.add(gethealthMsg());
                continue;
            }
            if (i%2 == 0 ) {
                data.add(getReceiverMsgBean());
            } else {
                data.add(getSendMsgBean());
            }
        }
        return data;
    }

    public static MsgBean gethealthMsg(){
        MsgBean msgBean = new MsgBean();
        msgBean.setContent("健康档案");
        // Layout id 6 matches none of the TYPE constants.
        msgBean.setLayoutId(6);
        msgBean.setTitle("提示消息");
        return msgBean;
    }

    public static MsgBean getTipMsg(){
        MsgBean msgBean = new MsgBean();
        msgBean.setContent("随访开始或者结束");
        msgBean.setLayoutId(3);
        msgBean.setTitle("提示消息");
        return msgBean;
    }

    public static MsgBean getReceiverMsgBean(){
        MsgBean msgBean = new MsgBean();
        msgBean.setContent("你好，我是李明");
        // Only the friend avatar is set here; the own head URL stays unset.
        msgBean.setFormFriend(true);
        msgBean.setLayoutId(2);
        msgBean.setTitle("普通消息");
        msgBean.setFriendHeadUrl(friendheadUrl);

        return msgBean;
    }


    public static MsgBean getSendMsgBean(){
        MsgBean msgBean = new MsgBean();
        msgBean.setContent("你好,你好，HelloWorld ！");
        msgBean.setFormFriend(false);
        msgBean.setLayoutId(1);
        msgBean.setTitle("普通消息");

        msgBean.setHeadUrl(headUrl);

        return msgBean;
    }
}
