/*
 * Holds a doctor's consult settings as rows. Each row gives free and received counts, a price, a
 * receive time window, a state and open and face flags. Times and price are strings, while the
 * counts and flags are ints.
 */
package com.zaldeza.doctor.bean;

import java.util.List;

/**
 * 图疗详情
 */
public class DoctorImageRequestInfo {


    /**
     * DisConsulted_Set : [{"Id":3,"DoctorId":6,"FreeCounts":300,"Price":"300","ReceiveCounts":3,"ReceiveStartTime":"14:0","ReceiveEndTime":"15:0","ConsultState":0,"IsOpen":1,"IsFace":0,"FaceCondition":"","RStatus":100,"CreateTime":"/Date(1469935047767)/"}]
     */

    public List<DisConsultedSetBean> DisConsulted_Set;

    public static class DisConsultedSetBean {
        /**
         * Id : 3
         * DoctorId : 6
         * FreeCounts : 300
         * Price : 300
         * ReceiveCounts : 3
         * ReceiveStartTime : 14:0
         * ReceiveEndTime : 15:0
         * ConsultState : 0
         * IsOpen : 1
         * IsFace : 0
         * FaceCondition :
         * RStatus : 100
         * CreateTime : /Date(1469935047767)/
         */

        public int Id;
        public int DoctorId;
        public int FreeCounts;
        /**
         * Price is a string while the counts are ints, so the sample's "300" needs parsing for any
         * arithmetic.
         */
        public String Price;
        public int ReceiveCounts;
        /**
         * The window is written as hour:minute without zero padding, as in the sample's "14:0" to
         * "15:0", so a parser has to accept one-digit minutes.
         */
        public String ReceiveStartTime;
        public String ReceiveEndTime;
        public int ConsultState;
        /**
         * IsOpen and IsFace are int flags; the sample has 1 and 0.
         */
        public int IsOpen;
        public int IsFace;
        public String FaceCondition;
        public int RStatus;
        public String CreateTime;
    }
}
