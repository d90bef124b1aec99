/*
 * Gives BaseBeanManager its ChatData entity type and Long key type, and passes the supplied
 * greenDAO DAO unchanged to the superclass constructor.
 */
package com.zaldeza.doctor.db.dao;

import com.zaldeza.doctor.db.dao.base.BaseBeanManager;
import com.zaldeza.doctor.module.chat.bean.commondata.ChatData;

import org.greenrobot.greendao.AbstractDao;

public class ChatDataDbManager extends BaseBeanManager<ChatData, Long> {

    public ChatDataDbManager(AbstractDao abstractDao) {
        super(abstractDao);
    }

}
