/*
 * Request object for one page of the doctor's patient relationship list, filtered by a keyword and
 * a tag name. PatientApi fills it, fixes rows at "10", serializes it with Gson for its callback
 * and posts it; the reply is typed as BaseResultEntity wrapping
 * GetGridDoctorPatientRelationShipListResponse, and caching is off.
 */
package com.zaldeza.doctor.module.patient.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.patient.api.response.GetGridDoctorPatientRelationShipListResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class GetGridDoctorPatientRelationShipListAction extends BaseAction {

    /**
     * All four fields are Strings, so numeric values such as rows and page travel as text, for
     * example "10" and "1".
     */
    private String keyWord;
    /**
     * Under Gson's default naming this is sent under the key tagName; the select-list action sends
     * the same kind of value as doctorPatientTagList instead.
     */
    private String tagName;
    private String rows;
    private String page;

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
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
        // Resolved through Urls.getApiUrl8 like the other actions, but under the
        // DoctorPatientRelationShip path rather than DoctorTag.
        return Urls.getApiUrl8("DoctorPatientRelationShip/GetGridDoctorPatientRelationShipList");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<GetGridDoctorPatientRelationShipListResponse>>() {
        }.getType();

    }

    @Override
    public boolean isCache() {
        return false;
    }
}
