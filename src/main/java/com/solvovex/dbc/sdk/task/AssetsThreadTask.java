/*
 * Runs one authorisation or entrust request for an order on a worker thread and returns the pair
 * [orderid, resulting hash]. The JSON payload and method decide the path. With AUTH, it looks up
 * the asset's owner over HTTP and signs directly if fromid is that owner, otherwise through a
 * proxy. With ENTRUST and a non-empty third list, it entrusts to third parties; anything else
 * takes the plain entrust path.
 */
package com.solvovex.dbc.sdk.task;

import cn.hutool.core.util.StrUtil;

import com.solvovex.dbc.sdk.AuthUtils;
import com.solvovex.dbc.sdk.DbcException;
import com.solvovex.dbc.sdk.DbcUrlConstant;
import com.solvovex.dbc.sdk.EntrustUtils;
import com.solvovex.dbc.sdk.HttpUtil;
import com.solvovex.dbc.sdk.ResponseEntity;

import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 分割线程授权签名类实现
 *
 */
public class AssetsThreadTask implements Callable<String[]> {

    private String authhash;

    private JSONObject json;

    private String orderid;

    private String method;

    public AssetsThreadTask(JSONObject json,String orderid,String method) {
        this.json = json;
        this.orderid=orderid;
        this.method=method;
    }

    @Override
    public String[] call() throws Exception {
        String[] result=new String[2];
        // third may be missing, blank, the text null or a quoted "[]". Each of these becomes [],
        // so the JSONArray parse below does not fail.
        String thridStr=json.optString("third", "[]");
        if (StrUtil.isBlank(thridStr)||"null".equalsIgnoreCase(thridStr)||"\"[]\"".equalsIgnoreCase(thridStr)) {
            thridStr="[]";
        }
        JSONArray third=new JSONArray(thridStr);
        if ("AUTH".equals(method)){
            JSONObject request = new JSONObject();
            request.put("token",json.getString("token"));
            request.put("assetsid", json.getString("assetsid"));
            ResponseEntity owner = HttpUtil.submitData(DbcUrlConstant.QUERY_ASSETS_OWNER, request.toString());
            // Any code other than 200 aborts the task with DbcException, which reaches the caller
            // wrapped when it calls get on the Future.
            if (!owner.getErrCode().equals("200")) {
                throw new DbcException(owner.getErrMsg(), owner.getErrCode());
            }
            String ownerid = owner.getData().getString("ownerid");
            if (json.getString("fromid").equals(ownerid)){
                authhash=AuthUtils.auth(json.toString());
            }else {
                authhash=EntrustUtils.proxyAuth(json.toString());
            }
        } else if ("ENTRUST".equals(method)&&third.length()>0){
            authhash=EntrustUtils.entrustThird(json.toString());
        } else{
            authhash=EntrustUtils.entrust(json.toString());
        }
        result[0]=orderid;
        result[1]=authhash;
        return result;
    }

}
