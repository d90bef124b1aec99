/*
 * Holds one page of medical record rows: the records, page and total counters as strings, plus a
 * list of RowsBean. Each row holds one record, with its treatment type, description, date text and
 * images. Every accessor only stores or returns its field. Because the counters stay as text,
 * callers must parse them before doing arithmetic, and rows stay null until set.
 */
package com.zaldeza.doctor.module.medicalrecord.api.response;

import com.zaldeza.doctor.net.NonProguard;

import java.io.Serializable;
import java.util.List;

public class DoctorPatientMedicalRespone  implements NonProguard, Serializable {
    /**
     * All three counters are strings. Integer.parseInt throws on null or non-digit text, so any
     * numeric use needs a guard.
     */
    private String records;
    private String page;
    private String total;

    /**
     * Returned by reference, not copied; null until setRows is called.
     */
    private List<RowsBean> rows;

    public String getRecords() {
        return records;
    }

    public void setRecords(String records) {
        this.records = records;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One medical record in the page. Its fields are filled and read only through the accessors
     * below, and none of them converts or validates a value.
     */
    public static class RowsBean implements NonProguard {
        private String DoctorPatientMedicaRecordId;
        private String DoctorPatientRelationShipId;
        private String TreatmentTypeId;
        /**
         * TreatmentTypeName is stored separately from TreatmentTypeId. Nothing here keeps the name
         * in step with the id.
         */
        private String TreatmentTypeName;
        private String MedicaRecordDescription;
        /**
         * The treatment date arrives already as text and is never parsed into a date type in this
         * class.
         */
        private String TreatmentDateStr;

        /**
         * Uses the nested RowsBean.ImageListBean, a distinct type from the other ImageListBean
         * classes in this package despite sharing the simple name, so imports and casts must name
         * the enclosing class.
         */
        private List<ImageListBean> ImageList;

        public String getDoctorPatientMedicaRecordId() {
            return DoctorPatientMedicaRecordId;
        }

        public void setDoctorPatientMedicaRecordId(String DoctorPatientMedicaRecordId) {
            this.DoctorPatientMedicaRecordId = DoctorPatientMedicaRecordId;
        }

        public String getDoctorPatientRelationShipId() {
            return DoctorPatientRelationShipId;
        }

        public void setDoctorPatientRelationShipId(String DoctorPatientRelationShipId) {
            this.DoctorPatientRelationShipId = DoctorPatientRelationShipId;
        }

        public String getTreatmentTypeId() {
            return TreatmentTypeId;
        }

        public void setTreatmentTypeId(String TreatmentTypeId) {
            this.TreatmentTypeId = TreatmentTypeId;
        }

        public String getTreatmentTypeName() {
            return TreatmentTypeName;
        }

        public void setTreatmentTypeName(String TreatmentTypeName) {
            this.TreatmentTypeName = TreatmentTypeName;
        }

        public String getMedicaRecordDescription() {
            return MedicaRecordDescription;
        }

        public void setMedicaRecordDescription(String MedicaRecordDescription) {
            this.MedicaRecordDescription = MedicaRecordDescription;
        }

        public String getTreatmentDateStr() {
            return TreatmentDateStr;
        }

        public void setTreatmentDateStr(String TreatmentDateStr) {
            this.TreatmentDateStr = TreatmentDateStr;
        }

        public List<ImageListBean> getImageList() {
            return ImageList;
        }

        public void setImageList(List<ImageListBean> ImageList) {
            this.ImageList = ImageList;
        }

        /**
         * Serializable, so a single image can go through Java serialization without the row that
         * holds it.
         */
        public static class ImageListBean implements NonProguard, Serializable {
            private String ImageId;
            private String ImageThumbnailUrl;
            private String ImageOriginalUrl;
            private String ImageFileName;

            @Override
            public String toString() {
                // ImageId and ImageFileName are single-quoted but the two URLs are not. For
                // example, id 7 with no URLs and file a.jpg prints ImageListBean{ImageId='7',
                // ImageThumbnailUrl=null, ImageOriginalUrl=null, ImageFileName='a.jpg'}.
                return "ImageListBean{" +
                        "ImageId='" + ImageId + '\'' +
                        ", ImageThumbnailUrl=" + ImageThumbnailUrl +
                        ", ImageOriginalUrl=" + ImageOriginalUrl +
                        ", ImageFileName='" + ImageFileName + '\'' +
                        '}';
            }

            public String getImageId() {
                return ImageId;
            }

            public void setImageId(String ImageId) {
                this.ImageId = ImageId;
            }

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
        }
    }
}
