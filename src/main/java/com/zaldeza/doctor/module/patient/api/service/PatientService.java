package com.zaldeza.doctor.module.patient.api.service;

import com.zaldeza.doctor.module.patient.api.response.GetGridDoctorPatientRelationShipListResponse;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 *  patientService
 */
public interface PatientService {
    /**
     * DoctorPatientRelationShip/GetGridDoctorPatientRelationShipList
     *
     * @param name
     * @param taName
     * @param rows
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("DoctorPatientRelationShip/GetGridDoctorPatientRelationShipList")
    Observable<BaseResultEntity<GetGridDoctorPatientRelationShipListResponse>> getPatientList(@Field("name") String name, @Field("tagName") String taName, @Field("rows") String rows, @Field("page") String page);

}
