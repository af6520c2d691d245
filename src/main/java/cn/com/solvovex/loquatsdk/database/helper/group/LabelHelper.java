/*
 * Stores labels. It can replace the whole Label table from a list, save single labels with
 * insert-or-replace and return the written row id, update or delete by key, and look labels up by
 * exact name. getLabelGroup also loads each label's related assets before returning.
 */
package cn.com.solvovex.loquatsdk.database.helper.group;

import cn.com.solvovex.loquatsdk.base.LoquatInit;
import cn.com.solvovex.loquatsdk.database.entities.group.Label;
import cn.com.solvovex.loquatsdk.database.greendao.LabelDao;
import cn.com.solvovex.loquatsdk.database.helper.BaseDaoHelper;

import java.util.List;

public class LabelHelper extends BaseDaoHelper {

    /**
     * 初始化配置缓存信息
     * @param list
     */
    public void refreshAssetsForAccount(List<Label> list, String account) {
        // Deletes every Label row, whoever it belongs to; the account argument is not used in the
        // delete.
        LabelDao dao = LoquatInit.getDaoSession().getLabelDao();
        //清空全部
        dao.getDatabase().execSQL("DELETE from " + "Label");
        if (list != null && !list.isEmpty()) {
            // The new list is inserted in one transaction; a null or empty list leaves the table
            // empty.
            dao.insertInTx(list);
        }
    }

    /**
     * 保存标签
     *
     * @param data
     */
    public Long saveLabel(Label data) {
        // greenDAO returns the SQLite row id of the inserted or replaced row, which becomes the
        // label's key.
        Long maxid = LoquatInit.getDaoSession().getLabelDao().insertOrReplace(data);
        return maxid;
    }

    public List<Label> getLabels() {
        List<Label> labels = LoquatInit.getDaoSession().getLabelDao().queryBuilder().list();
        return labels;
    }

    public void update(Label data) {
        // Updates the row matching the label's primary key.
        LoquatInit.getDaoSession().getLabelDao().update(data);
    }

    public void delet(Label data) {
        LoquatInit.getDaoSession().getLabelDao().delete(data);
    }

    public List<Label> queryLabelByName(String name) {
        // Matches the name exactly and can return several labels, because nothing here enforces
        // unique names.
        List<Label> labels = LoquatInit.getDaoSession().getLabelDao().queryBuilder().where(LabelDao.Properties.Name.eq(name)).list();
        return labels;
    }

    public List<Label> getLabelGroup() {
        List<Label> assets = LoquatInit.getDaoSession().getLabelDao().queryBuilder().list();
        for (Label label : assets) {
            // Reads each label's related assets and stores them back on the label, so the returned
            // labels already carry that list.
            label.setAssets(label.getAssets());
        }
        return assets;
    }

    //清空全部
    public void deleteAll() {
        // Removes all labels but not their LabelAsset links; LabelAssetHelper.deleteAll clears
        // those.
        LoquatInit.getDaoSession().deleteAll(Label.class);

    }

}
