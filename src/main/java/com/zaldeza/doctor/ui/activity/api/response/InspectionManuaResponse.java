/*
 * Models a paged list of inspection records for family members. The outer object carries three
 * paging counters, total, page and records, stored as Strings, plus a rows list. Each RowsBean
 * holds record ids, a gestational week and day as ints, and a list of ImageListBean entries with
 * thumbnail and original image urls. Every nested class is static, so Gson can build it without an
 * outer instance.
 */
package com.zaldeza.doctor.ui.activity.api.response;

import com.zaldeza.doctor.net.NonProguard;

import java.io.Serializable;
import java.util.List;

public class InspectionManuaResponse implements NonProguard {

    /**
     * The paging counters are Strings, so comparing them or doing arithmetic needs parsing first.
     * A missing key leaves the field null.
     */
    private String total;
    private String page;
    private String records;
    /**
     * This is null, not an empty list, when the reply has no rows key, so callers must check
     * before iterating.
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

    public static class RowsBean implements NonProguard {

        private String PatientFamilyMemberProductionInspectionRecordId;
        private String PatientFamilyMemberId;
        /**
         * These are plain ints, so a missing key leaves 0, which cannot be told apart from a 0 the
         * server sent.
         */
        private int GestationalWeek;
        private int GestationalDay;
        /**
         * Follows the same rule as rows above: the list is null rather than empty when the key is
         * absent.
         */
        private List<ImageListBean> ImageList;

        public String getPatientFamilyMemberProductionInspectionRecordId() {
            return PatientFamilyMemberProductionInspectionRecordId;
        }

        public void setPatientFamilyMemberProductionInspectionRecordId(String PatientFamilyMemberProductionInspectionRecordId) {
            this.PatientFamilyMemberProductionInspectionRecordId = PatientFamilyMemberProductionInspectionRecordId;
        }

        public String getPatientFamilyMemberId() {
            return PatientFamilyMemberId;
        }

        public void setPatientFamilyMemberId(String PatientFamilyMemberId) {
            this.PatientFamilyMemberId = PatientFamilyMemberId;
        }

        public int getGestationalWeek() {
            return GestationalWeek;
        }

        public void setGestationalWeek(int GestationalWeek) {
            this.GestationalWeek = GestationalWeek;
        }

        public int getGestationalDay() {
            return GestationalDay;
        }

        public void setGestationalDay(int GestationalDay) {
            this.GestationalDay = GestationalDay;
        }

        public List<ImageListBean> getImageList() {
            return ImageList;
        }

        public void setImageList(List<ImageListBean> ImageList) {
            this.ImageList = ImageList;
        }

        /**
         * Unlike RowsBean and the outer class, this class is also Serializable. A single image
         * entry, or a serializable list of them, can therefore be put into an Intent or Bundle
         * extra.
         */
        public static class ImageListBean implements NonProguard, Serializable {

            private String ImageId;
            /**
             * The thumbnail and the original image each have their own url field, and either may
             * be null independently of the other.
             */
            private String ImageThumbnailUrl;
            private String ImageOriginalUrl;
            private String ImageFileName;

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
