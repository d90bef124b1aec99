/*
 * Patient list response with a list of patient rows and a count list. PatientListBean mixes fields
 * from several sources, as its notes say, plus three boolean flags that default to false.
 */
package com.zaldeza.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class PatientListInfo {

    public List<PatientListBean> PatientList;


    /**
     * Each PatientCountBean carries only Column1; PatientListBean has its own Column1 too.
     */
    public List<PatientCountBean>PatientCount;


    public static class PatientListBean implements Serializable {
        public int P_Id;

        /**
         * RefId is a String here, while PatienetSearchInfo and PatientAllInfo.PatientDetailBean
         * declare it as int.
         */
        public String RefId;//TodayVisit  有

        public int PSum;

        public int UserId;//TodayVisit 有
        public int DoctorId;//TodayVisit 有
        public int Id;//Dis咨询对象中才有
        public int Cls;
        public String Sex;
        public String Ages; //DisPatientList   Dis咨询对象中才有
        public String Birthday;
        public String TagName;
        public String PName;//DisPatientList   Dis咨询对象中才有
        public int RStatus;
        public String Diagnosis;
        public String Moile;//DisPatientList   Dis咨询对象中才有
        public String CreateTime;
        public String UpdateTime;
        public String ClinicTime;
        public String Profession;
        public String TagNames;
        public String ExtraInfo;


        /**
         * tagId and the flags below are plain fields; nothing in this class sets them, so they
         * stay 0 or false until a caller does.
         */
        public int tagId;

        public String Remark;

        public int Column1;

        public boolean isSelect;

        public boolean isJoin;

        public boolean isNet;//判断是否数据已经加载完成

    }

    public static class PatientCountBean implements Serializable {
        public int Column1;
    }
}
