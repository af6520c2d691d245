/*
 * Keeps a local SQLite table of assets (Assets) in sync with server data and answers the app's
 * list, filter, search and count queries over it, linking assets to labels through the LabelAsset
 * and Label tables. The sync methods write incoming AssetNew rows while copying back flags that
 * live only on the device: the void mark with its time, the common-use flag and the pinned flag.
 * Queries either use greenDAO query builders that return AssetNew entities, or build raw SQL whose
 * cursors DataUtil turns into lists of hash maps, sometimes grouped into name/assets entries. The
 * current account id comes from AccountHelper on each call, and the filter and search methods read
 * their criteria from the SelectDataHolder singleton, so it must be filled before they run.
 * refreshAssetsForAccount clears that holder first.
 */
package cn.com.solvovex.loquatsdk.database.helper.assets;

import android.database.Cursor;
import android.text.TextUtils;

import cn.com.solvovex.loquatsdk.base.LoquatInit;
import cn.com.solvovex.loquatsdk.database.entities.assets.AssetNew;
import cn.com.solvovex.loquatsdk.database.greendao.AssetNewDao;
import cn.com.solvovex.loquatsdk.database.greendao.LabelAssetDao;
import cn.com.solvovex.loquatsdk.database.greendao.LabelDao;
import cn.com.solvovex.loquatsdk.database.helper.BaseDaoHelper;
import cn.com.solvovex.loquatsdk.database.helper.SelectDataHolder;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;
import cn.com.solvovex.loquatsdk.utils.DataUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * Holds no per-instance state: every method fetches the DAO or database from
 * LoquatInit.getDaoSession() on each call, so any instance can be used and discarded freely.
 */
public class AssetNewDaoHelper extends BaseDaoHelper {
    /**
     * Values meant for the type argument of refreshAssetsForAccount. Its switch compares against
     * the literals "SELF" and "OTHER" rather than these fields, so reassigning the fields does not
     * change which branch is taken.
     */
    public static String SELF="SELF";
    public static String OTHER="OTHER";

    public AssetNewDaoHelper() {
    }

    /**
     * Turns any value into a single-quoted SQL string literal, doubling embedded quotes so the
     * value cannot end the literal early: O'Neil becomes 'O''Neil'. A null value goes through
     * String.valueOf and becomes the text 'null'.
     */
    private static String quoteLiteral(Object value) {
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }

    /**
     * 刷新资产，保留本地的作废标识
     *
     * @param assets
     * @param type
     */
    public void refreshAssetsForAccount(List<AssetNew> assets, String accountid,String type) {
        // Runs before any read or write, so the shared filter holder is reset at the start of
        // every refresh.
        SelectDataHolder.clear();
        //当前登录账户id
        String currentAccountId = new AccountHelper().getUserId();
        AssetNewDao dao = LoquatInit.getDaoSession().getAssetNewDao();
        //已删除标示
        ArrayList<HashMap<String, Object>> bdlist = this.sxAssetsbyIsDelet("作废");
        // DELETE prefix limited to this account's rows. The owner clause from the switch and the
        // NOT IN list are appended before it runs.
        String sql = "DELETE from Assets where " + AssetNewDao.Properties.Accountid.columnName + " = '" + accountid + "'";
        // "SELF" limits the delete to rows this account owns, and "OTHER" to rows owned by anyone
        // else. Any other value adds no owner clause, so the later delete covers all of the
        // account's rows. A null type throws NullPointerException, as Java's string switch does.
        switch (type) {
            case "SELF":
                sql = sql + " and " + AssetNewDao.Properties.Ownerid.columnName + " = '" + accountid + "'";
                break;
            case "OTHER":
                sql = sql + " and " + AssetNewDao.Properties.Ownerid.columnName + " != '" + accountid + "'";
                break;
        }

        //循环插入或修改
        StringBuffer assetIds = new StringBuffer();
        // Seeds the NOT IN list with a one-space literal so it is never empty SQL. With no
        // incoming assets the list stays (' ') and the delete removes every row in scope. Ids A1
        // and B'2 give (' ','A1','B''2').
        assetIds.append("' '");
        if (assets != null && !assets.isEmpty()) {
            for (AssetNew assetNew : assets) {
                assetIds.append("," + quoteLiteral(assetNew.getAssetsid()));
                //沿用本地的作废标识
                for (HashMap<String, Object> obj :bdlist){
                    String assid1 = assetNew.getAssetsid();
                    String assid2 = obj.get("assetsid").toString();
                    if (assid1.equals(assid2)){
                        assetNew.setIsDelet(obj.get("is_delet").toString());
                        assetNew.setDeletetime(obj.get("deletetime").toString());
                    }
                }
                // Writes the whole row, so common-use and pinned flags come from the incoming
                // object here; only the void fields are carried over.
                dao.insertOrReplace(assetNew);
            }
        }
        // Removes this account's rows of the refreshed kind (SELF or OTHER) that are not in the
        // incoming list; rows of the other kind are left alone.
        dao.getDatabase().execSQL(sql + " and " + AssetNewDao.Properties.Assetsid.columnName + " not in (" + assetIds + ")");
    }

    /**
     * 更新资产，保留本地的作废、常用及置顶标识
     * @param assets
     */
    public void update(AssetNew assets) {
        // Looks the asset up by assetsid alone, across all accounts and owners. If a row exists,
        // its void mark, void time, common-use flag and pinned flag replace the incoming values,
        // so a server update cannot reset them. For example, a locally pinned asset stays pinned
        // after update.
        AssetNew ass = this.getAsset(assets.getAssetsid());
        if(ass != null){
            assets.setIsDelet(ass.getIsDelet());
            assets.setDeletetime(ass.getDeletetime());
            assets.setIscommonuse(ass.getIscommonuse());
            assets.setIspot(ass.getIspot());
        }
        // Uses greenDAO update rather than insertOrReplace, so the incoming entity is written over
        // an existing row by its key and no new row is inserted.
        LoquatInit.getDaoSession().getAssetNewDao().update(assets);
    }

    /**
     * Replaces the whole row with the given entity. updateOrinsertOther and updateOrinsertSelf
     * call it after they have merged the local flags.
     */
    public void saveAsset(AssetNew assets) {
        LoquatInit.getDaoSession().getAssetNewDao().insertOrReplace(assets);
    }

    /**
     * Matches on assetsid with no account or owner filter and returns the first row of the list,
     * or null when there is none.
     */
    public AssetNew getAsset(String acetId) {
        List<AssetNew> assets = LoquatInit.getDaoSession().getAssetNewDao().queryBuilder().where(AssetNewDao.Properties.Assetsid.eq(acetId)).list();
        return (assets != null && !assets.isEmpty())?assets.get(0):null;
    }

    /**
     * Narrows getAsset to rows whose ownerid equals the current account id, so it finds the copy
     * this account owns.
     */
    public AssetNew getAssetSelf(String assetId){
        String accountid = new AccountHelper().getAccountId();
        List<AssetNew> assets = LoquatInit.getDaoSession().getAssetNewDao().queryBuilder()
                .where(AssetNewDao.Properties.Assetsid.eq(assetId), AssetNewDao.Properties.Ownerid.eq(accountid)).list();
        return (assets != null && !assets.isEmpty())?assets.get(0):null;
    }

    /**
     * Counterpart of getAssetSelf: matches only rows whose ownerid differs from the current
     * account. Under SQL's NOT-equal rules, a row with a null ownerid does not match.
     */
    public AssetNew getAssetOther(String assetId){
        String accountid = new AccountHelper().getAccountId();
        List<AssetNew> assets = LoquatInit.getDaoSession().getAssetNewDao().queryBuilder()
                .where(AssetNewDao.Properties.Assetsid.eq(assetId), AssetNewDao.Properties.Ownerid.notEq(accountid)).list();
        return (assets != null && !assets.isEmpty())?assets.get(0):null;
    }


