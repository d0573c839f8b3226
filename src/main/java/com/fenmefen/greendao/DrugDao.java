/*
 * Maps Drug objects to the DRUG table. The table has an auto-assigned long key, four primitive
 * columns (a double dosage and three ints) declared NOT NULL, and six nullable text columns. The
 * static methods create and drop the table, and the bindValues pair writes an entity into a
 * statement. The readEntity pair and readKey rebuild an entity from a cursor row, and after an
 * insert updateKeyAfterInsert puts the new row id into the entity.
 */
package com.fenmefen.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.fenmefen.tumourhelper.entity.Drug;

/**
 * DAO for table "DRUG".
 */
public class DrugDao extends AbstractDao<Drug, Long> {

    public static final String TABLENAME = "DRUG";

    /**
     * Properties of entity Drug.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals give the column order shared by createTable, the bind positions (ordinal plus
         * one) and the cursor offsets in readEntity; for example Dosage at ordinal 1 is bound at
         * position 2 and read at offset plus 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Dosage = new Property(1, double.class, "dosage", false, "DOSAGE");
        public final static Property Formula = new Property(2, int.class, "formula", false, "FORMULA");
        public final static Property Interval = new Property(3, String.class, "interval", false, "INTERVAL");
        public final static Property Interval1 = new Property(4, int.class, "interval1", false, "INTERVAL1");
        public final static Property Interval2 = new Property(5, int.class, "interval2", false, "INTERVAL2");
        public final static Property Name = new Property(6, String.class, "name", false, "NAME");
        public final static Property Remark = new Property(7, String.class, "remark", false, "REMARK");
        public final static Property Route = new Property(8, String.class, "route", false, "ROUTE");
        public final static Property Time = new Property(9, String.class, "time", false, "TIME");
        public final static Property Unit = new Property(10, String.class, "unit", false, "UNIT");
    }


    public DrugDao(DaoConfig config) {
        super(config);
    }

    public DrugDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The NOT NULL columns are exactly those backed by primitive fields, which always hold a
        // value, so every insert supplies them; the text columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DRUG\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DOSAGE\" REAL NOT NULL," + // 1: dosage
                "\"FORMULA\" INTEGER NOT NULL," + // 2: formula
                "\"INTERVAL\" TEXT," + // 3: interval
                "\"INTERVAL1\" INTEGER NOT NULL," + // 4: interval1
                "\"INTERVAL2\" INTEGER NOT NULL," + // 5: interval2
                "\"NAME\" TEXT," + // 6: name
                "\"REMARK\" TEXT," + // 7: remark
                "\"ROUTE\" TEXT," + // 8: route
                "\"TIME\" TEXT," + // 9: time
                "\"UNIT\" TEXT);"); // 10: unit
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DRUG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Drug entity) {
        // Clearing drops the values from the previous use of this reused statement, so a text
        // field that is null now is written as NULL rather than as the last entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive fields are bound unconditionally, with no null check, because a double or int
        // always has a value.
        stmt.bindDouble(2, entity.getDosage());
        stmt.bindLong(3, entity.getFormula());

        // interval is the text column at position 4, separate from the integer columns interval1
        // and interval2 bound at positions 5 and 6.
        String interval = entity.getInterval();
        if (interval != null) {
            stmt.bindString(4, interval);
        }
        stmt.bindLong(5, entity.getInterval1());
        stmt.bindLong(6, entity.getInterval2());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(7, name);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(8, remark);
        }

        String route = entity.getRoute();
        if (route != null) {
            stmt.bindString(9, route);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(10, time);
        }

        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(11, unit);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Drug entity) {
        // Mirrors the DatabaseStatement variant above position by position for the plain Android
        // statement; a change to one must be repeated in the other.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindDouble(2, entity.getDosage());
        stmt.bindLong(3, entity.getFormula());

        String interval = entity.getInterval();
        if (interval != null) {
            stmt.bindString(4, interval);
        }
        stmt.bindLong(5, entity.getInterval1());
        stmt.bindLong(6, entity.getInterval2());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(7, name);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(8, remark);
        }

        String route = entity.getRoute();
        if (route != null) {
            stmt.bindString(9, route);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(10, time);
        }

        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(11, unit);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the column at offset, and a NULL key comes back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Drug readEntity(Cursor cursor, int offset) {
        // Nullable text columns go through isNull so that NULL becomes a null String, while the
        // primitive columns are read directly because their NOT NULL constraint keeps a value
        // there. With offset 0, unit comes from column 10.
        Drug entity = new Drug( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getDouble(offset + 1), // dosage
            cursor.getInt(offset + 2), // formula
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // interval
            cursor.getInt(offset + 4), // interval1
            cursor.getInt(offset + 5), // interval2
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // name
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // remark
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // route
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // time
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // unit
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Drug entity, int offset) {
        // Refills an existing Drug from the row in the same column order as the constructor call
        // above, so both must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDosage(cursor.getDouble(offset + 1));
        entity.setFormula(cursor.getInt(offset + 2));
        entity.setInterval(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInterval1(cursor.getInt(offset + 4));
        entity.setInterval2(cursor.getInt(offset + 5));
        entity.setName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRemark(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRoute(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUnit(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }

    @Override
    protected final Long updateKeyAfterInsert(Drug entity, long rowId) {
        // For example, a Drug inserted with a null id that lands in row 3 gets id 3 here, and the
        // same value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Drug entity) {
        // Returns null for a null entity instead of failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Drug entity) {
        // True only when an id is set, as it is after an insert through updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
