package com.zaldeza.doctor.module.referral.api.response;

import com.zaldeza.doctor.net.NonProguard;

import java.util.List;

/**
 * Response for one transfer-treatment order. Only Detail is held here. When it was never set,
 * getDetail returns null, so callers must check it before reading any part of the order.
 */
public class GetPatientTransferTreatmentOrderResponse implements NonProguard {

    private DetailBean Detail;

    public DetailBean getDetail() {
        return Detail;
    }

    public void setDetail(DetailBean Detail) {
        this.Detail = Detail;
    }

    /**
     * Groups the attending, order, patient, permission, report and comboset parts of one order.
     * Every part is a reference field, so any part left unset reads back as null. The Report list
     * may be null rather than empty.
     */
    public static class DetailBean implements NonProguard {

        /**
         * Declared as Object, so this class fixes nothing about its shape; callers must inspect or
         * cast it themselves.
         */
        private Object Attending;
        private OrderBean Order;
        private PatientBean Patient;
        private OpPermissionBean OpPermission;
        /**
         * Each entry pairs a Key with its own list of images, so the same image fields can appear
         * under several keys.
         */
        private List<ReportBean> Report;
        private CombosetBean Comboset;

        public CombosetBean getComboset() {
            return Comboset;
        }

        public void setComboset(CombosetBean comboset) {
            Comboset = comboset;
        }

        public PatientBean getPatient() {
            return Patient;
        }

        public void setPatient(PatientBean Patient) {
            this.Patient = Patient;
        }

        public Object getAttending() {
            return Attending;
        }

