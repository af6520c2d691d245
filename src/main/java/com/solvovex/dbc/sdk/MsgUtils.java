/*
 * Runs a two-party event workflow against the backend. A requester or a supplier creates an event,
 * the other side adds its account details, and the requester's update can be followed by an
 * authorization for the event. Several calls look up a user's account id and public key through
 * AccountUtils and rewrite asset entries and third-party lists before posting with HttpUtil. The
 * event payload is also kept through BusinessUtils under the returned eventid; updates read it
 * back, merge their fields, save it, then submit. Most failures come back as ResponseEntity
 * values.
 */
package com.solvovex.dbc.sdk;

import cn.hutool.core.util.StrUtil;

import com.solvovex.dbc.sdk.dbaassdk.Serve;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 消息管理工具类
 *
 */
public class MsgUtils {

    private MsgUtils() {
    }


    /**
     * 需求方创建事件
     *
     * @param jsonstr
     * @return
     */
    public static ResponseEntity createEventByFrom(String jsonstr) {
        // The input is parsed outside the try block, so malformed JSON is thrown to the caller
        // instead of being turned into a "500" response.
        JSONObject json = new JSONObject(jsonstr);
        String eventid;
        try {
            JSONObject req = new JSONObject();
            req.put("token", json.getString("token"));
            String token = json.optString("token");

            /**
             * 获取需求方account
             */
            ResponseEntity info = AccountUtils.getAccountInfo(token, json.getString("userid"));
            // The requester's account id becomes "fromid". If the lookup returns no data, this
            // dereference throws, and the catch below turns that into a "500" response carrying
            // the exception message.
            json.put("fromid", info.getData().getString("accountid"));
            json.put("fromname", json.getString("username"));
            JSONArray assets = json.getJSONArray("assets");
            // This copy is taken before the loop rewrites the assets, so "data" keeps the assets
            // exactly as the caller sent them, while "assets" carries the enriched form.
            JSONArray data = new JSONArray(assets.toString());
            /**
             * 获取资产账户
             */
            for (int i = 0; i < assets.length(); i++) {
                JSONObject assetsobj = assets.getJSONObject(i);
                JSONArray operationexpration = assetsobj.getJSONArray("operationexpration");
                String operation = assetsobj.getString("operation");
                Map<String, String> opsmap = DbcUrlConstant.SQOPERATION;
                // Any asset whose operation is not a key of DbcUrlConstant.SQOPERATION stops the
                // whole request with "400" before anything is sent or stored, even if earlier
                // assets were already rewritten.
                if (!opsmap.containsKey(operation)) {
                    return ResponseWrapper.wrongRes("400", "不合法的流转操作");
                }
                // The array sent by the caller is replaced by the value
                // DbcInit.getOperationexpration derives from the operation and that array, and the
                // original is kept under "exoperationexpration".
                assetsobj.put("operationexpration", DbcInit.getOperationexpration(operation, operationexpration));
                assetsobj.put("exoperationexpration", operationexpration);

                JSONArray exthird = assetsobj.optJSONArray("third");
                // Third parties are handled only when "third" is a non-empty array; a missing or
                // empty list leaves the asset's "third" entry as it was.
                if (exthird != null && exthird.length() > 0) {
                    JSONArray third = new JSONArray();
                    JSONArray thirdkey = new JSONArray();
                    for (int j = 0; j < exthird.length(); j++) {
                        // Each third party's id is looked up in turn, so "third" and "thirdkey"
                        // are parallel lists in the input order. For ids [a, b], the account ids
                        // go to third[0..1] and the public keys to thirdkey[0..1].
                        ResponseEntity thirdResponseEntity = AccountUtils.getAccountInfo(token, exthird.getJSONObject(j).getString("id"));
                        third.put(thirdResponseEntity.getData().getString("accountid"));
                        thirdkey.put(thirdResponseEntity.getData().getString("publickey"));
                    }
                    // All three lists are stored as JSON text rather than arrays. "thirdname"
                    // keeps the caller's original objects, which getEventHis later turns back into
                    // an array.
                    assetsobj.put("third", third.toString());
                    assetsobj.put("thirdname", exthird.toString());
                    assetsobj.put("thirdkey", thirdkey.toString());
                }
            }
            String eventexplain = json.optString("eventexplain");
            JSONObject sent = new JSONObject();
            sent.put("fromid", info.getData().getString("accountid"));
            sent.put("fromname", json.getString("username"));
            sent.put("assets", assets);
            sent.put("eventexplain", eventexplain);
            sent.put("token", json.getString("token"));
            sent.put("data", data.toString());
            // The payload carries the token, the requester's identity, the enriched assets, the
            // original assets as text under "data", and the event explanation.
            ResponseEntity event = HttpUtil.submitData(DbcUrlConstant.CREATE_EVENT_BY_FROM, sent.toString());
            // Any code other than "200" from the backend is passed back with its own code and
            // message, and nothing is stored.
            if (!event.getErrCode().equals("200")) {
                return ResponseWrapper.wrongRes(event.getErrCode(), event.getErrMsg());
            }
            eventid = event.getData().getString("eventid");
            // The payload is stored under the new eventid only after the backend accepts it. The
            // update methods read this stored copy back through queryBussinessMsg.
            BusinessUtils.storeBussinessMsg(eventid, sent.toString());
        } catch (Exception e) {
            return ResponseWrapper.wrongRes("500", e.getMessage());
        }
        // On success, the caller gets back only the eventid.
        JSONObject result = new JSONObject();
        result.put("eventid", eventid);
        return ResponseWrapper.rightRes(result);
    }


