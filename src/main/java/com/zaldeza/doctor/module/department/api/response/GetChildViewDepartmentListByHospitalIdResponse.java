package com.zaldeza.doctor.module.department.api.response;

/**
 * 医院下的科室；与一级科室同一结构，同一个科室列表适配器显示两者。
 */
public class GetChildViewDepartmentListByHospitalIdResponse extends GetRootlViewDepartmentListResponse {
}
