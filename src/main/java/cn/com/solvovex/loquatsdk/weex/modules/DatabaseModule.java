/*
 * Exposes the app's local database to Weex JavaScript as a module whose methods read and write
 * assets, labels, the shopping cart, messages, friends, friend requests, contract events and
 * account fields. Each method reads its arguments from a fastjson object or array, calls a DAO
 * helper (usually a fresh instance per call), and passes the result back through a JSCallback or
 * as a return value. The asset query methods share state through the SelectDataHolder singleton.
 * Its setters fill search, sort, group, type, owner, creator, status and label values, and the
 * following argument-less AssetNewDaoHelper call runs without its own arguments, so holder values
 * that a method does not set stay as an earlier call left them. Every method is marked uiThread =
 * false, so Weex runs it off the UI thread. Only some methods catch exceptions; the rest let parse
 * or lookup errors escape without calling either callback.
 */
package cn.com.solvovex.loquatsdk.weex.modules;

import android.util.Log;

import cn.com.solvovex.loquatsdk.base.LoquatInit;
import cn.com.solvovex.loquatsdk.database.entities.assets.AssetDetail;
import cn.com.solvovex.loquatsdk.database.entities.assets.AssetFile;
import cn.com.solvovex.loquatsdk.database.entities.assets.AssetHistory;
import cn.com.solvovex.loquatsdk.database.entities.assets.AssetNew;
import cn.com.solvovex.loquatsdk.database.entities.car.AssetCar;
import cn.com.solvovex.loquatsdk.database.entities.event.AuthEvent;
import cn.com.solvovex.loquatsdk.database.entities.group.Label;
import cn.com.solvovex.loquatsdk.database.entities.group.LabelAsset;
import cn.com.solvovex.loquatsdk.database.entities.log.Friend;
import cn.com.solvovex.loquatsdk.database.entities.log.FriendRequest;
import cn.com.solvovex.loquatsdk.database.entities.log.MessageNew;
import cn.com.solvovex.loquatsdk.database.greendao.AccountDao;
import cn.com.solvovex.loquatsdk.database.helper.SelectDataHolder;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;
import cn.com.solvovex.loquatsdk.database.helper.assets.AssetCarDaoHelper;
import cn.com.solvovex.loquatsdk.database.helper.assets.AssetDetailDaoHelper;
import cn.com.solvovex.loquatsdk.database.helper.assets.AssetFileDaoHelper;
import cn.com.solvovex.loquatsdk.database.helper.assets.AssetHistoryDaoHelper;
import cn.com.solvovex.loquatsdk.database.helper.assets.AssetNewDaoHelper;
import cn.com.solvovex.loquatsdk.database.helper.event.EventDaoHelper;
import cn.com.solvovex.loquatsdk.database.helper.group.LabelAssetHelper;
import cn.com.solvovex.loquatsdk.database.helper.group.LabelHelper;
import cn.com.solvovex.loquatsdk.database.helper.log.FriendDaoHelper;
import cn.com.solvovex.loquatsdk.database.helper.log.FriendRequestDaoHelper;
import cn.com.solvovex.loquatsdk.database.helper.log.MessageNewDaoHelper;
import cn.com.solvovex.loquatsdk.network.RequestInBase;
import cn.com.solvovex.loquatsdk.utils.DataUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solvovex.dbc.sdk.MsgUtils;
import com.solvovex.dbc.sdk.ResponseEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Weex module with no fields of its own; the shared query state sits in SelectDataHolder, and each
 * call builds its own helper objects.
 */
