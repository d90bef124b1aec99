package com.zaldeza.doctor.module.patient.api.response;

import com.zaldeza.doctor.net.NonProguard;

/**
 * 类描述：保存患者
 */

public class SaveDoctorPatientRelationShipResponse implements NonProguard{
}
