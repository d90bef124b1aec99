/*
 * Models one transfer-treatment order in detail. The outer object wraps a single DetailBean, which
 * groups seven sections: first doctor, package (Comboset), order, patient, attending visit,
 * operation permissions and a report list. All members are plain getter/setter pairs storing
 * references as given, so an unset section reads null and an unset flag or price reads false or
 * 0.0. Two list element types come from GetFirstDoctorTransferTreatmentOrderDetailResponse instead
 * of the same-named types nested here, so both responses share those elements. AttendingBean and
 * FistDoctorBean are inner classes and exist only attached to a DetailBean.
 */
package com.zaldeza.doctor.module.referral.api.response;

import com.zaldeza.doctor.module.policy.api.response.GetFirstDoctorTransferTreatmentOrderDetailResponse;
import com.zaldeza.doctor.net.NonProguard;

import java.io.Serializable;
import java.util.List;

/**
 * 获取转诊会诊单详情
 */
public class GetAttendingDoctorTransferTreatmentOrderResponse implements NonProguard {

    /**
     * Single wrapper; every section is reached through getDetail(), which is null until setDetail
     * runs, so a chain like getDetail().getOrder() needs a null check at each step.
     */
    private DetailBean Detail;

    public DetailBean getDetail() {
        return Detail;
    }

    public void setDetail(DetailBean Detail) {
        this.Detail = Detail;
    }


    /**
     * Each section field is independent: setting one never touches another, and any of them can be
     * null on its own.
     */
    public static class DetailBean implements NonProguard {
        /**
         * Typed as the inner FistDoctorBean, so a value for it must be created from a DetailBean
         * instance, e.g. detail.new FistDoctorBean().
         */
        private FistDoctorBean FistDoctor;
        private CombosetBean Comboset;
        private OrderBean Order;
        private PatientBean Patient;
        /**
         * Also an inner type; build one with detail.new AttendingBean(), which ties it to that
         * detail instance.
         */
        private AttendingBean Attending;
        /**
         * Action flags for this order; see OpPermissionBean for how unset flags read.
         */
        private OpPermissionBean OpPermission;
        /**
         * Elements are GetFirstDoctorTransferTreatmentOrderDetailResponse.DetailBean.ReportBean,
         * not the ReportBean declared below, so code reading this list must use the other class's
         * accessors.
         */
        private List<GetFirstDoctorTransferTreatmentOrderDetailResponse.DetailBean.ReportBean> Report;

        public FistDoctorBean getFistDoctor() {
            return FistDoctor;
        }

