/*
 * Result holder for a network call, not a Throwable: it carries a return code, an error message,
 * an optional caught exception and an optional typed payload. HttpManager builds one with code -1
 * when a request is missing its URL or result type and passes it to the callback's onError.
 */
package com.zaldeza.doctor.net;

/**
 * T is the type of the payload in Data.
 */
public class ActionException<T> {

    private int Ret;
    private String errorMsg;
    private Exception exception;
    private T Data;

    public T getData() {
        return Data;
    }

    public void setData(T data) {
        Data = data;
    }

    @Override
    public String toString() {
        // Data is left out of the text form.
        return "ActionException{" +
                "Ret=" + Ret +
                ", errorMsg='" + errorMsg + '\'' +
                ", exception=" + exception +
                '}';
    }

    public ActionException() {
    }

    public ActionException(int ret) {
        Ret = ret;
    }

    public ActionException(int ret, String errorMsg) {
        Ret = ret;
        this.errorMsg = errorMsg;
    }

    public int getRet() {
        return Ret;
    }

    public void setRet(int ret) {
        Ret = ret;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public Exception getException() {
        return exception;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }

    public ActionException(int ret, String errorMsg, Exception exception) {
        Ret = ret;
        this.errorMsg = errorMsg;
        this.exception = exception;
    }
}
