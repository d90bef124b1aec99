/*
 * Creates and drops all eight tables of schema version 1 and opens sessions over them. The
 * constructor registers each DAO class, which fills the per-DAO config map that every new
 * DaoSession clones from. OpenHelper creates all tables on a fresh database, while DevOpenHelper
 * handles an upgrade by dropping every table and recreating it, which loses the stored rows.
 * newDevSession puts these steps together: it opens a writable database through DevOpenHelper,
 * wraps it in a DaoMaster and starts a session.
 */
package com.zaldeza.doctor.db.dao.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helpers, so a database stored with a lower version triggers onUpgrade
     * when it is opened.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        SearchTitleBeanDao.createTable(db, ifNotExists);
        DepartmentBeanDao.createTable(db, ifNotExists);
        DoctorBeanResponseDao.createTable(db, ifNotExists);
        HospitalBeanDao.createTable(db, ifNotExists);
        TestDBEntityDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
        ChatDataDao.createTable(db, ifNotExists);
        ProvinceResponseDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        SearchTitleBeanDao.dropTable(db, ifExists);
        DepartmentBeanDao.dropTable(db, ifExists);
        DoctorBeanResponseDao.dropTable(db, ifExists);
        HospitalBeanDao.dropTable(db, ifExists);
        TestDBEntityDao.dropTable(db, ifExists);
        UserDao.dropTable(db, ifExists);
        ChatDataDao.dropTable(db, ifExists);
        ProvinceResponseDao.dropTable(db, ifExists);
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false, so a plain CREATE TABLE runs. That holds because onCreate is
            // called only on a new database and, in DevOpenHelper, right after dropAllTables, when
            // no table exists.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // IF EXISTS lets the drop pass over any table an older schema never had; onCreate then
            // rebuilds every table empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }
    
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // A DAO class left out here has no entry in daoConfigMap, and DaoSession's constructor
        // would then call clone on null for it.
        registerDaoClass(SearchTitleBeanDao.class);
        registerDaoClass(DepartmentBeanDao.class);
        registerDaoClass(DoctorBeanResponseDao.class);
        registerDaoClass(HospitalBeanDao.class);
        registerDaoClass(TestDBEntityDao.class);
        registerDaoClass(UserDao.class);
        registerDaoClass(ChatDataDao.class);
        registerDaoClass(ProvinceResponseDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // With session scope, loads of the same key within one session return the same cached
        // entity object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
