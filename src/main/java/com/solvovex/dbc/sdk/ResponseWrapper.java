/*
 * Builds every ResponseEntity result: rightRes marks success with code "200", an empty message and
 * the given data, while wrongRes carries the given code and message with null data.
 */
package com.solvovex.dbc.sdk;

import org.json.JSONObject;

/**
 * 返回包装类
 *
 */
public class ResponseWrapper {

    private ResponseWrapper() {
    }

    public static ResponseEntity rightRes(JSONObject json) {
        ResponseEntity res = new ResponseEntity();
        res.setData(json);
        res.setErrCode("200");
        res.setErrMsg("");
        return res;
    }

    public static ResponseEntity wrongRes(String errCode, String errMsg) {
        ResponseEntity res = new ResponseEntity();
        res.setData(null);
        res.setErrCode(errCode);
        res.setErrMsg(errMsg);
        return res;
    }
}
