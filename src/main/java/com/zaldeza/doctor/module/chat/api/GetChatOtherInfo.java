/*
 * Requests business info for a consult order's chat through HttpManager's async post. It passes
 * any non-null result, untyped, to a listener that has only onSuccess, so a failure produces no
 * listener call.
 */
package com.zaldeza.doctor.module.chat.api;

import com.zaldeza.doctor.module.chat.api.actionentity.GetConsultOrderChattingBusinessInfoAction;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;

public class GetChatOtherInfo {
    public interface GetChatOtherInfoListener {
        void onSuccess(Object data);
    }

    public static void getConsultOrderInfo(String orderId, final GetChatOtherInfoListener getChatOtherInfoListener) {
        GetConsultOrderChattingBusinessInfoAction getConsultOrderChattingBusinessInfoAction = new GetConsultOrderChattingBusinessInfoAction();
        getConsultOrderChattingBusinessInfoAction.setConsultOrderId(orderId);
        // Unlike the other chat calls, this callback is built without the request JSON.
        HttpManager.getInstance().asyncPost(null, getConsultOrderChattingBusinessInfoAction, new BaseCallBack<Object>() {
            @Override
            public void onResult(Object result, String retmsg, int m) {
                if (result != null && getChatOtherInfoListener != null) {
                    getChatOtherInfoListener.onSuccess(result);
                }
            }
        });
    }
}
