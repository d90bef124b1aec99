package com.zaldeza.doctor.module.patient.api.response;

import com.zaldeza.doctor.net.NonProguard;

/**
 * 类描述：删除标签
 */

public class DeleteDoctorTagResponse implements NonProguard {
}
