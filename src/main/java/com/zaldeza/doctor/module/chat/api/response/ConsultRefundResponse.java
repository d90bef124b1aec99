package com.zaldeza.doctor.module.chat.api.response;

import com.zaldeza.doctor.net.NonProguard;

/**
 * Description: 咨询退款返回
 */

public class ConsultRefundResponse    implements NonProguard {

}
