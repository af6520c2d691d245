/*
 * Maps AssetCar objects to rows of the SQLite table AssetCar and back, on top of greenDAO's
 * AbstractDao, which drives the calls. createTable and dropTable issue the DDL. On writes, the
 * base class hands a prepared statement to one of the two bindValues overloads. On reads, it hands
 * a cursor row to readKey or to one of the two readEntity overloads. The table has 19 columns
 * keyed by the text column assetsid, and only checked is stored as an integer. The Property
 * ordinals, the column order in createTable, the bind positions (ordinal plus one) and the cursor
 * offsets must stay aligned, or values land in the wrong fields.
 */
package cn.com.solvovex.loquatsdk.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.com.solvovex.loquatsdk.database.entities.car.AssetCar;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * <b>DAO for table "AssetCar"</b>.
*/
public class AssetCarDao extends AbstractDao<AssetCar, String> {

    /**
     * Must equal the quoted name in the createTable and dropTable SQL, since those build their
     * statements from literal text rather than from this constant.
     */
    public static final String TABLENAME = "AssetCar";

    /**
     * Properties of entity AssetCar.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the only property flagged as primary key; every method below reads it at
         * cursor offset 0 and binds it at position 1.
         */
        public final static Property Assetsid = new Property(0, String.class, "assetsid", true, "assetsid");
        public final static Property Operation = new Property(1, String.class, "operation", false, "operation");
        public final static Property Operationname = new Property(2, String.class, "operationname", false, "operationname");
        public final static Property Assetstypename = new Property(3, String.class, "assetstypename", false, "assetstypename");
        public final static Property Assetstypeid = new Property(4, String.class, "assetstypeid", false, "assetstypeid");
        public final static Property Assetslevel = new Property(5, String.class, "assetslevel", false, "assetslevel");
        public final static Property Assetsname = new Property(6, String.class, "assetsname", false, "assetsname");
        public final static Property Effectivedate = new Property(7, String.class, "effectivedate", false, "effectivedate");
        public final static Property Size = new Property(8, String.class, "size", false, "size");
        /**
         * The only non-String property: a primitive boolean kept in an INTEGER NOT NULL column as
         * 1 or 0, so it has no null state.
         */
        public final static Property Checked = new Property(9, boolean.class, "checked", false, "checked");
        public final static Property Creatorid = new Property(10, String.class, "creatorid", false, "creatorid");
        public final static Property Creatorname = new Property(11, String.class, "creatorname", false, "creatorname");
        public final static Property Holdtime = new Property(12, String.class, "holdtime", false, "holdtime");
        public final static Property Operationexpration = new Property(13, String.class, "operationexpration", false, "operationexpration");
        public final static Property OperationGroupname = new Property(14, String.class, "operationGroupname", false, "operationGroupname");
        public final static Property Third = new Property(15, String.class, "third", false, "third");
        public final static Property Creatorlevel = new Property(16, String.class, "creatorlevel", false, "creatorlevel");
        public final static Property Ismyself = new Property(17, String.class, "ismyself", false, "ismyself");
        /**
         * Highest ordinal, 18; a new column would take ordinal 19, bind position 20 and cursor
         * offset plus 19, plus a matching entry at the end of the createTable column list.
         */
        public final static Property Ownerid = new Property(18, String.class, "ownerid", false, "ownerid");
    }


    /**
     * Both constructors pass straight to AbstractDao; the second one also hands it the owning
     * DaoSession.
     */
    public AssetCarDao(DaoConfig config) {
        super(config);
    }
    
    public AssetCarDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "AssetCar" (...),
        // so a second call is a no-op; with false, SQLite rejects it when the table already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here matches the Property ordinals. assetsid is TEXT PRIMARY KEY NOT NULL,
        // so inserting an entity whose assetsid is null fails, because bindValues leaves that slot
        // NULL; checked is NOT NULL and is always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"AssetCar\" (" +
                "\"assetsid\" TEXT PRIMARY KEY NOT NULL ," + // 0: assetsid
                "\"operation\" TEXT," + // 1: operation
                "\"operationname\" TEXT," + // 2: operationname
                "\"assetstypename\" TEXT," + // 3: assetstypename
                "\"assetstypeid\" TEXT," + // 4: assetstypeid
                "\"assetslevel\" TEXT," + // 5: assetslevel
                "\"assetsname\" TEXT," + // 6: assetsname
                "\"effectivedate\" TEXT," + // 7: effectivedate
                "\"size\" TEXT," + // 8: size
                "\"checked\" INTEGER NOT NULL ," + // 9: checked
                "\"creatorid\" TEXT," + // 10: creatorid
                "\"creatorname\" TEXT," + // 11: creatorname
                "\"holdtime\" TEXT," + // 12: holdtime
                "\"operationexpration\" TEXT," + // 13: operationexpration
                "\"operationGroupname\" TEXT," + // 14: operationGroupname
                "\"third\" TEXT," + // 15: third
                "\"creatorlevel\" TEXT," + // 16: creatorlevel
                "\"ismyself\" TEXT," + // 17: ismyself
                "\"ownerid\" TEXT);"); // 18: ownerid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes SQLite raise an error instead
        // of doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AssetCar\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from one entity. Bind positions are 1-based and equal
     * the Property ordinal plus one, so ordinal 0 (assetsid) goes to position 1 and ordinal 18
     * (ownerid) to position 19.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AssetCar entity) {
        // The statement is reused across entities; clearing first makes every field skipped below
        // for being null bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // A null key is left unbound, which breaks the NOT NULL constraint on assetsid and makes
        // the insert fail.
        String assetsid = entity.getAssetsid();
        if (assetsid != null) {
            stmt.bindString(1, assetsid);
        }
 
        String operation = entity.getOperation();
        if (operation != null) {
            stmt.bindString(2, operation);
        }
 
        String operationname = entity.getOperationname();
        if (operationname != null) {
            stmt.bindString(3, operationname);
        }
 
        String assetstypename = entity.getAssetstypename();
        if (assetstypename != null) {
            stmt.bindString(4, assetstypename);
        }
 
        String assetstypeid = entity.getAssetstypeid();
        if (assetstypeid != null) {
            stmt.bindString(5, assetstypeid);
        }
 
        String assetslevel = entity.getAssetslevel();
        if (assetslevel != null) {
            stmt.bindString(6, assetslevel);
        }
 
        String assetsname = entity.getAssetsname();
        if (assetsname != null) {
            stmt.bindString(7, assetsname);
        }
 
        String effectivedate = entity.getEffectivedate();
        if (effectivedate != null) {
            stmt.bindString(8, effectivedate);
        }
 
        String size = entity.getSize();
        if (size != null) {
            stmt.bindString(9, size);
        }
        // No null check, as the getter returns a primitive: true binds 1 and false binds 0.
        stmt.bindLong(10, entity.getChecked() ? 1L: 0L);
 
        String creatorid = entity.getCreatorid();
        if (creatorid != null) {
            stmt.bindString(11, creatorid);
        }
 
        String creatorname = entity.getCreatorname();
        if (creatorname != null) {
            stmt.bindString(12, creatorname);
        }
 
        String holdtime = entity.getHoldtime();
        if (holdtime != null) {
            stmt.bindString(13, holdtime);
        }
 
        String operationexpration = entity.getOperationexpration();
        if (operationexpration != null) {
            stmt.bindString(14, operationexpration);
        }
 
        String operationGroupname = entity.getOperationGroupname();
        if (operationGroupname != null) {
            stmt.bindString(15, operationGroupname);
        }
 
        String third = entity.getThird();
        if (third != null) {
            stmt.bindString(16, third);
        }
 
        String creatorlevel = entity.getCreatorlevel();
        if (creatorlevel != null) {
            stmt.bindString(17, creatorlevel);
        }
 
        String ismyself = entity.getIsmyself();
        if (ismyself != null) {
            stmt.bindString(18, ismyself);
        }
 
        String ownerid = entity.getOwnerid();
        if (ownerid != null) {
            stmt.bindString(19, ownerid);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, position for position, for the raw Android
     * statement type; a column change has to be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AssetCar entity) {
        stmt.clearBindings();
 
        String assetsid = entity.getAssetsid();
        if (assetsid != null) {
            stmt.bindString(1, assetsid);
        }
 
        String operation = entity.getOperation();
        if (operation != null) {
            stmt.bindString(2, operation);
        }
 
        String operationname = entity.getOperationname();
        if (operationname != null) {
            stmt.bindString(3, operationname);
        }
 
        String assetstypename = entity.getAssetstypename();
        if (assetstypename != null) {
            stmt.bindString(4, assetstypename);
        }
 
        String assetstypeid = entity.getAssetstypeid();
        if (assetstypeid != null) {
            stmt.bindString(5, assetstypeid);
        }
 
        String assetslevel = entity.getAssetslevel();
        if (assetslevel != null) {
            stmt.bindString(6, assetslevel);
        }
 
        String assetsname = entity.getAssetsname();
        if (assetsname != null) {
            stmt.bindString(7, assetsname);
        }
 
        String effectivedate = entity.getEffectivedate();
        if (effectivedate != null) {
            stmt.bindString(8, effectivedate);
        }
 
        String size = entity.getSize();
        if (size != null) {
            stmt.bindString(9, size);
        }
        stmt.bindLong(10, entity.getChecked() ? 1L: 0L);
 
        String creatorid = entity.getCreatorid();
        if (creatorid != null) {
            stmt.bindString(11, creatorid);
        }
 
        String creatorname = entity.getCreatorname();
        if (creatorname != null) {
            stmt.bindString(12, creatorname);
        }
 
        String holdtime = entity.getHoldtime();
        if (holdtime != null) {
            stmt.bindString(13, holdtime);
        }
 
        String operationexpration = entity.getOperationexpration();
        if (operationexpration != null) {
            stmt.bindString(14, operationexpration);
        }
 
        String operationGroupname = entity.getOperationGroupname();
        if (operationGroupname != null) {
            stmt.bindString(15, operationGroupname);
        }
 
        String third = entity.getThird();
        if (third != null) {
            stmt.bindString(16, third);
        }
 
        String creatorlevel = entity.getCreatorlevel();
        if (creatorlevel != null) {
            stmt.bindString(17, creatorlevel);
        }
 
        String ismyself = entity.getIsmyself();
        if (ismyself != null) {
            stmt.bindString(18, ismyself);
        }
 
        String ownerid = entity.getOwnerid();
        if (ownerid != null) {
            stmt.bindString(19, ownerid);
        }
    }

    /**
     * offset is the cursor index where this entity's columns begin, so with offset 3 the key is
     * read from column 3; a NULL there yields a null key.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AssetCar readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one cursor row, passing the 19 column values positionally in
        // ordinal order, each at offset plus ordinal. A NULL text column becomes null. checked,
        // whose column is NOT NULL, is read as a short and turned into a boolean, so 1 gives true
        // and 0 gives false.
        AssetCar entity = new AssetCar(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // assetsid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // operation
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // operationname
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // assetstypename
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // assetstypeid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // assetslevel
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // assetsname
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // effectivedate
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // size
            cursor.getShort(offset + 9) != 0, // checked
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // creatorid
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // creatorname
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // holdtime
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // operationexpration
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // operationGroupname
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // third
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // creatorlevel
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // ismyself
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // ownerid
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AssetCar entity, int offset) {
        // Overwrites every field of an existing instance, the key included, from the same offsets
        // the constructing readEntity uses, so the object ends up mirroring the row.
        entity.setAssetsid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOperation(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOperationname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAssetstypename(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAssetstypeid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAssetslevel(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAssetsname(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEffectivedate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSize(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Read without a null check because the column is declared NOT NULL; any nonzero value,
        // such as 1, becomes true.
        entity.setChecked(cursor.getShort(offset + 9) != 0);
        entity.setCreatorid(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCreatorname(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setHoldtime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setOperationexpration(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setOperationGroupname(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setThird(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCreatorlevel(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setIsmyself(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setOwnerid(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(AssetCar entity, long rowId) {
        // The key is the text assetsid the caller set before the insert, so the SQLite rowId is
        // ignored and the existing key is returned unchanged.
        return entity.getAssetsid();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(AssetCar entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getAssetsid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(AssetCar entity) {
        // Unlike getKey, this dereferences entity directly, so a null entity throws a
        // NullPointerException; an entity with a null assetsid reports no key.
        return entity.getAssetsid() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true declares AssetCar instances modifiable in place, which the setter-based
        // readEntity overload above relies on.
        return true;
    }
    
}
