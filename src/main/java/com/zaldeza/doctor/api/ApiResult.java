package com.zaldeza.doctor.api;

/**
 * 名称：ApiResult <br/>
 * 描述：api返回结果 <br/>
 */

public class ApiResult<T> {
    /**
     * 网络问题
     */
    public static final int NET_ERR = -999;

    /**
     * 未找到
     */
    public static final int RET_NOT_FOUND = 0;
    /**
     * 未知错误
     */
    public static final int RET_ERR = -99;
    /**
     * 成功
     */
    public static final int RET_OK = 1;
    /**
     * 失败提示
     */
    public static final int RET_FAIL = -1;
    /**
     * 未知的API
     */
    public static final int RET_UNKNOWN_REQ = -2;
    /**
     * 参数错误
     */
    public static final int RET_PARA_ERR = -3;
    /**
     * 未登录
     */
    public static final int RET_NOT_LOGIN = -10;
    /**
     * 授权失败
     */
    public static final int RET_AUTH_FAIL = -11;

    /**
     * 返回码；1 表示成功，-1 表示失败
     */
    public int ret;

    /**
     * 获取返回消息
     */
    public String msg;

    /**
     * 获取操作结果
     */
    public T data;
}
