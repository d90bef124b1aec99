/*
 * Holds the report files of a test order. Each entry gives the file's server path, name, order
 * number, status, creation time and admin, plus a FileType string to match against the four
 * FileType_ constants.
 */
package com.zaldeza.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class DetectionReportInfo {

    /**
     * These are strings, so matching needs equals rather than ==; the sample's "excel" equals
     * FileType_excel.
     */
    public static final String FileType_word="word";
    public static final String FileType_pdf="pdf";
    public static final String FileType_excel="excel";
    public static final String FileType_image="image";
    /**
     * InspectionReportList : [{"ReportPath":"/Inspections/Reports/4212747365232.xlsx",
     * "OrderNo":"E201604010075","FileType":"excel","ReportName":"123.xlsx",
     * "RStatus":100,"CreateTime":"/Date(1470235284197)/","AdminId":1}]
     */

    public List<InspectionOrderListBean> InspectionReportList;

    /**
     * Named for orders, but each row holds one report file; the sample's ReportName "123.xlsx"
     * goes with FileType "excel".
     */
    public static class InspectionOrderListBean implements Serializable {
        /**
         * ReportPath : /Inspections/Reports/4212747365232.xlsx
         * OrderNo : E201604010075
         * FileType : excel
         * ReportName : 123.xlsx
         * RStatus : 100
         * CreateTime : /Date(1470235284197)/
         * AdminId : 1
         */

        public String ReportPath;
        public String OrderNo;
        public String FileType;
        public String ReportName;
        public int RStatus;
        public String CreateTime;
        public int AdminId;
    }
}