    /**
     * Returns an empty list when there is no current account id (TextUtils.isEmpty covers both
     * null and ""). Otherwise the id only decides whether to query; the query itself has no
     * account condition.
     */
    public List<AssetNew> getAssets() {
        List<AssetNew> assets = new ArrayList<AssetNew>();
        String accountId = new AccountHelper().getAccountId();
        if (TextUtils.isEmpty(accountId)) {
            return assets;
        } else {
            // greenDAO ANDs the two whereOr groups: operation must be null or other than "AUTH",
            // and is_delet must be null or "正常". The isNull alternatives are needed because a
            // NOT-equal test against NULL is never true in SQL. Rows sort by name ascending, then
            // by holdtime descending among equal names.
            assets = LoquatInit.getDaoSession()
                    .getAssetNewDao()
                    .queryBuilder()
                    .orderAsc(AssetNewDao.Properties.Assetsname)
                    .orderDesc(AssetNewDao.Properties.Holdtime)
                    .whereOr(AssetNewDao.Properties.Operation.notEq("AUTH"), AssetNewDao.Properties.Operation.isNull())  //操作不为授权
                    .whereOr(AssetNewDao.Properties.IsDelet.isNull(), AssetNewDao.Properties.IsDelet.eq("正常"))
                    .list();
            return assets;
        }
    }

    /**
     * Same account-id gate as getAssets, but the only condition is the type id. Voided and "AUTH"
     * rows are included, and rows of every account are returned.
     */
    public List<AssetNew> getAssetsByTypeId(String materialTypeId) {
        List<AssetNew> assets = new ArrayList<AssetNew>();
        String accountId = new AccountHelper().getAccountId();
        if (TextUtils.isEmpty(accountId)) {
            return assets;
        } else {
            assets = LoquatInit.getDaoSession().
                    getAssetNewDao().
                    queryBuilder().
                    orderAsc(AssetNewDao.Properties.Assetsname).
                    orderDesc(AssetNewDao.Properties.Holdtime).
                    where(AssetNewDao.Properties.Assetstypeid.eq(materialTypeId)).
                    list();
            return assets;
        }
    }

    /***
     * 按名称或类型查询
     * @param keyWord
     * @return
     */
    public List<AssetNew> getAssetsOfTypeOrName(String keyWord) {
        // The keyword is used as the LIKE pattern exactly as given, with no % added, so the caller
        // supplies any wildcards. Without them "pump" matches only a name or type name equal to
        // it, case-insensitively for ASCII in SQLite. Rows are limited to the current account and
        // sorted newest holdtime first.
        List<AssetNew> assets = new ArrayList<>();
        String accountId = new AccountHelper().getAccountId();
        if (TextUtils.isEmpty(accountId)) {
            return assets;
        } else {
            assets = LoquatInit.getDaoSession().
                    getAssetNewDao().
                    queryBuilder().
                    orderDesc(AssetNewDao.Properties.Holdtime).
                    whereOr(AssetNewDao.Properties.Assetsname.like(keyWord), AssetNewDao.Properties.Assetstypename.like(keyWord)).
                    where(AssetNewDao.Properties.Accountid.eq(accountId)).
                    list();
            return assets;
        }
    }

    /**
     * Same filter as getAssetsOfTypeOrName, sorted by holdtime ascending. The order of where and
     * whereOr calls does not matter, because greenDAO ANDs all conditions.
     */
    public List<AssetNew> getAssetsOfTypeOrNameAsc(String keyWord){
        List<AssetNew> assets = new ArrayList<>();
        String accountId = new AccountHelper().getAccountId();
        if (TextUtils.isEmpty(accountId)) {
            return assets;
        } else {
            assets = LoquatInit.getDaoSession().
                    getAssetNewDao().
                    queryBuilder().
                    orderAsc(AssetNewDao.Properties.Holdtime).
                    where(AssetNewDao.Properties.Accountid.eq(accountId)).
                    whereOr(AssetNewDao.Properties.Assetsname.like(keyWord), AssetNewDao.Properties.Assetstypename.like(keyWord)).
                    list();
            return assets;
        }
    }

    /**
     * Same account and keyword filter, sorted by type name descending.
     */
    public List<AssetNew> getAssetsOfTypeOrNameTypeDesc(String keyWord) {
        List<AssetNew> assets = new ArrayList<>();
        String accountId = new AccountHelper().getAccountId();
        if (TextUtils.isEmpty(accountId)) {
            return assets;
        } else {
            assets = LoquatInit.getDaoSession().
                    getAssetNewDao().
                    queryBuilder().
                    orderDesc(AssetNewDao.Properties.Assetstypename).
                    whereOr(AssetNewDao.Properties.Assetsname.like(keyWord), AssetNewDao.Properties.Assetstypename.like(keyWord)).
                    where(AssetNewDao.Properties.Accountid.eq(accountId)).
                    list();
            return assets;
        }
    }

    /**
     * Same account and keyword filter, sorted by type name ascending.
     */
    public List<AssetNew> getAssetsOfTypeOrNameTypeAsc(String keyWord){
        List<AssetNew> assets = new ArrayList<>();
        String accountId = new AccountHelper().getAccountId();
        if (TextUtils.isEmpty(accountId)) {
            return assets;
        } else {
            assets = LoquatInit.getDaoSession().
                    getAssetNewDao().
                    queryBuilder().
                    orderAsc(AssetNewDao.Properties.Assetstypename).
                    where(AssetNewDao.Properties.Accountid.eq(accountId)).
                    whereOr(AssetNewDao.Properties.Assetsname.like(keyWord), AssetNewDao.Properties.Assetstypename.like(keyWord)).
                    list();
            return assets;
        }
    }

    /**
     * Lists assets grouped by type name, across all accounts.
     */
    public ArrayList<HashMap<String,Object>> groupByType(){

        ArrayList<HashMap<String,Object>> dataList=new ArrayList<>();

        StringBuffer sql = new StringBuffer();
        // The inner query yields each distinct type name once. The left join then attaches every
        // asset with that name, so each asset with a non-null type appears once. The NULL-type
        // group joins no asset, because NULL = NULL is not true, and gives one row with empty
        // asset columns.
        sql.append(" select * from(");
        sql.append("select " + AssetNewDao.Properties.Assetstypename.columnName);
        sql.append(" from Assets" );
        sql.append(" group by " + AssetNewDao.Properties.Assetstypename.columnName);
        sql.append(")g  left join Assets a on g." + AssetNewDao.Properties.Assetstypename.columnName + " = a." + AssetNewDao.Properties.Assetstypename.columnName);

        Cursor cursor = LoquatInit.getDaoSession().getAssetNewDao().getDatabase().rawQuery(sql.toString(),null);
        Type type = new TypeToken<Map<String, String>>() {}.getType();

        ArrayList<HashMap<String,Object>> jjList    =     DataUtil.cursorToHashMap(cursor);

        // Passes the rows to DataUtil.listGroupObject, keyed on the lowercased type-name column,
        // with "name" and "assets" as the labels of each group entry.
        dataList = DataUtil.listGroupObject(AssetNewDao.Properties.Assetstypename.columnName.toLowerCase(), "name", "assets", jjList);

        return  dataList;
    }

