/*
 * Holds the payload of the doctor search dictionary reply as one doctor, one department and one
 * hospital bean. Each can be read or replaced on its own. With Gson's default naming, the
 * capitalized field names are the JSON keys read into them.
 */
package com.zaldeza.doctor.module.basemodule.api.response;

import com.zaldeza.doctor.db.bean.DepartmentBean;
import com.zaldeza.doctor.db.bean.DoctorBeanResponse;
import com.zaldeza.doctor.db.bean.HospitalBean;
import com.zaldeza.doctor.net.NonProguard;

public class GetDoctorSearchDicdResponse implements NonProguard{

    private DoctorBeanResponse Doctor;

    public DoctorBeanResponse getDoctor() {
        return Doctor;
    }

    public void setDoctor(DoctorBeanResponse doctor) {
        Doctor = doctor;
    }


    /**
     * The only declared constructor, which sets all three beans at once; callers that know only
     * some of them pass null for the rest.
     */
    public GetDoctorSearchDicdResponse(DoctorBeanResponse doctor, DepartmentBean department, HospitalBean hospital) {
        Doctor = doctor;
        Department = department;
        Hospital = hospital;
    }

    /**
     * Declared after the constructor but still assigned by it, since field order does not matter
     * to the constructor.
     */
    private DepartmentBean Department;
    private HospitalBean Hospital;

    public DepartmentBean getDepartment() {
        return Department;
    }

    public void setDepartment(DepartmentBean department) {
        Department = department;
    }

    public HospitalBean getHospital() {
        return Hospital;
    }

    public void setHospital(HospitalBean hospital) {
        Hospital = hospital;
    }
}
