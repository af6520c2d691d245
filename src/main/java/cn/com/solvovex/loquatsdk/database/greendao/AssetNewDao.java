/*
 * Maps AssetNew objects to rows of the SQLite table "Assets" through greenDAO, using the string
 * assetsid as the primary key. Most of the 33 fields are stored as TEXT as they are. ispot and
 * iscommonuse go to INTEGER columns as 1 or 0. The two lists, third and ops, are turned into TEXT
 * by the ThirdConvert and OpsConvert instances held in fields, and parsed back from TEXT by the
 * same instances. Every column keeps one order across the Properties ordinals, the CREATE TABLE
 * list, the 1-based bind indexes and the cursor offsets, so a change to one must be repeated in
 * all four. On writes the library calls one of the bindValues overloads and then
 * updateKeyAfterInsert; on reads it calls readKey and a readEntity overload.
 */
package cn.com.solvovex.loquatsdk.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import cn.com.solvovex.loquatsdk.database.entities.assets.AssetNew;
import cn.com.solvovex.loquatsdk.database.entities.event.OpsConvert;
import cn.com.solvovex.loquatsdk.database.entities.event.OpsItem;
import cn.com.solvovex.loquatsdk.database.entities.event.ThirdConvert;
import cn.com.solvovex.loquatsdk.database.entities.event.ThirdItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * <b>DAO for table "Assets"</b>.
*/
public class AssetNewDao extends AbstractDao<AssetNew, String> {

    /**
     * The table name differs from the entity class name AssetNew. createTable and dropTable repeat
     * it as a quoted literal, so a rename has to change all three places.
     */
    public static final String TABLENAME = "Assets";

