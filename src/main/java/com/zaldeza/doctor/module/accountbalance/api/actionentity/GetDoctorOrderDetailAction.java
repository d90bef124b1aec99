package com.zaldeza.doctor.module.accountbalance.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.accountbalance.api.response.GetDoctorOrderDetailResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 订单详情
 */
public class GetDoctorOrderDetailAction extends BaseAction {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorAccount/GetDoctorOrderDetail");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<GetDoctorOrderDetailResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
