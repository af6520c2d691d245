/*
 * Maps AssetHistory objects to rows of the SQLite table AssetHistory and back through greenDAO's
 * AbstractDao. It has the same shape as the AssetCar DAO: DDL helpers, two bindValues overloads
 * for writes, and readKey plus two readEntity overloads for reads. All 10 columns are TEXT and the
 * key is the hash column. The one field that is not a plain String is ops, a HistoryOps value that
 * passes through the shared opsConverter on the way in and on the way out. Property ordinals,
 * createTable column order, bind positions (ordinal plus one) and cursor offsets must stay
 * aligned.
 */
package cn.com.solvovex.loquatsdk.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.com.solvovex.loquatsdk.database.entities.assets.AssetHistory;
import cn.com.solvovex.loquatsdk.database.entities.assets.HistoryOps;
import cn.com.solvovex.loquatsdk.database.entities.assets.HistoryOpsConvert;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * <b>DAO for table "AssetHistory"</b>.
*/
public class AssetHistoryDao extends AbstractDao<AssetHistory, String> {

    /**
     * Must match the literal table name in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "AssetHistory";

    /**
     * Properties of entity AssetHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the primary key, read at cursor offset 0 and bound at position 1.
         */
        public final static Property Hash = new Property(0, String.class, "hash", true, "hash");
        public final static Property Toname = new Property(1, String.class, "toname", false, "toname");
        public final static Property Toid = new Property(2, String.class, "toid", false, "toid");
        public final static Property Time = new Property(3, String.class, "time", false, "time");
        public final static Property High = new Property(4, String.class, "high", false, "high");
        /**
         * Declared as String because it describes the stored TEXT column, not the HistoryOps
         * field, so query conditions on Ops compare against the converter's text form.
         */
        public final static Property Ops = new Property(5, String.class, "ops", false, "ops");
        public final static Property Assetsid = new Property(6, String.class, "assetsid", false, "assetsid");
        public final static Property Fromid = new Property(7, String.class, "fromid", false, "fromid");
        public final static Property Fromname = new Property(8, String.class, "fromname", false, "fromname");
        public final static Property Eventexplain = new Property(9, String.class, "eventexplain", false, "eventexplain");
    }

    /**
     * One converter per DAO, shared by both bindValues overloads and both readEntity overloads.
     * The text written to ops is what convertToDatabaseValue returns, and the same text is later
     * handed to convertToEntityProperty.
     */
    private final HistoryOpsConvert opsConverter = new HistoryOpsConvert();

    public AssetHistoryDao(DaoConfig config) {
        super(config);
    }
    
    public AssetHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true gives CREATE TABLE IF NOT EXISTS, a no-op when the table is present; false makes
        // SQLite reject the statement in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // hash is TEXT PRIMARY KEY NOT NULL, so an entity with a null hash cannot be inserted, as
        // bindValues leaves that slot NULL; every other column, ops included, accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"AssetHistory\" (" +
                "\"hash\" TEXT PRIMARY KEY NOT NULL ," + // 0: hash
                "\"toname\" TEXT," + // 1: toname
                "\"toid\" TEXT," + // 2: toid
                "\"time\" TEXT," + // 3: time
                "\"high\" TEXT," + // 4: high
                "\"ops\" TEXT," + // 5: ops
                "\"assetsid\" TEXT," + // 6: assetsid
                "\"fromid\" TEXT," + // 7: fromid
                "\"fromname\" TEXT," + // 8: fromname
                "\"eventexplain\" TEXT);"); // 9: eventexplain
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table makes the statement fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AssetHistory\"";
        db.execSQL(sql);
    }

    /**
     * Bind positions are ordinal plus one, so hash goes to 1 and eventexplain to 10. Clearing
     * first stops a reused statement from keeping the previous entity's values for fields that are
     * null here.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AssetHistory entity) {
        stmt.clearBindings();
 
        String hash = entity.getHash();
        if (hash != null) {
            stmt.bindString(1, hash);
        }
 
        String toname = entity.getToname();
        if (toname != null) {
            stmt.bindString(2, toname);
        }
 
        String toid = entity.getToid();
        if (toid != null) {
            stmt.bindString(3, toid);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(4, time);
        }
 
        String high = entity.getHigh();
        if (high != null) {
            stmt.bindString(5, high);
        }
 
        // A null ops leaves position 6 NULL without calling the converter; otherwise the
        // converter's text for it is bound at 6, which is ordinal 5 plus one.
        HistoryOps ops = entity.getOps();
        if (ops != null) {
            stmt.bindString(6, opsConverter.convertToDatabaseValue(ops));
        }
 
        String assetsid = entity.getAssetsid();
        if (assetsid != null) {
            stmt.bindString(7, assetsid);
        }
 
        String fromid = entity.getFromid();
        if (fromid != null) {
            stmt.bindString(8, fromid);
        }
 
        String fromname = entity.getFromname();
        if (fromname != null) {
            stmt.bindString(9, fromname);
        }
 
        String eventexplain = entity.getEventexplain();
        if (eventexplain != null) {
            stmt.bindString(10, eventexplain);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload binding for binding, including the ops conversion;
     * both must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AssetHistory entity) {
        stmt.clearBindings();
 
        String hash = entity.getHash();
        if (hash != null) {
            stmt.bindString(1, hash);
        }
 
        String toname = entity.getToname();
        if (toname != null) {
            stmt.bindString(2, toname);
        }
 
        String toid = entity.getToid();
        if (toid != null) {
            stmt.bindString(3, toid);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(4, time);
        }
 
        String high = entity.getHigh();
        if (high != null) {
            stmt.bindString(5, high);
        }
 
        HistoryOps ops = entity.getOps();
        if (ops != null) {
            stmt.bindString(6, opsConverter.convertToDatabaseValue(ops));
        }
 
        String assetsid = entity.getAssetsid();
        if (assetsid != null) {
            stmt.bindString(7, assetsid);
        }
 
        String fromid = entity.getFromid();
        if (fromid != null) {
            stmt.bindString(8, fromid);
        }
 
        String fromname = entity.getFromname();
        if (fromname != null) {
            stmt.bindString(9, fromname);
        }
 
        String eventexplain = entity.getEventexplain();
        if (eventexplain != null) {
            stmt.bindString(10, eventexplain);
        }
    }

    /**
     * Reads hash at the start offset, so with offset 4 the key comes from column 4; NULL gives
     * null.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AssetHistory readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the 10 columns at offset plus ordinal, in ordinal order. A NULL
        // ops column yields null and skips the converter; any other stored text is passed to
        // convertToEntityProperty.
        AssetHistory entity = new AssetHistory(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // hash
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // toname
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // toid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // time
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // high
            cursor.isNull(offset + 5) ? null : opsConverter.convertToEntityProperty(cursor.getString(offset + 5)), // ops
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // assetsid
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // fromid
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // fromname
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // eventexplain
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AssetHistory entity, int offset) {
        // Overwrites every field of an existing instance, hash included, using the same offsets
        // and ops handling as the constructing overload.
        entity.setHash(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setToname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setToid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHigh(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOps(cursor.isNull(offset + 5) ? null : opsConverter.convertToEntityProperty(cursor.getString(offset + 5)));
        entity.setAssetsid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFromid(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFromname(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setEventexplain(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(AssetHistory entity, long rowId) {
        // The hash is set by the caller before the insert, so the SQLite rowId is not used and the
        // existing hash is returned.
        return entity.getHash();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(AssetHistory entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getHash();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(AssetHistory entity) {
        // Dereferences entity directly, so a null entity throws a NullPointerException; a null
        // hash means no key.
        return entity.getHash() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true declares AssetHistory instances modifiable in place, which the
        // setter-based readEntity overload relies on.
        return true;
    }
    
}
