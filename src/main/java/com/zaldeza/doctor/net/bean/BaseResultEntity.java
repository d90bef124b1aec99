package com.zaldeza.doctor.net.bean;

import com.zaldeza.doctor.net.NonProguard;

/**
 * 接口返回 {Ret, Msg, Data}，Ret 为 1 表示成功。
 */
public class BaseResultEntity<T> implements NonProguard {
    private int Ret;
    private String Msg;
    private T Data;

    public int getRet() {
        return Ret;
    }

    public String getMsg() {
        return Msg;
    }

    public T getData() {
        return Data;
    }

    @Override
    public String toString() {
        return "BaseResultEntity{Ret=" + Ret + ", Msg='" + Msg + "', Data=" + Data + '}';
    }
}
