/*
 * Issues four kinds of records through the INVOKE_DWLESB proxy. Each issue method copies idnumber
 * into the field the service expects, sets functionid and idtype, and wraps the body with
 * creatReq. It then passes the request to saveReceiceAssetsData, which records success or failure
 * through AssetsUtils.saveReceiveAssetsHis. issueYLCBZM first obtains a tsid with a separate call.
 * invokeIssue and getSbkTx forward raw strings.
 */
package com.solvovex.dbc.sdk;

import org.json.JSONObject;

public class ThirdUtils {
    private ThirdUtils() {}

    public static ResponseEntity issueYLCBZM(String jsonstr) throws DbcException {
        JSONObject json = new JSONObject(jsonstr);
        // optString yields "" when idnumber is absent, so sfzhm is set to an empty string rather
        // than left out.
        json.put("sfzhm",json.optString("idnumber"));
        json.put("functionid", "A");
        json.put("idtype", "A");
        String tsid = "";
        // The first request goes out with an empty tsid, since none exists yet.
        JSONObject req = creatReq(DbcUrlConstant.RS_URL, DbcUrlConstant.ISSUE_YLCB_SERVICE, DbcUrlConstant.GET_TSID, json, tsid);
        // A tsid is fetched first and then passed to the actual issuing call
        ResponseEntity getTsid = HttpUtil.submitData(DbcUrlConstant.INVOKE_DWLESB, req.toString());
        // Any code other than "200" returns wrongRes with "500", whatever code the service
        // returned.
        if ("200".equals(getTsid.getErrCode())) {
            tsid = getTsid.getData().getString("tsid");
            JSONObject reqYlcb = creatReq(DbcUrlConstant.RS_URL, DbcUrlConstant.ISSUE_YLCB_SERVICE, DbcUrlConstant.ISSUE_YLCB_METHOD, json, tsid);
            return saveReceiceAssetsData(reqYlcb, json.toString());
        }
        return ResponseWrapper.wrongRes("500", getTsid.getErrMsg());
    }


    public static ResponseEntity issueCBJF(String jsonstr) throws DbcException {
        JSONObject json = new JSONObject(jsonstr);
        json.put("sfzhm",json.optString("idnumber"));
        json.put("functionid", "B");
        json.put("idtype", "A");
        JSONObject req = creatReq(DbcUrlConstant.RS_URL, DbcUrlConstant.ISSUE_CBJF_SERVICE, DbcUrlConstant.ISSUE_CBJF_METHOD, json, "");
        return saveReceiceAssetsData(req, json.toString());
    }


    public static ResponseEntity issueSBK(String jsonstr) throws DbcException {
        JSONObject json = new JSONObject(jsonstr);
        json.put("yxzjhm",json.optString("idnumber"));
        // Overwrites any caller-supplied userid with DbcUrlConstant.DBC.
        json.put("userid",DbcUrlConstant.DBC);
        json.put("functionid", "C");
        json.put("idtype", "A");
        JSONObject req = creatReq(DbcUrlConstant.RS_URL, DbcUrlConstant.ISSUE_SBK_SERVICE, DbcUrlConstant.ISSUE_SBK_METHOD, json, "");
        return saveReceiceAssetsData(req, json.toString());
    }


    public static ResponseEntity issueLDYG(String jsonstr) throws DbcException {
        JSONObject json = new JSONObject(jsonstr);
        json.put("yxzjhm",json.optString("idnumber"));
        json.put("functionid", "D");
        json.put("idtype", "A");
        JSONObject req = creatReq(DbcUrlConstant.RS_URL, DbcUrlConstant.ISSUE_LDYG_SERVICE, DbcUrlConstant.ISSUE_LDYG_METHOD, json, "");
        return saveReceiceAssetsData(req, json.toString());
    }

    /**
     * Invokes the issuing service and records the outcome ("1" success, "2" failure) in the receive history.
     */
    private static ResponseEntity saveReceiceAssetsData(JSONObject req,String jsonstr) throws DbcException {
        // jsonstr is the enriched input, not the proxy request, so the history record carries
        // idnumber, functionid and idtype plus the result added below.
        ResponseEntity responseEntity = HttpUtil.submitData(DbcUrlConstant.INVOKE_DWLESB, req.toString());
        JSONObject json = new JSONObject(jsonstr);
        if ("200".equals(responseEntity.getErrCode())) {
            json.put("result","1");
            ResponseEntity response= AssetsUtils.saveReceiveAssetsHis(json.toString());
            if ("200".equals(response.getErrCode())) {
                // The service's own response data is not passed back; success yields
                // rightRes(null).
                return ResponseWrapper.rightRes(null);
            }
            // The issue succeeded but its history record did not, so this throws instead of
            // returning.
            throw new DbcException(response.getErrMsg(), response.getErrCode());
        }
        String errMsg  = responseEntity.getErrMsg();
        json.put("result","2");
        ResponseEntity response= AssetsUtils.saveReceiveAssetsHis(json.toString());
        // Example: "timeout" followed by the history call's message; a null message appears as the
        // text null through Java string concatenation.
        errMsg+=response.getErrMsg();
        // The returned code is the issuing service's, not the history call's.
        return ResponseWrapper.wrongRes(responseEntity.getErrCode(),errMsg);
    }

    /**
     * Wraps the target url, service, operation and tsid around json, which is nested as an object
     * rather than a string.
     */
    public static JSONObject creatReq(String url,String serviceName,String operationName,JSONObject json,String tsid) {
        JSONObject req = new JSONObject();
        req.put("url",url);
        req.put("serviceName",serviceName);
        req.put("operationName",operationName);
        req.put("json",json);
        req.put("tsid",tsid);
        return req;
    }

    public static ResponseEntity invokeIssue(String jsonstr) {
        return HttpUtil.submitData(DbcUrlConstant.INVOKE_ISSUE,jsonstr);
    }

    public static ResponseEntity getSbkTx(String jsonstr) {
        return HttpUtil.submitData(DbcUrlConstant.GET_SBK_TX, jsonstr);
    }
}
