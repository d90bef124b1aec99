package com.baidu.location;

/** Stand-in for Baidu location's BDLocation, with the obfuscated getter names the app calls. */
public class BDLocation {
    private int locType;
    private String addrStr;
    private float direction;
    private double latitude;
    private double longitude;

    /** getLocType (167 = server error) */
    public int n() {
        return locType;
    }

    /** getAddrStr */
    public String s() {
        return addrStr;
    }

    /** getDirection */
    public float k() {
        return direction;
    }

    /** getLatitude */
    public double h() {
        return latitude;
    }

    /** getLongitude */
    public double i() {
        return longitude;
    }
}
