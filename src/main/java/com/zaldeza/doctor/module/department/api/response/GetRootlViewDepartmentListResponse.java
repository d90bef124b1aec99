package com.zaldeza.doctor.module.department.api.response;

import com.zaldeza.doctor.net.NonProguard;

/**
 * 科室
 */
public class GetRootlViewDepartmentListResponse implements NonProguard {
    private String DepartmentId;
    private String DepartmentName;

    public GetRootlViewDepartmentListResponse() {
    }

    public GetRootlViewDepartmentListResponse(String departmentName) {
        DepartmentName = departmentName;
    }

    public String getDepartmentId() {
        return DepartmentId;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }
}
