/*
 * Maps AuthEventDetail objects to rows of the fourteen-column AuthEventDetail SQLite table for
 * greenDAO. The Properties ordinals, the CREATE TABLE column order, the 1-based bind indexes and
 * the cursor offsets all describe one layout: column n is bound at index n+1 and read at offset+n.
 * Writes go through bindValues and reads through readEntity. After an insert, the generated row id
 * is copied back into the entity. The third and operationexpration lists are each stored as one
 * TEXT value by a converter that both directions share.
 */
package cn.com.solvovex.loquatsdk.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import cn.com.solvovex.loquatsdk.database.entities.event.AuthEventDetail;
import cn.com.solvovex.loquatsdk.database.entities.event.OperationConvert;
import cn.com.solvovex.loquatsdk.database.entities.event.OperationItem;
import cn.com.solvovex.loquatsdk.database.entities.event.ThirdConvert;
import cn.com.solvovex.loquatsdk.database.entities.event.ThirdItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * <b>DAO for table "AuthEventDetail"</b>.
*/
public class AuthEventDetailDao extends AbstractDao<AuthEventDetail, Long> {

    /**
     * This must match the table name that createTable and dropTable spell out in quotes, since
     * they do not use this constant.
     */
    public static final String TABLENAME = "AuthEventDetail";

    /**
     * Properties of entity AuthEventDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives the column position, Java type, field name, primary-key flag and
         * column name. Id is the only key. The two list fields appear as String because they are
         * stored as converted text.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "Id");
        public final static Property Eventid = new Property(1, String.class, "eventid", false, "eventid");
        public final static Property Assetsid = new Property(2, String.class, "assetsid", false, "assetsid");
        public final static Property Assetsname = new Property(3, String.class, "assetsname", false, "assetsname");
        public final static Property Operation = new Property(4, String.class, "operation", false, "operation");
        public final static Property Hash = new Property(5, String.class, "hash", false, "hash");
        public final static Property Height = new Property(6, String.class, "height", false, "height");
        public final static Property Holdtime = new Property(7, String.class, "holdtime", false, "holdtime");
        public final static Property Creatorid = new Property(8, String.class, "creatorid", false, "creatorid");
        public final static Property Creatorname = new Property(9, String.class, "creatorname", false, "creatorname");
        public final static Property Third = new Property(10, String.class, "third", false, "third");
        public final static Property Operationexpration = new Property(11, String.class, "operationexpration", false, "operationexpration");
        public final static Property Ownername = new Property(12, String.class, "ownername", false, "ownername");
        public final static Property Ownerid = new Property(13, String.class, "ownerid", false, "ownerid");
    }

    /**
     * There is one converter instance per DAO, used both when binding and when reading, so the
     * text that bindValues writes is the text readEntity parses back into a list.
     */
    private final ThirdConvert thirdConverter = new ThirdConvert();
    private final OperationConvert operationexprationConverter = new OperationConvert();

    /**
     * Builds the DAO from its table configuration alone, with no session.
     */
    public AuthEventDetailDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This variant also passes the DaoSession to the base class.
     */
    public AuthEventDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true this yields CREATE TABLE IF NOT EXISTS "AuthEventDetail" (...),
        // which does nothing when the table already exists. With false, a second call fails with
        // an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite makes it the row id. That is why
        // updateKeyAfterInsert can store the insert's rowId as the Id.
        db.execSQL("CREATE TABLE " + constraint + "\"AuthEventDetail\" (" +
                "\"Id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"eventid\" TEXT," + // 1: eventid
                "\"assetsid\" TEXT," + // 2: assetsid
                "\"assetsname\" TEXT," + // 3: assetsname
                "\"operation\" TEXT," + // 4: operation
                "\"hash\" TEXT," + // 5: hash
                "\"height\" TEXT," + // 6: height
                "\"holdtime\" TEXT," + // 7: holdtime
                "\"creatorid\" TEXT," + // 8: creatorid
                "\"creatorname\" TEXT," + // 9: creatorname
                "\"third\" TEXT," + // 10: third
                "\"operationexpration\" TEXT," + // 11: operationexpration
                "\"ownername\" TEXT," + // 12: ownername
                "\"ownerid\" TEXT);"); // 13: ownerid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AuthEventDetail\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AuthEventDetail entity) {
        // Bindings are cleared first because a compiled statement can be reused for many entities.
        // Without this, a field that is null now would keep the value bound for the previous
        // entity instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 as NULL, and SQLite then assigns the next id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String eventid = entity.getEventid();
        if (eventid != null) {
            stmt.bindString(2, eventid);
        }
 
        String assetsid = entity.getAssetsid();
        if (assetsid != null) {
            stmt.bindString(3, assetsid);
        }
 
        String assetsname = entity.getAssetsname();
        if (assetsname != null) {
            stmt.bindString(4, assetsname);
        }
 
        String operation = entity.getOperation();
        if (operation != null) {
            stmt.bindString(5, operation);
        }
 
