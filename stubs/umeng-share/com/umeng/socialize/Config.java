package com.umeng.socialize;

/** Stand-in for Umeng share's Config. */
public class Config {
    public static boolean DEBUG = false;
}
