/*
 * Fetches consult chat data for an order: the message list after a timestamp, the order list and
 * the question detail. It can also mark a timestamp range as read. Each method fills one action,
 * posts it asynchronously through HttpManager and hands a non-null result to a
 * GetChatListApiListener as an Object. Only onResult is overridden, so failures stay with
 * BaseCallBack's own handling and the listener's onError is never called from this class.
 */
package com.zaldeza.doctor.module.chat.api;

import com.google.gson.Gson;
import com.zaldeza.doctor.module.chat.api.actionentity.GetConsultChattingListAction;
import com.zaldeza.doctor.module.chat.api.actionentity.GetConsultQuestionDetailAction;
import com.zaldeza.doctor.module.chat.api.actionentity.GetConsultQuestionOrderListAction;
import com.zaldeza.doctor.module.chat.api.actionentity.SetConstultChattingReadedAction;
import com.zaldeza.doctor.module.chat.api.response.GetConsultChattingListResponse;
import com.zaldeza.doctor.module.chat.api.response.GetConsultQuestionDetailResponse;
import com.zaldeza.doctor.module.chat.api.response.GetConsultQuestionOrderListResponse;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;

import java.util.List;

public class GetChatListApi {
    /**
     * Shared by all four calls. Callers must cast data back to the response type of the method
     * they invoked.
     */
    public interface GetChatListApiListener {
        void onSuccess(Object data);

        void onError();
    }

    /**
     * 获取聊天对话列表
     *
     * @param orderId
     */
    public static void getChattingList(String orderId, String time, final String isActived, final GetChatListApiListener getChatListApiListener) {
        GetConsultChattingListAction getConsultChattingListAction = new GetConsultChattingListAction();
        getConsultChattingListAction.setConsultOrderId(orderId);
        getConsultChattingListAction.setIsActived(isActived);
        // The timestamp comes from the caller rather than from the "maxtime" preference that
        // ChatApi uses, and nothing is saved back after the reply.
        getConsultChattingListAction.setLastMaxCreateTimestamp(time);
        HttpManager.getInstance().asyncPost(null, getConsultChattingListAction, new BaseCallBack<GetConsultChattingListResponse>(new Gson().toJson(getConsultChattingListAction)) {
            @Override
            public void onResult(GetConsultChattingListResponse result, String retmsg, int m) {

                // A null result or a missing listener drops the reply without any callback.
                if (result != null && getChatListApiListener != null) {
                    getChatListApiListener.onSuccess(result);
                }
            }
        });
    }

    /**
     * 获取订单列表
     *
     * @param orderId
     * @param getChatListApiListener
     */
    public static void getGetConsultQuestionOrderList(String orderId, final GetChatListApiListener getChatListApiListener) {
        GetConsultQuestionOrderListAction getConsultQuestionOrderListAction = new GetConsultQuestionOrderListAction();
        getConsultQuestionOrderListAction.setConsultOrderId(orderId);
        // The response type is a list, so the listener receives a List of
        // GetConsultQuestionOrderListResponse.
        HttpManager.getInstance().asyncPost(null, getConsultQuestionOrderListAction, new BaseCallBack<List<GetConsultQuestionOrderListResponse>>(new Gson().toJson(getConsultQuestionOrderListAction)) {
            @Override
            public void onResult(List<GetConsultQuestionOrderListResponse> result, String retmsg, int m) {
                if (result != null && getChatListApiListener != null) {
                    getChatListApiListener.onSuccess(result);

                }

            }
        });
    }

    /**
     * 获取对方个人信息
     *
     * @param orderId
     */
    public static void getConsultQuestionDetail(String orderId, final GetChatListApiListener getChatListApiListener) {
        GetConsultQuestionDetailAction consultQuestionDetailAction = new GetConsultQuestionDetailAction();
        consultQuestionDetailAction.setConsultOrderId(orderId);
        // The result is a GetConsultQuestionDetailResponse, which MessageManager turns into a
        // question detail chat item.
        HttpManager.getInstance().asyncPost(null, consultQuestionDetailAction, new BaseCallBack<GetConsultQuestionDetailResponse>(new Gson().toJson(consultQuestionDetailAction)) {
            @Override
            public void onResult(GetConsultQuestionDetailResponse result, String retmsg, int m) {
                if (result != null && getChatListApiListener != null) {
                    getChatListApiListener.onSuccess(result);
                }
            }
        });
    }

    /**
     * 设置聊天消息为已读
     *
     * @param orderId
     */
    public static void SetConstultChattingReaded(String orderId, String min, String max, final GetChatListApiListener getChatListApiListener) {
        SetConstultChattingReadedAction setConstultChattingReadedAction = new SetConstultChattingReadedAction();
        setConstultChattingReadedAction.setConsultOrderId(orderId);
        // The min and max timestamps bound the messages to mark as read. Both are passed through
        // as strings without checking their order.
        setConstultChattingReadedAction.setMaxCreateTimestamp(max);
        setConstultChattingReadedAction.setMinCreateTimestamp(min);
        // The reply is taken as a raw Object, and the listener gets it only when it is non-null.
        HttpManager.getInstance().asyncPost(null, setConstultChattingReadedAction, new BaseCallBack<Object>(new Gson().toJson(setConstultChattingReadedAction)) {
            @Override
            public void onResult(Object result, String retmsg, int m) {
                if (result != null && getChatListApiListener != null) {
                    getChatListApiListener.onSuccess(result);
                }
            }
        });
    }
}
