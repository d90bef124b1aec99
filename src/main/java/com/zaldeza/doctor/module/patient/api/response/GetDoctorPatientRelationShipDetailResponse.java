/*
 * Carries the reply for one doctor-patient record: a DoctorPatientRelationShipBean with the
 * patient's details and a list of SexListBean options. Each field name keeps the capitalised form
 * of the reply's keys, as the SexList sample shows. Every accessor only reads or writes its field
 * with no check, so null or missing values pass straight through. A record's int Sex can be
 * matched against the String Value of the options only after converting one side, for example Sex
 * 2 against the option whose Value is "2".
 */
package com.zaldeza.doctor.module.patient.api.response;

import com.zaldeza.doctor.net.NonProguard;

import java.util.List;

/**
 * 类描述：获取患者信息返回
 */

public class GetDoctorPatientRelationShipDetailResponse implements NonProguard{

    /**
     * SexList : [{"Selected":false,"Text":"男","Value":"1"},{"Selected":false,"Text":"女","Value":"2"},{"Selected":false,"Text":"未指定","Value":"3"}]
     */
    private DoctorPatientRelationShipBean DoctorPatientRelationShip;
    /**
     * Options in the order the reply lists them. Selected on each is stored as sent, and nothing
     * here limits how many are true.
     */
    private List<SexListBean> SexList;

    public DoctorPatientRelationShipBean getDoctorPatientRelationShip() {
        return DoctorPatientRelationShip;
    }

    public void setDoctorPatientRelationShip(DoctorPatientRelationShipBean DoctorPatientRelationShip) {
        this.DoctorPatientRelationShip = DoctorPatientRelationShip;
    }

    public List<SexListBean> getSexList() {
        return SexList;
    }

    public void setSexList(List<SexListBean> SexList) {
        this.SexList = SexList;
    }

    /**
     * Patient details for one record. Birthday and BirthdayStr are separate fields, each set and
     * read on its own, so updating one leaves the other unchanged.
     */
    public static class DoctorPatientRelationShipBean implements NonProguard{

        private String Birthday;
        private String DoctorId;
        private String DoctorPatientRelationShipId;
        private String MobilePhoneNo;
        private String DoctorPatientName;
        private String Remark;
        /**
         * A primitive int, so it reads 0 when never set, which is none of the Values 1 to 3 in the
         * SexList sample.
         */
        private int Sex;
        private String Profession;
        private String BirthdayStr;

        public String getBirthdayStr() {
            return BirthdayStr;
        }

        public void setBirthdayStr(String birthdayStr) {
            BirthdayStr = birthdayStr;
        }

        public int getSex() {
            return Sex;
        }

        public void setSex(int Sex) {
            this.Sex = Sex;
        }

        public String getBirthday() {
            return Birthday;
        }

        public void setBirthday(String Birthday) {
            this.Birthday = Birthday;
        }


        public void setMobilePhoneNo(String MobilePhoneNo) {
            this.MobilePhoneNo = MobilePhoneNo;
        }

        public String getMobilePhoneNo() {
            return MobilePhoneNo;
        }

        public String getProfession() {
            return Profession;
        }

        public void setProfession(String Profession) {
            this.Profession = Profession;
        }

        public String getDoctorPatientRelationShipId() {
            return DoctorPatientRelationShipId;
        }

        public void setDoctorPatientRelationShipId(String DoctorPatientRelationShipId) {
            this.DoctorPatientRelationShipId = DoctorPatientRelationShipId;
        }

        public String getDoctorId() {
            return DoctorId;
        }

        public void setDoctorId(String DoctorId) {
            this.DoctorId = DoctorId;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public void setDoctorPatientName(String name) {
            DoctorPatientName = name;
        }

        public String getDoctorPatientName() {
            return DoctorPatientName;
        }

    }

    /**
     * One choice of sex. Value is a String, so comparing it with the record's int Sex needs
     * Integer.toString or Integer.parseInt first, e.g. Sex 3 matches Value "3".
     */
    public static class SexListBean implements NonProguard{
        /**
         * Selected : false
         * Text : 男
         * Value : 1
         */

        private boolean Selected;
        private String Text;
        private String Value;

        public boolean isSelected() {
            return Selected;
        }

        public void setSelected(boolean Selected) {
            this.Selected = Selected;
        }

        public String getText() {
            return Text;
        }

        public void setText(String Text) {
            this.Text = Text;
        }

        public String getValue() {
            return Value;
        }

        public void setValue(String Value) {
            this.Value = Value;
        }
    }
}
