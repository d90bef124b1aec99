/*
 * Declares no fields or methods, so an instance carries no data of its own.
 */
package com.zaldeza.doctor.module.accountbalance.api.response;

import com.zaldeza.doctor.net.NonProguard;

public class SaveDoctorBankCardResponse implements NonProguard {
}
