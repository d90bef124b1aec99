/*
 * Request object for one page of patient relationships selected by keyword and tag list.
 * PatientApi.selectPatientRelationShipList fills it, fixes rows at "10", serializes it with Gson
 * and posts it. The endpoint differs from the plain list action, but the reply is parsed into the
 * same GetGridDoctorPatientRelationShipListResponse, so both lists can be handled alike. Caching
 * is off.
 */
package com.zaldeza.doctor.module.patient.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.patient.api.response.GetGridDoctorPatientRelationShipListResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 根据标签获取医生患者list
 */
public class GetGridDoctorPatientRelationShipSelectListAction extends BaseAction {

    /**
     * KeyWord : xx
     * DoctorPatientTagList : string
     * Rows : 0
     * Page : 0
     */

    private String keyWord;
    /**
     * Held as a single String rather than a list, so more than one tag must already be joined into
     * one value by the caller.
     */
    private String doctorPatientTagList;
    /**
     * Text rather than a number; PatientApi always sets "10", and page holds whatever string it is
     * given.
     */
    private String rows;
    private String page;


    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getDoctorPatientTagList() {
        return doctorPatientTagList;
    }

    public void setDoctorPatientTagList(String doctorPatientTagList) {
        this.doctorPatientTagList = doctorPatientTagList;
    }

    public String getRows() {
        return rows;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }


    @Override
    public String getActionApi() {
        // Uses the SelectList endpoint, the only difference in the request apart from the tag
        // field's name.
        return Urls.getApiUrl8("DoctorPatientRelationShip/GetGridDoctorPatientRelationShipSelectList");
    }

    @Override
    public Type getResultType() {
        // Same response type as GetGridDoctorPatientRelationShipListAction, so one parsing path
        // serves both endpoints.
        return new TypeToken<BaseResultEntity<GetGridDoctorPatientRelationShipListResponse>>() {
        }.getType();

    }

    @Override
    public boolean isCache() {
        return false;
    }
}
