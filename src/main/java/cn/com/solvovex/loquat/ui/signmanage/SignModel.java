/*
 * Sends four backend queries through RetrofitManager.call, each with a fixed path and the caller's
 * fastjson request object, and reports the result to a BaseLoadDataListener. Each success callback
 * works the same way. It serializes the whole Response to JSON text with fastjson and parses it
 * back to reach its "data" object. It logs that object and converts it with Gson into a HashMap,
 * which goes to loadSuccess. Only loadSignData passes an error to the listener, through
 * loadFailure with the response's error message.
 */
package cn.com.solvovex.loquat.ui.signmanage;

import android.util.Log;

import cn.com.solvovex.loquat.base.BaseLoadDataListener;
import cn.com.solvovex.loquatsdk.network.Response;
import cn.com.solvovex.loquatsdk.network.RetrofitManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

import org.json.JSONArray;

public class SignModel {
    /**
     * @param jsonObject 新版传值
     * @param loadListener 加载进度
     * 第三方合约机构查询
     */
    public void loadSignData(JSONObject jsonObject, final BaseLoadDataListener loadListener) {
        // Queries the contracting authority list. The callback is typed JSONArray, but onSuccess
        // receives the Response itself and the code reads data from that.
        RetrofitManager.call("signup/queryContractingAuthorityList", jsonObject, new RetrofitManager.CallBack<JSONArray>() {
            @Override
            public void onSuccess(Response response) {
                // The text round trip turns the Response into a fastjson tree, so its "data" field
                // can be fetched as a JSONObject whatever class the response body has.
                String data= JSON.toJSONString(response);
                JSONObject jsonObject= JSONObject.parseObject(data).getJSONObject("data");
                Log.i("queryContracting", jsonObject.toString());
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic type HashMap<String,Object>
                // at runtime, which erasure would otherwise lose. With Object values, Gson reads
                // every JSON number as a Double, so {"count":3} yields 3.0, and nested objects
                // come back as maps.
                Type listType = new TypeToken<HashMap<String,Object>>(){}.getType();
                HashMap<String,Object> hashMap = gson.fromJson(jsonObject.toJSONString(),listType);
                loadListener.loadSuccess(hashMap);
            }
            @Override
            public void onError(Response response) {
                // The listener gets only the server's error text, not the Response.
                loadListener.loadFailure(response.getErrMsg());


            }
        });
    }

    /**
     * @param jsonObject 新版传值
     * @param loadListener 加载进度
     *         政府机构
     *         */
    public void loadGovData(JSONObject jsonObject, final BaseLoadDataListener loadListener) {
        // Same parse path as loadSignData, against the government list endpoint. It logs under a
        // different tag.
        RetrofitManager.call("friend/queryGovernmentList", jsonObject, new RetrofitManager.CallBack<JSONArray>() {
            @Override
            public void onSuccess(Response response) {
                String data= JSON.toJSONString(response);
                JSONObject jsonObject= JSONObject.parseObject(data).getJSONObject("data");
                Log.i("queryAllMyFriendList", jsonObject.toString());
                Gson gson = new Gson();
                Type listType = new TypeToken<HashMap<String,Object>>(){}.getType();
                HashMap<String,Object> hashMap = gson.fromJson(jsonObject.toJSONString(),listType);
                loadListener.loadSuccess(hashMap);
            }
            @Override
            public void onError(Response response) {

            }
        });
    }

    /**
     * @param jsonObject 新版传值
     * @param loadListener 加载进度
     * 发布资产信息
     */
    public void loadReleaseInformation(JSONObject jsonObject, final BaseLoadDataListener loadListener) {
        // Same parse path, for the issue assets type list. It logs under the tag "hashMap".
        RetrofitManager.call("assets/queryIssueAssetsTypeList", jsonObject, new RetrofitManager.CallBack<JSONArray>() {
            @Override
            public void onSuccess(Response response) {
                String data= JSON.toJSONString(response);
                JSONObject jsonObject= JSONObject.parseObject(data).getJSONObject("data");
                Log.i("hashMap", jsonObject.toString());
                Gson gson = new Gson();
                Type listType = new TypeToken<HashMap<String,Object>>(){}.getType();
                HashMap<String,Object> hashMap = gson.fromJson(jsonObject.toJSONString(),listType);
            loadListener.loadSuccess(hashMap);
            }

            @Override
            public void onError(Response response) {

            }
        });
    }

    /**
     * @param jsonObject 新版传值
     * @param loadListener 加载进度
     * 查询签约信息
     */
    public void querySignedInfo(JSONObject jsonObject, final BaseLoadDataListener loadListener) {
        // Same parse path, for the signed info query. The caller's jsonObject carries whatever
        // filter the server expects.
        RetrofitManager.call("signup/querySignedInfo", jsonObject, new RetrofitManager.CallBack<JSONArray>() {
            @Override
            public void onSuccess(Response response) {
                String data= JSON.toJSONString(response);
                JSONObject jsonObject= JSONObject.parseObject(data).getJSONObject("data");
                Log.i("querySignedInfo", jsonObject.toString());
                Gson gson = new Gson();
                Type listType = new TypeToken<HashMap<String,Object>>(){}.getType();
                HashMap<String,Object> hashMap = gson.fromJson(jsonObject.toJSONString(),listType);
                loadListener.loadSuccess(hashMap);
            }

            @Override
            public void onError(Response response) {
            }
        });
    }
}