        public void setFistDoctor(FistDoctorBean fistDoctor) {
            FistDoctor = fistDoctor;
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

        /**
         * Returns the inner AttendingBean exactly as stored; null until setAttending runs.
         */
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

        /**
         * Returns the stored list itself, so edits made through it change this detail.
         */
        public List<GetFirstDoctorTransferTreatmentOrderDetailResponse.DetailBean.ReportBean> getReport() {
            return Report;
        }

        public void setReport(List<GetFirstDoctorTransferTreatmentOrderDetailResponse.DetailBean.ReportBean> Report) {
            this.Report = Report;
        }

        /**
         * Inner (non-static) class: each instance keeps a reference to the DetailBean that created
         * it and cannot be made without one. It holds where and when the attending visit happens,
         * as plain text fields.
         */
        public class AttendingBean implements NonProguard , Serializable{

            /**
             * Doctor and hospital ids and names are stored separately; nothing checks that a name
             * matches its id.
             */
            private String AttendingDoctorId;
            /**
             * Date kept as text; no format is enforced here.
             */
            private String VisitDate;
            private String AttendingDoctorName;
            private String AttendingDoctorWorkHospitalId;
            private String AttendingDoctorWorkHospitalName;
            private String VisitTimeRemark;
            private String VisitAddress;
            private String VisitTimeTypeName;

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

            public void setAttendingDoctorId(String attendingDoctorId) {
                AttendingDoctorId = attendingDoctorId;
            }

            public String getAttendingDoctorWorkHospitalId() {
                return AttendingDoctorWorkHospitalId;
            }

            public void setAttendingDoctorWorkHospitalId(String attendingDoctorWorkHospitalId) {
                AttendingDoctorWorkHospitalId = attendingDoctorWorkHospitalId;
            }

            public String getAttendingDoctorName() {
                return AttendingDoctorName;
            }

            public void setAttendingDoctorName(String attendingDoctorName) {
                AttendingDoctorName = attendingDoctorName;
            }

            public String getAttendingDoctorWorkHospitalName() {
                return AttendingDoctorWorkHospitalName;
            }

            public void setAttendingDoctorWorkHospitalName(String attendingDoctorWorkHospitalName) {
                AttendingDoctorWorkHospitalName = attendingDoctorWorkHospitalName;
            }

            public String getVisitDate() {
                return VisitDate;
            }

            public void setVisitDate(String visitDate) {
                VisitDate = visitDate;
            }
        }

        /**
         * Static nested, so it can be built without a DetailBean. Status and payment state are
         * strings (OrderStatus, PayStatus) alongside a display name; no mapping between code and
         * name happens here.
         */
        public static class OrderBean implements NonProguard {

            private String TransferTreatmentOrderId;
            /**
             * Fee as a double; an order whose fee was never set reads 0.0, the same as a free one.
             */
            private double PayTotalFee;
            private String PayOrderNo;
            /**
             * Raw text; the list rows carry a separate CreateTimeStr instead.
             */
            private String CreateTime;
            private String OrderStatus;
            private String PayStatus;
            private String OrderStatusName;

            public String getTransferTreatmentOrderId() {
                return TransferTreatmentOrderId;
            }

            public void setTransferTreatmentOrderId(String transferTreatmentOrderId) {
                TransferTreatmentOrderId = transferTreatmentOrderId;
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

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }

            public String getOrderStatus() {
                return OrderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                OrderStatus = orderStatus;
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

            public void setPayStatus(String payStatus) {
                PayStatus = payStatus;
            }
        }

        /**
         * Four independent flags. An OpPermissionBean whose flag was never set reads false, so
         * that action stays disabled; a null getOpPermission() has to be checked separately before
         * reading any flag.
         */
        public static class OpPermissionBean implements NonProguard {

            private boolean IsEnableAgreeAttending;
            private boolean IsEnableRefuseAttending;
            private boolean IsEnableCancleAttending;
            private boolean IsEnableModifyAttending;

            /**
             * Accessors keep the isIs prefix, e.g. isIsEnableAgreeAttending(), mirroring the field
             * name IsEnableAgreeAttending.
             */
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

            public boolean isIsEnableCancleAttending() {
                return IsEnableCancleAttending;
            }

            public void setIsEnableCancleAttending(boolean IsEnableCancleAttending) {
                this.IsEnableCancleAttending = IsEnableCancleAttending;
            }

            public boolean isIsEnableModifyAttending() {
                return IsEnableModifyAttending;
            }

            public void setIsEnableModifyAttending(boolean IsEnableModifyAttending) {
                this.IsEnableModifyAttending = IsEnableModifyAttending;
            }
        }

        /**
         * Package data with two prices held as doubles and no rule tying them. For example,
         * CombosetPrice 200.0 and CombosetDiscountPrice 150.0 are both stored as given, and any
         * difference (50.0) must be computed by the caller.
         */
        public static class CombosetBean implements NonProguard {

            private String CombosetName;
            private double CombosetPrice;
            private double CombosetDiscountPrice;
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

            /**
             * Assigns without this., which works because the capitalized field name differs from
             * the lower-case parameter.
             */
            public void setCombosetId(String combosetId) {
                CombosetId = combosetId;
            }
        }

        /**
         * Inner class like AttendingBean; holds only the first doctor's name and hospital name,
         * with accessors named getFirstDoctorHopitalName and setFirstDoctorHopitalName after the
         * field.
         */
        public class FistDoctorBean implements NonProguard {

            private String FirstDoctorName;
            private String FirstDoctorHopitalName;

            public String getFirstDoctorHopitalName() {
                return FirstDoctorHopitalName;
            }

            public void setFirstDoctorHopitalName(String firstDoctorHopitalName) {
                FirstDoctorHopitalName = firstDoctorHopitalName;
            }

            public String getFirstDoctorName() {
                return FirstDoctorName;
            }

            public void setFirstDoctorName(String firstDoctorName) {
                FirstDoctorName = firstDoctorName;
            }
        }

        /**
         * Static nested patient section; age and sex are strings, so an age like "35" needs
         * parsing before any numeric comparison.
         */
        public static class PatientBean implements NonProguard {

            private String PatientName;
            private String PatientSex;
            private String PatientAge;
            private String TentativeDiagnosis;
            private String IllnessDescription;
            /**
             * Elements are the OrderImageListBean of
             * GetFirstDoctorTransferTreatmentOrderDetailResponse, not the one nested just below.
             * The two are separate types despite the same simple name, so values of one cannot be
             * added to this list.
             */
            private List<GetFirstDoctorTransferTreatmentOrderDetailResponse.DetailBean.PatientBean.OrderImageListBean> OrderImageList;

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

            public List<GetFirstDoctorTransferTreatmentOrderDetailResponse.DetailBean.PatientBean.OrderImageListBean> getOrderImageList() {
                return OrderImageList;
            }

            public void setOrderImageList(List<GetFirstDoctorTransferTreatmentOrderDetailResponse.DetailBean.PatientBean.OrderImageListBean> OrderImageList) {
                this.OrderImageList = OrderImageList;
            }

            /**
             * Four text fields describing one image: thumbnail and original URLs, file name and
             * upload time, all stored without validation.
             */
            public static class OrderImageListBean implements NonProguard {

                private String ImageThumbnailUrl;
                private String ImageOriginalUrl;
                private String ImageFileName;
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
         * Pairs a Key string with a list of ValueBean image entries; the list reference is stored
         * as passed, not copied.
         */
        public static class ReportBean implements NonProguard {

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
             * Same image fields as OrderImageListBean plus ImageCatgoryName, all plain strings.
             */
            public static class ValueBean implements NonProguard {

                private String ImageThumbnailUrl;
                private String ImageOriginalUrl;
                private String ImageFileName;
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
    }
}