    /**
     * 供给方确认事件，补充供给方信息
     *
     * @param jsonstr
     * @return
     */
    public static ResponseEntity updateEventByTo(String jsonstr) {
        try {
            // Unlike the create methods, parsing happens inside the try, so malformed input gives
            // a "500" response.
            JSONObject json = new JSONObject(jsonstr);
            String token = json.optString("token");
            /**
             * 获取供给方account
             */
            ResponseEntity info = AccountUtils.getAccountInfo(token, json.getString("userid"));
            // Despite the variable name, this is the supplier's account id. It is stored under
            // "toid" together with the supplier's name and public key.
            String fromid = info.getData().getString("accountid");
            String publickey = info.getData().getString("publickey");
            String username = json.getString("username");
            String eventid = json.getString("eventid");
            // 向表中补充供给方账户信息
            JSONObject bcsent = new JSONObject(BusinessUtils.queryBussinessMsg(eventid));
            bcsent.put("toid", fromid);
            bcsent.put("toname", username);
            bcsent.put("publickey", publickey);
            /**
             * 更新事件信息
             */
            BusinessUtils.updateBussinessMsg(eventid, bcsent.toString());
            // The token and eventid are set after saving, so the saved copy keeps whatever token
            // it held before, and the request carries the current one.
            bcsent.put("token", json.getString("token"));
            bcsent.put("eventid", eventid);
            ResponseEntity event = HttpUtil.submitData(DbcUrlConstant.UPDATE_EVENT_BY_TO, bcsent.toString());
            if (!event.getErrCode().equals("200")) {
                return ResponseWrapper.wrongRes(event.getErrCode(), event.getErrMsg());
            }
        } catch (Exception e) {
            return ResponseWrapper.wrongRes("500", e.getMessage());
        }
        // Success carries no data, only code "200".
        return ResponseWrapper.rightRes(null);
    }

