/*
 * Return codes for server responses: 1 means success and the negative values stand for error
 * states such as bad parameters, re-login, unauthorized access and invalid or expired token or
 * signature.
 */
package com.zaldeza.doctor.net;

public interface NetCode {
    int RET_OK = 1;
    int RET_ERROR_PAR = -3;
    int RET_ERROR = -99;

    int RET_RELOGIN = -13;
    int RET_RELOGINV = -10;
    int RET_Unauthorized = -11;

    int RET_NOTUSE = -88;

    /**
     * 签名无效
     */
    int RET_Illegal = -10003;

    /**
     * Token过期
     */
    int RET_TokenExpiration = -10002;

    /**
     * 签名过期
     */
    int GET_TokenExpiration = -10004;


}