public class DatabaseModule extends WXModule {
    /**
     * 根据表名查询资产数据
     * @param tableName 表名
     * @param conditionMap 条件
     * @param callback 回调
     */
    @JSMethod(uiThread = false)
    public void queryFromDBWithTableName(String tableName,JSONObject conditionMap,JSCallback callback) {
        // Any exception in the switch is caught, including the NullPointerException a null
        // tableName causes, so the caller then gets an empty list instead of a result.
        try {
            // Only the three names below are handled; any other table name falls to default and
            // the callback is never invoked, so the JS side gets no reply.
            switch (tableName) {
                case "AssetDetail":
                    AssetDetailDaoHelper detailHelper = new AssetDetailDaoHelper();
                    // fastjson getString returns null when the "assetsid" key is missing, and that
                    // null is passed straight into the lookup.
                    callback.invoke(detailHelper.getAssetDetail(conditionMap.getString("assetsid")));
                    break;
                case "AssetFile":
                    AssetFileDaoHelper fileHelper = new AssetFileDaoHelper();
                    // File rows are looked up by two keys, the asset id and "filekey", both read
                    // as strings from the same condition map.
                    callback.invoke(fileHelper.getAssetFile(conditionMap.getString("assetsid"),conditionMap.getString("filekey")));
                    break;
                case "AssetHistory":
                    AssetHistoryDaoHelper historyHelper = new AssetHistoryDaoHelper();
                    callback.invoke(historyHelper.getAssetHistory(conditionMap.getString("assetsid")));
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            callback.invoke(new ArrayList<>());
        }
    }

    /**
     * 根据表名插入或者更新资产数据
     * @param tableName 表名
     * @param assetsDic 资产数据
     * @param callback 回调
     */
    @JSMethod(uiThread = false)
    public void saveOrupdateFromDBWithTableName(String tableName,JSONObject assetsDic,JSCallback callback) {
        // Same dispatch as queryFromDBWithTableName: a known table name parses the dictionary into
        // its entity and saves it, then replies with an empty string. An unknown name sends no
        // reply. An exception replies with an empty list.
        try {
            switch (tableName) {
                case "AssetDetail":
                    // The fastjson object is written back to a JSON string so the entity's own
                    // fromJson can parse it; the entity class is passed explicitly as the target
                    // type.
                    AssetDetail detail = AssetDetail.fromJson(assetsDic.toJSONString(),AssetDetail.class);
                    AssetDetailDaoHelper detailHelper = new AssetDetailDaoHelper();
                    // Detail rows are saved through the helper method named saveAssetCar, the same
                    // call saveAssetDetail makes below.
                    detailHelper.saveAssetCar(detail);
                    callback.invoke("");
                    break;
                case "AssetFile":
                    AssetFile file = AssetFile.fromJson(assetsDic.toJSONString(),AssetFile.class);
                    AssetFileDaoHelper fileHelper = new AssetFileDaoHelper();
                    fileHelper.saveAssetFile(file);
                    callback.invoke("");
                    break;
                case "AssetHistory":
                    AssetHistory history = AssetHistory.fromJson(assetsDic.toJSONString(),AssetHistory.class);
                    AssetHistoryDaoHelper historyHelper = new AssetHistoryDaoHelper();
                    historyHelper.saveAssetHistory(history);
                    callback.invoke("");
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            callback.invoke(new ArrayList<>());
        }
    }

    /**
     * 查询归属人为某组下的资产列表
     * @param bodyObj 请求数据
     * @param successCallback 成功的回调
     * @param failCallback 失败的回调
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void getAssetListByOwnerLevel(JSONObject bodyObj,JSCallback successCallback, JSCallback failCallback) {
        // Reads "level" (null when absent) and replies with the asset list for that creator level;
        // any exception makes the reply go to failCallback with 0.
        try {
            String level = bodyObj.getString("level");
            List<AssetNew> assetList = new AssetNewDaoHelper().getAssetsByCreatorLevel(level);
            successCallback.invoke(assetList);
        } catch (Exception e) {
            failCallback.invoke(0);
        }
    }

    /**
     * 获取数据页数量
     * @param bodyObj 请求数据
     * @param successCallback 成功的回调
     * @param failCallback 失败的回调
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void getAssetByOwnerLevel(JSONObject bodyObj,JSCallback successCallback,JSCallback failCallback){
        // Ignores bodyObj and counts assets twice, once for "0" and once for "1", each with its
        // own helper instance.
        try{
            // searchNum returns a list, and only its size is used here.
            int one =  new AssetNewDaoHelper().searchNum("0").size();
            int two = new AssetNewDaoHelper().searchNum("1").size();
            // Counts are sent as strings; for example 3 rows for "0" and 5 for "1" give
            // {"self":"3","qwfb":"5","count":"8"}.
            HashMap<String,String> map = new HashMap<String,String>();
            map.put("self",""+one);
            map.put("qwfb",""+two);
            map.put("count",""+(one+two));
            successCallback.invoke(map);
        } catch (Exception e) {
            failCallback.invoke(0);
        }
    }

    /**
     * 保存资产的详情
     * @param bodyObj 请求数据
     * @param successCallback 成功的回调
     * @param failCallback 失败的回调
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void saveAssetDetail(JSONObject bodyObj,JSCallback successCallback, JSCallback failCallback){
        // Parsing happens before the try, so a malformed body throws out of the method and neither
        // callback runs; only errors raised by the save call reach failCallback.
        AssetDetail assetDetail = AssetDetail.fromJson(bodyObj.toJSONString(),AssetDetail.class);
        try {
            // Success replies 1 and failure 0, the numeric convention shared by the update and
            // save methods below.
            new AssetDetailDaoHelper().saveAssetCar(assetDetail);
            successCallback.invoke(1);
        } catch (Exception e) {
            failCallback.invoke(0);
        }
    }

    /**
     * 更新资产
     * @param bodyObj 请求数据
     * @param successCallback 成功的回调
     * @param failCallback 失败的回调
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void updateAsset(JSONObject bodyObj,JSCallback successCallback, JSCallback failCallback){
        // As in saveAssetDetail, the JSON is parsed outside the try, so only failures inside
        // update() are reported as 0.
        AssetNew assetNew = AssetNew.fromJson(bodyObj.toJSONString(),AssetNew.class);
        try {
            new AssetNewDaoHelper().update(assetNew);
            successCallback.invoke(1);
        } catch (Exception e) {
            failCallback.invoke(0);
        }
    }

    /**
     * 保存资产
     * @param bodyObj 请求数据
     * @param successCallback 成功的回调
     * @param failCallback 失败的回调
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void saveAsset(JSONObject bodyObj,JSCallback successCallback, JSCallback failCallback){
        // Same shape as updateAsset but calls saveAsset instead of update; parse errors escape,
        // and save errors send 0.
        AssetNew assetNew = AssetNew.fromJson(bodyObj.toJSONString(),AssetNew.class);
        try {
            new AssetNewDaoHelper().saveAsset(assetNew);
            successCallback.invoke(1);
        } catch (Exception e) {
            failCallback.invoke(0);
        }
    }

    /**
     * 按条件查询资产列表
     * @param bodyObj 请求数据
     * @param successCallback 成功的回调
     * @param failCallback 失败的回调
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void queryDataHome(JSONObject bodyObj, JSCallback successCallback, JSCallback failCallback) {
        // These seven setters fill the shared SelectDataHolder singleton before the argument-less
        // search() below; the values stay in the singleton after the call and are seen by later
        // queries.
        SelectDataHolder.getInstance().setType(bodyObj.getString("type"));
        SelectDataHolder.getInstance().setSerach(bodyObj.getString("search"));
        SelectDataHolder.getInstance().setGroup(bodyObj.getString("group"));
        SelectDataHolder.getInstance().setSort(bodyObj.getString("order"));
        SelectDataHolder.getInstance().setSortby(bodyObj.getString("orderBy"));
        // getIntValue returns 0 for a missing "page" or "pageSize", so an empty body sets both to
        // 0.
        SelectDataHolder.getInstance().setPage(bodyObj.getIntValue("page"));
        SelectDataHolder.getInstance().setPageSize(bodyObj.getIntValue("pageSize"));
        Log.i("排序", bodyObj.toString());
        // search() receives no parameters, so the type, keyword, group, order, sort field and
        // paging set above are the only filters it can receive from this method.
        ArrayList<HashMap<String, Object>> assets =  new AssetNewDaoHelper().search();//排序
        successCallback.invoke(assets);
    }

    /**
     * 查询本地的个人的政府的三方的资产单数
     * @param bodyObj
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void datahomeserching(JSONObject bodyObj, JSCallback successCallback, JSCallback failCallback) {
        // Only the keyword comes from the request; group and both sort fields are blanked so they
        // do not narrow the three counts below.
        SelectDataHolder.getInstance().setSerach(bodyObj.getString("keywords"));
        SelectDataHolder.getInstance().setGroup("");
        SelectDataHolder.getInstance().setSort("");
        SelectDataHolder.getInstance().setSortby("");
        Map resMap = new HashMap();
        // The initial empty list is replaced by each search() result; it is never itself returned.
        ArrayList<HashMap<String, Object>> assets = new ArrayList<>();
        // The holder's type is switched to "0", "1" and "2" in turn, and search() is rerun after
        // each switch, giving three separate result sets.
        SelectDataHolder.getInstance().setType("0");
        assets =  new AssetNewDaoHelper().search();
        // When a search returns rows, only the "assets" value of its first row is kept; when it
        // returns none, the empty list itself is stored. For example an empty result makes
        // "personal" map to [].
        resMap.put("personal",assets.size()>0?assets.get(0).get("assets"):assets);
        // The type left in the holder after this method is "2", which later queries that do not
        // set type will see.
        SelectDataHolder.getInstance().setType("1");
        assets =  new AssetNewDaoHelper().search();
        resMap.put("gov",assets.size()>0?assets.get(0).get("assets"):assets);
        SelectDataHolder.getInstance().setType("2");
        assets =  new AssetNewDaoHelper().search();
        resMap.put("others",assets.size()>0?assets.get(0).get("assets"):assets);
        // The reply map always has exactly the keys personal, gov and others.
        successCallback.invoke(resMap);
    }

    /**
     * 查询某设备上的资产数量
     * @param bodyObj
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void queryNativeNum(JSONObject bodyObj, JSCallback successCallback, JSCallback failCallback) {
        // Only the type is set here; search text, sort and group keep whatever values earlier
        // calls left in the holder.
        SelectDataHolder.getInstance().setType(bodyObj.getString("type"));
        Log.i("排序", bodyObj.toString());
        // This is the argument-less searchNum(), not the searchNum(String) overload used in
        // getAssetByOwnerLevel.
        ArrayList<HashMap<String, Object>> assets =  new AssetNewDaoHelper().searchNum();
        successCallback.invoke(assets);
    }

    /**
     * 查询某设备上的资产
     * @param bodyObj
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void queryNativeAssets(JSONObject bodyObj, JSCallback successCallback, JSCallback failCallback) {
        // Each field is read from the body and copied into the holder; fastjson returns null for
        // an absent key, so a missing field stores null rather than keeping the earlier value.
        String keyword = bodyObj.getString("keyword");
        SelectDataHolder.getInstance().setSerach(keyword);
        String order = bodyObj.getString("order");
        SelectDataHolder.getInstance().setSort(order);
        String group = bodyObj.getString("group");
        SelectDataHolder.getInstance().setGroup(group);
        String isMyself = bodyObj.getString("isMyself");
        SelectDataHolder.getInstance().setIsMyself(isMyself);
        SelectDataHolder.getInstance().setType(bodyObj.getString("type"));
        // sxAssetsSelect takes no arguments, so the five holder fields set above, together with
        // any fields left by earlier calls, are what reach it.
        ArrayList<HashMap<String, Object>> assets =  new AssetNewDaoHelper().sxAssetsSelect();
        successCallback.invoke(assets);
    }

    /**
     * 根据资产id查询资产
     * @param bodyObj 资产id
     * @param successCallback 成功的回调
     * @param failCallback 失败的回调
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void queryAssetsById(JSONObject bodyObj, JSCallback successCallback, JSCallback failCallback) {
        // The asset found for "assetsid" is passed as is; when none is found the callback receives
        // whatever getAsset returned for that id.
        String assetsid = bodyObj.getString("assetsid");
        AssetNew assetNews =  new AssetNewDaoHelper().getAsset(assetsid);//id查询
        successCallback.invoke(assetNews);
    }

    /**
     * 根据资产id查询该资产是否在本地
     * @param bodyObj 资产id
     * @param successCallback 成功的回调
     * @param failCallback 失败的回调
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void assetIsHas(JSONObject bodyObj, JSCallback successCallback, JSCallback failCallback) {
        String assetsid = bodyObj.getString("assetsid");
        AssetNew assetNews =  new AssetNewDaoHelper().getAsset(assetsid);
        // Maps the lookup to a flag: 0 when getAsset returns null and 1 otherwise.
        successCallback.invoke(assetNews==null?0:1);
    }

    /**
     * 根据资产id查询该资产是否是自己的
     * @param bodyObj 资产id
     * @param successCallback 成功的回调
     * @param failCallback 失败的回调
     */
    @JSMethod(uiThread = false)
    public void getAssetSelf(JSONObject bodyObj, JSCallback successCallback, JSCallback failCallback) {
        String assetsid = bodyObj.getString("assetsid");
        // Same 0/1 flag as assetIsHas, but the lookup goes through getAssetSelf instead of
        // getAsset.
        AssetNew assetNews =  new AssetNewDaoHelper().getAssetSelf(assetsid);
        successCallback.invoke(assetNews==null?0:1);
    }

    /**
     * 获取所有本地资产
     * @param bodyObj 空
     * @param successCallback 成功的回调
     * @param failCallback 失败的回调
     */
    @JSMethod(uiThread = false)
    public void queryAssetsList(JSONObject bodyObj, JSCallback successCallback, JSCallback failCallback) {
        // bodyObj is not read; every asset returned by getAssets is sent back.
        List<AssetNew> assetNews =  new AssetNewDaoHelper().getAssets();
        successCallback.invoke(assetNews);
    }

    /**
     * 获取本地按标签分组的资产
     * @param bodyObj 空
     * @param successCallback 成功的回调
     * @param failCallback 失败的回调
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread =  false)
    public void getAssetsByLabel(JSONObject bodyObj, JSCallback successCallback, JSCallback failCallback) {
        // The group setting is stored in the holder before the lookups, so it is still "标签" for
        // the sxAssetsSelect call at the end and for later queries.
        SelectDataHolder.getInstance().setGroup("标签");
        List<Label> labelGroup = new LabelHelper().getLabelGroup();
        // A synthetic label named "未知" collects assets that have no label, filled from
        // getNotLabelAssets.
        Label notLabel = new Label("未知");
        notLabel.setAssets(new LabelAssetHelper().getNotLabelAssets());
        // contains relies on Label.equals, so the synthetic group is appended only when the list
        // holds no label equal to it.
        if(!labelGroup.contains(notLabel)){
            labelGroup.add(notLabel);
        }
        successCallback.invoke(labelGroup);//分标签查询
        ArrayList<HashMap<String, Object>> assets =  new AssetNewDaoHelper().sxAssetsSelect();
        successCallback.invoke(assets);
    }

    /**
     * 获取本地按类型分组的资产
     * @param bodyObj 空
     * @param successCallback 成功的回调
     * @param failCallback 失败的回调
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void getAssetsByType(JSONObject bodyObj, JSCallback successCallback, JSCallback failCallback) {
        // Only the group field changes here; search, sort and other filters keep their earlier
        // holder values when sxAssetsSelect runs.
        SelectDataHolder.getInstance().setGroup("类型");
        ArrayList<HashMap<String, Object>> assets =  new AssetNewDaoHelper().sxAssetsSelect();
        successCallback.invoke(assets);
    }

    /**
     * 刷选资产时获取的刷选条件
     * @param bodyObj 空
     * @param successCallback 成功的回调
     * @param failCallback 失败的回调
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void getSXData(JSONObject bodyObj, JSCallback successCallback, JSCallback failCallback) {
        // Builds three option lists for the filter screen and writes each into the incoming
        // bodyObj, which is then sent back as the reply, so any fields the caller sent are
        // returned as well.
        JSONArray cjzs = new JSONArray();//创建者
        // Each returned asset stands for one creator; its creator name and creator id become one
        // {name, id} entry.
        List<AssetNew> issuepersion =  new AssetNewDaoHelper().getCreatorname();//创建者
        for (AssetNew assetNew : issuepersion) {
            JSONObject issuepersionData = new JSONObject();
            issuepersionData.put("name", assetNew.getCreatorname());
            issuepersionData.put("id", assetNew.getCreatorid());
            cjzs.add(issuepersionData);
        }
        bodyObj.put("issuepersionList", cjzs);
        JSONArray gsrs = new JSONArray();//归属人
        List<AssetNew> ownername =  new AssetNewDaoHelper().getOwnername();
        for (AssetNew assetNew : ownername) {
            JSONObject ownernameData = new JSONObject();
            ownernameData.put("name", assetNew.getOwnername());
            // For owners the owner name fills both the name and the id fields of the entry.
            ownernameData.put("id", assetNew.getOwnername());
            gsrs.add(ownernameData);
        }
        bodyObj.put("ownerList", gsrs);
        JSONArray biaoqians = new JSONArray();//标签
        // Labels come from getLabelGroup, the same source getAssetsByLabel and
        // queryLabelsFromLocal use.
        List<Label> labelGroup = new LabelHelper().getLabelGroup();
        for (Label label :labelGroup) {
            JSONObject labelData = new JSONObject();
            labelData.put("name", label.getName());
            labelData.put("id", label.getId());
            biaoqians.add(labelData);
        }
        bodyObj.put("labelList", biaoqians);
        // The reply object holds issuepersionList, ownerList and labelList alongside the original
        // request fields.
        successCallback.invoke(bodyObj);
    }

    /**
     * 根据多种条件筛选资产
     * @param bodyObj 空
     * @param successCallback 成功的回调
     * @param failCallback 失败的回调
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void sxAssets(JSONObject bodyObj, JSCallback successCallback, JSCallback failCallback) {
        // Keyword and order are copied into the holder along with the owner, issue type, creator,
        // states and label filters; group and type are not set here and keep earlier values.
        String keyword = bodyObj.getString("keyword");
        String order = bodyObj.getString("order");
        SelectDataHolder.getInstance().setSerach(keyword);
        SelectDataHolder.getInstance().setSort(order);
        SelectDataHolder.getInstance().setOwner(bodyObj.getString("owner"));
        // The request field "issuetype" is stored through setIsMyself, the same holder field
        // queryNativeAssets fills from "isMyself".
        SelectDataHolder.getInstance().setIsMyself(bodyObj.getString("issuetype"));
        SelectDataHolder.getInstance().setCreator(bodyObj.getString("creator"));
        // The request key is "states" while the holder setter is setStatus; both names refer to
        // this one value.
        SelectDataHolder.getInstance().setStatus(bodyObj.getString("states"));
        SelectDataHolder.getInstance().setLabel(bodyObj.getString("label"));
        ArrayList<HashMap<String, Object>> assets =  new AssetNewDaoHelper().sxAssetsSelect();
        successCallback.invoke(assets);
    }

    /**
     * 按照资产名字查询资产
     * @param bodyObj 资产信息
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void queryBymaterialname(JSONObject bodyObj,JSCallback successCallback,JSCallback failCallback){
        // The name is passed straight to indexSearch; unlike selectContent, an empty result still
        // goes to successCallback.
        String materialname = bodyObj.getString("materialname");
            ArrayList<HashMap<String, Object>> assets =  new AssetNewDaoHelper().indexSearch(materialname);//检索
            successCallback.invoke(assets);
    }

    /**
     * 获取所有本地资产
     * @param array 空
     * @param successCallback 成功的回调
     * @param failCallback 失败的回调
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void queryAssetsByTypeId(JSONObject array,JSCallback successCallback,JSCallback failCallback) {
        // Reads "typeid" and then returns the full list from getAssets, the same result
        // queryAssetsList gives.
        String typeid = array.getString("typeid");
        List<AssetNew> allAssetsAndNumbers =  new AssetNewDaoHelper().getAssets();
        successCallback.invoke(allAssetsAndNumbers);
    }

    /**
     * 按条件检索资产
     * @param bodyObj
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void selectContent(JSONObject bodyObj,JSCallback successCallback,JSCallback failCallback){
        // Searches with the "condition" text and splits the outcome: a non-empty list goes to
        // successCallback, while null or empty sends a fixed not-found message to failCallback.
        String keyword = bodyObj.getString("condition");
        ArrayList<HashMap<String, Object>> assets =  new AssetNewDaoHelper().indexSearch(keyword);//检索
        if(assets!=null&&assets.size()>0) {
            successCallback.invoke(assets);
        }else {
            failCallback.invoke("未查询到相关资产");
        }
    }

    /**
     * 按条件列表执行common检索
     * @param bodyObj
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void commonGiven(JSONObject bodyObj,JSCallback successCallback,JSCallback failCallback){
        String keyword = bodyObj.getString("condition");
        Gson gson = new Gson();
        // "condition" is expected to hold a JSON array text; Gson parses it into a raw ArrayList,
        // and a null condition yields a null list.
        ArrayList<String> arrayList = gson.fromJson(keyword, ArrayList.class);
        // The parsed list goes to commonGiven, and the same non-empty check as selectContent
        // decides which callback gets the reply.
        ArrayList<HashMap<String,Object>> assets = new AssetNewDaoHelper().commonGiven(arrayList);
        if(assets!=null&&assets.size()>0) {
            successCallback.invoke(assets);
        }else {
            failCallback.invoke("未查询到相关资产");
        }
    }

    /**
     * 更新资产是否删除
     * @param bodyObj
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void updateAssetIsDelet(JSONObject bodyObj, JSCallback successCallback, JSCallback failCallback) {
        // Reads the flag from the key "IsDelet"; restoreAssetIsDelete reads the same value from
        // "is_delet" and calls the same helper method.
        String isDelet = bodyObj.getString("IsDelet");
        String assetsid = bodyObj.getString("assetsid");
        String deletetime = bodyObj.getString("deletetime");
        new AssetNewDaoHelper().updateAssetsIsDelet(isDelet,assetsid,deletetime);
        // The success reply is skipped when no success callback was passed.
        if(successCallback!=null) {
            successCallback.invoke("修改成功");
        }
    }

    /**
     * 删除资产
     * @param bodyObj
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void transferDelet(JSONArray bodyObj, JSCallback successCallback, JSCallback failCallback) {
        // One helper instance is reused for every element of the array.
        AssetNewDaoHelper assetnewhelper = new AssetNewDaoHelper();
        for(Object JSONData : bodyObj){

            // Each element is cast to a fastjson JSONObject, so an element of another type throws
            // ClassCastException; string concatenation turns a missing id into the text "null".
            assetnewhelper.delete(""+((JSONObject)JSONData).get("assetsid"));

        }
        // The same success text is sent no matter how many elements the array held, including
        // none.
        successCallback.invoke("修改成功");
    }
    /**更新资产删除状态
     * 根据状态值和资产id，更新
     * @param object
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void restoreAssetIsDelete(JSONObject object, JSCallback successCallback, JSCallback failCallback) {
        // Same update as updateAssetIsDelet, but the flag key is "is_delet" and the reply is sent
        // without a null check on the callback.
        String isDelete = object.getString("is_delet");
        String assetsId = object.getString("assetsid");
        String deleteTime = object.getString("deletetime");
        new AssetNewDaoHelper().updateAssetsIsDelet(isDelete,assetsId,deleteTime);
        successCallback.invoke("修改成功");
    }

    /**
     * 查询是否删除的资产
     * @param bodyObj
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void queryAssetsByIsDelet(JSONObject bodyObj, JSCallback successCallback, JSCallback failCallback){
        // The deleted-state flag is passed to sxAssetsbyIsDelet as a string, and its rows are
        // replied to as a list of maps.
        String s1 = bodyObj.getString("isDelet");
        ArrayList<HashMap<String, Object>> waist = new AssetNewDaoHelper().sxAssetsbyIsDelet(s1);
        System.out.println("作废资产");
        successCallback.invoke(waist);
    }

    /**
     * 保存购物车数据
     * @param array
     * @param jsCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void saveDataWithShoppingCarDataBase(JSONArray array, JSCallback jsCallback) {
        // The fastjson array is serialized and reparsed with Gson through a TypeToken, because the
        // generic list type would otherwise be erased.
        Gson gson = new Gson();
        Type listType = new TypeToken<List<AssetCar>>() {
        }.getType();
        List<AssetCar> assetCarList = gson.fromJson(array.toJSONString(), listType);
        // Each cart item is saved through a new helper instance; an empty array saves nothing and
        // still replies with an empty string.
        for (AssetCar a : assetCarList) {
            new AssetCarDaoHelper().saveAssetCar(a);
        }
        jsCallback.invoke("");
    }

    /**
     * 清除掉购物车数据
     */
    @JSMethod(uiThread = false)
    public void clearShoppingCar() {
        // Deletes every cart row and sends no reply, since the method takes no callback.
        new AssetCarDaoHelper().deleteAll();
    }

    /**
     * 单行删除购物车中选中的资产
     * @param array
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void deleteRowWithChecked(JSONArray array) {
        Gson gson = new Gson();
        Type listType = new TypeToken<List<AssetCar>>() {
        }.getType();
        // Items are parsed only to read their asset ids; each id is deleted, so fields other than
        // the id have no effect.
        List<AssetCar> assetCarList = gson.fromJson(array.toJSONString(), listType);
        for (AssetCar a : assetCarList) {
            new AssetCarDaoHelper().delete(a.getAssetsid());
        }
    }

    /**
     * 单行删除购物车中未选中的资产
     * @param array
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void deleteRowWithUnchecked(JSONArray array) {
        Gson gson = new Gson();
        Type listType = new TypeToken<List<AssetCar>>() {
        }.getType();
        // The body matches deleteRowWithChecked: the caller decides which rows to send, and every
        // sent id is deleted.
        List<AssetCar> assetCarList = gson.fromJson(array.toJSONString(), listType);
        for (AssetCar a : assetCarList) {
            new AssetCarDaoHelper().delete(a.getAssetsid());
        }
    }

    /**
     * 获取购物车中的资产
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public List<AssetCar> ShoppingCatAssets(JSONArray array) {
        // The array argument is not used; the cart rows are returned to the JS caller as the
        // method's result rather than through a callback.
        List<AssetCar> car = new AssetCarDaoHelper().getAssets();
        return car;
    }

    /**
     * 批量添加标签
     * @param array
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void addLabel(JSONArray array,JSCallback successCallback,JSCallback failCallback){
        // Labels are parsed with Gson via a TypeToken list type, in the same way as the cart
        // items.
        Type listType = new TypeToken<List<Label>>() {
        }.getType();
        Gson gson = new Gson();
        List<Label> LabelList = gson.fromJson(array.toJSONString(), listType);
        for (Label label : LabelList) {
            // Only labels with a non-null id are saved; a label without one sends the failure text
            // instead of being saved.
            if(label.getId()!=null){
                new LabelHelper().saveLabel(label);
            }else {
                failCallback.invoke("保存失败");
            }
        }

        successCallback.invoke("保存成功");
    }

    /**
     * 查询资产的标签
     * @return
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public ArrayList<HashMap<String,Object>> queryAssetLabel (JSONObject labelmap){
        // Reads "assetid" (not "assetsid") and returns that asset's labels directly as the method
        // result.
        String assetid = labelmap.getString("assetid");
        ArrayList<HashMap<String, Object>> hashMaps = new LabelAssetHelper().queryAssetLabel(assetid);
        return hashMaps;
    }

    /**
     * 批量为资产添加标签
     * @param array
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void addLabelForAssets(JSONArray array,JSCallback successCallback,JSCallback failCallback) {
        // Each entry links an asset to a label; entries are saved only when their label id is
        // non-null.
        Type listType = new TypeToken<List<LabelAsset>>() {
        }.getType();
        Gson gson = new Gson();
        List<LabelAsset> labelAsset = gson.fromJson(array.toJSONString(), listType);
        for (LabelAsset Asset : labelAsset) {
            if(Asset.getLabelid()!=null){
                new LabelAssetHelper().saveLabel(Asset);
            }else {
                failCallback.invoke("设置失败");
            }
        }
        successCallback.invoke("设置成功");
    }

    /**
     * 删除标签
     * @param array
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void deleteLabel(JSONObject array,JSCallback successCallback,JSCallback failCallback){
        // The request holds the label under "namelabels" and its asset links under "oldassetlist";
        // both are JSON texts that Gson parses separately.
        Type listType = new TypeToken<List<LabelAsset>>() {
        }.getType();
        Gson gson = new Gson();
        Label labels = gson.fromJson(array.get("namelabels").toString(), Label.class);
        List<LabelAsset> labelAsset = gson.fromJson(array.get("oldassetlist").toString(), listType);
        // The label row is removed first, then each of its asset links, one helper call per link.
        new LabelHelper().delet(labels);
        for (LabelAsset Asset : labelAsset) {
            new LabelAssetHelper().delet(Asset);
        }
        successCallback.invoke("删除成功");
    }

    /**
     * 按名称查找本地标签，不存在则保存到本地
     * @param array
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void addLabelToLocal(JSONObject array,JSCallback successCallback,JSCallback failCallback){
        // Label names are looked up first, so repeating a call with the same name returns the
        // stored label instead of adding a duplicate.
        List<Label> labels = new LabelHelper().queryLabelByName(array.getString("name"));
        if(labels!=null&&labels.size()>0){
            // When several labels share the name, the first one in the query result is returned.
            successCallback.invoke(labels.get(0));
        }else {
            // A new label is built from the whole request body and replied to after saving, so the
            // caller receives the object that was stored.
            Label label = Label.fromJson(array.toJSONString(), Label.class);
            new LabelHelper().saveLabel(label);
            successCallback.invoke(label);
        }
    }

    /**
     * 修改标签名同时修改标签下面的资产
     * @param array1
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void updateLabel(JSONObject array1,JSCallback successCallback,JSCallback failCallback){
        // Renaming works on three JSON texts from the request: the label under "namelabels", its
        // old links under "oldassetlist" and its new links under "assetList".
        Type listType = new TypeToken<List<LabelAsset>>() {
        }.getType();
        Gson gson = new Gson();
        Label labels = gson.fromJson(array1.get("namelabels").toString(), Label.class);
        new LabelHelper().update(labels);
        System.out.println("需改名字"+labels.toString());
        List<LabelAsset> oldlabelAsset = gson.fromJson(array1.get("oldassetlist").toString(), listType);
        List<LabelAsset> newlabelAsset = gson.fromJson(array1.get("assetList").toString(), listType);
        // Old links are deleted before the new ones are saved, so a link that appears in both
        // lists ends up stored.
        for (LabelAsset Asset : oldlabelAsset) {
            new LabelAssetHelper().delet(Asset);
        }
        for (LabelAsset Asset : newlabelAsset) {
            new LabelAssetHelper().saveLabel(Asset);
        }
        successCallback.invoke("修改成功");
    }

    /**
     * 获取本地分组标签
     * @param bodyObj
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void queryLabelsFromLocal(JSONObject bodyObj, JSCallback successCallback, JSCallback failCallback){
        // Replies with the grouped labels from getLabelGroup without any filtering.
        List<Label> labelList = new LabelHelper().getLabelGroup();
        successCallback.invoke(labelList);
    }

    /**
     * 获取所有本地标签
     * @param bodyObj
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void getAllLabelsFromLocal(JSONObject bodyObj, JSCallback successCallback, JSCallback failCallback){
        List<Label> labelList = new LabelHelper().getLabels();
        // A single empty list instance is assigned to every label, so each label in the reply
        // shows no assets and all of them share that one list.
        List<LabelAsset> bookList = new ArrayList<LabelAsset>();
        for (Label label:labelList){
            label.setAssets(bookList);
        }
        successCallback.invoke(labelList);
    }

    /**
     * 按标签类型查询数量
     * @param bodyObj
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void queryLabelAssetAmount(JSONObject bodyObj, JSCallback successCallback, JSCallback failCallback){
        List<Label> labelList = new LabelHelper().getLabels();
        // Each row of the label-asset query is expected to carry "labelid" and "amount" keys.
        ArrayList<HashMap<String, Object>> labelassets = new LabelAssetHelper().queryLabelAssets();
        ArrayList<HashMap<String,Object>> res = new ArrayList<HashMap<String,Object>>();
        // For every label the amount starts at "0" and is replaced by the matching row's value; if
        // several rows match, the last one wins.
        for(Label l:labelList){
            String amount = "0";
            for(HashMap<String,Object> mount:labelassets){
                // Ids are compared as strings, so a numeric label id 7 matches a row whose labelid
                // is 7 or "7".
                if(l.getId().toString().equals(mount.get("labelid").toString())){
                    amount =mount.get("amount").toString();
                }
            }
            HashMap<String,Object> map = new HashMap<String,Object>();
            map.put("labelid",l.getId());
            map.put("name",l.getName());
            map.put("amount",amount);
            // Example: labels with ids 1 and 2 and a single row {labelid:1, amount:4} give
            // [{labelid:1, name, amount:"4"}, {labelid:2, name, amount:"0"}].
            res.add(map);
        }
        successCallback.invoke(res);
    }

    /**
     * 查询按标签的资产
     * @param bodyObj
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void queryLabelsAssets(JSONObject bodyObj, JSCallback successCallback, JSCallback failCallback){
        // The grouped label list is loaded but not used; the reply is only the assets for the
        // requested "labelid".
        List<Label> labelList = new LabelHelper().getLabelGroup();
        ArrayList<HashMap<String, Object>> labelslist = new LabelAssetHelper().getOneLabelAssetsql(bodyObj.getString("labelid"));
        successCallback.invoke(labelslist);
    }

    /**
     * 获取标签对应的资产
     * @param bodyObj
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void getLabelAssets(JSONObject bodyObj, JSCallback successCallback, JSCallback failCallback){
        // The request body is not read; every label-asset row is returned.
        ArrayList<HashMap<String, Object>> labelslist = new LabelAssetHelper().getLabelAssets();
        successCallback.invoke(labelslist);
    }

    /**
     * 清空本地标签
     * @param bodyObj
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void clearLabel(JSONObject bodyObj, JSCallback successCallback, JSCallback failCallback){
        // Both helpers are called with a null list and an empty string, and no callback is invoked
        // afterward.
        new LabelHelper().refreshAssetsForAccount(null,"");
        new LabelAssetHelper().refreshAssetsForAccount(null,"");
    }

    /**
     * 根据用户名搜索
     * @param bodyObj
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void getContacts(JSONObject bodyObj, JSCallback successCallback, JSCallback failCallback) {
        // Friends are searched by the "condition" text; an empty or null result goes to
        // failCallback with a fixed not-found message.
        String keyword = bodyObj.getString("condition");
        ArrayList<HashMap<String, Object>> assets = new FriendDaoHelper().indexSearch(keyword);//检索
        if (assets != null && assets.size() > 0) {
            successCallback.invoke(assets);
        } else {
            failCallback.invoke("未查询到好友信息");
        }
    }

    /**
     * 获取消息
     * @return
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public ArrayList<HashMap<String, Object>> getMsgList(){
        // Returns the result directly to the JS caller; it returns null both when no user is
        // logged in and when the message query returns null.
        AccountHelper helper = new AccountHelper();
        if(!helper.isLogin()) return null;
        // Messages addressed to the logged-in user are loaded as maps using that user's id.
        ArrayList<HashMap<String,Object>> assets= new MessageNewDaoHelper().queryToMeMap(helper.getUserId());//消息来源，标题，内容，状态
        if(assets == null) return null;
        // The flat message rows are passed to DataUtil.listGroupObject with "fromid" as both key
        // arguments and "msgList" as the list key, and its result is returned.
        ArrayList<HashMap<String, Object>> res = DataUtil.listGroupObject("fromid","fromid","msgList",assets);
        return res;
    }

    /**
     * 获取所有消息
     * @param bodyObj
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void getAllMessageNew(JSONObject bodyObj, JSCallback successCallback, JSCallback failCallback) {
        AccountHelper helper = new AccountHelper();
        // When no user is logged in, failCallback receives null and the method stops before any
        // query.
        if (!helper.isLogin()) {
            failCallback.invoke(null);
            return;
        }
        List<MessageNew> messageNewList = new MessageNewDaoHelper().queryAllMessageNew();//消息来源，标题，内容，状态
        successCallback.invoke(messageNewList);
    }

    /**
     * 获取消息名称
     * @param bodyObj
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void queryMsgList(JSONObject bodyObj, JSCallback successCallback, JSCallback failCallback){
        // The "condition" text is passed to queryFromaName; an empty result is still sent, but
        // through failCallback.
        ArrayList<HashMap<String,Object>> assets= new MessageNewDaoHelper().queryFromaName(bodyObj.getString("condition"));//消息来源，标题，内容，状态
        if (assets.isEmpty()) {
            failCallback.invoke(assets);
        } else {
            successCallback.invoke(assets);
        }
    }

    /**
     * 删除消息名称
     * @param bodyObj
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void deleteMsgList(JSONObject bodyObj, JSCallback successCallback, JSCallback failCallback) {
        // Logs the "applicantId" value, then calls refreshMessage with a null list; the id read
        // here is not used in the call.
        Log.i("androidlog:", "QXYlog: " + "applicantId:" + bodyObj.getString("applicantId"));
        List <MessageNew> assets = null;
        new MessageNewDaoHelper().refreshMessage(assets);
        successCallback.invoke("success");
    }

    /**
     * 更新本地消息
     * @param bodyObj
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void restoreMessageNew(JSONObject bodyObj, JSCallback successCallback, JSCallback failCallback){
        // The message is parsed from the body, and its event id decides whether it is stored.
        MessageNew messagenew = MessageNew.fromJson(bodyObj.toJSONString(), MessageNew.class);
        MessageNewDaoHelper messageNewDaoHelper = new MessageNewDaoHelper();
        // A message is saved only when no stored message has its event id, so repeating a call
        // with the same message adds it once; both paths reply "success".
        if (messageNewDaoHelper.queryByEventId(messagenew.getEventid()) == null) {
            messageNewDaoHelper.save(messagenew);
        }
        successCallback.invoke("success");
    }

    /**
     * 获取好友列表
     * @param userType 用户类型
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void sql_getContacts(String userType,JSCallback successCallback, JSCallback failCallback) {
        // Loads friends of the given user type as maps and passes them to DataUtil.px with the
        // "name" key before replying.
        ArrayList<HashMap<String, Object>> map = new FriendDaoHelper().getAllFriendMap(userType);
        ArrayList<HashMap<String,Object>> res = DataUtil.px(map,"name");
        successCallback.invoke(res);
    }

    /**
     * 保存新的朋友申请信息
     * @param object
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void saveFriendRequest(JSONObject object) {
        FriendRequest request = new FriendRequest();
        // The empty FriendRequest built above is replaced by the parsed object; the log shows its
        // status field.
        request = FriendRequest.fromJson(object.toJSONString(), FriendRequest.class);
        Log.i("androidlog: ", "QXYlog: " + "applyid in saveFriendRequest in DatabaseModule:" + request.getStatus());
        new FriendRequestDaoHelper().saveFriendRequest(request);
    }

    /**
     * 保存朋友信息
     * @param object
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void saveFriend(JSONObject object) {
        Friend friend = new Friend();
        // As in saveFriendRequest, the new Friend is replaced by the parsed one and saved without
        // any reply.
        friend = Friend.fromJson(object.toJSONString(), Friend.class);
        new FriendDaoHelper().saveFriend(friend);
    }

    /**
     * 删除好友
     * @param bodyObj
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void deleteFriend(JSONObject bodyObj, JSCallback successCallback, JSCallback failCallback) {
        Log.i("androidlog:", "QXYlog: " + "applicantId:" + bodyObj.getString("friendId"));
        // Deletes by the "friendId" value and replies "success" without checking whether a friend
        // was removed.
        new FriendDaoHelper().delete(bodyObj.getString("friendId"));
        successCallback.invoke("success");
    }

    /**
     * 查询好友列表
     * @param userType 用户类型
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public List <HashMap<String, Object>> selectFriend(String userType) {
        // Same query as sql_getContacts, but the rows are returned directly, without the
        // DataUtil.px step.
        ArrayList<HashMap<String, Object>> map = new FriendDaoHelper().getAllFriendMap(userType);
        return map;
    }

    /**
     * 获取所有朋友
     * @param bodyObj
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void getFriendsListWithoutPack(JSONObject bodyObj, JSCallback successCallback, JSCallback failCallback) {
        // Returns every friend entity as stored, without the map conversion used by
        // sql_getContacts.
        List<Friend> bookList = new FriendDaoHelper().getAllFriend();
        successCallback.invoke(bookList);
    }

    /**
     * 获取好友信息
     * @param bodyObj
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void getFriendInfo(JSONObject bodyObj, JSCallback successCallback, JSCallback failCallback) {
        // Looks up friends by the "friend" key and replies with the first match, or the not-found
        // text when the result is null or empty.
        String friend = bodyObj.getString("friend");
        List<Friend> fris = new FriendDaoHelper().getFriend(friend);
        if (fris != null && fris.size() > 0) {
            successCallback.invoke(fris.get(0));
        } else {
            failCallback.invoke("未查询到信息");
        }
    }

    /**
     * 获取好友信息
     * @param bodyObj
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void getFriendInfoByFriendId(JSONObject bodyObj, JSCallback successCallback, JSCallback failCallback) {
        // Same lookup as getFriendInfo; only the request key differs, here "fromid".
        String friend = bodyObj.getString("fromid");
        List<Friend> byFriendId = new FriendDaoHelper().getFriend(friend);
        if (byFriendId != null && byFriendId.size() > 0) {
            successCallback.invoke(byFriendId.get(0));
        } else {
            failCallback.invoke("未查询到信息");
        }
    }

    /**
     * 检查好友关系
     * @param bodyObj
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void checkFriendExist(JSONObject bodyObj, JSCallback successCallback, JSCallback failCallback) {
        String friend = bodyObj.getString("friend");
        // Replies with the number of matching friends, so 0 means no relationship; the result list
        // is expected to be non-null.
        List<Friend> fris = new FriendDaoHelper().getFriend(friend);
        successCallback.invoke(fris.size());
    }

    /**
     * 保存朋友信息
     * @param bodyObj
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void sql_saveContacts(JSONObject  bodyObj,JSCallback successCallback, JSCallback failCallback) {
        // Same save as saveFriend, but the request body is logged first; neither callback is
        // invoked.
        Log.i("Androidlog:", "QXYlog: " + bodyObj.toString());
        Friend f = new Friend();
        f = Friend.fromJson(bodyObj.toJSONString(),Friend.class);
        new FriendDaoHelper().saveFriend(f);
    }

    /**
     * 从本地数据库读取好友申请信息
     * @param bodyObj
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void getFriendRequest(JSONObject bodyObj, JSCallback successCallback, JSCallback failCallback) {
        // Requests are logged as text before the null check below.
        List<FriendRequest> assets= new FriendRequestDaoHelper().getFriendRequest();
        Log.i("新的朋友", assets.toString());
        if(assets!=null){
            // Missing head image data is replaced with an empty string, so each request in the
            // reply carries a string value for that field.
            for (int i1 = 0; i1 < assets.size(); i1++) {
                if (assets.get(i1).getHeadimagedata() == null) {
                    assets.get(i1).setHeadimagedata("");
                }
            }
        }
        successCallback.invoke(assets);
    }

    /**
     * 删除好友请求
     * @param bodyObj
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void deleteFriendRequest(JSONObject bodyObj, JSCallback successCallback, JSCallback failCallback) {
        Log.i("androidlog:", "QXYlog: " + "applicantId:" + bodyObj.getString("applicantId"));
        // Deletes the request stored under "applicantId" and always replies "success".
        new FriendRequestDaoHelper().delete(bodyObj.getString("applicantId"));
        successCallback.invoke("success");
    }

    /**
     * 根据fromid(好友userId)查询操作信息
     * @param bodyObj
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void getMessageByFrom(JSONObject bodyObj, JSCallback successCallback, JSCallback failCallback) {

        // The sender comes from the request and the receiver is the logged-in user's id, so only
        // messages from that friend to this user are returned.
        String fromid = bodyObj.getString("fromid");
        String toid = new AccountHelper().getUserId();
        List<MessageNew> assets= new MessageNewDaoHelper().queryByFrom(fromid,toid);//根据fromid(好友userId)查询
        Log.i("查询好友消息：fromid"+ fromid+";toid"+toid, assets.toString());
        successCallback.invoke(assets);
    }

    /**
     * 消息获取卡片信息
     * @param bodyObj
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void getMessageAsset(JSONObject bodyObj, JSCallback successCallback, JSCallback failCallback) {
        String msgid = bodyObj.getString("eventid");
        // The message is looked up by "eventid" and converted below; the lookup result is used
        // without a null check.
        MessageNew assets= new MessageNewDaoHelper().queryByMsgId(msgid);//根据msgid查询
        Gson gson = new Gson();
        Type type = new TypeToken<HashMap<String, Object>>() {
        }.getType();
        // The entity is turned into a generic map by serializing it with toJson and reparsing with
        // Gson, so extra keys can be added before replying.
        HashMap<String, Object> msgMap = gson.fromJson(assets.toJson(), type);
        // Messages of type "AUTH_APPLY_INFO" are replied to from local data alone; every other
        // type makes a remote call for its event data first.
        if ("AUTH_APPLY_INFO".equals(assets.getType())) {
            successCallback.invoke(msgMap);
        } else {
            JSONObject requestbody = new JSONObject();
            requestbody.put("appid", new RequestInBase().getAppid());
            requestbody.put("eventid", msgid);
            // The request carries the app id and the event id, serialized as a JSON text for
            // MsgUtils.getEventData.
            ResponseEntity res = MsgUtils.getEventData(requestbody.toString());
            // The remote "data" string is added only when the error code equals "200" and data is
            // present; in every other case the local map is sent unchanged.
            if (res.getErrCode().equals("200") && res.getData() != null) {
                try {
                    // On a JSONException the stack trace is printed and the reply goes out without
                    // the remote "data" field.
                    msgMap.put("data", res.getData().getString("data"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            Log.i("查询消息资产：msgid"+ msgid, msgMap.toString());
            successCallback.invoke(msgMap);
        }
    }

    /**
     * 消息获取卡片信息
     * @param bodyObj
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void getRequestMessageAsset(JSONObject bodyObj, JSCallback successCallback, JSCallback failCallback){
        String msgid = bodyObj.getString("eventid");
        MessageNew assets= new MessageNewDaoHelper().queryByMsgId(msgid);//根据msgid查询
        Gson gson = new Gson();
        Type listType = new TypeToken<List<HashMap<String, Object>>>() {
        }.getType();
        // The message's data field is parsed as a JSON array of maps; the reply swaps the original
        // data text for this parsed list.
        List<HashMap<String, Object>> list = gson.fromJson(assets.getData(), listType);
        Type type = new TypeToken<HashMap<String, Object>>() {
        }.getType();
        HashMap<String, Object> map = gson.fromJson(assets.toJson(), type);
        // Each entry gets an empty "assets" list, so the JS side receives that key even before any
        // assets are attached.
        for (HashMap<String, Object> ha : list) {
            ha.put("assets", new ArrayList<AssetNew>());
        }
        map.put("data", list);
        Log.i("查询消息资产：msgid"+ msgid, map.toString());
        successCallback.invoke(map);
    }

    /**
     * 根据msgid查询，不带DATA
     * @param bodyObj
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void getNoDataMessageAsset(JSONObject bodyObj, JSCallback successCallback, JSCallback failCallback) {
        String msgid = bodyObj.getString("eventid");
        MessageNew assets= new MessageNewDaoHelper().queryByMsgId(msgid);//根据msgid查询
        Gson gson = new Gson();
        Type type = new TypeToken<HashMap<String, Object>>() {
        }.getType();
        // The data field is blanked on the loaded entity before conversion, so the reply carries
        // an empty data value; no save call follows here.
        assets.setData("");
        HashMap<String, Object> map = gson.fromJson(assets.toJson(), type);
        Log.i("查询消息资产：msgid"+ msgid, map.toString());
        successCallback.invoke(map);
    }

    /**
     * 获取历史合同
     * @param callback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void getHistoryContracts(JSCallback callback) {
        // Takes only a callback and replies with every event that getEvents returns.
        List<AuthEvent> eventList = new EventDaoHelper().getEvents();
        callback.invoke(eventList);
    }

    /**
     * 失败原因
     * @param callback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void getReason(JSCallback callback) {
        // Replies with the events that getReason returns, again using a single callback.
        List<AuthEvent> reason = new EventDaoHelper().getReason();
        callback.invoke(reason);
    }

    /**
     * 保存历史合同
     * @param bodyObj
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void restoreHistoryContracts(JSONObject bodyObj, JSCallback successCallback, JSCallback failCallback) {
        // The event is parsed from the body and saved, then "success" is sent; saveAuthEvent below
        // does the same save without a reply.
        AuthEvent auth = AuthEvent.fromJson(bodyObj.toJSONString(), AuthEvent.class);
        new EventDaoHelper().saveEvent(auth);
        successCallback.invoke("success");
    }

    /**
     * 保存合同信息
     * @param object
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void saveAuthEvent(JSONObject object){
        // Same parse and save as restoreHistoryContracts, with no callback.
        AuthEvent auth = AuthEvent.fromJson(object.toJSONString(), AuthEvent.class);
        new EventDaoHelper().saveEvent(auth);
    }

    /**
     * 根据申请人信息查询
     * @param bodyObj
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void getFriendRequestByApplicantid(JSONObject bodyObj, JSCallback successCallback, JSCallback failCallback) {
        // The request key is "username", and its value is passed to the applicant-id lookup.
        String username = bodyObj.getString("username");
        List<FriendRequest> friendRequestList = new FriendRequestDaoHelper().getFriendRequestByApplicantid(username);
        successCallback.invoke(friendRequestList);
    }

    /**
     * 更新保存资产
     * @param bodyObj
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void updatePot(JSONObject bodyObj) {
        // Only the asset id is read; the flag change happens inside updateIsPot and no callback is
        // invoked.
        String assetsId = bodyObj.getString("assetsid");
        new AssetNewDaoHelper().updateIsPot(assetsId);
    }

    /**
     * 获取新增资产
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void getNewAssets(JSCallback successCallback, JSCallback failCallback) {
        // Replies with the list from getAssetNewsList; no request body is taken.
        List<AssetNew> assetNewAll = new AssetNewDaoHelper().getAssetNewsList();
        successCallback.invoke(assetNewAll);
    }

    /**
     * 更新常用数据
     * @param bodyObj
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void updateCommonUsed(JSONObject bodyObj, JSCallback successCallback, JSCallback failCallback) {
        // The id is read outside the try; only failures during the update send 0.
        String assetsId = bodyObj.getString("assetsid");
        try {
            new AssetNewDaoHelper().updateIsCommonlyUsed(assetsId);
            successCallback.invoke(1);
        } catch (Exception e) {
            failCallback.invoke(0);
        }
    }

    /**
     * 获取常用数据
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void getCommonUsedAssets(JSCallback successCallback, JSCallback failCallback) {
        // Replies with the full commonly-used list; getCommonlyUsedAssetListLimit below uses the
        // limited helper query instead.
        List<AssetNew> assetNews = new AssetNewDaoHelper().getCommonlyUsedAssetList();
        successCallback.invoke(assetNews);
    }

    /**
     * 除常用数据
     * @param bodyObj
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void updateNotCommonlyUsed(JSONObject bodyObj, JSCallback successCallback, JSCallback failCallback) {
        // Reverses updateCommonUsed for one asset id, with the same 1/0 reply convention.
        String assetsId = bodyObj.getString("assetsid");
        try {
            new AssetNewDaoHelper().updateNotCommonlyUsed(assetsId);
            successCallback.invoke(1);
        } catch (Exception e) {
            failCallback.invoke(0);
        }
    }

    /**
     * 获取常用数据
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void getCommonlyUsedAssetListLimit(JSCallback successCallback, JSCallback failCallback) {
        // Same reply shape as getCommonUsedAssets, but the list comes from the limited helper
        // query.
        List<AssetNew> assetNews = new AssetNewDaoHelper().getCommonlyUsedAssetListLimit();
        successCallback.invoke(assetNews);
    }

    /**
     * 模糊查询
     * @param bodyObj
     * @param successCallback
     * @param failCallback
     */
	@SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void getFuzzyContacts(JSONObject bodyObj, JSCallback successCallback, JSCallback failCallback) {
        // Both the search text from "condition" and the user type from "usertype" are passed to
        // the friend search.
        String keyword = bodyObj.getString("condition");

        String usertype = bodyObj.getString("usertype");

        ArrayList<HashMap<String, Object>> assets = new FriendDaoHelper().fuzzhSearch(keyword,usertype);//检索
        if (assets != null && assets.size() > 0) {

            // Only a non-empty result is passed through DataUtil.px with the "name" key before
            // replying; an empty or null result sends the not-found text.
            assets = DataUtil.px(assets,"name");
            successCallback.invoke(assets);
        } else {
            failCallback.invoke("未查询到好友信息");
        }
    }

    /**
     * 更新本地手机号码
     * @param bodyObj
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void updateAccountPhone(JSONObject bodyObj, JSCallback successCallback, JSCallback failCallback) {
        // Phone and user id are read before the try; only failures in updatePhone are reported as
        // 0.
        String phone = bodyObj.getString("phone");
        String userid = bodyObj.getString("userid");
        try {
            new AccountHelper().updatePhone(phone,userid);
            successCallback.invoke(1);
        } catch (Exception e) {
            failCallback.invoke(0);
        }
    }

    /**
     * 清空account数据
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void clearCacheAccountData() {
        // detachAll clears the greenDAO identity cache for the account DAO, so later reads load
        // accounts fresh from the database; no rows are deleted.
        AccountDao accountDao = LoquatInit.getDaoSession().getAccountDao();
        accountDao.detachAll();
    }

    /**
     * 修改本地姓名
     * @param bodyObj
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void updatePursename(JSONObject bodyObj, JSCallback successCallback, JSCallback failCallback) {
        // Same pattern as updateAccountPhone: the name and user id go to the account helper, then
        // 1 is sent on success or 0 on failure.
        String pursename = bodyObj.getString("pursename");
        String userid = bodyObj.getString("userid");
        try {
            new AccountHelper().updatePursename(pursename,userid);
            successCallback.invoke(1);
        } catch (Exception e) {
            failCallback.invoke(0);
        }
    }

    /**
     * 更新全部数据未保存
     * @param successCallback
     * @param failCallback
     */
    @SuppressWarnings("ALL")
    @JSMethod(uiThread = false)
    public void updateAssetsIsPot(final JSCallback successCallback, JSCallback failCallback) {
        // Runs one helper update across all assets with no id argument, then replies 1, or 0 when
        // the update throws.
        try {
            new AssetNewDaoHelper().updateAssetsIsPot();
            successCallback.invoke(1);
        } catch (Exception e) {
            failCallback.invoke(0);
        }
    }
}
