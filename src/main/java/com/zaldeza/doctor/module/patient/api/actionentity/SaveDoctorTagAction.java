/*
 * Request object that saves a doctor tag: a tag id, a tag name and a tag list value, all Strings.
 * The endpoint is resolved through Urls.getApiUrl8 from the DoctorTag path, the reply is typed as
 * BaseResultEntity wrapping SaveDoctorTagResponse, and caching is off.
 */
package com.zaldeza.doctor.module.patient.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.patient.api.response.SaveDoctorTagResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 保存标签
 */
public class SaveDoctorTagAction extends BaseAction {

    /**
     * DoctorPatientTagList :
     * DoctorTagId : xx
     * DoctorTagName : xx
     */

    private String DoctorPatientTagList;
    /**
     * Holds the id of the tag to save; the class treats every value, null included, the same way.
     */
    private String DoctorTagId;
    private String DoctorTagName;

    /**
     * The accessor is named getTagName but reads DoctorTagName; under Gson's default field naming,
     * the serialized key follows the field name, not the accessor.
     */
    public String getTagName() {
        return DoctorTagName;
    }

    /**
     * Writes DoctorTagName, so this pair is the only way to set the tag name.
     */
    public void setTagName(String tagName) {
        this.DoctorTagName = tagName;
    }

    public String getDoctorPatientTagList() {
        return DoctorPatientTagList;
    }

    /**
     * Stores the tag list as one String, the same form the select-list action uses.
     */
    public void setDoctorPatientTagList(String doctorPatientTagList) {
        this.DoctorPatientTagList = doctorPatientTagList;
    }


    public String getDoctorTagId() {
        return DoctorTagId;
    }

    public void setDoctorTagId(String doctorTagId) {
        this.DoctorTagId = doctorTagId;
    }


    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorTag/SaveDoctorTag");
    }

    @Override
    public Type getResultType() {
        // Anonymous TypeToken subclass so the nested generic type survives erasure for parsing the
        // reply.
        return new TypeToken<BaseResultEntity<SaveDoctorTagResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }


}
