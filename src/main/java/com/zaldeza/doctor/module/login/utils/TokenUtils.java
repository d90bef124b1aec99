/*
 * Requests a gateway token asynchronously. getToken reads the timestamp, client types, version and
 * a random string from AccountManager and derives an encrypted string from them. It packs these
 * with the push and device ids into TokenTestBean, encodes the bean into ApplyTokenAction and
 * posts it. The ApplyResponse is stored back in AccountManager, so callers must read the token
 * there after the callback fires.
 */
package com.zaldeza.doctor.module.login.utils;

import android.app.Activity;

import com.zaldeza.doctor.db.manager.AccountManager;
import com.zaldeza.doctor.module.login.api.actionentity.ApplyTokenAction;
import com.zaldeza.doctor.module.login.api.actionentity.TokenTestBean;
import com.zaldeza.doctor.module.login.api.response.ApplyResponse;
import com.zaldeza.doctor.net.ActionException;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.utils.AppUtils;

public class TokenUtils {
    public static void getToken(Activity activity ) {
        ApplyTokenAction applyTokenAction = new ApplyTokenAction();
        String timestamp = AccountManager.getAccountManager().getTimeStamp() + "";
        String businessClientType = AccountManager.getAccountManager().getBusinessClientType()+"";
        String getVersionNo = AccountManager.getAccountManager().getVersionNo();
        String requestClientType = AccountManager.getAccountManager().requestClientType()+"";
        String randomStr = AccountManager.getAccountManager().getRandomStr();
        // The encrypted string is computed from the same version, random string, timestamp and
        // client-type strings that are sent beside it. The bean below must therefore receive
        // exactly these values.
        String getEncryptedStr = AccountManager.getAccountManager().getEncryptedStr("APP_SECRET_PLACEHOLDER", getVersionNo, randomStr, timestamp, businessClientType, requestClientType);
        TokenTestBean tokenTestBean = new TokenTestBean();
        tokenTestBean.setAccountId(null);
        tokenTestBean.setBusinessClientType(businessClientType);
        tokenTestBean.setEncryptedStr(getEncryptedStr);
        tokenTestBean.setVersionNo(getVersionNo);
        tokenTestBean.setTimestamp(timestamp);
        tokenTestBean.setPushId(AppUtils.getJPushId(activity));
        tokenTestBean.setRequestClientType(requestClientType);
        tokenTestBean.setDeviceId(AppUtils.getDeviceId(activity));
        tokenTestBean.setRandomStr(randomStr);
        // The whole bean travels as one JSON-and-encoded field rather than as separate request
        // fields.
        applyTokenAction.setApiGatewayTokenContextJsonData(AppUtils.toJsonAndEncode(tokenTestBean));
        HttpManager.getInstance().asyncPost(null, applyTokenAction, new BaseCallBack<ApplyResponse>() {
            @Override
            public void onResult(ApplyResponse result, String resultDesc, int success) {
                // Stores the result without checking the success flag or null.
                AccountManager.getAccountManager().setApplyResponseToken(result);
            }

            @Override
            public void onError(ActionException error, ApplyResponse result) {
                super.onError(error, result);
            }
        });
    }
}
