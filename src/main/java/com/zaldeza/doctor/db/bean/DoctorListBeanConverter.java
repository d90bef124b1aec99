/*
 * Lets greenDAO keep a doctor list in a single String column by converting it to and from a Gson
 * JSON array of DoctorListBean items. Null maps to null each way, and text that fails to parse
 * reads back as null.
 */
package com.zaldeza.doctor.db.bean;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class DoctorListBeanConverter implements PropertyConverter<List<DoctorBeanResponse.DoctorListBean>, String> {
    @Override
    public List<DoctorBeanResponse.DoctorListBean> convertToEntityProperty(String json) {
        if (json == null) {
            return null;
        } else {
            // Every non-null column value read here is written to the error log under the tag
            // "databaseValue".
            Log.e("databaseValue",  "databaseValue--->" + json);
            try {
                return new Gson().fromJson(json, new TypeToken<List<DoctorBeanResponse.DoctorListBean>>() {}.getType());
            } catch (Exception e) {
                return null;
            }
        }
    }

    @Override
    public String convertToDatabaseValue(List<DoctorBeanResponse.DoctorListBean> entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {
            String json = null;
            try {
                json = new Gson().toJson(entityProperty);
            } catch (Exception e) {
            }
            // Returns the JSON text, or null when toJson threw and the catch left json unset.
            return json;
        }
    }
}
