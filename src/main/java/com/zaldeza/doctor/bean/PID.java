package com.zaldeza.doctor.bean;

/**
 * Event carrying the id of the patient picked on another screen.
 */
public class PID {
    public String p_ID;

    public PID(String p_ID) {
        this.p_ID = p_ID;
    }
}
