/*
 * Holds the fields of an object-storage token reply: a temporary key id, key secret and security
 * token, the bucket, region and endpoint to use, a save path, an access policy, a status flag and
 * code, an error value, and two expiry readings, one from the storage server and one local, each
 * kept both as text and as a long timestamp. Every field is plain state: the setter stores its
 * argument and the getter returns it, with no checks or conversions. toString prints every field
 * except TargetPlatform.
 */
package com.zaldeza.doctor.module.oss.api.response;

import com.zaldeza.doctor.net.NonProguard;

import java.io.Serializable;

/**
 * Serializable means instances can go through standard Java object serialization; no constructor
 * is declared, so fields start at their defaults (null, false or 0) until set.
 */
public class OSSTokenResponse implements Serializable, NonProguard {

    private String AccessPolicy;
    /**
     * The getter for this boolean is named isIsSuccess, which is what the JavaBean "is" prefix
     * gives when added to the field name IsSuccess.
     */
    private boolean IsSuccess;
    private String SecurityToken;
    private String BucketName;
    private String Region;
    private String EndPoint;
    /**
     * An int, so an unset code reads as 0 and can't be told apart from a real 0.
     */
    private int Code;
    private String AccessKeyId;
    private String AccessKeySecret;
    /**
     * Read and written separately from the expiry fields; the class never derives one from the
     * other.
     */
    private int DurationSeconds;
    /**
     * The text form of this expiry and the timestamp below have independent setters, so nothing
     * keeps the two in step; a caller that updates one must update the other.
     */
    private String AliyunServerExpiration;
    private long AliyunServerExpirationTimestamp;
    /**
     * Same pairing as the storage-server expiry: a text form plus a separate long timestamp, each
     * with its own setter.
     */
    private String LocalServerExpiration;
    private long LocalServerExpirationTimestamp;
    private String SavePath;
    /**
     * Typed as Object so it can hold whatever value it is given, a string, a nested structure or
     * null; a reader must check its type before casting.
     */
    private Object ErrorMessage;


    /**
     * Stored and exposed like the other fields, but toString leaves it out.
     */
    private String TargetPlatform;

    @Override
    public String toString() {
        // Strings are printed inside single quotes and numbers and booleans bare; ErrorMessage
        // goes through string concatenation, so a null prints as "null" and any other value uses
        // its own toString.
        return "OSSTokenResponse{" +
                "AccessPolicy='" + AccessPolicy + '\'' +
                ", IsSuccess=" + IsSuccess +
                ", SecurityToken='" + SecurityToken + '\'' +
                ", BucketName='" + BucketName + '\'' +
                ", Region='" + Region + '\'' +
                ", EndPoint='" + EndPoint + '\'' +
                ", Code=" + Code +
                ", AccessKeyId='" + AccessKeyId + '\'' +
                ", AccessKeySecret='" + AccessKeySecret + '\'' +
                ", DurationSeconds=" + DurationSeconds +
                ", AliyunServerExpiration='" + AliyunServerExpiration + '\'' +
                ", AliyunServerExpirationTimestamp=" + AliyunServerExpirationTimestamp +
                ", LocalServerExpiration='" + LocalServerExpiration + '\'' +
                ", LocalServerExpirationTimestamp=" + LocalServerExpirationTimestamp +
                ", SavePath='" + SavePath + '\'' +
                ", ErrorMessage=" + ErrorMessage +
                '}';
    }

    public String getTargetPlatform() {
        return TargetPlatform;
    }

    public void setTargetPlatform(String targetPlatform) {
        // The parameter name differs from the field only in case, so the assignment needs no
        // "this." qualifier.
        TargetPlatform = targetPlatform;
    }

    public String getAccessPolicy() {
        return AccessPolicy;
    }

    public void setAccessPolicy(String AccessPolicy) {
        this.AccessPolicy = AccessPolicy;
    }

    /**
     * Returns the flag exactly as set; false both when the reply said so and when it was never
     * set.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public void setSecurityToken(String SecurityToken) {
        this.SecurityToken = SecurityToken;
    }

    public String getBucketName() {
        return BucketName;
    }

    public void setBucketName(String BucketName) {
        this.BucketName = BucketName;
    }

    public String getRegion() {
        return Region;
    }

    public void setRegion(String Region) {
        this.Region = Region;
    }

    public String getEndPoint() {
        return EndPoint;
    }

    public void setEndPoint(String EndPoint) {
        this.EndPoint = EndPoint;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public void setAccessKeyId(String AccessKeyId) {
        this.AccessKeyId = AccessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public void setAccessKeySecret(String AccessKeySecret) {
        this.AccessKeySecret = AccessKeySecret;
    }

    public int getDurationSeconds() {
        return DurationSeconds;
    }

    public void setDurationSeconds(int DurationSeconds) {
        this.DurationSeconds = DurationSeconds;
    }

    public String getAliyunServerExpiration() {
        return AliyunServerExpiration;
    }

    public void setAliyunServerExpiration(String AliyunServerExpiration) {
        this.AliyunServerExpiration = AliyunServerExpiration;
    }

    public long getAliyunServerExpirationTimestamp() {
        return AliyunServerExpirationTimestamp;
    }

    public void setAliyunServerExpirationTimestamp(long AliyunServerExpirationTimestamp) {
        this.AliyunServerExpirationTimestamp = AliyunServerExpirationTimestamp;
    }

    public String getLocalServerExpiration() {
        return LocalServerExpiration;
    }

    public void setLocalServerExpiration(String LocalServerExpiration) {
        this.LocalServerExpiration = LocalServerExpiration;
    }

    public long getLocalServerExpirationTimestamp() {
        return LocalServerExpirationTimestamp;
    }

    public void setLocalServerExpirationTimestamp(long LocalServerExpirationTimestamp) {
        this.LocalServerExpirationTimestamp = LocalServerExpirationTimestamp;
    }

    public String getSavePath() {
        return SavePath;
    }

    public void setSavePath(String SavePath) {
        this.SavePath = SavePath;
    }

    /**
     * Returns the raw Object held, without casting or converting it.
     */
    public Object getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorMessage(Object ErrorMessage) {
        this.ErrorMessage = ErrorMessage;
    }
}
