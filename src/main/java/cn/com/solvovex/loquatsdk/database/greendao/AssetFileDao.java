/*
 * Maps AssetFile objects to rows of the SQLite table "AssetFile" through greenDAO, using the
 * string filekey as the primary key. The static createTable and dropTable build or remove the
 * table. All six columns keep one order across four places: the Properties ordinals, the CREATE
 * TABLE column list, the 1-based bind indexes and the cursor offsets, so a column added or moved
 * must change in all of them together. On writes the library calls bindValues and then
 * updateKeyAfterInsert; on reads it calls readKey and one of the readEntity overloads.
 */
package cn.com.solvovex.loquatsdk.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.com.solvovex.loquatsdk.database.entities.assets.AssetFile;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * <b>DAO for table "AssetFile"</b>.
*/
public class AssetFileDao extends AbstractDao<AssetFile, String> {

    /**
     * createTable and dropTable repeat this name as a quoted literal rather than using the
     * constant, so a rename has to change all three places.
     */
    public static final String TABLENAME = "AssetFile";

    /**
     * Properties of entity AssetFile.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks filekey as the primary key. Each ordinal n is bound
         * at index n+1 and read from cursor column offset+n, so fileid (5) is bound at 6 and read
         * at offset+5.
         */
        public final static Property Filekey = new Property(0, String.class, "filekey", true, "filekey");
        public final static Property Assetsid = new Property(1, String.class, "assetsid", false, "assetsid");
        public final static Property Filename = new Property(2, String.class, "filename", false, "filename");
        public final static Property Fileformat = new Property(3, String.class, "fileformat", false, "fileformat");
        public final static Property Filesize = new Property(4, String.class, "filesize", false, "filesize");
        public final static Property Fileid = new Property(5, String.class, "fileid", false, "fileid");
    }


    public AssetFileDao(DaoConfig config) {
        super(config);
    }
    
    public AssetFileDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "AssetFile" (...),
        // so running it against a database that already has the table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"AssetFile\" (" +
                "\"filekey\" TEXT PRIMARY KEY NOT NULL ," + // 0: filekey
                "\"assetsid\" TEXT," + // 1: assetsid
                "\"filename\" TEXT," + // 2: filename
                "\"fileformat\" TEXT," + // 3: fileformat
                "\"filesize\" TEXT," + // 4: filesize
                "\"fileid\" TEXT);"); // 5: fileid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw; true turns
        // that case into a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AssetFile\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AssetFile entity) {
        // Clearing resets every parameter left over from the previous entity to NULL, so a field
        // skipped below because it is null is stored as NULL rather than as the earlier row's
        // value.
        stmt.clearBindings();
 
        String filekey = entity.getFilekey();
        if (filekey != null) {
            stmt.bindString(1, filekey);
        }
 
        String assetsid = entity.getAssetsid();
        if (assetsid != null) {
            stmt.bindString(2, assetsid);
        }
 
        String filename = entity.getFilename();
        if (filename != null) {
            stmt.bindString(3, filename);
        }
 
        String fileformat = entity.getFileformat();
        if (fileformat != null) {
            stmt.bindString(4, fileformat);
        }
 
        String filesize = entity.getFilesize();
        if (filesize != null) {
            stmt.bindString(5, filesize);
        }
 
        String fileid = entity.getFileid();
        if (fileid != null) {
            stmt.bindString(6, fileid);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but for Android's SQLiteStatement. greenDAO
     * may use either, so both must bind the same fields at the same indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AssetFile entity) {
        stmt.clearBindings();
 
        String filekey = entity.getFilekey();
        if (filekey != null) {
            stmt.bindString(1, filekey);
        }
 
        String assetsid = entity.getAssetsid();
        if (assetsid != null) {
            stmt.bindString(2, assetsid);
        }
 
        String filename = entity.getFilename();
        if (filename != null) {
            stmt.bindString(3, filename);
        }
 
        String fileformat = entity.getFileformat();
        if (fileformat != null) {
            stmt.bindString(4, fileformat);
        }
 
        String filesize = entity.getFilesize();
        if (filesize != null) {
            stmt.bindString(5, filesize);
        }
 
        String fileid = entity.getFileid();
        if (fileid != null) {
            stmt.bindString(6, fileid);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first entity column, so it sits at offset itself; a NULL there yields
        // null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public AssetFile readEntity(Cursor cursor, int offset) {
        // The arguments are positional: they must follow the AssetFile constructor's parameter
        // order and the table's column order, starting at offset.
        AssetFile entity = new AssetFile( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // filekey
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // assetsid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // filename
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fileformat
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // filesize
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // fileid
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AssetFile entity, int offset) {
        // Overwrites every field of the given instance, setting null for NULL columns, so nothing
        // from its earlier state survives.
        entity.setFilekey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAssetsid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFilename(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFileformat(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFilesize(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFileid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final String updateKeyAfterInsert(AssetFile entity, long rowId) {
        // filekey is a TEXT primary key, not SQLite's rowid, so rowId is ignored and the key the
        // entity already carried is returned.
        return entity.getFilekey();
    }
    
    @Override
    public String getKey(AssetFile entity) {
        if(entity != null) {
            return entity.getFilekey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AssetFile entity) {
        // Unlike getKey, this has no null check, so the entity must be non-null; an entity whose
        // filekey is null counts as having no key.
        return entity.getFilekey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    

}
