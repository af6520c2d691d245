/*
 * Caches AssetCar records in the local database, keyed by asset id and grouped by owner id.
 * refreshAssetsForAccount swaps out one owner's rows for a fresh list. The single-row save uses
 * insert-or-replace. Lookups and deletes go by asset id. deleteAcount takes the owner id from
 * AccountHelper, so it acts on whichever account is currently signed in.
 */
package cn.com.solvovex.loquatsdk.database.helper.assets;

import cn.com.solvovex.loquatsdk.base.LoquatInit;
import cn.com.solvovex.loquatsdk.database.entities.car.AssetCar;
import cn.com.solvovex.loquatsdk.database.greendao.AssetCarDao;
import cn.com.solvovex.loquatsdk.database.helper.BaseDaoHelper;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;

import java.util.List;

public class AssetCarDaoHelper extends BaseDaoHelper {


    /**
     * 初始化资产缓存信息
     *
     * @param list
     */
    public void refreshAssetsForAccount(List<AssetCar> list, String account) {
        // Only rows whose Ownerid equals the account argument are deleted first. Other owners'
        // rows survive, and the inserted list is written as given, without checking its owner ids.
        AssetCarDao dao = LoquatInit.getDaoSession().getAssetCarDao();
        //清空该账户的资产
        dao.getDatabase().execSQL("DELETE from " + "AssetCar" + " where " + AssetCarDao.Properties.Ownerid.columnName + " = ?", new Object[]{account});
        // A null or empty list only performs the delete, leaving no rows for that account.
        if (list != null && !list.isEmpty()) {
            // insertInTx writes the whole list in one transaction, so a failing row rolls back
            // that batch but not the delete above it.
            dao.insertInTx(list);
        }
    }

    /**
     * 保存资产详情信息
     *
     * @param detail
     */
    public void saveAssetCar(AssetCar detail) {
        // insertOrReplace overwrites any existing row with the same primary key instead of failing
        // on it.
        LoquatInit.getDaoSession().getAssetCarDao().insertOrReplace(detail);
    }

    /**
     * 查询资产信息
     * @param assetId 资产id
     *
     * @return
     */
    public AssetCar getAssetCar(String assetId) {
        // Returns the first row with this asset id, or null when none exists.
        List<AssetCar> assets = LoquatInit.getDaoSession().getAssetCarDao().queryBuilder().where(AssetCarDao.Properties.Assetsid.eq(assetId)).list();
        if (assets != null && !assets.isEmpty())
            return assets.get(0);
        else
            return null;
    }

    /**
     * 查询所有资产
     *
     * @return
     */
    public List<AssetCar> getAssets() {
        // Returns rows for every owner, not just the signed-in account.
        List<AssetCar> assets = LoquatInit.getDaoSession().getAssetCarDao().queryBuilder().list();
        return assets;
    }

    /**
     * 清空所有资产
     */
    public void deleteAll() {
        // Clears the table for all owners, unlike deleteAcount, which only removes the current
        // owner's rows.
        LoquatInit.getDaoSession().deleteAll(AssetCar.class);
    }

    /**
     * 删除资产
     */
    public void delete(AssetCar asset) {
        LoquatInit.getDaoSession().getAssetCarDao().delete(asset);
    }

    /**
     * 根据资产id删除资产
     */
    public void delete(String assetId) {
        AssetCarDao dao = LoquatInit.getDaoSession().getAssetCarDao();
        // Removes every row carrying this asset id.
        dao.getDatabase().execSQL("DELETE from " + "AssetCar" + " where " + AssetCarDao.Properties.Assetsid.columnName + " = ?", new Object[]{assetId});
    }
    /**
     * 删除当前登录用户所有资产
     */
    public void deleteAcount() {
        // Empty string when no one is logged in, so the delete then targets rows whose owner id is
        // empty.
        String account = new AccountHelper().getAccountId();
        // Same owner-scoped delete as the first step of refreshAssetsForAccount, but without
        // reinserting anything.
        AssetCarDao dao = LoquatInit.getDaoSession().getAssetCarDao();
        dao.getDatabase().execSQL("DELETE from " + "AssetCar" + " where " + AssetCarDao.Properties.Ownerid.columnName + " = ?", new Object[]{account});
    }
}
