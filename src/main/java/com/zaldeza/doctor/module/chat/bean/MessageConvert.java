/*
 * Lets greenDAO store a Message column as a JSON string. Gson writes the object's runtime class
 * but reads the text back as a plain Message, so subclass fields in the text are skipped on load.
 * Null maps to null in both directions.
 */
package com.zaldeza.doctor.module.chat.bean;

import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

public class MessageConvert implements PropertyConverter<Message, String> {
    @Override
    public Message convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        } else {
            return new Gson().fromJson(databaseValue, Message.class);
        }
    }

    @Override
    public String convertToDatabaseValue(Message entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {
            String gsonString = new Gson().toJson(entityProperty);
            return gsonString;
        }
    }

}
