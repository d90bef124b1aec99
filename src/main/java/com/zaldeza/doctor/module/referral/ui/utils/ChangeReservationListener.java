/*
 * Callbacks passing a hospital name and id, a title string, and three integer positions.
 */
package com.zaldeza.doctor.module.referral.ui.utils;

public interface ChangeReservationListener {

     void getHospitalName(String hospitalName,String doctorHospitalId);

     void getAfternoonTitle(String title);

     void  onChangeReservation(int index,int position,int po);
}
