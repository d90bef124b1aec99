/*
 * Actions forwarded from referral detail views: cancel, change reservation given order and time
 * details, and agree given an order id.
 */
package com.zaldeza.doctor.module.referral.ui.view;

public interface AllViewListener {

     void  Canceltheinterview();

     void  ChangeReservation(String transferTreatmentOrderId,String attendingDoctorHospitalTimeId,String attendingDoctorHospitalTimeRemark,String applyDesc);

     void  Aggreetheinter(String transferTreatmentOrderId);




}
