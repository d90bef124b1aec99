package com.amap.api.location;

/**
 * Stand-in for AMap's location result: an error code (0 when located) with its explanation, or
 * the place found.
 */
public class AMapLocation {
    private int errorCode;
    private String errorInfo = "success";
    private String country;
    private String city;
    private String cityCode;
    private String address;

    /** A place from "city,cityCode,address"; AMap locates within China. */
    static AMapLocation located(String city, String cityCode, String address) {
        AMapLocation location = new AMapLocation();
        location.country = "中国";
        location.city = city;
        location.cityCode = cityCode;
        location.address = address;
        return location;
    }

    static AMapLocation failed(int errorCode, String errorInfo) {
        AMapLocation location = new AMapLocation();
        location.errorCode = errorCode;
        location.errorInfo = errorInfo;
        return location;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAddress() {
        return address;
    }
}
