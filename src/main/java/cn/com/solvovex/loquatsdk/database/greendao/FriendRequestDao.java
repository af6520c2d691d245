/*
 * Maps FriendRequest entities to the "FriendRequest" SQLite table for greenDAO, whose AbstractDao
 * calls these hooks. createTable and dropTable manage the schema, and bindValues copies an
 * entity's ten string fields into an insert or update statement. The readEntity overloads and
 * readKey turn cursor rows back into entities or keys. The primary key is the text column
 * applicantid, which sits at column 1 rather than 0, so every key lookup and the NOT NULL
 * constraint point there. Table column order, Properties ordinals, bind positions and cursor
 * offsets must stay in step; changing one means changing all four.
 */
package cn.com.solvovex.loquatsdk.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.com.solvovex.loquatsdk.database.entities.log.FriendRequest;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * <b>DAO for table "FriendRequest"</b>.
*/
public class FriendRequestDao extends AbstractDao<FriendRequest, String> {

    /**
     * Table name as quoted in the SQL below; must stay equal to the literal used in createTable
     * and dropTable.
     */
    public static final String TABLENAME = "FriendRequest";

    /**
     * Properties of entity FriendRequest.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 9 give each column's position: bind positions are ordinal plus one, and
         * cursor reads use offset plus ordinal. Only Applicantid is flagged as the primary key.
         */
        public final static Property Applyid = new Property(0, String.class, "applyid", false, "applyid");
        /**
         * The key property. A second request with an applicantid already stored hits the primary
         * key, so a plain insert fails while greenDAO's insertOrReplace overwrites the earlier
         * row.
         */
        public final static Property Applicantid = new Property(1, String.class, "applicantid", true, "applicantid");
        public final static Property Applicantname = new Property(2, String.class, "applicantname", false, "applicantname");
        public final static Property Applytime = new Property(3, String.class, "applytime", false, "applytime");
        public final static Property Receivedtime = new Property(4, String.class, "receivedtime", false, "receivedtime");
        public final static Property Reciepientid = new Property(5, String.class, "reciepientid", false, "reciepientid");
        public final static Property Reciepientname = new Property(6, String.class, "reciepientname", false, "reciepientname");
        public final static Property Sqreason = new Property(7, String.class, "sqreason", false, "sqreason");
        public final static Property Status = new Property(8, String.class, "status", false, "status");
        public final static Property Headimagedata = new Property(9, String.class, "headimagedata", false, "headimagedata");
    }


    public FriendRequestDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session is handed to AbstractDao only; this class keeps no copy of it.
     */
    public FriendRequestDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a table that is already present is left alone instead of making
        // the statement fail, for example when the create runs again on an existing database.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // applicantid is TEXT PRIMARY KEY NOT NULL, so a row without one is rejected; every other
        // column is nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"FriendRequest\" (" +
                "\"applyid\" TEXT," + // 0: applyid
                "\"applicantid\" TEXT PRIMARY KEY NOT NULL ," + // 1: applicantid
                "\"applicantname\" TEXT," + // 2: applicantname
                "\"applytime\" TEXT," + // 3: applytime
                "\"receivedtime\" TEXT," + // 4: receivedtime
                "\"reciepientid\" TEXT," + // 5: reciepientid
                "\"reciepientname\" TEXT," + // 6: reciepientname
                "\"sqreason\" TEXT," + // 7: sqreason
                "\"status\" TEXT," + // 8: status
                "\"headimagedata\" TEXT);"); // 9: headimagedata
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FriendRequest\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FriendRequest entity) {
        // The statement is reused across entities, so old bindings are cleared first. A field that
        // is null here then stays unbound and is written as SQL NULL, not as the previous entity's
        // value.
        stmt.clearBindings();
 
        String applyid = entity.getApplyid();
        if (applyid != null) {
            // SQLite parameters are 1-based, so applyid (ordinal 0) binds at position 1, and so on
            // up to headimagedata at 10.
            stmt.bindString(1, applyid);
        }
 
        String applicantid = entity.getApplicantid();
        // A null applicantid is left unbound, so the NOT NULL key constraint rejects the row.
        if (applicantid != null) {
            stmt.bindString(2, applicantid);
        }
 
        String applicantname = entity.getApplicantname();
        if (applicantname != null) {
            stmt.bindString(3, applicantname);
        }
 
        String applytime = entity.getApplytime();
        if (applytime != null) {
            stmt.bindString(4, applytime);
        }
 
        String receivedtime = entity.getReceivedtime();
        if (receivedtime != null) {
            stmt.bindString(5, receivedtime);
        }
 
        String reciepientid = entity.getReciepientid();
        if (reciepientid != null) {
            stmt.bindString(6, reciepientid);
        }
 
        String reciepientname = entity.getReciepientname();
        if (reciepientname != null) {
            stmt.bindString(7, reciepientname);
        }
 
        String sqreason = entity.getSqreason();
        if (sqreason != null) {
            stmt.bindString(8, sqreason);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(9, status);
        }
 
        String headimagedata = entity.getHeadimagedata();
        if (headimagedata != null) {
            stmt.bindString(10, headimagedata);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FriendRequest entity) {
        // Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement;
        // the two overloads must bind identical positions.
        stmt.clearBindings();
 
        String applyid = entity.getApplyid();
        if (applyid != null) {
            stmt.bindString(1, applyid);
        }
 
        String applicantid = entity.getApplicantid();
        if (applicantid != null) {
            stmt.bindString(2, applicantid);
        }
 
        String applicantname = entity.getApplicantname();
        if (applicantname != null) {
            stmt.bindString(3, applicantname);
        }
 
        String applytime = entity.getApplytime();
        if (applytime != null) {
            stmt.bindString(4, applytime);
        }
 
        String receivedtime = entity.getReceivedtime();
        if (receivedtime != null) {
            stmt.bindString(5, receivedtime);
        }
 
        String reciepientid = entity.getReciepientid();
        if (reciepientid != null) {
            stmt.bindString(6, reciepientid);
        }
 
        String reciepientname = entity.getReciepientname();
        if (reciepientname != null) {
            stmt.bindString(7, reciepientname);
        }
 
        String sqreason = entity.getSqreason();
        if (sqreason != null) {
            stmt.bindString(8, sqreason);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(9, status);
        }
 
        String headimagedata = entity.getHeadimagedata();
        if (headimagedata != null) {
            stmt.bindString(10, headimagedata);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is read from offset + 1 because applicantid is the second column; with offset 0
        // that is cursor column 1.
        return cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }    

    @Override
    public FriendRequest readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the same code reads a
        // plain row (offset 0) or a block inside a wider joined row. Null columns become null
        // fields.
        FriendRequest entity = new FriendRequest( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // applyid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // applicantid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // applicantname
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // applytime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // receivedtime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // reciepientid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // reciepientname
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // sqreason
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // status
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // headimagedata
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FriendRequest entity, int offset) {
        // Refreshes an existing instance in place instead of building a new one; greenDAO allows
        // this because isEntityUpdateable returns true.
        entity.setApplyid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setApplicantid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setApplicantname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setApplytime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setReceivedtime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setReciepientid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setReciepientname(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSqreason(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStatus(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setHeadimagedata(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    @Override
    protected final String updateKeyAfterInsert(FriendRequest entity, long rowId) {
        // The key is a caller-supplied string, so the SQLite rowId is ignored and the entity is
        // left unchanged.
        return entity.getApplicantid();
    }
    
    @Override
    public String getKey(FriendRequest entity) {
        // A null entity yields a null key; hasKey, by contrast, needs a non-null entity.
        if(entity != null) {
            return entity.getApplicantid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FriendRequest entity) {
        // False when applicantid is null; such an entity cannot be inserted because of the NOT
        // NULL key.
        return entity.getApplicantid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets greenDAO refresh entities it already holds through the three-argument
        // readEntity.
        return true;
    }
    

}
