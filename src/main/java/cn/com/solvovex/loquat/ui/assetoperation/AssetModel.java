/*
 * Supplies asset data to the asset operation screen. load writes paging, tab, group and sort
 * choices into the shared SelectDataHolder, runs an AssetNewDaoHelper search and hands the rows to
 * the listener. refresh uses PagerBean's tab index to choose between refrshOtherAsset, which calls
 * queryAssetsInfoToMe on a new thread, and refreSelfAsset. refreSelfAsset fetches the user's asset
 * list and passes each entry to uploadAsset. uploadAsset saves an asset locally only when the
 * database reports it absent, and answers the caller with an empty string only for the entry
 * flagged as last.
 */
package cn.com.solvovex.loquat.ui.assetoperation;

import cn.com.solvovex.loquat.pager.material.base.BaseLoadListener;
import cn.com.solvovex.loquatsdk.database.entities.assets.AssetNew;
import cn.com.solvovex.loquatsdk.database.entities.car.AssetCar;
import cn.com.solvovex.loquatsdk.database.helper.SelectDataHolder;
import cn.com.solvovex.loquatsdk.database.helper.assets.AssetCarDaoHelper;
import cn.com.solvovex.loquatsdk.database.helper.assets.AssetNewDaoHelper;
import cn.com.solvovex.loquatsdk.utils.PayPasswordUtil;
import cn.com.solvovex.loquatsdk.weex.modules.DataSdkModule;
import cn.com.solvovex.loquatsdk.weex.modules.DatabaseModule;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.bridge.JSCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 资产操作model
 */

public class AssetModel {
    AssetNewDaoHelper helper = new AssetNewDaoHelper();
    public void load(int loadType, int currPage, int pagerSize, BaseLoadListener loadListener) {

        List<HashMap<String, Object>> assetList = new ArrayList<>();
        // SelectDataHolder is a shared singleton, so all of these settings are written before
        // search runs; the search text is reset to empty on every load.
        SelectDataHolder.getInstance().setPage(currPage);
        SelectDataHolder.getInstance().setPageSize(pagerSize);
        // The tab index is stored as text, e.g. tab 2 becomes "2", and the same string is the key
        // into PagerBean's option map below.
        SelectDataHolder.getInstance().setType(PagerBean.getInstance().getTabIndex() + "");
        SelectDataHolder.getInstance().setSerach("");
        // Each option map needs "key" and a Boolean "select"; the (boolean) cast unboxes it, so a
        // missing "select" throws.
        ArrayList<HashMap<String, Object>> ops = (ArrayList) PagerBean.getInstance().getOps().get(PagerBean.getInstance().getTabIndex() + "");
        String groupKey = "";
        String sortKey = "";

        // Within a category, the last selected option in the list wins. For example, if both
        // "assetstypename" and "label" are selected, groupKey is whichever of them comes later.
        // The three name keys share sortKey the same way, and unknown keys are ignored.
        for (HashMap<String, Object> op : ops
        ) {
            switch (op.get("key").toString()) {
                case "assetstypename":
                    if ((boolean) op.get("select"))
                        groupKey = "assetstypename";
                    break;
                case "label":
                    if ((boolean) op.get("select"))
                        groupKey = "label";
                    break;
                case "ownername":
                    if ((boolean) op.get("select"))
                        sortKey = "ownername";
                    break;
                case "creatorname":
                    if ((boolean) op.get("select"))
                        sortKey = "creatorname";
                    break;
                case "assetsname":
                    if ((boolean) op.get("select"))
                        sortKey = "assetsname";
                    break;
            }
        }
        // When PagerBean reports isGroup, groupKey becomes "0" whatever option was chosen.
        if (PagerBean.getInstance().isGroup()) {
            groupKey = "0";
        }
        SelectDataHolder.getInstance().setGroup(groupKey);
        // The sort direction is passed as the text "true" or "false".
        SelectDataHolder.getInstance().setSort(PagerBean.getInstance().isDesc() + "");
        SelectDataHolder.getInstance().setSortby(sortKey);

        // search returns its rows directly, so loadSuccess and then loadComplete run on the
        // calling thread before load returns.
        List<HashMap<String, Object>> list = new AssetNewDaoHelper().search();
        loadListener.loadSuccess(list);
        loadListener.loadComplete();
    }

    public List<AssetCar> getAssetIncar() {
        List<AssetCar> assetList = new ArrayList<>();
        assetList = new AssetCarDaoHelper().getAssets();
        return assetList;
    }

