/*
 * Supplies contact rows as lists of string-keyed maps from three sources: the local friend table
 * through FriendDaoHelper, JSON array literals parsed with Gson, and the
 * friend/queryAllMyFriendList request through RetrofitManager. The network path is asynchronous:
 * loadData returns at once, and the result reaches the BaseLoadDataListener later, either as the
 * response's data object turned into a HashMap or as the error message. The class holds no state;
 * each method builds its own helpers.
 */
package cn.com.solvovex.loquat.ui.contacts;

import android.util.Log;

import cn.com.solvovex.loquat.base.BaseLoadDataListener;
import cn.com.solvovex.loquat.ui.govement.DataUtil;
import cn.com.solvovex.loquatsdk.database.helper.log.FriendDaoHelper;
import cn.com.solvovex.loquatsdk.network.Response;
import cn.com.solvovex.loquatsdk.network.RetrofitManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public class ContactModel {
   /**
    * Delegates entirely to FriendDaoHelper.getAllFriendMap with the fixed code "001".
    */
   public ArrayList<HashMap<String, Object>> loadFriData() {
        ArrayList<HashMap<String, Object>> govlist = new ArrayList<>();
        FriendDaoHelper friendDaoHelper = new FriendDaoHelper();

      return friendDaoHelper.getAllFriendMap("001");
    }

    public ArrayList<HashMap<String, Object>> testData() {
        ArrayList<HashMap<String, Object>> govlist = null;
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds HashMaps
        // instead of guessing the target type.
        Type type = new com.google.gson.reflect.TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType();

        String listStr = "[{\"id\":\"2\",\"username\":\"北京\"},{\"id\":\"2\",\"username\":\"天津\"},{\"id\":\"2\",\"username\":\"上海\"},{\"id\":\"2\",\"username\":\"安庆\"},{\"id\":\"2\",\"username\":\"安顺\"},{\"id\":\"2\",\"username\":\"安阳\"},{\"id\":\"2\",\"username\":\"北京\"},{\"id\":\"2\",\"username\":\"北海\"},{\"id\":\"2\",\"username\":\"毕节\"},{\"id\":\"2\",\"username\":\"保定\"},{\"id\":\"2\",\"username\":\"重庆\"},{\"id\":\"2\",\"username\":\"长存\"},{\"id\":\"2\",\"username\":\"副将\"},{\"id\":\"2\",\"username\":\"福建\"},{\"id\":\"2\",\"username\":\"泉州\"}]";
        Gson gson = new Gson();
        // Every value in the literal is a JSON string, so each map holds String values under "id"
        // and "username".
        govlist = gson.fromJson(listStr, type);
        return govlist;

    }

    public ArrayList<HashMap<String, Object>> testData2() {
        ArrayList<HashMap<String, Object>> govlist = null;
        Type type = new com.google.gson.reflect.TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType();

        String listStr = "[{\"id\":\"2\",\"username\":\"北京\"},{\"id\":\"2\",\"username\":\"天津\"},{\"id\":\"2\",\"username\":\"上海\"},{\"id\":\"2\",\"username\":\"安庆\"},{\"id\":\"2\",\"username\":\"安顺\"},{\"id\":\"2\",\"username\":\"安阳\"},{\"id\":\"2\",\"username\":\"北京\"},{\"id\":\"2\",\"username\":\"北海\"},{\"id\":\"2\",\"username\":\"毕节\"},{\"id\":\"2\",\"username\":\"保定\"},{\"id\":\"2\",\"username\":\"重庆\"},{\"id\":\"2\",\"username\":\"长存\"},{\"id\":\"2\",\"username\":\"副将\"},{\"id\":\"2\",\"username\":\"福建\"},{\"id\":\"2\",\"username\":\"泉州\"}]";
        Gson gson = new Gson();

        ArrayList<HashMap<String, Object>> list = gson.fromJson(listStr, type);
        // Unlike testData, the parsed rows go through DataUtil.addZm keyed on "username", and the
        // list it returns is what callers get.
        ArrayList<HashMap<String, Object>> list2 = DataUtil.addZm(list, "username");
        return list2;

    }

    /**
     * Queries all of the user's friends and hands the "data" object to the listener as one map.
     * Errors go to the listener's loadFailure with the error message.
     */
    public void loadData(JSONObject jsonObject, final BaseLoadDataListener loadListener) {
        RetrofitManager.call("friend/queryAllMyFriendList", jsonObject, new RetrofitManager.CallBack<JSONArray>() {

            @Override
            public void onSuccess(Response response) {
                // The response is serialized with fastjson and re-parsed so that its "data" field
                // can be read as a JSONObject.
                String data = JSON.toJSONString(response);
                JSONObject jsonObject = JSONObject.parseObject(data);
                JSONObject listjson = jsonObject.getJSONObject("data");

                Gson gson = new Gson();
                ArrayList<HashMap<String, Object>> govlist = new ArrayList<>();
                Type type2 = new TypeToken<HashMap<String, Object>>() {
                }.getType();
                // Gson turns the data object into a HashMap. Nested arrays become lists of maps,
                // and JSON numbers become Double values, which callers must allow for.
                HashMap<String, Object> hashMap = gson.fromJson(listjson.toJSONString(), type2);
                loadListener.loadSuccess(hashMap);
                Log.i("", "");


            }

            @Override
            public void onError(Response response) {
                loadListener.loadFailure(response.getErrMsg());
            }
        });
    }

}