    /**
     * 供给方事件创建
     *
     * @param jsonstr
     * @return
     */
    public static ResponseEntity createEventByTo(String jsonstr) {
        JSONObject json = new JSONObject(jsonstr);
        String eventid;
        try {
            String token = json.optString("token");
            /**
             * 获取供给方account
             */
            ResponseEntity info = AccountUtils.getAccountInfo(token, json.getString("userid"));
            String eventexplain = json.optString("eventexplain");
            // Both fields are optional: "data" is sent only when it is present as an array, and a
            // missing "qrcode" is sent as an empty string by optString.
            JSONArray data = json.optJSONArray("data");
            String qrCode = json.optString("qrcode");

            JSONObject sent = new JSONObject();
            // The supplier's account id and public key come from the account lookup. The name
            // comes from the caller's "username".
            sent.put("toid", info.getData().getString("accountid"));
            sent.put("toname", json.getString("username"));
            sent.put("publickey", info.getData().getString("publickey"));
            sent.put("eventexplain", eventexplain);
            sent.put("token", token);
            sent.put("qrcode", qrCode);
            if (data != null) {
                sent.put("data", data.toString());
            }
            ResponseEntity event = HttpUtil.submitData(DbcUrlConstant.CREATE_EVENT_BY_TO, sent.toString());
            if (!event.getErrCode().equals("200")) {
                return ResponseWrapper.wrongRes(event.getErrCode(), event.getErrMsg());
            }
            eventid = event.getData().getString("eventid");
            // As with the requester's create, the payload is stored under the eventid only after
            // the backend returns "200", so later updates can merge into it.
            BusinessUtils.storeBussinessMsg(eventid, sent.toString());
        } catch (Exception e) {
            return ResponseWrapper.wrongRes("500", e.getMessage());
        }
        JSONObject result = new JSONObject();
        result.put("eventid", eventid);
        return ResponseWrapper.rightRes(result);
    }


    /**
     * 需求方查询代办事件进行确认后进行授权转发
     *
     * @param jsonstr
     * @return
     */
    public static ResponseEntity updateEventByFromAndAuth(String jsonstr) throws Exception {
        // Parsing is outside the try, and the method declares Exception, so bad JSON and anything
        // thrown by the final authorization call reach the caller unwrapped.
        JSONObject json = new JSONObject(jsonstr);
        // "req" collects the token, userid and eventid that AssetsUtils.authAll needs once the
        // event update has gone through.
        JSONObject req = new JSONObject();
        try {
            String userid = json.getString("userid");
            req.put("token", json.getString("token"));
            req.put("userid", userid);
            String token = json.optString("token");

            /**
             * 获取需求方account
             */
            ResponseEntity info = AccountUtils.getAccountInfo(token, userid);
            String fromid = info.getData().getString("accountid");
            String username = json.getString("username");
            String eventid = json.getString("eventid");
            JSONArray assets = json.getJSONArray("assets");
            // The assets are checked and rewritten as in createEventByFrom, but here third parties
            // are handled whenever the "third" key exists. An empty array then gives the text "[]"
            // in "third", "thirdname" and "thirdkey".
            for (int i = 0; i < assets.length(); i++) {
                JSONObject assetsobj = assets.getJSONObject(i);
                JSONArray operationexpration = assetsobj.getJSONArray("operationexpration");
                String operation = assetsobj.getString("operation");
                Map<String, String> opsmap = DbcUrlConstant.SQOPERATION;
                if (!opsmap.containsKey(operation)) {
                    return ResponseWrapper.wrongRes("400", "不合法的流转操作");
                }
                assetsobj.put("operationexpration", DbcInit.getOperationexpration(operation, operationexpration));
                assetsobj.put("exoperationexpration", operationexpration);
                /**
                 * 获取资产账户
                 */
                if (assetsobj.has("third")) {
                    JSONArray exthird = assetsobj.getJSONArray("third");
                    JSONArray third = new JSONArray();
                    JSONArray thirdkey = new JSONArray();
                    for (int j = 0; j < exthird.length(); j++) {
                        JSONObject exthirdjson = exthird.getJSONObject(j);
                        ResponseEntity thirdResponseEntity = AccountUtils.getAccountInfo(token, exthirdjson.getString("id"));
                        third.put(thirdResponseEntity.getData().getString("accountid"));
                        thirdkey.put(thirdResponseEntity.getData().getString("publickey"));
                    }
                    assetsobj.put("third", third.toString());
                    assetsobj.put("thirdname", exthird.toString());
                    assetsobj.put("thirdkey", thirdkey.toString());
                }
            }
            // The requester's details and the rewritten assets are merged into the payload stored
            // for this event, replacing any "assets" stored at creation.
            JSONObject bcsent = new JSONObject(BusinessUtils.queryBussinessMsg(eventid));
            bcsent.put("fromid", fromid);
            bcsent.put("fromname", username);
            bcsent.put("assets", assets);
            // The merged payload is saved before the backend call, without the token or eventid
            // added just after.
            BusinessUtils.updateBussinessMsg(eventid, bcsent.toString());
            req.put("eventid", eventid);
            bcsent.put("token", json.getString("token"));
            bcsent.put("eventid", eventid);
            ResponseEntity event = HttpUtil.submitData(DbcUrlConstant.UPDATE_EVENT_BY_FROM, bcsent.toString());
            if (!event.getErrCode().equals("200")) {
                return ResponseWrapper.wrongRes(event.getErrCode(), event.getErrMsg());
            }
        } catch (Exception e) {
            return ResponseWrapper.wrongRes("500", e.getMessage());
        }
        // Authorization runs only when the event update returned "200". Every earlier failure has
        // already returned a response.
        return AssetsUtils.authAll(req.toString());
    }


