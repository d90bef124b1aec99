package com.zaldeza.doctor.net.utils;

import com.zaldeza.doctor.net.bean.BaseAction;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * 把请求类声明的字段（含父类，到 BaseAction 为止）按字段名做成表单，空值不发送。
 */
public class ExtractUtils {

    public static RequestBody getFormBodyToOk(BaseAction action) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Class<?> c = action.getClass(); c != null && c != BaseAction.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    Object value = field.get(action);
                    if (value != null) {
                        builder.add(field.getName(), value.toString());
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        return builder.build();
    }
}
