/*
 * Saves, deletes and looks up AssetDetail rows by asset id. Saving uses insert-or-replace, and
 * lookups report "nothing found" as null rather than as an empty list.
 */
package cn.com.solvovex.loquatsdk.database.helper.assets;

import cn.com.solvovex.loquatsdk.base.LoquatInit;
import cn.com.solvovex.loquatsdk.database.entities.assets.AssetDetail;
import cn.com.solvovex.loquatsdk.database.greendao.AssetDetailDao;
import cn.com.solvovex.loquatsdk.database.helper.BaseDaoHelper;

import java.util.List;

public class AssetDetailDaoHelper extends BaseDaoHelper {


    /**
     * 保存资产详情信息
     *
     * @param detail
     */
    public void saveAssetCar(AssetDetail detail) {
        // Overwrites any existing detail row that has the same primary key.
        LoquatInit.getDaoSession().getAssetDetailDao().insertOrReplace(detail);
    }

    /**
     * 根据资产id删除资产详情
     */
    public void delete(String assetId) {
        AssetDetailDao dao = LoquatInit.getDaoSession().getAssetDetailDao();
        // Deletes all detail rows for the asset in one parameterized statement.
        dao.getDatabase().execSQL("DELETE from " + "AssetDetail" + " where " + AssetDetailDao.Properties.Assetsid.columnName + " = ?", new Object[]{assetId});
    }

    /**
     * 查询资产详情信息资产id
     *
     * @param assetId
     * @return
     */
    public List<AssetDetail> getAssetDetail(String assetId) {
        // An empty query result becomes null, so callers must null-check instead of testing
        // isEmpty.
        List<AssetDetail> assets = LoquatInit.getDaoSession().getAssetDetailDao().queryBuilder().where(AssetDetailDao.Properties.Assetsid.eq(assetId)).list();
        if (assets != null && !assets.isEmpty())
            return assets;
        else
            return null;
    }

}
