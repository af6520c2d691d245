/*
 * Fetches the friend-request list over the network and hands the parsed result to a
 * BaseLoadDataListener. queryFriendRequestList posts the given JSON to the
 * friend/queryFriendRequestList endpoint; success yields a List of RequestBean through
 * loadSuccess, and errors yield the response's error message through loadFailure.
 */
package cn.com.solvovex.loquat.ui.message.newfriend;

import android.util.Log;

import cn.com.solvovex.loquat.base.BaseLoadDataListener;
import cn.com.solvovex.loquat.ui.message.model.RequestBean;
import cn.com.solvovex.loquatsdk.network.Response;
import cn.com.solvovex.loquatsdk.network.RetrofitManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import org.json.JSONArray;

public class NewFriendModul {
    /**
     * 查询好友申请列表
     * @param object
     * @param loadListener
     */
    public void queryFriendRequestList(JSONObject object, final BaseLoadDataListener loadListener) {

        RetrofitManager.call("friend/queryFriendRequestList", object, new RetrofitManager.CallBack<JSONArray>() {
            @Override
            public void onSuccess(Response response) {
                //把{}转化为jsonobject
                String data = JSON.toJSONString(response);
                // The whole Response is turned into JSON text and parsed back, so its "data" part
                // can be read generically; if "data" or its "jsonarray" is absent, fastjson
                // returns null and the next dereference throws.
                JSONObject jsonObject = JSONObject.parseObject(data);
                JSONObject dataObject = jsonObject.getJSONObject("data");
               Log.i("新的朋友",dataObject.toString());
                //然后把[]转化为jsonarray
                com.alibaba.fastjson.JSONArray jsonarray = dataObject.getJSONArray("jsonarray");
                // Each array element becomes a RequestBean by fastjson's field-name matching.
                List<RequestBean> requestBeans = JSON.parseArray(jsonarray.toString(), RequestBean.class);
                //把数据回传给vm层
                loadListener.loadSuccess(requestBeans);
            }

            // Errors are reported through the listener's loadFailure so the caller can close
            // its loading dialog.
            @Override
            public void onError(Response response) {
                loadListener.loadFailure(response.getErrMsg());

            }
        });

    }
}
