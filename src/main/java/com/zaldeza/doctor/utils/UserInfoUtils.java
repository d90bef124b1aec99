/*
 * Reads the logged-in account's id, head-image URL and token through
 * AccountManager.getAccountManager(). The image and token getters return null on any exception,
 * for example a null anywhere along the call chain.
 */
package com.zaldeza.doctor.utils;

import com.zaldeza.doctor.db.manager.AccountManager;

/**
 * @描述：用户信息的获取：账号、头像、token
 */
public class UserInfoUtils {

    public static String getAccountId() {
        return AccountManager.getAccountManager().getAccountId();
    }

    public static String getUserImageUrl() {
        try {
            return AccountManager.getAccountManager().getLoginResponse().getUser().getHeadImageDownloadURL();
        } catch (Exception e) {
            return null;
        }

    }

    public static String getToken() {
        try {
            return AccountManager.getAccountManager().getApplyToken();
        } catch (Exception e) {
            return null;
        }

    }


}
