package com.zaldeza.doctor.module.accountbalance.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.accountbalance.api.response.GetGridYearMonthDoctorAccountStatementListResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 账户明细（按年月分页，年月为空时查全部）
 */
public class GetYearMonthDoctorAccountStatementListAction extends BaseAction {
    private String page;
    private String rows;
    private String year;
    private String month;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getRows() {
        return rows;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorAccount/GetYearMonthDoctorAccountStatementList");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<GetGridYearMonthDoctorAccountStatementListResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
