/*
 * Reads label data through the local database helpers and sends label changes to the server
 * through RetrofitManager, handing each result to a ModeCallBack. The two local reads call success
 * synchronously on the caller's thread. The network calls report back from the RetrofitManager
 * callback. After a successful asset-label update, updateNativeLabel rewrites the local copy: it
 * clears each asset's label links, then stores the labels and links the server returned.
 */
package cn.com.solvovex.loquat.ui.label;

import cn.com.solvovex.loquat.base.ModeCallBack;
import cn.com.solvovex.loquatsdk.database.entities.group.Label;
import cn.com.solvovex.loquatsdk.database.entities.group.LabelAsset;
import cn.com.solvovex.loquatsdk.database.helper.group.LabelAssetHelper;
import cn.com.solvovex.loquatsdk.database.helper.group.LabelHelper;
import cn.com.solvovex.loquatsdk.network.Response;
import cn.com.solvovex.loquatsdk.network.RetrofitManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AssetLabelModel {
    /**
     * Passes the helper's rows, each a map per label link, straight to success before returning,
     * so the caller has the data as soon as this method ends.
     */
    public void getAssetLabel(String assetid, ModeCallBack callBack) {
        LabelAssetHelper labelAssetHelper = new LabelAssetHelper();
        ArrayList<HashMap<String, Object>> data = labelAssetHelper.queryAssetLabelInfo(assetid);
        callBack.success(data);
    }

    public void getLabel(ModeCallBack callBack) {
        LabelHelper labelHelper = new LabelHelper();
        List<Label> data = labelHelper.getLabels();
        callBack.success(data);
    }

    public void getRecommendLabel(ModeCallBack callBack) {
        // Sends an empty JSON body. On success the raw data object goes to the callback, and the
        // screen reads a labellist array from it.
        RetrofitManager.call("assets/queryRecommendLabel", new JSONObject(), new RetrofitManager.CallBack() {
            @Override
            public void onSuccess(Response response) {
                callBack.success(response.getData());
            }

            @Override
            public void onError(Response response) {

            }
        });
    }

    public void addNewLabel(String labelName, ModeCallBack exist) {
        JSONObject param = new JSONObject();
        param.put("labelname", labelName);
        // The callback named exist gets the server's data on success, or the server's error
        // message on failure.
        RetrofitManager.call("assets/saveLabel", param, new RetrofitManager.CallBack() {
            @Override
            public void onSuccess(Response response) {
                exist.success(response.getData());
            }

            @Override
            public void onError(Response response) {
                exist.err(response.getErrMsg());
            }
        });
    }

    /**
     * Stores the label only in the local table, copying its id and text. No network call is made.
     */
    public void addNewLabelForLocal(LabelBean labelBean) {
        LabelHelper labelHelper = new LabelHelper();
        Label label = new Label();
        label.setId(labelBean.labelId);
        label.setName(labelBean.text);
        labelHelper.saveLabel(label);
    }

    public void updateAsseLabel(JSONArray jsonArray, ArrayList<HashMap<String, Object>> assets, ModeCallBack modeCallBack) {
        JSONObject param = new JSONObject();
        param.put("assetslabellist", jsonArray);
        // The local tables are rewritten before success is reported, so code that runs in success
        // already reads the server's state.
        RetrofitManager.call("assets/updateAssetsLabel", param, new RetrofitManager.CallBack() {
            @Override
            public void onSuccess(Response response) {
                updateNativeLabel(assets, response);
                modeCallBack.success(response.getData());
            }

            @Override
            public void onError(Response response) {
                modeCallBack.err(response.getErrMsg());
            }
        });
    }

    public void updateNativeLabel(ArrayList<HashMap<String, Object>> assets, Response response) {
        LabelAssetHelper labelAssetHelper = new LabelAssetHelper();
        LabelHelper labelHelper = new LabelHelper();
        // Every link of each edited asset is removed first, so labels dropped on the server also
        // disappear locally. The links are then rebuilt from assetslabellist.
        for (HashMap<String, Object> map : assets) {
            labelAssetHelper.deleteAssetLabel(String.valueOf(map.get("assetsid")));
        }
        // The data is serialized and parsed again so it can be read as a JSONObject whatever type
        // Response holds it as.
        JSONArray labellist = JSONObject.parseObject(JSONObject.toJSONString(response.getData())).getJSONArray("labellist");
        for (Object o : labellist) {
            Label label = new Label();
            label.setName(((JSONObject) o).getString("labelname"));
            label.setId(((JSONObject) o).getString("labelid"));
            labelHelper.saveLabel(label);
        }

        JSONArray assetslabellist = JSONObject.parseObject(JSONObject.toJSONString(response.getData())).getJSONArray("assetslabellist");
        for (Object o : assetslabellist) {
            LabelAsset labelAsset = new LabelAsset();
            labelAsset.setAssetid(((JSONObject) o).getString("assetsid"));
            labelAsset.setLabelid(((JSONObject) o).getString("labelid"));
            labelAssetHelper.saveLabel(labelAsset);
        }
    }


}