        public void setAttending(Object Attending) {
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

        public void setOpPermission(OpPermissionBean opPermission) {
            OpPermission = opPermission;
        }

        public List<ReportBean> getReport() {
            return Report;
        }

        public void setReport(List<ReportBean> report) {
            Report = report;
        }

        /**
         * Flags that decide which actions on the attending are offered. Primitive booleans default
         * to false, so a flag the response leaves out reads as not allowed.
         */
        public static class OpPermissionBean implements NonProguard {
            private boolean IsEnableAgreeAttending;
            private boolean IsEnableRefuseAttending;
            private boolean IsEnableCancleAttending;
            private boolean IsEnableModifyAttending;


            public boolean isIsEnableAgreeAttending() {
                return IsEnableAgreeAttending;
            }

            public void setIsEnableAgreeAttending(boolean isEnableAgreeAttending) {
                IsEnableAgreeAttending = isEnableAgreeAttending;
            }

            public boolean isIsEnableRefuseAttending() {
                return IsEnableRefuseAttending;
            }

            public void setIsEnableRefuseAttending(boolean isEnableRefuseAttending) {
                IsEnableRefuseAttending = isEnableRefuseAttending;
            }

            public boolean isIsEnableCancleAttending() {
                return IsEnableCancleAttending;
            }

            public void setIsEnableCancleAttending(boolean isEnableCancleAttending) {
                IsEnableCancleAttending = isEnableCancleAttending;
            }

            public boolean isIsEnableModifyAttending() {
                return IsEnableModifyAttending;
            }

            public void setIsEnableModifyAttending(boolean isEnableModifyAttending) {
                IsEnableModifyAttending = isEnableModifyAttending;
            }


        }

        /**
         * Status, payment and identity of the order. Status and pay status are held as strings, so
         * they must be compared by string value, not as numbers.
         */
        public static class OrderBean {

            private String CreateTime;
            private String OrderStatus;
            private String OrderStatusName;
            private String PayOrderNo;
            private String PayStatus;
            /**
             * A double defaults to 0.0, so a missing fee cannot be told apart from a fee of zero.
             * A binary double does not store a value such as 0.1 exactly, so format it before
             * showing it.
             */
            private double PayTotalFee;
            private String TransferTreatmentOrderId;




            public String getTransferTreatmentOrderId() {
                return TransferTreatmentOrderId;
            }

            public void setTransferTreatmentOrderId(String transferTreatmentOrderId) {
                TransferTreatmentOrderId = transferTreatmentOrderId;
            }

            public double getPayTotalFee() {
                return PayTotalFee;
            }

            public void setPayTotalFee(double PayTotalFee) {
                this.PayTotalFee = PayTotalFee;
            }

            public String getPayOrderNo() {
                return PayOrderNo;
            }

            public void setPayOrderNo(String PayOrderNo) {
                this.PayOrderNo = PayOrderNo;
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

            public void setOrderStatusName(String OrderStatusName) {
                this.OrderStatusName = OrderStatusName;
            }

            public String getPayStatus() {
                return PayStatus;
            }

            public void setPayStatus(String PayStatus) {
                this.PayStatus = PayStatus;
            }
        }

        /**
         * Patient details. Age is a string, so it cannot be compared numerically without parsing
         * first.
         */
        public static class PatientBean implements NonProguard {

            private String PatientName;
            private String PatientSex;
            private String PatientAge;
            private String TentativeDiagnosis;
            private String IllnessDescription;
            /**
             * Null when never set, not an empty list. Each entry carries both a thumbnail and an
             * original image URL.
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

            public void setTentativeDiagnosis(String tentativeDiagnosis) {
                TentativeDiagnosis = tentativeDiagnosis;
            }

            public String getIllnessDescription() {
                return IllnessDescription;
            }

            public void setIllnessDescription(String illnessDescription) {
                IllnessDescription = illnessDescription;
            }

            public List<OrderImageListBean> getOrderImageList() {
                return OrderImageList;
            }

            public void setOrderImageList(List<OrderImageListBean> orderImageList) {
                OrderImageList = orderImageList;
            }

            /**
             * One image attached to the order: file name, upload time as a plain string, and URLs
             * for the thumbnail and the full image.
             */
            public static class OrderImageListBean {
                private String ImageFileName;
                private String ImageUploadTime;
                private String ImageThumbnailUrl;
                private String ImageOriginalUrl;

                public String getImageThumbnailUrl() {
                    return ImageThumbnailUrl;
                }

                public void setImageThumbnailUrl(String imageThumbnailUrl) {
                    ImageThumbnailUrl = imageThumbnailUrl;
                }

                public String getImageOriginalUrl() {
                    return ImageOriginalUrl;
                }

                public void setImageOriginalUrl(String imageOriginalUrl) {
                    ImageOriginalUrl = imageOriginalUrl;
                }

                public String getImageFileName() {
                    return ImageFileName;
                }

                public void setImageFileName(String imageFileName) {
                    ImageFileName = imageFileName;
                }

                public String getImageUploadTime() {
                    return ImageUploadTime;
                }

                public void setImageUploadTime(String imageUploadTime) {
                    ImageUploadTime = imageUploadTime;
                }
            }
        }

        /**
         * Package chosen for the order. Both prices are doubles that default to 0.0 when absent,
         * so a missing discount price reads the same as a discount down to zero.
         */
        public static class CombosetBean implements NonProguard {
            private String CombosetName;
            private double CombosetPrice;
            private double CombosetDiscountPrice;
            private String CombosetId;

            public String getCombosetName() {
                return CombosetName;
            }

            public void setCombosetName(String combosetName) {
                CombosetName = combosetName;
            }

            public double getCombosetPrice() {
                return CombosetPrice;
            }

            public void setCombosetPrice(double combosetPrice) {
                CombosetPrice = combosetPrice;
            }

            public double getCombosetDiscountPrice() {
                return CombosetDiscountPrice;
            }

            public void setCombosetDiscountPrice(double combosetDiscountPrice) {
                CombosetDiscountPrice = combosetDiscountPrice;
            }

            public String getCombosetId() {
                return CombosetId;
            }

            public void setCombosetId(String combosetId) {
                CombosetId = combosetId;
            }
        }

        /**
         * One report group. Key names the group and Value holds its images, which may be null
         * instead of an empty list.
         */
        public static class ReportBean implements NonProguard {

            private String Key;
            private List<ValueBean> Value;

            public String getKey() {
                return Key;
            }

            public void setKey(String key) {
                Key = key;
            }

            public List<ValueBean> getValue() {
                return Value;
            }

            public void setValue(List<ValueBean> value) {
                Value = value;
            }

            /**
             * One report image. Unlike the order images above, it also carries a category name.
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

                public void setImageThumbnailUrl(String imageThumbnailUrl) {
                    ImageThumbnailUrl = imageThumbnailUrl;
                }

                public String getImageOriginalUrl() {
                    return ImageOriginalUrl;
                }

                public void setImageOriginalUrl(String imageOriginalUrl) {
                    ImageOriginalUrl = imageOriginalUrl;
                }

                public String getImageFileName() {
                    return ImageFileName;
                }

                public void setImageFileName(String imageFileName) {
                    ImageFileName = imageFileName;
                }

                public String getImageCatgoryName() {
                    return ImageCatgoryName;
                }

                public void setImageCatgoryName(String imageCatgoryName) {
                    ImageCatgoryName = imageCatgoryName;
                }

                public String getImageUploadTime() {
                    return ImageUploadTime;
                }

                public void setImageUploadTime(String imageUploadTime) {
                    ImageUploadTime = imageUploadTime;
                }
            }
        }
    }
}
