/*
 * Stores AssetHistory rows using insert-or-replace, either one at a time or from a list, and
 * deletes or lists an asset's history by asset id.
 */
package cn.com.solvovex.loquatsdk.database.helper.assets;

import cn.com.solvovex.loquatsdk.base.LoquatInit;
import cn.com.solvovex.loquatsdk.database.entities.assets.AssetHistory;
import cn.com.solvovex.loquatsdk.database.greendao.AssetHistoryDao;
import cn.com.solvovex.loquatsdk.database.helper.BaseDaoHelper;

import java.util.List;

public class AssetHistoryDaoHelper extends BaseDaoHelper {

    /**
     * 保存资产历史信息
     *
     * @param list
     */
    public void saveAssetFileList(List<AssetHistory> list) {
        // Each entry is saved by its own insertOrReplace call, outside any transaction. Entries
        // that share a primary key end up as one row, with the last one winning.
        for (AssetHistory detail : list) {
            LoquatInit.getDaoSession().getAssetHistoryDao().insertOrReplace(detail);
        }
    }

    /**
     * 保存资产历史信息
     *
     * @param asset
     */
    public void saveAssetHistory(AssetHistory asset) {
        LoquatInit.getDaoSession().getAssetHistoryDao().insertOrReplace(asset);
    }

    /**
     * 根据资产id删除资产历史
     */
    public void delete(String assetId) {
        AssetHistoryDao dao = LoquatInit.getDaoSession().getAssetHistoryDao();
        // Clears the asset's entire history in one parameterized statement.
        dao.getDatabase().execSQL("DELETE from " + "AssetHistory" + " where " + AssetHistoryDao.Properties.Assetsid.columnName + " = ?", new Object[]{assetId});
    }

    /**
     * 根据资产id查询资产历史
     *
     * @param assetId 资产id
     * @return
     */
    public List<AssetHistory> getAssetHistory(String assetId) {
        // Returns an empty list, not null, when the asset has no history, unlike
        // AssetDetailDaoHelper.getAssetDetail.
        List<AssetHistory> assets = LoquatInit.getDaoSession().getAssetHistoryDao().queryBuilder().where(AssetHistoryDao.Properties.Assetsid.eq(assetId)).list();
        return assets;
    }

}