    /**
     * 需求方详情事件更新进行授权
     *
     * @param jsonstr
     * @return
     */
    public static ResponseEntity updateEventDetlAndAuth(String jsonstr) throws Exception {
        // This follows the same steps as updateEventByFromAndAuth: account lookup, asset
        // validation and rewriting, merge into the stored payload, save, submit, then authAll.
        JSONObject json = new JSONObject(jsonstr);
        JSONObject req = new JSONObject();
        try {
            String userid = json.getString("userid");
            req.put("token", json.getString("token"));
            req.put("userid", userid);
            String token = json.optString("token");

            /**
             * 获取需求方account
             */
            ResponseEntity info = AccountUtils.getAccountInfo(token, userid);
            String fromid = info.getData().getString("accountid");
            String username = json.getString("username");
            String eventid = json.getString("eventid");
            JSONArray assets = json.getJSONArray("assets");
            for (int i = 0; i < assets.length(); i++) {
                JSONObject assetsobj = assets.getJSONObject(i);
                JSONArray operationexpration = assetsobj.getJSONArray("operationexpration");
                String operation = assetsobj.getString("operation");
                Map<String, String> opsmap = DbcUrlConstant.SQOPERATION;
                if (!opsmap.containsKey(operation)) {
                    return ResponseWrapper.wrongRes("400", "不合法的流转操作");
                }
                assetsobj.put("operationexpration", DbcInit.getOperationexpration(operation, operationexpration));
                assetsobj.put("exoperationexpration", operationexpration);
                /**
                 * 获取资产账户
                 */
                if (assetsobj.has("third")) {
                    JSONArray exthird = assetsobj.getJSONArray("third");
                    JSONArray third = new JSONArray();
                    JSONArray thirdkey = new JSONArray();
                    for (int j = 0; j < exthird.length(); j++) {
                        JSONObject exthirdjson = exthird.getJSONObject(j);
                        ResponseEntity thirdResponseEntity = AccountUtils.getAccountInfo(token, exthirdjson.getString("id"));
                        third.put(thirdResponseEntity.getData().getString("accountid"));
                        thirdkey.put(thirdResponseEntity.getData().getString("publickey"));
                    }
                    assetsobj.put("third", third.toString());
                    assetsobj.put("thirdname", exthird.toString());
                    assetsobj.put("thirdkey", thirdkey.toString());
                }
            }
            JSONObject bcsent = new JSONObject(BusinessUtils.queryBussinessMsg(eventid));
            bcsent.put("fromid", fromid);
            bcsent.put("fromname", username);
            bcsent.put("assets", assets);
            BusinessUtils.updateBussinessMsg(eventid, bcsent.toString());
            req.put("eventid", eventid);
            bcsent.put("token", json.getString("token"));
            bcsent.put("eventid", eventid);
            // The one difference from updateEventByFromAndAuth is the endpoint that receives the
            // merged payload.
            ResponseEntity event = HttpUtil.submitData(DbcUrlConstant.UPDATE_EVENT_DELT_BY_FROM, bcsent.toString());
            if (!event.getErrCode().equals("200")) {
                return ResponseWrapper.wrongRes(event.getErrCode(), event.getErrMsg());
            }
        } catch (Exception e) {
            return ResponseWrapper.wrongRes("500", e.getMessage());
        }
        return AssetsUtils.authAll(req.toString());
    }