    /**
     * Filters assets joined to their label links. Each non-empty argument adds one "column = ?"
     * clause and appends its value to paraList in the same order, which keeps the placeholders and
     * the bound values aligned. Null and "" both mean no filter for that field.
     */
    public List<Map<String,String>> sxAssets(String owner,
                                                      String isMyself,
                                                      String creator,
                                                      String status,
                                                      String label){
        ArrayList<HashMap<String,Object>> list0= this.groupByType();
        List<Map<String,String>> list=new ArrayList<>();
        StringBuffer sql = new StringBuffer();
        List<String> paraList=new ArrayList<>();
        // The join columns are unqualified; they resolve because the assets id and label-link id
        // columns have different names. Without a label filter, an asset with three label links
        // appears three times.
        sql.append("select * from Assets a left join LabelAsset b on " + AssetNewDao.Properties.Assetsid.columnName + " = " + LabelAssetDao.Properties.Assetid.columnName +" where 1=1");

        if (owner != null && !"".equals(owner)) {
            sql.append(" and " + AssetNewDao.Properties.Ownername.columnName + " = ? ");
            paraList.add(owner);
        }
        if (isMyself != null && !"".equals(isMyself)) {
            sql.append(" and " + AssetNewDao.Properties.Ismyself.columnName + " = ? ");
            paraList.add(isMyself);
        }
        if (creator != null && !"".equals(creator)) {
            sql.append(" and " + AssetNewDao.Properties.Creatorid.columnName + " = ? ");
            paraList.add(creator);
        }
        if (status != null && !"".equals(status)) {
            sql.append(" and " + AssetNewDao.Properties.Status.columnName + " = ? ");
            paraList.add(status);
        }
        if (label != null && !"".equals(label)) {
            sql.append(" and " + LabelAssetDao.Properties.Labelid.columnName + " = ? ");
            paraList.add(label);
        }
        // Copies the values into the array rawQuery expects. Their order is the order the clauses
        // were appended above.
        String[] param=new String[paraList.size()];
        for (int i=0;i<paraList.size();i++){
            param[i]=paraList.get(i);
        }
        Cursor cursor = LoquatInit.getDaoSession().getAssetNewDao().getDatabase().rawQuery(sql.toString(),param);

        Type type = new TypeToken<Map<String, String>>() {}.getType();

        while (cursor.moveToNext()){
            Gson gson = new Gson();
            Map<String,String> map = new HashMap<>();
            // readEntity at offset 0 works because "select *" over "Assets a left join LabelAsset
            // b" puts all Assets columns first. The label columns after them are not read.
            AssetNew ass=LoquatInit.getDaoSession().getAssetNewDao().readEntity(cursor,0);
            map= ass.toHashMap();
            list.add(map);
        }
        return  list;
    }



    /**
     * The raw condition places GROUP BY inside the WHERE text, giving "WHERE 1=1 GROUP BY
     * creatorname". The result has one entity per distinct creator name, and SQLite takes the
     * other columns from an arbitrary row of each group.
     */
    public List<AssetNew> getCreatorname() {
        List<AssetNew> list=LoquatInit.getDaoSession().getAssetNewDao().queryBuilder().where(new WhereCondition.StringCondition("1=1 GROUP BY "+ AssetNewDao.Properties.Creatorname.columnName)).list();
        return list;
    }

    /**
     * Same GROUP BY technique as getCreatorname, giving one entity per distinct owner name.
     */
    public List<AssetNew> getOwnername(){
        List<AssetNew> list=LoquatInit.getDaoSession().getAssetNewDao().queryBuilder().where(new WhereCondition.StringCondition("1=1 GROUP BY "+ AssetNewDao.Properties.Ownername.columnName)).list();
        return  list;
    }

    /**
     * Removes every asset row of every account; label links and car records are not touched here.
     */
    public void deleteAll() {
        LoquatInit.getDaoSession().deleteAll(AssetNew.class);
    }

    /**
     * Deletes by the entity's greenDAO key, not by assetsid.
     */
    public void delete(AssetNew assets) {
        LoquatInit.getDaoSession().getAssetNewDao().delete(assets);
    }

    /**
     * The car record is removed first, and then every Assets row with this id for every account
     * and owner. The id is bound as a parameter.
     */
    public void delete(String assetId) {
        //本地如果是车辆，首先得删除车辆信息
        new AssetCarDaoHelper().delete(assetId);
        AssetNewDao dao = LoquatInit.getDaoSession().getAssetNewDao();
        //删除资源信息 暂时没有判断操作标识
        dao.getDatabase().
                execSQL("DELETE from Assets where " + AssetNewDao.Properties.Assetsid.columnName + " = ?", new Object[]{assetId});
    }

    /**
     * Deletes this account's own rows (ownerid equals the current account) whose id is not in the
     * array. Each element must be a JSONObject with an "assetsid" entry, or the cast throws. A
     * null array throws NullPointerException. An empty array leaves the list at (' '), so every
     * owned row is deleted. deleteOtherNotInArray(JSONArray) skips empty arrays instead.
     */
    public void deleteNotInArray(JSONArray array){
        String accountid = new AccountHelper().getAccountId();
        StringBuffer assetIds = new StringBuffer();
        assetIds.append("' '");
        for (Object obj:array){
            ((JSONObject)obj).get("assetsid");
            assetIds.append("," + quoteLiteral(((JSONObject)obj).get("assetsid")));
        }
        AssetNewDao dao = LoquatInit.getDaoSession().getAssetNewDao();
        dao.getDatabase().
                execSQL("DELETE from Assets where " + AssetNewDao.Properties.Assetsid.columnName + " not in ("+assetIds.toString()+") and " +
                        AssetNewDao.Properties.Ownerid.columnName + " = ?", new Object[]{accountid});
    }

    /**
     * An id unknown locally is inserted as sent. If the id exists, the local flags are taken from
     * a copy owned by someone else and the row is saved. If the id exists only as this account's
     * own asset, nothing is written. For example, id X held only with ownerid equal to the current
     * account is left untouched.
     */
    public void updateOrinsertOther(AssetNew assetNew){
        AssetNew assetO = null;
        if(( assetO = this.getAsset(assetNew.getAssetsid())) == null) {
            this.saveAsset(assetNew);
        }else {
            assetO = this.getAssetOther(assetNew.getAssetsid());
            if (assetO != null){
                assetNew.setIsDelet(assetO.getIsDelet());
                assetNew.setDeletetime(assetO.getDeletetime());
                assetNew.setIscommonuse(assetO.getIscommonuse());
                assetNew.setIspot(assetO.getIspot());
                this.saveAsset(assetNew);
            }
        }
    }

    /**
     * A new asset with ismyself "0" is pinned (ispot true) before saving. An existing own copy
     * keeps its void, common-use and pinned values. If the id exists only under another owner, the
     * same ismyself rule is applied. In both cases of the else branch the asset is saved.
     */
    public void updateOrinsertSelf(AssetNew assetNew){
        AssetNew assetO = null;
        if(( assetO = this.getAsset(assetNew.getAssetsid())) == null) {
            if ("0".equals(assetNew.getIsmyself())){
                assetNew.setIspot(true);
            }
            this.saveAsset(assetNew);
        }else {
            assetO = this.getAssetSelf(assetNew.getAssetsid());
            if (assetO != null){
                assetNew.setIsDelet(assetO.getIsDelet());
                assetNew.setDeletetime(assetO.getDeletetime());
                assetNew.setIscommonuse(assetO.getIscommonuse());
                assetNew.setIspot(assetO.getIspot());
            }else {
                if ("0".equals(assetNew.getIsmyself())){
                    assetNew.setIspot(true);
                }
            }
            this.saveAsset(assetNew);
        }
    }

    /**
     * Builds the same quoted id list as deleteNotInArray but runs the delete only for a non-empty
     * array, so a null or empty array deletes nothing.
     */
    public void deleteOtherNotInArray(JSONArray array){
        StringBuffer assetIds = new StringBuffer();
        assetIds.append("' '");
        if(array != null && !array.isEmpty()) {
            for (Object obj : array) {
                assetIds.append("," + quoteLiteral(((JSONObject) obj).get("assetsid")));
            }
            this.deleteOtherNotInArray(assetIds.toString());
        }
    }

    /**
     * assetIds is inserted into the SQL verbatim and must already be a comma-separated list of
     * quoted literals, as quoteLiteral builds them. Rows owned by others whose id is missing from
     * it are deleted. Rows with a null ownerid fail the != test and stay.
     */
    public void deleteOtherNotInArray(String assetIds){
        String accountid = new AccountHelper().getAccountId();
        AssetNewDao dao = LoquatInit.getDaoSession().getAssetNewDao();
        dao.getDatabase().
                execSQL("DELETE from Assets where " + AssetNewDao.Properties.Assetsid.columnName + " not in ("+assetIds.toString()+") and " +
                        AssetNewDao.Properties.Ownerid.columnName + " != ?", new Object[]{accountid});
    }

