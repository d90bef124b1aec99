/*
 * Maps a MessageType to its int id for a greenDAO column and back.
 */
package com.zaldeza.doctor.module.chat.bean;

import com.zaldeza.doctor.module.chat.bean.commondata.MessageType;

import org.greenrobot.greendao.converter.PropertyConverter;

public class MessageTypeConverter implements PropertyConverter<MessageType, Integer> {
    @Override
    public MessageType convertToEntityProperty(Integer databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // Scans the constants in order, so 3 gives IMAGETXT, while an unknown id such as 7 falls
        // through to TXT rather than null.
        for (MessageType status : MessageType.values()) {
            if (status.id == databaseValue) {
                return status;
            }
        }
        return MessageType.TXT;
    }

    @Override
    public Integer convertToDatabaseValue(MessageType entityProperty) {
        return entityProperty == null ? null : entityProperty.id;
    }
}