    /**
     * 获取详细事件信息
     *
     * @param jsonstr
     * @return
     */
    public static ResponseEntity getEventData(String jsonstr) {
        return HttpUtil.submitData(DbcUrlConstant.GET_EVENT_DATA, jsonstr);
    }

    /**
     * 获取事件列表
     *
     * @param jsonstr
     * @return
     */
    public static ResponseEntity getEventHis(String jsonstr) {
        JSONArray array = new JSONArray();
        JSONObject response = new JSONObject();
        // The query is passed through unchanged, and any code other than "200" returns early with
        // the backend's code and message.
        ResponseEntity result = HttpUtil.submitData(DbcUrlConstant.GET_EVENT_HIS, jsonstr);
        if (!result.getErrCode().equals("200")) {
            return ResponseWrapper.wrongRes(result.getErrCode(), result.getErrMsg());
        }
        // The data must contain a "history" array, while a missing "count" falls back to 0 through
        // optInt.
        JSONArray history = result.getData().getJSONArray("history");
        int count = result.getData().optInt("count");
        for (int i = 0; i < history.length(); i++) {
            JSONArray eventDetails = history.getJSONObject(i).getJSONArray("eventDetails");
            for (int j = 0; j < eventDetails.length(); j++) {
                JSONObject eventDetailsob = eventDetails.getJSONObject(j);
                String operation = eventDetailsob.getString("operation");
                // The comma-separated operation codes are mapped one by one through
                // DbcUrlConstant.OPS. For "X,Y", the loop builds "nameX,nameY," and the substring
                // below trims the final comma. split always gives at least one element, so opsname
                // is never empty at that point.
                String[] operationexpration = eventDetailsob.getString("operationexpration").split(",");
                String opsname = "";
                for (int k = 0; k < operationexpration.length; k++) {
                    String v_operation = operationexpration[k];
                    Map<String, String> opsmap = DbcUrlConstant.OPS;
                    opsname += opsmap.get(v_operation) + ",";
                }
                // The readable names overwrite "operation" in the returned entry, but the code
                // read before this loop is still used for the check below.
                eventDetailsob.put("operation", opsname.substring(0, opsname.length() - 1));

                /**
                 * 转为列表
                 */
                if ((operation).equals("ENTRUST")) {
                    String thirdname = eventDetailsob.optString("thirdname", "");
                    if (eventDetailsob.has("thirdname") && !StrUtil.isBlank(thirdname)) {
                        JSONArray third = new JSONArray(eventDetailsob.getString("thirdname"));
                        eventDetailsob.put("third", third);
                        eventDetailsob.remove("thirdname");
                    }
                }

                String granthash = eventDetailsob.optString("granthash");
                int high = 0;
                // A blank hash or "0" means there is nothing to look up, so "granthashhigh" stays
                // 0. Otherwise each such entry costs one chain lookup to read its block number.
                if (!StrUtil.isBlank(granthash) && !granthash.equals("0")) {
                    JSONObject txob = Serve.getTransaction(granthash);
                    high = txob.getInt("blockNumber");
                }
                eventDetailsob.put("granthashhigh", high);
            }
        }
        // The entries were changed in place, so the rebuilt response holds the backend's history
        // with these added fields, plus the count.
        response.put("history", history);
        response.put("count", count);
        return ResponseWrapper.rightRes(response);
    }

