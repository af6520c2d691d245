/*
 * Maps MessageNew entities to the "MessageNew" table for greenDAO: an auto-increment Long id
 * followed by ten text columns, from eventid to data. bindValues writes the fields into insert and
 * update statements, and the readEntity overloads build or refresh entities from cursor rows.
 * updateKeyAfterInsert copies the generated row id back into the entity. The session is handed to
 * AbstractDao only and no copy is kept. Column order, Properties ordinals, bind positions (ordinal
 * plus one) and cursor offsets must change together.
 */
package cn.com.solvovex.loquatsdk.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.com.solvovex.loquatsdk.database.entities.log.MessageNew;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * <b>DAO for table "MessageNew"</b>.
*/
public class MessageNewDao extends AbstractDao<MessageNew, Long> {

    /**
     * Must match the table name quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "MessageNew";

    /**
     * Properties of entity MessageNew.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Id is the only key property. Ordinals 0 to 10 are column positions, so Data at 10 is
         * read from offset + 10.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Eventid = new Property(1, String.class, "eventid", false, "eventid");
        public final static Property Fromid = new Property(2, String.class, "fromid", false, "fromid");
        public final static Property Fromname = new Property(3, String.class, "fromname", false, "fromname");
        public final static Property Toid = new Property(4, String.class, "toid", false, "toid");
        public final static Property Toname = new Property(5, String.class, "toname", false, "toname");
        public final static Property Time = new Property(6, String.class, "time", false, "time");
        public final static Property Type = new Property(7, String.class, "type", false, "type");
        public final static Property Reason = new Property(8, String.class, "reason", false, "reason");
        public final static Property Title = new Property(9, String.class, "title", false, "title");
        public final static Property Data = new Property(10, String.class, "data", false, "data");
    }


    public MessageNewDao(DaoConfig config) {
        super(config);
    }
    
    public MessageNewDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // id as INTEGER PRIMARY KEY AUTOINCREMENT is an alias for the SQLite rowid, so the value
        // an insert returns is the id; all other columns are nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"MessageNew\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"eventid\" TEXT," + // 1: eventid
                "\"fromid\" TEXT," + // 2: fromid
                "\"fromname\" TEXT," + // 3: fromname
                "\"toid\" TEXT," + // 4: toid
                "\"toname\" TEXT," + // 5: toname
                "\"time\" TEXT," + // 6: time
                "\"type\" TEXT," + // 7: type
                "\"reason\" TEXT," + // 8: reason
                "\"title\" TEXT," + // 9: title
                "\"data\" TEXT);"); // 10: data
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MessageNew\"";
        // With ifExists false, a missing table makes execSQL throw.
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageNew entity) {
        // Clearing first keeps the previously bound entity's values out of this entity's null
        // fields, which are then stored as SQL NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound so SQLite assigns the next id. A non-null id is stored as is,
        // and an insert rejects it if that id is already taken.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String eventid = entity.getEventid();
        if (eventid != null) {
            stmt.bindString(2, eventid);
        }
 
        String fromid = entity.getFromid();
        if (fromid != null) {
            stmt.bindString(3, fromid);
        }
 
        String fromname = entity.getFromname();
        if (fromname != null) {
            stmt.bindString(4, fromname);
        }
 
        String toid = entity.getToid();
        if (toid != null) {
            stmt.bindString(5, toid);
        }
 
        String toname = entity.getToname();
        if (toname != null) {
            stmt.bindString(6, toname);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(7, time);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(8, type);
        }
 
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(9, reason);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(10, title);
        }
 
        String data = entity.getData();
        if (data != null) {
            // data is the last column, ordinal 10, hence position 11.
            stmt.bindString(11, data);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageNew entity) {
        // Mirror of the DatabaseStatement overload for a raw SQLiteStatement; both must bind the
        // same positions.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String eventid = entity.getEventid();
        if (eventid != null) {
            stmt.bindString(2, eventid);
        }
 
        String fromid = entity.getFromid();
        if (fromid != null) {
            stmt.bindString(3, fromid);
        }
 
        String fromname = entity.getFromname();
        if (fromname != null) {
            stmt.bindString(4, fromname);
        }
 
        String toid = entity.getToid();
        if (toid != null) {
            stmt.bindString(5, toid);
        }
 
        String toname = entity.getToname();
        if (toname != null) {
            stmt.bindString(6, toname);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(7, time);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(8, type);
        }
 
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(9, reason);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(10, title);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(11, data);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset + 0 holds the key; a NULL maps to null instead of getLong's 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MessageNew readEntity(Cursor cursor, int offset) {
        // Reads eleven columns starting at offset, so the same code works for a plain row at
        // offset 0 or for these columns placed after others in a joined row.
        MessageNew entity = new MessageNew( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // eventid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fromid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fromname
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // toid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // toname
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // time
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // type
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // reason
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // title
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // data
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MessageNew entity, int offset) {
        // In-place refresh, allowed because isEntityUpdateable returns true; every field is
        // overwritten, with null where the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEventid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFromid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFromname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setToid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setToname(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setReason(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTitle(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setData(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MessageNew entity, long rowId) {
        // Example: an insert that SQLite stores as row 42 sets getId() to 42 and returns 42 as the
        // key, so later update or delete calls find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MessageNew entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MessageNew entity) {
        // A null id marks an entity that has not been stored yet, so greenDAO's save inserts it
        // instead of updating it.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    

}
