/*
 * Stores the signed-in account in the local Account table and reads it back for the rest of the
 * SDK. saveAccountInfo replaces the whole table with a single row, and getAccountInfo reads back
 * the first row. The account id, user id and login checks all go through getAccountInfo, which
 * looks at the static cache first. Phone and Pursename edits write straight to rows matched by
 * user id, using parameterized SQL built from the generated DAO column names.
 */
package cn.com.solvovex.loquatsdk.database.helper.account;

import android.database.Cursor;
import android.util.Log;

import cn.com.solvovex.loquatsdk.base.LoquatInit;
import cn.com.solvovex.loquatsdk.database.entities.account.Account;
import cn.com.solvovex.loquatsdk.database.greendao.AccountDao;
import cn.com.solvovex.loquatsdk.database.helper.BaseDaoHelper;
import cn.com.solvovex.loquatsdk.utils.DataUtil;

import com.alibaba.fastjson.JSON;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountHelper extends BaseDaoHelper {

    /**
     * Shared across all instances: once it is non-null, getAccountInfo returns it without touching
     * the database, whatever the table currently holds.
     */
    public static Account accountInstance;

    /**
     * Runs a raw select, turns the cursor into a list of column-name maps with DataUtil, then
     * rebuilds an Account by writing the first map to JSON with fastjson and parsing it back.
     * Returns null when the table is empty.
     */
    public Account getAccountInfo() {
        if (accountInstance != null)
            return accountInstance;
        Account account = null;
        String sql = "select * from " + "Account";
        // Uses the AssetNew DAO's database handle; every DAO of one greenDAO session shares the
        // same database, so the Account table is reachable from it.
        Cursor c = LoquatInit.getDaoSession().getAssetNewDao().getDatabase().rawQuery(sql.toString(), null);
        Type listType = new TypeToken<Map<String, String>>() {
        }.getType();
        List<Map<String, String>> list = new ArrayList<>();
        ArrayList<HashMap<String, Object>> allAccount = DataUtil.cursorToHashMap(c);
        // Closing the cursor is safe here because every row has already been copied into maps.
        c.close();
        if (!allAccount.isEmpty()) {
            // Only row 0 is read; saveAccountInfo keeps the table at no more than one row.
            String str = JSON.toJSONString(allAccount.get(0));
            account = Account.fromJson(str, Account.class);
        }
        return account;
    }

    /**
     * 登录成功保存登录用户信息
     *
     * @param account
     */
    public void saveAccountInfo(Account account) {
        AccountDao accountDao = LoquatInit.getDaoSession().getAccountDao();
        // Clearing the table before inserting keeps only the latest login, which is the row
        // getAccountInfo picks up.
        accountDao.deleteAll();
        accountDao.insert(account);
    }


    /**
     * 清除登录用户信息
     */
    public void clearAccountInfo() {
        LoquatInit.getDaoSession().getAccountDao().deleteAll();
        Log.i("用户信息", "清除登录状态");
    }

    /**
     * 获取AccountId
     */
    public String getAccountId() {
        // Returns an empty string rather than null when no account is found, so callers can use
        // the result directly, for example in SQL parameters.
        Account account = getAccountInfo();
        if (account != null)
            return account.getAccountId();
        else
            return "";
    }

    /**
     * 获取UserId
     */
    public String getUserId() {
        Account account = getAccountInfo();
        if (account != null)
            return account.getUserid();
        else
            return "";
    }

    /**
     * 查询是否已经登录
     */
    public boolean isLogin() {
        // True when either the static cache is set or at least one Account row exists.
        if (getAccountInfo() != null)
            return true;
        else
            return false;
    }

    public void updatePhone(String phone, String userid) {
        AccountDao pursenameDao = LoquatInit.getDaoSession().getAccountDao();
        // Updates every row whose user id matches; when nothing matches, the statement simply
        // changes no rows.
        String sql0 = "update Account set " + AccountDao.Properties.Phone.columnName + " = ?" + " where " + AccountDao.Properties.Userid.columnName + " = ?";
        pursenameDao.getDatabase().execSQL(sql0, new Object[]{phone, userid});
    }

    public void updatePursename(String pursename, String userid) {
        AccountDao pursenameDao = LoquatInit.getDaoSession().getAccountDao();
        String sql0 = "update Account set " + AccountDao.Properties.Pursename.columnName + " = ?" + " where " + AccountDao.Properties.Userid.columnName + " = ?";
        pursenameDao.getDatabase().execSQL(sql0, new Object[]{pursename, userid});
    }

    /**
     * Queries by user id directly, without the cache. Returns the first match, or null when there
     * is none.
     */
    public Account getAcount(String userid) {
        List<Account> account = LoquatInit.getDaoSession().getAccountDao().queryBuilder().where(AccountDao.Properties.Userid.eq(userid)).list();
        if (account != null && !account.isEmpty()) {
            return account.get(0);
        } else {
            return null;
        }
    }


}
