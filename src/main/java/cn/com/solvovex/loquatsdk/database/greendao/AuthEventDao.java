/*
 * Maps AuthEvent objects to rows of the AuthEvent SQLite table for greenDAO, using five TEXT
 * columns keyed by the string eventid. The static createTable and dropTable manage the schema. The
 * bindValues overloads write an entity's fields into statement parameters 1 to 5 for inserts and
 * updates. The readEntity methods read the same columns back from a cursor in the same order, so
 * the Properties ordinals, the CREATE statement, the bind indexes and the cursor offsets must all
 * change together.
 */
package cn.com.solvovex.loquatsdk.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.com.solvovex.loquatsdk.database.entities.event.AuthEvent;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "AuthEvent".
 */
public class AuthEventDao extends AbstractDao<AuthEvent, String> {

    /**
     * Table name for this DAO; it must match the quoted name used in the CREATE and DROP
     * statements below.
     */
    public static final String TABLENAME = "AuthEvent";

    /**
     * Properties of entity AuthEvent.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's position in the table and the cursor; the true flag marks
         * eventid as the primary key, which is why the key type is String.
         */
        public final static Property Eventid = new Property(0, String.class, "eventid", true, "eventid");
        public final static Property Reason = new Property(1, String.class, "reason", false, "reason");
        public final static Property Toid = new Property(2, String.class, "toid", false, "toid");
        public final static Property Toname = new Property(3, String.class, "toname", false, "toname");
        public final static Property Time = new Property(4, String.class, "time", false, "time");
    }


    public AuthEventDao(DaoConfig config) {
        super(config);
    }
    
    public AuthEventDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"AuthEvent\" (" +
                "\"eventid\" TEXT PRIMARY KEY NOT NULL ," + // 0: eventid
                "\"reason\" TEXT," + // 1: reason
                "\"toid\" TEXT," + // 2: toid
                "\"toname\" TEXT," + // 3: toname
                "\"time\" TEXT);"); // 4: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AuthEvent\"";
        db.execSQL(sql);
    }

    /**
     * Works on greenDAO's Database statement wrapper; the SQLiteStatement overload below does the
     * same binding and must be kept identical.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AuthEvent entity) {
        // Clearing first stops values from the previous entity bound to this reused statement from
        // leaking into the current row.
        stmt.clearBindings();
 
        // SQLite parameters are 1-based, so column ordinal 0 binds at index 1. A null field stays
        // unbound and is stored as NULL, which the NOT NULL key column rejects for eventid.
        String eventid = entity.getEventid();
        if (eventid != null) {
            stmt.bindString(1, eventid);
        }
 
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(2, reason);
        }
 
        String toid = entity.getToid();
        if (toid != null) {
            stmt.bindString(3, toid);
        }
 
        String toname = entity.getToname();
        if (toname != null) {
            stmt.bindString(4, toname);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(5, time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AuthEvent entity) {
        stmt.clearBindings();
 
        String eventid = entity.getEventid();
        if (eventid != null) {
            stmt.bindString(1, eventid);
        }
 
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(2, reason);
        }
 
        String toid = entity.getToid();
        if (toid != null) {
            stmt.bindString(3, toid);
        }
 
        String toname = entity.getToname();
        if (toname != null) {
            stmt.bindString(4, toname);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(5, time);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Offset is the cursor column where this entity's columns begin; the key is the first of
        // them.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AuthEvent readEntity(Cursor cursor, int offset) {
        // For example, with offset 3, reason comes from cursor column 4 and time from column 7.
        AuthEvent entity = new AuthEvent(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // eventid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // reason
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // toid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // toname
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // time
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AuthEvent entity, int offset) {
        // Overwrites every field of an existing instance in place, including the key, using the
        // same offsets as the constructor form above.
        entity.setEventid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setReason(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setToid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setToname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(AuthEvent entity, long rowId) {
        // The row id is ignored because the key is the text eventid that the caller set, not
        // SQLite's rowid.
        return entity.getEventid();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(AuthEvent entity) {
        // A null entity yields a null key here rather than an error.
        if(entity != null) {
            return entity.getEventid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(AuthEvent entity) {
        // An entity counts as having a key only when eventid is set; unlike getKey, this reads the
        // entity without a null check.
        return entity.getEventid() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // True because AuthEvent has setters, so loaded instances can be refreshed in place by the
        // three-argument readEntity.
        return true;
    }
    
}
