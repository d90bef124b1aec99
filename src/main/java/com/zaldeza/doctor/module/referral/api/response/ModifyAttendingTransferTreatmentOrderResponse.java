package com.zaldeza.doctor.module.referral.api.response;

import com.zaldeza.doctor.net.NonProguard;

/**
 * 修改主诊医生转诊订单
 */
public class ModifyAttendingTransferTreatmentOrderResponse implements NonProguard {

}
