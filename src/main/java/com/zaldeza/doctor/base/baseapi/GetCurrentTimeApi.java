package com.zaldeza.doctor.base.baseapi;

import android.app.Activity;

import com.zaldeza.doctor.db.manager.AccountManager;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;

/**
 * 与服务器对时：之后 AccountManager.getTimeStamp() 返回服务器时间。
 */
public class GetCurrentTimeApi {

    public static void getCurrentTimeapi(Activity activity) {
        HttpManager.getInstance().asyncPost(null, new GetCurrentTimeAction(), new BaseCallBack<Long>() {
            @Override
            public void onResult(Long serverTime, String msg, int ret) {
                if (serverTime != null) {
                    AccountManager.getAccountManager().setServerTime(serverTime);
                }
            }
        });
    }
}
