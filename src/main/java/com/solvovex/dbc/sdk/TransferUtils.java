/*
 * Moves digital asset ownership between users by pairing chain transactions with records posted to
 * backend services through HttpUtil. transfer does a one-shot move: it resolves user ids to chain
 * accounts via AccountUtils, sends one Transfer transaction per queried asset, then updates the
 * owner, change and event records in that order. preTransfer, acceptPre and revokeTranfer form a
 * two-step handoff whose progress is stored as acceptstatus on the TRANSFER_ASSETS record: "0"
 * after the PreTransfer transaction, then "1" on TransferAck or "4" on TransferRevoke. Each chain
 * step builds an Ops object whose CID and CVersion come from the asset record, with fixed defaults
 * when absent.
 */
package com.solvovex.dbc.sdk;

import com.solvovex.dbc.sdk.dbaassdk.Serve;

import org.json.JSONArray;
import org.json.JSONObject;

public class TransferUtils {
    /**
     * Only static helpers live here, so the private constructor keeps the class from being
     * instantiated.
     */
    private TransferUtils() {

    }

    /**
     * Expects JSON with required fromid, toid and assetsid plus optional token, eventexplain and
     * regulator; fromid and toid are user ids resolved to chain accounts. Returns the event-save
     * response on success and a wrongRes response when a record update reports a non-"200" code.
     * It throws when parsing, a lookup, the asset query or a chain call fails.
     */
    public static ResponseEntity transfer(String jsonstr) throws Exception {
        JSONObject json = new JSONObject(jsonstr);
        try {
            String token = json.optString("token");
            String paramFromid = json.getString("fromid");
            String paramToid = json.getString("toid");
            String eventexplain = json.optString("eventexplain");
            String assetsIds = json.getString("assetsid");
            //userid查询区块链账户信息
            ResponseEntity fromInfo = AccountUtils.getAccountInfo(token, paramFromid);
            // The request object is rewritten in place, so later reads of fromid and toid, and the
            // body sent to UPDATE_ASSETS_OWNER_BATCH, carry chain account ids. paramFromid and
            // paramToid keep the user ids for the change records.
            json.put("fromid", fromInfo.getData().getString("accountid"));
            String fromName = fromInfo.getData().getString("username");

            ResponseEntity Toinfo = AccountUtils.getAccountInfo(token, paramToid);
            json.put("toid", Toinfo.getData().getString("accountid"));
            String toName = Toinfo.getData().getString("username");
            // The receiver's public key is paired with its account id in transferAddrs for every
            // asset below.
            String ppk = Toinfo.getData().getString("publickey");

            String fromid = json.getString("fromid");
            String toid = json.getString("toid");
            // Each regulator user id is resolved to its account id; with no regulator array, or an
            // empty one, DAOSvs stays empty and goes into every Ops as the string "[]".
            JSONArray DAOSvs = new JSONArray();
            JSONArray v_regulator = json.optJSONArray("regulator");
            if (v_regulator != null && v_regulator.length() != 0) {
                for (int i = 0; i < v_regulator.length(); i++) {
                    ResponseEntity account = AccountUtils.getAccountInfo(token, v_regulator.getString(i));
                    DAOSvs.put(account.getData().getString("accountid"));
                }
            }

            JSONObject req = new JSONObject();
            req.put("assetsids", assetsIds);
            req.put("token", token);
            // One query fetches all assets named by assetsid; a non-"200" code aborts before any
            // chain transaction is sent.
            ResponseEntity responseAssets = HttpUtil.submitData(DbcUrlConstant.QUERY_ASSETS_BY_IDS, req.toString());
            if (!responseAssets.getErrCode().equals("200")) {
                throw new Exception(responseAssets.getErrMsg());
            }
            JSONArray assets = responseAssets.getData().getJSONArray("jsonarray");
            // Each asset object is edited in place inside the assets array, so the num, operation,
            // blocknumber and granthash fields added here reach the event record later. Example:
            // with two assets, two Transfer transactions are sent and each object ends up with its
            // own granthash.
            for (int i = 0; i < assets.length(); i++) {
                JSONObject assetsobj = assets.getJSONObject(i);
                String assetsid = assetsobj.getString("assetsid");
                String cid = assetsobj.optString("cid", "0x68d0a9e55734cbeb00fc32b46f3b8e2f06986ce1");
                String CVersion = assetsobj.optString("cversion", "1");
                assetsobj.put("num", "1");
                assetsobj.put("operation", "TRANSFER");
                assetsobj.put("operationexpration", "Transfer");

                JSONObject transferAddrs = new JSONObject();
                transferAddrs.put(toid, ppk);

                // transDao comes from Serve.daoTransfer for this asset and is embedded in Ops as
                // DAObject.
                String transDao = Serve.daoTransfer(assetsid, fromid, transferAddrs);
                JSONArray to = new JSONArray();
                to.put(toid);

                JSONObject Ops = new JSONObject();
                Ops.put("CID", cid);
                Ops.put("CVersion", CVersion);
                Ops.put("OpName", "Transfer");
                Ops.put("OID", "Object");
                Ops.put("IID", "To");
                Ops.put("DAObject", transDao);
                Ops.put("DAOSvs", DAOSvs.toString());


                // Sent from the sender's account to a one-element recipient array holding the
                // receiver's account, with an empty extra object and eventexplain.
                String tid = Serve.sendTransaction(fromid, to, assetsid, Ops, new JSONObject(), eventexplain);
                MethodUtils.parseTxHash(tid);
                // optInt yields 0 when the transaction record has no blockNumber.
                assetsobj.put("blocknumber", Serve.getTransaction(tid).optInt("blockNumber"));
                assetsobj.put("granthash", tid);
            }
            // By this point every asset's transaction has been sent; the three record calls below
            // run in order, and the first non-"200" reply is returned as an error without running
            // the rest.
            json.put("assetsids", assetsIds);
            json.put("ownerid", toid);
            ResponseEntity responseEntity = HttpUtil.submitData(DbcUrlConstant.UPDATE_ASSETS_OWNER_BATCH, json.toString());
            if (!responseEntity.getErrCode().equals("200")) {
                return ResponseWrapper.wrongRes(responseEntity.getErrCode(), responseEntity.getErrMsg());
            }

            JSONObject assetsChangeFrom = new JSONObject();
            assetsChangeFrom.put("token", token);
            assetsChangeFrom.put("assetsid", assetsIds);
            // Both change records use the sender's user id as doid; the DELETE entry is written
            // under the sender and the ADD entry under the receiver.
            assetsChangeFrom.put("doid", paramFromid);
            assetsChangeFrom.put("userid", paramFromid);
            assetsChangeFrom.put("operation", "DELETE");
            assetsChangeFrom.put("ismyself", "1");
            responseEntity = HttpUtil.submitData(DbcUrlConstant.SAVE_ASSETS_CHANGE_BATCH, assetsChangeFrom.toString());
            if (!responseEntity.getErrCode().equals("200")) {
                return ResponseWrapper.wrongRes(responseEntity.getErrCode(), responseEntity.getErrMsg());
            }

            JSONObject assetsChangeTo = new JSONObject();
            assetsChangeTo.put("token", token);
            assetsChangeTo.put("assetsid", assetsIds);
            assetsChangeTo.put("doid", paramFromid);
            assetsChangeTo.put("userid", paramToid);
            assetsChangeTo.put("operation", "ADD");
            assetsChangeTo.put("ismyself", "1");
            responseEntity = HttpUtil.submitData(DbcUrlConstant.SAVE_ASSETS_CHANGE_BATCH, assetsChangeTo.toString());
            if (!responseEntity.getErrCode().equals("200")) {
                return ResponseWrapper.wrongRes(responseEntity.getErrCode(), responseEntity.getErrMsg());
            }

            // data is a separate copy made by serializing and reparsing assets, and it is sent as
            // a string alongside the live array.
            JSONArray data = new JSONArray(assets.toString());
            JSONObject sent = new JSONObject();
            sent.put("fromid", fromid);
            sent.put("fromname", fromName);
            sent.put("toid", toid);
            sent.put("toname", toName);
            sent.put("assets", assets);
            sent.put("eventexplain", eventexplain);
            sent.put("token", token);
            sent.put("data", data.toString());
            ResponseEntity responseEntity1 = HttpUtil.submitData(DbcUrlConstant.SAVE_INSERT_EVENT, sent.toString());

            if (!responseEntity1.getErrCode().equals("200")) {
                return ResponseWrapper.wrongRes(responseEntity1.getErrCode(), responseEntity1.getErrMsg());
            }
            // getString throws when the response data lacks eventid, so a success reply without
            // one ends in the catch below.
            responseEntity1.getData().getString("eventid");
            return responseEntity1;

        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }

    }

