package com.zaldeza.doctor.db.dao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zaldeza.doctor.db.bean.DoctorBeanResponse;
import com.zaldeza.doctor.db.bean.DoctorListBeanConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

/**
 * Maps DoctorBeanResponse to DOCTOR_BEAN_RESPONSE. List columns hold the converter's JSON text.
 */
public class DoctorBeanResponseDao extends AbstractDao<DoctorBeanResponse, Long> {

    public static final String TABLENAME = "DOCTOR_BEAN_RESPONSE";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DoctorLastmodifyTime = new Property(1, String.class, "DoctorLastmodifyTime", false, "DOCTOR_LASTMODIFY_TIME");
        public final static Property DoctorList = new Property(2, List.class, "DoctorList", false, "DOCTOR_LIST");
    }

    private final DoctorListBeanConverter doctorListConverter = new DoctorListBeanConverter();

    public DoctorBeanResponseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DOCTOR_BEAN_RESPONSE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + //
                "\"DOCTOR_LASTMODIFY_TIME\" TEXT," + //
                "\"DOCTOR_LIST\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOCTOR_BEAN_RESPONSE\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DoctorBeanResponse entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String doctorLastmodifyTime = entity.getDoctorLastmodifyTime();
        if (doctorLastmodifyTime != null) {
            stmt.bindString(2, doctorLastmodifyTime);
        }
        List doctorList = entity.getDoctorList();
        if (doctorList != null) {
            stmt.bindString(3, doctorListConverter.convertToDatabaseValue(doctorList));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DoctorBeanResponse entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public DoctorBeanResponse readEntity(Cursor cursor, int offset) {
        return new DoctorBeanResponse(readKey(cursor, offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : doctorListConverter.convertToEntityProperty(cursor.getString(offset + 2)));
    }

    @Override
    public void readEntity(Cursor cursor, DoctorBeanResponse entity, int offset) {
        entity.setId(readKey(cursor, offset));
        entity.setDoctorLastmodifyTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDoctorList(cursor.isNull(offset + 2) ? null : doctorListConverter.convertToEntityProperty(cursor.getString(offset + 2)));
    }

    @Override
    protected final Long updateKeyAfterInsert(DoctorBeanResponse entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DoctorBeanResponse entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    public boolean hasKey(DoctorBeanResponse entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
