package com.zaldeza.doctor.module.patient.api.response;

import com.zaldeza.doctor.net.NonProguard;

/**
 * 类描述：保存标签
 */

public class SaveDoctorTagResponse implements NonProguard{
}
