/*
 * Converts a hospital list to and from the String column greenDAO stores it in. It writes a Gson
 * JSON array of HospitalListBean items and parses it back. Null stays null both ways, and text
 * that fails to parse reads back as null.
 */
package com.zaldeza.doctor.db.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class HospitalListConverter   implements PropertyConverter<List<HospitalBean.HospitalListBean>, String> {
    @Override
    public List<HospitalBean.HospitalListBean> convertToEntityProperty(String json) {
        if (json == null) {
            return null;
        } else {
            try {
                // An empty JSON array "[]" parses to an empty list, not null.
                return new Gson().fromJson(json, new TypeToken<List<HospitalBean.HospitalListBean>>() {}.getType());
            } catch (Exception e) {
                return null;
            }
        }
    }

    @Override
    public String convertToDatabaseValue(List<HospitalBean.HospitalListBean> entityProperty) {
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
