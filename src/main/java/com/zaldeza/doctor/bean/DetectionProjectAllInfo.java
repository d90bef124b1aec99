/*
 * Holds a list of test items and builds the link and message text used to share a test item or an
 * order. The link methods and the text methods take the same entry type, so a link and its text
 * can be built from one InspectionListBean. jumpInspectionUrl is the only method that reads shared
 * state: the current user from UserInfoDao. The others use only the bean they are given, and each
 * throws NullPointerException on a null bean.
 */
package com.zaldeza.doctor.bean;

import com.zaldeza.doctor.dao.UserInfoDao;

import java.io.Serializable;
import java.util.List;

public class DetectionProjectAllInfo {



    /**
     * InspectionList : [{"Id":52,"UserId":46,"Name":"11","Cls":"","HospitalId":31,"DoctorId":0,"
     * Introduction":"33","AcceptDate":"/Date(1468590639600)/","AcceptTime":"1-2","
     * Reservation":0,"SubPrice":360,"RStatus":100,"UpdateAdminId":1,"
     * UpdateTime":"/Date(1471087021970)/","Remark":"111"}]
     */

    public List<InspectionListBean> InspectionList;

    /**
     * Serializable entry whose constructors each fill only some fields. For example, (orderId,
     * name, introduction, orderNo) covers the order methods, and (id, hospitalId) covers
     * jumpInspectionUrl.
     */
    public static class InspectionListBean implements Serializable {
        /**
         * Id : 52
         * UserId : 46
         * Name : 11
         * SubPrice : 360.0
         * Cls : 41
         * HospitalId : 31
         * DoctorId : 0
         * Introduction : 33
         * AcceptDate : /Date(1468590639600)/
         * AcceptTime : 1-2
         * Reservation : 0.0
         * RStatus : 100
         * UpdateAdminId : 1
         * UpdateTime : /Date(1471087021970)/
         * Remark : 111
         * orderId: 20
         * orderNo: aabeefhh
         */

        public int Id;
        public String Name;
        public double SubPrice;
        public int HospitalId;
        public int DoctorId;
        public String UpdateTime;
        public int orderId;
        public String orderNo;
        public String Introduction;


        /**
         * Fills what jumpOrderDetailUrl and jumpOrderDetailUrlContent read: orderId, orderNo and
         * Name.
         */
        public InspectionListBean(int orderId, String name, String introduction, String orderNo) {
            Name = name;
            this.orderId = orderId;
            Introduction = introduction;
            this.orderNo = orderNo;
        }

        /**
         * Enough for jumpInspectionUrl, which reads only Id and HospitalId; Name stays null, so
         * jumpInspectionUrlContent would write the text null.
         */
        public InspectionListBean(int id, int hospitalId) {
            Id = id;
            HospitalId = hospitalId;
        }

        /**
         * Also sets DoctorId, though jumpInspectionUrl takes the doctor id from the current user,
         * not from this field.
         */
        public InspectionListBean(int doctorId, int id, int hospitalId) {
            DoctorId = doctorId;
            Id = id;
            HospitalId = hospitalId;
        }

        /**
         * Fills Name and Introduction along with the ids, so both the inspection link and its text
         * can be built from one instance.
         */
        public InspectionListBean(String name, String introduction, int id, int hospitalId) {
            Name = name;
            Introduction = introduction;
            Id = id;
            HospitalId = hospitalId;
        }

        /**
         * Like the four-argument form but without Introduction, which stays null.
         */
        public InspectionListBean(String name, int id, int hospitalId) {
            Name = name;
            Id = id;
            HospitalId = hospitalId;
        }
    }
    /**
     * The link label that jumpInspectionUrlContent puts on its own line; it is public and not
     * final, so a change here alters every message built afterwards.
     */
    public static String lookDetail="点击查看详情 >>";
    /**
     * 医生详情界面 跳转这个url
     * @return
     */
    public static String jumpInspectionUrl(InspectionListBean inspectionListBean) {
        StringBuffer stringBuffer=new StringBuffer("usun://");
        UserInfo.UserInfoBean userInfoBean = UserInfoDao.getUserInfo();
        String doctorId="";
        // When there is no current user or its Doctorid is null, doctorId stays "", so the link
        // reads "&doctorId=&InspectionId=...".
        if(userInfoBean!=null&&userInfoBean.Doctorid!=null)
            doctorId =userInfoBean.Doctorid;
        stringBuffer.append("InspectionDetial");
        stringBuffer.append("&doctorId=");
        stringBuffer.append(doctorId);
        stringBuffer.append("&InspectionId=");
        stringBuffer.append(inspectionListBean.Id);
        stringBuffer.append("&HosptailId=");
        stringBuffer.append(inspectionListBean.HospitalId);
        return stringBuffer.toString();
    }

    /**
     * Builds one recommendation sentence around Name, then a newline and lookDetail, so the label
     * always shows on a second line. A null Name puts the word null into the sentence.
     */
    public static String jumpInspectionUrlContent(InspectionListBean inspectionListBean) {

        StringBuffer stringBuffer=new StringBuffer();
        stringBuffer.append("根据");
        stringBuffer.append("你的情况");
        stringBuffer.append("，");
        stringBuffer.append("我推荐你进行");
        stringBuffer.append(inspectionListBean.Name);
        stringBuffer.append("检测");
        stringBuffer.append("，");
        stringBuffer.append("点击链接进行购买即可");
        stringBuffer.append("。");
        stringBuffer.append("\n");
        stringBuffer.append(lookDetail);
        return stringBuffer.toString();
    }

    /**
     * 项目详情界面 价格的跳转
     * @param inspectionListBean
     * @return
     */
    public static String jumpInspectionDetailUrlContent(InspectionListBean inspectionListBean) {

        StringBuffer stringBuffer=new StringBuffer();
        stringBuffer.append("项目名称：");
        stringBuffer.append(inspectionListBean.Name);
        return stringBuffer.toString();
    }



    /**
     * 订单详情界面,跳转种类
     * @param inspectionListBean
     */
    public static String jumpOrderDetailUrl(InspectionListBean inspectionListBean) {

        StringBuffer stringBuffer=new StringBuffer("udoctor://");
        stringBuffer.append("OrderDetail");
        stringBuffer.append("&OrderId=");
        stringBuffer.append(inspectionListBean.orderId);
        return stringBuffer.toString();
    }

    /**
     *  订单详情界面
     * @param inspectionListBean
     * @return
     */
    public static String jumpOrderDetailUrlContent(InspectionListBean inspectionListBean) {

        StringBuffer stringBuffer=new StringBuffer();
        stringBuffer.append("订单编号：");
        stringBuffer.append(inspectionListBean.orderNo);
        stringBuffer.append("\n");
        stringBuffer.append("项目名称：");
        stringBuffer.append(inspectionListBean.Name);
        return stringBuffer.toString();
    }
}