    /**
     * Checks by "assetsid" whether the asset is stored. If it is absent, the asset's content is
     * fetched with the cached pay password and then saved. jsCallback fires only when isLast is
     * true and one of three things happens: the save succeeds, the content query fails, or the
     * asset already exists. A failed save or a failed existence check never answers it.
     */
    public void uploadAsset(final JSONObject map, final boolean isLast, final JSCallback jsCallback) {
        JSONObject json = new JSONObject();
        json.put("assetsid", map.get("assetsid"));
        new DatabaseModule().assetIsHas(json, new JSCallback() {
            public void invoke(Object data) {
                // The result must be an Integer; 0 means the asset is not stored yet.
                int res = (Integer) data;
                if (res == 0) {
                    JSONObject json = new JSONObject();
                    json.put("assetsid", map.get("assetsid"));
                    json.put("paypassword", PayPasswordUtil.getCache());
                    new DataSdkModule().queryAssetContent(json, new JSCallback() {
                        public void invoke(Object data) {
                            JSONObject content = (JSONObject) data;
                            // "ismyself" is compared as the string "0"; an asset that matches is
                            // saved with "ispot" set to true.
                            if ("0".equals(map.get("ismyself")))
                                content.put("ispot", true);
                            new DatabaseModule().saveAsset(content, new JSCallback() {
                                public void invoke(Object data) {
                                    if (isLast) {
                                        jsCallback.invoke("");
                                    }
                                }

                                public void invokeAndKeepAlive(Object data) {

                                }
                            }, new JSCallback() {
                                public void invoke(Object data) {

                                }

                                public void invokeAndKeepAlive(Object data) {

                                }
                            });
                        }

                        public void invokeAndKeepAlive(Object data) {

                        }
                    }, new JSCallback() {
                        public void invoke(Object data) {
                            // For the last asset, a failed content query still answers the caller,
                            // so the refresh ends without that asset being saved.
                            if (isLast) {
                                jsCallback.invoke("");
                            }
                        }

                        public void invokeAndKeepAlive(Object data) {

                        }
                    });
                }
                // This runs only when the asset is already stored, so for the last asset the caller
                // is answered here instead of from the save chain.
                if (res != 0 && isLast) {
                    jsCallback.invoke("");
                }
            }

            public void invokeAndKeepAlive(Object data) {

            }
        }, new JSCallback() {
            public void invoke(Object data) {

            }

            public void invokeAndKeepAlive(Object data) {

            }
        });
    }

    /**
     * Runs queryNativeNum with type "3" first and ignores its result; only its success path goes
     * on to fetch the asset list, so its failure never answers jsCallback.
     */
    public void refreSelfAsset(final JSCallback jsCallback) {
        JSONObject json = new JSONObject();
        json.put("type", "3");
        new DatabaseModule().queryNativeNum(json, new JSCallback() {
            public void invoke(Object data) {
                new DataSdkModule().myAssetCount(new JSONObject(), new JSCallback() {
                    public void invoke(Object data) {
                        JSONObject jsonObject = (JSONObject) data;
                        JSONArray jsonArray = jsonObject.getJSONArray("jsonarray");
                        // An empty list answers the caller at once, because no uploadAsset call
                        // would ever do so.
                        if (jsonArray.isEmpty()) {
                            jsCallback.invoke("");
                            return;
                        }
                        for (Object json : jsonArray) {
                            // indexOf returns the first equal element's index, so for three
                            // distinct entries only the third gets isLast true. The uploads run
                            // asynchronously, so the caller is answered when that third chain
                            // ends, which need not be after the other two.
                            if (jsonArray.indexOf(json) == jsonArray.size() - 1) {
                                uploadAsset((JSONObject) json, true, jsCallback);
                            } else {
                                uploadAsset((JSONObject) json, false, jsCallback);
                            }
                        }
                    }

                    public void invokeAndKeepAlive(Object data) {

                    }
                }, new JSCallback() {
                    public void invoke(Object data) {
                        jsCallback.invoke("");
                    }

                    public void invokeAndKeepAlive(Object data) {

                    }
                });
            }

            public void invokeAndKeepAlive(Object data) {

            }
        }, new JSCallback() {
            public void invoke(Object data) {

            }

            public void invokeAndKeepAlive(Object data) {

            }
        });
    }

    /**
     * Both the success and error callbacks answer jsCallback with an empty string, so the caller
     * is answered either way, on whatever thread the callbacks run.
     */
    public void refrshOtherAsset(final JSCallback jsCallback) {
        new Thread(new Runnable() {
            public void run() {
                JSONObject json = new JSONObject();
                json.put("paypassword", PayPasswordUtil.getCache());
                new DataSdkModule().queryAssetsInfoToMe(json, new JSCallback() {
                    public void invoke(Object data) {
                        jsCallback.invoke("");
                    }

                    public void invokeAndKeepAlive(Object data) {

                    }
                }, new JSCallback() {
                    public void invoke(Object data) {
                        jsCallback.invoke("");
                    }

                    public void invokeAndKeepAlive(Object data) {

                    }
                });
            }
        }).start();
    }

    public void refresh(JSCallback jsCallback) {
        // Only tab index 2 skips the existence checks and saves that refreSelfAsset performs.
        if (PagerBean.getInstance().getTabIndex() == 2) {
            refrshOtherAsset(jsCallback);
        } else {
            refreSelfAsset(jsCallback);
        }
    }

    public List<AssetNew> getAssets() {

        return new AssetNewDaoHelper().getAssets();
    }
}
