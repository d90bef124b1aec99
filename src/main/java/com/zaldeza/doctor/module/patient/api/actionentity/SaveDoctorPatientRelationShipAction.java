/*
 * Request object that saves a doctor's patient record: name, sex, birthday, mobile number,
 * profession, remark and the relationship id. PatientApi.getSaveAction fills every field from its
 * arguments, and the caller then passes the action to saveDoctorPaient. The endpoint is resolved
 * through Urls.getApiUrl8 from the DoctorPatientRelationShip path, and caching is off. The field
 * names are capitalized, so under Gson's default naming they would be sent as written, unlike the
 * lower-case fields of the list actions.
 */
package com.zaldeza.doctor.module.patient.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class SaveDoctorPatientRelationShipAction extends BaseAction {


    /**
     * DoctorPatientRelationShipId : xx
     * DoctorPatientName : string
     * Sex : 男||女
     * Birthday : 19900101
     * MobilePhoneNo : string
     * Profession : 销售经理
     * Remark : string
     */

    private String DoctorPatientName;
    /**
     * Kept as free text; the class does not check for the two values listed in the field comment.
     */
    private String Sex;
    /**
     * A String, so no date parsing or range check happens here; the value is sent exactly as set.
     */
    private String Birthday;
    private String MobilePhoneNo;
    private String Profession;
    private String Remark;
    /**
     * Declared last but set first by getSaveAction; it starts null until the setter is called.
     */
    private String DoctorPatientRelationShipId;

    public String getDoctorPatientRelationShipId() {
        return DoctorPatientRelationShipId;
    }

    /**
     * The setter takes a lower-case parameter and writes the capitalized field, so the field name,
     * not the parameter name, decides any key Gson uses.
     */
    public void setDoctorPatientRelationShipId(String doctorPatientRelationShipId) {
        this.DoctorPatientRelationShipId = doctorPatientRelationShipId;
    }

    public void setDoctorPatientName(String doctorPatientName) {
        this.DoctorPatientName = doctorPatientName;
    }

    public String getDoctorPatientName() {
        return DoctorPatientName;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        this.Sex = sex;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        this.Birthday = birthday;
    }

    public void setMobilePhoneNo(String mobilePhoneNo) {
        this.MobilePhoneNo = mobilePhoneNo;
    }

    public String getMobilePhoneNo() {
        return MobilePhoneNo;
    }

    public String getProfession() {
        return Profession;
    }

    public void setProfession(String profession) {
        this.Profession = profession;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        this.Remark = remark;
    }

    @Override
    public String getActionApi() {
        // The same path prefix as the detail and list actions, resolved through Urls.getApiUrl8.
        return Urls.getApiUrl8("DoctorPatientRelationShip/SaveDoctorPatientRelationShip");
    }

    @Override
    public Type getResultType() {
        // The payload is declared as a plain String inside BaseResultEntity, not as a response
        // class.
        return new TypeToken<BaseResultEntity<String>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
