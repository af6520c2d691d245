/*
 * Maps Friend objects to rows of the five-column Friend table for greenDAO. The table is keyed by
 * a text friendid that the caller supplies, not by a generated number. Each Property ordinal n is
 * bound at statement index n+1 and read at cursor offset+n. bindValues and readEntity must keep
 * that order in step with the CREATE TABLE statement. Because the key is not generated,
 * updateKeyAfterInsert ignores the SQLite row id and returns the friendid the entity already
 * holds.
 */
package cn.com.solvovex.loquatsdk.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.com.solvovex.loquatsdk.database.entities.log.Friend;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * <b>DAO for table "Friend"</b>.
*/
public class FriendDao extends AbstractDao<Friend, String> {

    /**
     * This must match the quoted table name that createTable and dropTable write out directly.
     */
    public static final String TABLENAME = "Friend";

    /**
     * Properties of entity Friend.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * friendid is the only Property with the key flag set, and every column, the key included,
         * is a String.
         */
        public final static Property Friendid = new Property(0, String.class, "friendid", true, "friendid");
        public final static Property Name = new Property(1, String.class, "name", false, "name");
        public final static Property Phone = new Property(2, String.class, "phone", false, "phone");
        public final static Property Avatar = new Property(3, String.class, "avatar", false, "avatar");
        public final static Property Type = new Property(4, String.class, "type", false, "type");
    }


    /**
     * Builds the DAO from its table configuration alone, with no session.
     */
    public FriendDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This variant also passes the DaoSession to the base class.
     */
    public FriendDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // friendid is TEXT PRIMARY KEY NOT NULL, so SQLite never generates it and rejects a row
        // whose friendid is NULL. Unlike an INTEGER PRIMARY KEY, it is not the table's row id.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"Friend\" (" +
                "\"friendid\" TEXT PRIMARY KEY NOT NULL ," + // 0: friendid
                "\"name\" TEXT," + // 1: name
                "\"phone\" TEXT," + // 2: phone
                "\"avatar\" TEXT," + // 3: avatar
                "\"type\" TEXT);"); // 4: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is ignored; with false the DROP fails with an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Friend\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Friend entity) {
        // Bindings are cleared so values from an entity bound earlier on a reused statement are
        // dropped, and every null field below is written as NULL.
        stmt.clearBindings();
 
        String friendid = entity.getFriendid();
        // A null friendid leaves slot 1 NULL, which the NOT NULL key column rejects on insert.
        if (friendid != null) {
            stmt.bindString(1, friendid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(3, phone);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Friend entity) {
        // This does the same binding for a raw Android SQLiteStatement; it must stay identical to
        // the DatabaseStatement overload so both write paths store the same row.
        stmt.clearBindings();
 
        String friendid = entity.getFriendid();
        if (friendid != null) {
            stmt.bindString(1, friendid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(3, phone);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the entity's first column, and a NULL there gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Friend readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow the column order, and a NULL column gives a null field.
        Friend entity = new Friend( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // friendid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // phone
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // avatar
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // type
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Friend entity, int offset) {
        // Overwrites every field of an existing instance, setting null wherever the row's column
        // is NULL.
        entity.setFriendid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPhone(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final String updateKeyAfterInsert(Friend entity, long rowId) {
        // rowId is ignored because the key is the friendid set before the insert. For example,
        // inserting a friend with friendid f1 returns key f1, whatever row id SQLite assigned.
        return entity.getFriendid();
    }
    
    @Override
    public String getKey(Friend entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getFriendid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Friend entity) {
        // This needs a non-null entity. It is true whenever friendid is set, even if no row with
        // that key has been stored yet.
        return entity.getFriendid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the greenDAO base class that Friend objects can be changed after they are built,
        // which the in-place readEntity does through the setters.
        return true;
    }
    

}
