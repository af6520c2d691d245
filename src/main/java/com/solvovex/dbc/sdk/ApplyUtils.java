/*
 * Friend-request helpers. Each method checks its required id field, forwards the JSON to the
 * matching backend endpoint, and turns a non-200 reply into an error response that keeps the
 * backend's code and message. Exceptions inside the try, such as from the HTTP call, become 500
 * responses. The JSON is parsed before the try, so malformed input throws out of every method.
 */
package com.solvovex.dbc.sdk;

import cn.hutool.core.util.StrUtil;

import org.json.JSONObject;

public class ApplyUtils {
    private ApplyUtils(){

    }


    /**
     * Requires both applicantid and reciepientid as non-blank values; optString makes a missing
     * key count as blank.
     */
    public static ResponseEntity sentFriendRequest(String jsonstr ){
        JSONObject json = new JSONObject(jsonstr);
        JSONObject result = new JSONObject();
        ResponseEntity info;
        try {
            String applicantid = json.optString("applicantid");
            if (StrUtil.isBlank(applicantid)){
                return ResponseWrapper.wrongRes("400", "申请人id为空");
            }
            String reciepientid = json.optString("reciepientid");
            if (StrUtil.isBlank(reciepientid)){
                return ResponseWrapper.wrongRes("400", "接收者id为空");
            }
            // sqreason is rewritten with optString, so an absent reason is sent as an empty
            // string.
            String sqreason = json.optString("sqreason");
            json.put("sqreason", sqreason);
            info = HttpUtil.submitData(DbcUrlConstant.APPLY_FRIEND, json.toString());
            if (!info.getErrCode().equals("200")){
                return ResponseWrapper.wrongRes(info.getErrCode(), info.getErrMsg());
            }
        }
        catch(Exception e){
            return ResponseWrapper.wrongRes("500", e.getMessage());
        }
        // On success the returned data is an empty object, not the backend's data.
        return ResponseWrapper.rightRes(result);
    }

    public static ResponseEntity queryFriendRequestToMe(String jsonstr ){

        JSONObject json = new JSONObject(jsonstr);
        JSONObject result = new JSONObject();
        ResponseEntity info;
        try {
            String userid = json.optString("userid");
            if (StrUtil.isBlank(userid)){
                return ResponseWrapper.wrongRes("400", "用户id为空");
            }
            info = HttpUtil.submitData(DbcUrlConstant.QUERY_APPLY_FRIEND_TO_ME, json.toString());
            if (!info.getErrCode().equals("200")){
                return ResponseWrapper.wrongRes(info.getErrCode(), info.getErrMsg());
            }
            // On success the backend's data replaces the empty object created above and is
            // returned to the caller.
            result = info.getData();
        }
        catch(Exception e){
            return ResponseWrapper.wrongRes("500", e.getMessage());

        }
        return ResponseWrapper.rightRes(result);

    }

    public static ResponseEntity queryMyFriendRequest(String jsonstr ){

        JSONObject json = new JSONObject(jsonstr);
        JSONObject result = new JSONObject();
        ResponseEntity info ;
        try {
            String userid = json.optString("userid");
            if (StrUtil.isBlank(userid)){
                return ResponseWrapper.wrongRes("400", "用户id为空");
            }
            info = HttpUtil.submitData(DbcUrlConstant.QUERY_MY_APPLY_FRIEND, json.toString());
            if (!info.getErrCode().equals("200")){
                return ResponseWrapper.wrongRes(info.getErrCode(), info.getErrMsg());
            }
            // Same flow as queryFriendRequestToMe, against the endpoint for requests the user
            // sent.
            result = info.getData();
        }
        catch(Exception e){
            return ResponseWrapper.wrongRes("500", e.getMessage());

        }
        return ResponseWrapper.rightRes(result);

    }

    public static ResponseEntity respondFriendRequest(String jsonstr ){
        JSONObject json = new JSONObject(jsonstr);
        ResponseEntity info = null ;
        try {
            String applyid = json.optString("applyid");
            if (StrUtil.isBlank(applyid)){
                return ResponseWrapper.wrongRes("400", "申请id为空");
            }
            // jjreason is sent as an empty string when absent, the same way sentFriendRequest
            // handles sqreason.
            String jjreason = json.optString("jjreason");
            json.put("jjreason", jjreason);
            info = HttpUtil.submitData(DbcUrlConstant.UPDATE_APPLY_FRIEND, json.toString());
            if (!info.getErrCode().equals("200")){
                return ResponseWrapper.wrongRes(info.getErrCode(), info.getErrMsg());
            }
        }
        catch(Exception e){
            return ResponseWrapper.wrongRes("500", e.getMessage());

        }
        // Success returns no data, only the success wrapper.
        return ResponseWrapper.rightRes(null);
    }

}
