package com.zaldeza.doctor.db.dao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zaldeza.doctor.bean.SearchTitleBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps SearchTitleBean to SEARCH_TITLE_BEAN.
 */
public class SearchTitleBeanDao extends AbstractDao<SearchTitleBean, Long> {

    public static final String TABLENAME = "SEARCH_TITLE_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SearchTitle = new Property(1, String.class, "searchTitle", false, "SEARCH_TITLE");
    }

    public SearchTitleBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_TITLE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + //
                "\"SEARCH_TITLE\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_TITLE_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchTitleBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String searchTitle = entity.getSearchTitle();
        if (searchTitle != null) {
            stmt.bindString(2, searchTitle);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchTitleBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public SearchTitleBean readEntity(Cursor cursor, int offset) {
        return new SearchTitleBean(readKey(cursor, offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    public void readEntity(Cursor cursor, SearchTitleBean entity, int offset) {
        entity.setId(readKey(cursor, offset));
        entity.setSearchTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(SearchTitleBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SearchTitleBean entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    public boolean hasKey(SearchTitleBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
