/*
 * Requests the bank library entries for a bin code. The reply is parsed as a BaseResultEntity that
 * wraps a list of GetBankLibraryListResponse.
 */
package com.zaldeza.doctor.module.accountbalance.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.accountbalance.api.response.GetBankLibraryListResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 获取银行库列表
 */
public class GetBankLibraryListAction extends BaseAction {
    /**
     * This is the only field the request carries, and it stays null until setBinCode is called.
     */
    private String binCode;

    public String getBinCode() {
        return binCode;
    }

    public void setBinCode(String binCode) {
        this.binCode = binCode;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorAccount/GetBankLibraryList");
    }

    @Override
    public Type getResultType() {
        // The data part is a List here, while the other actions in this package expect a single
        // object.
        return new TypeToken<BaseResultEntity<List<GetBankLibraryListResponse>>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