    /*
     *   删除当前账户拥有的全部资产
     */
    public void deleteAcount(){
        // Filters on ownerid only, so rows owned by the current account go regardless of their
        // accountid column. Car records and label links are not touched.
        String accountid = new AccountHelper().getAccountId();
        AssetNewDao dao = LoquatInit.getDaoSession().getAssetNewDao();
        dao.getDatabase().
                execSQL("DELETE from Assets where " + AssetNewDao.Properties.Ownerid.columnName + " = ?", new Object[]{accountid});
    }


    /***
     * 筛选
     * @return
     */
    public ArrayList<HashMap<String,Object>> sxAssetsSelect(){

        // Every criterion comes from the SelectDataHolder singleton, so the caller sets it first.
        // Apart from sort and group, which get defaults further down, a null or empty value adds
        // no clause.
        String owner=SelectDataHolder.getInstance().getOwner();   //所有者
        String isMyself=SelectDataHolder.getInstance().getIsMyself();  //产品位置
        String creator=SelectDataHolder.getInstance().getCreator(); //添加者
        String status=SelectDataHolder.getInstance().getStatus();  //状态
        String label=SelectDataHolder.getInstance().getLabel();     //标签
        String sort=SelectDataHolder.getInstance().getSort();     //排序方式
        String serach=SelectDataHolder.getInstance().getSerach();    // 搜索字段
        String group=SelectDataHolder.getInstance().getGroup();   //  分组条件
        String type=SelectDataHolder.getInstance().getType();    //  资产类别

        List<Map<String,String>> list=new ArrayList<>();
        AccountHelper ac=new AccountHelper();
        String userId1=ac.getAccountId();
        StringBuffer userId2=new StringBuffer();
        StringBuffer sql = new StringBuffer();
        List<String> paraList=new ArrayList<>();
        sql.append("select * from Assets a left join LabelAsset b on " + AssetNewDao.Properties.Assetsid.columnName + " = " + LabelAssetDao.Properties.Assetid.columnName +" where 1=1");
        // The search text is bound as the LIKE pattern unchanged, with no wildcards added, as in
        // getAssetsOfTypeOrName.
        if (serach != null && !"".equals(serach)) {
            sql.append(" and " + AssetNewDao.Properties.Assetsname.columnName + " like  ? ");
            paraList.add(serach);
        }
        if(!TextUtils.isEmpty(type)){
            switch (type){
                // Type "0" binds ismyself "1" and type "1" binds ismyself "0", and both also require
                // that the owner is the current account. Type "2" keeps only rows owned by others.
                case "0":
                    sql.append(" and " + AssetNewDao.Properties.Ismyself.columnName + " =  ? and "+ AssetNewDao.Properties.Ownerid.columnName + " = ? ");
                    paraList.add("1");
                    paraList.add(userId1);
                    break;
                case "1":
                    sql.append(" and " + AssetNewDao.Properties.Ismyself.columnName + " =  ? and "+ AssetNewDao.Properties.Ownerid.columnName + " = ? ");
                    paraList.add("0");
                    paraList.add(userId1);
                    break;
                case "2":
                    sql.append(" and "+AssetNewDao.Properties.Ownerid.columnName + " != ? ");
                    paraList.add(userId1);
            }
        }

        // A comma-separated value becomes an IN list with one placeholder per piece: "A,B" yields
        // "ownername in(?,?)" and binds A then B. String.split drops trailing empty pieces, so
        // "A," gives in(?). The substring call removes the last comma. The isMyself, creator,
        // status and label blocks below follow the same pattern.
        if (owner != null && !"".equals(owner)) {
            if(owner.contains(",")){
                String[] cs = owner.split(",");
                StringBuilder sb=new StringBuilder();
                sb.append("(");
                for (String onwer:cs) {
                    paraList.add(onwer);
                    sb.append("?,");
                }
                sql.append(" and " + AssetNewDao.Properties.Ownername.columnName + " in"+ sb.substring(0,sb.length()-1)+")");
            }else {
                sql.append(" and " + AssetNewDao.Properties.Ownername.columnName + " = ? ");
                paraList.add(owner);
            }

        }
        if (isMyself != null && !"".equals(isMyself)) {
            if (isMyself.contains(",")){
                String [] cs=isMyself.split(",");
                StringBuilder sb=new StringBuilder();
                sb.append("(");
                for(String ismyself:cs){
                    paraList.add(ismyself);
                    sb.append("?,");
                }
                sql.append(" and " + AssetNewDao.Properties.Ismyself.columnName + " in"+ sb.substring(0,sb.length()-1)+")");
            }else {
                sql.append(" and " + AssetNewDao.Properties.Ismyself.columnName + " = ? ");
                paraList.add(isMyself);
            }
        }
        if (creator != null && !"".equals(creator)) {
            if (creator.contains(",")){
                String [] cs=creator.split(",");
                StringBuilder sb=new StringBuilder();
                sb.append("(");
                for(String cre:cs){
                    paraList.add(cre);
                    sb.append("?,");
                }
                sql.append(" and " + AssetNewDao.Properties.Creatorid.columnName + " in"+ sb.substring(0,sb.length()-1)+")");
            }else {
                sql.append(" and " + AssetNewDao.Properties.Creatorid.columnName + " = ? ");
                paraList.add(creator);
            }
        }
        if (status != null && !"".equals(status)) {
            if (status.contains(",")){
                StringBuilder sb=new StringBuilder();
                sb.append("(");
                String [] cs=status.split(",");
                for (String st:cs){
                    paraList.add(st);
                    sb.append("?,");
                }
                sql.append(" and " + AssetNewDao.Properties.Status.columnName + " in " + sb.substring(0,sb.length()-1) +")");
            }else {
                sql.append(" and " + AssetNewDao.Properties.Status.columnName + " = ? ");
                paraList.add(status);
            }
        }
        if (label != null && !"".equals(label)) {
            if (label.contains(",")){
                String [] cs=label.split(",");
                StringBuilder sb=new StringBuilder();
                sb.append("(");
                for (String st:cs){
                    paraList.add(st);
                    sb.append("?,");
                }
                sql.append(" and " + LabelAssetDao.Properties.Labelid.columnName + " in " + sb.substring(0,sb.length()-1) +")");
            }else {
                sql.append(" and " + LabelAssetDao.Properties.Labelid.columnName + " = ? ");
                paraList.add(label);
            }
        }
        // An empty or missing sort falls back to DESC.
        if(sort==null || "".equals(sort)){
            sort="DESC";
        }
        // An empty or missing group falls back to ordering by the holdtime column.
        if (group==null || "".equals(group)){
            group="holdtime";
        }
        // Only "ASC" in any letter case, after trimming, gives ascending order; "asc " gives ASC,
        // and anything else gives DESC.
        String order = "ASC".equalsIgnoreCase(sort.trim()) ? "ASC" : "DESC";
        // The group name is written as a double-quoted identifier with inner quotes doubled. If it
        // names no column, SQLite reads it as a constant string, so the rows come back in no
        // defined order; the "类型" grouping value is such a case.
        sql.append(" Order By \"" + group.replace("\"", "\"\"") + "\" " + order);

        String[] param=new String[paraList.size()];
        for (int i=0;i<paraList.size();i++){
            param[i]=paraList.get(i);
        }
        Cursor cursor = LoquatInit.getDaoSession().getAssetNewDao().getDatabase().rawQuery(sql.toString(),param);

        Type type1 = new TypeToken<Map<String, String>>() {}.getType();
        ArrayList<HashMap<String,Object>> list1 =new ArrayList<>();
        // list1 is reassigned on each pass, so the method returns what the last pass built. With
        // no rows, the empty list created above is returned. When the holder's group is "类型", the
        // rows are grouped by type name into name/assets entries.
        while (cursor.moveToNext()){
            Gson gson = new Gson();
            Map<String,String> map = new HashMap<>();
            AssetNew ass=LoquatInit.getDaoSession().getAssetNewDao().readEntity(cursor,0);
            list.add(map);
            list1= DataUtil.cursorToHashMap(cursor);
            if ("类型".equals(SelectDataHolder.getInstance().getGroup())) {
                list1 = DataUtil.listGroupObject(AssetNewDao.Properties.Assetstypename.columnName.toLowerCase(), "name", "assets", list1);
            }
        }
        return  list1;
    }

