package com.zaldeza.doctor.bean;

/**
 * Event asking the main screen to show its patient tab.
 */
public class MainMsg {
}
