package com.zaldeza.doctor.db.dao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zaldeza.doctor.db.bean.HospitalBean;
import com.zaldeza.doctor.db.bean.HospitalListConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

/**
 * Maps HospitalBean to HOSPITAL_BEAN. List columns hold the converter's JSON text.
 */
public class HospitalBeanDao extends AbstractDao<HospitalBean, Long> {

    public static final String TABLENAME = "HOSPITAL_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property HospitalLastmodifyTime = new Property(1, String.class, "HospitalLastmodifyTime", false, "HOSPITAL_LASTMODIFY_TIME");
        public final static Property HospitalList = new Property(2, List.class, "HospitalList", false, "HOSPITAL_LIST");
    }

    private final HospitalListConverter hospitalListConverter = new HospitalListConverter();

    public HospitalBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HOSPITAL_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + //
                "\"HOSPITAL_LASTMODIFY_TIME\" TEXT," + //
                "\"HOSPITAL_LIST\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOSPITAL_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HospitalBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String hospitalLastmodifyTime = entity.getHospitalLastmodifyTime();
        if (hospitalLastmodifyTime != null) {
            stmt.bindString(2, hospitalLastmodifyTime);
        }
        List hospitalList = entity.getHospitalList();
        if (hospitalList != null) {
            stmt.bindString(3, hospitalListConverter.convertToDatabaseValue(hospitalList));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HospitalBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public HospitalBean readEntity(Cursor cursor, int offset) {
        return new HospitalBean(readKey(cursor, offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : hospitalListConverter.convertToEntityProperty(cursor.getString(offset + 2)));
    }

    @Override
    public void readEntity(Cursor cursor, HospitalBean entity, int offset) {
        entity.setId(readKey(cursor, offset));
        entity.setHospitalLastmodifyTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHospitalList(cursor.isNull(offset + 2) ? null : hospitalListConverter.convertToEntityProperty(cursor.getString(offset + 2)));
    }

    @Override
    protected final Long updateKeyAfterInsert(HospitalBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HospitalBean entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    public boolean hasKey(HospitalBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
