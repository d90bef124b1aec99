/*
 * Holds a single doctor–patient relationship id, set at construction, as a small parameter object.
 * Unlike the action classes, it names no endpoint or result type.
 */
package com.zaldeza.doctor.module.patient.api.actionentity;

public class SelectJsonParams {

    /**
     * DoctorPatientRelationShipId : xx
     */


    private String DoctorPatientRelationShipId;

    /**
     * The only constructor takes the id, so every instance starts with one set, though null is
     * accepted; the setter can replace it later.
     */
    public SelectJsonParams(String doctorPatientRelationShipId) {
        this.DoctorPatientRelationShipId = doctorPatientRelationShipId;
    }

    public String getDoctorPatientRelationShipId() {
        return DoctorPatientRelationShipId;
    }

    public void setDoctorPatientRelationShipId(String doctorPatientRelationShipId) {
        this.DoctorPatientRelationShipId = doctorPatientRelationShipId;
    }
}
