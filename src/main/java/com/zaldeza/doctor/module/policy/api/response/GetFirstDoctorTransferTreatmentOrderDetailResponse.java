/*
 * Models an order-detail response as a tree of plain beans under DetailBean. The tree holds the
 * order and payment fields, four permission flags, a Comboset, the single Attending entry plus a
 * list of attending doctors, a tip, the patient with attached images, and report images grouped
 * under keys. No method computes or checks anything; each getter returns what was set, so absent
 * keys leave strings and lists null, booleans false and doubles 0.0. Every class implements
 * Serializable, so the tree can go through Java serialization, which also needs each list
 * implementation held in it to be serializable. Three nested classes are inner rather than static,
 * so each of their instances belongs to an enclosing DetailBean.
 */
package com.zaldeza.doctor.module.policy.api.response;

import com.zaldeza.doctor.net.NonProguard;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in any nested class, so the JVM derives one from each
 * class's members. Adding, removing or retyping a field makes copies serialized before the change
 * fail to read back.
 */
public class GetFirstDoctorTransferTreatmentOrderDetailResponse implements NonProguard, Serializable {

    /**
     * The only top-level field; a missing key leaves it null, so every other value is reached
     * through a null check on getDetail().
     */
    private DetailBean Detail;

    public DetailBean getDetail() {
        return Detail;
    }

    public void setDetail(DetailBean Detail) {
        this.Detail = Detail;
    }

    /**
     * Groups the sections of the detail; it is the enclosing instance that the inner classes below
     * are bound to.
     */
    public static class DetailBean implements NonProguard, Serializable {

        /**
         * Each section is a separate object that stays null when its key is missing, so a present
         * Order says nothing about whether Patient or Comboset came back.
         */
        private OrderBean Order;
        private OpPermissionBean OpPermission;
        private CombosetBean Comboset;
        private AttendingBean Attending;
        private OrtherBean Other;
        private PatientBean Patient;
        /**
         * Attending is one entry and AttendingDoctorList is a list of a different type. Both carry
         * a VisitTimeRemark, but they are separate fields and nothing here copies one into the
         * other.
         */
        private List<AttendingDoctorListBean> AttendingDoctorList;

        /**
         * The grouping is a list of ReportBean rather than a map, so duplicate Keys stay as
         * separate entries in the order received, and finding a key means scanning the list.
         */
        private List<ReportBean> Report;

        public List<AttendingDoctorListBean> getAttendingDoctorList() {
            return AttendingDoctorList;
        }

        public void setAttendingDoctorList(List<AttendingDoctorListBean> attendingDoctorList) {
            AttendingDoctorList = attendingDoctorList;
        }

        public OrtherBean getOther() {
            return Other;
        }

        public void setOther(OrtherBean other) {
            Other = other;
        }

        public CombosetBean getComboset() {
            return Comboset;
        }

        public void setComboset(CombosetBean Comboset) {
            this.Comboset = Comboset;
        }

        public PatientBean getPatient() {
            return Patient;
        }

        public void setPatient(PatientBean Patient) {
            this.Patient = Patient;
        }

        public AttendingBean getAttending() {
            return Attending;
        }

        public void setAttending(AttendingBean Attending) {
            this.Attending = Attending;
        }

        public OrderBean getOrder() {
            return Order;
        }

        public void setOrder(OrderBean Order) {
            this.Order = Order;
        }

        public OpPermissionBean getOpPermission() {
            return OpPermission;
        }

        public void setOpPermission(OpPermissionBean OpPermission) {
            this.OpPermission = OpPermission;
        }

        public List<ReportBean> getReport() {
            return Report;
        }

        public void setReport(List<ReportBean> Report) {
            this.Report = Report;
        }

        /**
         * One group of report images: a Key string and the list of images filed under it, each
         * list null-checked on its own.
         */
        public static class ReportBean implements NonProguard, Serializable {

            private String Key;
            private List<ValueBean> Value;

            public String getKey() {
                return Key;
            }

            public void setKey(String Key) {
                this.Key = Key;
            }

            public List<ValueBean> getValue() {
                return Value;
            }

            public void setValue(List<ValueBean> Value) {
                this.Value = Value;
            }

            /**
             * Has the same image fields as PatientBean.OrderImageListBean plus ImageCatgoryName,
             * but the two are unrelated types. Code that shows both kinds must read each one
             * separately or map one onto the other.
             */
            public static class ValueBean implements NonProguard, Serializable {

