/*
 * Declares what an account holder must provide: whether a user is logged in, the stored
 * LoginResponse, and the tokens, ids, timestamp, random string and version values that
 * getEncryptedStr combines. Login data is written through save, update or loginOut and removed by
 * account id. The interface itself fixes no order for these calls.
 */
package com.zaldeza.doctor.db.manager.listener;

import com.zaldeza.doctor.module.login.api.response.ApplyResponse;
import com.zaldeza.doctor.module.login.api.response.LoginResponse;

public interface AccountManagerListener {
    /**
     * 获取当前用户是否已经登陆
     */
    boolean isLogin();

    /**
     * 获取ApplyToken
     */
    String getApplyToken();

    /**
     * 获取到时间戳
     */
    long getTimeStamp();

    void save(LoginResponse loginResponse);

    void updateTokenFormNet();

    void setApplyResponseToken(ApplyResponse applyResponse);

    void update(LoginResponse loginResponse);

    /**
     * 登出的时候把登出的信息更新
     *
     * @param loginResponse
     */
    void loginOut(LoginResponse loginResponse);

    /**
     * 退出登录
     *
     * @param accountId
     */
    void delete(String accountId);

    /**
     * 获取用户id
     */
    String getAccountId();

    /**
     * Every argument is a String, the timestamp included, although getTimeStamp returns a long, so
     * that value must be converted before it is passed here.
     */
    String getEncryptedStr(String accountId, String applyToken, String randomStr, String timeStamp, String versionNo, String versionNoOld);

    String getDeviceId();

    String getVersionNo();

    String getBusinessClientType();


    LoginResponse getLoginResponse();

    String getRandomStr();


    String requestClientType();

}
