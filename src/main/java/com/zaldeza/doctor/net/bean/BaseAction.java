package com.zaldeza.doctor.net.bean;

import java.lang.reflect.Type;

/**
 * 一个接口请求：地址、返回类型、是否缓存；子类声明的字段就是表单参数（见 ExtractUtils）。
 */
public abstract class BaseAction {

    public abstract String getActionApi();

    public abstract Type getResultType();

    public abstract boolean isCache();
}
