package com.zaldeza.doctor.utils.jp;

/**
 * 推送 Parameter 字段里的 JSON：要打开的模块名和参数
 */
public class UDoctorRecieverBean {

    private String ModuleName;
    private ParamBean Param;

    public String getModuleName() {
        return ModuleName;
    }

    public ParamBean getParam() {
        return Param;
    }

    public static class ParamBean {
        private String ConsultOrderId;
        private String TransferTreatmentOrderId;
        private String TransferTreatmentTargetRole;

        public String getConsultOrderId() {
            return ConsultOrderId;
        }

        public String getTransferTreatmentOrderId() {
            return TransferTreatmentOrderId;
        }

        public String getTransferTreatmentTargetRole() {
            return TransferTreatmentTargetRole;
        }
    }
}
