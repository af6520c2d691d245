/*
 * Keeps the local Friend table of the greenDAO session from LoquatInit. It can replace the whole
 * table from a list, save or delete single friends by key, and read rows either as Friend entities
 * or, through raw SQL, as column-name maps built by DataUtil.cursorToHashMap. Each method fetches
 * the DAO from the shared session when it runs, so the helper itself holds no state.
 */
package cn.com.solvovex.loquatsdk.database.helper.log;

import android.database.Cursor;
import android.util.Log;

import cn.com.solvovex.loquatsdk.base.LoquatInit;
import cn.com.solvovex.loquatsdk.database.entities.log.Friend;
import cn.com.solvovex.loquatsdk.database.greendao.FriendDao;
import cn.com.solvovex.loquatsdk.database.helper.BaseDaoHelper;
import cn.com.solvovex.loquatsdk.utils.DataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FriendDaoHelper extends BaseDaoHelper {
    /**
     * <B>概要说明：刷新好友列表</B><BR>
     */
    public void refreshFriendForAccount(List<Friend> list, String ks) {
        // Clears every row first, then inserts entries one at a time; with a null or empty list
        // the table is left empty.
        FriendDao friendDao = LoquatInit.getDaoSession().getFriendDao();
        //执行sql删除所有friend
        friendDao.getDatabase().execSQL("DELETE from Friend");
        if (list != null && !list.isEmpty()) {
            for (Friend info : list) {
                List<Friend> ff = getFriend(info.getFriendid());
                // getFriend sees the rows saved earlier in this loop, so when a friend id appears
                // more than once in the list, only its first entry is stored.
                if(ff.size()==0){
                    saveFriend(info);
                }
            }
        }
    }

    /**
     * <B>概要说明：得到好友列表</B><BR>
     */
    public List<Friend> getAllFriend() {
        // Returns every row, with no ordering set.
        List<Friend> list = LoquatInit.getDaoSession().getFriendDao().queryBuilder().list();
        return list;
    }

    public ArrayList<HashMap<String, Object>> getAllFriendMap(String userType) {
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        StringBuffer sql = new StringBuffer();
        // The type is bound as a parameter. String.valueOf turns a null userType into the text
        // "null", which then matches only rows whose type column holds that text.
        sql.append("select * from Friend where " + FriendDao.Properties.Type.columnName + "=?");
        Cursor cursor = LoquatInit.getDaoSession().getFriendDao().getDatabase().rawQuery(sql.toString(), new String[]{String.valueOf(userType)});
        list = DataUtil.cursorToHashMap(cursor);
        return list;
    }

    /**
     * <B>概要说明：根据id得到好友</B><BR>
     */
    public List<Friend> getFriend(String id) {

        FriendDao friendDao = LoquatInit.getDaoSession().getFriendDao();
        ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();

        StringBuffer sql = new StringBuffer();
        sql.append(" select     ");

        // Matches the friend id column exactly and returns an empty list, not null, when nothing
        // matches; refreshFriendForAccount relies on this size check.
        List<Friend> infolist = friendDao.queryBuilder().where(FriendDao.Properties.Friendid.eq(id)).list();

        return infolist;
    }

    /**
     * <B>概要说明：保存好友信息</B><BR>
     */
    public void saveFriend(Friend info) {
        // insertOrReplace overwrites a row with the same key instead of failing. The count logged
        // afterwards is read through a second helper instance, which sees the same table because
        // every helper takes its DAO from the shared session.
        LoquatInit.getDaoSession().getFriendDao().insertOrReplace(info);
        FriendDaoHelper fh = new FriendDaoHelper();
        List<Friend>  list = fh.getAllFriend();
        Log.i("androidlog:", "ABClog:friend in database function saveFriend in FriendDaoHelper"+list.size());
    }

    /**
     * <B>概要说明：删除好友</B><BR>
     */
    public void delete(String fid) {

        // Deletes by primary key; a key with no row changes nothing.
        LoquatInit.getDaoSession().getFriendDao().deleteByKey(fid);

    }

    /**
     * <B>概要说明：索引查找</B><BR>
     */
    public ArrayList<HashMap<String, Object>> indexSearch(String key) {

        ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
        StringBuffer sql = new StringBuffer();
        // The 1=1 term lets every condition start with and. The three likes are grouped in
        // parentheses so the or applies only among them.
        sql.append("select * from Friend where 1=1 and (" + FriendDao.Properties.Friendid.columnName + " like ? ");
        sql.append(" or " + FriendDao.Properties.Name.columnName + " like ? ");
        sql.append(" or " + FriendDao.Properties.Phone.columnName + " like ? )");
        String[] param = new String[3];

        for (int i = 0; i < param.length; i++) {
            // Wraps the key for a substring match: key "138" becomes "%138%" and matches any
            // friend whose id, name or phone contains 138.
            param[i] = "%" + key + "%";
        }

        Cursor cursor = LoquatInit.getDaoSession().getFriendDao().getDatabase().rawQuery(sql.toString(), param);
        list = DataUtil.cursorToHashMap(cursor);

        return list;
    }

    /**
     * <B>概要说明：按类型模糊查找</B><BR>
     */
    public ArrayList<HashMap<String, Object>> fuzzhSearch(String key, String usertype) {

        ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
        StringBuffer sql = new StringBuffer();
        // The type test is ANDed with the grouped likes, so a row must have the given type and
        // match the key in at least one of id, name or phone.
        sql.append("select * from Friend where 1=1 and (" + FriendDao.Properties.Type.columnName + "=?) and ( " + FriendDao.Properties.Friendid.columnName + " like ? ");
        sql.append(" or " + FriendDao.Properties.Name.columnName + " like ? ");
        sql.append(" or " + FriendDao.Properties.Phone.columnName + " like ? )");
        String[] param = new String[4];
        // Slot 0 feeds the type placeholder, which comes first in the SQL; slots 1 to 3 get the
        // wrapped key for the three likes.
        param[0] = String.valueOf(usertype);

        for (int i = 1; i < param.length; i++) {
            param[i] = "%" + key + "%";
        }

        Cursor cursor = LoquatInit.getDaoSession().getFriendDao().getDatabase().rawQuery(sql.toString(), param);
        list = DataUtil.cursorToHashMap(cursor);

        return list;
    }




}