    /***
     * 全局搜索
     * @return
     */
    public ArrayList<HashMap<String,Object>> search(){
        // Paged, filtered and sorted global search; every criterion comes from SelectDataHolder.
        // The three SQL fragments built below are joined in a fixed order, and paraList receives
        // its values in that same order.
        ArrayList<HashMap<String,Object>> res=new ArrayList();
        //排序字段
        String sortBy=SelectDataHolder.getInstance().getSortby();
        //排序方式
        String sort=SelectDataHolder.getInstance().getSort();
        //搜索字段
        String serach=SelectDataHolder.getInstance().getSerach();
        //分组方式 0 不分组 其他的就是字段
        String group=SelectDataHolder.getInstance().getGroup();
        //所有，我的，共享
        String type=SelectDataHolder.getInstance().getType();
        //分页
        int page = SelectDataHolder.getInstance().getPage();
        int pageSize = SelectDataHolder.getInstance().getPageSize();
        StringBuffer sql_page = new StringBuffer();
        // page is zero-based: page 2 with pageSize 20 gives "limit 40,20", which is rows 41 to 60.
        // The label grouping below does not use this fragment, so it is unpaged.
        sql_page.append(" limit "+ (page * pageSize) +","+pageSize+"  ");

        ArrayList<HashMap<String,Object>> list1 =new ArrayList<>();
        //account
        String userId1=new AccountHelper().getAccountId();  //当前用户
        List<String> paraList=new ArrayList<>();  //sql 条件
        StringBuffer sql_tab = new StringBuffer();
        //判断type变化，0我的资产，1共享资产 2授权资产
        if (!TextUtils.isEmpty(type)){
            // The fragment uses unqualified column names, so it can be reused unchanged in the
            // second query of the label union, where the table aliases are swapped. Type "3",
            // handled in searchNum(String), has no case here and adds no clause.
            switch (type){
                case "0":
                    sql_tab.append(" and " + AssetNewDao.Properties.Ismyself.columnName + " =  ? and "+ AssetNewDao.Properties.Ownerid.columnName + " = ? ");
                    paraList.add("1");
                    paraList.add(userId1);
                    break;
                case "1":
                    sql_tab.append(" and " + AssetNewDao.Properties.Ismyself.columnName + " =  ? and "+ AssetNewDao.Properties.Ownerid.columnName + " = ? ");
                    paraList.add("0");
                    paraList.add(userId1);
                    break;
                case "2":
                    sql_tab.append(" and "+AssetNewDao.Properties.Ownerid.columnName + " != ? ");
                    paraList.add(userId1);
                    break;
            }
        }
        // Excludes voided and "AUTH" rows. The IS NULL alternatives keep rows whose columns are
        // empty, because != against NULL is not true in SQL. The two values are added after the
        // type values to match the order of the placeholders.
        StringBuffer sql_sxdelete = new StringBuffer();
        sql_sxdelete.append(" and ( " + AssetNewDao.Properties.IsDelet.columnName+ " is null or ");
        sql_sxdelete.append(AssetNewDao.Properties.IsDelet.columnName+ " != ?  ) ");
        //判断操作
        sql_sxdelete.append(" and (" +AssetNewDao.Properties.Operation.columnName+ "  is null or ");
        sql_sxdelete.append(AssetNewDao.Properties.Operation.columnName+ "  != ?) ");
        paraList.add("作废");
        paraList.add("AUTH");

        StringBuffer sql_search = new StringBuffer();
        // With an empty search the pattern is "%%", which matches any non-null value. A row is
        // still dropped if its name, label name and type name are all null.
        if(StringUtils.isEmpty(serach)) {
            sql_search.append(" and ( " + AssetNewDao.Properties.Assetsname.columnName + " like ? or ");
            sql_search.append(LabelDao.Properties.Name.columnName + " like ? or ");
            sql_search.append(AssetNewDao.Properties.Assetstypename.columnName + " like ?  ");
            sql_search.append(" ) ");
            paraList.add("%" + StringUtils.defaultString(serach) + "%");
            paraList.add("%" + StringUtils.defaultString(serach) + "%");
            paraList.add("%" + StringUtils.defaultString(serach) + "%");
        }else {
            // The pattern puts a backslash before the first character and declares it the ESCAPE
            // character, so that character is matched literally. Later % or _ still act as
            // wildcards: "_x%" becomes "%\_x%%", which needs a literal underscore followed by x.
            sql_search.append(" and ( (" + AssetNewDao.Properties.Assetsname.columnName + " like ? ESCAPE '\\') or ( ");
            sql_search.append(LabelDao.Properties.Name.columnName + " like ? ESCAPE '\\' ) or (");
            sql_search.append(AssetNewDao.Properties.Assetstypename.columnName + " like ?  ESCAPE '\\') ");
            sql_search.append(" ) ");
            paraList.add("%\\" + serach + "%");
            paraList.add("%\\" + serach + "%");
            paraList.add("%\\" + serach + "%");
        }

        StringBuffer sql_order = new StringBuffer();
        // Only the exact text "false" gives ascending order; null and any other value give
        // descending.
        if("false".equals(sort)){
            sort = " ASC ";
        }else {
            sort = " DESC ";
        }
        // A null sortBy throws NullPointerException. Both "holdtime" and any unknown value sort by
        // the showtime column.
        switch (sortBy){
            case "assetsname":
                sql_order.append(" Order By "+AssetNewDao.Properties.Assetsname.columnName+" "+sort);
                break;
            case "assetstypename":
                sql_order.append(" Order By "+AssetNewDao.Properties.Assetstypename.columnName+" "+sort);
                break;
            case "ownername":
                sql_order.append(" Order By "+AssetNewDao.Properties.Ownername.columnName+" "+sort);
                break;
            case "creatorname":
                sql_order.append(" Order By "+AssetNewDao.Properties.Creatorname.columnName+" "+sort);
                break;
            case "holdtime":
                sql_order.append(" Order By "+AssetNewDao.Properties.Showtime.columnName+" "+sort);
                break;
            default:
                sql_order.append(" Order By "+AssetNewDao.Properties.Showtime.columnName+" "+sort);
                break;
        }

        StringBuffer sql = new StringBuffer();
        StringBuffer sql2 = new StringBuffer();
        StringBuffer sql_select = new StringBuffer();

        switch (group){
            case "label":
                sql_select.append("select a.*,b.*,c.* from ");
                break;
            default:
                sql_select.append("select b.*,a.*,c.*  from ");
                break;
        }
        // Main query: each asset left-joined to its label links and labels, so an asset with n
        // labels gives n rows until the GROUP BY below merges them.
        sql.append("select a.*,b.*,c.* from Assets a LEFT OUTER JOIN LabelAsset b on a." + AssetNewDao.Properties.Assetsid.columnName + " = b." + LabelAssetDao.Properties.Assetid.columnName);
        sql.append(" LEFT OUTER JOIN Label c on b." + LabelAssetDao.Properties.Labelid.columnName + " = c." + LabelDao.Properties.Id.columnName + " where 1= 1 ");

        // Second query for the label grouping. The aliases are swapped (a is LabelAsset, b is
        // Assets) but the select lists the asset columns first, so both halves of the UNION share
        // one column order.
        sql2.append("select b.*,a.*,c.*  from LabelAsset a LEFT OUTER JOIN Assets b on a." + LabelAssetDao.Properties.Assetid.columnName + " = b." + AssetNewDao.Properties.Assetsid.columnName);
        sql2.append(" LEFT OUTER JOIN Label c on a." + LabelAssetDao.Properties.Labelid.columnName + " = c." + LabelDao.Properties.Id.columnName + " where 1= 1 ");

        String[] param;
        switch (group){
            // The filter fragments appear in both halves of the UNION, so every value is bound
            // twice: 5 values become [v0..v4, v0..v4]. UNION drops identical rows, and the ORDER
            // BY applies to the combined result. This branch has no limit.
            case "label":
                sql.append(sql_tab);
                sql.append(sql_sxdelete);
                sql.append(sql_search);
                sql.append(" group by  a."+ AssetNewDao.Properties.Assetsid.columnName + "  ");
                sql.append(" union ");
                sql.append(sql2);
                sql.append(sql_tab);
                sql.append(sql_sxdelete);
                sql.append(sql_search);
                sql.append(" ");
                sql.append(sql_order);
                param = new String[paraList.size()*2];
                for (int i=0;i<paraList.size();i++){
                    param[i] = paraList.get(i);
                    param[paraList.size() + i] = paraList.get(i);
                }
                break;
            // One row per asset, because GROUP BY merges label rows and SQLite takes the label
            // columns from an arbitrary one. Ordering and then paging come after the grouping. A
            // null group throws NullPointerException at the first switch.
            default:
                sql.append(sql_tab);
                sql.append(sql_sxdelete);
                sql.append(sql_search);
                sql.append(" group by  a."+ AssetNewDao.Properties.Assetsid.columnName + "  ");
                sql.append(sql_order);
                sql.append(sql_page);
                param = new String[paraList.size()];
                for (int i=0;i<paraList.size();i++){
                    param[i] = paraList.get(i);
                }
                break;
        }

        Cursor cursor = LoquatInit.getDaoSession().getAssetNewDao().getDatabase().rawQuery(sql.toString(),param);
        //转化为HashMap<String,Object>
        ArrayList<HashMap<String,Object>> hashMapArrayList = DataUtil.cursorToHashMap(cursor);
        // No rows gives an empty list, not a single entry with an empty "assets" list.
        if (hashMapArrayList.size() == 0){
            return res;
        }

        // "label" and "assetstypename" group the rows by that column into name/assets entries. For
        // "assetstypename" the query was paged, so the groups cover only the current page. "0" and
        // every other value wrap all rows in one entry with isExpand "true".
        switch (group){
            case "label":
                res=DataUtil.listGroupObject(LabelDao.Properties.Name.columnName.toLowerCase(),"name","assets",hashMapArrayList);
                break;
            case "assetstypename":
                res=DataUtil.listGroupObject(AssetNewDao.Properties.Assetstypename.columnName.toLowerCase(),"name","assets",hashMapArrayList);
                break;
            case "0":
                HashMap<String,Object> item=new HashMap<>();
                item.put("assets",hashMapArrayList);
                item.put("isExpand", "true");
                res.add(item);
                break;
            default:
                HashMap<String,Object> item2=new HashMap<>();
                item2.put("assets",hashMapArrayList);
                item2.put("isExpand", "true");
                res.add(item2);
                break;
        }

        return res;
    }

