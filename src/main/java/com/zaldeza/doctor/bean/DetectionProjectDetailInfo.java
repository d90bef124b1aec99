/*
 * Holds test item details along with a list of code rows. Each code row links back to a test item
 * through Inspection_Id; the sample has three rows with 1 and three with 2. Each detail entry also
 * carries its hospital's name, address, contact number, introduction, coordinates, notice and
 * transport. That lets one entry fill both an item page and its hospital section.
 */
package com.zaldeza.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class DetectionProjectDetailInfo {


    public List<InspectionListBean> InspectionList;

    /**
     * InspectionItemList : [{"CodeName":"杭州","CodeValue":"BRSFZN","Cls":"阿斯顿","Inspection_Id":1},{"CodeName":"杭州","CodeValue":"BRSFZN","Cls":"阿斯顿","Inspection_Id":1},{"CodeName":"杭州","CodeValue":"BRSFZN","Cls":"阿斯顿","Inspection_Id":1},{"CodeName":"杭州","CodeValue":"BRSFZN","Cls":"阿斯顿","Inspection_Id":2},{"CodeName":"杭州","CodeValue":"BRSFZN","Cls":"阿斯顿","Inspection_Id":2},{"CodeName":"杭州","CodeValue":"BRSFZN","Cls":"阿斯顿","Inspection_Id":2}]
     */

    public List<InspectionItemListBean> InspectionItemList;

    /**
     * A different class from DetectionProjectAllInfo.InspectionListBean despite the same name. It
     * has only the default constructor and more fields, so the two are not interchangeable.
     */
    public static class InspectionListBean implements Serializable {
        /**
         * Id : 1
         * Name : C2—呼气试验│HP幽门螺旋杆菌
         * SubPrice : 1.0
         * ROrder : 1
         * HospitalId : 6
         * FacilityImage :
         * ProcedureImage :
         * InspectionId : 1
         * Introduction : 艺术
         * InspectionItemDetails : 方面
         * Cls : 艺术
         * CreateTime : /Date(1471240165547)/
         * RStatus : 100
         * UpdateAdminId : 1
         * UpdateTime : /Date(1471671914200)/
         * Remark : 范德萨
         * ContactNum: 电话号码
         * HospitalAddress: 医院地址
         * HospitalIntroduction: 医院介绍
         * HospitalName: 医院名字
         */

        public int Id;
        public String Name;
        /**
         * A double, so the sample's price of 1 is held as 1.0.
         */
        public double SubPrice;
        public int ROrder;
        public int HospitalId;
        public String FacilityImage;
        public String ProcedureImage;
        public int InspectionId;
        public String Introduction;
        public String InspectionItemDetails;
        public String Cls;
        public String CreateTime;
        public int RStatus;
        public int UpdateAdminId;
        public String UpdateTime;
        public String Remark;
        /**
         * 联系号码
         */
        public String ContactNum;
        public String HospitalAddress;
        public String HospitalIntroduction;
        public String HospitalName;
        /**
         * Coordinates stay strings and need parsing before any numeric use.
         */
        public String Latitude;
        public String Longitude;

        public String MakeNotice;

        public String Transport;

    }

    /**
     * One code name and value pair for a test item; the sample shows repeated identical pairs, so
     * duplicates within a group are possible.
     */
    public static class InspectionItemListBean {
        /**
         * CodeName : 杭州
         * CodeValue : BRSFZN
         * Cls : 阿斯顿
         * Inspection_Id : 1
         */

        public String CodeName;
        public String CodeValue;
        public String Cls;
        /**
         * Groups the rows by test item; the sample has two groups, 1 and 2.
         */
        public int Inspection_Id;
    }
}
