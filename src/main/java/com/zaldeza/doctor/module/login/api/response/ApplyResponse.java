/*
 * Holds a token with its creation time and two expiry values as a plain bean. Each field is set
 * and read only through its own getter and setter, and toString joins all four into one line.
 */
package com.zaldeza.doctor.module.login.api.response;

import com.zaldeza.doctor.net.NonProguard;

public class ApplyResponse implements NonProguard {

    private String Token;
    private long CreateTimestamp;
    /**
     * Stored apart from ExpireTimestamp, and nothing here checks that ExpireTimestamp equals
     * CreateTimestamp plus this value. A caller must read whichever of the two it means, since
     * they can disagree if set inconsistently.
     */
    private int ExpireSeconds;
    private long ExpireTimestamp;

    @Override
    public String toString() {
        return "ApplyResponse{" +
                "Token='" + Token + '\'' +
                ", CreateTimestamp=" + CreateTimestamp +
                ", ExpireSeconds=" + ExpireSeconds +
                ", ExpireTimestamp=" + ExpireTimestamp +
                '}';
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    public long getCreateTimestamp() {
        return CreateTimestamp;
    }

    public void setCreateTimestamp(long CreateTimestamp) {
        this.CreateTimestamp = CreateTimestamp;
    }

    public int getExpireSeconds() {
        return ExpireSeconds;
    }

    public void setExpireSeconds(int ExpireSeconds) {
        this.ExpireSeconds = ExpireSeconds;
    }

    public long getExpireTimestamp() {
        return ExpireTimestamp;
    }

    public void setExpireTimestamp(long ExpireTimestamp) {
        this.ExpireTimestamp = ExpireTimestamp;
    }
}