    ///根据isdelet 查询状态 
    public ArrayList<HashMap<String,Object>> sxAssetsbyIsDelet(String IsDelet){
        ArrayList<HashMap<String,Object>> list0= this.groupByType();
        List<Map<String,String>> list=new ArrayList<>();
        StringBuffer sql = new StringBuffer();
        String[] param=new String[1];
        // Exact match on is_delet across every account; refreshAssetsForAccount uses it with "作废"
        // to snapshot the void marks it must keep.
        sql.append("select * from Assets where 1=1");
        sql.append(" and " + AssetNewDao.Properties.IsDelet.columnName + " = ? ");
        param[0] = IsDelet;
        Cursor cursor = LoquatInit.getDaoSession().getAssetNewDao().getDatabase().rawQuery(sql.toString(),param);
        Type type = new TypeToken<Map<String, String>>() {}.getType();
        ArrayList<HashMap<String,Object>> jjList    =     DataUtil.cursorToHashMap(cursor);
        return jjList;
    }

    ///执行作废
    public ArrayList<HashMap<String,Object>> updateAssetsIsDelet(String IsDelet ,String assetsid,String deltetime){
        // The car record is deleted first. Then every row with this id, in any account, gets the
        // given void mark and time, bound in placeholder order: mark, time, id.
        new AssetCarDaoHelper().delete(assetsid);
        ArrayList<HashMap<String,Object>> list0= this.groupByType();
        List<Map<String,String>> list=new ArrayList<>();
        StringBuffer sql = new StringBuffer();
        String[] param=new String[3];
        sql.append("update Assets set " +AssetNewDao.Properties.IsDelet.columnName + " = ? ," +AssetNewDao.Properties.Deletetime.columnName+ "= ? " +  "where 1=1");
        sql.append(" and " + AssetNewDao.Properties.Assetsid.columnName + " = ? ");
        param[0] = IsDelet;
        param[1] = deltetime;
        param[2] = assetsid;
        // The UPDATE goes through rawQuery instead of execSQL. Android runs such a statement only
        // when its cursor is stepped, and here the cursor is read by DataUtil.cursorToHashMap.
        Cursor cursor = LoquatInit.getDaoSession().getAssetNewDao().getDatabase().rawQuery(sql.toString(),param);
        ArrayList<HashMap<String,Object>> jjList    =     DataUtil.cursorToHashMap(cursor);
        return jjList;
    }

    ///按类型、名称或标签模糊查询
    public ArrayList<HashMap<String,Object>> queryBymaterialname(String materialname){
        // Matches the text anywhere in the type name, asset name or label name: "pump" is bound as
        // "%pump%" three times. Any % or _ in the text still act as wildcards. There is no
        // account, void or operation filter, and GROUP BY gives one row per asset.
        List<Map<String,String>> list=new ArrayList<>();
        StringBuffer sql = new StringBuffer();
        List<String> paraList=new ArrayList<>();
        sql.append("select * from Assets a left join LabelAsset b on "
                + AssetNewDao.Properties.Assetsid.columnName + " = " + LabelAssetDao.Properties.Assetid.columnName +
                " LEFT OUTER JOIN Label c on b." + LabelAssetDao.Properties.Labelid.columnName + " = c." + LabelDao.Properties.Id.columnName + " where  ");
        sql.append(" a." + AssetNewDao.Properties.Assetstypename.columnName + " like ? ");
        sql.append(" or a." + AssetNewDao.Properties.Assetsname.columnName + " like ? ");
        sql.append("or c." + LabelDao.Properties.Name.columnName + " like ? ");
        sql.append(" group by  a."+ AssetNewDao.Properties.Assetsid.columnName + "  ");
        String[] param = new String[]{"%"+materialname+"%", "%"+materialname+"%", "%"+materialname+"%"};
        Cursor cursor = LoquatInit.getDaoSession().getAssetNewDao().getDatabase().rawQuery(sql.toString(),param);
        ArrayList<HashMap<String,Object>> jjList    =     DataUtil.cursorToHashMap(cursor);
        return jjList;
    }