        String hash = entity.getHash();
        if (hash != null) {
            stmt.bindString(6, hash);
        }
 
        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(7, height);
        }
 
        String holdtime = entity.getHoldtime();
        if (holdtime != null) {
            stmt.bindString(8, holdtime);
        }
 
        String creatorid = entity.getCreatorid();
        if (creatorid != null) {
            stmt.bindString(9, creatorid);
        }
 
        String creatorname = entity.getCreatorname();
        if (creatorname != null) {
            stmt.bindString(10, creatorname);
        }
 
        List<ThirdItem> third = entity.getThird();
        if (third != null) {
            // Only a null list becomes NULL. An empty list still goes through the converter and is
            // stored as whatever text the converter produces.
            stmt.bindString(11, thirdConverter.convertToDatabaseValue(third));
        }
 
        List<OperationItem> operationexpration = entity.getOperationexpration();
        if (operationexpration != null) {
            stmt.bindString(12, operationexprationConverter.convertToDatabaseValue(operationexpration));
        }
 
        String ownername = entity.getOwnername();
        if (ownername != null) {
            stmt.bindString(13, ownername);
        }
 
        String ownerid = entity.getOwnerid();
        if (ownerid != null) {
            stmt.bindString(14, ownerid);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AuthEventDetail entity) {
        // This does the same binding as the DatabaseStatement overload, but for a raw Android
        // SQLiteStatement. The two bodies must stay identical, or rows written through one path
        // would differ from rows written through the other.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String eventid = entity.getEventid();
        if (eventid != null) {
            stmt.bindString(2, eventid);
        }
 
        String assetsid = entity.getAssetsid();
        if (assetsid != null) {
            stmt.bindString(3, assetsid);
        }
 
        String assetsname = entity.getAssetsname();
        if (assetsname != null) {
            stmt.bindString(4, assetsname);
        }
 
        String operation = entity.getOperation();
        if (operation != null) {
            stmt.bindString(5, operation);
        }
 
        String hash = entity.getHash();
        if (hash != null) {
            stmt.bindString(6, hash);
        }
 
        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(7, height);
        }
 
        String holdtime = entity.getHoldtime();
        if (holdtime != null) {
            stmt.bindString(8, holdtime);
        }
 
        String creatorid = entity.getCreatorid();
        if (creatorid != null) {
            stmt.bindString(9, creatorid);
        }
 
        String creatorname = entity.getCreatorname();
        if (creatorname != null) {
            stmt.bindString(10, creatorname);
        }
 
        List<ThirdItem> third = entity.getThird();
        if (third != null) {
            stmt.bindString(11, thirdConverter.convertToDatabaseValue(third));
        }
 
        List<OperationItem> operationexpration = entity.getOperationexpration();
        if (operationexpration != null) {
            stmt.bindString(12, operationexprationConverter.convertToDatabaseValue(operationexpration));
        }
 
        String ownername = entity.getOwnername();
        if (ownername != null) {
            stmt.bindString(13, ownername);
        }
 
        String ownerid = entity.getOwnerid();
        if (ownerid != null) {
            stmt.bindString(14, ownerid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's part of the row, so only offset+0 is read,
        // and a NULL there gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AuthEventDetail readEntity(Cursor cursor, int offset) {
        // The arguments follow the column order and must match the parameter order of
        // AuthEventDetail's constructor. The offset lets the entity's columns start partway
        // through a wider row. A NULL list column gives a null list without calling the converter.
        AuthEventDetail entity = new AuthEventDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // eventid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // assetsid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // assetsname
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // operation
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // hash
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // height
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // holdtime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // creatorid
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // creatorname
            cursor.isNull(offset + 10) ? null : thirdConverter.convertToEntityProperty(cursor.getString(offset + 10)), // third
            cursor.isNull(offset + 11) ? null : operationexprationConverter.convertToEntityProperty(cursor.getString(offset + 11)), // operationexpration
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // ownername
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // ownerid
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AuthEventDetail entity, int offset) {
        // Refreshes an existing instance in place. Every field is overwritten, so a column that is
        // NULL in the row clears the field instead of keeping its old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEventid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAssetsid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAssetsname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOperation(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHash(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHeight(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHoldtime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreatorid(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCreatorname(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setThird(cursor.isNull(offset + 10) ? null : thirdConverter.convertToEntityProperty(cursor.getString(offset + 10)));
        entity.setOperationexpration(cursor.isNull(offset + 11) ? null : operationexprationConverter.convertToEntityProperty(cursor.getString(offset + 11)));
        entity.setOwnername(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setOwnerid(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(AuthEventDetail entity, long rowId) {
        // For example, an insert that returns rowId 42 sets the entity's id to 42 and returns 42
        // as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AuthEventDetail entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AuthEventDetail entity) {
        // Unlike getKey, this needs a non-null entity. It is true once the entity has an id,
        // whether the caller set it or updateKeyAfterInsert did.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the greenDAO base class that this entity's fields can be changed after it is
        // built. Both updateKeyAfterInsert and the in-place readEntity write through its setters.
        return true;
    }
    

}
