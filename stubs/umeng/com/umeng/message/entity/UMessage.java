package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Umeng push's message: its custom text and extra key/value pairs.
 */
public class UMessage {
    public String custom;
    public Map<String, String> extra = new HashMap<>();
}