    /**
     * Needs assetsid, fromid, toid, publickey and appid; the ids are used as given, with no lookup
     * through AccountUtils. Returns the id from Serve.sendTransaction.
     */
    public static String preTransfer(String jsonstr) throws Exception {
        JSONObject json = new JSONObject(jsonstr);
        try {
            String assetsid = json.getString("assetsid");
            String fromid = json.getString("fromid");
            String toid = json.getString("toid");
            String ppk = json.getString("publickey");
            JSONObject transferAddrs = new JSONObject();
            transferAddrs.put(toid, ppk);
            String data = Serve.daoTransfer(assetsid, fromid, transferAddrs);
            JSONArray to = new JSONArray();
            to.put(toid);

            // The asset record supplies CID and CVersion, and a non-"200" code stops before the
            // chain transaction is sent.
            JSONObject req = new JSONObject();
            req.put("assetsid", json.getString("assetsid"));
            req.put("appid", json.getString("appid"));
            ResponseEntity assets = HttpUtil.submitData(DbcUrlConstant.QUERY_ASSETS_BY_ID, req.toString());
            if (!assets.getErrCode().equals("200")) {
                throw new Exception(assets.getErrMsg());
            }

            JSONObject Ops = new JSONObject();
            Ops.put("CID", assets.getData().optString("cid", "0x68d0a9e55734cbeb00fc32b46f3b8e2f06986ce1"));
            Ops.put("CVersion", assets.getData().optString("cversion", "1"));
            Ops.put("OpName", "PreTransfer");
            Ops.put("OID", "Object");
            Ops.put("IID", "To");
            Ops.put("DAObject", data);

            JSONObject TransferLF = new JSONObject();

            String tid = Serve.sendTransaction(fromid, to, assetsid, Ops, TransferLF, "");
            MethodUtils.parseTxHash(tid);
            // The transaction id is stored as prehash with acceptstatus "0", the only status from
            // which revokeTranfer allows a revoke.
            json.put("prehash", tid);
            json.put("acceptstatus", "0");
            HttpUtil.submitData(DbcUrlConstant.TRANSFER_ASSETS, json.toString());
            return tid;
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Completes a handoff started by preTransfer: acceptid names the accepting user and ownerid
     * the current owner. Returns rightRes(null) on success; failures come back as wrongRes
     * responses, with code "500" for any exception.
     */
    public static ResponseEntity acceptPre(String jsonstr) {
        JSONObject json = new JSONObject(jsonstr);
        try {
            String assetsid = json.getString("assetsid");
            String fromid = json.getString("acceptid");
            String toid = json.getString("ownerid");
            JSONObject req = new JSONObject();
            req.put("assetsid", json.getString("assetsid"));
            req.put("appid", json.getString("appid"));
            ResponseEntity assets = HttpUtil.submitData(DbcUrlConstant.QUERY_ASSETS_BY_ID, req.toString());
            if (!assets.getErrCode().equals("200")) {
                throw new Exception(assets.getErrMsg());
            }
            String token = json.optString("token");

            // A non-"200" lookup for the accepting user returns that code and message directly
            // instead of going through the catch.
            ResponseEntity info = AccountUtils.getAccountInfo(token, fromid);
            if (!info.getErrCode().equals("200")) {
                return ResponseWrapper.wrongRes(info.getErrCode(), info.getErrMsg());
            }
            String fromaccount = info.getData().getString("accountid");
            req.put("userid", toid);
            ResponseEntity toinfo = AccountUtils.getAccountInfo(token, toid);
            String toccount = toinfo.getData().getString("accountid");

            JSONArray to = new JSONArray();
            to.put(toccount);

            // Unlike the Transfer and PreTransfer operations, TransferAck carries no DAObject.
            JSONObject Ops = new JSONObject();
            Ops.put("CID", assets.getData().optString("cid", "0x68d0a9e55734cbeb00fc32b46f3b8e2f06986ce1"));
            Ops.put("CVersion", assets.getData().optString("cversion", "1"));
            Ops.put("OpName", "TransferAck");
            Ops.put("OID", "Object");
            Ops.put("IID", "To");

            JSONObject TransferLF = new JSONObject();

            // The acknowledgement is sent from the accepting user's account to the owner's
            // account.
            String tid = Serve.sendTransaction(fromaccount, to, assetsid, Ops, TransferLF, "");
            MethodUtils.parseTxHash(tid);
            // Status "1" marks the handoff accepted; the owner update only runs if this record
            // call returns "200".
            json.put("granthash", tid);
            json.put("acceptstatus", "1");
            ResponseEntity rep = HttpUtil.submitData(DbcUrlConstant.TRANSFER_ASSETS, json.toString());
            if (!rep.getErrCode().equals("200")) {
                throw new Exception(rep.getErrMsg());
            }
            // The new owner stored here is the chain account resolved from "acceptid", not the user
            // id that came in.
            json.put("ownerid", fromaccount);
            rep = HttpUtil.submitData(DbcUrlConstant.UPDATE_ASSETS_OWNER, json.toString());
            if (!rep.getErrCode().equals("200")) {
                throw new Exception(rep.getErrMsg());
            }
        } catch (Exception e) {
            return ResponseWrapper.wrongRes("500", e.getMessage());
        }
        return ResponseWrapper.rightRes(null);
    }

    /**
     * Cancels a pending handoff; input needs assetsid, acceptid, ownerid, eventid and appid.
     * Returns rightRes(null) on success and wrongRes("500", message) for any exception, including
     * a revoke attempted after the status left "0".
     */
    public static ResponseEntity revokeTranfer(String jsonstr) {
        JSONObject json = new JSONObject(jsonstr);
        try {
            String assetsid = json.getString("assetsid");
            String toid = json.getString("acceptid");
            String fromid = json.getString("ownerid");
            String eventid = json.getString("eventid");
            JSONObject req = new JSONObject();
            req.put("assetsid", json.getString("assetsid"));
            req.put("appid", json.getString("appid"));
            ResponseEntity assets = HttpUtil.submitData(DbcUrlConstant.QUERY_ASSETS_BY_ID, req.toString());
            if (!assets.getErrCode().equals("200")) {
                throw new Exception(assets.getErrMsg());
            }

            // req is reused, so the status query also carries assetsid and appid besides operation
            // and eventid.
            req.put("operation", "TRANSFER");
            req.put("eventid", eventid);
            ResponseEntity rep = HttpUtil.submitData(DbcUrlConstant.GET_ASSETS_STATUS, req.toString());
            if (!rep.getErrCode().equals("200")) {
                throw new Exception(rep.getErrMsg());
            }
            // Revoking is only allowed while acceptstatus is "0"; after acceptPre sets "1" or a
            // prior revoke sets "4", this throws.
            if (!"0".equals(rep.getData().getString("acceptstatus"))) {
                throw new Exception("已不能撤回");
            }

            String token = json.optString("token");
            ResponseEntity info = AccountUtils.getAccountInfo(token, fromid);
            String fromaccount = info.getData().getString("accountid");
            ResponseEntity toinfo = AccountUtils.getAccountInfo(token, toid);
            String toccount = toinfo.getData().getString("accountid");
            JSONArray to = new JSONArray();
            to.put(toccount);


            JSONObject Ops = new JSONObject();
            Ops.put("CID", assets.getData().optString("cid", "0x68d0a9e55734cbeb00fc32b46f3b8e2f06986ce1"));
            Ops.put("CVersion", assets.getData().optString("cversion", "1"));
            Ops.put("OpName", "TransferRevoke");
            Ops.put("OID", "Object");
            Ops.put("IID", "To");

            JSONObject TransferLF = new JSONObject();

            // The revoke goes from the owner's account to the accepting user's account, the
            // reverse direction of the TransferAck.
            String tid = Serve.sendTransaction(fromaccount, to, assetsid, Ops, TransferLF, "");
            MethodUtils.parseTxHash(tid);
            json.put("granthash", tid);
            // Status "4" marks the handoff revoked, which makes later revoke attempts fail the
            // status check above.
            json.put("acceptstatus", "4");
            HttpUtil.submitData(DbcUrlConstant.TRANSFER_ASSETS, json.toString());
        } catch (Exception e) {
            return ResponseWrapper.wrongRes("500", e.getMessage());
        }
        return ResponseWrapper.rightRes(null);
    }

}
