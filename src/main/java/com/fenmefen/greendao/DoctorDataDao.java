/*
 * Maps DoctorData objects to rows of the DOCTOR_DATA table, which has an auto-assigned long key
 * and three nullable text columns. createTable and dropTable manage the table, and the bindValues
 * pair writes an entity into a prepared statement. The readEntity pair and readKey turn a cursor
 * row back into an entity, and updateKeyAfterInsert copies the new row id into the entity after an
 * insert.
 */
package com.fenmefen.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.fenmefen.tumourhelper.entity.DoctorData;

/**
 * DAO for table "DOCTOR_DATA".
 */
public class DoctorDataDao extends AbstractDao<DoctorData, Long> {

    public static final String TABLENAME = "DOCTOR_DATA";

    /**
     * Properties of entity DoctorData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position in the table, the bind position minus one and the
         * cursor offset added in readEntity; all four must stay in step when a column is added or
         * moved.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Avatar = new Property(1, String.class, "avatar", false, "AVATAR");
        public final static Property DoctorId = new Property(2, String.class, "doctorId", false, "DOCTOR_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
    }


    public DoctorDataDao(DaoConfig config) {
        super(config);
    }

    public DoctorDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on the INTEGER key means an insert with a NULL id gets a new row id that
        // SQLite does not reuse after deletions.
        db.execSQL("CREATE TABLE " + constraint + "\"DOCTOR_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"AVATAR\" TEXT," + // 1: avatar
                "\"DOCTOR_ID\" TEXT," + // 2: doctorId
                "\"NAME\" TEXT);"); // 3: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOCTOR_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DoctorData entity) {
        // Clearing first matters because the statement is reused: a field that is null now would
        // otherwise keep the value bound for the previous entity, whereas an unbound parameter is
        // written as NULL.
        stmt.clearBindings();

        // A null id stays unbound, so the insert stores NULL in _id and SQLite picks the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(2, avatar);
        }

        String doctorId = entity.getDoctorId();
        if (doctorId != null) {
            stmt.bindString(3, doctorId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DoctorData entity) {
        // Same binding as the DatabaseStatement variant above, for the plain Android statement
        // type; the two must change together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(2, avatar);
        }

        String doctorId = entity.getDoctorId();
        if (doctorId != null) {
            stmt.bindString(3, doctorId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DoctorData readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus the ordinal, so with offset 4 the name comes from cursor
        // column 7, and a NULL column gives a null field.
        DoctorData entity = new DoctorData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // avatar
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // doctorId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // name
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DoctorData entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAvatar(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDoctorId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }

    @Override
    protected final Long updateKeyAfterInsert(DoctorData entity, long rowId) {
        // Example: inserting a DoctorData whose id is null and getting row 12 back sets its id to
        // 12, so later updates and deletes by key find that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DoctorData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DoctorData entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
