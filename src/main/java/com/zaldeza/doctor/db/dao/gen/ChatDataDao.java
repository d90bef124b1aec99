/*
 * Maps ChatData entities to rows of the CHAT_DATA SQLite table for greenDAO. Properties fixes each
 * column's ordinal, which serves two roles: it is the zero-based cursor column read in readEntity
 * (plus offset), and, plus one, it is the one-based parameter written in bindValues. Properties,
 * both of those methods and createTable's column order must therefore stay in step. Message,
 * MessageType and MsgSendStatus pass through the three converter fields in both directions, and
 * SQLite assigns the id on insert, which is then copied back into the entity.
 */
package com.zaldeza.doctor.db.dao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zaldeza.doctor.module.chat.bean.Message;
import com.zaldeza.doctor.module.chat.bean.MessageConvert;
import com.zaldeza.doctor.module.chat.bean.MessageTypeConverter;
import com.zaldeza.doctor.module.chat.bean.MsgSendStatusConvert;
import com.zaldeza.doctor.module.chat.bean.commondata.ChatData;
import com.zaldeza.doctor.module.chat.bean.commondata.MessageType;
import com.zaldeza.doctor.module.chat.bean.commondata.MsgSendStatus;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ChatDataDao extends AbstractDao<ChatData, Long> {

    public static final String TABLENAME = "CHAT_DATA";

    /**
     * Properties of entity ChatData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 maps field id to the primary key column _id. As an example, Message is ordinal
         * 2, so it is bound at parameter 3 and read at offset + 2.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property LayoutId = new Property(1, int.class, "layoutId", false, "LAYOUT_ID");
        public final static Property Message = new Property(2, String.class, "message", false, "MESSAGE");
        public final static Property MessageType = new Property(3, Integer.class, "messageType", false, "MESSAGE_TYPE");
        public final static Property MsgSendStatus = new Property(4, Integer.class, "msgSendStatus", false, "MSG_SEND_STATUS");
        public final static Property UuId = new Property(5, String.class, "uuId", false, "UU_ID");
    }

    /**
     * Both bindValues overloads and both readEntity methods use these converters, so a value
     * written by convertToDatabaseValue is read back by convertToEntityProperty of the same
     * converter.
     */
    private final MessageConvert messageConverter = new MessageConvert();
    private final MessageTypeConverter messageTypeConverter = new MessageTypeConverter();
    private final MsgSendStatusConvert msgSendStatusConverter = new MsgSendStatusConvert();

    public ChatDataDao(DaoConfig config) {
        super(config);
    }

    public ChatDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // LAYOUT_ID is NOT NULL because layoutId is a primitive int that is always bound; the
        // other non-key columns accept NULL for null fields. With INTEGER PRIMARY KEY
        // AUTOINCREMENT, SQLite fills _id whenever parameter 1 is left unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LAYOUT_ID\" INTEGER NOT NULL ," + // 1: layoutId
                "\"MESSAGE\" TEXT," + // 2: message
                "\"MESSAGE_TYPE\" INTEGER," + // 3: messageType
                "\"MSG_SEND_STATUS\" INTEGER," + // 4: msgSendStatus
                "\"UU_ID\" TEXT);"); // 5: uuId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatData entity) {
        // Clearing first makes each skipped nullable field SQL NULL, instead of keeping the value
        // bound for the previous entity on a reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so the insert gets its key from SQLite.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getLayoutId());

        Message message = entity.getMessage();
        if (message != null) {
            stmt.bindString(3, messageConverter.convertToDatabaseValue(message));
        }
 
        MessageType messageType = entity.getMessageType();
        if (messageType != null) {
            // The converter's result is bound as a long, and readEntity reads this column back
            // with getInt.
            stmt.bindLong(4, messageTypeConverter.convertToDatabaseValue(messageType));
        }
 
        MsgSendStatus msgSendStatus = entity.getMsgSendStatus();
        if (msgSendStatus != null) {
            stmt.bindLong(5, msgSendStatusConverter.convertToDatabaseValue(msgSendStatus));
        }
 
        String uuId = entity.getUuId();
        if (uuId != null) {
            stmt.bindString(6, uuId);
        }
    }

    /**
     * Performs the same binding as the Database overload, but on a raw Android SQLiteStatement, so
     * the two overloads must be changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatData entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getLayoutId());
 
        Message message = entity.getMessage();
        if (message != null) {
            stmt.bindString(3, messageConverter.convertToDatabaseValue(message));
        }
 
        MessageType messageType = entity.getMessageType();
        if (messageType != null) {
            stmt.bindLong(4, messageTypeConverter.convertToDatabaseValue(messageType));
        }
 
        MsgSendStatus msgSendStatus = entity.getMsgSendStatus();
        if (msgSendStatus != null) {
            stmt.bindLong(5, msgSendStatusConverter.convertToDatabaseValue(msgSendStatus));
        }
 
        String uuId = entity.getUuId();
        if (uuId != null) {
            stmt.bindString(6, uuId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public ChatData readEntity(Cursor cursor, int offset) {
        // offset is where this entity's six columns start in the cursor; for example, it is 6 when
        // another six-column entity comes first in a joined row. layoutId is read without a null
        // check because its column is NOT NULL, and each converter runs only when its column is
        // not null.
        ChatData entity = new ChatData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // layoutId
            cursor.isNull(offset + 2) ? null : messageConverter.convertToEntityProperty(cursor.getString(offset + 2)), // message
            cursor.isNull(offset + 3) ? null : messageTypeConverter.convertToEntityProperty(cursor.getInt(offset + 3)), // messageType
            cursor.isNull(offset + 4) ? null : msgSendStatusConverter.convertToEntityProperty(cursor.getInt(offset + 4)), // msgSendStatus
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // uuId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChatData entity, int offset) {
        // Fills an existing instance instead of creating a new one, using the same column order
        // and null rules as the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLayoutId(cursor.getInt(offset + 1));
        entity.setMessage(cursor.isNull(offset + 2) ? null : messageConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setMessageType(cursor.isNull(offset + 3) ? null : messageTypeConverter.convertToEntityProperty(cursor.getInt(offset + 3)));
        entity.setMsgSendStatus(cursor.isNull(offset + 4) ? null : msgSendStatusConverter.convertToEntityProperty(cursor.getInt(offset + 4)));
        entity.setUuId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ChatData entity, long rowId) {
        // Copies SQLite's new rowId into the entity, so hasKey returns true afterwards and a later
        // bindValues binds that id as parameter 1.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ChatData entity) {
        // Returns null for a null entity, whereas hasKey below dereferences entity and so requires
        // it to be non-null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ChatData entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