    /**
     * Returns at most one row, the match with the newest holdtime, or an empty list. Voided and
     * "AUTH" rows are excluded, with IS NULL kept as in search.
     */
    public ArrayList<HashMap<String, Object>> indexSearch(String str) {
        StringBuffer sqlBF = new StringBuffer();
        sqlBF.setLength(0);
        sqlBF.append(" select * from Assets");
        sqlBF.append(" a  where 1=1 ");
        sqlBF.append(" and (" + AssetNewDao.Properties.Operation.columnName + " !='AUTH' or "+ AssetNewDao.Properties.Operation.columnName + " is null ) ");
        sqlBF.append(" and ( " + AssetNewDao.Properties.IsDelet.columnName+ " is null or "); //作废资源排除
        sqlBF.append(AssetNewDao.Properties.IsDelet.columnName+ " != '作废'  ) ");
        sqlBF.append("  and (a." + AssetNewDao.Properties.Assetsname.columnName + " like ? ");
        sqlBF.append("  or a." + AssetNewDao.Properties.Assetstypename.columnName + " like ? ");
        sqlBF.append("  or a." + AssetNewDao.Properties.Ownername.columnName + " like ? ");
        sqlBF.append("  or a." + AssetNewDao.Properties.Creatorname.columnName + " like ? ");
        // The label match uses a subquery on asset ids instead of a join, so an asset with several
        // labels cannot appear more than once. The same "%text%" pattern fills all five
        // placeholders.
        sqlBF.append("  or a." + AssetNewDao.Properties.Assetsid.columnName + " in (");
        sqlBF.append("  select "+ LabelAssetDao.Properties.Assetid.columnName + " from ");
        sqlBF.append("LabelAsset b ,Label c where b.");
        sqlBF.append(LabelAssetDao.Properties.Labelid.columnName + " = c." + LabelDao.Properties.Id.columnName );
        sqlBF.append(" and c." + LabelDao.Properties.Name.columnName + " like ? ))");//5 个参数
        sqlBF.append(" order by a." + AssetNewDao.Properties.Holdtime.columnName + " desc limit 1");
        String[] args = new String[5];
        for (int i = 0; i < 5; i++) {
            args[i] = "%" + str + "%";
        }
        Cursor cursor = LoquatInit.getDaoSession().getAssetNewDao().getDatabase().rawQuery(sqlBF.toString(), args);
        ArrayList<HashMap<String,Object>> assetsList = DataUtil.cursorToHashMap(cursor);
        return assetsList;
    }

    /***
     * 按名称或类型模糊匹配任一关键字
     */
    public ArrayList<HashMap<String, Object>> commonGiven(ArrayList<String> types) {

        // Starts from "1=2" so that each keyword only adds OR alternatives. An empty list matches
        // nothing, and a null list throws NullPointerException. ["a","b"] gives four arguments:
        // %a% for name and type, then %b% for both. Rows sort by name descending.
        StringBuffer sqlBF = new StringBuffer();
        sqlBF.setLength(0);
        sqlBF.append(" select * from Assets");
        sqlBF.append(" a  where 1=2 ");//没有关键字时不返回结果
        sqlBF.append("  ");
        String[] args = new String[types.size()*2];//每个关键字两个参数
        for (int i = 0; i < types.size(); i++) {
            sqlBF.append(" or a." + AssetNewDao.Properties.Assetsname.columnName+ " like ? ");
            sqlBF.append(" or  a." + AssetNewDao.Properties.Assetstypename.columnName+ " like ? ");
            args[i*2] = "%" + types.get(i) + "%";
            args[i*2+1] = "%" + types.get(i) + "%";
        }
        sqlBF.append("  Order By " + AssetNewDao.Properties.Assetsname.columnName + " desc ");

        Cursor cursor = LoquatInit.getDaoSession().getAssetNewDao().getDatabase().rawQuery(sqlBF.toString(), args);
        ArrayList<HashMap<String,Object>> assetsList = DataUtil.cursorToHashMap(cursor);
        return assetsList;
    }

    /**
     * Returns the rows, one per asset, not a count. Type "3" keeps every row this account owns
     * whatever its ismyself value, an unknown type adds no clause, and voided rows are excluded.
     * "AUTH" rows are not excluded here, unlike in search.
     */
    public ArrayList<HashMap<String,Object>> searchNum(String type){

        AccountHelper ac=new AccountHelper();
        String userId1=ac.getAccountId();
        List<String> paraList=new ArrayList<>();
        StringBuffer sql_tab = new StringBuffer();
        if(!TextUtils.isEmpty(type)){ //判断type变化，0我的产品
            switch (type){
                case "0":
                    sql_tab.append(" and " + AssetNewDao.Properties.Ismyself.columnName + " =  ? and "+ AssetNewDao.Properties.Ownerid.columnName + " = ? ");
                    paraList.add("1");
                    paraList.add(userId1);
                    break;
                case "1":
                    sql_tab.append(" and " + AssetNewDao.Properties.Ismyself.columnName + " =  ? and "+ AssetNewDao.Properties.Ownerid.columnName + " = ? ");
                    paraList.add("0");
                    paraList.add(userId1);
                    break;
                case "2":
                    sql_tab.append(" and "+AssetNewDao.Properties.Ownerid.columnName + " != ? ");
                    paraList.add(userId1);
                    break;
                case "3":
                    sql_tab.append(" and "+AssetNewDao.Properties.Ownerid.columnName + " = ? ");
                    paraList.add(userId1);
                    break;
            }
        }
        StringBuffer sqlDelete = new StringBuffer();
        sqlDelete.append(" and ( " + AssetNewDao.Properties.IsDelet.columnName+ " is null or ");
        sqlDelete.append(AssetNewDao.Properties.IsDelet.columnName+ " != '作废'  ) ");

        StringBuffer sql = new StringBuffer();
        sql.append("select a.*,b.*,c.* from Assets a LEFT OUTER JOIN LabelAsset b on a." + AssetNewDao.Properties.Assetsid.columnName + " = b." + LabelAssetDao.Properties.Assetid.columnName);
        sql.append(" LEFT OUTER JOIN Label c on b." + LabelAssetDao.Properties.Labelid.columnName + " = c." + LabelDao.Properties.Id.columnName + " where 1= 1  ");

        sql.append(sql_tab);
        sql.append(sqlDelete);
        sql.append("  GROUP BY " + AssetNewDao.Properties.Assetsid.columnName);
        String[] param = new String[paraList.size()];
        for (int i=0;i<paraList.size();i++){
            param[i] = paraList.get(i);
        }

        Cursor cursor = LoquatInit.getDaoSession().getAssetNewDao().getDatabase().rawQuery(sql.toString(),param);

        ArrayList<HashMap<String,Object>> jjList = DataUtil.cursorToHashMap(cursor);

        return jjList;

    }


    ///累计页面 筛选
    public ArrayList<HashMap<String,Object>> searchNum(){

        // Same type clauses as searchNum(String), with the type read from SelectDataHolder. This
        // version has no void filter and no GROUP BY, so an asset with k label links gives k rows
        // and one with none gives one row.
        ArrayList<HashMap<String,Object>> list1 =new ArrayList<>();
        String type=SelectDataHolder.getInstance().getType();      //所有，我的，共享

        AccountHelper ac=new AccountHelper();
        String userId1=ac.getAccountId();
        List<String> paraList=new ArrayList<>();
        StringBuffer sql_tab = new StringBuffer();
        if(!TextUtils.isEmpty(type)){ //判断type变化，0我的产品
            switch (type){
                case "0":
                    sql_tab.append(" and " + AssetNewDao.Properties.Ismyself.columnName + " =  ? and "+ AssetNewDao.Properties.Ownerid.columnName + " = ? ");
                    paraList.add("1");
                    paraList.add(userId1);
                    break;
                case "1":
                    sql_tab.append(" and " + AssetNewDao.Properties.Ismyself.columnName + " =  ? and "+ AssetNewDao.Properties.Ownerid.columnName + " = ? ");
                    paraList.add("0");
                    paraList.add(userId1);
                    break;
                case "2":
                    sql_tab.append(" and "+AssetNewDao.Properties.Ownerid.columnName + " != ? ");
                    paraList.add(userId1);
                    break;
                case "3":
                    sql_tab.append(" and "+AssetNewDao.Properties.Ownerid.columnName + " = ? ");
                    paraList.add(userId1);
                    break;
            }
        }
        StringBuffer sql = new StringBuffer();
        sql.append("select a.*,b.*,c.* from Assets a LEFT OUTER JOIN LabelAsset b on a." + AssetNewDao.Properties.Assetsid.columnName + " = b." + LabelAssetDao.Properties.Assetid.columnName);
        sql.append(" LEFT OUTER JOIN Label c on b." + LabelAssetDao.Properties.Labelid.columnName + " = c." + LabelDao.Properties.Id.columnName + " where 1= 1 ");
        sql.append(sql_tab);

        String[] param = new String[paraList.size()];
        for (int i=0;i<paraList.size();i++){
            param[i] = paraList.get(i);
        }

        Cursor cursor = LoquatInit.getDaoSession().getAssetNewDao().getDatabase().rawQuery(sql.toString(),param);

        ArrayList<HashMap<String,Object>> jjList = DataUtil.cursorToHashMap(cursor);
        return jjList;
    }

