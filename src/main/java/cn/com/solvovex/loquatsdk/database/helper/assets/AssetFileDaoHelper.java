/*
 * Stores AssetFile rows, either one at a time or from a list, using insert-or-replace. It also
 * deletes all of an asset's files and finds files by asset id together with file key.
 */
package cn.com.solvovex.loquatsdk.database.helper.assets;

import cn.com.solvovex.loquatsdk.base.LoquatInit;
import cn.com.solvovex.loquatsdk.database.entities.assets.AssetFile;
import cn.com.solvovex.loquatsdk.database.greendao.AssetFileDao;
import cn.com.solvovex.loquatsdk.database.helper.BaseDaoHelper;

import java.util.List;

public class AssetFileDaoHelper extends BaseDaoHelper {

    /**
     * 保存资产文件信息
     *
     * @param list
     */
    public void saveAssetFileList(List<AssetFile> list) {
        // Each item is its own insertOrReplace call with no surrounding transaction, so a failure
        // partway through leaves the earlier items saved. A null list throws a
        // NullPointerException.
        for (AssetFile detail : list) {
            LoquatInit.getDaoSession().getAssetFileDao().insertOrReplace(detail);
        }
    }

    /**
     * 保存资产文件信息
     *
     * @param assetFile
     */
    public void saveAssetFile(AssetFile assetFile) {
        LoquatInit.getDaoSession().getAssetFileDao().insertOrReplace(assetFile);
    }

    /**
     * 根据资产id删除资产文件
     */
    public void delete(String assetId) {
        AssetFileDao dao = LoquatInit.getDaoSession().getAssetFileDao();
        // Removes every file row for the asset, whatever its file key.
        dao.getDatabase().execSQL("DELETE from " + "AssetFile" + " where " + AssetFileDao.Properties.Assetsid.columnName + " = ?", new Object[]{assetId});
    }

    /**
     * 根据资产id和文件key查询资产文件
     *
     * @param assetId 资产id
     * @return
     */
    public List<AssetFile> getAssetFile(String assetId, String filekey) {
        // Both conditions must hold, because greenDAO joins where() arguments with AND. The result
        // can be an empty list but is never turned into null.
        List<AssetFile> assets = LoquatInit.getDaoSession().getAssetFileDao().queryBuilder().where(AssetFileDao.Properties.Assetsid.eq(assetId), AssetFileDao.Properties.Filekey.eq(filekey)).list();
        return assets;
    }

}
