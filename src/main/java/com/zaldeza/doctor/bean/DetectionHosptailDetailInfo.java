/*
 * Holds one hospital's detail and its list of test items; the item list reuses
 * DetectionProjectAllInfo.InspectionListBean. HosptailMap is a separate Serializable carrier of a
 * name, coordinates and address, filled through its constructor so those four values travel as one
 * object.
 */
package com.zaldeza.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class DetectionHosptailDetailInfo {

    /**
     * A single object, not a list, despite the field's name.
     */
    public HospitalListBean HospitalList;
    /**
     * InspectionList : [{"Id":1,"Name":"C2—呼气试验│HP幽门螺旋杆菌","SubPrice":1,"ROrder":1,"HospitalId":6,"FacilityImage":"","ProcedureImage":"","InspectionId":1,"Introduction":"艺术","InspectionItemDetails":"方面","Cls":"艺术","CreateTime":"/Date(1471240165547)/","RStatus":100,"UpdateAdminId":1,"UpdateTime":"/Date(1471671914200)/","Remark":"范德萨"},{"Id":2,"Name":"C2—呼气试验│HP幽门螺旋杆菌","SubPrice":1,"ROrder":1,"HospitalId":6,"FacilityImage":"","ProcedureImage":"","InspectionId":1,"Introduction":"艺术","InspectionItemDetails":"方面","Cls":"艺术","CreateTime":"/Date(1471240261000)/","RStatus":100,"UpdateAdminId":1,"UpdateTime":"/Date(1471671914200)/","Remark":"范德萨"}]
     */

    public List<DetectionProjectAllInfo.InspectionListBean> InspectionList;

    public static class HospitalListBean {

        public String HospitalName;
        public String HospitalAddress;
        public String logoImage;
        public String HospitalIntroduction;
        public String MakeNotice;
        public String Longitude;
        public String Latitude;
        public String Transport;
        public String ContactNum;

    }

    /**
     * Unlike HospitalListBean, this type is Serializable, so it can be passed on where serialized
     * values are required.
     */
    public static class HosptailMap implements Serializable{
        public String HospitalName;
        public String Latitude;
        public String Longitude;
        public String HospitalAddress;

        /**
         * Stores the four values as given with no check, so null or empty coordinate strings pass
         * through unchanged.
         */
        public HosptailMap(String hospitalName, String latitude, String longitude, String hospitalAddress) {
            HospitalName = hospitalName;
            Latitude = latitude;
            Longitude = longitude;
            HospitalAddress = hospitalAddress;
        }
    }
}
