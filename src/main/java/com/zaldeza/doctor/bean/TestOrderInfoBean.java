/*
 * Describes a request whose address is a fixed base URL with the money amount appended. Its
 * response is parsed as a BaseResultEntity wrapping TestOrderInfo, and the request opts out of
 * caching.
 */
package com.zaldeza.doctor.bean;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class TestOrderInfoBean extends BaseAction {
    private String  url="http://pay-test.example/AlipayTest/GetAlipayParameters?fee=";
    private String  money="0.01";
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
    @Override
    public String getActionApi() {

        // With the default money of "0.01", the address ends in "fee=0.01"; setMoney changes that
        // suffix.
        return url+getMoney();
    }
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<TestOrderInfo>>(){}.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
