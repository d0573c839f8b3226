/*
 * Maps PushData objects to the PUSH_DATA table of seventeen columns. These are an auto-assigned
 * long key, thirteen nullable text columns, and three NOT NULL numeric columns at the end for
 * type, timesTamp and status. The static methods create and drop the table, and the two bindValues
 * methods copy an entity into a statement. readEntity and readKey build or refill an entity from a
 * cursor row starting at a given offset, and updateKeyAfterInsert stores the new row id in the
 * entity. Every one of these methods uses the same column order.
 */
package com.fenmefen.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.fenmefen.tumourhelper.entity.PushData;

/**
 * DAO for table "PUSH_DATA".
 */
public class PushDataDao extends AbstractDao<PushData, Long> {

    public static final String TABLENAME = "PUSH_DATA";

    /**
     * Properties of entity PushData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n is column n in createTable, bind position n plus one and cursor column offset
         * plus n. Status at ordinal 16 is bound at 17 and read at offset plus 16, so inserting a
         * column means renumbering everything after it.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PushId = new Property(1, String.class, "pushId", false, "PUSH_ID");
        public final static Property Category = new Property(2, String.class, "category", false, "CATEGORY");
        public final static Property Cancer = new Property(3, String.class, "cancer", false, "CANCER");
        public final static Property Alert = new Property(4, String.class, "alert", false, "ALERT");
        public final static Property Avatar = new Property(5, String.class, "avatar", false, "AVATAR");
        public final static Property Body = new Property(6, String.class, "body", false, "BODY");
        public final static Property CreatedAt = new Property(7, String.class, "createdAt", false, "CREATED_AT");
        public final static Property Name = new Property(8, String.class, "name", false, "NAME");
        public final static Property Patient = new Property(9, String.class, "patient", false, "PATIENT");
        public final static Property Phone = new Property(10, String.class, "phone", false, "PHONE");
        public final static Property Sex = new Property(11, String.class, "sex", false, "SEX");
        public final static Property Stage = new Property(12, String.class, "stage", false, "STAGE");
        public final static Property Title = new Property(13, String.class, "title", false, "TITLE");
        /**
         * type and status are int and timesTamp is float, all primitives, which is why their
         * columns are NOT NULL and are bound without a null check.
         */
        public final static Property Type = new Property(14, int.class, "type", false, "TYPE");
        public final static Property TimesTamp = new Property(15, float.class, "timesTamp", false, "TIMES_TAMP");
        public final static Property Status = new Property(16, int.class, "status", false, "STATUS");
    }


    public PushDataDao(DaoConfig config) {
        super(config);
    }

    public PushDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists false the statement fails if PUSH_DATA already exists, which fits
        // because DaoMaster's OpenHelper calls it only when it creates a new database.
        db.execSQL("CREATE TABLE " + constraint + "\"PUSH_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PUSH_ID\" TEXT," + // 1: pushId
                "\"CATEGORY\" TEXT," + // 2: category
                "\"CANCER\" TEXT," + // 3: cancer
                "\"ALERT\" TEXT," + // 4: alert
                "\"AVATAR\" TEXT," + // 5: avatar
                "\"BODY\" TEXT," + // 6: body
                "\"CREATED_AT\" TEXT," + // 7: createdAt
                "\"NAME\" TEXT," + // 8: name
                "\"PATIENT\" TEXT," + // 9: patient
                "\"PHONE\" TEXT," + // 10: phone
                "\"SEX\" TEXT," + // 11: sex
                "\"STAGE\" TEXT," + // 12: stage
                "\"TITLE\" TEXT," + // 13: title
                "\"TYPE\" INTEGER NOT NULL," + // 14: type
                "\"TIMES_TAMP\" REAL NOT NULL," + // 15: timesTamp
                "\"STATUS\" INTEGER NOT NULL);"); // 16: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there does nothing instead of raising
        // an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PUSH_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PushData entity) {
        // The statement is reused between entities, so clearing makes any null text field below go
        // in as NULL instead of the previous entity's value.
        stmt.clearBindings();

        // A null id leaves position 1 unbound, so _id receives NULL and SQLite assigns the next
        // row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Text fields from position 2 to 14 follow the same pattern: each is bound only when it is
        // non-null.
        String pushId = entity.getPushId();
        if (pushId != null) {
            stmt.bindString(2, pushId);
        }

        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(3, category);
        }

        String cancer = entity.getCancer();
        if (cancer != null) {
            stmt.bindString(4, cancer);
        }

        String alert = entity.getAlert();
        if (alert != null) {
            stmt.bindString(5, alert);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(6, avatar);
        }

        String body = entity.getBody();
        if (body != null) {
            stmt.bindString(7, body);
        }

        String createdAt = entity.getCreatedAt();
        if (createdAt != null) {
            stmt.bindString(8, createdAt);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(9, name);
        }

        String patient = entity.getPatient();
        if (patient != null) {
            stmt.bindString(10, patient);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(11, phone);
        }

        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(12, sex);
        }

        String stage = entity.getStage();
        if (stage != null) {
            stmt.bindString(13, stage);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(14, title);
        }
        // The three primitives are always bound: type and status as longs, and timesTamp as a
        // double widened from its float.
        stmt.bindLong(15, entity.getType());
        // Widening a float to a double is exact, so the REAL column holds the same value the
        // entity had.
        stmt.bindDouble(16, entity.getTimesTamp());
        stmt.bindLong(17, entity.getStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PushData entity) {
        // Same bindings as the DatabaseStatement variant above, for Android's own statement class;
        // the two must stay identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String pushId = entity.getPushId();
        if (pushId != null) {
            stmt.bindString(2, pushId);
        }

        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(3, category);
        }

        String cancer = entity.getCancer();
        if (cancer != null) {
            stmt.bindString(4, cancer);
        }

        String alert = entity.getAlert();
        if (alert != null) {
            stmt.bindString(5, alert);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(6, avatar);
        }

        String body = entity.getBody();
        if (body != null) {
            stmt.bindString(7, body);
        }

        String createdAt = entity.getCreatedAt();
        if (createdAt != null) {
            stmt.bindString(8, createdAt);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(9, name);
        }

        String patient = entity.getPatient();
        if (patient != null) {
            stmt.bindString(10, patient);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(11, phone);
        }

        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(12, sex);
        }

        String stage = entity.getStage();
        if (stage != null) {
            stmt.bindString(13, stage);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(14, title);
        }
        stmt.bindLong(15, entity.getType());
        stmt.bindDouble(16, entity.getTimesTamp());
        stmt.bindLong(17, entity.getStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, at offset itself.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PushData readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal, so with offset 0 the title comes from
        // column 13 and status from column 16. Text columns that are NULL become null, while the
        // three NOT NULL columns are read as plain numbers.
        PushData entity = new PushData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pushId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // category
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cancer
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // alert
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // avatar
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // body
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // createdAt
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // name
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // patient
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // phone
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // sex
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // stage
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // title
            cursor.getInt(offset + 14), // type
            cursor.getFloat(offset + 15), // timesTamp
            cursor.getInt(offset + 16) // status
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PushData entity, int offset) {
        // Overwrites every field of an existing entity from the row, including the id; a NULL text
        // column clears that field to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPushId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCategory(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCancer(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAlert(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAvatar(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBody(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreatedAt(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPatient(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPhone(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSex(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setStage(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setTitle(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setType(cursor.getInt(offset + 14));
        // getFloat narrows the stored double back to a float; for a value written by bindValues
        // this returns the original float, since it was widened exactly.
        entity.setTimesTamp(cursor.getFloat(offset + 15));
        entity.setStatus(cursor.getInt(offset + 16));
     }

    @Override
    protected final Long updateKeyAfterInsert(PushData entity, long rowId) {
        // Example: a PushData inserted with a null id that becomes row 40 gets id 40, so a later
        // update through this DAO targets that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PushData entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PushData entity) {
        // True once an id is set, for example by updateKeyAfterInsert after an insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
