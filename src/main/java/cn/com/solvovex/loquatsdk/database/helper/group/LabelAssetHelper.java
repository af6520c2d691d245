/*
 * Manages the link table between labels and assets. It offers a bulk refresh, a guarded single
 * insert and delete, and raw SQL reports that join links to the Label and Assets tables. The
 * reports build their SQL from the generated DAO column names, bind values as parameters, run on
 * the shared database handle taken from the AssetNew DAO, and return DataUtil's list of row maps.
 * getNotLabelAssets works the other way round: it starts from every asset, via AssetNewDaoHelper,
 * and keeps the assets that no link points to.
 */
package cn.com.solvovex.loquatsdk.database.helper.group;

import android.database.Cursor;

import cn.com.solvovex.loquatsdk.base.LoquatInit;
import cn.com.solvovex.loquatsdk.database.entities.assets.AssetNew;
import cn.com.solvovex.loquatsdk.database.entities.group.LabelAsset;
import cn.com.solvovex.loquatsdk.database.greendao.AssetNewDao;
import cn.com.solvovex.loquatsdk.database.greendao.LabelAssetDao;
import cn.com.solvovex.loquatsdk.database.greendao.LabelDao;
import cn.com.solvovex.loquatsdk.database.helper.BaseDaoHelper;
import cn.com.solvovex.loquatsdk.database.helper.assets.AssetNewDaoHelper;
import cn.com.solvovex.loquatsdk.utils.DataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LabelAssetHelper extends BaseDaoHelper {


    /**
     * 初始化配置缓存信息
     *
     * @param list
     */
    public void refreshAssetsForAccount(List<LabelAsset> list, String account) {
        // Clears the whole LabelAsset table rather than one account's links; the account argument
        // plays no part in the delete.
        LabelAssetDao dao = LoquatInit.getDaoSession().getLabelAssetDao();
        //清空全部
        dao.getDatabase().execSQL("DELETE from " + "LabelAsset");
        // A null or empty list leaves the table empty after the delete.
        if (list != null && !list.isEmpty()) {
            dao.insertInTx(list);
        }
    }

    /**
     * 保存标签资产关系，已存在则不保存
     *
     * @param data
     */
    public void saveLabel(LabelAsset data) {
        // Looks up the asset id and label id pair first, so the same pair is never inserted twice
        // through this method.
        List<LabelAsset> ToDos = LoquatInit.getDaoSession().getLabelAssetDao().queryBuilder().where(LabelAssetDao.Properties.Assetid.eq(data.getAssetid()), LabelAssetDao.Properties.Labelid.eq(data.getLabelid())).list();
        if (ToDos != null && ToDos.size() > 0) {
            return;
        }
        LoquatInit.getDaoSession().getLabelAssetDao().insertOrReplace(data);
    }

    public void delet(LabelAsset labelAsset) {
        // The existence check uses the asset and label pair, but the greenDAO delete below removes
        // by the passed object's primary key.
        List<LabelAsset> ToDos = LoquatInit.getDaoSession().getLabelAssetDao().queryBuilder().where(LabelAssetDao.Properties.Assetid.eq(labelAsset.getAssetid()), LabelAssetDao.Properties.Labelid.eq(labelAsset.getLabelid())).list();
        if (ToDos != null && ToDos.size() != 0) {
            LoquatInit.getDaoSession().getLabelAssetDao().delete(labelAsset);
        }
    }

    /**
     * Returns one new, unsaved LabelAsset wrapper for each asset that no link row points to. With
     * assets A, B and C and links to A and C, the result is a single wrapper holding B. The nested
     * loops compare every asset against every link.
     */
    public List<LabelAsset> getNotLabelAssets(){
       List<LabelAsset> data =new ArrayList<LabelAsset>();
        //标签资产关系表查出来的
        List<LabelAsset>   ToDos= LoquatInit.getDaoSession().getLabelAssetDao().queryBuilder().list();
        //全部资产
        List<AssetNew> AllAssetsNew = new AssetNewDaoHelper().getAssets();
        List<AssetNew> DeletAssetsNew = new ArrayList<>();
        for(AssetNew assetNew:AllAssetsNew){
            for (LabelAsset labelAsset:ToDos) {
                // Links whose related asset is null are skipped. A match compares the linked
                // asset's Assetsid with the current asset's.
                if(labelAsset!=null&&labelAsset.getAssetNew()!=null&&labelAsset.getAssetNew().getAssetsid().equals(assetNew.getAssetsid())){
                    // An asset linked to several labels is added once per link, but removeAll
                    // below drops every occurrence anyway.
                    DeletAssetsNew.add(assetNew);
                }
            }
        }
        // removeAll matches the very instances taken from AllAssetsNew, so each matched asset is
        // removed from the list.
        AllAssetsNew.removeAll(DeletAssetsNew);
        for(AssetNew assetNew:AllAssetsNew){
            LabelAsset labelAsset =new LabelAsset();
            // Only the AssetNew relation is set; the wrapper's asset and label ids stay at their
            // defaults.
            labelAsset.setAssetNew(assetNew);
            data.add(labelAsset);
        }
        return data;
    }

    /**
     * Reads each link's related AssetNew and stores it back on the link, so callers get links with
     * that relation already filled in.
     */
    public List<LabelAsset> getAssets() {
        List<LabelAsset> assets = LoquatInit.getDaoSession().getLabelAssetDao().queryBuilder().list();
        for(LabelAsset labelAsset:assets){
            labelAsset.setAssetNew(labelAsset.getAssetNew());
        }
        return assets;
    }

    /**
     * Returns one map per link of the asset. The key labelid holds the joined label's Name column,
     * not its id, and is null when the link's label row is missing, because of the LEFT OUTER
     * JOIN.
     */
    public ArrayList<HashMap<String, Object>> queryAssetLabel(String assetsid){
        ArrayList<HashMap<String, Object>> oneActivity = new ArrayList<>();

        StringBuffer sql = new StringBuffer();
        List<String> sqlParams = new ArrayList<>();
        sql.append("select " +
                "c." + LabelDao.Properties.Name.columnName+ "  as labelid  from "+
                "LabelAsset"+"  b  LEFT OUTER JOIN " +
                "Label" + " c on b." + LabelAssetDao.Properties.Labelid.columnName + " = c." + LabelDao.Properties.Id.columnName + " where  ");
        sql.append(" b." + LabelAssetDao.Properties.Assetid.columnName + " = ? ");
        sqlParams.add(assetsid);
        // The array is sized to match the parameter list, so toArray fills it in place.
        String[] params = new String[sqlParams.size()];
        Cursor c =LoquatInit.getDaoSession().getAssetNewDao().getDatabase().rawQuery(sql.toString(),sqlParams.toArray(params));
        ArrayList<HashMap<String, Object>> allEvent = DataUtil.cursorToHashMap(c);
        return allEvent;

    }

    /**
     * Same join as queryAssetLabel, but with every column of LabelAsset and Label. A link with no
     * matching label still appears, with the Label columns null.
     */
    public ArrayList<HashMap<String, Object>> queryAssetLabelInfo(String assetsid){
        ArrayList<HashMap<String, Object>> oneActivity = new ArrayList<>();

        StringBuffer sql = new StringBuffer();
        List<String> sqlParams = new ArrayList<>();
        sql.append("select *  from "+
                "LabelAsset"+"  b  LEFT OUTER JOIN " +
                "Label" + " c on b." + LabelAssetDao.Properties.Labelid.columnName + " = c." + LabelDao.Properties.Id.columnName + " where  ");
        sql.append(" b." + LabelAssetDao.Properties.Assetid.columnName + " = ? ");
        sqlParams.add(assetsid);
        String[] params = new String[sqlParams.size()];
        Cursor c =LoquatInit.getDaoSession().getAssetNewDao().getDatabase().rawQuery(sql.toString(),sqlParams.toArray(params));
        ArrayList<HashMap<String, Object>> allEvent = DataUtil.cursorToHashMap(c);
        return allEvent;

    }

    /**
     * Counts links per label, skipping links whose asset is marked 作废. For label 1 linked to asset
     * A (IsDelet null), asset B (作废) and asset C (no Assets row), the count is 2. C is counted
     * because the outer join leaves its IsDelet null. A label whose links all point to 作废 assets
     * yields no row at all.
     */
    public ArrayList<HashMap<String, Object>> queryLabelAssets(){
        ArrayList<HashMap<String, Object>> oneActivity = new ArrayList<>();

        StringBuffer sql = new StringBuffer();
        List<String> sqlParams = new ArrayList<>();
        sql.append("select " + "b." + LabelAssetDao.Properties.Labelid.columnName + " , " +
                "count( b." + LabelAssetDao.Properties.Assetid.columnName + ")  as amount from " + "LabelAsset" + " b"
                +" LEFT OUTER JOIN "+"Assets"+" a on a."+ AssetNewDao.Properties.Assetsid.columnName+"= b." + LabelAssetDao.Properties.Assetid.columnName + " where  ");
        sql.append(" ( a." + AssetNewDao.Properties.IsDelet.columnName+ "  != ? " +
                "or a."+ AssetNewDao.Properties.IsDelet.columnName + " is null )");
        sql.append( " group by  b."+LabelAssetDao.Properties.Labelid.columnName+"  ");
        sqlParams.add("作废");
        String[] params = new String[sqlParams.size()];
        Cursor c =LoquatInit.getDaoSession().getAssetNewDao().getDatabase().rawQuery(sql.toString(),sqlParams.toArray(params));
        ArrayList<HashMap<String, Object>> allEvent = DataUtil.cursorToHashMap(c);
        return allEvent;

    }

    /**
     * Returns every link of one label joined with its asset's columns, using the same 作废 filter as
     * queryLabelAssets. Links without an asset row are kept, with the asset columns null.
     */
    public ArrayList<HashMap<String, Object>> getOneLabelAssetsql(String labelid) {
        ArrayList<HashMap<String, Object>> oneActivity = new ArrayList<>();

        StringBuffer sql = new StringBuffer();
        List<String> sqlParams = new ArrayList<>();
        sql.append("select * from "+"LabelAsset"+" c  LEFT OUTER JOIN "+"Assets"+
                " b on c."+LabelAssetDao.Properties.Assetid.columnName+" = b."+AssetNewDao.Properties.Assetsid.columnName+" where  ");
        sql.append(" c." + LabelAssetDao.Properties.Labelid.columnName+ "  = ? "+
                                    " and ( b." + AssetNewDao.Properties.IsDelet.columnName+ " != ? " +
                    "or b."+ AssetNewDao.Properties.IsDelet.columnName + " is null )");
        sqlParams.add(labelid);
        sqlParams.add("作废");
        String[] params = new String[sqlParams.size()];
        Cursor c =LoquatInit.getDaoSession().getAssetNewDao().getDatabase().rawQuery(sql.toString(),sqlParams.toArray(params));
        ArrayList<HashMap<String, Object>> allEvent = DataUtil.cursorToHashMap(c);
        return allEvent;
    }

    /**
     * Returns link rows whose label id differs from -1. Rows with a null label id are also
     * excluded, because a SQL comparison with NULL is never true.
     */
    public ArrayList<HashMap<String, Object>> getLabelAssets() {
        ArrayList<HashMap<String, Object>> oneActivity = new ArrayList<>();

        StringBuffer sql = new StringBuffer();
        List<String> sqlParams = new ArrayList<>();
        sql.append("select * from "+"LabelAsset"+" where  ");
        sql.append( LabelAssetDao.Properties.Labelid.columnName+ " != ?  ");

        sqlParams.add("-1");
        String[] params = new String[sqlParams.size()];
        Cursor c =LoquatInit.getDaoSession().getAssetNewDao().getDatabase().rawQuery(sql.toString(),sqlParams.toArray(params));
        ArrayList<HashMap<String, Object>> allEvent = DataUtil.cursorToHashMap(c);
        return allEvent;

    }
    /**
     * Removes every label link of the asset, leaving the Label rows themselves untouched.
     */
    public void deleteAssetLabel(String assetid){
        LabelAssetDao dao = LoquatInit.getDaoSession().getLabelAssetDao();
        //删除该资产的全部标签关系
        dao.getDatabase().execSQL("DELETE from " + "LabelAsset" + " " +
                " where  " + LabelAssetDao.Properties.Assetid.columnName + " = ?", new Object[]{assetid});
    }

        //清空全部
        public void deleteAll() {
            // Removes all links; the Label and Assets rows are not affected.
            LoquatInit.getDaoSession().deleteAll(LabelAsset.class);

        }
    /**
     * Returns the primary keys of every link matching the given entity's asset and label pair, or
     * an empty list when there is none. It can return several ids, because refreshAssetsForAccount
     * inserts without checking for duplicate pairs.
     */
    public List<Long> gainId(LabelAsset labelAsset) {
        List<Long> labelid = new ArrayList<Long>();
        List<LabelAsset> listToDos = LoquatInit.getDaoSession().getLabelAssetDao().queryBuilder().where(LabelAssetDao.Properties.Assetid.eq(labelAsset.getAssetid()), LabelAssetDao.Properties.Labelid.eq(labelAsset.getLabelid())).list();
        for (LabelAsset ToDos : listToDos) {
            labelid.add(ToDos.getId());
        }
        return labelid;
    }

}
