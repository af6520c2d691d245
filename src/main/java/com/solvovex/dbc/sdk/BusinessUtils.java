/*
 * Static helpers that send JSON strings to the endpoints named in DbcUrlConstant through
 * HttpUtil.submitData. Most of them pass the caller's string through and return the ResponseEntity
 * unchanged, without checking its error code. The last three build their own JSON for the business
 * message of one event. Storing and updating throw DbcException when the reply code is not "200".
 * Querying falls back to Serve when nothing is stored, then stores what it fetched.
 */
package com.solvovex.dbc.sdk;

import cn.hutool.core.codec.Base64;
import cn.hutool.core.util.StrUtil;

import com.solvovex.dbc.sdk.dbaassdk.Serve;

import org.json.JSONObject;

public class BusinessUtils
{
    /**
     * The private constructor stops instances from being made, since every member is static.
     */
    private BusinessUtils()
    {
    }

    /**
     * 保存业务方的捆绑数据
     */
    public static ResponseEntity saveBusiness(String jsonstr)
    {
        // The caller must supply a complete JSON body; no validation or error-code check happens
        // here.
        return HttpUtil.submitData(DbcUrlConstant.SAVE_BUSINESS, jsonstr);
    }

    /**
     * 从业务绑定关系里面获取业务方的捆绑数据
     */
    public static ResponseEntity queryBusiness(String jsonstr)
    {
        return HttpUtil.submitData(DbcUrlConstant.GET_BUSINESS, jsonstr);
    }

    /**
     * 从绑定关系里面获取对应的业务类型
     */
    public static ResponseEntity getBusinessType(String jsonstr)
    {
        return HttpUtil.submitData(DbcUrlConstant.GET_BUSINESS_BY_USER_ID, jsonstr);
    }

    /**
     * 获取已支持业务列表
     */
    public static ResponseEntity getSupportBusiness(String jsonstr)
    {
        return HttpUtil.submitData(DbcUrlConstant.GET_IF_BUSINESS, jsonstr);
    }

    /**
     * 保存备份信息
     */
    public static ResponseEntity saveBackup(String jsonstr)
    {
        return HttpUtil.submitData(DbcUrlConstant.SAVE_BACK, jsonstr);
    }

    /**
     * 获取备份信息
     */
    public static ResponseEntity getBackup(String jsonstr)
    {
        return HttpUtil.submitData(DbcUrlConstant.GET_BACK, jsonstr);
    }

    /**
     * 获取备份历史时间
     */
    public static ResponseEntity getBackupTime(String jsonstr)
    {
        return HttpUtil.submitData(DbcUrlConstant.GET_BACK_TIME, jsonstr);
    }

    /**
     * 查询场景列表
     */
    public static ResponseEntity querySceneList(String jsonstr)
    {
        return HttpUtil.submitData(DbcUrlConstant.GUERY_SCENE_LIST, jsonstr);
    }

    /**
     * 跳转功能简化，消息封装
     */
    public static ResponseEntity oneStop(String jsonstr)
    {
        return HttpUtil.submitData(DbcUrlConstant.ONE_STOP, jsonstr);
    }

    /**
     * 保存业务信息
     */
    public static void storeBussinessMsg(String eventId, String bussinessMsg) throws Exception
    {
        JSONObject json = new JSONObject();
        // Both keys are lowercase and must match what the endpoint expects; the same pair is built
        // again in updateBussinessMsg.
        json.put("eventid", eventId);
        json.put("bussinessmsg", bussinessMsg);
        ResponseEntity responseEntity = HttpUtil.submitData(DbcUrlConstant.STORE_BUSSINESS_MSG, json.toString());
        // Success is the string code "200"; any other code, including a missing one, throws with
        // the server's message and code.
        if (!"200".equals(responseEntity.getErrCode()))
        {
            throw new DbcException(responseEntity.getErrMsg(), responseEntity.getErrCode());
        }
    }

    /**
     * 更新业务信息
     */
    public static void updateBussinessMsg(String eventId, String bussinessMsg) throws Exception
    {
        JSONObject json = new JSONObject();
        json.put("eventid", eventId);
        json.put("bussinessmsg", bussinessMsg);
        ResponseEntity responseEntity = HttpUtil.submitData(DbcUrlConstant.UPDATE_BUSSINESS_MSG, json.toString());
        if (!"200".equals(responseEntity.getErrCode()))
        {
            throw new DbcException(responseEntity.getErrMsg(), responseEntity.getErrCode());
        }
    }

    /**
     * 获取业务信息，未保存时从链上读取并保存
     */
    public static String queryBussinessMsg(String eventId) throws Exception
    {
        JSONObject json = new JSONObject();
        json.put("eventid", eventId);
        ResponseEntity responseEntity = HttpUtil.submitData(DbcUrlConstant.QUERY_BUSSINESS_MSG, json.toString());
        // optString yields an empty string when the key is absent, so a missing record and an
        // empty stored value both count as blank.
        String bussinessMsg = responseEntity.getData().optString("bussinessmsg");
        if (StrUtil.isBlank(bussinessMsg))
        {
            // The value from Serve is Base64-decoded into text, then stored so later queries read
            // it from the endpoint. If storing fails, the exception propagates and nothing is
            // returned.
            bussinessMsg = Base64.decodeStr(Serve.getBussinessMsg(eventId));
            storeBussinessMsg(eventId, bussinessMsg);
        }
        return bussinessMsg;
    }
}
