/*
 * Stores LabelAsset rows, each linking one labelid to one assetid under an auto-increment Long id,
 * and answers the lookup of all rows for a given labelid. updateKeyAfterInsert writes the
 * generated id back into each inserted entity, and attachEntity gives entities the session.
 * _queryLabel_Assets builds its query once, then hands each calling thread its own copy to fill
 * in.
 */
package cn.com.solvovex.loquatsdk.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import cn.com.solvovex.loquatsdk.database.entities.group.LabelAsset;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * <b>DAO for table "LabelAsset"</b>.
*/
public class LabelAssetDao extends AbstractDao<LabelAsset, Long> {

    public static final String TABLENAME = "LabelAsset";

    /**
     * Properties of entity LabelAsset.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The only key property; Labelid is the column that _queryLabel_Assets filters on.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Labelid = new Property(1, String.class, "labelid", false, "labelid");
        public final static Property Assetid = new Property(2, String.class, "assetid", false, "assetid");
    }

    /**
     * Stays null when the one-argument constructor is used, and attachEntity then passes null on.
     */
    private DaoSession daoSession;

    /**
     * Built lazily by _queryLabel_Assets and reused afterwards; its creation is guarded by
     * synchronizing on this DAO.
     */
    private Query<LabelAsset> label_AssetsQuery;

    public LabelAssetDao(DaoConfig config) {
        super(config);
    }
    
    public LabelAssetDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns it when left unbound and does
        // not reuse the ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"LabelAsset\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"labelid\" TEXT," + // 1: labelid
                "\"assetid\" TEXT);"); // 2: assetid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LabelAsset\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LabelAsset entity) {
        stmt.clearBindings();
 
        // A null id is left unbound so SQLite generates one; an id that is set is written as
        // given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String labelid = entity.getLabelid();
        if (labelid != null) {
            stmt.bindString(2, labelid);
        }
 
        String assetid = entity.getAssetid();
        if (assetid != null) {
            stmt.bindString(3, assetid);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LabelAsset entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String labelid = entity.getLabelid();
        if (labelid != null) {
            stmt.bindString(2, labelid);
        }
 
        String assetid = entity.getAssetid();
        if (assetid != null) {
            stmt.bindString(3, assetid);
        }
    }

    @Override
    protected final void attachEntity(LabelAsset entity) {
        super.attachEntity(entity);
        // Gives the entity this DAO's session after the base hook has run.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads id from column offset + 0; a NULL id yields null rather than the 0 that getLong
        // would return.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LabelAsset readEntity(Cursor cursor, int offset) {
        LabelAsset entity = new LabelAsset( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // labelid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // assetid
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LabelAsset entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLabelid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAssetid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(LabelAsset entity, long rowId) {
        // INTEGER PRIMARY KEY makes the rowId the id, and writing it back lets the entity be
        // updated or deleted by key afterwards. For example, an insert stored as row 12 leaves
        // getId() at 12.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LabelAsset entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LabelAsset entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "assets" to-many relationship of Label. */
    public List<LabelAsset> _queryLabel_Assets(String labelid) {
        // The lock covers only the one-time build, so two threads cannot both create the query.
        synchronized (this) {
            if (label_AssetsQuery == null) {
                QueryBuilder<LabelAsset> queryBuilder = queryBuilder();
                // eq(null) is a placeholder for parameter 0, which is set on each call below.
                queryBuilder.where(Properties.Labelid.eq(null));
                label_AssetsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a copy bound to this thread, so setting the parameter here does
        // not disturb callers on other threads that share the built query.
        Query<LabelAsset> query = label_AssetsQuery.forCurrentThread();
        query.setParameter(0, labelid);
        return query.list();
    }


}
