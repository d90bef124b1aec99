/*
 * Holds the doctor's own profile as a list of detail records and maps each record to a local
 * ORMLite table named doctorinfo. Every annotated field becomes a column of the same name, UserID
 * is the primary key, and toString gives a one-line text form of most fields.
 */
package com.zaldeza.doctor.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.List;

public class DoctorSelfInfo {


    /**
     * Only the nested bean is a table; this wrapper carries no ORMLite annotations and has no
     * table of its own.
     */
    public List<DoctorDetailBean> DoctorDetail;

    /**
     * ORMLite creates rows through a no-argument constructor; the implicit default one serves
     * here, so adding a constructor with parameters also requires declaring an empty one.
     */
    @DatabaseTable(tableName = "doctorinfo")
    public static class DoctorDetailBean implements Serializable{
        /**
         * With id = true and no columnName, the column is named UserID and holds unique values, so
         * two records with the same UserID map to one row.
         */
        @DatabaseField(id = true)
        public int UserID;
        @DatabaseField(columnName = "DoctorId")
        public int DoctorId;
        @DatabaseField(columnName = "HospitalName")
        public String HospitalName;
        @DatabaseField(columnName = "LocationName")
        public String LocationName;
        @DatabaseField(columnName = "ProfessionalId")
        public int ProfessionalId;
        @DatabaseField(columnName = "Experience")
        public String Experience;
        /**
         * ConsultingFees and PurchasedCnt are stored as text columns, so numeric sorting or
         * arithmetic on them needs parsing first.
         */
        @DatabaseField(columnName = "ConsultingFees")
        public String ConsultingFees;
        @DatabaseField(columnName = "PurchasedCnt")
        public String PurchasedCnt;
        @DatabaseField(columnName = "Major")
        public String Major;
        @DatabaseField(columnName = "IsVisit")
        public String IsVisit;
        @DatabaseField(columnName = "abstractX")
        public String abstractX;
        @DatabaseField(columnName = "CertificateNum")
        public String CertificateNum;
        @DatabaseField(columnName = "CertificateImages")
        public String CertificateImages;
        @DatabaseField(columnName = "CreateTime")
        public String CreateTime;
        @DatabaseField(columnName = "UserName")
        public String UserName;
        @DatabaseField(columnName = "NickName")
        public String NickName;
        @DatabaseField(columnName = "Gender")
        public String Gender; //性别（1：男，2：女）
        @DatabaseField(columnName = "Icon")
        public String Icon;
        @DatabaseField(columnName = "DertifiedNum")
        public int DertifiedNum;
        @DatabaseField(columnName = "IsOpen")
        public int IsOpen;//医生咨询室是否公开
        @DatabaseField(columnName = "IsFace")
        public int IsFace;//医生咨询室是否在线
        @DatabaseField(columnName = "ConsultState")
        public int ConsultState;//医生是否接受图片，视频咨询 0关闭 1开启
        @DatabaseField(columnName = "IsPushMessage")
        public int IsPushMessage;//是否开始接收新消息提醒 0关闭 1开启

        /**
         * Appends fields one by one, wrapping string fields in single quotes; a null string prints
         * as null. IsOpen, IsFace, ConsultState and IsPushMessage are left out, so they never show
         * in this text.
         */
        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("DoctorDetailBean{");
            sb.append("UserID=").append(UserID);
            sb.append(", DoctorId=").append(DoctorId);
            sb.append(", HospitalName='").append(HospitalName).append('\'');
            sb.append(", LocationName='").append(LocationName).append('\'');
            sb.append(", ProfessionalId=").append(ProfessionalId);
            sb.append(", Experience='").append(Experience).append('\'');
            sb.append(", ConsultingFees='").append(ConsultingFees).append('\'');
            sb.append(", PurchasedCnt='").append(PurchasedCnt).append('\'');
            sb.append(", Major='").append(Major).append('\'');
            sb.append(", IsVisit='").append(IsVisit).append('\'');
            sb.append(", abstractX='").append(abstractX).append('\'');
            sb.append(", CertificateNum='").append(CertificateNum).append('\'');
            sb.append(", CertificateImages='").append(CertificateImages).append('\'');
            sb.append(", CreateTime='").append(CreateTime).append('\'');
            sb.append(", UserName='").append(UserName).append('\'');
            sb.append(", NickName='").append(NickName).append('\'');
            sb.append(", Gender='").append(Gender).append('\'');
            sb.append(", Icon='").append(Icon).append('\'');
            sb.append(", DertifiedNum=").append(DertifiedNum);
            sb.append('}');
            return sb.toString();
        }
    }
}