    /**
     * 需求方更新事件信息
     *
     * @param jsonstr
     * @return
     */
    public static ResponseEntity updateEventByFrom(String jsonstr) {
        try {
            JSONObject json = new JSONObject(jsonstr);
            String token = json.optString("token");
            /**
             * 获取需求方account
             */
            ResponseEntity info = AccountUtils.getAccountInfo(token, json.getString("userid"));
            String fromid = info.getData().getString("accountid");
            String publickey = info.getData().getString("publickey");
            String username = json.getString("username");
            String eventid = json.getString("eventid");

            // Unlike the other updates, this builds a new payload without reading or saving the
            // stored event copy.
            JSONObject bcsent = new JSONObject();
            bcsent.put("fromid", fromid);
            bcsent.put("fromname", username);
            bcsent.put("publickey", publickey);
            bcsent.put("token", token);
            bcsent.put("eventid", eventid);
            bcsent.put("assets", eventid);
            ResponseEntity event = HttpUtil.submitData(DbcUrlConstant.UPDATE_EVENT_INFO_BY_FROM, bcsent.toString());
            if (!event.getErrCode().equals("200")) {
                return ResponseWrapper.wrongRes(event.getErrCode(), event.getErrMsg());
            }

        } catch (Exception e) {
            return ResponseWrapper.wrongRes("500", e.getMessage());
        }
        return ResponseWrapper.rightRes(null);
    }

    /**
     * 根据事件ID更新需求方信息
     *
     * @param jsonstr
     * @return
     */
    public static ResponseEntity updateFrominfoByEventId(String jsonstr) {
        try {
            JSONObject json = new JSONObject(jsonstr);
            String token = json.optString("token");
            String username = json.getString("username");
            String eventid = json.getString("eventid");
            JSONObject bcsent = new JSONObject();
            // The caller's userid is sent directly as "fromid", with no account lookup, unlike the
            // methods that resolve an account id first.
            bcsent.put("fromid", json.getString("userid"));
            bcsent.put("fromname", username);
            bcsent.put("token", token);
            bcsent.put("eventid", eventid);

            ResponseEntity event = HttpUtil.submitData(DbcUrlConstant.UPDATE_FROM_INFO_BY_EVENT, bcsent.toString());
            if (!event.getErrCode().equals("200")) {
                return ResponseWrapper.wrongRes(event.getErrCode(), event.getErrMsg());
            }
        } catch (Exception e) {
            return ResponseWrapper.wrongRes("500", e.getMessage());
        }
        return ResponseWrapper.rightRes(null);
    }

    /**
     * 根据事件ID更新供给方信息
     *
     * @param jsonstr
     * @return
     */
    public static ResponseEntity updateToInfoByEventId(String jsonstr) {
        try {
            JSONObject json = new JSONObject(jsonstr);
            String token = json.optString("token");
            String username = json.getString("username");
            String eventid = json.getString("eventid");
            JSONObject bcsent = new JSONObject();
            // The same direct mapping is used for the supplier: "userid" becomes "toid" with no
            // account lookup, and nothing stored is changed.
            bcsent.put("toid", json.getString("userid"));
            bcsent.put("toname", username);
            bcsent.put("token", token);
            bcsent.put("eventid", eventid);

            ResponseEntity event = HttpUtil.submitData(DbcUrlConstant.UPDATE_TO_INFO_BY_EVENT, bcsent.toString());
            if (!event.getErrCode().equals("200")) {
                return ResponseWrapper.wrongRes(event.getErrCode(), event.getErrMsg());
            }
        } catch (Exception e) {
            return ResponseWrapper.wrongRes("500", e.getMessage());
        }
        return ResponseWrapper.rightRes(null);
    }

    /**
     * 消息发送
     *
     * @param jsonstr
     * @return
     */
    public static ResponseEntity sendMsg(String jsonstr) {
        // A plain pass-through: the JSON goes to the send endpoint unchanged.
        return HttpUtil.submitData(DbcUrlConstant.SEND_MSG, jsonstr);
    }

    /**
     * 消息接收
     * @param jsonstr
     * @return
     */
    public static ResponseEntity receiveMsg(String jsonstr) {
        JSONObject json = new JSONObject(jsonstr);
        // The receiver is found by "toid", so the caller's "userid" is copied there. If it is
        // missing, optString sends an empty string, and all other fields pass through unchanged.
        json.put("toid", json.optString("userid"));
        return HttpUtil.submitData(DbcUrlConstant.RECEIVE_MSG, json.toString());
    }
}
