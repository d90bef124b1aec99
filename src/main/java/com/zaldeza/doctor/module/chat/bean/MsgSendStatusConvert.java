/*
 * Stores a MsgSendStatus as its int id in a greenDAO column and turns the id back into the
 * constant.
 */
package com.zaldeza.doctor.module.chat.bean;

import com.zaldeza.doctor.module.chat.bean.commondata.MsgSendStatus;

import org.greenrobot.greendao.converter.PropertyConverter;

public class MsgSendStatusConvert implements PropertyConverter<MsgSendStatus, Integer> {
        @Override
        public MsgSendStatus convertToEntityProperty(Integer databaseValue) {
            if (databaseValue == null) {
                return null;
            }
            // The comparison unboxes the stored value, so 3 yields SENT, and an id outside 0 to 3
            // returns null; MessageTypeConverter instead falls back to TXT.
            for (MsgSendStatus status : MsgSendStatus.values()) {
                if (status.id == databaseValue) {
                    return status;
                }
            }
            return null;
        }

        @Override
        public Integer convertToDatabaseValue(MsgSendStatus entityProperty) {
            return entityProperty == null ? null : entityProperty.id;
        }
    }
