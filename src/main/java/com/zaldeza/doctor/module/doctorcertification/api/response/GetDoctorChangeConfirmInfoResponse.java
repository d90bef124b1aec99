/*
 * Holds one change-review record as Gson reads it. The record covers the doctor's identity,
 * department, hospital, title, introduction, skills, review status and attached images. Being
 * Serializable, a filled instance can be put into an Android Intent or Bundle. Every value except
 * the image list is a string, including codes the server documents as numbers.
 */
package com.zaldeza.doctor.module.doctorcertification.api.response;

import com.zaldeza.doctor.module.doctorcertification.ui.bean.DoctorImageList;
import com.zaldeza.doctor.net.NonProguard;

import java.io.Serializable;
import java.util.List;

/**
 * 获取个人信息详情
 */
public class GetDoctorChangeConfirmInfoResponse implements Serializable, NonProguard {

    /**
     * Id : 变更审核记录Id
     * UserId : 用户Id医生Id
     * DoctorName : 用户名称
     * DepartmentId : 科室Id
     * DepartmentName : 科室名称
     * HospitalId : 医院Id
     * HospitalName : 医院名称
     * ConfirmTypeName : 变更现状
     * TitleType : 职称等级 1=高级 2=中级 3=初级 4=无
     * TitleTypeName : 职称名称
     * Stringroduction : 个人简介
     * ImageRelationId : 附件地址Id(参考获取执业证现实图片)
     * AuditedStatus : 审核状态 0提交待审 1审核通过 2审核失败
     * AuditedStatusName : 审核名称
     * AudtiedRemark : 不通过说明
     * DoctorChangeConfirmImageList : 图片地址集合
     */
//擅长
    private String SkilledIn;
//职称
    private String titleName;
    /**
     * Under Gson's default naming, each field name is matched to a JSON key case-sensitively. So
     * titleName is read only from a key spelled in lower camel case, while the others need a
     * leading capital.
     */
    private String Id;
    private String UserId;
    private String DoctorName;
    private String DepartmentId;
    private String DepartmentName;
    private String HospitalId;
    private String HospitalName;
    private String ConfirmTypeName;
    /**
     * The documented codes 1 senior, 2 intermediate, 3 junior and 4 none arrive as text, so
     * compare them with "1" and not with the int 1.
     */
    private String TitleType;
    private String TitleTypeName;
    private String Stringroduction;
    private String ImageRelationId;
    /**
     * Held as a String here, while GetLastAuditedStatusResponse holds its status as an int. For
     * example, "2".equals(getAuditedStatus()) detects a failed review, and AudtiedRemark then
     * carries the explanation.
     */
    private String AuditedStatus;
    private String AuditedStatusName;
    private String AudtiedRemark;
    /**
     * Gson leaves this null when the reply has no such key, so check for null before iterating.
     */
    private List<DoctorImageList> DoctorChangeConfirmImageList;

    public String getSkilledIn() {
        return SkilledIn;
    }

    public void setSkilledIn(String skilledIn) {
        SkilledIn = skilledIn;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public List<DoctorImageList> getDoctorChangeConfirmImageList() {
        return DoctorChangeConfirmImageList;
    }

    public void setDoctorChangeConfirmImageList(List<DoctorImageList> doctorChangeConfirmImageList) {
        DoctorChangeConfirmImageList = doctorChangeConfirmImageList;
    }

    public String getTitleTypeName() {
        return TitleTypeName;
    }

    public void setTitleTypeName(String titleTypeName) {
        TitleTypeName = titleTypeName;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getDoctorName() {
        return DoctorName;
    }

    public void setDoctorName(String doctorName) {
        DoctorName = doctorName;
    }

    public String getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(String departmentId) {
        DepartmentId = departmentId;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public String getHospitalId() {
        return HospitalId;
    }

    public void setHospitalId(String hospitalId) {
        HospitalId = hospitalId;
    }

    public String getHospitalName() {
        return HospitalName;
    }

    public void setHospitalName(String hospitalName) {
        HospitalName = hospitalName;
    }

    public String getConfirmTypeName() {
        return ConfirmTypeName;
    }

    public void setConfirmTypeName(String confirmTypeName) {
        ConfirmTypeName = confirmTypeName;
    }

    public String getTitleType() {
        return TitleType;
    }

    public void setTitleType(String titleType) {
        TitleType = titleType;
    }

    public String getStringroduction() {
        return Stringroduction;
    }

    public void setStringroduction(String stringroduction) {
        Stringroduction = stringroduction;
    }

    public String getImageRelationId() {
        return ImageRelationId;
    }

    public void setImageRelationId(String imageRelationId) {
        ImageRelationId = imageRelationId;
    }

    public String getAuditedStatus() {
        return AuditedStatus;
    }

    public void setAuditedStatus(String auditedStatus) {
        AuditedStatus = auditedStatus;
    }

    public String getAuditedStatusName() {
        return AuditedStatusName;
    }

    public void setAuditedStatusName(String auditedStatusName) {
        AuditedStatusName = auditedStatusName;
    }

    public String getAudtiedRemark() {
        return AudtiedRemark;
    }

    public void setAudtiedRemark(String audtiedRemark) {
        AudtiedRemark = audtiedRemark;
    }

}
