/*
 * Maps Account objects to rows of the SQLite table Account for greenDAO. createTable and dropTable
 * manage the table, the two bindValues overloads copy the entity's seventeen string fields into a
 * prepared statement, and readKey and the two readEntity methods turn a cursor row back into a
 * key, a new Account or a refilled one. The primary key is the account's own accountid text rather
 * than a SQLite row id, so an Account must carry it before it is stored. One column order runs
 * through the Properties ordinals, the CREATE TABLE text, the bind indices and the cursor offsets,
 * and all four must change together.
 */
package cn.com.solvovex.loquatsdk.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.com.solvovex.loquatsdk.database.entities.account.Account;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * <b>DAO for table "Account"</b>.
*/
public class AccountDao extends AbstractDao<Account, String> {

    /**
     * The same name is written out, quoted, inside the SQL of createTable and dropTable, so a
     * rename must touch all three places.
     */
    public static final String TABLENAME = "Account";

    /**
     * Properties of entity Account.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Only this property passes true as the primary-key flag. Each ordinal is the column's
         * position in a row, and the statement index is one above it: Publickey has ordinal 9,
         * binds at 10 and is read from offset + 9.
         */
        public final static Property Accountid = new Property(0, String.class, "accountid", true, "accountid");
        public final static Property Userid = new Property(1, String.class, "userid", false, "userid");
        public final static Property Username = new Property(2, String.class, "username", false, "username");
        public final static Property Usertype = new Property(3, String.class, "usertype", false, "usertype");
        public final static Property Phone = new Property(4, String.class, "phone", false, "phone");
        public final static Property Openway = new Property(5, String.class, "openway", false, "openway");
        public final static Property Openchannel = new Property(6, String.class, "openchannel", false, "openchannel");
        public final static Property Openagent = new Property(7, String.class, "openagent", false, "openagent");
        public final static Property Opentime = new Property(8, String.class, "opentime", false, "opentime");
        public final static Property Publickey = new Property(9, String.class, "publickey", false, "publickey");
        public final static Property Helpkey = new Property(10, String.class, "helpkey", false, "helpkey");
        public final static Property Viplevel = new Property(11, String.class, "viplevel", false, "viplevel");
        public final static Property Assetsmaxnum = new Property(12, String.class, "assetsmaxnum", false, "assetsmaxnum");
        /**
         * Stored as opaque TEXT; this DAO neither parses nor checks its contents.
         */
        public final static Property Jsonarry = new Property(13, String.class, "jsonarry", false, "jsonarry");
        public final static Property Pursename = new Property(14, String.class, "pursename", false, "pursename");
        public final static Property Headerimagedata = new Property(15, String.class, "headerimagedata", false, "headerimagedata");
        public final static Property Credits = new Property(16, String.class, "credits", false, "credits");
    }


    /**
     * Builds the DAO without a session; the two-argument form below also passes the DaoSession to
     * the base class.
     */
    public AccountDao(DaoConfig config) {
        super(config);
    }
    
    public AccountDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS, so running it against an
        // existing table is a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // accountid is the only column with a constraint; the other sixteen are plain nullable
        // TEXT, so a missing value is stored as NULL. The trailing numbers in the comments are the
        // Property ordinals.
        db.execSQL("CREATE TABLE " + constraint + "\"Account\" (" +
                "\"accountid\" TEXT PRIMARY KEY NOT NULL ," + // 0: accountid
                "\"userid\" TEXT," + // 1: userid
                "\"username\" TEXT," + // 2: username
                "\"usertype\" TEXT," + // 3: usertype
                "\"phone\" TEXT," + // 4: phone
                "\"openway\" TEXT," + // 5: openway
                "\"openchannel\" TEXT," + // 6: openchannel
                "\"openagent\" TEXT," + // 7: openagent
                "\"opentime\" TEXT," + // 8: opentime
                "\"publickey\" TEXT," + // 9: publickey
                "\"helpkey\" TEXT," + // 10: helpkey
                "\"viplevel\" TEXT," + // 11: viplevel
                "\"assetsmaxnum\" TEXT," + // 12: assetsmaxnum
                "\"jsonarry\" TEXT," + // 13: jsonarry
                "\"pursename\" TEXT," + // 14: pursename
                "\"headerimagedata\" TEXT," + // 15: headerimagedata
                "\"credits\" TEXT);"); // 16: credits
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, execSQL fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Account\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Account entity) {
        // The statement is reused between entities, and a null field is skipped rather than bound,
        // so without this clear a null would keep the previous entity's value instead of going in
        // as NULL.
        stmt.clearBindings();
 
        String accountid = entity.getAccountid();
        if (accountid != null) {
            // Statement indices start at 1, one above the Property ordinal.
            stmt.bindString(1, accountid);
        }
 
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(2, userid);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(3, username);
        }
 
        String usertype = entity.getUsertype();
        if (usertype != null) {
            stmt.bindString(4, usertype);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(5, phone);
        }
 
        String openway = entity.getOpenway();
        if (openway != null) {
            stmt.bindString(6, openway);
        }
 
        String openchannel = entity.getOpenchannel();
        if (openchannel != null) {
            stmt.bindString(7, openchannel);
        }
 
        String openagent = entity.getOpenagent();
        if (openagent != null) {
            stmt.bindString(8, openagent);
        }
 
        String opentime = entity.getOpentime();
        if (opentime != null) {
            stmt.bindString(9, opentime);
        }
 
        String publickey = entity.getPublickey();
        if (publickey != null) {
            stmt.bindString(10, publickey);
        }
 
        String helpkey = entity.getHelpkey();
        if (helpkey != null) {
            stmt.bindString(11, helpkey);
        }
 
        String viplevel = entity.getViplevel();
        if (viplevel != null) {
            stmt.bindString(12, viplevel);
        }
 
        // Bound as text like every other field, so nothing here checks that it holds a number.
        String assetsmaxnum = entity.getAssetsmaxnum();
        if (assetsmaxnum != null) {
            stmt.bindString(13, assetsmaxnum);
        }
 
        String jsonarry = entity.getJsonarry();
        if (jsonarry != null) {
            stmt.bindString(14, jsonarry);
        }
 
        String pursename = entity.getPursename();
        if (pursename != null) {
            stmt.bindString(15, pursename);
        }
 
        String headerimagedata = entity.getHeaderimagedata();
        if (headerimagedata != null) {
            stmt.bindString(16, headerimagedata);
        }
 
        String credits = entity.getCredits();
        if (credits != null) {
            // 17 is the last index; a new column needs its own index here, in the other overload
            // and in both readEntity methods.
            stmt.bindString(17, credits);
        }
    }

    /**
     * Same binding for Android's own SQLiteStatement; the base class picks the overload by
     * statement type, so the two bodies must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Account entity) {
        // Cleared for the same reason as the other overload: skipped null fields must not inherit
        // earlier values.
        stmt.clearBindings();
 
        String accountid = entity.getAccountid();
        if (accountid != null) {
            stmt.bindString(1, accountid);
        }
 
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(2, userid);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(3, username);
        }
 
        String usertype = entity.getUsertype();
        if (usertype != null) {
            stmt.bindString(4, usertype);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(5, phone);
        }
 
        String openway = entity.getOpenway();
        if (openway != null) {
            stmt.bindString(6, openway);
        }
 
        String openchannel = entity.getOpenchannel();
        if (openchannel != null) {
            stmt.bindString(7, openchannel);
        }
 
        String openagent = entity.getOpenagent();
        if (openagent != null) {
            stmt.bindString(8, openagent);
        }
 
        String opentime = entity.getOpentime();
        if (opentime != null) {
            stmt.bindString(9, opentime);
        }
 
        String publickey = entity.getPublickey();
        if (publickey != null) {
            stmt.bindString(10, publickey);
        }
 
        String helpkey = entity.getHelpkey();
        if (helpkey != null) {
            stmt.bindString(11, helpkey);
        }
 
        String viplevel = entity.getViplevel();
        if (viplevel != null) {
            stmt.bindString(12, viplevel);
        }
 
        String assetsmaxnum = entity.getAssetsmaxnum();
        if (assetsmaxnum != null) {
            stmt.bindString(13, assetsmaxnum);
        }
 
        String jsonarry = entity.getJsonarry();
        if (jsonarry != null) {
            stmt.bindString(14, jsonarry);
        }
 
        String pursename = entity.getPursename();
        if (pursename != null) {
            stmt.bindString(15, pursename);
        }
 
        String headerimagedata = entity.getHeaderimagedata();
        if (headerimagedata != null) {
            stmt.bindString(16, headerimagedata);
        }
 
        String credits = entity.getCredits();
        if (credits != null) {
            stmt.bindString(17, credits);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // accountid is column 0, so the key is read at offset + 0; offset lets this row begin
        // partway along a wider cursor, such as a join.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Account readEntity(Cursor cursor, int offset) {
        // Arguments go in column order 0 to 16, which must be the Account constructor's parameter
        // order; a NULL column becomes null, never an empty string.
        Account entity = new Account( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // accountid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // username
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // usertype
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // phone
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // openway
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // openchannel
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // openagent
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // opentime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // publickey
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // helpkey
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // viplevel
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // assetsmaxnum
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // jsonarry
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // pursename
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // headerimagedata
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // credits
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Account entity, int offset) {
        // Refills an existing Account in place; since every field is assigned, a NULL column
        // overwrites an old value with null rather than leaving it.
        entity.setAccountid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUsername(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUsertype(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPhone(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOpenway(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOpenchannel(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOpenagent(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOpentime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPublickey(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setHelpkey(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setViplevel(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAssetsmaxnum(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setJsonarry(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPursename(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setHeaderimagedata(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCredits(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    @Override
    protected final String updateKeyAfterInsert(Account entity, long rowId) {
        // The key is the entity's own accountid, so the rowId SQLite returns is ignored and
        // nothing is written back to the entity.
        return entity.getAccountid();
    }
    
    @Override
    public String getKey(Account entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getAccountid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Account entity) {
        // Unlike getKey, this dereferences the entity, so a null entity throws. An Account with a
        // null accountid reports no key, and inserting it binds NULL into the NOT NULL key column,
        // which SQLite rejects.
        return entity.getAccountid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True tells the base class that an existing Account may be refilled through the
        // three-argument readEntity.
        return true;
    }
    

}
