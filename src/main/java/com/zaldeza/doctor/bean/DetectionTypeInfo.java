/*
 * Holds the list of test categories. Each entry pairs a ClsName and a Cls with ordering, status
 * and audit fields. The sample shows the two strings can be equal or differ.
 */
package com.zaldeza.doctor.bean;

import java.util.List;

public class DetectionTypeInfo {

    /**
     * Inspection_clsList : [{"ClsName":"艺术","Cls":"艺术","ROrder":1,"RStatus":100,"UpdateAdminId":1,"CreateTime":"/Date(1471239649137)/","UpdateTime":"/Date(1471671914200)/","Remark":"几点睡大"},{"ClsName":"十三点","Cls":"的","ROrder":1,"RStatus":100,"UpdateAdminId":1,"CreateTime":"/Date(1471239742687)/","UpdateTime":"/Date(1471671914200)/","Remark":"十多个"}]
     */

    public List<InspectionClsListBean> Inspection_clsList;

    public static class InspectionClsListBean {
        /**
         * ClsName : 艺术
         * Cls : 艺术
         * ROrder : 1
         * RStatus : 100
         * UpdateAdminId : 1
         * CreateTime : /Date(1471239649137)/
         * UpdateTime : /Date(1471671914200)/
         * Remark : 几点睡大
         */

        public String ClsName;
        public String Cls;
        /**
         * An int order value; both sample rows carry 1, so ties are possible.
         */
        public int ROrder;
        public int RStatus;
        public int UpdateAdminId;
        public String CreateTime;
        public String UpdateTime;
        public String Remark;

        /**
         * Fills only ClsName and Cls, leaving ROrder, RStatus and UpdateAdminId at 0 and the date
         * and remark strings null, so a locally built entry carries only these two values.
         */
        public InspectionClsListBean(String clsName, String cls) {
            ClsName = clsName;
            Cls = cls;
        }
    }
}