                private String ImageFileName;
                private String ImageThumbnailUrl;
                private String ImageOriginalUrl;
                private String ImageCatgoryName;
                private String ImageUploadTime;

                public String getImageThumbnailUrl() {
                    return ImageThumbnailUrl;
                }

                public void setImageThumbnailUrl(String ImageThumbnailUrl) {
                    this.ImageThumbnailUrl = ImageThumbnailUrl;
                }

                public String getImageOriginalUrl() {
                    return ImageOriginalUrl;
                }

                public void setImageOriginalUrl(String ImageOriginalUrl) {
                    this.ImageOriginalUrl = ImageOriginalUrl;
                }

                public String getImageFileName() {
                    return ImageFileName;
                }

                public void setImageFileName(String ImageFileName) {
                    this.ImageFileName = ImageFileName;
                }


                public String getImageCatgoryName() {
                    return ImageCatgoryName;
                }

                public void setImageCatgoryName(String ImageCatgoryName) {
                    this.ImageCatgoryName = ImageCatgoryName;
                }

                public String getImageUploadTime() {
                    return ImageUploadTime;
                }

                public void setImageUploadTime(String ImageUploadTime) {
                    this.ImageUploadTime = ImageUploadTime;
                }
            }
        }

        /**
         * Primitive booleans default to false, so a reply that omits a flag reads the same as one
         * that sends false.
         */
        public static class OpPermissionBean implements Serializable {
            /**
             * IsEnableModifyAttending : true
             * IsEnableCancleAttending : true
             * IsEnableAgreeAttending : true
             * IsEnableRefuseAttending : true
             */

            private boolean IsEnableModifyAttending;
            private boolean IsEnableCancleAttending;
            private boolean IsEnableAgreeAttending;
            private boolean IsEnableRefuseAttending;

            public boolean isIsEnableModifyAttending() {
                return IsEnableModifyAttending;
            }

            public void setIsEnableModifyAttending(boolean IsEnableModifyAttending) {
                this.IsEnableModifyAttending = IsEnableModifyAttending;
            }

            public boolean isIsEnableCancleAttending() {
                return IsEnableCancleAttending;
            }

            public void setIsEnableCancleAttending(boolean IsEnableCancleAttending) {
                this.IsEnableCancleAttending = IsEnableCancleAttending;
            }

            public boolean isIsEnableAgreeAttending() {
                return IsEnableAgreeAttending;
            }

            public void setIsEnableAgreeAttending(boolean IsEnableAgreeAttending) {
                this.IsEnableAgreeAttending = IsEnableAgreeAttending;
            }

            public boolean isIsEnableRefuseAttending() {
                return IsEnableRefuseAttending;
            }

            public void setIsEnableRefuseAttending(boolean IsEnableRefuseAttending) {
                this.IsEnableRefuseAttending = IsEnableRefuseAttending;
            }
        }

        /**
         * Status, time and id values are all strings; PayTotalFee is the only numeric field.
         */
        public static class OrderBean implements Serializable {
            /**
             * PayStatus : 已经支付,重复支付,待支付,支付成功
             * OrderStatus : 待支付
             * CreateTime : 2017-11-14 15:00
             * PayTotalFee : 1000
             * TransferTreatmentOrderId : 订单编号
             */

            private String PayStatus;
            private String OrderStatus;
            private String CreateTime;
            /**
             * A double, so decimal fees are approximate: 0.1 + 0.2 gives 0.30000000000000004.
             * Round or format before showing or comparing amounts; a missing key gives 0.0.
             */
            private double PayTotalFee;
            private String TransferTreatmentOrderId;
            private String PayOrderNo;
            /**
             * OrderStatus and OrderStatusName are independent strings; setting one leaves the
             * other untouched.
             */
            private String OrderStatusName;

            public String getTransferTreatmentOrderId() {
                return TransferTreatmentOrderId;
            }

            /**
             * The parameter is named orderCode but it sets TransferTreatmentOrderId; there is no
             * separate order code field.
             */
            public void setTransferTreatmentOrderId(String orderCode) {
                TransferTreatmentOrderId = orderCode;
            }

            public double getPayTotalFee() {
                return PayTotalFee;
            }

            public void setPayTotalFee(double payTotalFee) {
                PayTotalFee = payTotalFee;
            }

            public String getPayOrderNo() {
                return PayOrderNo;
            }

