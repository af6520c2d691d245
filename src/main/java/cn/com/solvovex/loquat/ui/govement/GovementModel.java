/*
 * Fetches the government list and turns it into plain maps or sorted beans. loadData posts a
 * condition object to the friend/queryGovernmentList endpoint through RetrofitManager and hands
 * the response's data object, converted to a HashMap, to a BaseLoadDataListener. loadGovement
 * builds a sorted GovementBean list from the fixed DATA array with no network call.
 */
package cn.com.solvovex.loquat.ui.govement;

import android.util.Log;

import cn.com.solvovex.loquat.base.BaseLoadDataListener;
import cn.com.solvovex.loquatsdk.network.Response;
import cn.com.solvovex.loquatsdk.network.RetrofitManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class GovementModel {

    /**
     * Fixed JSON array of records with id and username fields, read only by loadGovement.
     */
    public static final String DATA = "[{\"id\":\"2\",\"username\":\"北京\"},{\"id\":\"2\",\"username\":\"天津\"},{\"id\":\"2\",\"username\":\"上海\"},{\"id\":\"2\",\"username\":\"安庆\"},{\"id\":\"2\",\"username\":\"安顺\"},{\"id\":\"2\",\"username\":\"安阳\"},{\"id\":\"2\",\"username\":\"北京\"},{\"id\":\"2\",\"username\":\"北海\"},{\"id\":\"2\",\"username\":\"毕节\"},{\"id\":\"2\",\"username\":\"保定\"},{\"id\":\"2\",\"username\":\"重庆\"},{\"id\":\"2\",\"username\":\"长存\"},{\"id\":\"2\",\"username\":\"副将\"},{\"id\":\"2\",\"username\":\"福建\"},{\"id\":\"2\",\"username\":\"泉州\"}]";


    /**
     * Parses DATA into maps, runs DataUtil.addZm over their username values, then reads the result
     * back through its toString form as GovementBean objects. The sort compares only the first
     * letter of getPy, and Collections.sort is stable, so beans with the same letter keep the
     * order addZm produced.
     */
    public ArrayList<GovementBean> loadGovement() {
        Type listType = new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType();
        Type listType2 = new TypeToken<ArrayList<GovementBean>>() {
        }.getType();
        Gson gson = new Gson();
        ArrayList<HashMap<String, Object>> list1 = gson.fromJson(DATA, listType);
        List<HashMap<String, Object>> list2 = DataUtil.addZm(list1, "username");
        ArrayList<GovementBean> res = gson.fromJson(list2.toString(), listType2);
         Collections.sort(res, new LetterComparator());
        return res;
    }

    public void loadData(JSONObject jsonObject, BaseLoadDataListener loadListener) {
        RetrofitManager.call("friend/queryGovernmentList", jsonObject, new RetrofitManager.CallBack<JSONArray>() {
            @Override
            public void onSuccess(Response response) {
                // The Response is written out with fastjson and parsed again so its data member
                // can be read as a JSONObject. Gson then builds a HashMap, where nested arrays
                // arrive as ArrayList and numbers as Double; GovementVM.loadSuccess casts to that
                // shape.
                String data = JSON.toJSONString(response);
                JSONObject objectData = JSONObject.parseObject(data).getJSONObject("data");
                Gson gson = new Gson();
                Type listType2 = new TypeToken<HashMap<String, Object>>() {
                }.getType();
                HashMap<String, Object> hashMap = gson.fromJson(objectData.toJSONString(), listType2);
                loadListener.loadSuccess(hashMap);
                Log.i("", "");
            }

            // Errors are reported through loadFailure, so the caller can close its loading dialog.
            @Override
            public void onError(Response response) {
                loadListener.loadFailure(response.getErrMsg());
            }
        });
    }
}