    /**
     * The pinned flag is stored as 0 or 1; this clears it on every row with the id, in any
     * account.
     */
    public void updateIsPot(String assetid){
        AssetNewDao dao = LoquatInit.getDaoSession().getAssetNewDao();
        dao.getDatabase().
                execSQL("update Assets set " + AssetNewDao.Properties.Ispot.columnName + " = 0 where "
                        + AssetNewDao.Properties.Assetsid.columnName + " = ?", new Object[]{assetid});
    }

    /**
     * Pinned rows (ispot = 1) that are not voided; the where and whereOr conditions are ANDed.
     */
    public List<AssetNew> getAssetNewsList(){
        AssetNewDao dao = LoquatInit.getDaoSession().getAssetNewDao();
        List<AssetNew> AssetNewList = dao.queryBuilder().where(AssetNewDao.Properties.Ispot.eq(1))
                .whereOr(AssetNewDao.Properties.IsDelet.isNull(), AssetNewDao.Properties.IsDelet.notEq("作废")).build().list();
        return AssetNewList;
    }

    /**
     * Sets the common-use flag to 1 on every row with this id.
     */
    public void updateIsCommonlyUsed(String assetid){
        AssetNewDao dao = LoquatInit.getDaoSession().getAssetNewDao();
        dao.getDatabase().
                execSQL("update Assets set " + AssetNewDao.Properties.Iscommonuse.columnName + " = 1 where "
                        + AssetNewDao.Properties.Assetsid.columnName + " = ?", new Object[]{assetid});
    }

    /**
     * Common-use rows that are not voided, in no specified order.
     */
    public List<AssetNew> getCommonlyUsedAssetList(){
        AssetNewDao dao = LoquatInit.getDaoSession().getAssetNewDao();
        List<AssetNew> AssetNewList = dao.queryBuilder().where(AssetNewDao.Properties.Iscommonuse.eq(1))
                .whereOr(AssetNewDao.Properties.IsDelet.isNull(), AssetNewDao.Properties.IsDelet.notEq("作废")).build().list();
        return AssetNewList;
    }

    /**
     * Clears the common-use flag on every row with this id.
     */
    public void updateNotCommonlyUsed(String assetid){
        AssetNewDao dao = LoquatInit.getDaoSession().getAssetNewDao();
        dao.getDatabase().
                execSQL("update Assets set " + AssetNewDao.Properties.Iscommonuse.columnName + " = 0 where "
                        + AssetNewDao.Properties.Assetsid.columnName + " = ?", new Object[]{assetid});
    }

    /**
     * Same filter as getCommonlyUsedAssetList but capped at 6. With no ORDER BY, SQLite decides
     * which six are returned.
     */
    public List<AssetNew> getCommonlyUsedAssetListLimit(){
        AssetNewDao dao = LoquatInit.getDaoSession().getAssetNewDao();
        List<AssetNew> AssetNewList = dao.queryBuilder().where(AssetNewDao.Properties.Iscommonuse.eq(1))
                .whereOr(AssetNewDao.Properties.IsDelet.isNull(), AssetNewDao.Properties.IsDelet.notEq("作废")).limit(6).build().list();
        return AssetNewList;
    }


    /***
     * 按所有者级别查询当前账户的资产
     * @param ownerLevel
     * @return
     */
    public List<AssetNew> getAssetsByOwnerLevel(String ownerLevel) {
        // Unlike getAssets, there is no early return for an empty account id; the id is simply
        // used in the owner condition.
        String accountId = new AccountHelper().getAccountId();
           // Four groups ANDed: owned by the current account, matching owner level, operation null
           // or not "AUTH", and is_delet null or "正常". Rows sort by name, then newest holdtime.
           List<AssetNew> c = LoquatInit.getDaoSession()
                    .getAssetNewDao()
                    .queryBuilder()
                    .orderAsc(AssetNewDao.Properties.Assetsname)
                    .orderDesc(AssetNewDao.Properties.Holdtime)
                    .where(AssetNewDao.Properties.Ownerid.eq(accountId),AssetNewDao.Properties.Ownerlevel.eq(ownerLevel))   //所有者id为当前登录人且所有者级别匹配
                    .whereOr(AssetNewDao.Properties.Operation.notEq("AUTH"), AssetNewDao.Properties.Operation.isNull())  //操作不为授权

                    .whereOr(AssetNewDao.Properties.IsDelet.isNull(), AssetNewDao.Properties.IsDelet.eq("正常"))
                    .list();
        return c;
    }


    /***
     * 按创建者级别查询当前账户的资产
     * @param ownerLevel
     * @return
     */
    public List<AssetNew> getAssetsByCreatorLevel(String ownerLevel) {
        // Same as getAssetsByOwnerLevel, except the level is matched against the creator level
        // column; the owner must still be the current account.
        String accountId = new AccountHelper().getAccountId();

        List<AssetNew> c = LoquatInit.getDaoSession()
                .getAssetNewDao()
                .queryBuilder()
                .orderAsc(AssetNewDao.Properties.Assetsname)
                .orderDesc(AssetNewDao.Properties.Holdtime)
                .where(AssetNewDao.Properties.Ownerid.eq(accountId),AssetNewDao.Properties.Creatorlevel.eq(ownerLevel))   //所有者id为当前登录人且创建者级别匹配
                .whereOr(AssetNewDao.Properties.Operation.notEq("AUTH"), AssetNewDao.Properties.Operation.isNull())
                .whereOr(AssetNewDao.Properties.IsDelet.isNull(),AssetNewDao.Properties.IsDelet.eq("正常"))
                .list();
        return c;
    }
    
    /**
     * Clears the pinned flag with one UPDATE per non-voided pinned row. Pinned rows that are
     * voided are not in the list, so they keep their flag.
     */
    public void updateAssetsIsPot(){
        List<AssetNew> assetNewsList = this.getAssetNewsList();
        AssetNewDao dao = LoquatInit.getDaoSession().getAssetNewDao();
        for(AssetNew assets:assetNewsList){
            dao.getDatabase().
                    execSQL("update Assets set " + AssetNewDao.Properties.Ispot.columnName + " = 0 where "
                            + AssetNewDao.Properties.Assetsid.columnName + " = ?", new Object[]{assets.getAssetsid()});
        }

    }

    /**
     * 根据资产id查询资产
     * @param assetsid
     * @return
     */
    public ArrayList<HashMap<String,Object>> searchAssets(String assetsid){
        // Every row with this exact id, in any account, returned as hash maps; the list is empty
        // when none exists.
        String[] param=new String[1];
        StringBuffer sql = new StringBuffer();
        sql.append("select * from Assets where 1=1");
        sql.append(" and " + AssetNewDao.Properties.Assetsid.columnName + " = ? ");
        param[0] = assetsid;
        Cursor cursor = LoquatInit.getDaoSession().getAssetNewDao().getDatabase().rawQuery(sql.toString(),param);
        ArrayList<HashMap<String,Object>> jjList    =     DataUtil.cursorToHashMap(cursor);
        return jjList;
    }
}