            public void setPayOrderNo(String payOrderNo) {
                PayOrderNo = payOrderNo;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getOrderStatus() {
                return OrderStatus;
            }

            public void setOrderStatus(String OrderStatus) {
                this.OrderStatus = OrderStatus;
            }

            public String getOrderStatusName() {
                return OrderStatusName;
            }

            public void setOrderStatusName(String orderStatusName) {
                OrderStatusName = orderStatusName;
            }

            public String getPayStatus() {
                return PayStatus;
            }

            public void setPayStatus(String PayStatus) {
                this.PayStatus = PayStatus;
            }
        }

        public static class PatientBean implements NonProguard, Serializable {

            private String PatientSex;
            private String PatientName;
            /**
             * PatientAge is a String, so any age comparison needs parsing that tolerates null or
             * non-numeric text.
             */
            private String PatientAge;
            private String TentativeDiagnosis;
            private String IllnessDescription;
            /**
             * Null when absent, so check before iterating; its entries carry no category name,
             * unlike ReportBean.ValueBean.
             */
            private List<OrderImageListBean> OrderImageList;

            public String getPatientName() {
                return PatientName;
            }

            public void setPatientName(String PatientName) {
                this.PatientName = PatientName;
            }

            public String getPatientSex() {
                return PatientSex;
            }

            public void setPatientSex(String PatientSex) {
                this.PatientSex = PatientSex;
            }

            public String getPatientAge() {
                return PatientAge;
            }

            public void setPatientAge(String PatientAge) {
                this.PatientAge = PatientAge;
            }

            public String getTentativeDiagnosis() {
                return TentativeDiagnosis;
            }

            public void setTentativeDiagnosis(String TentativeDiagnosis) {
                this.TentativeDiagnosis = TentativeDiagnosis;
            }

            public String getIllnessDescription() {
                return IllnessDescription;
            }

            public void setIllnessDescription(String IllnessDescription) {
                this.IllnessDescription = IllnessDescription;
            }

            public List<OrderImageListBean> getOrderImageList() {
                return OrderImageList;
            }

            public void setOrderImageList(List<OrderImageListBean> OrderImageList) {
                this.OrderImageList = OrderImageList;
            }

            /**
             * Static nested, so an image entry can be created on its own without a PatientBean
             * instance.
             */
            public static class OrderImageListBean implements NonProguard, Serializable {

                private String ImageFileName;
                private String ImageThumbnailUrl;
                private String ImageOriginalUrl;
                private String ImageUploadTime;

                public String getImageThumbnailUrl() {
                    return ImageThumbnailUrl;
                }

                public void setImageThumbnailUrl(String ImageThumbnailUrl) {
                    this.ImageThumbnailUrl = ImageThumbnailUrl;
                }

                public String getImageOriginalUrl() {
                    return ImageOriginalUrl;
                }

                public void setImageOriginalUrl(String ImageOriginalUrl) {
                    this.ImageOriginalUrl = ImageOriginalUrl;
                }

                public String getImageFileName() {
                    return ImageFileName;
                }

                public void setImageFileName(String ImageFileName) {
                    this.ImageFileName = ImageFileName;
                }

                public String getImageUploadTime() {
                    return ImageUploadTime;
                }

                public void setImageUploadTime(String ImageUploadTime) {
                    this.ImageUploadTime = ImageUploadTime;
                }
            }
        }

        /**
         * Name and id are strings, while the two prices are doubles.
         */
        public static class CombosetBean implements NonProguard, Serializable {
            /**
             * CombosetName : 首次转诊套餐-有业务优惠
             * CombosetPrice : 100
             * CombosetDiscountPrice : 50
             * CombosetId : 6
             */

            private String CombosetName;
            /**
             * CombosetPrice and CombosetDiscountPrice sit side by side with no link. Nothing here
             * derives one from the other or checks that the discount price is lower, and an absent
             * value reads 0.0, the same as a real zero.
             */
            private double CombosetPrice;
            private double CombosetDiscountPrice;
            /**
             * A String id, so compare with equals rather than ==, and do not assume it parses as a
             * number.
             */
            private String CombosetId;

            public String getCombosetName() {
                return CombosetName;
            }

            public void setCombosetName(String CombosetName) {
                this.CombosetName = CombosetName;
            }

            public double getCombosetPrice() {
                return CombosetPrice;
            }

