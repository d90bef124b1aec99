/*
 * Declares no fields or methods; it only implements NonProguard.
 */
package com.zaldeza.doctor.module.referral.api.response;

import com.zaldeza.doctor.net.NonProguard;

public class CancelAttendingTransferTreatmentOrderResponse implements NonProguard {
}
