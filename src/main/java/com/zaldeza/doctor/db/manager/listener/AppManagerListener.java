/*
 * Declares a smaller set of request values than AccountManagerListener, with a no-argument
 * getEncryptedStr and int client types.
 */
package com.zaldeza.doctor.db.manager.listener;

public interface AppManagerListener {

    /**
     * 获取用户id
     */
    String getAccountId();

    String getEncryptedStr();

    String getVersionNo();

    int getBusinessClientType();

    /**
     * 获取到时间戳
     */
    long getTimeStamp();


    String getRandomStr();


    int requestClientType();

}