    /**
     * Properties of entity AssetNew.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks assetsid as the primary key. Each ordinal n is bound
         * at statement index n+1 and read from cursor column offset+n; for example, ownerid (32)
         * is bound at 33 and read at offset+32.
         */
        public final static Property Assetsid = new Property(0, String.class, "assetsid", true, "assetsid");
        public final static Property Ismyself = new Property(1, String.class, "ismyself", false, "ismyself");
        public final static Property Assetstypename = new Property(2, String.class, "assetstypename", false, "assetstypename");
        public final static Property Creatorid = new Property(3, String.class, "creatorid", false, "creatorid");
        public final static Property Creatorname = new Property(4, String.class, "creatorname", false, "creatorname");
        public final static Property Ownername = new Property(5, String.class, "ownername", false, "ownername");
        public final static Property Holdtime = new Property(6, String.class, "holdtime", false, "holdtime");
        public final static Property Assetsname = new Property(7, String.class, "assetsname", false, "assetsname");
        public final static Property Assetstypeid = new Property(8, String.class, "assetstypeid", false, "assetstypeid");
        public final static Property Assetstlable = new Property(9, String.class, "assetstlable", false, "assetstlable");
        public final static Property Effectivedate = new Property(10, String.class, "effectivedate", false, "effectivedate");
        public final static Property Status = new Property(11, String.class, "status", false, "status");
        public final static Property Deletetime = new Property(12, String.class, "deletetime", false, "deletetime");
        public final static Property Creatorlevel = new Property(13, String.class, "creatorlevel", false, "creatorlevel");
        public final static Property Ownerlevel = new Property(14, String.class, "ownerlevel", false, "ownerlevel");
        public final static Property Assetslevel = new Property(15, String.class, "assetslevel", false, "assetslevel");
        public final static Property Granttime = new Property(16, String.class, "granttime", false, "granttime");
        public final static Property Changetime = new Property(17, String.class, "changetime", false, "changetime");
        public final static Property Showtime = new Property(18, String.class, "showtime", false, "showtime");
        /**
         * isDelet is the only property whose column name differs from its property name: the
         * column is is_delet. Queries built from this Property use the right column, but
         * hand-written SQL must say is_delet.
         */
        public final static Property IsDelet = new Property(19, String.class, "isDelet", false, "is_delet");
        public final static Property Size = new Property(20, String.class, "size", false, "size");
        public final static Property Contractid = new Property(21, String.class, "contractid", false, "contractid");
        public final static Property Contractversion = new Property(22, String.class, "contractversion", false, "contractversion");
        public final static Property Lastopstime = new Property(23, String.class, "lastopstime", false, "lastopstime");
        public final static Property Folderid = new Property(24, String.class, "folderid", false, "folderid");
        public final static Property Accountid = new Property(25, String.class, "accountid", false, "accountid");
        public final static Property Userid = new Property(26, String.class, "userid", false, "userid");
        public final static Property Operation = new Property(27, String.class, "operation", false, "operation");
        /**
         * ispot and iscommonuse are the only Boolean properties. They live in INTEGER columns and
         * are written as 1 or 0.
         */
        public final static Property Ispot = new Property(28, Boolean.class, "ispot", false, "ispot");
        public final static Property Iscommonuse = new Property(29, Boolean.class, "iscommonuse", false, "iscommonuse");
        /**
         * third and ops are declared with String.class although the entity holds lists. Values
         * reach and leave these columns only through the two converter fields below.
         */
        public final static Property Third = new Property(30, String.class, "third", false, "third");
        public final static Property Ops = new Property(31, String.class, "ops", false, "ops");
        public final static Property Ownerid = new Property(32, String.class, "ownerid", false, "ownerid");
    }

    /**
     * One converter instance serves both bindValues overloads and both readEntity overloads.
     * convertToDatabaseValue is used on write and convertToEntityProperty on read, so the two must
     * agree on the stored text.
     */
    private final ThirdConvert thirdConverter = new ThirdConvert();
    /**
     * Paired with the ops column (ordinal 31, bind index 32) in the same way thirdConverter serves
     * third.
     */
    private final OpsConvert opsConverter = new OpsConvert();

    /**
     * Both constructors only pass through to AbstractDao; the converter fields above are
     * initialised whichever one is used.
     */
    public AssetNewDao(DaoConfig config) {
        super(config);
    }
    
    public AssetNewDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "Assets" (...), so
        // running it against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only assetsid carries NOT NULL; every other column accepts NULL, which is how null
        // entity fields are stored. The column order here is the order the bind indexes and cursor
        // offsets rely on.
        db.execSQL("CREATE TABLE " + constraint + "\"Assets\" (" +
                "\"assetsid\" TEXT PRIMARY KEY NOT NULL ," + // 0: assetsid
                "\"ismyself\" TEXT," + // 1: ismyself
                "\"assetstypename\" TEXT," + // 2: assetstypename
                "\"creatorid\" TEXT," + // 3: creatorid
                "\"creatorname\" TEXT," + // 4: creatorname
                "\"ownername\" TEXT," + // 5: ownername
                "\"holdtime\" TEXT," + // 6: holdtime
                "\"assetsname\" TEXT," + // 7: assetsname
                "\"assetstypeid\" TEXT," + // 8: assetstypeid
                "\"assetstlable\" TEXT," + // 9: assetstlable
                "\"effectivedate\" TEXT," + // 10: effectivedate
                "\"status\" TEXT," + // 11: status
                "\"deletetime\" TEXT," + // 12: deletetime
                "\"creatorlevel\" TEXT," + // 13: creatorlevel
                "\"ownerlevel\" TEXT," + // 14: ownerlevel
                "\"assetslevel\" TEXT," + // 15: assetslevel
                "\"granttime\" TEXT," + // 16: granttime
                "\"changetime\" TEXT," + // 17: changetime
                "\"showtime\" TEXT," + // 18: showtime
                "\"is_delet\" TEXT," + // 19: isDelet
                "\"size\" TEXT," + // 20: size
                "\"contractid\" TEXT," + // 21: contractid
                "\"contractversion\" TEXT," + // 22: contractversion
                "\"lastopstime\" TEXT," + // 23: lastopstime
                "\"folderid\" TEXT," + // 24: folderid
                "\"accountid\" TEXT," + // 25: accountid
                "\"userid\" TEXT," + // 26: userid
                "\"operation\" TEXT," + // 27: operation
                "\"ispot\" INTEGER," + // 28: ispot
                "\"iscommonuse\" INTEGER," + // 29: iscommonuse
                "\"third\" TEXT," + // 30: third
                "\"ops\" TEXT," + // 31: ops
                "\"ownerid\" TEXT);"); // 32: ownerid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL throw; true makes it a
        // no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Assets\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AssetNew entity) {
        // Clearing resets every parameter left from the previous entity to NULL. For example, an
        // entity with a null ownerid leaves parameter 33 NULL instead of the prior row's owner.
        stmt.clearBindings();
 
        // A null assetsid leaves parameter 1 NULL. Because the column is declared NOT NULL PRIMARY
        // KEY, SQLite rejects such an insert.
        String assetsid = entity.getAssetsid();
        if (assetsid != null) {
            stmt.bindString(1, assetsid);
        }
 
        String ismyself = entity.getIsmyself();
        if (ismyself != null) {
            stmt.bindString(2, ismyself);
        }
 
        String assetstypename = entity.getAssetstypename();
        if (assetstypename != null) {
            stmt.bindString(3, assetstypename);
        }
 
        String creatorid = entity.getCreatorid();
        if (creatorid != null) {
            stmt.bindString(4, creatorid);
        }
 
        String creatorname = entity.getCreatorname();
        if (creatorname != null) {
            stmt.bindString(5, creatorname);
        }
 
        String ownername = entity.getOwnername();
        if (ownername != null) {
            stmt.bindString(6, ownername);
        }
 
        String holdtime = entity.getHoldtime();
        if (holdtime != null) {
            stmt.bindString(7, holdtime);
        }
 
        String assetsname = entity.getAssetsname();
        if (assetsname != null) {
            stmt.bindString(8, assetsname);
        }
 
        String assetstypeid = entity.getAssetstypeid();
        if (assetstypeid != null) {
            stmt.bindString(9, assetstypeid);
        }
 
        String assetstlable = entity.getAssetstlable();
        if (assetstlable != null) {
            stmt.bindString(10, assetstlable);
        }
 
        String effectivedate = entity.getEffectivedate();
        if (effectivedate != null) {
            stmt.bindString(11, effectivedate);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(12, status);
        }
 
        String deletetime = entity.getDeletetime();
        if (deletetime != null) {
            stmt.bindString(13, deletetime);
        }
 
        String creatorlevel = entity.getCreatorlevel();
        if (creatorlevel != null) {
            stmt.bindString(14, creatorlevel);
        }
 
        String ownerlevel = entity.getOwnerlevel();
        if (ownerlevel != null) {
            stmt.bindString(15, ownerlevel);
        }
 
        String assetslevel = entity.getAssetslevel();
        if (assetslevel != null) {
            stmt.bindString(16, assetslevel);
        }
 
        String granttime = entity.getGranttime();
        if (granttime != null) {
            stmt.bindString(17, granttime);
        }
 
        String changetime = entity.getChangetime();
        if (changetime != null) {
            stmt.bindString(18, changetime);
        }
 
        String showtime = entity.getShowtime();
        if (showtime != null) {
            stmt.bindString(19, showtime);
        }
 
        String isDelet = entity.getIsDelet();
        if (isDelet != null) {
            stmt.bindString(20, isDelet);
        }
 
        String size = entity.getSize();
        if (size != null) {
            stmt.bindString(21, size);
        }
 
        String contractid = entity.getContractid();
        if (contractid != null) {
            stmt.bindString(22, contractid);
        }
 
        String contractversion = entity.getContractversion();
        if (contractversion != null) {
            stmt.bindString(23, contractversion);
        }
 
        String lastopstime = entity.getLastopstime();
        if (lastopstime != null) {
            stmt.bindString(24, lastopstime);
        }
 
        String folderid = entity.getFolderid();
        if (folderid != null) {
            stmt.bindString(25, folderid);
        }
 
        String accountid = entity.getAccountid();
        if (accountid != null) {
            stmt.bindString(26, accountid);
        }
 
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(27, userid);
        }
 
        String operation = entity.getOperation();
        if (operation != null) {
            stmt.bindString(28, operation);
        }
 
        // A Boolean has three states here: true binds 1L, false binds 0L, and null skips binding
        // so the column stays NULL. Reading maps these back the same three ways.
        Boolean ispot = entity.getIspot();
        if (ispot != null) {
            stmt.bindLong(29, ispot ? 1L: 0L);
        }
 
        Boolean iscommonuse = entity.getIscommonuse();
        if (iscommonuse != null) {
            stmt.bindLong(30, iscommonuse ? 1L: 0L);
        }
 
        // Only a non-null list reaches the converter. A null list leaves column 31 NULL, and the
        // readEntity overloads then restore null rather than an empty list.
        List<ThirdItem> third = entity.getThird();
        if (third != null) {
            stmt.bindString(31, thirdConverter.convertToDatabaseValue(third));
        }
 
        // Same rule as third: a null ops list leaves parameter 32 NULL, and only a present list is
        // turned into text.
        List<OpsItem> ops = entity.getOps();
        if (ops != null) {
            stmt.bindString(32, opsConverter.convertToDatabaseValue(ops));
        }
 
        // ownerid comes after the two converted columns, as its ordinal 32 places it, so it is the
        // last parameter at index 33.
        String ownerid = entity.getOwnerid();
        if (ownerid != null) {
            stmt.bindString(33, ownerid);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement. greenDAO may use
     * either, so a change to one binding must be copied here with the same index.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AssetNew entity) {
        stmt.clearBindings();
 
        String assetsid = entity.getAssetsid();
        if (assetsid != null) {
            stmt.bindString(1, assetsid);
        }
 
        String ismyself = entity.getIsmyself();
        if (ismyself != null) {
            stmt.bindString(2, ismyself);
        }
 
        String assetstypename = entity.getAssetstypename();
        if (assetstypename != null) {
            stmt.bindString(3, assetstypename);
        }
 
        String creatorid = entity.getCreatorid();
        if (creatorid != null) {
            stmt.bindString(4, creatorid);
        }
 
        String creatorname = entity.getCreatorname();
        if (creatorname != null) {
            stmt.bindString(5, creatorname);
        }
 
        String ownername = entity.getOwnername();
        if (ownername != null) {
            stmt.bindString(6, ownername);
        }
 
        String holdtime = entity.getHoldtime();
        if (holdtime != null) {
            stmt.bindString(7, holdtime);
        }
 
        String assetsname = entity.getAssetsname();
        if (assetsname != null) {
            stmt.bindString(8, assetsname);
        }
 
        String assetstypeid = entity.getAssetstypeid();
        if (assetstypeid != null) {
            stmt.bindString(9, assetstypeid);
        }
 
        String assetstlable = entity.getAssetstlable();
        if (assetstlable != null) {
            stmt.bindString(10, assetstlable);
        }
 
        String effectivedate = entity.getEffectivedate();
        if (effectivedate != null) {
            stmt.bindString(11, effectivedate);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(12, status);
        }
 
        String deletetime = entity.getDeletetime();
        if (deletetime != null) {
            stmt.bindString(13, deletetime);
        }
 
        String creatorlevel = entity.getCreatorlevel();
        if (creatorlevel != null) {
            stmt.bindString(14, creatorlevel);
        }
 
        String ownerlevel = entity.getOwnerlevel();
        if (ownerlevel != null) {
            stmt.bindString(15, ownerlevel);
        }
 
        String assetslevel = entity.getAssetslevel();
        if (assetslevel != null) {
            stmt.bindString(16, assetslevel);
        }
 
        String granttime = entity.getGranttime();
        if (granttime != null) {
            stmt.bindString(17, granttime);
        }
 
        String changetime = entity.getChangetime();
        if (changetime != null) {
            stmt.bindString(18, changetime);
        }
 
        String showtime = entity.getShowtime();
        if (showtime != null) {
            stmt.bindString(19, showtime);
        }
 
        String isDelet = entity.getIsDelet();
        if (isDelet != null) {
            stmt.bindString(20, isDelet);
        }
 
        String size = entity.getSize();
        if (size != null) {
            stmt.bindString(21, size);
        }
 
        String contractid = entity.getContractid();
        if (contractid != null) {
            stmt.bindString(22, contractid);
        }
 
        String contractversion = entity.getContractversion();
        if (contractversion != null) {
            stmt.bindString(23, contractversion);
        }
 
        String lastopstime = entity.getLastopstime();
        if (lastopstime != null) {
            stmt.bindString(24, lastopstime);
        }
 
        String folderid = entity.getFolderid();
        if (folderid != null) {
            stmt.bindString(25, folderid);
        }
 
        String accountid = entity.getAccountid();
        if (accountid != null) {
            stmt.bindString(26, accountid);
        }
 
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(27, userid);
        }
 
        String operation = entity.getOperation();
        if (operation != null) {
            stmt.bindString(28, operation);
        }
 
        Boolean ispot = entity.getIspot();
        if (ispot != null) {
            stmt.bindLong(29, ispot ? 1L: 0L);
        }
 
        Boolean iscommonuse = entity.getIscommonuse();
        if (iscommonuse != null) {
            stmt.bindLong(30, iscommonuse ? 1L: 0L);
        }
 
        List<ThirdItem> third = entity.getThird();
        if (third != null) {
            stmt.bindString(31, thirdConverter.convertToDatabaseValue(third));
        }
 
        List<OpsItem> ops = entity.getOps();
        if (ops != null) {
            stmt.bindString(32, opsConverter.convertToDatabaseValue(ops));
        }
 
        String ownerid = entity.getOwnerid();
        if (ownerid != null) {
            stmt.bindString(33, ownerid);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first entity column, so it is read at offset itself; a NULL there yields
        // null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public AssetNew readEntity(Cursor cursor, int offset) {
        // The 33 arguments are positional and must follow the AssetNew constructor's parameter
        // order. Columns start at offset; booleans are read as shorts and the two lists are
        // rebuilt by the converters.
        AssetNew entity = new AssetNew( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // assetsid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ismyself
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // assetstypename
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // creatorid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // creatorname
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ownername
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // holdtime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // assetsname
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // assetstypeid
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // assetstlable
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // effectivedate
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // status
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // deletetime
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // creatorlevel
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // ownerlevel
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // assetslevel
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // granttime
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // changetime
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // showtime
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // isDelet
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // size
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // contractid
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // contractversion
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // lastopstime
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // folderid
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // accountid
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // userid
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // operation
            cursor.isNull(offset + 28) ? null : cursor.getShort(offset + 28) != 0, // ispot
            cursor.isNull(offset + 29) ? null : cursor.getShort(offset + 29) != 0, // iscommonuse
            cursor.isNull(offset + 30) ? null : thirdConverter.convertToEntityProperty(cursor.getString(offset + 30)), // third
            cursor.isNull(offset + 31) ? null : opsConverter.convertToEntityProperty(cursor.getString(offset + 31)), // ops
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32) // ownerid
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AssetNew entity, int offset) {
        // Fills an existing instance in place. Every field is overwritten, including with null for
        // NULL columns, so nothing from its earlier state survives.
        entity.setAssetsid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIsmyself(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAssetstypename(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreatorid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreatorname(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOwnername(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHoldtime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAssetsname(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAssetstypeid(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAssetstlable(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setEffectivedate(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStatus(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDeletetime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCreatorlevel(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setOwnerlevel(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAssetslevel(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setGranttime(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setChangetime(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setShowtime(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setIsDelet(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setSize(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setContractid(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setContractversion(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setLastopstime(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setFolderid(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setAccountid(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setUserid(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setOperation(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        // Any nonzero stored value reads as true: 1 gives true, 0 gives false, and NULL gives
        // null, matching the three cases written by bindValues.
        entity.setIspot(cursor.isNull(offset + 28) ? null : cursor.getShort(offset + 28) != 0);
        entity.setIscommonuse(cursor.isNull(offset + 29) ? null : cursor.getShort(offset + 29) != 0);
        // A NULL column gives a null list. Otherwise the stored text goes to
        // convertToEntityProperty, the inverse of the convertToDatabaseValue call in bindValues.
        entity.setThird(cursor.isNull(offset + 30) ? null : thirdConverter.convertToEntityProperty(cursor.getString(offset + 30)));
        entity.setOps(cursor.isNull(offset + 31) ? null : opsConverter.convertToEntityProperty(cursor.getString(offset + 31)));
        entity.setOwnerid(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
     }
    
    @Override
    protected final String updateKeyAfterInsert(AssetNew entity, long rowId) {
        // assetsid is a TEXT primary key, not SQLite's rowid, so rowId is ignored and the key the
        // entity already held is returned unchanged.
        return entity.getAssetsid();
    }
    
    @Override
    public String getKey(AssetNew entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getAssetsid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AssetNew entity) {
        // Unlike getKey, this has no null check, so the entity must be non-null; an entity whose
        // assetsid is null counts as having no key.
        return entity.getAssetsid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    

}
