package com.zaldeza.doctor.db.dao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zaldeza.doctor.db.bean.DepartmentBean;
import com.zaldeza.doctor.db.bean.DepartmentListConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

/**
 * Maps DepartmentBean to DEPARTMENT_BEAN. List columns hold the converter's JSON text.
 */
public class DepartmentBeanDao extends AbstractDao<DepartmentBean, Long> {

    public static final String TABLENAME = "DEPARTMENT_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DepartmentLastmodifyTime = new Property(1, String.class, "DepartmentLastmodifyTime", false, "DEPARTMENT_LASTMODIFY_TIME");
        public final static Property DepartmentList = new Property(2, List.class, "DepartmentList", false, "DEPARTMENT_LIST");
    }

    private final DepartmentListConverter departmentListConverter = new DepartmentListConverter();

    public DepartmentBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DEPARTMENT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + //
                "\"DEPARTMENT_LASTMODIFY_TIME\" TEXT," + //
                "\"DEPARTMENT_LIST\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEPARTMENT_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DepartmentBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String departmentLastmodifyTime = entity.getDepartmentLastmodifyTime();
        if (departmentLastmodifyTime != null) {
            stmt.bindString(2, departmentLastmodifyTime);
        }
        List departmentList = entity.getDepartmentList();
        if (departmentList != null) {
            stmt.bindString(3, departmentListConverter.convertToDatabaseValue(departmentList));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DepartmentBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public DepartmentBean readEntity(Cursor cursor, int offset) {
        return new DepartmentBean(readKey(cursor, offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : departmentListConverter.convertToEntityProperty(cursor.getString(offset + 2)));
    }

    @Override
    public void readEntity(Cursor cursor, DepartmentBean entity, int offset) {
        entity.setId(readKey(cursor, offset));
        entity.setDepartmentLastmodifyTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDepartmentList(cursor.isNull(offset + 2) ? null : departmentListConverter.convertToEntityProperty(cursor.getString(offset + 2)));
    }

    @Override
    protected final Long updateKeyAfterInsert(DepartmentBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DepartmentBean entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    public boolean hasKey(DepartmentBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
