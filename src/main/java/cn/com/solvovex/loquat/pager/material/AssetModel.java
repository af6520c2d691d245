/*
 * Keeps a local asset table in step with a remote SDK and serves it to a paged list. load copies
 * paging, type, grouping and sort choices from the shared Constant singleton into the
 * SelectDataHolder singleton, runs the local search and passes the rows to a listener. refresh
 * uses Constant's current index to pick a sync. Index 2 fetches the assets granted to the user and
 * stores each one with updateOrinsertOther. Any other index fetches the user's own asset list,
 * passes it to deleteNotInArray and stores each asset's content through uploadAsset.
 */
package cn.com.solvovex.loquat.pager.material;

import android.util.Log;

import cn.com.solvovex.loquat.pager.material.base.BaseLoadListener;
import cn.com.solvovex.loquat.pager.material.base.Constant;
import cn.com.solvovex.loquatsdk.database.entities.assets.AssetNew;
import cn.com.solvovex.loquatsdk.database.entities.car.AssetCar;
import cn.com.solvovex.loquatsdk.database.helper.SelectDataHolder;
import cn.com.solvovex.loquatsdk.database.helper.assets.AssetCarDaoHelper;
import cn.com.solvovex.loquatsdk.database.helper.assets.AssetNewDaoHelper;
import cn.com.solvovex.loquatsdk.utils.PayPasswordUtil;
import cn.com.solvovex.loquatsdk.utils.SdkUtil;
import cn.com.solvovex.loquatsdk.weex.modules.DataSdkModule;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solvovex.dbc.sdk.AssetsUtils;
import com.solvovex.dbc.sdk.ResponseEntity;
import com.taobao.weex.bridge.JSCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AssetModel {

    AssetNewDaoHelper helper = new AssetNewDaoHelper();

    /**
     * Builds the query settings and runs the local search synchronously. Neither loadType nor the
     * currPage and pagerSize values are checked here; they go straight to the holder.
     */
    public void load(int loadType, final int currPage, int pagerSize, final BaseLoadListener loadListener) {

        final List<HashMap<String,Object>> list=new ArrayList<HashMap<String, Object>>();
        SelectDataHolder.getInstance().setPage(currPage);
        SelectDataHolder.getInstance().setPageSize(pagerSize);
        // The type is Constant's current index as a string, the same index refresh uses to choose
        // which sync to run.
        SelectDataHolder.getInstance().setType(Constant.getInstance().getIndex()+"");
        SelectDataHolder.getInstance().setSerach("");
        // The option list for the current index is looked up by that index's string form. Each
        // entry must carry a "key" and a Boolean "select", because the cast and unboxing below
        // throw on anything else.
        ArrayList<HashMap<String,Object>> lm= (ArrayList<HashMap<String,Object>>) Constant.getInstance().getOps().get(Constant.getInstance().getIndex()+"");
        String group="";
        String order="";
        // Entries are read in list order, so a later selected entry overwrites an earlier one. If
        // both "label" and "assetstypename" are selected, the group is whichever of them comes
        // last, and the same holds for the three sort keys.
        for (HashMap<String,Object> field:lm
             ) {
            switch (field.get("key").toString()){
                case "label":

                    if((Boolean)field.get("select")){
                        group="label";
                    }

                    break;
                case "assetstypename":

                    if((Boolean)field.get("select")){
                        group="assetstypename";
                    }
                    break;
                case "assetsname":

                    if((Boolean)field.get("select")){
                        order="assetsname";
                    }
                    break;
                case "creatorname":

                    if((Boolean)field.get("select")){
                        order="creatorname";
                    }
                    break;
                case "ownername":

                    if((Boolean)field.get("select")){
                        order="ownername";
                    }
                    break;
                default:
                    break;
            }
        }
        // When Constant's group flag is set, the group becomes "0", whatever the options chose.
        if(Constant.getInstance().isGroup()){
            group="0";
        }
        SelectDataHolder.getInstance().setGroup(group);
        // The sort direction is stored as the text "true" or "false".
        SelectDataHolder.getInstance().setSort(Constant.getInstance().isDesc()+"");
        SelectDataHolder.getInstance().setSortby(order);

//数据检索并返回
        AssetNewDaoHelper assetNewDaoHelper=new AssetNewDaoHelper();
        // search() takes no arguments, so the settings placed on SelectDataHolder above must be in
        // place before this call.
        List<HashMap<String,Object>> assetNewList=assetNewDaoHelper.search();
        // The listener gets loadSuccess and then loadComplete, both before load returns.
        loadListener.loadSuccess(assetNewList);
        loadListener.loadComplete();
        Log.i("loadNative","load: "+assetNewList.toString());

    }

    /**
     * Returns the car helper's stored assets directly.
     */
    public List<AssetCar> getAssetIncar(){
        List<AssetCar> list=new ArrayList<AssetCar>();
        AssetCarDaoHelper assetCarDaoHelper=new AssetCarDaoHelper();
        return assetCarDaoHelper.getAssets();
    }

    /**
     * Fetches one asset's content by its "assetsid" and stores it as the user's own asset. When
     * isLast is true, jsCallback is invoked once the query succeeds and the asset is stored, or
     * from the failure callback.
     */
    public void uploadAsset(JSONObject map,final boolean isLast, final JSCallback jsCallback) {
        final AssetNewDaoHelper assetNewDaoHelper=new AssetNewDaoHelper();

        JSONObject param=new JSONObject();
        // Only the "assetsid" value of the incoming map is sent. The pay password comes from
        // PayPasswordUtil's cache.
        param.put("assetsid",map.get("assetsid"));
        param.put("paypassword", PayPasswordUtil.getCache());
        new DataSdkModule().queryAssetContent(param, new JSCallback() {
            @Override
            public void invoke(Object o) {
                JSONObject jsoResult= (JSONObject) o;
                // The response is serialized back to a JSON string and parsed into an AssetNew
                // before being saved as the user's own asset.
                AssetNew assetNew=AssetNew.fromJson(jsoResult.toJSONString(),AssetNew.class);
                assetNewDaoHelper.updateOrinsertSelf(assetNew);
                if(isLast)
                jsCallback.invoke("");
            }

            @Override
            public void invokeAndKeepAlive(Object o) {

            }
        }, new JSCallback() {
            @Override
            public void invoke(Object o) {
                // A failed query sends the same empty string as a success, so the caller cannot
                // tell the two apart.
                if(isLast)
                jsCallback.invoke("");
            }

            @Override
            public void invokeAndKeepAlive(Object o) {

            }
        });

        // This log runs as soon as queryAssetContent returns, not from either callback.
        if(isLast){
            Log.i("上传刷新","保存完成11");
        }

    }

    /**
     * Re-syncs the user's own assets. Both a failed count query and the finished uploads end in
     * jsCallback.invoke("").
     */
    public void refreSelfAsset(final JSCallback jsCallback) {
        JSONObject param=new JSONObject();
        DataSdkModule dataSdkModule=new DataSdkModule();
        dataSdkModule.myAssetCount(param, new JSCallback() {
            @Override
            public void invoke(Object o) {
                JSONObject jsonObject= (JSONObject) o;
                Log.i("刷新资料",o.toString());
                // The asset list is read from the response's "jsonarray" field and passed to
                // deleteNotInArray before any asset is uploaded.
                JSONArray ay=jsonObject.getJSONArray("jsonarray");
                AssetNewDaoHelper assetNewDaoHelper=new AssetNewDaoHelper();
                assetNewDaoHelper.deleteNotInArray(ay);
                // If "jsonarray" is empty, no upload runs, so jsCallback is invoked directly.
                if(ay.isEmpty()){
                    jsCallback.invoke("");
                }
                for(Object om:ay){
                    // isLast is decided by indexOf, which returns the first equal element. For [a,
                    // b, c], only c (index 2 == size 3 - 1) gets true. jsCallback is tied to that
                    // last call's result; earlier uploads are not waited for.
                    if(ay.indexOf(om)==ay.size()-1){
                        uploadAsset((JSONObject) om, true,jsCallback);
                    }else{
                        uploadAsset((JSONObject) om,false,jsCallback);
                    }

                }
            }

            @Override
            public void invokeAndKeepAlive(Object o) {

            }
        }, new JSCallback() {
            @Override
            public void invoke(Object o) {
                jsCallback.invoke("");
            }

            @Override
            public void invokeAndKeepAlive(Object o) {

            }
        });
    }

    public void refrshOtherAssetOld(final JSCallback jsCallback) {
        // The query is started on a new thread, so this method returns before it is issued. The
        // result is discarded, and both outcomes send the empty string.
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject param = new JSONObject();
                param.put("paypassword", PayPasswordUtil.getCache());
                DataSdkModule dataSdkModule = new DataSdkModule();
                dataSdkModule.queryAssetsInfoToMe(param, new JSCallback() {
                    @Override
                    public void invoke(Object o) {
                        jsCallback.invoke("");
                    }

                    @Override
                    public void invokeAndKeepAlive(Object o) {

                    }
                }, new JSCallback() {
                    @Override
                    public void invoke(Object o) {
                        jsCallback.invoke("");
                    }

                    @Override
                    public void invokeAndKeepAlive(Object o) {

                    }
                });

            }
        }).start();
    }

    /**
     * Two stages run through SdkUtil.callSdk. The first lists the assets authorized to the user,
     * and the second looks up each listed asset by id and stores it.
     */
    public void refrshOtherAsset(final JSCallback jsCallback) {
        JSONObject param=new JSONObject();
        final AssetNewDaoHelper assetNewDaoHelper=new AssetNewDaoHelper();
        SdkUtil sdkUtil=new SdkUtil();
        sdkUtil.callSdk(param, new JSCallback() {
            @Override
            public void invoke(Object o) {
                // The counter is held in a one-element array so that the anonymous callbacks can
                // change a captured local. All per-asset callbacks share it.
                final int[] position = {0};
                JSONObject jsa= ((JSONObject)o);
                final JSONArray jsonArray=jsa.getJSONArray("jsonarray");
                if(jsonArray.isEmpty()){
                    jsCallback.invoke("更新完成");
                }
                for(Object ob:jsonArray){
                    JSONObject param=new JSONObject();
                    // Each lookup sends a single id under the key "assetsids", taken from that
                    // entry's "assetsid".
                    param.put("assetsids",((JSONObject)ob).get("assetsid"));
                    SdkUtil sdkUtil=new SdkUtil();
                    sdkUtil.callSdk(param, new JSCallback() {
                                @Override
                                public void invoke(Object o) {
                                    // Every finished lookup, successful or failed, advances the
                                    // counter, so "更新完成" is sent once all of them have finished.
                                    position[0] ++;
                                    JSONObject jsonObject= (JSONObject) o;
                                    JSONArray array=jsonObject.getJSONArray("jsonarray");
                                    // Only the first element of the lookup's "jsonarray" is
                                    // stored.
                                    AssetNew assetNew=AssetNew.fromJson(JSONObject.toJSONString(array.get(0)),AssetNew.class);
                                    assetNewDaoHelper.updateOrinsertOther(assetNew);
                                    // Completion fires once the number of finished lookups equals
                                    // the number of listed assets. For example, with 3 ids it fires
                                    // on the third one, whatever order they arrive in. An empty
                                    // list fires it before the loop.
                                    if(position[0] ==jsonArray.size()){
                                        jsCallback.invoke("更新完成");
                                    }
                                }

                                @Override
                                public void invokeAndKeepAlive(Object o) {

                                }
                            }, new JSCallback() {

                                @Override
                                public void invoke(Object o) {
                                    // A failed lookup logs the asset's id and name, then still
                                    // counts toward completion.
                                    Log.i("更新资料异常","assetid: "+((JSONObject)ob).get("assetsid")+"; assetsname: "+((JSONObject)ob).get("assetsname")+"err:  "+o.toString());
                                    position[0] ++;
                                    if(position[0] ==jsonArray.size()){
                                        jsCallback.invoke("更新完成");
                                    }

                                }


                                @Override
                                public void invokeAndKeepAlive(Object o) {

                                }
                            }
                            , new SdkUtil.Methoddo() {
                                @Override
                                public ResponseEntity method(JSONObject param) {
                                    // Any exception from the SDK call is printed, and null is
                                    // returned in place of a response.
                                    try {
                                        return AssetsUtils.queryAssetsInfoToMeById(param.toJSONString());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return null;
                                }
                            });
                }
            }

            @Override
            public void invokeAndKeepAlive(Object o) {

            }
        }, new JSCallback() {
            @Override
            public void invoke(Object o) {
                // If the list query itself fails, jsCallback gets the empty string rather than
                // "更新完成".
                jsCallback.invoke("");
            }

            @Override
            public void invokeAndKeepAlive(Object o) {

            }
        }, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject param) {
                try {
                    return AssetsUtils.queryAssetsAuthToMe(param.toJSONString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;

            }
        });
    }

    /**
     * Index 2 selects the sync of assets granted by others; every other index, including ones with
     * no option list, re-syncs the user's own assets.
     */
    public void refresh(final JSCallback jsCallback) {
        int index=Constant.getInstance().getIndex();
        if(index==2){
            refrshOtherAsset(jsCallback);
        }else{
            refreSelfAsset(jsCallback);
        }

    }

    /**
     * Returns the stored assets from a new AssetNewDaoHelper.
     */
    public List<AssetNew> getAssets(){
        return new AssetNewDaoHelper().getAssets();
    }
}
