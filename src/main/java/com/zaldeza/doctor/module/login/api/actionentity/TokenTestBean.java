package com.zaldeza.doctor.module.login.api.actionentity;

import com.zaldeza.doctor.net.NonProguard;

/**
 * 申请 token 时上传的设备与签名信息，整体转成 JSON 放进 ApplyTokenAction。
 */
public class TokenTestBean implements NonProguard {
    //未登录时为 null
    private String AccountId;
    private String BusinessClientType;
    private String EncryptedStr;
    private String VersionNo;
    private String Timestamp;
    private String RequestClientType;
    private String RandomStr;
    private String PushId;
    private String DeviceId;

    public void setAccountId(String accountId) {
        AccountId = accountId;
    }

    public void setBusinessClientType(String businessClientType) {
        BusinessClientType = businessClientType;
    }

    public void setEncryptedStr(String encryptedStr) {
        EncryptedStr = encryptedStr;
    }

    public void setVersionNo(String versionNo) {
        VersionNo = versionNo;
    }

    public void setTimestamp(String timestamp) {
        Timestamp = timestamp;
    }

    public void setRequestClientType(String requestClientType) {
        RequestClientType = requestClientType;
    }

    public void setRandomStr(String randomStr) {
        RandomStr = randomStr;
    }

    public void setPushId(String pushId) {
        PushId = pushId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    @Override
    public String toString() {
        return "TokenTestBean{AccountId='" + AccountId + "', Timestamp='" + Timestamp + "', DeviceId='" + DeviceId + "'}";
    }
}
