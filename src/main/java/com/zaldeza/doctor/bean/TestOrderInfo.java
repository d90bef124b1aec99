/*
 * Holds the result of a test order request: a parameters string and an out trade number string,
 * each with a getter and setter.
 */
package com.zaldeza.doctor.bean;

import com.zaldeza.doctor.net.NonProguard;

public class TestOrderInfo implements NonProguard {
   private String Parameters;
    private String OutTradeNo;
    public String getParameters() {
        return Parameters;
    }

    public void setParameters(String parameters) {
        Parameters = parameters;
    }

    public String getOutTradeNo() {
        return OutTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        OutTradeNo = outTradeNo;
    }
}
