/*
 * Maps AssetDetail objects to rows of the SQLite table AssetDetail for greenDAO: createTable and
 * dropTable manage the table, the two bindValues overloads fill a prepared statement, and readKey
 * and the two readEntity methods rebuild a key or an entity from a cursor row. Two columns differ
 * from plain text: file holds a List of FileItem, turned into a string by the fileConverter field
 * on write and back into a list on read, and size is a primitive double in a REAL NOT NULL column.
 * The primary key is assetsid, which is column 1 rather than column 0, so every key lookup reads
 * offset + 1.
 */
package cn.com.solvovex.loquatsdk.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import cn.com.solvovex.loquatsdk.database.entities.assets.AssetDetail;
import cn.com.solvovex.loquatsdk.database.entities.assets.FileItem;
import cn.com.solvovex.loquatsdk.database.entities.assets.FileItemConvert;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * <b>DAO for table "AssetDetail"</b>.
*/
public class AssetDetailDao extends AbstractDao<AssetDetail, String> {

    /**
     * Also written out, quoted, in createTable and dropTable; a rename must change all three.
     */
    public static final String TABLENAME = "AssetDetail";

    /**
     * Properties of entity AssetDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 belongs to assetsname, not to the key, so column positions here do not start
         * with the primary key.
         */
        public final static Property Assetsname = new Property(0, String.class, "assetsname", false, "assetsname");
        /**
         * The only property flagged as primary key; its ordinal 1 is why readKey reads offset + 1
         * and why its bind index is 2.
         */
        public final static Property Assetsid = new Property(1, String.class, "assetsid", true, "assetsid");
        public final static Property Assetstypeid = new Property(2, String.class, "assetstypeid", false, "assetstypeid");
        public final static Property Assetstypename = new Property(3, String.class, "assetstypename", false, "assetstypename");
        public final static Property Creatorid = new Property(4, String.class, "creatorid", false, "creatorid");
        public final static Property Creatorname = new Property(5, String.class, "creatorname", false, "creatorname");
        public final static Property Ownername = new Property(6, String.class, "ownername", false, "ownername");
        public final static Property Ownerid = new Property(7, String.class, "ownerid", false, "ownerid");
        public final static Property Creatorlevel = new Property(8, String.class, "creatorlevel", false, "creatorlevel");
        public final static Property Creatorusertype = new Property(9, String.class, "creatorusertype", false, "creatorusertype");
        public final static Property High = new Property(10, String.class, "high", false, "high");
        public final static Property Holdhash = new Property(11, String.class, "holdhash", false, "holdhash");
        public final static Property Status = new Property(12, String.class, "status", false, "status");
        public final static Property Ownerlevel = new Property(13, String.class, "ownerlevel", false, "ownerlevel");
        public final static Property Ownerusertype = new Property(14, String.class, "ownerusertype", false, "ownerusertype");
        public final static Property Blockchainstatus = new Property(15, String.class, "blockchainstatus", false, "blockchainstatus");
        /**
         * Declared as String because the column holds text; the entity side is a List of FileItem
         * and fileConverter bridges the two.
         */
        public final static Property File = new Property(16, String.class, "file", false, "file");
        public final static Property Holdtime = new Property(17, String.class, "holdtime", false, "holdtime");
        public final static Property Ifcheck = new Property(18, String.class, "ifcheck", false, "ifcheck");
        public final static Property Ismyself = new Property(19, String.class, "ismyself", false, "ismyself");
        /**
         * The one non-string property: a primitive double, so it can never be null and is always
         * written.
         */
        public final static Property Size = new Property(20, double.class, "size", false, "size");
        public final static Property Cid = new Property(21, String.class, "cid", false, "cid");
        public final static Property Cversion = new Property(22, String.class, "cversion", false, "cversion");
        public final static Property Effectivedate = new Property(23, String.class, "effectivedate", false, "effectivedate");
        public final static Property Assetslevel = new Property(24, String.class, "assetslevel", false, "assetslevel");
        public final static Property Assetsleveltype = new Property(25, String.class, "assetsleveltype", false, "assetsleveltype");
        public final static Property Granthash = new Property(26, String.class, "granthash", false, "granthash");
        /**
         * idnumber has the last ordinal, 27, matching the final cursor offset and bind index 28.
         */
        public final static Property Idnumber = new Property(27, String.class, "idnumber", false, "idnumber");
    }

    /**
     * One converter per DAO, used by both bindValues overloads and both readEntity methods; the
     * string it writes must convert back to the same list, or files read back will not match those
     * written.
     */
    private final FileItemConvert fileConverter = new FileItemConvert();

    /**
     * Builds the DAO without a session; the two-argument form also hands the DaoSession to the
     * base class.
     */
    public AssetDetailDao(DaoConfig config) {
        super(config);
    }
    
    public AssetDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS, so running it on an
        // existing table changes nothing and raises no error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Besides the assetsid key, only size carries NOT NULL; every other column is nullable
        // TEXT, including file, which holds the converter's string. Trailing numbers in the
        // comments are the Property ordinals.
        db.execSQL("CREATE TABLE " + constraint + "\"AssetDetail\" (" +
                "\"assetsname\" TEXT," + // 0: assetsname
                "\"assetsid\" TEXT PRIMARY KEY NOT NULL ," + // 1: assetsid
                "\"assetstypeid\" TEXT," + // 2: assetstypeid
                "\"assetstypename\" TEXT," + // 3: assetstypename
                "\"creatorid\" TEXT," + // 4: creatorid
                "\"creatorname\" TEXT," + // 5: creatorname
                "\"ownername\" TEXT," + // 6: ownername
                "\"ownerid\" TEXT," + // 7: ownerid
                "\"creatorlevel\" TEXT," + // 8: creatorlevel
                "\"creatorusertype\" TEXT," + // 9: creatorusertype
                "\"high\" TEXT," + // 10: high
                "\"holdhash\" TEXT," + // 11: holdhash
                "\"status\" TEXT," + // 12: status
                "\"ownerlevel\" TEXT," + // 13: ownerlevel
                "\"ownerusertype\" TEXT," + // 14: ownerusertype
                "\"blockchainstatus\" TEXT," + // 15: blockchainstatus
                "\"file\" TEXT," + // 16: file
                "\"holdtime\" TEXT," + // 17: holdtime
                "\"ifcheck\" TEXT," + // 18: ifcheck
                "\"ismyself\" TEXT," + // 19: ismyself
                "\"size\" REAL NOT NULL ," + // 20: size
                "\"cid\" TEXT," + // 21: cid
                "\"cversion\" TEXT," + // 22: cversion
                "\"effectivedate\" TEXT," + // 23: effectivedate
                "\"assetslevel\" TEXT," + // 24: assetslevel
                "\"assetsleveltype\" TEXT," + // 25: assetsleveltype
                "\"granthash\" TEXT," + // 26: granthash
                "\"idnumber\" TEXT);"); // 27: idnumber
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, execSQL fails if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AssetDetail\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AssetDetail entity) {
        // The statement is reused across entities and null fields are skipped, not bound; clearing
        // first makes each skipped field go in as NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();
 
        String assetsname = entity.getAssetsname();
        if (assetsname != null) {
            // Statement indices start at 1, one above the Property ordinal: assetsname, ordinal 0,
            // binds at 1.
            stmt.bindString(1, assetsname);
        }
 
        String assetsid = entity.getAssetsid();
        if (assetsid != null) {
            // The key binds at index 2; a null assetsid leaves it NULL, which the NOT NULL key
            // column rejects on insert.
            stmt.bindString(2, assetsid);
        }
 
        String assetstypeid = entity.getAssetstypeid();
        if (assetstypeid != null) {
            stmt.bindString(3, assetstypeid);
        }
 
        String assetstypename = entity.getAssetstypename();
        if (assetstypename != null) {
            stmt.bindString(4, assetstypename);
        }
 
        String creatorid = entity.getCreatorid();
        if (creatorid != null) {
            stmt.bindString(5, creatorid);
        }
 
        String creatorname = entity.getCreatorname();
        if (creatorname != null) {
            stmt.bindString(6, creatorname);
        }
 
        String ownername = entity.getOwnername();
        if (ownername != null) {
            stmt.bindString(7, ownername);
        }
 
        String ownerid = entity.getOwnerid();
        if (ownerid != null) {
            stmt.bindString(8, ownerid);
        }
 
        String creatorlevel = entity.getCreatorlevel();
        if (creatorlevel != null) {
            stmt.bindString(9, creatorlevel);
        }
 
        String creatorusertype = entity.getCreatorusertype();
        if (creatorusertype != null) {
            stmt.bindString(10, creatorusertype);
        }
 
        String high = entity.getHigh();
        if (high != null) {
            stmt.bindString(11, high);
        }
 
        String holdhash = entity.getHoldhash();
        if (holdhash != null) {
            stmt.bindString(12, holdhash);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(13, status);
        }
 
        String ownerlevel = entity.getOwnerlevel();
        if (ownerlevel != null) {
            stmt.bindString(14, ownerlevel);
        }
 
        String ownerusertype = entity.getOwnerusertype();
        if (ownerusertype != null) {
            stmt.bindString(15, ownerusertype);
        }
 
        String blockchainstatus = entity.getBlockchainstatus();
        if (blockchainstatus != null) {
            stmt.bindString(16, blockchainstatus);
        }
 
        List<FileItem> file = entity.getFile();
        // The converter is only called on a non-null list; a null list leaves index 17 unbound, so
        // the column is NULL and reads back as a null list, not an empty one.
        if (file != null) {
            // Index 17 is one above the File ordinal 16; the list is stored as whatever single
            // string the converter returns.
            stmt.bindString(17, fileConverter.convertToDatabaseValue(file));
        }
 
        String holdtime = entity.getHoldtime();
        if (holdtime != null) {
            stmt.bindString(18, holdtime);
        }
 
        String ifcheck = entity.getIfcheck();
        if (ifcheck != null) {
            stmt.bindString(19, ifcheck);
        }
 
        String ismyself = entity.getIsmyself();
        if (ismyself != null) {
            stmt.bindString(20, ismyself);
        }
        // No null check: getSize gives a double that is bound as is, so this index is bound on
        // every call. For size 12.5 this binds 12.5 at index 21, read back from offset + 20.
        stmt.bindDouble(21, entity.getSize());
 
        String cid = entity.getCid();
        if (cid != null) {
            stmt.bindString(22, cid);
        }
 
        String cversion = entity.getCversion();
        if (cversion != null) {
            stmt.bindString(23, cversion);
        }
 
        String effectivedate = entity.getEffectivedate();
        if (effectivedate != null) {
            stmt.bindString(24, effectivedate);
        }
 
        String assetslevel = entity.getAssetslevel();
        if (assetslevel != null) {
            stmt.bindString(25, assetslevel);
        }
 
        String assetsleveltype = entity.getAssetsleveltype();
        if (assetsleveltype != null) {
            stmt.bindString(26, assetsleveltype);
        }
 
        String granthash = entity.getGranthash();
        if (granthash != null) {
            stmt.bindString(27, granthash);
        }
 
        String idnumber = entity.getIdnumber();
        if (idnumber != null) {
            // 28 is the last index; a new column needs an index here, in the other overload and in
            // both readEntity methods.
            stmt.bindString(28, idnumber);
        }
    }

    /**
     * Same binding for Android's own SQLiteStatement; the base class chooses the overload by
     * statement type, so both bodies must stay identical, the file conversion included.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AssetDetail entity) {
        // Cleared for the same reason as the other overload: skipped null fields must not keep
        // earlier values.
        stmt.clearBindings();
 
        String assetsname = entity.getAssetsname();
        if (assetsname != null) {
            stmt.bindString(1, assetsname);
        }
 
        String assetsid = entity.getAssetsid();
        if (assetsid != null) {
            stmt.bindString(2, assetsid);
        }
 
        String assetstypeid = entity.getAssetstypeid();
        if (assetstypeid != null) {
            stmt.bindString(3, assetstypeid);
        }
 
        String assetstypename = entity.getAssetstypename();
        if (assetstypename != null) {
            stmt.bindString(4, assetstypename);
        }
 
        String creatorid = entity.getCreatorid();
        if (creatorid != null) {
            stmt.bindString(5, creatorid);
        }
 
        String creatorname = entity.getCreatorname();
        if (creatorname != null) {
            stmt.bindString(6, creatorname);
        }
 
        String ownername = entity.getOwnername();
        if (ownername != null) {
            stmt.bindString(7, ownername);
        }
 
        String ownerid = entity.getOwnerid();
        if (ownerid != null) {
            stmt.bindString(8, ownerid);
        }
 
        String creatorlevel = entity.getCreatorlevel();
        if (creatorlevel != null) {
            stmt.bindString(9, creatorlevel);
        }
 
        String creatorusertype = entity.getCreatorusertype();
        if (creatorusertype != null) {
            stmt.bindString(10, creatorusertype);
        }
 
        String high = entity.getHigh();
        if (high != null) {
            stmt.bindString(11, high);
        }
 
        String holdhash = entity.getHoldhash();
        if (holdhash != null) {
            stmt.bindString(12, holdhash);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(13, status);
        }
 
        String ownerlevel = entity.getOwnerlevel();
        if (ownerlevel != null) {
            stmt.bindString(14, ownerlevel);
        }
 
        String ownerusertype = entity.getOwnerusertype();
        if (ownerusertype != null) {
            stmt.bindString(15, ownerusertype);
        }
 
        String blockchainstatus = entity.getBlockchainstatus();
        if (blockchainstatus != null) {
            stmt.bindString(16, blockchainstatus);
        }
 
        // getFile is read once into a local, so the null test and the conversion see the same
        // list.
        List<FileItem> file = entity.getFile();
        if (file != null) {
            // Same converter call as the other overload, so both statement kinds store the list in
            // the same form.
            stmt.bindString(17, fileConverter.convertToDatabaseValue(file));
        }
 
        String holdtime = entity.getHoldtime();
        if (holdtime != null) {
            stmt.bindString(18, holdtime);
        }
 
        String ifcheck = entity.getIfcheck();
        if (ifcheck != null) {
            stmt.bindString(19, ifcheck);
        }
 
        String ismyself = entity.getIsmyself();
        if (ismyself != null) {
            stmt.bindString(20, ismyself);
        }
        // size is bound on every call here too, at index 21.
        stmt.bindDouble(21, entity.getSize());
 
        String cid = entity.getCid();
        if (cid != null) {
            stmt.bindString(22, cid);
        }
 
        String cversion = entity.getCversion();
        if (cversion != null) {
            stmt.bindString(23, cversion);
        }
 
        String effectivedate = entity.getEffectivedate();
        if (effectivedate != null) {
            stmt.bindString(24, effectivedate);
        }
 
        String assetslevel = entity.getAssetslevel();
        if (assetslevel != null) {
            stmt.bindString(25, assetslevel);
        }
 
        String assetsleveltype = entity.getAssetsleveltype();
        if (assetsleveltype != null) {
            stmt.bindString(26, assetsleveltype);
        }
 
        String granthash = entity.getGranthash();
        if (granthash != null) {
            stmt.bindString(27, granthash);
        }
 
        String idnumber = entity.getIdnumber();
        if (idnumber != null) {
            stmt.bindString(28, idnumber);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // assetsid is column 1, so the key is read at offset + 1, not offset + 0; offset lets the
        // row begin partway along a wider cursor, such as a join.
        return cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }    

    @Override
    public AssetDetail readEntity(Cursor cursor, int offset) {
        // Arguments go in column order 0 to 27, which must be the AssetDetail constructor's
        // parameter order; NULL text columns become null and a NULL file column becomes a null
        // list without calling the converter.
        AssetDetail entity = new AssetDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // assetsname
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // assetsid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // assetstypeid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // assetstypename
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // creatorid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // creatorname
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ownername
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // ownerid
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // creatorlevel
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // creatorusertype
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // high
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // holdhash
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // status
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // ownerlevel
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // ownerusertype
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // blockchainstatus
            cursor.isNull(offset + 16) ? null : fileConverter.convertToEntityProperty(cursor.getString(offset + 16)), // file
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // holdtime
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // ifcheck
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // ismyself
            cursor.getDouble(offset + 20), // size
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // cid
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // cversion
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // effectivedate
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // assetslevel
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // assetsleveltype
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // granthash
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27) // idnumber
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AssetDetail entity, int offset) {
        // Refills an existing entity in place; every field is assigned, so a NULL column
        // overwrites an old value with null.
        entity.setAssetsname(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAssetsid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAssetstypeid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAssetstypename(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreatorid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreatorname(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOwnername(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOwnerid(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreatorlevel(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCreatorusertype(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setHigh(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setHoldhash(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setStatus(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setOwnerlevel(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setOwnerusertype(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setBlockchainstatus(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // As in the constructor path, the converter sees only non-null strings; a NULL column sets
        // the file list to null.
        entity.setFile(cursor.isNull(offset + 16) ? null : fileConverter.convertToEntityProperty(cursor.getString(offset + 16)));
        entity.setHoldtime(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setIfcheck(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setIsmyself(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        // Read without an isNull test, since the column is NOT NULL and the field is a primitive
        // double.
        entity.setSize(cursor.getDouble(offset + 20));
        entity.setCid(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCversion(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setEffectivedate(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setAssetslevel(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setAssetsleveltype(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setGranthash(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        // Last column, offset + 27; this method and the constructor path must read the same
        // offsets.
        entity.setIdnumber(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
     }
    
    @Override
    protected final String updateKeyAfterInsert(AssetDetail entity, long rowId) {
        // The key is the entity's own assetsid, so the SQLite rowId is ignored and nothing is
        // written back.
        return entity.getAssetsid();
    }
    
    @Override
    public String getKey(AssetDetail entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getAssetsid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AssetDetail entity) {
        // Unlike getKey this dereferences the entity, so a null entity throws; an AssetDetail
        // whose assetsid is null reports no key.
        return entity.getAssetsid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True tells the base class that an existing AssetDetail may be refilled through the
        // three-argument readEntity.
        return true;
    }
    

}
