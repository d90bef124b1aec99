/*
 * Lets greenDAO store a department list in one String column by writing it as a Gson JSON array
 * and parsing that text back. A null value stays null in both directions, and text that fails to
 * parse is read back as null instead of throwing.
 */
package com.zaldeza.doctor.db.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class DepartmentListConverter implements PropertyConverter<List<DepartmentBean.DepartmentListBean>, String> {
    @Override
    public List<DepartmentBean.DepartmentListBean> convertToEntityProperty(String json) {
        if (json == null) {
            return null;
        } else {
            try {
                // The anonymous TypeToken keeps the element type, so Gson builds
                // DepartmentListBean items rather than generic maps.
                return new Gson().fromJson(json, new TypeToken<List<DepartmentBean.DepartmentListBean>>() {}.getType());
            } catch (Exception e) {
                return null;
            }
        }
    }

    @Override
    public String convertToDatabaseValue(List<DepartmentBean.DepartmentListBean> entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {
            String json = null;
            try {
                 json = new Gson().toJson(entityProperty);
            } catch (Exception e) {
            }
            return json.toString();
        }
    }
}
