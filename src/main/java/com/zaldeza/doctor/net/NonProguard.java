package com.zaldeza.doctor.net;

/**
 * 不参与混淆的标记接口
 */
public interface NonProguard {

}
