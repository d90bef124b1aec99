package com.baidu.location;

/** Stand-in for Baidu location's BDAbstractLocationListener (obfuscated name). */
public abstract class b_2 {
    /** onReceiveLocation */
    public abstract void a(BDLocation location);
}
