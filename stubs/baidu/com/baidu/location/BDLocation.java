package com.baidu.location;

/** Stand-in for Baidu location's BDLocation. */
public class BDLocation {
    private int locType;
    private String addrStr;
    private float direction;
    private double latitude;
    private double longitude;

    /** 167 = server error */
    public int getLocType() {
        return locType;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public float getDirection() {
        return direction;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
