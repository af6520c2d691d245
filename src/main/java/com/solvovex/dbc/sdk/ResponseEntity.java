/*
 * Holds one gateway reply as an error code, an error message and an org.json payload. Getters and
 * setters pass values through unchanged, and toString prints all three fields.
 */
package com.solvovex.dbc.sdk;

import org.json.JSONObject;

/**
 * 返回实体：errCode "200" 为成功，errMsg 为错误信息，data 为返回数据
 */
public class ResponseEntity {

    /**
     * A plain string with no default: until it is set, getErrCode returns null.
     */
    private String errCode;

    private String errMsg;

    /**
     * transient: Gson leaves the org.json object alone.
     */
    private transient JSONObject data;

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Null fields print as the text null. A JSONObject prints as its JSON text, so the whole
        // payload appears in the output.
        return "ResponseEntity{" +
                "errCode='" + errCode + '\'' +
                ", errMsg='" + errMsg + '\'' +
                ", data=" + data +
                '}';
    }
}