            public void setCombosetPrice(double CombosetPrice) {
                this.CombosetPrice = CombosetPrice;
            }

            public double getCombosetDiscountPrice() {
                return CombosetDiscountPrice;
            }

            public void setCombosetDiscountPrice(double CombosetDiscountPrice) {
                this.CombosetDiscountPrice = CombosetDiscountPrice;
            }

            public String getCombosetId() {
                return CombosetId;
            }

            public void setCombosetId(String CombosetId) {
                this.CombosetId = CombosetId;
            }
        }

        /**
         * An inner class, so each instance keeps a hidden reference to its DetailBean. Outside
         * that DetailBean it is created as detail.new OrtherBean(), and serializing it also writes
         * the enclosing DetailBean. The DetailBean getter and setter for it are named Other.
         */
        public class OrtherBean implements Serializable {
            /**
             * Tip : 为了更好的照顾你，我们将解答您所有的就医疑问
             */
            private String Tip;

            public String getTip() {
                return Tip;
            }

            public void setTip(String tip) {
                Tip = tip;
            }
        }

        /**
         * An inner class like OrtherBean, so each list element refers back to the DetailBean that
         * holds the list. Its VisitTimeRemark is its own value, separate from AttendingBean's.
         */
        public class AttendingDoctorListBean implements Serializable {

            private String DoctorName;
            private String WorkHospitalName;
            private String VisitTimeRemark;

            public String getDoctorName() {
                return DoctorName;
            }

            public void setDoctorName(String doctorName) {
                DoctorName = doctorName;
            }

            public String getWorkHospitalName() {
                return WorkHospitalName;
            }

            public void setWorkHospitalName(String workHospitalName) {
                WorkHospitalName = workHospitalName;
            }

            public String getVisitTimeRemark() {
                return VisitTimeRemark;
            }

            public void setVisitTimeRemark(String visitTimeRemark) {
                VisitTimeRemark = visitTimeRemark;
            }
        }

        /**
         * An inner class, and the only one of the three inner classes also marked NonProguard.
         * Ids, the visit date and the visit time type are all strings, so matching ids or ordering
         * visits works on text.
         */
        public class AttendingBean implements NonProguard, Serializable {

            private String AttendingDoctorId;
            private String VisitAddress;
            private String AttendingDoctorName;
            private String VisitTimeRemark;
            private String VisitTimeTypeName;
            /**
             * Kept as text with no parsing here, so sorting by date or date arithmetic needs
             * conversion first.
             */
            private String VisitDate;
            private String AttendingDoctorWorkHospitalId;
            private String AttendingDoctorWorkHospitalName;

            public String getVisitTimeTypeName() {
                return VisitTimeTypeName;
            }

            public void setVisitTimeTypeName(String visitTimeTypeName) {
                VisitTimeTypeName = visitTimeTypeName;
            }

            public String getVisitTimeRemark() {
                return VisitTimeRemark;
            }

            public void setVisitTimeRemark(String visitTimeRemark) {
                VisitTimeRemark = visitTimeRemark;
            }

            public String getVisitAddress() {
                return VisitAddress;
            }

            public void setVisitAddress(String visitAddress) {
                VisitAddress = visitAddress;
            }

            public String getAttendingDoctorId() {
                return AttendingDoctorId;
            }

            public void setAttendingDoctorId(String AttendingDoctorId) {
                this.AttendingDoctorId = AttendingDoctorId;
            }

            public String getAttendingDoctorWorkHospitalId() {
                return AttendingDoctorWorkHospitalId;
            }

            public void setAttendingDoctorWorkHospitalId(String AttendingDoctorWorkHospitalId) {
                this.AttendingDoctorWorkHospitalId = AttendingDoctorWorkHospitalId;
            }


            public String getAttendingDoctorName() {
                return AttendingDoctorName;
            }

            public void setAttendingDoctorName(String AttendingDoctorName) {
                this.AttendingDoctorName = AttendingDoctorName;
            }

            public String getAttendingDoctorWorkHospitalName() {
                return AttendingDoctorWorkHospitalName;
            }

            public void setAttendingDoctorWorkHospitalName(String AttendingDoctorWorkHospitalName) {
                this.AttendingDoctorWorkHospitalName = AttendingDoctorWorkHospitalName;
            }

            public String getVisitDate() {
                return VisitDate;
            }

            public void setVisitDate(String VisitDate) {
                this.VisitDate = VisitDate;
            }
        }
    }
}
