/*
 * Event object that carries one string, typeFirstVist, set at construction and readable or
 * replaceable through its getter and setter.
 */
package com.zaldeza.doctor.module.referral.ui.bean;

public class RefreshFragmentEvent {
    private String typeFirstVist;

    public RefreshFragmentEvent(String typeFirstVist) {
        this.typeFirstVist = typeFirstVist;
    }

    public String getTypeFirstVist() {
        return typeFirstVist;
    }

    public void setTypeFirstVist(String typeFirstVist) {
        this.typeFirstVist = typeFirstVist;
    }
}
